/*
 * Interface that is a ValueConsumer and adds nothing of its own.
 */
package unnamed;

public interface ResultConsumer extends ValueConsumer {
}
