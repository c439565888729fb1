/*
 * An abstract base that declares one launch method taking any input.
 */
package unnamed;

public abstract class LauncherBase {
    public abstract void launch(Object input);
}
