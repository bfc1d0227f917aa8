// Stands for the edge type of an unidentified layout holder; no member is called here.
package unnamed;

public interface LayoutEdge {
}
