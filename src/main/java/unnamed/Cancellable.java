package unnamed;

/** A callback that can be cancelled (one of the interfaces of a merged library lambda class). */
public interface Cancellable {
    void cancel();
}
