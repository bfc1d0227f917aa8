// Stands for the type an unidentified library holder keeps; no member is called here.
package unnamed;

public interface NodeDelegate {
}
