/*
 * Marks its iterators as Kotlin mutable iterators and adds no methods.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableIterator;

public interface IndexedIterator extends KMutableIterator {
}
