package unnamed;

/** Stands for androidx.navigation.NavBackStackEntry, read for its destination's navigator. */
public class NavEntry {
    public Destination destination;

    /** Stands for androidx.navigation.NavDestination. */
    public static class Destination {
        public String navigatorName;
    }
}
