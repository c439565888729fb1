package unnamed;

public class CreationContext {
    public final Object[] values;

    public CreationContext(Object... values) {
        this.values = values;
    }
}
