package unnamed;

/**
 * What a transport reports to its owner, from whichever thread it runs on: the device name, each
 * write (as Arrays.toString of the bytes), events (3 = link lost), its state (0 none, 2 connecting,
 * 3 connected), each reply up to and with its '>' prompt, and why a connection failed.
 */
public interface ChannelCallback {
    void onDeviceName(String name);

    void onDataSent(String bytes);

    void onEvent(int event);

    void onStateChanged(int state);

    void onLine(String line);

    void onError(String message);
}
