package unnamed;

// Stands for okio.BufferedSource.
public interface InputSource extends okio.BufferedSource {
}
