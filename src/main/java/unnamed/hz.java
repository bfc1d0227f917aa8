// Stands for the store type of an unidentified library binding; no member is called here.
package unnamed;

public interface hz {
}
