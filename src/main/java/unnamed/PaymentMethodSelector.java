/*
 * Reacts to a payment-method key emitted by a flow by selecting the matching method in the view
 * model. The key is compared with each method available for the current order draft, filtered by
 * filterFlag, and the first match is written to the view model's paymentMethod state.
 */
package unnamed;

import dk.valviza.nda.repo.model.order.OrderDraft;
import dk.valviza.nda.repo.model.order.PaymentMethod;

import java.util.Iterator;

public final class PaymentMethodSelector implements FlowCollector2 {
    public final boolean filterFlag;
    public final PaymentViewModel viewModel;

    public PaymentMethodSelector(PaymentViewModel viewModel, boolean filterFlag) {
        this.viewModel = viewModel;
        this.filterFlag = filterFlag;
    }

    @Override
    public final Object selectPaymentMethod(Object obj, Continuation continuation) {
        String str = (String) obj;
        // A null key or a missing draft leaves the selection unchanged.
        if (str != null) {
            PaymentViewModel paymentViewModel = this.viewModel;
            OrderDraft orderDraft = paymentViewModel.draft;
            if (orderDraft != null) {
                Iterator it = PaymentMethods.getAvailableMethods(orderDraft, this.filterFlag).iterator();
                Object match;
                while (true) {
                    if (it.hasNext()) {
                        match = it.next();
                        if (ObjectUtils.asKey((PaymentMethod) match).equals(str)) {
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                PaymentMethod paymentMethod = (PaymentMethod) match;
                // No match, or a match whose code is CREDIT_CARD, keeps the current selection as
                // it is.
                if (paymentMethod != null && !ObjectUtils.isEqual(paymentMethod.getCode(), "CREDIT_CARD")) {
                    MutableState mutableState = paymentViewModel.paymentMethod;
                    mutableState.getClass();
                    mutableState.update(null, paymentMethod);
                }
            }
        }
        // Returns Unit in every case; updating the selection is the only effect.
        return Unit.INSTANCE;
    }
}
