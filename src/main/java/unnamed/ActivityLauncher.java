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
        // Both branches act identically, so any kind value launches the same way.
        switch (kind) {
            case 0: {
                ResultContract aContract = contract;
                String key2 = key;
                ResultRegistry registry2 = registry;
                ArrayList keyList = registry2.launchedKeys;
                // Only keys registered in requestCodes can launch. Others are reported and nothing
                // starts.
                Object metaData = registry2.requestCodes.get(key2);
                if (metaData != null) {
                    int requestCode = ((Number) metaData).intValue();
                    // Marked as launched before onLaunch, so the key is already recorded while the
                    // launch runs.
                    keyList.add(key2);
                    try {
                        registry2.onLaunch(requestCode, aContract, input);
                        return;
                    } catch (Exception e) {
                        // Rolled back if onLaunch throws, so a failed launch is not left recorded.
                        // remove drops only the first match.
                        keyList.remove(key2);
                        throw e;
                    }
                } else {
                    ErrorHelper.report(
                            "Attempting to launch an unregistered ActivityResultLauncher with contract ", aContract,
                            " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch()."
                    );
                    return;
                }
            }
            default: {
                ResultContract cToUse = contract;
                String key22 = key;
                ResultRegistry registry22 = registry;
                ArrayList keyList = registry22.launchedKeys;
                Object metaData = registry22.requestCodes.get(key22);
                if (metaData != null) {
                    int requestCode = ((Number) metaData).intValue();
                    keyList.add(key22);
                    try {
                        registry22.onLaunch(requestCode, cToUse, input);
                        return;
                    } catch (Exception e) {
                        keyList.remove(key22);
                        throw e;
                    }
                } else {
                    ErrorHelper.report(
                            "Attempting to launch an unregistered ActivityResultLauncher with contract ", cToUse,
                            " and input ", input, ". You must ensure the ActivityResultLauncher is registered before calling launch()."
                    );
                    return;
                }
            }
        }
    }
    
    /**
     * Removes this key from the registry. Launching it afterwards reaches the unregistered report.
     */
    public void unregister() {
        registry.unregister(key);
    }
}
