package unnamed;

/** Tells whether a feature is there (one of the interfaces of a merged library lambda class). */
public interface Availability {
    boolean isSupported();
}
