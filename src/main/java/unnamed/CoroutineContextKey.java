/*
 * A context key type bound to CoroutineContext.Element that adds no members.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextKey extends CoroutineContext.Key<CoroutineContext.Element> {
}
