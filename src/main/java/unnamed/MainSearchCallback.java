package unnamed;

import android.content.Intent;

import dk.valviza.nda.core.dialog.SearchFilterDialog;
import dk.valviza.nda.core.search.MainSearchActivity;
import dk.valviza.nda.core.search.TicketFlowPaymentActivity;
import dk.valviza.nda.core.search.viewmodel.TicketFlowViewModel;
import dk.valviza.nda.core.utils.PersistedPreferencesStore;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The main search screen's callbacks without arguments (MainSearchLambda remembers them): 0 and 2
 * are the back of the ticket flow and of the purchase-done screen, 3 opens the search filter and
 * 4 makes the order draft and opens its payment.
 */
public final class MainSearchCallback implements Function0<Unit> {
    public final MainSearchActivity activity;
    public final int kind;

    public MainSearchCallback(MainSearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        MainSearchActivity activity = this.activity;
        TicketFlowViewModel viewModel = activity.getSearchViewModel();
        switch (kind) {
            case 3: {
                // The filter's choice applies to every request, as the return search copies the
                // first request's transports.
                JourneySearchRequest first = viewModel.getRequests().get(0);
                new SearchFilterDialog(new PersistedPreferencesStore(activity).getTransportationTypes(activity), first.getTransports(),
                        transports -> {
                            for (JourneySearchRequest request : viewModel.getRequests()) {
                                request.setTransports(transports);
                            }
                        }).showDialog(activity);
                break;
            }
            case 4: {
                // The order draft is made first; its payment opens once the backend has it.
                viewModel.createOrder(() -> {
                    Intent intent = TicketFlowPaymentActivity.Companion.newInstance(activity, viewModel.getOrderDraft());
                    activity.paymentLauncher.launch(intent);
                    return Unit.INSTANCE;
                });
                break;
            }
            default:
                activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
