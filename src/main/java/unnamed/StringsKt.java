package unnamed;

public final class StringsKt {
    public static boolean contains(CharSequence text, CharSequence part) {
        return text.toString().contains(part);
    }
}
