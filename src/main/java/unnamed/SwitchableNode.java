/*
 * Chronology over a TypeSubstitutor with a mode flag: mode 0 reports unresolved and any other mode
 * reports resolved. copyWith keeps that split but turns every non-zero mode into 1.
 */
package unnamed;

public final class SwitchableNode extends DelegatingChronology {
    public final int mode;
    public SwitchableNode(TypeSubstitutor typeResolver, int mode) {
        super(typeResolver);
        this.mode = mode;
    }
    @Override
    public final DelegatingTypeRef copyWith(TypeSubstitutor typeResolver) {
        int kind = this.mode;
        switch (kind) {
            case 0:
                return new SwitchableNode(typeResolver, 0);
            default:
                return new SwitchableNode(typeResolver, 1);
        }
    }
    @Override
    public final boolean isResolved() {
        int kind = this.mode;
        switch (kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
