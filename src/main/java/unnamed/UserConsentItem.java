/*
 * Defines one resource entry, USER_CONSENT, built from an image resource id, a slot id holder and
 * 12, all passed to BaseResource.
 */
package unnamed;

public final class UserConsentItem extends BaseResource {

    public static final UserConsentItem USER_CONSENT = new UserConsentItem(
            2131230954,
            new SlotIdHolder(2131953612),
            12
    );

    @Override
    public final boolean equals(Object other) {
        // Every UserConsentItem compares equal, so the constant hashCode and fixed toString stay
        // consistent with equals.
        if (this == other) return true;
        return (other instanceof UserConsentItem);
    }

    @Override
    public final int hashCode() {
        return -1705565224;
    }

    @Override
    public final String toString() {
        return "UserConsent";
    }

    public UserConsentItem(Integer imageRes, PriceFormatter slotId, int spacedBy) {
        super(imageRes, slotId, spacedBy);
    }
}
