package unnamed;

public final class FilterReceiverFactory extends ReceiverFactory {
    public final int variant;

    public FilterReceiverFactory(String str, Filter filter, int i) {
        this.variant = i;
        this.name = str;
        this.filter = filter;
    }

    @Override
    public final Receiver createFilter(String str) {
        // Any variant other than 0 produces an IntentReceiver built with 1.
        switch (this.variant) {
            case 0:
                return new IntentReceiver(str, 0);
            default:
                return new IntentReceiver(str, 1);
        }
    }
}
