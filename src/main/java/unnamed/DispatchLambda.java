/*
 * Stores the arguments of one composable call so it can be replayed when a composer invokes it,
 * with the target chosen by kind. The general constructor takes all eight values. The other two
 * fix an argument order used by particular call sites, and one of them always sets kind 3. invoke
 * reads the captured fields, passes on the composer it receives, and returns Unit in every branch.
 */
package unnamed;

import dk.valviza.nda.repo.model.journey.JourneysResult;

import java.util.List;

public final class DispatchLambda implements Function2 {
    /**
     * Kinds 0 to 4 select specific composables; any other value reaches the panel branch.
     */
    public final int kind;
    /**
     * first, second and third are untyped slots that each branch casts to the parameter types it
     * needs, so if the stored values don't match the kind, invoke fails with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final boolean flagU;
    public final boolean flagV;
    public final Object third;
    /**
     * offset is always passed as interleaveBits(offset | 1), which forces its lowest bit on before
     * the call; length is passed through unchanged.
     */
    public final int offset;
    public final int length;

    public DispatchLambda(Object first, Object second, boolean flagU, boolean flagV, Object third, int offset, int length, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flagU = flagU;
        this.flagV = flagV;
        this.third = third;
        this.offset = offset;
        this.length = length;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composer, Object changed) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int offset = this.offset;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean flagU = this.flagU;
        boolean flagV = this.flagV;
        int length = this.length;
        // Each kind forwards the captured arguments to a different composable.
        switch (i) {
            case 0:
                ItemComposables.item((Modifier2) first, (ItemData) second, flagU, flagV, (ItemContent) third, (Composer) composer, TicketComposables2.interleaveBits(offset | 1), length);
                return unit;
            case 1:
                ParcelWriter.actionRow((Modifier2) first, flagU, flagV, (Function0) second, (Function0) third, (Composer) composer, TicketComposables2.interleaveBits(offset | 1), length);
                return unit;
            case 2:
                ParcelWriter.inputRow((Modifier2) first, (String) second, flagU, flagV, (Function1) third, (Composer) composer, TicketComposables2.interleaveBits(offset | 1), length);
                return unit;
            case 3:
                ActionBarHelper.bar(flagU, (Function1) second, (Modifier2) first, flagV, (BarColors) third, (Composer) composer, TicketComposables2.interleaveBits(offset | 1), length);
                return unit;
            case 4:
                JourneyMapKt.JourneyMap((JourneysResult) first, (List) second, flagU, flagV, (JourneyMapState) third, (Composer) composer, TicketComposables2.interleaveBits(offset | 1), length);
                return unit;
            default:
                PanelComposables.panel((PanelState) first, flagU, flagV, (Function0) second, (Function1) third, (Composer) composer, TicketComposables2.interleaveBits(offset | 1), length);
                return unit;
        }
    }

    /**
     * Fixed to kind 3; the callback goes into second and the modifier into first, matching the
     * order in which the bar branch reads them.
     */
    public DispatchLambda(boolean flagU, Function1 function1, Modifier2 modifier2, boolean flagV, BarColors colors, int offset, int length) {
        this.kind = 3;
        this.flagU = flagU;
        this.second = function1;
        this.first = modifier2;
        this.flagV = flagV;
        this.third = colors;
        this.offset = offset;
        this.length = length;
    }

    /**
     * Puts the Function0 in second and the compose function in third, which suits branches that
     * read second as Function0, such as kind 1 and the default panel.
     */
    public DispatchLambda(Object first, boolean flagU, boolean flagV, Function0 function0, ComposeFunction composeFunction, int offset, int length, int kind) {
        this.kind = kind;
        this.first = first;
        this.flagU = flagU;
        this.flagV = flagV;
        this.second = function0;
        this.third = composeFunction;
        this.offset = offset;
        this.length = length;
    }
}
