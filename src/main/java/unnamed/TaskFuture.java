/*
 * Presents any Future as a Future<Object> by forwarding every call to the wrapped one, so
 * cancelling, completion state, results, failures and timeouts all come from the delegate.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TaskFuture implements Future<Object> {
    public final Future<?> delegate;

    public TaskFuture(Future<?> delegate) {
        this.delegate = delegate;
    }

    public boolean cancel(boolean interrupt) {
        return delegate.cancel(interrupt);
    }

    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    public boolean isDone() {
        return delegate.isDone();
    }

    public Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    /**
     * Throws TimeoutException when the delegate isn't done within the timeout.
     */
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }
}
