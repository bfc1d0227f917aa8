package unnamed;

/** Stands for an unidentified library holder whose scope a lambda hands out. */
public class ScopeHolder {
    public Object scope;
}
