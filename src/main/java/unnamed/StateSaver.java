// Stands for the Saver that androidx.compose.runtime.saveable.SaverKt.Saver(save, restore) builds.
package unnamed;

/**
 * Keeps a save function and a restore function together, with a kind byte and a flag that it
 * passes on unchanged; it runs neither function itself.
 */
public final class StateSaver {
    public final byte kind;
    public final SaveFunction save;
    public final RestoreFunction restore;
    public final boolean flag;

    public StateSaver(byte kind, SaveFunction save, RestoreFunction restore, boolean flag) {
        this.kind = kind;
        this.save = save;
        this.restore = restore;
        this.flag = flag;
    }
}
