/*
 * Callers compare the return value with COROUTINE_SUSPENDED and, when equal, wait for cont to be
 * resumed with the result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// A connection: execSQL suspends (returns the suspension marker) or returns its result.
public interface CoroutineContextElement {
    Object execSQL(String sql, Object[] args, Continuation cont);
}
