/*
 * Callable with two modes, driven by a Composer. The constructor that runs fixes switchingId, and
 * switchingId selects the body of invoke. Both bodies pass the same captured items, content,
 * enabled flag and onAction to CoordinateMapper.renderList. Mode 0 first runs a skip check and
 * then branches on whether the list is empty. Mode 1 calls renderList directly, with a value from
 * TicketComposables2.interleaveBits. Every call returns Unit.INSTANCE.
 */
package unnamed;

import java.util.List;

/** Composable content lambda: renders the item list, or an empty state when there are no items. */
public final class ComposeContentLambda implements SuspendFunction2 {

    public final int switchingId;

    public final List items;
    public final Function0 content;
    public final boolean enabled;
    public final SuspendFunction2 onAction;

    public ComposeContentLambda(
            List items,
            Function0 content,
            boolean enabled,
            SuspendFunction2 onAction) {
        this.switchingId = 0;
        this.items = items;
        this.content = content;
        this.enabled = enabled;
        this.onAction = onAction;
    }

    public ComposeContentLambda(
            List items, Function0 content, boolean enabled, SuspendFunction2 onAction, int marker) {
        this.switchingId = 1;
        this.items = items;
        this.content = content;
        this.enabled = enabled;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.switchingId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // The first argument is bit 0 of p2. The second is true unless the low two bits
                // equal 2, so p2 = 2 gives (0, false). When shouldExecute returns false,
                // skipToGroupEnd runs instead of rendering.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (this.items.isEmpty()) {
                        // Each branch opens a replaceable group with its own key and closes it
                        // before returning, so start and end calls stay paired.
                        composer.startReplaceableGroup(1673892515);
                        TicketCards.emptyStateView(this.content, composer, 0);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1673964094);
                        CoordinateMapper.renderList(this.items, this.content, this.enabled, this.onAction, composer, 0);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int v = TicketComposables2.interleaveBits(1);
                CoordinateMapper.renderList(this.items, this.content, this.enabled, this.onAction, composer2, v);
                return unit;
            }
        }
    }
}
