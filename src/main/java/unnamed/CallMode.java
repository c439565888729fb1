/*
 * Declares no constants, so no CallMode value can exist.
 */
package unnamed;

public enum CallMode {}
