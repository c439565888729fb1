package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class ListenerHolder {
    public final CopyOnWriteArrayList<ResultListener> listeners = new CopyOnWriteArrayList<>();
    final DispatchRunnable runnable = new DispatchRunnable(this);

    public void dispatch(LoadedResult r) {
        ((AtomicReference<LoadedResult>) runnable.payload).set(r);
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
