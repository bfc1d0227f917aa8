// Stands for the subcompose measure scope of LayoutNodeSubcompositionsState (asked whether it looks ahead).
package unnamed;

public interface NodeScope {
    boolean isLookingAhead();
}
