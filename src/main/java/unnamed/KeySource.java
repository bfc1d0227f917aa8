// Stands for what an unidentified library key wraps; no member is called here.
package unnamed;

public interface KeySource {
}
