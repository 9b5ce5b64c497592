/*
 * Predicate that tests a single MapItem2 and returns true when it matches.
 */
package unnamed;

public interface Matcher2 {
    boolean matches(MapItem2 mapItem2);
}
