package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// Shared body for several small tasks; kind selects which one runs.
public final class NameArrayTask implements Function0
{
    public final byte kind;
    public final int count;
    public final Object value;
    public final Object target;
    
    /**
     * Kinds 0 and 1 read value as Function1 and target as MutableState, so b should be one of those two.
     */
    public NameArrayTask(final Function1 callback, final int n, final MutableState target, final byte b) {
        this.kind = b;
        this.value = callback;
        this.count = n;
        this.target = target;
    }
    
    /**
     * Kind 2 has no case of its own and runs the default branch, which casts value to String and
     * target to EnumDescriptor.
     */
    public NameArrayTask(final int count, final String s, final EnumDescriptor target) {
        this.kind = 2;
        this.count = count;
        this.value = s;
        this.target = target;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                // Builds one descriptor per element, named "<prefix>.<element>".
                final String s = (String)this.value;
                final EnumDescriptor descriptor = (EnumDescriptor)this.target;
                final int n = this.count;
                final StringBuilder sb = new StringBuilder(s);
                final DescriptorHolder[] array = new DescriptorHolder[n];
                int n2 = 0;
                // Reads descriptor.e[0] to e[count-1], so count must not exceed that array's length; a
                // count of 0 returns an empty array.
                while (n2 < n) {
                    sb.append('.');
                    sb.append(descriptor.e[n2]);
                    final String string = sb.toString();
                    // Cuts back to the bare prefix so names don't pile up: prefix "a" with
                    // elements x, y gives "a.x", "a.y", not "a.x.y".
                    sb.setLength(s.length());
                    array[n2] = SerialDescriptors.g(string, StructureKinds.f, new DescriptorHolder[0]);
                    ++n2;
                }
                return array;
            }
            // Cases 1 and 0 run the same steps: the flag is set to FALSE before the callback is invoked.
            case 1: {
                final Function1 callback = (Function1)this.value;
                ((MutableState)this.target).setValue(Boolean.FALSE);
                callback.invoke(this.count);
                return Unit.INSTANCE;
            }
            case 0: {
                final Function1 callback = (Function1)this.value;
                ((MutableState)this.target).setValue(Boolean.FALSE);
                callback.invoke(this.count);
                return Unit.INSTANCE;
            }
        }
    }
}
