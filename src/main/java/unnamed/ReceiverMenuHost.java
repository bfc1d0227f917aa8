/*
 * Base class whose two untyped slots, data and receiver, hold different things depending on which
 * constructor and methods a subclass uses. They may hold an int pair buffer, a ContextOwner with a
 * BroadcastHandler, or a menu-item cache with a Context. Each method casts the slots to the type
 * it needs, so mixing uses on one instance fails with ClassCastException. registerReceiver always
 * unregisters first, so at most one handler from this host stays registered.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

public abstract class ReceiverMenuHost {
    public Object data;
    public Object receiver;

    public abstract IntentFilter buildFilter();

    public abstract int getCount();

    public abstract int[] getRange(int index);

    public abstract int[] getRangeAt(int index);

    public abstract void onReset();

    public ReceiverMenuHost() {
        // Preallocated buffer that setPair reuses on every call.
        this.data = new int[2];
    }

    public ReceiverMenuHost(ContextOwner owner) {
        this.data = owner;
    }

    public ReceiverMenuHost(Context context) {
        this.receiver = context;
    }

    public void unregisterReceiver() {
        BroadcastHandler handler = (BroadcastHandler) this.receiver;
        if (handler != null) {
            // An IllegalArgumentException from unregistering a receiver that is not registered is
            // ignored, and receiver is cleared either way, so the next register builds a new
            // handler.
            try {
                ((ContextOwner) this.data).context.unregisterReceiver(handler);
            } catch (IllegalArgumentException ignored) {
            }
            this.receiver = null;
        }
    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        LookupMap cache;
        if (!(menuItem instanceof CompatMenuItem)) {
            return menuItem;
        }
        CompatMenuItem frame = (CompatMenuItem) menuItem;
        LookupMap existing = (LookupMap) this.data;
        // The cache is created on first use; after that, the same CompatMenuItem always gets back
        // the same WrappedMenuItem, and other MenuItems are returned as they are.
        if (existing == null) {
            cache = new LookupMap(0);
            this.data = cache;
        } else {
            cache = existing;
        }
        Object obj = cache.get(frame);
        if (obj == null) {
            obj = new WrappedMenuItem((Context) this.receiver, frame);
            cache.put(frame, obj);
        }
        return (MenuItem) obj;
    }

    public int[] setPair(int i, int i2) {
        // Negative or equal indices give null. Otherwise the shared array is overwritten and
        // returned, so a caller must copy it before the next call. For example, (2, 5) gives {2,
        // 5} and (3, 3) gives null.
        if (i < 0 || i2 < 0 || i == i2) {
            return null;
        }
        int[] pair = (int[]) this.data;
        pair[0] = i;
        pair[1] = i2;
        return pair;
    }

    public String getText() {
        String str = (String) this.receiver;
        if (str != null) {
            return str;
        }
        // A null text is reported as an uninitialized "text" property instead of being returned.
        ObjectsUtil.throwUninitialized("text");
        throw null;
    }

    public void registerReceiver() {
        unregisterReceiver();
        IntentFilter filter = buildFilter();
        // An empty filter leaves nothing registered, because the unregister above has already
        // removed any old handler.
        if (filter.countActions() == 0) {
            return;
        }
        BroadcastHandler handler = (BroadcastHandler) this.receiver;
        if (handler == null) {
            handler = new BroadcastHandler(this, (byte) 1);
            this.receiver = handler;
        }
        ContextOwner owner = (ContextOwner) data;
        owner.context.registerReceiver(handler, filter);
    }
}
