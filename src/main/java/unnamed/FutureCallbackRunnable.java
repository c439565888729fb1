/*
 * Passes a TaskFuture's outcome to a ResultCompleter. A cancelled future calls cancel(null), a
 * value goes to resumeWith, and an ExecutionException's cause is wrapped in FailureResult and
 * passed to resumeWith. Kind 0 retries future.delegate.get() after each interrupt, while the
 * default case calls FutureUtils.getUninterruptibly on the future. They also differ on an
 * ExecutionException with no cause: kind 0 throws NullPointerException, and the default case
 * throws NullCauseException.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ExecutionException;

public final class FutureCallbackRunnable implements Runnable {
    
    public final int kind;
    public final TaskFuture future;
    public final ResultCompleter callback;
    
    public FutureCallbackRunnable(TaskFuture future, ResultCompleter callback, int kind) {
        this.kind = kind;
        this.future = future;
        this.callback = callback;
    }
    
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                if (future.isCancelled()) {
                    callback.cancel(null);
                    return;
                } else {
                    try {
                        boolean interrupted = false;
                        Object v = null;
                        // wait through interrupts and restore the interrupt flag afterwards
                        while (true) {
                            try {
                                v = future.delegate.get();
                                break;
                            } catch (InterruptedException e) {
                                // An interrupt only sets the flag and retries get, so the wait
                                // goes on until the future yields a value or fails.
                                interrupted = true;
                            } catch (Throwable th) {
                                // The interrupt flag is restored before any other failure
                                // propagates, including the ExecutionException handled below.
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                }
                                throw th;
                            }
                        }
                        if (interrupted) {
                            // The interrupt is raised again before the callback runs, so
                            // resumeWith runs on a thread that is marked interrupted if get was
                            // interrupted.
                            Thread.currentThread().interrupt();
                        }
                        callback.resumeWith(v);
                        return;
                    } catch (ExecutionException e) {
                        Throwable cause = e.getCause();
                        Objects.requireNonNull(cause);
                        callback.resumeWith(new FailureResult(cause));
                        return;
                    }
                }
            }
            default: {
                if (future.isCancelled()) {
                    callback.cancel(null);
                    return;
                } else {
                    try {
                        Object value = FutureUtils.getUninterruptibly(future);
                        callback.resumeWith(value);
                    } catch (ExecutionException e) {
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            NullCauseException error = new NullCauseException();
                            Checks.sanitizeStackTrace(error, Checks.class.getName());
                            throw error;
                        }
                        callback.resumeWith(new FailureResult(cause));
                    }
                    return;
                }
            }
        }
    }
}
