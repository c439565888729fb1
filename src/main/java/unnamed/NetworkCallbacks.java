package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NetworkCallbacks {
    public static final Object LOCK = new Object();
    public static final Map<ConnectivityRequest, NetworkRequest> trackers = new LinkedHashMap<>();
    public static Object lastRequest, lastNetwork;
    public static boolean isRegistering;

    public static final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network n, NetworkCapabilities c) {
            synchronized (LOCK) {
                lastNetwork = c;
                isRegistering = true;
                trackers.forEach((k, r) -> k.onConstraintChanged(r.canBeSatisfiedBy(c)));
            }
        }
    };

    public static Function0 add(ConnectivityManager cm, NetworkRequest r, ConnectivityRequest k) {
        synchronized (LOCK) {
            if (trackers.isEmpty()) cm.registerDefaultNetworkCallback(callback);
            trackers.put(k, r);
            if (isRegistering) k.onConstraintChanged(r.canBeSatisfiedBy((NetworkCapabilities) lastNetwork));
        }
        return new TaskRunner(4, k, cm);
    }
}
