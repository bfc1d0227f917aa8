/*
 * Holds every argument of one decorationBox call, from the field's text and inner field to its
 * slot lambdas, colors, padding and container, so the box can be composed again with the same
 * values. invoke hands them back to owner.decorationBox in the order the constructor took them,
 * with the given Composer wrapped in UiComposer. Unlike ContainerRestarter, it records no defaults
 * mask, so decorationBox gets only the refreshed changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Stands for the restart lambda of material3's OutlinedTextFieldDefaults.DecorationBox.
public final class DecorationRestarter implements Function2<Composer, Integer, Unit> {
    public final FileHelper owner;
    /**
     * The text the first call displayed; a restart shows this same string, since invoke passes the
     * stored value and reads no newer one.
     */
    public final String text;
    public final ComposableLambda innerField;
    public final boolean enabled;
    public final boolean singleLine;
    public final VisualTransform visualTransform;
    public final InteractionState interactionState;
    public final boolean isError;
    public final ComposableLambda label;
    public final ComposableLambda placeholder;
    public final ComposableLambda trailingIcon;
    public final ComposableLambda suffix;
    public final ComposableLambda supportingText;
    public final FieldColors colors;
    public final PaddingSpec contentPadding;
    public final ComposableBlock container;
    /**
     * The change bits of the first call. invoke sets their lowest bit before updateChangedFlags
     * adjusts them, as ContainerRestarter does.
     */
    public final int changed;

    public DecorationRestarter(FileHelper owner, String text, ComposableLambda innerField, boolean enabled,
            boolean singleLine, VisualTransform visualTransform, InteractionState interactionState, boolean isError,
            ComposableLambda label, ComposableLambda placeholder, ComposableLambda trailingIcon, ComposableLambda suffix,
            ComposableLambda supportingText, FieldColors colors, PaddingSpec contentPadding, ComposableBlock container,
            int changed) {
        this.owner = owner;
        this.text = text;
        this.innerField = innerField;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransform = visualTransform;
        this.interactionState = interactionState;
        this.isError = isError;
        this.label = label;
        this.placeholder = placeholder;
        this.trailingIcon = trailingIcon;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.container = container;
        this.changed = changed;
    }

    // Composes the decoration box again with the same arguments
    @Override
    public Unit invoke(Composer composer, Integer unused) {
        // The Integer argument is ignored; only the stored flags go back to decorationBox.
        owner.decorationBox(text, innerField, enabled, singleLine, visualTransform, interactionState, isError, label,
                placeholder, trailingIcon, suffix, supportingText, colors, contentPadding, container,
                new UiComposer(composer), RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
