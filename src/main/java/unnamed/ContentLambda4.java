/*
 * Adapts one of seven composable functions to a two-argument callback, picking it by the kind
 * fixed at construction and passing each the stored flag and content callback. The first argument
 * is the composer. The second is unboxed, and each call gets a fixed value built by
 * TicketComposables2.interleaveBits in its place.
 */
package unnamed;

public final class ContentLambda4 implements Callback2 {
    public final int kind;
    public final boolean flag;
    public final Callback0 content;

    /**
     * Only flag, content and kind are kept; n is not stored.
     */
    public ContentLambda4(final boolean flag, final Callback0 content, final int n, final int kind) {
        this.kind = kind;
        this.flag = flag;
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final UnitValue value = UnitValue.INSTANCE;
        final Callback0 content = this.content;
        final boolean flag = this.flag;
        final UiComposer composer = (UiComposer)o;
        ((Integer)o2).intValue();
        // Kinds 0 to 5 each map to their own function, and any other kind value goes to
        // showAccount.
        switch (kind) {
            case 5: {
                ExtraScreens.showLoading(flag, content, composer, TicketComposables2.interleaveBits(1));
                return value;
            }
            case 4: {
                // Kind 4 and the default branch pass 49 to interleaveBits, while the other kinds
                // pass 1.
                SearchRecordRow.showRecord(flag, content, composer, TicketComposables2.interleaveBits(49));
                return value;
            }
            case 3: {
                JourneySearchScreens.showConfirmDialog(flag, content, composer, TicketComposables2.interleaveBits(1));
                return value;
            }
            case 2: {
                AddonProductListSection.showAddonList(flag, content, composer, TicketComposables2.interleaveBits(1));
                return value;
            }
            case 1: {
                StringResources.showDescription(flag, content, composer, TicketComposables2.interleaveBits(1));
                return value;
            }
            case 0: {
                ComposeUtils.showInfoSection(flag, content, composer, TicketComposables2.interleaveBits(1));
                return value;
            }
            default: {
                AccountScreens.showAccount(flag, content, composer, TicketComposables2.interleaveBits(49));
                return value;
            }
        }
    }
}
