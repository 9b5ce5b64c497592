/*
 * Contract for testing text at an index with flags and match data, and for reading back a result
 * value.
 */
package unnamed;

public interface TextMatcher {
    Object getResult();
    boolean matches(CharSequence text, int index, int flags, MatchData data);
}
