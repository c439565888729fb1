/*
 * Coroutine context key wrapping a ThreadLocal. Equality and hash are delegated to that
 * ThreadLocal, so two keys built from the same ThreadLocal instance match in maps and context
 * lookups.
 */
package unnamed;

public final class ThreadLocalKey implements CoroutineContextKey {
    public final ThreadLocal<?> threadLocal;

    public ThreadLocalKey(ThreadLocal<?> threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ThreadLocalKey) && this.threadLocal.equals(((ThreadLocalKey) obj).threadLocal)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal keys share the ThreadLocal and therefore its hash.
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }
}
