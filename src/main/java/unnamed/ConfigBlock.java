package unnamed;

/** The results store's name for a TypeConverter lambda: kind 5 is its JSON options block. */
public final class ConfigBlock implements kp0 {
    private final TypeConverter block;

    public ConfigBlock(byte kind) {
        this.block = new TypeConverter(kind);
    }

    @Override
    public Object h(Object it) {
        return block.h(it);
    }
}
