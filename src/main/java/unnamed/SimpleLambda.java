package unnamed;

import kotlin.jvm.functions.Function1;

/** The ECUs list's key of an entry (kind 4): its id, which stays the same across renames. */
public final class SimpleLambda implements Function1 {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        return ((Message) argument).id;
    }
}
