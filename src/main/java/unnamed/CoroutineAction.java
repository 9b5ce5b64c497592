/*
 * Forwards its stored modifier, spacing, items and content to SubscriptionUtils.renderItems each
 * time it is invoked with a composer.
 */
package unnamed;

import java.util.List;

public final class CoroutineAction implements SuspendFunction2 {
    public final int variant;
    public final Modifier2 modifier;
    public final float spacing;
    public final List items;
    public final SuspendFunction2 content;

    /**
     * The int i argument is not stored; only variant and the four render inputs are kept.
     */
    public CoroutineAction(Modifier2 modifier2, float f, List list, SuspendFunction2 suspendFunction2, int i, int variant) {
        this.variant = variant;
        this.modifier = modifier2;
        this.spacing = f;
        this.items = list;
        this.content = suspendFunction2;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call, so variant does not change the output.
        switch (i) {
            case 0:
                // obj must be the Composer and obj2 a non-null Integer, or the cast and getClass
                // call throw; the value of obj2 is not used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                SubscriptionUtils.renderItems(this.modifier, this.spacing, this.items, this.content, composer, TicketComposables2.interleaveBits(1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SubscriptionUtils.renderItems(this.modifier, this.spacing, this.items, this.content, composer2, TicketComposables2.interleaveBits(1));
                return unit;
        }
    }
}
