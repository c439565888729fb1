package unnamed;

public final class Animations {
    public static Object log(String message) {
        throw new IllegalStateException(message);
    }
}
