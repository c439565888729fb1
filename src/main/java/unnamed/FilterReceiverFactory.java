/*
 * ReceiverFactory that stores a name and a Filter. createFilter returns a new IntentReceiver for
 * the given name, with second argument 0 for variant 0 and 1 for any other variant.
 */
package unnamed;

public final class FilterReceiverFactory extends ReceiverFactory {
    public final int variant;

    public FilterReceiverFactory(String name, Filter filter, int variant) {
        this.variant = variant;
        this.name = name;
        this.filter = filter;
    }

    @Override
    public final Receiver createFilter(String name) {
        switch (this.variant) {
            case 0:
                return new IntentReceiver(name, 0);
            default:
                return new IntentReceiver(name, 1);
        }
    }
}
