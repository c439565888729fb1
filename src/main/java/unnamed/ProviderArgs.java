/*
 * Bundles the scope, creation parameters and key for a provider; all three are fixed at
 * construction.
 */
package unnamed;

public class ProviderArgs {
    public final Scope scope;
    public final CreationContext parameters;
    public final ParamKey key;

    public ProviderArgs(Scope scope, CreationContext parameters, ParamKey key) {
        this.scope = scope;
        this.parameters = parameters;
        this.key = key;
    }
}
