package unnamed;

/**
 * The ECUs screen's view model as its "add new" action sees it: emitMessage(null) starts a blank
 * ECU entry. The ECUs screen's view model implements it.
 */
public interface EcusViewModel {
    void emitMessage(HostEntry host);
}
