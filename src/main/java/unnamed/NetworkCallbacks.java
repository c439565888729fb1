/*
 * Process-wide static state for network tracking: request trackers in insertion order, the last
 * request and network, a registering flag, a lock, and one callback whose handlers are the
 * platform defaults.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NetworkCallbacks {
    public static final Object LOCK = new Object();
    public static final Map<ConnectivityRequest, NetworkRequest> trackers = new LinkedHashMap<>();
    public static Object lastRequest;
    public static Object lastNetwork;
    public static boolean isRegistering;

    public static final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback();
}
