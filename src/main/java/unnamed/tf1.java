// Stands for the value type an unidentified library binding gives; no member is called here.
package unnamed;

public interface tf1 {
}
