/*
 * Empty interface, usable only as a type marker.
 */
package unnamed;

public interface Scope {
}
