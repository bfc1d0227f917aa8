package unnamed;

/** Stands for kotlin.text.MatchResult: one match, its groups and the match after it. */
public final class MatchResult {
    public final kotlin.text.MatchResult result;

    public MatchResult(kotlin.text.MatchResult result) {
        this.result = result;
    }

    /** The match, or null for no match (as Regex.find gives). */
    public static MatchResult of(kotlin.text.MatchResult result) {
        return result == null ? null : new MatchResult(result);
    }

    public MatchGroups getGroupValues() {
        return new MatchGroups(this.result.getGroupValues());
    }

    public MatchResult next() {
        return of(this.result.next());
    }
}
