// Stands for androidx.compose.ui.Modifier.Companion, the empty modifier chains start from.
package unnamed

import androidx.compose.ui.Modifier

object ModifierRoot : Modifier by Modifier
