/*
 * Wraps a StateFlow that holds one value.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class MutableFlow {
    public final MutableStateFlow<Object> state;

    public MutableFlow(Object value) {
        state = StateFlowKt.MutableStateFlow(value);
    }

    public Object value() {
        return state.getValue();
    }

    public boolean update(Object expected, Object value) {
        // A non-null expected makes this a compare-and-set that fails if the current value
        // differs; a null expected sets the value unconditionally and returns true.
        if (expected != null) return state.compareAndSet(expected, value);
        state.setValue(value);
        return true;
    }
}
