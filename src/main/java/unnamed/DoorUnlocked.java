/*
 * Immutable unlock state recording the station, the chosen door lock and an error flag, with value
 * equality over all three fields.
 */
package unnamed;

public final class DoorUnlocked extends UnlockState {
    public final boolean error;
    public final MapItem selectedDoorLock;
    public final FilterResult station;

    public DoorUnlocked(FilterResult station, MapItem selectedDoorLock, boolean error) {
        super();
        this.station = station;
        this.selectedDoorLock = selectedDoorLock;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoorUnlocked)) {
            return false;
        }
        DoorUnlocked doorUnlocked = (DoorUnlocked) other;
        return KtChecks.areEqual(this.station, doorUnlocked.station) && KtChecks.areEqual(this.selectedDoorLock, doorUnlocked.selectedDoorLock) && this.error == doorUnlocked.error;
    }

    @Override
    public int hashCode() {
        // Hash is (station * 31 + lock) * 31 + Boolean.hashCode(error), where error adds 1231 when
        // true and 1237 when false; station and selectedDoorLock must be non-null here, unlike in
        // equals.
        int hashCode = this.station.hashCode() * 31;
        int iHashCode = this.selectedDoorLock.hashCode();
        return ((hashCode + iHashCode) * 31) + Boolean.hashCode(this.error);
    }

    @Override
    public String toString() {
        return "DoorUnlocked(station=" + this.station + ", selectedDoorLock=" + this.selectedDoorLock + ", error=" + this.error + ')';
    }
}
