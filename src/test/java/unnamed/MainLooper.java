package unnamed;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs Robolectric's main looper until done, for at most 60 s. Its clock moves only when told, so
 * each turn moves it a step: replies, timeouts and delayed retries all come through it.
 */
public final class MainLooper {
    private MainLooper() {
    }

    // 20 ms steps: the clock runs ahead of real time, so delays and retries pass quickly.
    public static void await(BooleanSupplier done) {
        await(20, done);
    }

    // 1 ms steps keep the clock near real time, for the runs that time replies by the real clock.
    public static void await(long stepMillis, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis));
            try {
                Thread.sleep(Math.min(stepMillis, 5));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
