package unnamed;

/** An ECU configuration under edit: its id, name and settings. */
public final class Message {
    public final String id;
    public final String name;
    public final HostSettings settings;

    public Message(String id, String name, HostSettings settings) {
        this.id = id;
        this.name = name;
        this.settings = settings;
    }

    /**
     * A copy with some values replaced: a set bit of the mask keeps the old value (bit 0 id,
     * bit 1 name, bit 2 settings), so mask 5 replaces the name and mask 3 the settings.
     */
    public static Message copy(Message message, String name, HostSettings settings, int mask) {
        return new Message(message.id, (mask & 2) != 0 ? message.name : name, (mask & 4) != 0 ? message.settings : settings);
    }
}
