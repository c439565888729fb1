/*
 * Holds one Checks callback, fixed at construction.
 */
package unnamed;

public class TypefaceHolder {
    public final Checks callback;

    public TypefaceHolder(Checks callback) {
        this.callback = callback;
    }
}
