/*
 * An interface with no methods, used as the key type by ProviderArgs and factories.
 */
package unnamed;

public interface ParamKey {
}
