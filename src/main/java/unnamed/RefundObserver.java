/*
 * Result callback for RefundFragment whose kind selects one of three handlers. Kind 0 takes the
 * refund-draft result: it reveals the status and content, reports an error, and otherwise shows
 * the amount and enables the refund button when a refund id exists. Kind 1 takes the delivery
 * result: it shows the refund price, stores the delivery, updates its refund status in the
 * database, starts processing and logs an analytics event. Any other kind takes an Integer state
 * and on 1 switches to the loading view, possibly with bonus points. The fragment's delivery and
 * refundDraft fields carry data between the handlers.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import dk.valviza.nda.core.TicketFullscreenActivity;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.widget.TicketThumbWidget;
import dk.valviza.nda.repo.MiddlewareError;
import dk.valviza.nda.repo.MiddlewareResult;
import dk.valviza.nda.repo.model.order.Addon;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.Location;
import dk.valviza.nda.repo.model.order.ProductDescription;
import dk.valviza.nda.repo.model.order.RefundDraft;
import dk.valviza.nda.repo.model.order.RefundInfo;
import dk.valviza.nda.repo.model.order.Ticket;
import dk.valviza.nda.repo.model.order.Zone;

import java.text.NumberFormat;
import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.List;

public final class RefundObserver implements ResultCallback3 {
    public final int kind;
    public final RefundFragment fragment;

    public RefundObserver(RefundFragment refundFragment, int i) {
        this.kind = i;
        this.fragment = refundFragment;
    }

    @Override
    public final void onResult(Object obj) {
        CheckerProvider checkerProvider = Checker.provider;
        // i only serves as the zero fallback for the add-on count.
        int i = 0;
        RefundFragment refundFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                MiddlewareResult result = (MiddlewareResult) obj;
                DurationFormatter durationFormatter = RefundFragment.LOG;
                refundFragment.getBinding().statusText.setVisibility(0);
                Delivery delivery = refundFragment.delivery;
                // The numbered-ticket title is set only when the delivery has no business data and
                // the checker is enabled for this context; a missing delivery counts as having no
                // business data.
                if ((delivery != null ? delivery.getBusinessData() : null) == null) {
                    Checker checker = checkerProvider.getChecker();
                    Context ctx = refundFragment.requireContext();
                    if (checker.isEnabled(ctx)) {
                        Delivery delivery2 = refundFragment.delivery;
                        Ticket ticket2 = delivery2 != null ? delivery2.getTicket() : null;
                        ProductDescription productDescription = ticket2 != null ? ticket2.getProductDescription() : null;
                        String code = productDescription != null ? productDescription.getCode() : null;
                        // A product code containing COMMUTER_CARD picks the commuter title; any
                        // other code, or a null one, picks the plain numbered title.
                        if (code != null && StringUtils.containsText(code, "COMMUTER_CARD", false)) {
                            refundFragment.getBinding().statusText.setText(refundFragment.getString(R.string.ticket_status_commuter_numbered_title));
                        } else {
                            refundFragment.getBinding().statusText.setText(refundFragment.getString(R.string.ticket_status_numbered_title));
                        }
                    }
                }
                // Content is shown before the error check, so an error dialog opens over the
                // loaded layout.
                refundFragment.getBinding().contentContainer.setVisibility(0);
                refundFragment.showContent();
                MiddlewareError middlewareError = result.getMiddlewareError();
                if (middlewareError != null) {
                    // An upgrade-required error goes to the generic error display; other errors
                    // get a dialog with their own title and message and a SwitchTask on the
                    // fragment as its action, shown only when a context exists.
                    if (middlewareError.isUpgradeRequiredStatus()) {
                        SharedHelpers.showError(refundFragment.getContext(), middlewareError);
                    } else {
                        Context context = refundFragment.getContext();
                        SwitchTask dialogAction = new SwitchTask(3, refundFragment);
                        if (context != null) {
                            SharedHelpers.showDialogDefaultTitle(context, middlewareError.getTitle(), middlewareError.getMessage(), dialogAction);
                        }
                    }
                    // After any error the refund button is disabled and the back button shown; the
                    // return happens only when callbacks is set, otherwise control goes on to read
                    // the result data.
                    refundFragment.getBinding().refundButton.setEnabled(false);
                    TicketCallbacks ticketCallbacks = refundFragment.callbacks;
                    if (ticketCallbacks != null) {
                        ((TicketFullscreenActivity) ticketCallbacks).setBackButtonVisible(true);
                        return;
                    }
                }
                RefundDraft refundDraft2 = (RefundDraft) result.getData();
                if (refundDraft2 != null) {
                    // The draft is kept for the bonus-point display in the default branch; its
                    // amount is shown as an absolute value, e.g. -50 prints like 50.
                    refundFragment.refundDraft = refundDraft2;
                    refundFragment.getBinding().amountText.setText(PriceFormatter.formatAmount(Math.abs(refundDraft2.getAmount()), false));
                    // The button is enabled only when the draft has a non-blank refund id.
                    refundFragment.getBinding().refundButton.setEnabled(!StringUtils.isBlank(refundDraft2.getRefundId()));
                    refundFragment.refundView = refundFragment.getBinding().refundView;
                }
                return;
            }
            case 1: {
                MiddlewareResult result2 = (MiddlewareResult) obj;
                DurationFormatter durationFormatter2 = RefundFragment.LOG;
                MiddlewareError middlewareError2 = result2.getMiddlewareError();
                if (middlewareError2 != null) {
                    if (middlewareError2.isUpgradeRequiredStatus()) {
                        SharedHelpers.showError(refundFragment.getContext(), middlewareError2);
                    } else {
                        // For other errors the button state is reset and content shown before a
                        // dialog with the generic error title, the server message and no action.
                        refundFragment.getBinding().refundButton.resetState();
                        refundFragment.getBinding().contentContainer.setVisibility(0);
                        refundFragment.showContent();
                        Context context2 = refundFragment.getContext();
                        if (context2 != null) {
                            SharedHelpers.showDialogDefaultTitle(context2, context2.getString(R.string.error), middlewareError2.getMessage(), null);
                        }
                    }
                    // As in kind 0, the early return depends on callbacks being set.
                    TicketCallbacks ticketCallbacks2 = refundFragment.callbacks;
                    if (ticketCallbacks2 != null) {
                        ((TicketFullscreenActivity) ticketCallbacks2).setBackButtonVisible(true);
                        return;
                    }
                }
                Delivery delivery3 = (Delivery) result2.getData();
                if (delivery3 != null) {
                    // The stored delivery feeds the business-data check in kind 0 and the ticket
                    // widget and commuter check in the default branch.
                    refundFragment.delivery = delivery3;
                    RefundInfo refundInfo = delivery3.getRefundInfo();
                    if (refundInfo != null) {
                        // The absolute refund amount is formatted twice, with the flag false for
                        // the visible text and true for the content description that accessibility
                        // services read.
                        String formatted = PriceFormatter.formatAmount(Math.abs(refundInfo.getRefundPrice().getAmount()), false);
                        String withCurrency = PriceFormatter.formatAmount(Math.abs(refundInfo.getRefundPrice().getAmount()), true);
                        refundFragment.getBinding().refundAmountText.setText(formatted);
                        refundFragment.getBinding().refundAmountText.setContentDescription(withCurrency);
                    } else {
                        // Without refund info both the text and its description show a question
                        // mark.
                        refundFragment.getBinding().refundAmountText.setText("?");
                        refundFragment.getBinding().refundAmountText.setContentDescription("?");
                    }
                    ReposViewModel reposViewModel = refundFragment.refundViewModel;
                    if (reposViewModel == null) {
                        // Reading refundViewModel before it is assigned throws the
                        // uninitialized-property exception instead of going on with null.
                        Intrinsics.throwUninitializedPropertyAccessException("refundViewModel");
                        throw null;
                    }
                    // The status update is observed with the fragment as lifecycle owner and its
                    // statusObserver as receiver.
                    reposViewModel.database.updateRefundStatus(delivery3).observe(refundFragment, refundFragment.statusObserver);
                    ReposViewModel reposViewModel2 = refundFragment.refundViewModel;
                    if (reposViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("refundViewModel");
                        throw null;
                    }
                    // Hands a ProcessingCoroutine for this delivery to the scope taken from the
                    // view model.
                    CoroutineLauncher2.startCoroutineAsyncDefault(HelpersHubKt.scopeOf(reposViewModel2), null, null, new ProcessingCoroutine(reposViewModel2, delivery3, null, 12), 3);
                    Ticket ticket3 = delivery3.getTicket();
                    if (ticket3 != null) {
                        Integer price = ticket3.getPrice();
                        // Missing ticket fields fall back to neutral values before logging: price
                        // and counts to 0, policy name and product code to an empty string, and
                        // absent timestamps to 0 epoch seconds, while validity policy and the
                        // other strings may stay null.
                        int intValue = price != null ? price.intValue() : 0;
                        ProductDescription productDescription2 = ticket3.getProductDescription();
                        ProductDescription.TicketPolicy ticketPolicy;
                        String name;
                        if (productDescription2 == null
                                || (ticketPolicy = productDescription2.getTicketPolicy()) == null
                                || (name = ticketPolicy.name()) == null) {
                            name = "";
                        }
                        ProductDescription productDescription3 = ticket3.getProductDescription();
                        String code;
                        if (productDescription3 == null || (code = productDescription3.getCode()) == null) {
                            code = "";
                        }
                        ProductDescription productDescription4 = ticket3.getProductDescription();
                        String validityPolicy = productDescription4 != null ? productDescription4.getValidityPolicy() : null;
                        String searchProductCode = ticket3.getSearchProductCode();
                        String servicing = ticket3.getServicing();
                        String printedOrigin = ticket3.getPrintedOrigin();
                        String printedDestination = ticket3.getPrintedDestination();
                        int passengerCount = ModifierKt.getPassengerCount(ticket3);
                        List<Location> via = ticket3.getVia();
                        int size = via != null ? via.size() : 0;
                        List<Zone> zones = ticket3.getZones();
                        int size2 = zones != null ? zones.size() : 0;
                        int size3 = ticket3.getSeatNumber().size();
                        OffsetDateTime validFrom = ticket3.getValidFrom();
                        long epochSecond = validFrom != null ? validFrom.toEpochSecond() : 0L;
                        OffsetDateTime validTo = ticket3.getValidTo();
                        long epochSecond2 = validTo != null ? validTo.toEpochSecond() : 0L;
                        List<Addon> addons = delivery3.getAddons();
                        int size4 = addons != null ? addons.size() : i;
                        OffsetDateTime dateOfSale = delivery3.getDateOfSale();
                        long epochSecond3 = dateOfSale != null ? dateOfSale.toEpochSecond() : 0L;
                        // The last argument records whether the shared auth state is authorized at
                        // the moment of logging.
                        AnalyticsEvents.logRefund(intValue, name, code, validityPolicy, searchProductCode, servicing, printedOrigin, printedDestination, passengerCount, size, size2, size3, epochSecond, epochSecond2, size4, epochSecond3, AuthStateManager.authState.isAuthorized());
                    }
                }
                return;
            }
            default:
                DurationFormatter durationFormatter3 = RefundFragment.LOG;
                // Only state 1 changes the view and any other Integer is ignored; an argument that
                // is not an Integer fails the cast.
                if (((Integer) obj).intValue() == 1) {
                    Delivery delivery4 = refundFragment.delivery;
                    // The ticket widget is bound only when kind 1 has already stored a delivery.
                    if (delivery4 != null) {
                        TicketThumbWidget.bindDelivery(refundFragment.getBinding().ticketWidget, delivery4);
                    }
                    refundFragment.showContent();
                    // The ticket view and status text are hidden while the loading and progress
                    // views are shown.
                    refundFragment.getBinding().ticketView.setVisibility(8);
                    refundFragment.getBinding().statusText.setVisibility(8);
                    refundFragment.getBinding().loadingView.setVisibility(0);
                    refundFragment.getBinding().progressView.setVisibility(0);
                    Checker checker2 = checkerProvider.getChecker();
                    Context ctx2 = refundFragment.requireContext();
                    if (checker2.isEnabled(ctx2)) {
                        Delivery delivery5 = refundFragment.delivery;
                        Ticket ticket4 = delivery5 != null ? delivery5.getTicket() : null;
                        if (ticket4 != null) {
                            ProductDescription productDescription5 = ticket4.getProductDescription();
                            String code2 = productDescription5 != null ? productDescription5.getCode() : null;
                            if (code2 != null && StringUtils.containsText(code2, "COMMUTER_CARD", false)) {
                                // The bonus row appears only when the checker is enabled, the
                                // ticket code contains COMMUTER_CARD, and the draft from kind 0
                                // has a bonus-point value other than zero.
                                if (refundFragment.refundDraft != null && refundFragment.refundDraft.getBonuspoints() != null) {
                                    Integer currentBonuspoints = refundFragment.refundDraft.getBonuspoints();
                                    if (currentBonuspoints == null || currentBonuspoints.intValue() != 0) {
                                        refundFragment.getBinding().bonusRow.setVisibility(0);
                                        TextView textView = refundFragment.getBinding().bonusText;
                                        String string = refundFragment.getString(R.string.ticket_refund_bonus_points_label);
                                        RefundDraft refundDraft6 = refundFragment.refundDraft;
                                        Integer bonuspoints = refundDraft6 != null ? refundDraft6.getBonuspoints() : null;
                                        Object points;
                                        if (bonuspoints != null) {
                                            // Points use the default locale's NumberFormat, so
                                            // 1500 may print with a grouping separator, and the
                                            // result fills the label with String.format.
                                            points = NumberFormat.getInstance().format(bonuspoints);
                                        } else {
                                            points = 0;
                                        }
                                        textView.setText(String.format(string, Arrays.copyOf(new Object[]{points}, 1)));
                                    }
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
