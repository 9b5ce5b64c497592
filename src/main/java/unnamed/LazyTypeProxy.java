/*
 * A KotlinType whose real type is computed lazily by a LazyValueImpl built from the descriptor and
 * substitutor. Each type accessor forces that value and forwards the call to it. refine returns a
 * new proxy around a task holding the refiner and this proxy, so refinement is deferred as well.
 */
package unnamed;

import java.util.List;

public final class LazyTypeProxy extends KotlinType {

    public final Function0 substitutor;
    public final Source4 descriptor;
    public final LazyValueImpl lazyValue;

    public LazyTypeProxy(Source4 descriptor, Function0 substitutor) {
        this.descriptor = descriptor;
        this.substitutor = substitutor;
        this.lazyValue = new LazyValueImpl(descriptor, substitutor);
    }

    public KotlinType getDelegate() {
        return (KotlinType) lazyValue.invoke();
    }

    @Override public MemberScope getMetadata() {
        return getDelegate().getMetadata();
    }

    @Override public List getArguments() {
        return getDelegate().getArguments();
    }

    @Override public TypeConstructor getConstructor() {
        return getDelegate().getConstructor();
    }

    @Override public TypeAnnotations getAnnotations() {
        return getDelegate().getAnnotations();
    }

    @Override public boolean isMarkedNullable() {
        return getDelegate().isMarkedNullable();
    }

    @Override public KotlinType refine(TypeSubstitutor refiner) {
        return new LazyTypeProxy(descriptor, new ComposeHostTask(26, refiner, this));
    }

    @Override public ProjectionWrapper getProjectionWrapper() {
        KotlinType delegate = getDelegate();
        // The delegate may itself be a proxy, so it is unwrapped until a non-proxy type is
        // reached; that type must be a ProjectionWrapper.
        while (delegate instanceof LazyTypeProxy) {
            delegate = ((LazyTypeProxy) delegate).getDelegate();
        }
        return (ProjectionWrapper) delegate;
    }

    @Override public String toString() {
        // Prints a placeholder while the value is not yet computed or is still computing, instead
        // of forcing it.
        if (lazyValue.state == ComputationState.NOT_COMPUTED || lazyValue.state == ComputationState.COMPUTING) {
            return "<Not computed yet>";
        }
        return getDelegate().toString();
    }
}
