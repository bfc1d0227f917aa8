package unnamed;

import androidx.compose.runtime.State;

/** Stands for androidx.compose.runtime.State (here a navigation back stack's list of entries). */
public interface ObservableState extends State<Object> {
}
