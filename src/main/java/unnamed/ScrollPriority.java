// Stands for androidx.compose.foundation.MutatePriority; no member is called here.
package unnamed;

public interface ScrollPriority {
}
