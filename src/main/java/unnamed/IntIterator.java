package unnamed;

public abstract class IntIterator extends kotlin.collections.IntIterator {
}
