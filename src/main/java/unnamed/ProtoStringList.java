package unnamed;

import java.util.Iterator;
import java.util.List;

// Stands for protobuf's ProtocolStringList (the strings of a StringSet).
public final class ProtoStringList implements Iterable<String> {
    public final List<String> strings;

    public ProtoStringList(List<String> strings) {
        this.strings = strings;
    }

    @Override
    public Iterator<String> iterator() {
        return strings.iterator();
    }
}
