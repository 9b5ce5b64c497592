/*
 * Pairs a purpose id with a restriction type and turns valid pairs into a hash key of the form
 * id-typeId; an invalid pair throws a plain Throwable.
 */
package unnamed;

public final class PurposeRestriction {
    public static final HashParser Companion;
    public RestrictionType restrictionType;
    public Integer purposeId;

    static {
        HashParser companion = new HashParser();
        Companion = companion;
    }

    public PurposeRestriction(Integer purposeId, RestrictionType restrictionType) {
        this.purposeId = purposeId;
        this.restrictionType = restrictionType;
    }

    public PurposeRestriction() {
        this(null, null);
    }

    public final String toHashKey() throws Throwable {
        // getRestrictionType runs before the purposeId check, so an instance from the no-argument
        // constructor fails as an uninitialized property, not with the hash message.
        boolean isValid = (getRestrictionType() == RestrictionType.NOT_ALLOWED || getRestrictionType() == RestrictionType.REQUIRE_CONSENT || getRestrictionType() == RestrictionType.REQUIRE_LI);

        if (purposeId != null && purposeId > 0 && isValid) {
            Integer purposeId = this.purposeId;
            int typeId = getRestrictionType().id;
            // For example, purposeId 7 with a type whose id is 2 gives "7-2"; a purposeId of 0 or
            // below throws instead.
            return purposeId + "-" + typeId;
        }
        throw new Throwable("cannot hash invalid PurposeRestriction");
    }

    public final RestrictionType getRestrictionType() {
        RestrictionType type1 = restrictionType;
        if (type1 == null) {
            NullChecks.throwUninitializedProperty("restrictionType");
            throw null;
        }
        return type1;
    }
}
