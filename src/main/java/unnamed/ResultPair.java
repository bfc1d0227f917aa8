package unnamed;

import kotlin.Pair;

/** Stands for kotlin.Pair: the (lines, error) result of ElmInitGenerator.generate. */
public final class ResultPair {

    private final Pair<Object, String> pair;

    public ResultPair(Object first, String second) {
        this.pair = new Pair<>(first, second);
    }

    public Object getFirst() {
        return pair.getFirst();
    }

    public String getSecond() {
        return pair.getSecond();
    }
}
