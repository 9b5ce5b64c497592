/*
 * Runnable with two jobs, chosen by mode, which is set by whichever constructor was used. Mode 0
 * measures styled text in the background; mode 1 stores a sync result in the local database and
 * records the sync in preferences. The five Object fields and deliveries hold the constructor
 * arguments, which run casts back to their types, so what each field means depends on mode. Mode 0
 * works inside a nested writable snapshot and applies it only after measuring succeeds. Mode 1
 * saves unassigned deliveries, mirrors check-in sessions, deletes expired data, launches cleanup
 * of obsolete journeys and then writes the sync date and version.
 */
package unnamed;

import android.os.Trace;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.checkin.trackingservice.CheckInTrackingService;
import dk.valviza.nda.persistency.AppDatabase;
import dk.valviza.nda.persistency.entity.JourneyRecord;
import dk.valviza.nda.repo.SubscriptionsRepo;
import dk.valviza.nda.repo.model.checkin.CurrentSessionResponse;
import dk.valviza.nda.repo.model.checkin.Session;
import dk.valviza.nda.repo.model.checkin.SessionData;
import dk.valviza.nda.repo.model.order.Delivery;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public final class SyncAndMeasureTask implements Runnable {
    public final int mode;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * In mode 0 this holds the placeholder list, which may be null; in mode 1 it holds the
     * deliveries to sync.
     */
    public final List deliveries;

    /**
     * Sets mode 0 for background text measurement.
     */
    public SyncAndMeasureTask(TextStyleSpec style, LayoutDirectionMode layoutDirection, List placeholders, StyledText text,
            DensityScale density, FontResolver fontResolver) {
        this.mode = 0;
        this.firstArg = style;
        this.secondArg = layoutDirection;
        this.deliveries = placeholders;
        this.thirdArg = text;
        this.fourthArg = density;
        this.fifthArg = fontResolver;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                TextStyleSpec style = (TextStyleSpec) this.firstArg;
                LayoutDirectionMode layoutDirection = (LayoutDirectionMode) this.secondArg;
                StyledText text = (StyledText) this.thirdArg;
                DensityScale density = (DensityScale) this.fourthArg;
                FontResolver fontResolver = (FontResolver) this.fifthArg;
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    // Measures the text off the main thread inside a nested writable snapshot.
                    StateSnapshot current = SnapshotOps.currentSnapshot();
                    WritableSnapshot writable = current instanceof WritableSnapshot ? (WritableSnapshot) current : null;
                    WritableSnapshot snapshot;
                    // Nesting needs a writable current snapshot. A read-only snapshot, or a nested
                    // snapshot that could not be taken, ends in IllegalStateException.
                    if (writable == null || (snapshot = writable.takeNestedSnapshot(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // makeCurrent returns the snapshot that was active before; the finally
                        // block restores it even when measuring throws.
                        StateSnapshot previous = snapshot.makeCurrent();
                        try {
                            TextStyleSpec resolvedStyle = PropertyAccessor.resolve(style, layoutDirection);
                            List placeholders = this.deliveries == null ? EmptyItems.INSTANCE : this.deliveries;
                            RequestBuilder intrinsics = new RequestBuilder(text, resolvedStyle, placeholders, density, fontResolver);
                            // Both intrinsic widths are computed and their values discarded; only
                            // what the measuring did inside the snapshot remains.
                            intrinsics.measureMaxIntrinsicWidth();
                            intrinsics.measureMinIntrinsicWidth();
                        } finally {
                            StateSnapshot.restoreCurrent(previous);
                        }
                    } catch (Throwable throwable) {
                        // A failure disposes the nested snapshot without applying it and rethrows
                        // the original throwable.
                        snapshot.dispose();
                        throw throwable;
                    }
                    // Changes reach the parent snapshot only after measuring succeeded; a failed
                    // apply throws through throwIfFailed.
                    snapshot.applyChanges().throwIfFailed();
                    snapshot.dispose();
                } finally {
                    // The trace section is closed in every outcome, including the
                    // IllegalStateException above.
                    Trace.endSection();
                }
                return;
            }
            default: {
                CurrentSessionResponse response = (CurrentSessionResponse) this.firstArg;
                AppDatabase database = (AppDatabase) this.secondArg;
                PreferencesStore preferences = (PreferencesStore) this.thirdArg;
                OffsetDateTime syncTime = (OffsetDateTime) this.fourthArg;
                SubscriptionsRepo repo = (SubscriptionsRepo) this.fifthArg;
                NdaApplication application = NdaApplication.instance;
                String installationId = AppSession.getInstance().getInstallationId();
                ArrayList<Delivery> pending = new ArrayList<>();
                // Only deliveries with no check-in id are saved. Of three deliveries where one has
                // a check-in id, two are written.
                for (Object item : this.deliveries) {
                    if (((Delivery) item).getCheckInId() == null) {
                        pending.add((Delivery) item);
                    }
                }
                for (Delivery delivery : pending) {
                    database.saveDelivery(delivery);
                }
                // A null response skips only the session steps; cleanup and the sync record below
                // still run.
                if (response != null) {
                    SessionData sessionData = response.getSessionData();
                    if (sessionData != null) {
                        database.saveCheckinDeliveryCurrentDevice(sessionData);
                    }
                    // The current-device session is saved first when present. Check-in deliveries
                    // for other devices are then cleared before the response's other sessions are
                    // inserted.
                    database.deleteCheckinDeliveriesOtherDevices(installationId);
                    Iterable otherSessions = response.getOtherSessions();
                    if (otherSessions != null) {
                        for (Session session : (Iterable<Session>) otherSessions) {
                            database.insertCheckInDelivery(session);
                        }
                    }
                }
                OffsetDateTime now = OffsetDateTime.now();
                NdaApplication currentApplication = NdaApplication.instance;
                // The cutoff is now minus the hour count read from remote config; with 48, it is
                // two days before now.
                OffsetDateTime expiry = now.minusHours(AppSession.getInstance().getRemoteConfigManager().getLong("TICKET_STORAGE_EXPIRY_HOURS"));
                expiry.getClass();
                database.deleteExpiredAndRefundedTicketsAndTransferred(expiry);
                List<JourneyRecord> obsoleteJourneys = database.getObsoleteJourneys();
                // Obsolete journeys are read synchronously here and handed, with the repo and
                // database, to a launched coroutine that this task does not wait for.
                Coroutines.launch(new ObsoleteJourneysCleanup(obsoleteJourneys, repo, database, null));
                String serviceTag = CheckInTrackingService.TAG;
                // When isStartOrResumeAction holds and the database reports no swipe check-in for
                // this installation id, the check-in service is called with ACTION_STOP_SERVICE.
                if (MediaTypes.isStartOrResumeAction() && !database.isSwipeCheckedInWithCurrentInstallationId(AppSession.getInstance().getInstallationId())) {
                    AppSession.getInstance().startCheckInService("ACTION_STOP_SERVICE");
                }
                String lastSyncDate = syncTime.toString();
                lastSyncDate.getClass();
                // The sync date and version are recorded last, after all the database calls above
                // have been made.
                preferences.putStringValue("SyncFile", "lastSyncDate", lastSyncDate);
                preferences.putIntValue(302035155, "SyncFile", "lastSyncVersion");
                return;
            }
        }
    }

    /**
     * Sets mode 1 for storing a sync result.
     */
    public SyncAndMeasureTask(List deliveries, CurrentSessionResponse response, AppDatabase database, PreferencesStore preferences,
            OffsetDateTime syncTime, SubscriptionsRepo repo) {
        this.mode = 1;
        this.deliveries = deliveries;
        this.firstArg = response;
        this.secondArg = database;
        this.thirdArg = preferences;
        this.fourthArg = syncTime;
        this.fifthArg = repo;
    }
}
