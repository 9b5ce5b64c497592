/*
 * Hosts a Compose history screen backed by three view models: CheckInViewModel,
 * CheckInPaymentViewModel and ReceiptState. Each is reached through a RequestBuilder built in the
 * constructor from the shared factory and three ViewModelProviderHost instances. onCreate gets the
 * check-in view model and sets its installationId before calling setContent, so the content sees
 * the id from its first composition.
 */
package dk.valviza.nda.core.history;

import android.os.Bundle;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.auth.AuthStateManager;

import unnamed.AppSession;
import unnamed.CheckInPaymentViewModel;
import unnamed.CheckInViewModel;
import unnamed.ComposableLambda2;
import unnamed.ComposeHost;
import unnamed.HistoryContent;
import unnamed.ReceiptState;
import unnamed.RequestBuilder;
import unnamed.SerializerHolder;
import unnamed.TimerActivity;
import unnamed.ViewModelProviderHost;
import unnamed.ViewModelRegistry;

public final class TicketHistoryActivity extends TimerActivity {
    public final RequestBuilder ticketViewModel;
    public final RequestBuilder orderViewModel;
    public final RequestBuilder historyViewModel;

    public TicketHistoryActivity() {
        ViewModelProviderHost objectOwnerProvider = new ViewModelProviderHost(this, 0);
        ViewModelRegistry viewModelFactory;

        viewModelFactory = SerializerHolder.factory;
        // Each holder gets its own three providers from this activity, indexed 0–2, 3–5 and 6–8,
        // and the middle one of each triple is passed third.
        this.ticketViewModel = new RequestBuilder(viewModelFactory.getKotlinClass(CheckInViewModel.class), new ViewModelProviderHost(this, 1), objectOwnerProvider, new ViewModelProviderHost(this, 2));
        objectOwnerProvider = new ViewModelProviderHost(this, 3);
        this.orderViewModel = new RequestBuilder(viewModelFactory.getKotlinClass(CheckInPaymentViewModel.class), new ViewModelProviderHost(this, 4), objectOwnerProvider, new ViewModelProviderHost(this, 5));
        objectOwnerProvider = new ViewModelProviderHost(this, 6);
        this.historyViewModel = new RequestBuilder(viewModelFactory.getKotlinClass(ReceiptState.class), new ViewModelProviderHost(this, 7), objectOwnerProvider, new ViewModelProviderHost(this, 8));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String deviceId;
        super.onCreate(savedInstanceState);
        CheckInViewModel viewModel = (CheckInViewModel) this.ticketViewModel.getValue();
        // Signed-in users get a null installation id. Only users who are not signed in are
        // identified by the app's installation id.
        if (AuthStateManager.state.isAuthenticated()) {
            deviceId = null;
        } else {
            NdaApplication application = NdaApplication.instance;
            deviceId = AppSession.current().getInstallationId();
        }
        viewModel.installationId = deviceId;
        HistoryContent historyContent = new HistoryContent(5, this);
        // The content lambda receives this activity, so it can reach all three view model holders.
        ComposeHost.setContent(this, new ComposableLambda2(historyContent, -1889662596, true));
    }
}
