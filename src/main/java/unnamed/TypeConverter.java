package unnamed;

import java.util.List;

public final class TypeConverter implements kp0 {

    public final byte kind;

    public TypeConverter(byte kind) {
        this.kind = kind;
    }

    /**
     * kind picks the conversion. Any kind not matched below expects a du2 and returns its c field.
     */
    @Override
    public final Object h(Object it) {
        byte kind = this.kind;
        int lowerBound = 0;
        un2 obj = un2.a;
        switch (kind) {
            case 0: {
                rg2 rg2Var = (rg2) it;
                Number start = rg2Var.b();
                q80 result;
                // Returns null when b() is null. Otherwise the result is start minus the low 32
                // bits of f, taken as an int. For example, start 10 and a low word of 3 give 7.
                if (start != null) {
                    int intValue = start.intValue();
                    long packed = rg2Var.f;
                    int staticValue = hi2.c;
                    result = new q80(0, intValue - (int) (packed & 4294967295l));
                } else {
                    result = null;
                }
                return result;
            }
            case 1: {
                // Index 0 must hold a Float and index 1 a Boolean. true selects Vertical.
                List values = (List) it;
                Object companion = wg2.g;
                Object value = values.get(0);
                value.getClass();
                float f = ((Float) value).floatValue();
                Object value2 = values.get(1);
                value2.getClass();
                return new wg2(((Boolean) value2).booleanValue() ? ll1.Vertical : ll1.Horizontal, f);
            }
            case 2: {
                lh2 lh2Var = (lh2) it;
                return obj;
            }
            case 3: {
                i32 focusRequester = (i32) it;
                // Follow-up work runs only if the c call changed f. With a pending n whose a
                // exceeds the new f, t() runs. Otherwise the pending g takes the new f, and when
                // its b is null, h is recomputed from (1 - e.a(0)) times f. Without n, y() runs
                // only when the new f is nonzero.
                long valueBefore = focusRequester.f;
                ((aa2) gl2.b.getValue()).c(focusRequester, gl2.a, focusRequester.g);
                long valueAfter = focusRequester.f;
                if (valueBefore != valueAfter) {
                    b32 pending = focusRequester.n;
                    if (pending != null) {
                        if (pending.a > valueAfter) {
                            focusRequester.t();
                        } else {
                            pending.g = valueAfter;
                            if (pending.b == null) {
                                pending.h = z91.r0((1.0 - pending.e.a(0)) * focusRequester.f);
                            }
                        }
                    } else if (valueAfter != 0L) {
                        focusRequester.y();
                    }
                }
                return obj;
            }
            case 4: {
                ((zo0) it).a();
                return obj;
            }
            case 5: {
                qy0 windowInsets = (qy0) it;
                windowInsets.getClass();
                windowInsets.a = true;
                return obj;
            }
            case 6: {
                float dp = (Float) it;
                return new wf(dp);
            }
            case 7: {
                // The int widens to float exactly only for magnitudes up to 2^24.
                float dp = ((Integer) it).intValue();
                return new wf(dp);
            }
            case 8: {
                // The cast truncates toward zero, e.g. 2.9 -> 2 and -2.9 -> -2.
                return Integer.valueOf((int) ((wf) it).a);
            }
            case 9: {
                float dp = ((ta0) it).d;
                return new wf(dp);
            }
            case 10: {
                float dp = ((wf) it).a;
                return new ta0(dp);
            }
            case 11: {
                // The high 32 bits become the first float and the low 32 bits the second, each
                // read as raw bits.
                return new xf(
                 Float.intBitsToFloat((int) (((va0) it).a >> 32)),
                 Float.intBitsToFloat((int) (((va0) it).a & 4294967295l))
                );
            }
            case 12: {
                float it1 = ((xf) it).a;
                float it2 = ((xf) it).b;
                // The low word is masked so that a float with its sign bit set, e.g. -1.0f, does
                // not sign-extend and overwrite the high half.
                return new va0(((long) Float.floatToRawIntBits(it1) << 32) | ((long) Float.floatToRawIntBits(it2) & 4294967295l));
            }
            case 13: {
            	return new xf(
            	 Float.intBitsToFloat((int) (((u72) it).a >> 32)),
            	 Float.intBitsToFloat((int) (((u72) it).a & 4294967295l))
                );
            }
            case 14: {
            	float it1 = ((xf) it).a;
            	float it2 = ((xf) it).b;
            	return new u72(((long) Float.floatToRawIntBits(it1) << 32) | ((long) Float.floatToRawIntBits(it2) & 4294967295l));
            }
            case 15: {
                return new xf(
                 Float.intBitsToFloat((int) (((pi1) it).a >> 32)),
                 Float.intBitsToFloat((int) (((pi1) it).a & 4294967295l))
                );
            }
            case 16: {
                float it1 = ((xf) it).a;
                float it2 = ((xf) it).b;
                return new pi1(((long) Float.floatToRawIntBits(it1) << 32) | ((long) Float.floatToRawIntBits(it2) & 4294967295l));
            }
            case 17: {
                long packed = ((hw0) it).a;
                // Both halves are read as signed ints and then widened to float.
                return new xf((int) (packed >> 32), (int) (packed & 4294967295l));
            }
            case 18: {
                xf vector = (xf) it;
                int x = Math.round(vector.a);
                // Both components are rounded to nearest, e.g. 2.5 -> 3. The low half gets the
                // same mask to stop sign extension.
                long packed = Math.round(vector.b) & 4294967295l | (long) x << 32;
                return new hw0(packed);
            }
            case 19: {
                long packed = ((pw0) it).a;
                return new xf((int) (packed >> 32), (int) (packed & 4294967295l));
            }
            case 20: {
                xf vector = (xf) it;
                int width = Math.round(vector.a);
                // Negative rounded sizes clamp to 0, e.g. (-0.6, 2.5) packs as (0, 3).
                int clampedWidth = width < 0 ? 0 : width;
                int height = Math.round(vector.b);
                int clampedHeight = height >= 0 ? height : lowerBound;
                return new pw0((long) clampedWidth << 32 | clampedHeight & 4294967295l);
            }
            case 21: {
                return new zf(
                 ((uv1) it).a,
                 ((uv1) it).b,
                 ((uv1) it).c,
                 ((uv1) it).d
                );
            }
            case 22: {
                return new uv1(
                 ((zf) it).a,
                 ((zf) it).b,
                 ((zf) it).c,
                 ((zf) it).d
                );
            }
            case 23: {
                float color = ((wf) it).a;
                // Returns the float boxed as a Float.
                return color;
            }
            case 24: {
                wx1 isVerticalRoot = (wx1) it;
                isVerticalRoot.getClass();
                // The bit in d is set only when q changes to 1, so repeat calls change nothing.
                if (isVerticalRoot.q != 1) {
                    isVerticalRoot.d |= 32768;
                    isVerticalRoot.q = 1;
                }
                return obj;
            }

            default: {
                return ((du2) it).c;
            }
        }
    }
}
