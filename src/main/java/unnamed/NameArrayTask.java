package unnamed;

// Shared body for several small tasks; kind selects which one runs.
public final class NameArrayTask implements zo0
{
    public final byte kind;
    public final int count;
    public final Object value;
    public final Object target;
    
    /**
     * Kinds 0 and 1 read value as kp0 and target as me1, so b should be one of those two.
     */
    public NameArrayTask(final kp0 kp0, final int n, final me1 me1, final byte b) {
        this.kind = b;
        this.value = kp0;
        this.count = n;
        this.target = me1;
    }
    
    /**
     * Kind 2 has no case of its own and runs the default branch, which casts value to String and
     * target to ci0.
     */
    public NameArrayTask(final int count, final String s, final ci0 target) {
        this.kind = 2;
        this.count = count;
        this.value = s;
        this.target = target;
    }
    
    @Override
    public final Object a() {
        switch (this.kind) {
            default: {
                // Builds one descriptor per element, named "<prefix>.<element>".
                final String s = (String)this.value;
                final ci0 ci0 = (ci0)this.target;
                final int n = this.count;
                final StringBuilder sb = new StringBuilder(s);
                final s52[] array = new s52[n];
                int n2 = 0;
                // Reads ci0.e[0] to e[count-1], so count must not exceed that array's length; a
                // count of 0 returns an empty array.
                while (n2 < n) {
                    sb.append('.');
                    sb.append(ci0.e[n2]);
                    final String string = sb.toString();
                    // Cuts back to the bare prefix so names don't pile up: prefix "a" with
                    // elements x, y gives "a.x", "a.y", not "a.x.y".
                    sb.setLength(s.length());
                    array[n2] = p12.g(string, lc2.f, new s52[0]);
                    ++n2;
                }
                return array;
            }
            // Cases 1 and 0 run the same steps: the flag is set to FALSE before h is called.
            case 1: {
                final kp0 kp0 = (kp0)this.value;
                ((me1)this.target).setValue(Boolean.FALSE);
                kp0.h(this.count);
                return un2.a;
            }
            case 0: {
                final kp0 kp2 = (kp0)this.value;
                ((me1)this.target).setValue(Boolean.FALSE);
                kp2.h(this.count);
                return un2.a;
            }
        }
    }
}
