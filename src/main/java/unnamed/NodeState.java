// Stands for androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider; no member is called here.
package unnamed;

public interface NodeState {
}
