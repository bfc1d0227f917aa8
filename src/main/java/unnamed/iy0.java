package unnamed;

import java.util.concurrent.CancellationException;

// Stands for kotlinx.coroutines.Job: a is cancel.
public interface iy0 {
    void a(CancellationException cause);
}
