package unnamed;

/** Stands for an unidentified library object a lambda refreshes. */
public interface RefreshTarget {
    void refresh();
}
