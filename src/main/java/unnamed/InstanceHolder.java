/*
 * Pairs a binding with its instance; volatile makes a write to the instance visible to other
 * threads.
 */
package unnamed;

public class InstanceHolder {
    public volatile Object instance;
    public final ProviderBinding binding;

    public InstanceHolder(ProviderBinding binding) {
        this.binding = binding;
    }
}
