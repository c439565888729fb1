/*
 * Routes activity results to callbacks by request code. register gives each key a code and a
 * callback that reparses the result through its contract, onLaunch starts the activity, and
 * dispatchResult maps a returned code back to its key.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public abstract class ResultRegistry {
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final HashMap<String, Integer> requestCodes = new HashMap<>();
    final HashMap<String, ActivityResultCallback> callbacks = new HashMap<>();
    int nextCode = 1;

    public abstract void onLaunch(int requestCode, ResultContract contract, Object input);

    public ActivityLauncher register(String key, ResultContract contract, ActivityResultCallback callback) {
        // Registering a key again keeps its first code; codes start at 1 and only grow, so two
        // keys never share one.
        if (!requestCodes.containsKey(key)) requestCodes.put(key, nextCode++);
        callbacks.put(key, result -> callback.onActivityResult(contract.parseResult(((ActivityResult) result).getResultCode(), ((ActivityResult) result).getData())));
        return new ActivityLauncher(this, key, contract, 0);
    }

    public void unregister(String key) {
        // A key in launchedKeys keeps its code, so a late result still matches; with no callback
        // left, dispatchResult just returns true.
        if (!launchedKeys.contains(key)) requestCodes.remove(key);
        callbacks.remove(key);
    }

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        for (Map.Entry<String, Integer> entry : requestCodes.entrySet()) {
            // Returns false when no key holds the code.
            if (entry.getValue() != requestCode) continue;
            String key = entry.getKey();
            launchedKeys.remove(key);
            ActivityResultCallback callback = callbacks.get(key);
            if (callback != null) callback.onActivityResult(new ActivityResult(resultCode, data));
            return true;
        }
        return false;
    }
}
