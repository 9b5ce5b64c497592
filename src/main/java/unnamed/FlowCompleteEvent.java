/*
 * Value event that carries a family id and a user id, either of which may be null. Equality,
 * hashing and the text form are all built from those two fields.
 */
package unnamed;

public final class FlowCompleteEvent extends FlowEvent {
    public final String familyId;
    public final String userId;

    public FlowCompleteEvent(String familyId, String userId) {
        this.familyId = familyId;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlowCompleteEvent)) {
            return false;
        }
        FlowCompleteEvent flowCompleteEvent = (FlowCompleteEvent) obj;
        if (!ObjectUtils.areEqual(this.familyId, flowCompleteEvent.familyId)) {
            return false;
        }
        return ObjectUtils.areEqual(this.userId, flowCompleteEvent.userId);
    }

    @Override
    public final int hashCode() {
        String str = this.familyId;
        // A null id contributes 0. For example, familyId null and userId "a" give 0 * 31 + 97 =
        // 97.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.userId;
        return hash + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output looks like FlowComplete(familyId=x, userId=y), and a null id is passed
        // through to the join helper as it is.
        return StringConcat.join("FlowComplete(familyId=", this.familyId, ", userId=", this.userId, ")");
    }
}
