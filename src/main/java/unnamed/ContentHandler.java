/*
 * Click callback whose kind, fixed at construction, picks the action. Kind 0 treats the item as an
 * action scope and fills it with text entries and two transport option contents bound to the
 * check-in view model. Every other kind treats the item as a payment method and removes it from
 * that view model.
 */
package unnamed;

import dk.valviza.nda.repo.model.checkin.PaymentMethodItem;

public final class ContentHandler implements ClickCallback {
    public final int kind;
    public final CheckInViewModel viewModel;

    public ContentHandler(CheckInViewModel checkInVM, int i) {
        this.kind = i;
        this.viewModel = checkInVM;
    }

    @Override
    public final Object invoke(Object item) {
        Unit unit = Unit.INSTANCE;
        CheckInViewModel checkInVM = this.viewModel;
        switch (this.kind) {
            case 0: {
                ActionScope scope = (ActionScope) item;
                ActionScope.addContent(scope, MaterialText.TEXT_ONE);
                // The two transport contents differ only in their index, 0 then 1, and each one is
                // wrapped with its own fixed key and a true flag.
                TransportOptionsContent firstContent = new TransportOptionsContent(checkInVM, 0);
                ActionScope.addContent(scope, new Content2(firstContent, -1444332465, true));
                TransportOptionsContent secondContent = new TransportOptionsContent(checkInVM, 1);
                ActionScope.addContent(scope, new Content2(secondContent, -381143856, true));
                // Extra entry only for debug, dev and test builds
                if ("release" == "debug" || "release" == "dev" || "release" == "tst") {
                    ActionScope.addContent(scope, MaterialText.TEXT_TWO);
                }
                return unit;
            }
            case 1: {
                PaymentMethodItem paymentMethod = (PaymentMethodItem) item;
                checkInVM.removePaymentMethod(paymentMethod);
                return unit;
            }
            // Kinds above 1 behave exactly like kind 1, so the item must be a PaymentMethodItem or
            // the cast throws.
            default: {
                PaymentMethodItem paymentMethod = (PaymentMethodItem) item;
                checkInVM.removePaymentMethod(paymentMethod);
                return unit;
            }
        }
    }
}
