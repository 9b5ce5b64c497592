/*
 * Shared ticket option built once from fixed drawable and string resources. All instances of the
 * type compare equal.
 */
package unnamed;

public final class ExtensionTicket extends TicketOption {
    public static final ExtensionTicket EXTENSION_TICKET = new ExtensionTicket(R.drawable.ic_connection, R.string.ticket_attach_title, R.string.ticket_attach_subtitle, 56);

    @Override
    public final boolean equals(Object o) {
        // Any ExtensionTicket equals any other, consistent with the constant hashCode below.
        return this == o || (o instanceof ExtensionTicket);
    }

    @Override
    public final int hashCode() {
        return 2041386868;
    }

    @Override
    public final String toString() {
        return "ExtensionTicket";
    }

    /**
     * Passes its four arguments unchanged to TicketOption. The shared instance uses 56 as the last
     * one.
     */
    public ExtensionTicket(int iconResId, int i2, Integer num, int i3) {
        super(iconResId, i2, num, i3);
    }
}
