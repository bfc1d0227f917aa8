package unnamed;

import java.util.concurrent.CancellationException;

/** Stands for kotlinx.coroutines.Job where only cancel(cause) is called. */
public interface JobHandle {
    void cancel(CancellationException cause);
}
