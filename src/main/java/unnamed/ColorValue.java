// Stands for an options object passed through unchanged; no member is called here.
package unnamed;

public final class ColorValue {
}
