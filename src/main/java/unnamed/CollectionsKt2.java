package unnamed;

import java.util.Collection;

public final class CollectionsKt2 {
    public static <T> boolean addAll(Iterable<? extends T> from, Collection<? super T> to) {
        return kotlin.collections.CollectionsKt.addAll(to, from);
    }
}
