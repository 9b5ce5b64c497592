/*
 * Pairs a work status with an optional resource object, and compares, hashes and prints by both.
 */
package unnamed;

public final class ResourceState extends ValueProvider {
    public final WorkState status;
    public final Object resource;

    public ResourceState(WorkState workState, Object obj) {
        this.status = workState;
        this.resource = obj;
        // Construction accepts only statuses with ordinals 1, 2 and 3; ordinal 0 fails the
        // requirement check and any other ordinal reaches Unreachable.fail.
        int ordinal = workState.ordinal();
        if (ordinal == 0) {
            Logger4.requireFailed("Failed requirement.");
            throw null;
        } else if (ordinal != 1 && ordinal != 2 && ordinal != 3) {
            Unreachable.fail();
            throw null;
        }
    }

    @Override
    public final WorkState get() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResourceState) {
                ResourceState resourceState = (ResourceState) obj;
                // Statuses compare by identity, which is exact for enum constants; resources
                // compare through ObjectChecks.areEqual.
                return this.status == resourceState.status && ObjectChecks.areEqual(this.resource, resourceState.resource);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.status.hashCode() * 31;
        Object obj = this.resource;
        // A null resource contributes 0, so a status without a resource hashes to the status hash
        // times 31.
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "Resource(status=" + this.status + ", resource=" + this.resource + ")";
    }
}
