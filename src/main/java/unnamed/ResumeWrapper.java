/*
 * Continuation for owner's runSuspend: invokeSuspend stores the resumed value in result, flags
 * labelBits, and reenters runSuspend with itself as the continuation.
 */
package unnamed;

public final class ResumeWrapper extends ContinuationBase {
    public final SuspendSource owner;
    public Object result;
    public int labelBits;
    public SpilledState spilled;

    public ResumeWrapper(SuspendSource owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.runSuspend(null, this);
    }
}
