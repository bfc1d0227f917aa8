// Stands for androidx.compose.foundation.interaction.MutableInteractionSource, made by InteractionSourceKt.MutableInteractionSource().
package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class InteractionSource {
    /**
     * Each wrapper makes its own source when constructed, so only components handed this same
     * instance share its interaction stream.
     */
    public final MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
}
