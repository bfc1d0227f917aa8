package unnamed;

/** Stands for Compose foundation's PressGestureScopeImpl: f is isReleased, g its mutex, a() cancel. */
public abstract class dt1 {
    public boolean f;
    public af1 g;

    public abstract void a();
}
