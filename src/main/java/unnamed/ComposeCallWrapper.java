/*
 * Adapts five rendering calls to a two-argument function. invoke casts the first argument to
 * ComposeContext and requires the second to be a non-null Integer, whose value it ignores. It then
 * routes by mode to one render function, passing the stored objects and ints. Each branch builds
 * its last flags argument with TicketComposables2.interleaveBits and returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ComposeCallWrapper implements TwoArgFunction {
    public final int mode;
    public final Object first;
    public final Object second;
    public final int intArg1;
    public final int intArg2;

    public ComposeCallWrapper(int composableIndex, int followingComposableIndex, int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.intArg1 = composableIndex;
        this.intArg2 = followingComposableIndex;
    }

    /**
     * Always selects mode 0; the last int parameter is never stored.
     */
    public ComposeCallWrapper(String query, Integer classification, int composableIndex, int followingComposableIndex, int unused) {
        this.mode = 0;
        this.first = query;
        this.second = classification;
        this.intArg1 = composableIndex;
        this.intArg2 = followingComposableIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final int mode = this.mode;
        final int intArg2 = this.intArg2;
        final int intArg1 = this.intArg1;
        final UnitValue instance = UnitValue.INSTANCE;
        final Object second = this.second;
        final Object first = this.first;
        switch (mode) {
            case 0:
                final ComposeContext composer = (ComposeContext)composerArg;
                ((Integer)changedArg).getClass();

                // Mode 0 passes a fixed 1 to interleaveBits, so intArg2 reaches the call only as
                // the fourth argument.
                SearchRecordRow.render((String)first, (Integer)second, this.intArg1, this.intArg2, composer, TicketComposables2.interleaveBits(1));
                return instance;
            case 1:
                final ComposeContext composer2 = (ComposeContext)composerArg;
                ((Integer)changedArg).getClass();

                // Modes 1 and 2 pass intArg1 through unchanged and set bit 0 of intArg2 before
                // interleaving, so an intArg2 of 6 becomes 7.
                JourneyTicketComposablesKt.ProductItem((String)first, (JourneySearchFilter)second, intArg1, composer2, TicketComposables2.interleaveBits(intArg2 | 0x1));
                return instance;
            case 2:
                final ComposeContext composer3 = (ComposeContext)composerArg;
                ((Integer)changedArg).getClass();

                JourneyTicketComposablesKt.TotalPriceSection((JourneySearchFilter)first, (JourneySearchFilter)second, intArg1, composer3, TicketComposables2.interleaveBits(intArg2 | 0x1));
                return instance;
            case 3:
                final ComposeContext composer4 = (ComposeContext)composerArg;
                ((Integer)changedArg).getClass();

                // Modes 3 and 4 swap the roles: intArg1 with bit 0 set is interleaved, and intArg2
                // is passed raw as the last argument.
                CoroutineLauncher2.render((ElementModifier)first, (OneArgFunction)second, composer4, TicketComposables2.interleaveBits(intArg1 | 0x1), intArg2);
                return instance;
            // Any mode other than 0 to 3 lands here.
            default:
                final ComposeContext composer5 = (ComposeContext)composerArg;
                ((Integer)changedArg).getClass();

                OfferPreviewsKt.OfferList((List) first, (OneArgFunction)second, composer5, TicketComposables2.interleaveBits(intArg1 | 0x1), intArg2);
                return instance;
        }
    }
}
