/*
 * Merges ApiPartA and ApiPartB into one interface with no members of its own.
 */
package unnamed;

public interface CombinedApi extends ApiPartA, ApiPartB {
}
