/*
 * Adapts one of three consent section composables to a two-argument callback. It picks the section
 * by kind and passes along the stored checked and enabled flags and the content.
 */
package unnamed;

public final class ConsentSectionLambda implements SuspendFunction2 {
    public final int kind;
    public final boolean checked;
    public final boolean enabled;
    public final SuspendFunction2 content;

    public ConsentSectionLambda(boolean checked, boolean enabled, SuspendFunction2 content, int changedFlags, int kind) {
        this.kind = kind;
        this.checked = checked;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SuspendFunction2 content = this.content;
        boolean enabled = this.enabled;
        boolean checked = this.checked;
        // Only the first argument, the composer, is read; the second is ignored.
        Composer composer = (Composer) obj;
        // Kind 0 selects the SMS section, 1 the phone section, and any other value the post
        // section. Each receives the same interleaved bit value computed from 1.
        switch (kind) {
            case 0:
                int interleaveBits = TicketComposables2.interleaveBits(1);
                ConsentScreens.SmsConsentSection(interleaveBits, content, composer, checked, enabled);
                return unit;
            case 1:
                int interleaveBits2 = TicketComposables2.interleaveBits(1);
                ConsentScreens.PhoneConsentSection(interleaveBits2, content, composer, checked, enabled);
                return unit;
            default:
                int interleaveBits3 = TicketComposables2.interleaveBits(1);
                ConsentScreens.PostConsentSection(interleaveBits3, content, composer, checked, enabled);
                return unit;
        }
    }
}
