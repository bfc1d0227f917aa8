package unnamed;

/** Stands for Compose's RectManager, which dispatches position changes to its callbacks. */
public abstract class PositionDispatcher {
    // The scheduled dispatch, cleared when it runs.
    public Object pending;

    public abstract void dispatch();
}
