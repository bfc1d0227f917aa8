package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Stands for kotlin.jvm.internal.FunctionReferenceImpl: a reference to a function, e the receiver it is bound to.
public abstract class BoundFunctionReference extends FunctionReferenceImpl {
    // The bound receiver, null for a reference to a local function
    protected final Object e;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.e = receiver;
    }

    public BoundFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
        this.e = null;
    }
}
