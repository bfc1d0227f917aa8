package unnamed;

/** Stands for Compose foundation's PressGestureScopeImpl: f is isReleased, g its mutex, a() cancel. */
public abstract class PressGestureScope {
    public boolean f;
    public MutexLock g;

    public abstract void a();
}
