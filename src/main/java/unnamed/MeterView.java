package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The key of a list's item by its index (kind 7): the key function applied to items[index]. */
public final class MeterView implements Function1<Integer, Object> {
    public final Function1 key;
    public final List items;
    public final byte kind;

    public MeterView(SimpleLambda key, List items, byte kind) {
        this.key = key;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Integer index) {
        return key.invoke(items.get(index));
    }
}
