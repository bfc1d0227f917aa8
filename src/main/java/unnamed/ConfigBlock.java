package unnamed;

import kotlin.jvm.functions.Function1;

/** The results store's name for a TypeConverter lambda: kind 5 is its JSON options block. */
public final class ConfigBlock implements Function1 {
    private final TypeConverter block;

    public ConfigBlock(byte kind) {
        this.block = new TypeConverter(kind);
    }

    @Override
    public Object invoke(Object it) {
        return block.invoke(it);
    }
}
