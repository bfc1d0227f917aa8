package unnamed;

import java.util.concurrent.CancellationException;

/** Stands for kotlinx.coroutines.Job: a launched coroutine, held to be cancelled. */
public final class Job implements JobHandle {
    public final kotlinx.coroutines.Job job;

    public Job(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    @Override
    public void cancel(CancellationException cause) {
        this.job.cancel(cause);
    }
}
