/*
 * Empty abstract base for the objects that ReceiverFactory.createFilter returns.
 */
package unnamed;

public abstract class Receiver {
}
