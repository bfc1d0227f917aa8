/* Stands for material3's Card (modifier and content; shape, colours, elevation and border at their defaults). */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

public final class Scaffolds {
    private Scaffolds() {
    }

    public static void scaffold(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, Object content, Composer composer,
            int changed) {
        CardKt.Card(modifier, shape, colors, elevation, (BorderStroke) null, (Function3) content, composer.composer, changed, 0x1E);
    }
}
