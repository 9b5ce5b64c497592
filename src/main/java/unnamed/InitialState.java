/*
 * Root state named Init with no previous state. Every InitialState equals every other and all of
 * them hash to 0, which keeps equals and hashCode consistent.
 */
package unnamed;

public final class InitialState extends Prototype {
    public InitialState() {
        super("Init");
    }

    @Override
    public final Prototype previousState() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof InitialState);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "InitialState(previousState=null)";
    }
}
