package unnamed;

import kotlin.LazyKt;

public interface Lazy extends kotlin.Lazy<Object> {
    static Lazy of(kotlin.jvm.functions.Function0<Object> init) {
        kotlin.Lazy<Object> l = LazyKt.lazy(init);
        return new Lazy() {
            public Object getValue() {
                return l.getValue();
            }
            public boolean isInitialized() {
                return l.isInitialized();
            }
        };
    }
}
