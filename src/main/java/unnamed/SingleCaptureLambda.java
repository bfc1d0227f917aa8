/*
 * Turns a graphics layer about its Z axis by the rotation animatable's value, read each time the
 * layer block runs rather than captured once.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tag 14: the start/stop button's graphics layer, turned by the rotation animatable. */
public final class SingleCaptureLambda implements Function1<GraphicsLayerScope, Unit> {
    private final FloatAnimatable rotation;

    public SingleCaptureLambda(FloatAnimatable rotation, byte tag) {
        this.rotation = rotation;
    }

    @Override
    public Unit invoke(GraphicsLayerScope layer) {
        // rotationZ takes degrees.
        layer.setRotationZ(rotation.animatable.getValue());
        return Unit.INSTANCE;
    }
}
