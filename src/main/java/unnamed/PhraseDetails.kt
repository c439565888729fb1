/*
 * Parcelable passphrase details: word count, word list size, and whether extras are included.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class PhraseDetails(val wordCount: Double, val wordListSize: Double, val includesExtras: Boolean) : ParcelableItem() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(wordCount)
        dest.writeDouble(wordListSize)
        // The Boolean is written as an int, 1 or 0; createFromParcel must read the two doubles and
        // then the int in this order, and it treats any nonzero int as true.
        dest.writeInt(if (includesExtras) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhraseDetails> {
            override fun createFromParcel(src: Parcel) = PhraseDetails(src.readDouble(), src.readDouble(), src.readInt() != 0)
            override fun newArray(size: Int) = arrayOfNulls<PhraseDetails>(size)
        }
    }
}
