/*
 * Runs one swipe action on a CheckInPaymentViewModel, chosen by switching_field. Cases 0 and 1
 * compare the fix's speed with a configured threshold. When the speed is over the threshold, they
 * log an analytics event tagged with speed and transport and show a message through setPayer. When
 * it is within the threshold, case 0 turns a timeout on and case 1 tries to start check-out. Any
 * other value launches check-in. Every branch returns pl9.a.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.repo.model.checkin.Position;
import dk.valviza.nda.repo.model.checkin.Transport;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Обработка свайпа: 0 - смена транспорта, 1 - выход (check out), остальные - запуск check in.
 */
public final class SwipeCheckInOutTask implements zg3 {

    public final int switching_field;

    public final CheckInPaymentViewModel this$0;

    public final Context context;

    public SwipeCheckInOutTask(CheckInPaymentViewModel checkInPaymentViewModel, Context context, int i) {
        this.switching_field = i;
        this.this$0 = checkInPaymentViewModel;
        this.context = context;
    }

    @Override
    public final Object a() {
        int i = this.switching_field;
        AnalyticsOrigin origin = AnalyticsOrigin.SYSTEM;
        AnalyticsScreen analyticsScreen = AnalyticsScreen.SWIPE_ACTIVE_CHECKIN;
        String str = "";
        CheckInPaymentViewModel checkInPaymentViewModel = this.this$0;
        final pl9 unit = pl9.a;
        Context context = this.context;
        // z == false: текущая скорость выше порога
        boolean z = true;
        switch (i) {
            case 0:
                ProposedCheckIn session = checkInPaymentViewModel.getSession();
                List list = session != null ? session.transports : null;
                String icon = "";
                if (list != null) {
                    // The icon comes only from the transport that ha1.N0 returns. A missing list,
                    // transport or icon leaves it empty.
                    final Transport transport = (Transport) ha1.N0(list);
                    if (transport != null) {
                        String transportIcon = transport.getIcon();
                        if (transportIcon != null) {
                            icon = transportIcon;
                        }
                    }
                }
                NdaApplication ndaApplication = NdaApplication.instance;
                // Case 0 uses the single fixed key SWIPE_CHANGE_TRANSPORT_SPEED_THRESHOLD,
                // whatever the transport. Case 1 uses a threshold per transport instead.
                long changeThreshold = PriceFormatter.current().config().getLong("SWIPE_CHANGE_TRANSPORT_SPEED_THRESHOLD");

                LocationFix location = checkInPaymentViewModel.getLocation();
                if (location != null) {
                    final Location location2 = location.location;
                    if (location2 != null) {
                        // The swipe is blocked only when the threshold is strictly below the
                        // speed. With a threshold of 30, a speed of exactly 30 still passes and 31
                        // blocks.
                        z = !(changeThreshold < SpeedFormatter.speedOf(location2));
                    }
                }
                if (!z) {
                    LocationFix location3 = checkInPaymentViewModel.getLocation();
                    Location lastLocation;
                    // The tag takes the raw Location speed only when hasSpeed() is true. Otherwise
                    // the value is null, and StringBuilder appends that as text, giving
                    // SPEED_null.
                    Float fValueOf = (location3 == null || (lastLocation = location3.location) == null || !lastLocation.hasSpeed()) ? null : Float.valueOf(lastLocation.getSpeed());

                    ProposedCheckIn session2 = checkInPaymentViewModel.getSession();
                    String sessionName;
                    // The session name, or an empty string, becomes the event detail.
                    if (session2 != null && (sessionName = session2.name) != null) {
                        str = sessionName;
                    }
                    String[] strArr = new String[2];
                    Integer numValueOf = fValueOf != null ? Integer.valueOf(sg5.T(fValueOf.floatValue())) : null;
                    StringBuilder sb = new StringBuilder("SPEED_");
                    sb.append(numValueOf);
                    strArr[0] = sb.toString();
                    StringBuilder sb2 = new StringBuilder("TRANSPORT_");
                    // Locale.ROOT keeps upper-casing independent of the device language, so an
                    // icon of bus gives TRANSPORT_BUS.
                    String upperCase = icon.toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    sb2.append(upperCase);
                    strArr[1] = sb2.toString();
                    String[] strArr2 = (String[]) ce9.b0(strArr).toArray(new String[0]);
                    AnalyticsEvents.logReportEvent(
                            analyticsScreen, AnalyticsEvent.SWIPE_CHANGE_TRANSPORT, origin,
                            str,
                            Arrays.copyOf(strArr2, strArr2.length));
                }
                if (!z) {
                    // A blocked swipe shows a pair of string resources through setPayer instead of
                    // changing transport.
                    String string = context.getString(2131953792);
                    String string2 = context.getString(2131953791);
                    checkInPaymentViewModel.setPayer(string, string2);
                } else {
                    // Within the limit, case 0 only turns the timeout on; no transport change
                    // happens in this method.
                    checkInPaymentViewModel.setTimeoutActive(true);
                }
                return unit;
            case 1:
                CheckInPaymentViewModel checkInPaymentViewModel2 = this.this$0;
                ProposedCheckIn session3 = checkInPaymentViewModel2.getSession();
                // isSwipeEnabled is set back to true on every path where check-out does not start.
                hd6 loadingState = checkInPaymentViewModel2.isSwipeEnabled;
                List list2 = session3 != null ? session3.transports : null;
                String icon2 = "";
                if (list2 != null) {
                    final Transport transport2 = (Transport) ha1.N0(list2);
                    if (transport2 != null) {
                        String transportIcon2 = transport2.getIcon();
                        if (transportIcon2 != null) {
                            icon2 = transportIcon2;
                        }
                    }
                }
                NdaApplication ndaApplication2 = NdaApplication.instance;
                // The check-out threshold depends on the transport.
                // ComposeNodeUpdater.forTransport turns the icon, which may be empty, into the key
                // passed to getThreshold.
                long checkoutThreshold = PriceFormatter.current().config().getThreshold(ComposeNodeUpdater.forTransport(icon2));

                LocationFix location4 = checkInPaymentViewModel2.getLocation();
                if (location4 != null) {
                    final Location location5 = location4.location;
                    if (location5 != null) {
                        z = !(checkoutThreshold < SpeedFormatter.speedOf(location5));
                    }
                }
                if (!z) {
                    LocationFix location6 = checkInPaymentViewModel2.getLocation();
                    Location lastLocation2;
                    // The speed tag works the same as in case 0, so a fix without speed is tagged
                    // SPEED_null.
                    Float fValueOf2 = (location6 == null || (lastLocation2 = location6.location) == null || !lastLocation2.hasSpeed()) ? null : Float.valueOf(lastLocation2.getSpeed());

                    ProposedCheckIn session4 = checkInPaymentViewModel2.getSession();
                    String sessionName2;
                    if (session4 != null && (sessionName2 = session4.name) != null) {
                        str = sessionName2;
                    }
                    Integer numValueOf2 = fValueOf2 != null ? Integer.valueOf(sg5.T(fValueOf2.floatValue())) : null;
                    StringBuilder sb3 = new StringBuilder("SPEED_");
                    sb3.append(numValueOf2);
                    String[] strArr3 = new String[2];
                    strArr3[0] = sb3.toString();
                    StringBuilder sb4 = new StringBuilder("TRANSPORT_");
                    String upperCase2 = icon2.toUpperCase(Locale.ROOT);
                    upperCase2.getClass();
                    sb4.append(upperCase2);
                    strArr3[1] = sb4.toString();
                    String[] strArr4 = (String[]) ce9.b0(strArr3).toArray(new String[0]);
                    AnalyticsEvents.logReportEvent(
                            analyticsScreen, AnalyticsEvent.SWIPE_CHECKOUT_PREVENTED, origin,
                            str,
                            Arrays.copyOf(strArr4, strArr4.length));
                }
                if (z) {
                    // Logs the check-out at level 4 under BUSINESS before trying to start it.
                    AnalyticsEvents.logMessage(4, "BUSINESS", CheckInPaymentViewModel.class.getSimpleName().concat(".checkOut()"));

                    Position position = checkInPaymentViewModel2.getCurrentPosition();
                    ProposedCheckIn session5 = checkInPaymentViewModel2.getSession();
                    Object objT = null;
                    String str2 = session5 != null ? session5.name : null;
                    // Check-out is launched, as ProcessingCoroutine variant 1, only when both a
                    // session name and a current position exist.
                    if (str2 != null && position != null) {
                        objT = xv.T(
                                tx9.a(checkInPaymentViewModel2), null, null,
                                new ProcessingCoroutine(checkInPaymentViewModel2, str2, position, null, 1), 3);
                    }
                    // objT stays null when either value is missing. This path logs a STATE error,
                    // passes null to errorEvents.k and sets isSwipeEnabled to true.
                    if (objT == null) {
                        AnalyticsEvents.logErrorMessage(
                                "STATE",
                                CheckInPaymentViewModel.class.getSimpleName().concat(" check out failed, missing checkinId or location")
                        );

                        checkInPaymentViewModel2.errorEvents.k(null);
                        loadingState.setValue(true);
                    }
                } else {
                    // A blocked check-out shows its own pair of string resources and re-enables
                    // the swipe without launching any coroutine.
                    String string3 = context.getString(2131953790);
                    String string4 = context.getString(2131953789);
                    checkInPaymentViewModel2.setPayer(string3, string4);

                    loadingState.setValue(true);
                }
                return unit;
            // Case 2 and the default branch both launch check-in, so any value other than 0 and 1
            // behaves the same.
            case 2:
                CheckInPaymentViewModel.launchCheckIn(checkInPaymentViewModel, context);
                return unit;
            default:
                CheckInPaymentViewModel.launchCheckIn(checkInPaymentViewModel, context);
                return unit;
        }
    }
}
