package unnamed;

/**
 * Which link a BluetoothSerialChannel's write and stop serve: 0 LE write, 1 LE stop, 2 classic
 * write, 3 classic stop. The work itself is in BluetoothSerialChannel.write and stop.
 */
public final class ChannelTask {
    public final BluetoothSerialChannel owner;
    public final byte kind;

    public ChannelTask(BluetoothSerialChannel owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
