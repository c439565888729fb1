package unnamed;

public abstract class LauncherBase {
    public abstract void launch(Object input);

    public abstract void unregister();
}
