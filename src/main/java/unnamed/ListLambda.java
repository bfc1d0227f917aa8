package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The content type of a list's item by its index (kind 5): null, every row is of one type. */
public final class ListLambda implements Function1<Integer, Object> {
    public final List items;
    public final byte kind;

    public ListLambda(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Integer index) {
        return null;
    }
}
