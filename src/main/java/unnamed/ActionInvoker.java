/*
 * Captures every argument of one ActionRenderer.render call as final fields and replays them when
 * invoked with a Composer and an Integer. Each invocation passes the same captured values again,
 * so the render can be repeated with identical inputs.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    public final String name;
    public final TypeConverter resolver;
    public final Modifier layout;
    public final boolean enabled;
    public final boolean visible;
    public final TextStyle shape;
    public final BorderSpec border;
    public final ChangeListener onChange;
    public final boolean clickable;
    public final int width;
    public final int height;
    public final SolidBrush colors;
    public final TypeConverter fallback;
    public final InteractionSource alignment;
    public final ScopeSpec scope;
    public final ColorValue config;

    /**
     * The trailing flags argument is not stored. Only the fifteen values before it are kept.
     */
    public ActionInvoker(String name, TypeConverter resolver, Modifier layout, boolean enabled, boolean visible, TextStyle shape, BorderSpec border, ChangeListener onChange, boolean clickable, int width, int height, SolidBrush colors, TypeConverter fallback, InteractionSource alignment, ScopeSpec scope, ColorValue config, int flags) {
        this.name = name;
        this.resolver = resolver;
        this.layout = layout;
        this.enabled = enabled;
        this.visible = visible;
        this.shape = shape;
        this.border = border;
        this.onChange = onChange;
        this.clickable = clickable;
        this.width = width;
        this.height = height;
        this.colors = colors;
        this.fallback = fallback;
        this.alignment = alignment;
        this.scope = scope;
        this.config = config;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The Integer argument is only checked for null, and a null throws. The flags passed on
        // come from IntMath.updateFlags(1), so they do not depend on the caller's value.
        Composer g = (Composer) o;
        ((Integer) o1).getClass();
        int i = IntMath.updateFlags(1);
        ActionRenderer.render(name, resolver, layout, this.enabled, visible, this.shape, border, onChange, clickable, width, height, this.colors, fallback, alignment, scope, config, g, i);
        // The call returns Unit.INSTANCE because the Function2 contract needs a result and
        // rendering produces none.
        return Unit.INSTANCE;
    }
}
