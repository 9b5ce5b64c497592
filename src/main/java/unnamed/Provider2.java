/*
 * Single-method supplier whose provide call returns an InsertOutcome.
 */
package unnamed;

public interface Provider2 {
    InsertOutcome provide();
}
