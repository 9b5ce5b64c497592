/*
 * Holds a Context alongside shared constants: a page key for the last-used payment id, one helper
 * instance and a lazily created data store holder, each built once per class load.
 */
package unnamed;

import android.content.Context;

public final class PaymentPreferences {
    public static final PageKey LAST_USED_PAYMENT_KEY;
    public static final PaymentPreferencesHelper PAYMENT_BUILDER = new PaymentPreferencesHelper();
    public static final LazyDataStoreHolder PURCHASE_FLOW_FLAG = SequenceBuilder.dataStore("purchase-flow-b2b-preferred-payment", null, null, 14);
    public final Context context;

    public PaymentPreferences(Context context) {
        // The getClass call rejects a null context with a NullPointerException.
        context.getClass();
        this.context = context;
    }

    static {
        LAST_USED_PAYMENT_KEY = new PageKey("b2b_last_used_payment_id");
    }
}
