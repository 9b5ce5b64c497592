/*
 * Callback with two roles chosen by kind. Kind 0, when invoked with a sync payload, logs how many
 * items were sent. Any other kind fills a lazy list scope with one composable entry per message,
 * followed by a final empty entry.
 */
package unnamed;

import dk.valviza.nda.repo.model.search.Message;

import java.util.List;

public final class TicketSyncFunction implements Function1 {
    public final int kind;
    public final List items;

    public TicketSyncFunction(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                WearSyncPayload wearSyncPayload = (WearSyncPayload) obj;
                AnalyticsEvents.logMessage(3, "STATE", "DsbWearListenerService::sendFullTicketSync(): Successfully sent " + this.items.size() + " ticket(s) to wear app");
                return Unit.INSTANCE;
            default:
                ActionScope lazyList = (ActionScope) obj;
                int i = 0;
                // i is the entry's index. It only turns negative after int overflow, which throws
                // instead of posting a bad index.
                for (Object obj2 : this.items) {
                    int i2 = i + 1;
                    if (i >= 0) {
                        Message message = (Message) obj2;
                        // Each entry receives its message, its index and the whole list.
                        MessageSyncItem messageSyncItem = new MessageSyncItem(message, i, this.items);
                        ActionScope.post(lazyList, new ComposableLambda2(messageSyncItem, 176462436, true));
                        i = i2;
                    } else {
                        ArrayHelper.throwIndexOverflow();
                        throw null;
                    }
                }
                ActionScope.post(lazyList, ParcelWriter.EMPTY);
                return Unit.INSTANCE;
        }
    }
}
