package unnamed;

// Stands for okio.BufferedSink.
public interface OutputSink extends okio.BufferedSink {
}
