/*
 * Starts a registered result contract through a ResultRegistry. launch looks up this launcher's
 * key in the registry's request-code map, adds the key to the registry's launched-key list, and
 * passes the request code, contract and input to the registry's onLaunch. A key with no request
 * code goes to ErrorHelper.report instead, and nothing starts. unregister passes the key back to
 * the registry. Both switch branches in launch run the same steps, so kind is stored but does not
 * change what launch does.
 */
package unnamed;

import java.util.ArrayList;

public final class ActivityLauncher extends LauncherBase {
    
    public final int kind;
    public final ResultContract contract;
    public final ResultRegistry registry;
    public final String key;
    
    public ActivityLauncher(
            ResultRegistry registry, String key, ResultContract contract, int kind
    ) {
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
    
    @Override
    public final void launch(Object input) {
        switch (kind) {
            case 0: {
                ArrayList keyList = registry.launchedKeys;
                // A null entry means the key has no request code, so it is treated as
                // unregistered. A non-null entry must be a Number, or the cast below fails.
                Object metaData = registry.requestCodes.get(key);
                if (metaData != null) {
                    int requestCode = ((Number) metaData).intValue();
                    // The key is added before onLaunch runs and removed if onLaunch throws. A
                    // failed launch therefore leaves no entry behind, and the exception still
                    // reaches the caller.
                    keyList.add(key);
                    try {
                        registry.onLaunch(requestCode, contract, input);
                        return;
                    } catch (Exception e) {
                        keyList.remove(key);
                        throw e;
                    }
                } else {
                    // The problem is reported rather than thrown here, and launch then returns
                    // without touching the launched-key list.
                    ErrorHelper.report(
                            "Attempting to launch an unregistered ActivityResultLauncher with contract ", contract,
                            " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch()."
                    );
                    return;
                }
            }
            default: {
                ArrayList keyList = registry.launchedKeys;
                Object metaData = registry.requestCodes.get(key);
                if (metaData != null) {
                    int requestCode = ((Number) metaData).intValue();
                    keyList.add(key);
                    try {
                        registry.onLaunch(requestCode, contract, input);
                        return;
                    } catch (Exception e) {
                        keyList.remove(key);
                        throw e;
                    }
                } else {
                    ErrorHelper.report(
                            "Attempting to launch an unregistered ActivityResultLauncher with contract ", contract,
                            " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch()."
                    );
                    return;
                }
            }
        }
    }
    
    public void unregister() {
        registry.unregister(key);
    }
}
