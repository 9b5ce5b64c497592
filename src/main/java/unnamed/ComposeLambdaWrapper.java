/*
 * Adapts four traffic composables to a two-argument invoke, choosing the panel, summary, details
 * or footer by the kind field set at construction. Each branch casts the first argument to the
 * composer type, null-checks the second as an Integer, gets a bits value from
 * TicketComposables2.interleaveBits and passes on the stored modifier, info, state and index.
 * Kinds 0 and 3 each have their own constructor. Kinds 1 and 2 are reached only through the
 * constructor that takes kind explicitly.
 */
package unnamed;

public final class ComposeLambdaWrapper implements SuspendFunction2 {
    /**
     * Branch selector: 0 is the panel, 1 the summary, 2 the details, and any other value the
     * footer.
     */
    public final int kind;
    public final Modifier2 first;
    public final TrafficInfo second;
    public final TrafficState third;
    public final int index;

    /**
     * Builds the panel variant, kind 0.
     */
    public ComposeLambdaWrapper(TrafficState third, Modifier2 first, TrafficInfo second, int index, int kind) {
        this.kind = 0;
        this.third = third;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    /**
     * Builds the footer variant, kind 3, which falls to the default branch.
     */
    public ComposeLambdaWrapper(Modifier2 first, TrafficInfo second, TrafficState third, int index) {
        this.kind = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object updateState) {
        int i = 1;
        switch (this.kind) {
            case 0:
                ck3 composer = (ck3) composerArg;
                ((Integer) updateState).getClass();
                // The panel branch passes the constant 1. The other branches pass index with its
                // low bit forced on, so index 4 gives interleaveBits(5) and index 5 stays 5.
                int interleaveBits = TicketComposables2.interleaveBits(1);
                TrafficComposables.TrafficPanel(this.third, this.first, this.second, this.index, composer, interleaveBits);
                return pl9.a;
            case 1:
                ck3 composer2 = (ck3) composerArg;
                ((Integer) updateState).getClass();
                int interleaveBits2 = TicketComposables2.interleaveBits(this.index | i);
                Modifier2 modifier = this.first;
                TrafficComposables.TrafficSummary(interleaveBits2, composer2, modifier, this.second, this.third);
                return pl9.a;
            case 2:
                ck3 composer3 = (ck3) composerArg;
                ((Integer) updateState).getClass();
                TrafficComposables.TrafficDetails(TicketComposables2.interleaveBits(this.index | 1), composer3, this.first, this.second, this.third);
                return pl9.a;
            default:
                ck3 composer4 = (ck3) composerArg;
                ((Integer) updateState).getClass();
                TrafficComposables.TrafficFooter(TicketComposables2.interleaveBits(this.index | 1), composer4, this.first, this.second, this.third);
                return pl9.a;
        }
    }

    /**
     * The only constructor whose kind comes from the caller, so the summary and details branches
     * can be reached only through it.
     */
    public ComposeLambdaWrapper(Modifier2 modifier, TrafficState state, TrafficInfo info, int index, int kind) {
        this.kind = kind;
        this.first = modifier;
        this.third = state;
        this.second = info;
        this.index = index;
    }
}
