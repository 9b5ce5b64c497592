/*
 * Supplies an AdjustSignal value on demand through one getter.
 */
package unnamed;

public interface ValueProvider4 {
    AdjustSignal getValue();
}
