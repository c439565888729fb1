/*
 * Gives a name to a factory that creates an instance from a key and parameters; toString shows the
 * name, so a binding named db prints as [Singleton: 'db'].
 */
package unnamed;

public class ProviderBinding {
    public final String name;
    public final Factory factory;

    public interface Factory {
        Object create(ParamKey key, CreationContext params);
    }

    public ProviderBinding(String name, Factory factory) {
        this.name = name;
        this.factory = factory;
    }

    @Override
    public String toString() {
        return "[Singleton: '" + name + "']";
    }
}
