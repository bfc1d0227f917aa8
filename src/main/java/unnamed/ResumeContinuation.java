/*
 * Continuation record for a suspending call on owner. label and the spilled fields keep progress
 * across a suspension, and t stores the resumed result and re-enters owner.d with this record.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationStep {
    public int label;
    public Object result;
    public SuspendLambdaBase spilledSecond;
    public re1 spilledFirst;
    public final b41 owner;

    public ResumeContinuation(b41 owner, ContinuationStep completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Sets only the top bit of label and keeps the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(null, null, this);
    }
}
