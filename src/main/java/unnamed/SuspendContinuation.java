/*
 * Continuation record for a suspending call on owner. label and three spilled fields keep progress
 * across a suspension, and t stores the resumed result and re-enters owner.b.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationStep {
    public int label;
    public Object spilledFirst;
    public k60 spilledSecond;
    public nx spilledThird;
    public Object result;
    public final k60 owner;

    public SuspendContinuation(k60 owner, ContinuationStep completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Sets only the top bit of label and keeps the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(null, this);
    }
}
