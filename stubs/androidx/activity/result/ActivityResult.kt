// Stand-in for androidx ActivityResult and ActivityResultCallback.
package androidx.activity.result

import android.content.Intent

class ActivityResult(val resultCode: Int, val data: Intent?)

fun interface ActivityResultCallback {
    fun onActivityResult(result: Any?)
}
