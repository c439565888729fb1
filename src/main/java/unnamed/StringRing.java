package unnamed;

public final class StringRing {
    public static String replaceIn(String text, String old, String replacement) {
        return text.replace(old, replacement);
    }
}
