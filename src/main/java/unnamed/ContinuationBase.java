/*
 * Passes the completion to ContinuationImpl, which resumes it once the subclass's invokeSuspend
 * returns a final result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Stands for kotlin.coroutines.jvm.internal.ContinuationImpl; subclasses override invokeSuspend. */
public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(ContinuationBase completion) {
        super(completion);
    }
}
