package unnamed;

// The link state the screens show; only its type is used here.
public final class ConnectionState {
}
