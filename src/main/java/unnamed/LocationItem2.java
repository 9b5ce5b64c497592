/*
 * Singleton-style item type whose equality ignores the id passed to the constructor.
 */
package unnamed;

public final class LocationItem2 extends ItemBase {
    public final static LocationItem2 LOCATION = new LocationItem2(2131953320);

    @Override
    public final boolean equals(Object other) {
        // Any two LocationItem2 objects are equal, whatever their ids. The constant hashCode below
        // keeps the equals and hashCode contract.
        if (this == other) return true;
        if (!(other instanceof LocationItem2)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -97661784;
    }

    @Override
    public final String toString() {
        // Always prints "Location", whatever the id.
        return "Location";
    }

    public LocationItem2(int id) {
        super(id);
    }
}
