/*
 * Shows one delivery's ticket full screen. onCreate builds a ticket repository from the ticket and
 * journey DAOs, a SyncManager and, only when the feature flag is on, a BookingSyncService. It then
 * reads the Delivery, the live flag and an optional analytics source from the intent extras,
 * observes the ticket row for the delivery's id and sets the Compose content. While live is true,
 * every thirtieth timer reset launches a coroutine on the IO dispatcher. The observer, view-model
 * and content lambdas all receive this activity.
 */
package dk.valviza.nda.core.tickets;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import dk.valviza.nda.persistency.dao.JourneyRecordDao;
import dk.valviza.nda.persistency.dao.TicketRecordDao;
import dk.valviza.nda.repo.model.order.Delivery;

import java.util.Objects;

import unnamed.AnalyticsSource;
import unnamed.ObserverAdapter;
import unnamed.SerializerHolder;
import unnamed.ContentSetter;
import unnamed.TicketObserverLambda;
import unnamed.TicketViewModelLambda;
import unnamed.MutableValueFlow;
import unnamed.BookingSyncService;
import unnamed.StateFlowFactory;
import unnamed.ActivityContentLambda;
import unnamed.AnalyticsEvents;
import unnamed.IoDispatcher;
import unnamed.ObservableLiveData;
import unnamed.DeliveryViewModel;
import unnamed.StateMachineContinuation;
import unnamed.ComposableLambda2;
import unnamed.StringUtils2;
import unnamed.SyncManager;
import unnamed.TimerActivity;
import unnamed.PriceFormatter;
import unnamed.AnalyticsAction;
import unnamed.RequestBuilder;
import unnamed.ObjectUtils;
import unnamed.CoroutineLauncher2;
import unnamed.AnalyticsScreen;
import unnamed.AdjustSignal;
import unnamed.AnalyticsSection;
import unnamed.ComposeHelpers2;

public final class TicketFullscreenActivity2 extends TimerActivity {
    public static final int ZERO = 0;
    /**
     * Defaults to true and is overwritten from the intent in onCreate. When false, timer resets do
     * nothing and only one ticket observer is registered.
     */
    public boolean live = true;
    public AdjustSignal ticketRepository;
    public final RequestBuilder viewModel = new RequestBuilder(SerializerHolder.factory.kotlinClass(DeliveryViewModel.class),
            new TicketViewModelLambda(this, 1),
            new TicketViewModelLambda(this, 0),
            new TicketViewModelLambda(this, 2));
    /**
     * Resolved when the activity object is constructed, before onCreate runs.
     */
    public final TicketRecordDao ticketDao = PriceFormatter.get().storage().getDatabase().ticketRecordDao();
    public Delivery delivery;
    public final MutableValueFlow deliveryState = StateFlowFactory.create(null);
    public int refreshCount;

    @Override
    public final void onTimerReset() {
        if (live) {
            // Counts resets only while live. Example: resets 1 to 29 do nothing, reset 30 launches
            // the work, then 60, 90 and so on.
            refreshCount++;
            if (refreshCount % 30 == 0) {
                CoroutineLauncher2.launch(ComposeHelpers2.lifecycleScopeOf(this), IoDispatcher.INSTANCE, null, new StateMachineContinuation(this, null, 20), 2);
            }
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        BookingSyncService syncService = null;
        super.onCreate(savedInstanceState);

        // Without the flag, syncService stays null and is passed to the repository as null.
        if (StringUtils2.isFeatureEnabled("FEATURE_CSF_ENABLED_V2")) {
            final Context context = getApplicationContext();
            syncService = new BookingSyncService(Objects.requireNonNull(context));
        }
        final JourneyRecordDao dao = PriceFormatter.get().storage().getDatabase().journeyRecordDao();

        ticketRepository = new AdjustSignal(ticketDao, dao, new SyncManager(Objects.requireNonNull(getApplicationContext())), syncService);

        final Intent intent = this.getIntent();
        if (intent != null) {
            final Bundle bundle = intent.getExtras();
            if (bundle != null) {
                final Delivery extraDelivery;
                // API levels above 33 use the typed getParcelable. Older ones fetch the untyped
                // Parcelable and keep it only if it is a Delivery, so a value of another type
                // becomes null.
                if (Build.VERSION.SDK_INT > 33) {
                    extraDelivery = bundle.getParcelable("DELIVERY_OBJECT", Delivery.class);
                } else {
                    final Parcelable parcelable = bundle.getParcelable("DELIVERY_OBJECT");
                    extraDelivery = parcelable instanceof Delivery ? (Delivery) parcelable : null;
                }

                // A missing or wrong-typed delivery extra fails here with NullPointerException
                // rather than later.
                Objects.requireNonNull(extraDelivery);
                delivery = extraDelivery;

                // An absent flag means live.
                live = bundle.getBoolean("INTENT_EXTRA_LIVE", true);

                final String sourceName = bundle.getString("INTENT_EXTRA_SOURCE");
                if (sourceName != null) {
                    // valueOf throws IllegalArgumentException for a name that is not an
                    // AnalyticsSource constant.
                    final AnalyticsSource source = AnalyticsSource.valueOf(sourceName);
                    AnalyticsEvents.logReportEvent(AnalyticsScreen.NA, source, AnalyticsAction.TAP, null, new String[]{});
                }
            }
        }

        if (live) {
            // delivery is still null when the intent or its extras were absent, so this throws.
            if (delivery == null) {
                ObjectUtils.throwUninitialized("delivery");
                throw null;
            }
            String ticketId = delivery.getDeliveryId();
            // Live screens get a second observer, on its own LiveData for the same id, with
            // handler case 1. A null delivery id means neither observer is added.
            if (ticketId != null) {
                ObservableLiveData ticketLD = ticketDao.getTicketByIdAsync(ticketId);
                ticketLD.observe(this, new ObserverAdapter(new TicketObserverLambda(this, 1), 8));
            }
        }

        if (delivery == null) {
            ObjectUtils.throwUninitialized("delivery");
            throw null;
        }
        String ticketId = delivery.getDeliveryId();
        if (ticketId != null) {
            ObservableLiveData ticketData = ticketDao.getTicketByIdAsync(ticketId);
            // This observer, with handler case 0, is added for live and non-live screens alike.
            // Observing with this activity ties it to the activity's lifecycle.
            ticketData.observe(this, new ObserverAdapter(new TicketObserverLambda(this, 0), 8));
        }

        ComposableLambda2 fullscreenContent = new ComposableLambda2(new ActivityContentLambda(3, this), -2060116049, true);

        ContentSetter.setContent(this, fullscreenContent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on each resume, so returning to the screen counts again.
        AnalyticsEvents.logScreenView(this, AnalyticsScreen.TICKET, AnalyticsSection.CSF, new String[]{});
    }
}
