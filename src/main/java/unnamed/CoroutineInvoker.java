/*
 * Coroutine context element offering create and mode-selected invoke for suspend blocks.
 */
package unnamed;

public interface CoroutineInvoker extends CoroutineContextElement {
    Object create(SuspendLambda continuation);
    Object invoke(CallMode mode, Function2 block, SuspendLambda continuation);
}
