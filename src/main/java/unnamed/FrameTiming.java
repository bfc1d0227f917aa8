// Stands for the timing value an unidentified library listener receives; no member is called here.
package unnamed;

public interface FrameTiming {
}
