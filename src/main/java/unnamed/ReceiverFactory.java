/*
 * Abstract factory holding a name and filter; subclasses make a Receiver for each layout.
 */
package unnamed;

public abstract class ReceiverFactory {
    public String name;
    public Filter filter;

    public abstract Receiver createFilter(String layout);
}
