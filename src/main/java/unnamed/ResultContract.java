/*
 * Subclasses build the launch Intent; parseResult by default wraps the result code and data in an
 * ActivityResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public abstract class ResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public Object parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }
}
