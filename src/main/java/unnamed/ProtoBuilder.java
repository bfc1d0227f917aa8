package unnamed;

// Stands for protobuf's GeneratedMessageLite.Builder; instance is the message under construction.
public final class ProtoBuilder {
    public Object instance;

    public ProtoBuilder(Object instance) {
        this.instance = instance;
    }

    // The messages here hand each set on to a builder of their own, so there is nothing to copy.
    public void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}
