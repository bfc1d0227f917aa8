package unnamed;

import androidx.core.internal.view.SupportMenuItem;

/** Stands for androidx.core's SupportMenuItem. */
public interface CompatMenuItem extends SupportMenuItem {
}
