/*
 * Single-method predicate that decides whether a ConsentEntry is accepted.
 */
package unnamed;

public interface ConsentFilter {
    boolean accepts(ConsentEntry entry);
}
