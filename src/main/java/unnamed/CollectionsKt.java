package unnamed;

import kotlin.jvm.functions.Function1;

public final class CollectionsKt {
    public static String joinToString(Iterable i, CharSequence sep, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(i, sep, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
