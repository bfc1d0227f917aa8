package unnamed;

import java.util.List;

/** Stands for kotlin.text.MatchResult.groupValues: the whole match at 0, then each group. */
public final class MatchGroups {
    public final List<String> values;

    public MatchGroups(List<String> values) {
        this.values = values;
    }

    public String get(int index) {
        return this.values.get(index);
    }
}
