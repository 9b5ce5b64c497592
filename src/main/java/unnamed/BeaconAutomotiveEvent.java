/*
 * Immutable wrapper around one BeaconReading. Its equality, hash and text form all come from that
 * reading, so two events with equal readings are interchangeable in sets and as map keys.
 */
package unnamed;

public final class BeaconAutomotiveEvent
{
    public final BeaconReading beacon;

    public BeaconAutomotiveEvent(final BeaconReading beacon)
    {
        this.beacon = beacon;
    }

    @Override
    public boolean equals(final Object other)
    {
        if(this == other)
        {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without touching beacon.
        if(!(other instanceof BeaconAutomotiveEvent))
        {
            return false;
        }
        final BeaconAutomotiveEvent beaconAutomotiveEvent = (BeaconAutomotiveEvent) other;
        return this.beacon.equals(beaconAutomotiveEvent.beacon);
    }

    @Override
    public int hashCode()
    {
        return this.beacon.hashCode();
    }

    @Override
    public String toString()
    {
        return "BeaconAutomotiveEvent(beacon=" + this.beacon + ")";
    }
}
