package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

// Stands for androidx.compose.ui.text.input.OffsetMapping.Companion (the identity mapping).
public final class OffsetMappings {
    public static final OffsetMapping IDENTITY = OffsetMapping.Companion.getIdentity();
}
