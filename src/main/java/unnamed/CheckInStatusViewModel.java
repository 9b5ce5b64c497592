/*
 * Exposes three observable values read from the app database when the view model is created: a
 * swipe check-in query and two active check-in queries keyed by the installation ID. Each async
 * query is adapted through DelayHelper.asLiveData with a TicketMappingFunction whose id differs
 * per source.
 */
package unnamed;

import android.app.Application;

import dk.valviza.nda.persistency.AppDatabase;

public final class CheckInStatusViewModel extends ApplicationScopedBase {
    public final SourceMediator activeCheckIn;
    public final SourceMediator activeCheckInOtherDevice;
    public final SourceMediator swipeCheckedIn;

    public CheckInStatusViewModel(Application application) {
        super(application);
        AppDatabase appDatabase = AppSession.onPrimaryContainerColor().getAppDatabase();
        this.swipeCheckedIn = DelayHelper.asLiveData(appDatabase.getSwipeCheckedInAsync(), new TicketMappingFunction(23));
        this.activeCheckIn = DelayHelper.asLiveData(appDatabase.getActiveCheckInDeliveryAsync(AppSession.onPrimaryContainerColor().getInstallationId()), new TicketMappingFunction(24));
        this.activeCheckInOtherDevice = DelayHelper.asLiveData(appDatabase.getActiveCheckInDeliveryOtherDeviceAsync(AppSession.onPrimaryContainerColor().getInstallationId()), new TicketMappingFunction(25));
    }
}
