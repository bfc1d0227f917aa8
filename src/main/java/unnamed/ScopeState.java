// Stands for the placeables cache a lazy-layout measure scope keeps; only its constructor is called.
package unnamed;

public final class ScopeState {
}
