package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/** Stands for kotlinx.coroutines.Job: a(cause) is cancel(cause). */
public final class iy0 {
    public final Job job;

    public iy0(Job job) {
        this.job = job;
    }

    public final void a(CancellationException cause) {
        this.job.cancel(cause);
    }
}
