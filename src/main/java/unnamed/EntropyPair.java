package unnamed;

public final class EntropyPair {
    public final Object c, d;

    public EntropyPair(Object c, Object d) {
        this.c = c;
        this.d = d;
    }
}
