/*
 * Immutable check-in event carrying one Transport, with equality, hash and text all derived from
 * that transport alone.
 */
package unnamed;

import dk.valviza.nda.repo.model.checkin.Transport;

public final class CheckedInOnSameDevice extends CheckInEvent {
    public final Transport transport;

    public CheckedInOnSameDevice(Transport transport) {
        this.transport = transport;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CheckedInOnSameDevice)) {
                return false;
            }
            // The transport must be non-null, because equals and hashCode call it directly.
            if (!this.transport.equals(((CheckedInOnSameDevice) obj).transport)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.transport.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowCheckedInOnSameDevice(transport=" + this.transport + ")";
    }
}
