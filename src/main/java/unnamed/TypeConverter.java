/*
 * Acts as one Function1 whose behavior is picked by the kind byte fixed at construction, so a
 * single class serves many unrelated mappings. Most kinds convert between packed or boxed values
 * and animation vectors, splitting a long into two 32-bit halves or joining them. The rest update
 * the input object's fields and return Unit. Kinds above 24 all reach the default branch.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.math.MathKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.List;

public final class TypeConverter implements Function1 {

    public final byte kind;

    public TypeConverter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        byte kind = this.kind;
        int lowerBound = 0;
        Unit obj = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // Yields null when b() is null; otherwise the second argument is start minus the
                // low 32 bits of f, e.g. start 8 with low word 5 gives 3.
                TextFieldPreparedSelection rg2Var = (TextFieldPreparedSelection) it;
                Number start = rg2Var.b();
                DeleteSurroundingTextCommand result;
                if (start != null) {
                    int intValue = start.intValue();
                    long packed = rg2Var.f;
                    int staticValue = PackedTextRange.c;
                    result = new DeleteSurroundingTextCommand(0, intValue - (int) (packed & 4294967295l));
                } else {
                    result = null;
                }
                return result;
            }
            case 1: {
                // Expects a two-element list: index 0 a Float, index 1 a Boolean where true picks
                // Vertical and false Horizontal; getClass() fails fast on a null element.
                List values = (List) it;
                Object companion = TextFieldScrollerPosition.g;
                Object value = values.get(0);
                value.getClass();
                float f = ((Float) value).floatValue();
                Object value2 = values.get(1);
                value2.getClass();
                return new TextFieldScrollerPosition(((Boolean) value2).booleanValue() ? Orientation.Vertical : Orientation.Horizontal, f);
            }
            case 2: {
                // Input is cast but otherwise ignored; only Unit comes back.
                TextFieldValue lh2Var = (TextFieldValue) it;
                return obj;
            }
            case 3: {
                SeekableTransitionState focusRequester = (SeekableTransitionState) it;
                // f is read before and after the observer call so that only a change triggers the
                // follow-up work.
                long valueBefore = focusRequester.f;
                ((SnapshotStateObserver) SeekableTransitionStatics.b.getValue()).c(focusRequester, SeekableTransitionStatics.a, focusRequester.g);
                long valueAfter = focusRequester.f;
                if (valueBefore != valueAfter) {
                    SeekingAnimation pending = focusRequester.n;
                    if (pending != null) {
                        // If the pending animation's a exceeds the new f, t() is called. Otherwise
                        // it takes the new f as g, and with b null its h becomes round((1 -
                        // e.a(0)) * f), e.g. 0.25 and 1000 give 750.
                        if (pending.a > valueAfter) {
                            focusRequester.t();
                        } else {
                            pending.g = valueAfter;
                            if (pending.b == null) {
                                pending.h = MathKt.roundToLong((1.0 - pending.e.a(0)) * focusRequester.f);
                            }
                        }
                    } else if (valueAfter != 0L) {
                        // With nothing pending, y() runs only when the new f is nonzero.
                        focusRequester.y();
                    }
                }
                return obj;
            }
            case 4: {
                ((Function0) it).invoke();
                return obj;
            }
            case 5: {
                JsonOptions windowInsets = (JsonOptions) it;
                windowInsets.getClass();
                windowInsets.a = true;
                return obj;
            }
            case 6: {
                float dp = (Float) it;
                return new AnimationVector1D(dp);
            }
            case 7: {
                // The int is widened to float, so 7 becomes 7.0.
                float dp = ((Integer) it).intValue();
                return new AnimationVector1D(dp);
            }
            case 8: {
                // The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
                return Integer.valueOf((int) ((AnimationVector1D) it).a);
            }
            case 9: {
                float dp = ((DpValue) it).value;
                return new AnimationVector1D(dp);
            }
            case 10: {
                float dp = ((AnimationVector1D) it).a;
                return new DpValue(dp);
            }
            case 11: {
                // The high 32 bits hold the first float and the low 32 bits the second, read as
                // raw IEEE bits; cases 13 and 15 use the same layout.
                return new AnimationVector2D(
                 Float.intBitsToFloat((int) (((DpOffset) it).packedValue >> 32)),
                 Float.intBitsToFloat((int) (((DpOffset) it).packedValue & 4294967295l))
                );
            }
            case 12: {
                float it1 = ((AnimationVector2D) it).a;
                float it2 = ((AnimationVector2D) it).b;
                // The mask stops a negative second value's sign extension from overwriting the
                // high half; cases 14, 16 and 18 pack the same way.
                return new DpOffset(((long) Float.floatToRawIntBits(it1) << 32) | ((long) Float.floatToRawIntBits(it2) & 4294967295l));
            }
            case 13: {
            	return new AnimationVector2D(
            	 Float.intBitsToFloat((int) (((PackedSize) it).a >> 32)),
            	 Float.intBitsToFloat((int) (((PackedSize) it).a & 4294967295l))
                );
            }
            case 14: {
            	float it1 = ((AnimationVector2D) it).a;
            	float it2 = ((AnimationVector2D) it).b;
            	return new PackedSize(((long) Float.floatToRawIntBits(it1) << 32) | ((long) Float.floatToRawIntBits(it2) & 4294967295l));
            }
            case 15: {
                return new AnimationVector2D(
                 Float.intBitsToFloat((int) (((PackedOffset) it).a >> 32)),
                 Float.intBitsToFloat((int) (((PackedOffset) it).a & 4294967295l))
                );
            }
            case 16: {
                float it1 = ((AnimationVector2D) it).a;
                float it2 = ((AnimationVector2D) it).b;
                return new PackedOffset(((long) Float.floatToRawIntBits(it1) << 32) | ((long) Float.floatToRawIntBits(it2) & 4294967295l));
            }
            case 17: {
                long packed = ((PackedIntOffset) it).a;
                // The shift is arithmetic, so a negative high half stays negative; case 19 splits
                // the same way.
                return new AnimationVector2D((int) (packed >> 32), (int) (packed & 4294967295l));
            }
            case 18: {
                AnimationVector2D vector = (AnimationVector2D) it;
                // Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2.
                int x = Math.round(vector.a);
                long packed = Math.round(vector.b) & 4294967295l | (long) x << 32;
                return new PackedIntOffset(packed);
            }
            case 19: {
                long packed = ((PackedIntSize) it).a;
                return new AnimationVector2D((int) (packed >> 32), (int) (packed & 4294967295l));
            }
            case 20: {
                AnimationVector2D vector = (AnimationVector2D) it;
                int width = Math.round(vector.a);
                // Negative rounded sizes clamp to 0: (-0.6, 3.4) rounds to (-1, 3) and packs as
                // (0, 3).
                int clampedWidth = width < 0 ? 0 : width;
                int height = Math.round(vector.b);
                int clampedHeight = height >= 0 ? height : lowerBound;
                return new PackedIntSize((long) clampedWidth << 32 | clampedHeight & 4294967295l);
            }
            case 21: {
                // The four fields are copied in order; case 22 reverses the mapping.
                return new AnimationVector4D(
                 ((GeometryRect) it).a,
                 ((GeometryRect) it).b,
                 ((GeometryRect) it).c,
                 ((GeometryRect) it).d
                );
            }
            case 22: {
                return new GeometryRect(
                 ((AnimationVector4D) it).a,
                 ((AnimationVector4D) it).b,
                 ((AnimationVector4D) it).c,
                 ((AnimationVector4D) it).d
                );
            }
            case 23: {
                float color = ((AnimationVector1D) it).a;
                // The float is boxed to Float on return.
                return color;
            }
            case 24: {
                ReusableGraphicsLayerScope isVerticalRoot = (ReusableGraphicsLayerScope) it;
                isVerticalRoot.getClass();
                // Only a change from another q value sets q to 1 and marks bit 32768 in d, so
                // repeat calls leave d untouched.
                if (isVerticalRoot.q != 1) {
                    isVerticalRoot.d |= 32768;
                    isVerticalRoot.q = 1;
                }
                return obj;
            }

            default: {
                // Any kind from 25 up lands here and returns field c of the cast input.
                return ((du2) it).c;
            }
        }
    }
}
