package unnamed;

/**
 * Combines a two-value match test with listener registration.
 */
public interface Matcher2 {
    void register(MatchListener listener);

    boolean matches(Object left, Object right);
}
