/*
 * Wraps a BaseComposite and forwards build and update to it unchanged, reports no group, and bases
 * equality, hash and text on the wrapped source, with CompositeRoots.ROOT as the prefix.
 */
package unnamed;

public final class ThenComposite implements CompositeStep {

    public final BaseComposite source;

    public ThenComposite(BaseComposite source) {
        this.source = source;
    }

    @Override
    public void build(ScopeBuilder builder) {
        source.build(builder);
    }

    @Override
    public void update(JourneyState journeyState) {
        source.update(journeyState);
    }

    @Override
    public CompositeGroup group() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ThenComposite that = (ThenComposite) obj;
        return source.equals(that.source);
    }

    @Override
    public int hashCode() {
        int hash = CompositeRoots.ROOT.hashCode() * 31;
        // Mixes the root's hash times 31 with the source's value through HashUtils.combine.
        // Because equals compares whole sources, equal sources must have equal value fields to
        // keep equals and hashCode consistent.
        return HashUtils.combine(source.value, hash, 32);
    }

    @Override
    public String toString() {
        return CompositeRoots.ROOT + ".then(" + source + ")";
    }
}
