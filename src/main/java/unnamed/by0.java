// Stands for the key type of an unidentified library pair; no member is called here.
package unnamed;

public interface by0 {
}
