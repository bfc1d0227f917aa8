/*
 * Mutable holder pairing a name with a list that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class NamedList {
    public String name;
    public final ArrayList items;

    public NamedList() {
        this.items = new ArrayList();
    }
}
