/*
 * Immutable holder that pairs a PairKey, stored as a, with a PairValue, stored as b.
 */
package unnamed;

public final class CachePair {
    public final PairKey a;
    public final PairValue b;

    public CachePair(PairKey key, PairValue value) {
        this.a = key;
        this.b = value;
    }
}
