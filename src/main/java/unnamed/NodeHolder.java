// Stands for an unidentified library marker interface; it declares nothing.
package unnamed;

public interface NodeHolder {
}
