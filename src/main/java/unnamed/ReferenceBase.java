package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Stands for kotlin.jvm.internal.FunctionReferenceImpl: a reference to a named function. */
public abstract class ReferenceBase extends FunctionReferenceImpl {
    public ReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
