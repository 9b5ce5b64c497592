/*
 * Three-argument body for one summary list item. Kind 0 renders a product summary card, and any
 * other kind renders a booking summary card, both taken from the same ListItem. Each branch either
 * skips the group when the composer reports no work, or builds a remembered SummaryClickAction
 * from content, index and count and passes it as the card's click handler. The action is rebuilt
 * only when content, index or count changed, or when nothing has been stored yet.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.model.checkin.ProductSummaryEntry;
import dk.valviza.nda.repo.model.offer.BookingSummaryItem;

public final class SummaryItemContent implements Action3 {
    public final int kind;
    public final Context context;

    public final ListItem summary;

    public final Action2 content;
    public final int index;
    public final int count;

    public SummaryItemContent(Context context, ListItem summary, Action2 content, int index, int count, int kind) {
        this.kind = kind;
        this.context = context;
        this.summary = summary;
        this.content = content;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        EmptyMarker emptyMarker = ComposerCache.EMPTY;
        int count = this.count;
        int index = this.index;
        Action2 content = this.content;
        ListItem summary = this.summary;
        Context context = this.context;
        ItemScope item = (ItemScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int changed = (Integer) obj3;

        switch (kind) {
            case 0: {
                item.getClass();
                // shouldExecute receives bit 1 of changed and whether changed masked with 0x11
                // differs from 16. For example, changed 16 gives false for the second argument and
                // changed 17 gives true.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ProductSummaryEntry productSummaryEntry = summary.productSummary;
                    // Using | rather than || makes all three changed checks run every time.
                    boolean invalid = composer.changed(content) | composer.changedInt(index) | composer.changedInt(count);
                    Object onClick = composer.rememberedValue();
                    // emptyMarker comes back when nothing has been stored yet, so the first
                    // composition always creates the action.
                    if (invalid || onClick == emptyMarker) {
                        // The last argument is 1 in this product branch and 2 in the booking
                        // branch, which keeps the two actions apart.
                        onClick = new SummaryClickAction(content, index, count, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    SummaryCards.productSummaryCard(context, productSummaryEntry, (Action0) onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                item.getClass();
                // The booking branch repeats the product branch's skip logic and flag test, and
                // differs only in the card and the action argument.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    BookingSummaryItem bookingSummaryItem = summary.bookingSummary;
                    boolean invalid = composer.changed(content) | composer.changedInt(index) | composer.changedInt(count);
                    Object onClick = composer.rememberedValue();
                    if (invalid || onClick == emptyMarker) {
                        onClick = new SummaryClickAction(content, index, count, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    SummaryCards.bookingSummaryCard(context, bookingSummaryItem, (Action0) onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
