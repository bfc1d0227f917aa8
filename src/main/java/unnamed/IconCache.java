package unnamed;

// Stands for the cached Icons.Filled.ArrowDropDown vector (material-icons-core).
public final class IconCache {
    public static VectorImage arrowDropDown;
}
