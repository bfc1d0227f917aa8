package unnamed;

import android.content.Context;

/** Stands for appcompat's AppCompatDelegateImpl, the owner of a night-mode receiver's context. */
public class ContextOwner {
    public Context context;
}
