/*
 * Runs when a swipe check-in is attempted, reading and updating CheckInPaymentViewModel state. A
 * metro transport is blocked outright when either the swipe flag or the feature toggle is off.
 * Otherwise the device speed is compared against a remotely configured limit. Going too fast
 * records an analytics event and shows an alert. Within the limit, the remark is stored and a
 * check-in coroutine is launched if position, session, transport id, transport option and payment
 * method are all present. Every outcome except that launch sets owner.isSwipeEnabled to true.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.repo.model.checkin.Position;
import dk.valviza.nda.repo.model.checkin.Transport;
import dk.valviza.nda.repo.model.checkin.TransportOption;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class SwipeCheckInAction implements Function0 {
    public final CheckInPaymentViewModel viewModel;
    public final boolean swipeEnabled;
    public final FeatureToggle preferences;
    public final boolean hasRemark;
    public final MutableState2 remarkState;
    public final Context context;
    public final MutableState2 swipeBlocked;
    public final MutableState2 businessState;

    public SwipeCheckInAction(CheckInPaymentViewModel viewModel, boolean swipeEnabled, FeatureToggle preferences, boolean hasRemark, MutableState2 remarkState, Context context, MutableState2 swipeBlocked, MutableState2 businessState) {
        this.viewModel = viewModel;
        this.swipeEnabled = swipeEnabled;
        this.preferences = preferences;
        this.hasRemark = hasRemark;
        this.remarkState = remarkState;
        this.context = context;
        this.swipeBlocked = swipeBlocked;
        this.businessState = businessState;
    }

    @Override
    public final Object invoke() {
        CheckInPaymentViewModel owner = this.viewModel;
        TransportOption transport = owner.getTransportOption();
        LoadingState loadingState = owner.isSwipeEnabled;
        // Starts true, so a missing snapshot or location never blocks the check-in.
        boolean withinSpeedLimit = true;

        // The icon type is matched against the literal "metro"; other transports skip this block
        // even with swipe off.
        if (transport != null && ObjectUtils.areEqual(transport.getDisplayOption().getIconType(), "metro") && (!this.swipeEnabled || !this.preferences.isEnabled())) {
            Boolean blocked = Boolean.TRUE;
            this.swipeBlocked.setValue(blocked);
            loadingState.setValue(blocked);
        } else {
            PriceInfo session = owner.getSession();
            List transports;
            Transport firstTransport;
            String transportIcon;
            // Falls back to an empty icon when any link from the session to the first transport's
            // icon is missing, which makes the tag below just TRANSPORT_.
            if (session == null || (transports = session.transports) == null
                    || (firstTransport = (Transport) CollectionUtils.firstOrNull(transports)) == null
                    || (transportIcon = firstTransport.getIcon()) == null) {
                transportIcon = "";
            }
            NdaApplication app = NdaApplication.instance;
            long remoteSpeedLimit = PriceFormatter.getApplication().getRemoteConfig().getLong("SWIPE_CI_SPEED_THRESHOLD");
            LocationSnapshot snapshot = owner.getLocation();
            if (snapshot != null) {
                Location location = snapshot.location;
                // The comparison is strict: with a limit of 20, a converted speed of 25 blocks the
                // check-in and exactly 20 does not.
                if (location != null && remoteSpeedLimit < SpeedFormatter.toKmh(location)) {
                    withinSpeedLimit = false;
                }
            }
            if (!withinSpeedLimit) {
                LocationSnapshot currentSnapshot = owner.getLocation();
                Location location;
                Float speed;
                // The raw speed goes into the tag only when the fix reports one; otherwise it is
                // null.
                if (currentSnapshot != null && (location = currentSnapshot.location) != null && location.hasSpeed()) {
                    speed = location.getSpeed();
                } else {
                    speed = null;
                }
                PriceInfo currentSession = owner.getSession();
                String transportName;
                if (currentSession == null || (transportName = currentSession.transportName) == null) {
                    transportName = "";
                }
                Integer roundedSpeed = speed != null ? Integer.valueOf(MathUtils.roundToInt(speed.floatValue())) : null;
                String[] tagCandidates = new String[2];
                // A null speed concatenates to SPEED_null, so both candidates are non-null and
                // both tags are sent. For example, a rounded 13 and the icon bus give SPEED_13 and
                // TRANSPORT_BUS.
                tagCandidates[0] = "SPEED_" + roundedSpeed;
                // Locale.ROOT keeps the upper-casing identical on every device locale.
                String upperTransport = transportIcon.toUpperCase(Locale.ROOT);
                tagCandidates[1] = "TRANSPORT_".concat(upperTransport);
                String[] tags = (String[]) ArrayHelper.listOfNotNull(tagCandidates).toArray(new String[0]);
                AnalyticsEvents.trackEvent(
                        AnalyticsScreen.SWIPE_CHECKIN,
                        AnalyticsAction.SWIPE_CHECKIN_PREVENTED,
                        AnalyticsOrigin.SYSTEM,
                        transportName,
                        (String[]) Arrays.copyOf(tags, tags.length)
                );
            }
            if (withinSpeedLimit) {
                String remark;
                // With a remark, its text is trimmed before it is stored in searchText; without
                // one, empty text is stored.
                if (this.hasRemark) {
                    StateValue rem = (StateValue) this.remarkState.getValue();
                    remark = StringUtils.trim(rem.content.text).toString();
                } else {
                    remark = "";
                }
                owner.searchText.setValue(remark);
                BusinessSelection businessSelected = (BusinessSelection) this.businessState.getValue();
                AnalyticsEvents.log(4, "BUSINESS", CheckInPaymentViewModel.class.getSimpleName().concat(".checkIn()"));
                Position position = (Position) owner.position.getValue();
                // A missing position falls back to the beacon reading's position, if there is one.
                if (position == null) {
                    BeaconReading locationResult = (BeaconReading) owner.locationResult.getValue();
                    if (locationResult != null) {
                        position = locationResult.toPosition();
                    } else {
                        position = null;
                    }
                }
                // All five values are required; if any is missing, the else branch runs instead of
                // the launch.
                if (position != null && owner.getSession() != null && (UUID) owner.transportUuid.getValue() != null && owner.getTransportOption() != null && owner.getSelectedPaymentMethod() != null) {
                    CoroutineLauncher2.launch(ScopeProvider.scopeOf(owner), null, null, new CoroutineTask(owner, position, businessSelected, null, 2), 3);
                } else {
                    owner.navigationEvents.emit(null);
                    loadingState.setValue(Boolean.TRUE);
                }
            } else {
                // Reached only when the speed check failed, after the analytics event above was
                // sent.
                String alertTitle = this.context.getString(R.string.nfc_speed_alert_title);
                String alertBody = this.context.getString(R.string.nfc_speed_alert_body);
                owner.setPayer(alertTitle, alertBody);
                loadingState.setValue(Boolean.TRUE);
            }
        }

        return Unit.INSTANCE;
    }
}
