/*
 * An abstract coroutine dispatcher that declares no members of its own.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ExecutionQueue extends CoroutineDispatcher {
}
