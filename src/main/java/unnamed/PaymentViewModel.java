/*
 * View model for paying an order. It holds the draft and order number, observable states for
 * loading, error, date, payment method, business flag and note, and an agreement flag. It also
 * builds the credit-card request from the draft and launches actions in its own coroutine scope.
 */
package unnamed;

import dk.valviza.nda.repo.OrderRepo;
import dk.valviza.nda.repo.RepoManager;
import dk.valviza.nda.repo.model.order.BusinessData;
import dk.valviza.nda.repo.model.order.BusinessInfo;
import dk.valviza.nda.repo.model.order.CreditCardPaymentRequest;
import dk.valviza.nda.repo.model.order.OrderDraft;

public final class PaymentViewModel extends BaseViewModel {
    public OrderDraft orderDraft;
    public String orderNumber;
    public String label;
    public String description;
    public boolean handled;
    public ResultCallback job;
    public final OrderRepo orderRepo = RepoManager.Companion.getInstance().getOrderRepo();
    public final MutableState loading = StateFlowFactory.create(Boolean.FALSE);
    public final MutableState error = StateFlowFactory.create(null);
    public final MutableState selectedDate = StateFlowFactory.create(null);
    public final MutableState paymentMethod = StateFlowFactory.create(null);
    public final MutableState businessInfo = StateFlowFactory.create(null);
    public final MutableState note = StateFlowFactory.create(null);
    /**
     * Compose state rather than the StateFlowFactory states above; it starts false.
     */
    public final LoadingState agreed = ComposeUiUtils.mutableStateOf(Boolean.FALSE);

    /**
     * Reads the businessInfo state, which starts null and so is not TRUE. When it is exactly TRUE,
     * the total is computed with true and no BusinessData is sent. Any other value computes the
     * total with false and attaches debtor data from the draft.
     */
    public static final CreditCardPaymentRequest buildPaymentRequest(PaymentViewModel paymentViewModel, OrderDraft orderDraft, String str) {
        String orderId = orderDraft.getOrderId();
        MutableState businessInfoState = paymentViewModel.businessInfo;
        boolean zM = ObjectUtils.areEqual(businessInfoState.getValue(), Boolean.TRUE);
        long jY = PaymentMethods.totalAmount(orderDraft, zM);
        BusinessData businessData = null;
        if (!ObjectUtils.areEqual(businessInfoState.getValue(), Boolean.TRUE)) {
            BusinessInfo businessInfo = orderDraft.getBusinessInfo();
            String debtorName = businessInfo != null ? businessInfo.getDebtorName() : null;
            // A missing BusinessInfo or debtor name becomes an empty string. For example, a draft
            // without BusinessInfo yields BusinessData("", "", orderNumber).
            if (debtorName == null) {
                debtorName = "";
            }
            BusinessInfo businessInfo2 = orderDraft.getBusinessInfo();
            String debtorNumber = "";
            if (businessInfo2 != null) {
                String number = businessInfo2.getDebtorNumber();
                if (number != null) {
                    debtorNumber = number;
                }
            }
            // orderNumber is passed as it stands and may still be null if it was never set.
            businessData = new BusinessData(debtorNumber, debtorName, paymentViewModel.orderNumber);
        }
        return new CreditCardPaymentRequest(orderId, jY, str, businessData);
    }

    /**
     * Starts a LaunchedAction in this view model's scope with the given function, so the work
     * follows the view model's scope.
     */
    public final void launchAction(Function1 function1) {
        ComposeContentSetter.launch(ScopeProvider.scopeOf(this), null, null, new LaunchedAction(this, function1, null, 7), 3);
    }

    /**
     * Each call replaces the note with a new MessageInfo of title and text, which observers of
     * note receive.
     */
    public final void setNote(String str, String str2) {
        this.note.updateState(null, new MessageInfo(str, str2));
    }
}
