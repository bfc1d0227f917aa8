package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stands for the launched block { interactionSource.emit(PressInteraction.Cancel(press)) } of a clickable losing focus.
public final class PressInteractionEmit implements Function2 {
    public final AbstractClickableNode node;
    public final PressEvent press;
    // 0 for a key press, 1 for the indirect pointer press: both are cancelled the same way
    public final byte kind;

    public PressInteractionEmit(AbstractClickableNode node, PressEvent press, Object continuation, byte kind) {
        this.node = node;
        this.press = press;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ((MutableInteractionSource) node.t).tryEmit(new PressInteraction.Cancel(press.press));
        return Unit.INSTANCE;
    }
}
