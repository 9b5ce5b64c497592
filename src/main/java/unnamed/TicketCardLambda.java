/*
 * Composable lambda that draws one ticket item. The (boolean, TicketData) constructor sets mode 0,
 * which shows MessageContent with the ticket's values and the highlight flag. The (TicketData,
 * boolean) constructor sets mode 1, which shows a TextCard with the ticket text in a color chosen
 * by the highlight flag.
 */
package unnamed;

public final class TicketCardLambda implements ph3 {
    public final int mode;
    public final TicketData ticketData;
    public final boolean highlighted;

    public TicketCardLambda(boolean z, TicketData ticketData) {
        this.mode = 0;
        this.highlighted = z;
        this.ticketData = ticketData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                ck3 composer = (ck3) obj;
                int changed = (Integer) obj2;
                // The body runs only when composer.O allows it from the change bits; otherwise R
                // skips it.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ComposeScreens2.MessageContent(this.highlighted, this.ticketData.primaryValue, this.ticketData.secondaryValue, this.ticketData.text, this.ticketData.optionalValue, composer, 0);
                } else {
                    composer.R();
                }
                break;
            }
            default: {
                ck3 composer2 = (ck3) obj;
                int changed2 = (Integer) obj2;
                if (composer2.O(changed2 & 1, (changed2 & 3) != 2)) {
                    int colorRes;
                    // Highlighted and plain cards use two different color resource ids, which
                    // pe5.B resolves with the composer.
                    if (this.highlighted) {
                        colorRes = 2131099735;
                    } else {
                        colorRes = 2131099736;
                    }
                    TextCard.Content(null, this.ticketData.text, pe5.B(colorRes, composer2), 0, 0, 0, null, composer2, 0, 121);
                } else {
                    composer2.R();
                }
                break;
            }
        }
        return pl9.a;
    }

    public TicketCardLambda(TicketData ticketData, boolean z) {
        this.mode = 1;
        this.highlighted = z;
        this.ticketData = ticketData;
    }
}
