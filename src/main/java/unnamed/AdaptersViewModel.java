package unnamed;

/**
 * The Adapters screen's view model as the WiFi step's permission request sees it; ConnectionViewModel
 * is the one that implements it.
 */
public interface AdaptersViewModel {
    // Shows the WiFi step, where the adapter's IP address and port are entered
    void openWifiStep();
}
