/*
 * Abstract b48 that forwards Q, X, k0, l0 and n0 to the delegate returned by getDelegate(). Both
 * s0 and v0 go through resolveType. By default, resolveType does not use the substitutor and
 * rebuilds the object through copyWith on the current delegate. Subclasses may override k0, n0 and
 * resolveType, because those are not final.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingTypeRef extends b48 {
    public abstract DelegatingTypeRef copyWith(b48 delegate);

    public abstract b48 getDelegate();

    @Override
    public final mi5 Q() {
        return getDelegate().Q();
    }

    @Override
    public final List X() {
        return getDelegate().X();
    }

    @Override
    public jd9 k0() {
        return getDelegate().k0();
    }

    @Override
    public final md9 l0() {
        return getDelegate().l0();
    }

    @Override
    public boolean n0() {
        return getDelegate().n0();
    }

    @Override
    public ao4 s0(fo4 typeSubstitutor) {
        return resolveType(typeSubstitutor);
    }

    @Override
    public en9 v0(fo4 typeSubstitutor) {
        return resolveType(typeSubstitutor);
    }

    /**
     * A b48 result satisfies both the ao4 and en9 return types of s0 and v0.
     */
    public b48 resolveType(fo4 typeSubstitutor) {
        b48 delegate = getDelegate();
        return copyWith(delegate);
    }
}
