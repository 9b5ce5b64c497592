/*
 * Event wrapping a consent state, with equality, hash and text form all delegated to that state.
 */
package unnamed;

public final class ConsentEvent extends SequenceBuilder {
    public final ConsentState consentState;

    public ConsentEvent(ConsentState consentState) {
        this.consentState = consentState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ConsentEvent) {
            // Only another ConsentEvent can be equal. A null consentState throws
            // NullPointerException here and in hashCode.
            return this.consentState.equals(((ConsentEvent) obj).consentState);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.consentState.hashCode();
    }

    @Override
    public final String toString() {
        return "ConsentEvent(consentState=" + this.consentState + ")";
    }
}
