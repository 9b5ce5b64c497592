/*
 * Draws two check-in screens through a composer object: a debug panel built from the fields of
 * CheckinDebugState, and a ticket panel for one CheckIn showing its validity, passengers, stops
 * and identifiers. DebugInfo and TicketDetails lay out label/value lines through InfoRow, and
 * TicketDetails draws its origin, via and destination stops through StopRow. TicketDetails,
 * InfoRow and StopRow OR bits from their arguments into a dirty mask, while DebugInfo uses changed
 * directly. Each method passes those bits to composer.O; when it returns true, the method opens
 * nested row and column nodes and fills them, and otherwise it calls composer.R. Each method then
 * stores a new object holding its own arguments on the scope returned by composer.r().
 * TicketDetails also reads the profile from ProfileStore.currentProfile(AuthStateManager.INSTANCE)
 * to choose a passenger type and show a name.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.auth.UserProfile;
import dk.valviza.nda.repo.model.checkin.Passenger;
import dk.valviza.nda.repo.model.checkin.Ticket;
import dk.valviza.nda.repo.model.checkin.Zone;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static methods and no fields, so the methods share no state through the class and are
 * called as CheckinScreens.X.
 */
public abstract class CheckinScreens {
    /**
     * Builds one column holding a heading, the state-machine line, every unfiltered activity, the
     * filtered activity with its confidence, the last location, the last beacon and every state in
     * the history. Its only input is changed; all data comes from CheckinDebugState.
     */
    public static final void DebugInfo(int changed, ck3 composer) {
        // Every row block in this method uses this same vertical alignment value.
        qe0 centerVertically = g04.D;
        composer.a0(1796414114);
        // The second argument is false only when changed is 0. When composer.O returns false, the
        // whole body is skipped and composer.R at the else branch runs instead.
        if (composer.O(changed & 1, changed != 0)) {
            // Each CheckinDebugState field goes through h8b.J with its own second argument (new
            // IdleState, null or ir2.s), and the results are read below only through getValue().
            bc8 machineState = h8b.J(CheckinDebugState.stateMachineState, new IdleState(), null, composer, 0, 2);
            bc8 lastActivityState = h8b.J(CheckinDebugState.lastActivity, null, null, composer, 48, 2);
            bc8 lastActivitiesState = h8b.J(CheckinDebugState.lastActivities, null, null, composer, 48, 2);
            bc8 lastLocationState = h8b.J(CheckinDebugState.lastLocation, null, null, composer, 48, 2);
            bc8 lastBeaconState = h8b.J(CheckinDebugState.lastBeacon, null, null, composer, 48, 2);
            bc8 stateHistoryState = h8b.J(CheckinDebugState.stateHistory, ir2.s, null, composer, 48, 2);
            // The same lastActivityState value is read again further down for the confidence, so
            // the name and the confidence always come from one activity object.
            re2 currentActivity = (re2) lastActivityState.getValue();
            Integer activityType;
            if (currentActivity != null) {
                activityType = currentActivity.z0();
            } else {
                activityType = null;
            }
            // Maps the detected activity type code to its name
            String activityName = activityType == null || activityType.intValue() != 0
                    ? activityType == null || activityType.intValue() != 1
                    ? activityType == null || activityType.intValue() != 2
                    ? activityType == null || activityType.intValue() != 3
                    ? activityType == null || activityType.intValue() != 4
                    ? activityType == null || activityType.intValue() != 5
                    ? activityType == null || activityType.intValue() != 7
                    ? activityType == null || activityType.intValue() != 8 ? "No activity" : "RUNNING" : "WALKING" : "TILTING"
                    : "UNKNOWN" : "STILL" : "ON_FOOT" : "ON_BICYCLE" : "IN_VEHICLE";
            AppText.heading(a58.a, "Debug Info", 0L, 0, 0, 5, null, composer, 54, 92);
            float topSpacing = uf3.m(2131166255, composer);
            jn5 baseModifier = jn5.s;
            xv.q(composer, zya.m0(baseModifier, 0.0F, topSpacing, 0.0F, 0.0F, 13));
            // This column wraps everything that follows and is closed by the composer.p(true) just
            // before the bottom spacer, so every row below is its child.
            ib1 columnPolicy = gb1.a(xy.c, g04.G, composer, 0);
            // Long.hashCode folds the 64-bit composer.T into an int as (int)(T ^ (T >>> 32)); for
            // example, T = 1L << 32 gives 1.
            int keyHash = Long.hashCode(composer.T);
            mi6 locals = composer.l();
            mn5 columnModifier = du1.O(composer, baseModifier);
            aj1 nodeFactory = yh1.b;
            composer.c0();
            // Both branches use the same node factory. Every layout block in this file repeats
            // this c0, S-branch, setter sequence with its own policy, locals, key hash and
            // modifier.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            // Setters are applied in a fixed order: measure policy, locals, key hash, node
            // callback, modifier. Later blocks pass the key hash, setKeyHash and nodeCallback
            // together to lw0.o in the same place in that order.
            r setMeasurePolicy = yh1.f;
            k04.O0(setMeasurePolicy, composer, columnPolicy);
            r setLocals = yh1.e;
            k04.O0(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            r setKeyHash = yh1.g;
            k04.O0(setKeyHash, composer, keyHashValue);
            l51 nodeCallback = yh1.h;
            k04.L0(composer, nodeCallback);
            r setModifier = yh1.d;
            k04.O0(setModifier, composer, columnModifier);
            // The machine-state value is cast and its name read with no null check, so the value
            // must always be a non-null CheckinState.
            InfoRow("State machine state", ((CheckinState) machineState.getValue()).name, composer, 6);
            // This row holds only the header text and is closed before the loop, so the activity
            // rows become siblings of the header inside the column, not its children.
            sy rowArrangement = xy.a;
            hi7 rowPolicy = gi7.a(rowArrangement, centerVertically, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            mi6 rowLocals = composer.l();
            mn5 rowModifier = du1.O(composer, baseModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(setMeasurePolicy, composer, rowPolicy);
            k04.O0(setLocals, composer, rowLocals);
            lw0.o(rowKeyHash, composer, setKeyHash, composer, nodeCallback);
            k04.O0(setModifier, composer, rowModifier);
            AppText.body(null, "Last activities (unfiltered)", pe5.B(2131100776, composer), 0, 0, 0, null, composer, 48, 121);
            composer.p(true);
            // A null list takes only the Y/p(false) pair and adds no rows, and an empty list adds
            // none either. In this file each composer.Y is matched by a composer.p(false) on the
            // same path.
            Iterable activities = (List) lastActivitiesState.getValue();
            if (activities == null) {
                composer.Y(1695342591);
                composer.p(false);
            } else {
                composer.Y(1695342592);
                // Each activity gets its own row whose text is String.valueOf(activity), which for
                // a non-null object is its toString().
                for (re2 activity : (Iterable<re2>) activities) {
                    hi7 activityRowPolicy = gi7.a(rowArrangement, centerVertically, composer, 0);
                    int activityKeyHash = Long.hashCode(composer.T);
                    mi6 activityLocals = composer.l();
                    mn5 activityModifier = du1.O(composer, baseModifier);
                    aj1 activityNodeFactory = yh1.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(activityNodeFactory);
                    } else {
                        composer.l0();
                    }
                    k04.O0(yh1.f, composer, activityRowPolicy);
                    k04.O0(yh1.e, composer, activityLocals);
                    Integer activityKeyHashValue = activityKeyHash;
                    k04.O0(yh1.g, composer, activityKeyHashValue);
                    k04.L0(composer, yh1.h);
                    k04.O0(yh1.d, composer, activityModifier);
                    AppText.body(null, String.valueOf(activity), pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                    composer.p(true);
                }
                composer.p(false);
            }
            // String.valueOf on a null Integer yields "null". With no activity the line reads "No
            // activity conf=null"; with code 3 and t of 80 it reads "STILL conf=80".
            re2 filteredActivity = (re2) lastActivityState.getValue();
            InfoRow("Last activity (filtered)",
                    activityName + " conf=" + String.valueOf(filteredActivity != null ? Integer.valueOf(filteredActivity.t) : null), composer, 6);
            // A null sample leaves locationText null, which becomes "No location" below. Otherwise
            // the text joins the formatted timestamp, the speed from LocationFormat and
            // Location.getAccuracy(), a float in metres, for example "... speed=... accu=12.5".
            LocationSample locationSample = (LocationSample) lastLocationState.getValue();
            String locationText;
            if (locationSample == null) {
                composer.Y(1695789301);
                composer.p(false);
                locationText = null;
            } else {
                Location location = locationSample.location;
                composer.Y(1695789302);
                locationText = FormatUtils.formatTime(locationSample.timestamp, (Context) composer.j(ii.b)) + " speed=" + LocationFormat.formatSpeed(location) + " accu=" + location.getAccuracy();
                composer.p(false);
            }
            InfoRow("Last location", locationText == null ? "No location" : locationText, composer, 6);
            // getSource() is dereferenced for name(), so a non-null beacon must have a source. A
            // null station passes null to oo8.t as the fourth piece.
            BeaconReading beacon = (BeaconReading) lastBeaconState.getValue();
            String beaconText;
            if (beacon != null) {
                String sourceName = beacon.getSource().name();
                Station station = beacon.getStation();
                beaconText = oo8.t("Source=", sourceName, " Station=", station != null ? station.name : null);
            } else {
                beaconText = "No beacon";
            }
            InfoRow("Last beacon", beaconText, composer, 6);
            // Same header-row pattern as the activities header: the row closes before the loop, so
            // state rows are siblings.
            hi7 historyRowPolicy = gi7.a(rowArrangement, centerVertically, composer, 0);
            int historyKeyHash = Long.hashCode(composer.T);
            mi6 historyLocals = composer.l();
            mn5 historyModifier = du1.O(composer, baseModifier);
            aj1 historyNodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(historyNodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(yh1.f, composer, historyRowPolicy);
            k04.O0(yh1.e, composer, historyLocals);
            Integer historyKeyHashValue = historyKeyHash;
            k04.O0(yh1.g, composer, historyKeyHashValue);
            k04.L0(composer, yh1.h);
            k04.O0(yh1.d, composer, historyModifier);
            AppText.body(null, "State history", pe5.B(2131100776, composer), 0, 0, 0, null, composer, 48, 121);
            composer.p(true);
            composer.Y(-638016197);
            // The history value is iterated without a null test, so it must never be null; ir2.s
            // is the second argument passed for it above.
            for (CheckinState state : (List<CheckinState>) stateHistoryState.getValue()) {
                String sourceSuffix;
                // Beacon wins over location, and activity is the fallback: a TriggeredState with
                // both beacon and location reads " source=Beacon", one with neither reads "
                // source=Activity", and any other state gets no suffix.
                if (state instanceof TriggeredState) {
                    TriggeredState triggered = (TriggeredState) state;
                    sourceSuffix = triggered.beacon != null ? " source=Beacon" : triggered.location != null ? " source=Location" : " source=Activity";
                } else {
                    sourceSuffix = "";
                }
                hi7 stateRowPolicy = gi7.a(rowArrangement, centerVertically, composer, 0);
                int stateKeyHash = Long.hashCode(composer.T);
                mi6 stateLocals = composer.l();
                mn5 stateModifier = du1.O(composer, baseModifier);
                aj1 stateNodeFactory = yh1.b;
                composer.c0();
                if (composer.S) {
                    composer.k(stateNodeFactory);
                } else {
                    composer.l0();
                }
                k04.O0(yh1.f, composer, stateRowPolicy);
                k04.O0(yh1.e, composer, stateLocals);
                Integer stateKeyHashValue = stateKeyHash;
                k04.O0(yh1.g, composer, stateKeyHashValue);
                k04.L0(composer, yh1.h);
                k04.O0(yh1.d, composer, stateModifier);
                AppText.body(null, state.name.concat(sourceSuffix), pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                composer.p(true);
            }
            // This p(false) matches the Y before the loop; the following p(true) closes the outer
            // column opened after the heading.
            composer.p(false);
            composer.p(true);
            // Bottom spacer, built like the top one but from a different dimension resource.
            xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166271, composer), 0.0F, 0.0F, 13));
        } else {
            composer.R();
        }
        // composer.r() may return null; in that case nothing is stored. Otherwise tf1 captures
        // changed.
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new tf1(changed, 11);
        }
    }

    /**
     * Shows one CheckIn: for pending check-ins a valid-from heading first, then passenger lines,
     * origin, via and destination stops, and a block of ticket number, check-in id, valid-from and
     * (pending only) valid-to. A null checkIn draws nothing inside the method.
     */
    public static final void TicketDetails(CheckIn checkIn, ck3 composer, int changed) {
        pe0 start = g04.G;
        composer.a0(663301560);
        // With changed 0, a false composer.h gives dirty 2, so (dirty & 3) is 2 and the second
        // argument is false. A true result gives dirty 4, so (dirty & 3) is 0 and the argument is
        // true.
        int dirty = changed | (composer.h(checkIn) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            // Fetched once and reused for both the valid-from and the valid-to formatting.
            Context context = (Context) composer.j(ii.b);
            // profile may be null. fullName falls back to "-" when either the profile or its full
            // name is null.
            UserProfile profile = ProfileStore.currentProfile(AuthStateManager.INSTANCE);
            String fullName;
            if (profile == null || (fullName = profile.getFullName()) == null) {
                fullName = "-";
            }
            // Stays null unless the ticket, its destination, the zone and the zone number are all
            // present, which the chain before the destination StopRow checks.
            String destinationZone = null;
            int isPending;
            // A null checkIn counts as not pending. The flag gates both the top valid-from heading
            // and the valid-to line.
            if ((checkIn != null ? checkIn.status : null) == CheckInStatus.PENDING) {
                isPending = 1;
            } else {
                isPending = 0;
            }
            // A null checkIn only runs the Y/p(false) pair, so nothing is drawn.
            if (checkIn == null) {
                composer.Y(-727271800);
                composer.p(false);
            } else {
                // ticket may be null, and every later use of it is guarded. checkIn itself is
                // dereferenced freely below because this branch only runs when it is non-null.
                Ticket ticket = checkIn.ticket;
                composer.Y(-727271799);
                // This arrangement and the start alignment are reused for all four columns in this
                // method.
                ty columnArrangement = xy.c;
                ib1 columnPolicy = gb1.a(columnArrangement, start, composer, 0);
                int keyHash = Long.hashCode(composer.T);
                mi6 locals = composer.l();
                jn5 baseModifier = jn5.s;
                mn5 columnModifier = du1.O(composer, baseModifier);
                aj1 nodeFactory = yh1.b;
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                r setMeasurePolicy = yh1.f;
                k04.O0(setMeasurePolicy, composer, columnPolicy);
                r setLocals = yh1.e;
                k04.O0(setLocals, composer, locals);
                Integer keyHashValue = keyHash;
                r setKeyHash = yh1.g;
                k04.O0(setKeyHash, composer, keyHashValue);
                l51 nodeCallback = yh1.h;
                k04.L0(composer, nodeCallback);
                r setModifier = yh1.d;
                k04.O0(setModifier, composer, columnModifier);
                // Stays "" unless the check-in is pending and the ticket has a valid-to time.
                String validToText = "";
                // The pending-only row shows valid-from as a heading; valid-from is also listed
                // again in the details block whether pending or not.
                if (isPending != 0) {
                    composer.Y(142131538);
                    j23 fillWidth = a58.a;
                    qe0 centerVertically = g04.D;
                    hi7 rowPolicy = gi7.a(xy.d, centerVertically, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.T);
                    mi6 rowLocals = composer.l();
                    mn5 rowModifier = du1.O(composer, fillWidth);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    k04.O0(setMeasurePolicy, composer, rowPolicy);
                    k04.O0(setLocals, composer, rowLocals);
                    lw0.o(rowKeyHash, composer, setKeyHash, composer, nodeCallback);
                    k04.O0(setModifier, composer, rowModifier);
                    OffsetDateTime validFrom;
                    String validFromText;
                    if (ticket != null && (validFrom = ticket.getValidFrom()) != null) {
                        validFromText = FormatUtils.formatDateTime(validFrom, context);
                    } else {
                        validFromText = "";
                    }
                    AppText.heading(null, validFromText, 0L, 0, 0, 0, null, composer, 0, 125);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.Y(142366456);
                    composer.p(false);
                }
                // This inner column holds the passenger block, the stops and the details block,
                // and is closed second-to-last among the three p(true) calls at the end.
                ib1 innerColumnPolicy = gb1.a(columnArrangement, start, composer, 0);
                int innerKeyHash = Long.hashCode(composer.T);
                mi6 innerLocals = composer.l();
                mn5 innerModifier = du1.O(composer, baseModifier);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                k04.O0(setMeasurePolicy, composer, innerColumnPolicy);
                k04.O0(setLocals, composer, innerLocals);
                lw0.o(innerKeyHash, composer, setKeyHash, composer, nodeCallback);
                k04.O0(setModifier, composer, innerModifier);
                xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166264, composer), 0.0F, 0.0F, 13));
                // With no passenger list the whole passenger block is skipped, including the
                // fullName line, so the user's name appears only when the ticket has passengers.
                Iterable passengers;
                if (ticket != null) {
                    passengers = ticket.getPassengers();
                } else {
                    passengers = null;
                }
                if (passengers != null) {
                    composer.Y(111197415);
                    ib1 passengerColumnPolicy = gb1.a(columnArrangement, start, composer, 0);
                    int passengerKeyHash = Long.hashCode(composer.T);
                    mi6 passengerLocals = composer.l();
                    mn5 passengerModifier = du1.O(composer, baseModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    k04.O0(setMeasurePolicy, composer, passengerColumnPolicy);
                    k04.O0(setLocals, composer, passengerLocals);
                    lw0.o(passengerKeyHash, composer, setKeyHash, composer, nodeCallback);
                    k04.O0(setModifier, composer, passengerModifier);
                    LocalDate birthday;
                    if (profile != null) {
                        birthday = profile.getBirthday();
                    } else {
                        birthday = null;
                    }
                    // The user's passenger type follows from their age
                    Passenger.PassengerType type;
                    // Age in whole years chooses the type: 65 and up, 26 to 64, 18 to 25, 12 to
                    // 17, under 12. Example: born 20 years before today gives YOUNG. With no
                    // birthday the type is ADULT.
                    if (birthday != null) {
                        Period period = Period.between(birthday, LocalDate.now());
                        if (period.getYears() >= 65) {
                            type = Passenger.PassengerType.ADULT_OVER_65;
                        } else if (period.getYears() >= 26) {
                            type = Passenger.PassengerType.ADULT;
                        } else if (period.getYears() >= 18) {
                            type = Passenger.PassengerType.YOUNG;
                        } else if (period.getYears() >= 12) {
                            type = Passenger.PassengerType.CHILD;
                        } else {
                            type = Passenger.PassengerType.ACCOMPANYING_CHILD;
                        }
                        if (type == null) {
                            type = Passenger.PassengerType.ADULT;
                        }
                    } else {
                        type = Passenger.PassengerType.ADULT;
                    }
                    // Finds the first passenger whose type equals the user's type and leaves
                    // candidate null when none matches. For [CHILD, ADULT] with type ADULT,
                    // candidate is the second entry.
                    Iterator iterator = passengers.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (((Passenger) candidate).getPassengerType() != type);
                    Passenger passenger = (Passenger) candidate;
                    // A missing match or a null count both give 0, so the heading still appears,
                    // for example with 0 and the label for the user's type.
                    Integer count;
                    int passengerCount;
                    if (passenger != null && (count = passenger.getCount()) != null) {
                        passengerCount = count;
                    } else {
                        passengerCount = 0;
                    }
                    // Formats the resource text and the count line as "first, second".
                    // PassengerTypeLabels.label receives both the type and the count.
                    // Arrays.copyOf with length 2 keeps both elements.
                    AppText.heading(null,
                            String.format("%s, %s",
                            Arrays.copyOf(new Object[]{w74.G(2131953885, composer),
                            lw0.i(passengerCount, " ", PassengerTypeLabels.label(type, passengerCount))}, 2)), 0L, 0, 0, 0, null, composer, 0, 125);
                    // Keeps every passenger of a different type. Entries of the user's type are
                    // all dropped, even after the first, so for [ADULT, ADULT, CHILD] with type
                    // ADULT only CHILD remains and only the first ADULT's count is shown.
                    ArrayList otherPassengers = new ArrayList<>();
                    for (Object element : passengers) {
                        Object current;
                        Object item = current = element;
                        if (((Passenger) current).getPassengerType() != type) {
                            otherPassengers.add(item);
                        }
                    }
                    // The extra list and its leading spacer appear only when at least one
                    // passenger of another type exists.
                    if (!otherPassengers.isEmpty()) {
                        composer.Y(1134596932);
                        xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166258, composer), 0.0F, 0.0F, 13));
                        mja.K(null, null, null, null, 0, 0, vv.p0(-884528939, new k95(7, otherPassengers), composer), composer, 1572864, 63);
                        composer.p(false);
                    } else {
                        composer.Y(1135282125);
                        composer.p(false);
                    }
                    xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166258, composer), 0.0F, 0.0F, 13));
                    AppText.body(null, fullName, pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.Y(111197414);
                    composer.p(false);
                }
                // Spacer between the passenger block and the stops; it is drawn even when the
                // passenger block was skipped.
                xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166255, composer), 0.0F, 0.0F, 13));
                dk.valviza.nda.repo.model.checkin.Location origin;
                if (ticket != null) {
                    origin = ticket.getOrigin();
                } else {
                    origin = null;
                }
                // A null origin draws neither the origin row nor the spacer that follows it.
                if (origin == null) {
                    composer.Y(113145826);
                    composer.p(false);
                } else {
                    composer.Y(113145827);
                    // A null name becomes "". The zone text is built from the zone number with
                    // lw0.l only when both zone and number exist; otherwise it is null and StopRow
                    // omits the zone box.
                    String originLabel = w74.G(2131952319, composer);
                    String originName = origin.getName();
                    if (originName == null) {
                        originName = "";
                    }
                    Zone zone = origin.getZone();
                    String number;
                    String zoneText;
                    if (zone != null && (number = zone.getNumber()) != null) {
                        zoneText = lw0.l("(", number, ")");
                    } else {
                        zoneText = null;
                    }
                    StopRow(originLabel, originName, zoneText, composer, 0);
                    xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166255, composer), 0.0F, 0.0F, 13));
                    composer.p(false);
                }
                Iterable via;
                if (ticket != null) {
                    via = ticket.getVia();
                } else {
                    via = null;
                }
                if (via == null) {
                    composer.Y(113465033);
                    composer.p(false);
                } else {
                    composer.Y(113465034);
                    // Each via stop is formatted exactly like the origin and followed by its own
                    // spacer. An empty list adds nothing.
                    for (dk.valviza.nda.repo.model.checkin.Location location : (Iterable<dk.valviza.nda.repo.model.checkin.Location>) via) {
                        String viaLabel = w74.G(2131954201, composer);
                        String viaName = location.getName();
                        if (viaName == null) {
                            viaName = "";
                        }
                        Zone zone = location.getZone();
                        String number;
                        String zoneText;
                        if (zone != null && (number = zone.getNumber()) != null) {
                            zoneText = lw0.l("(", number, ")");
                        } else {
                            zoneText = null;
                        }
                        StopRow(viaLabel, viaName, zoneText, composer, 0);
                        xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166255, composer), 0.0F, 0.0F, 13));
                    }
                    composer.p(false);
                }
                dk.valviza.nda.repo.model.checkin.Location destination;
                String destinationName;
                if (ticket != null && (destination = ticket.getDestination()) != null) {
                    destinationName = destination.getName();
                } else {
                    destinationName = null;
                }
                // Unlike origin and via, the destination row is always drawn. A missing ticket,
                // destination or name is replaced by text from lw0.j using a string resource.
                if (destinationName == null) {
                    destinationName = lw0.j(composer, 1804787394, 2131953927, composer, false);
                } else {
                    composer.Y(1804786402);
                    composer.p(false);
                }
                String destinationLabel = w74.G(2131952292, composer);
                if (ticket != null) {
                    dk.valviza.nda.repo.model.checkin.Location ticketDestination = ticket.getDestination();
                    if (ticketDestination != null) {
                        Zone zone = ticketDestination.getZone();
                        if (zone != null) {
                            String number = zone.getNumber();
                            if (number != null) {
                                destinationZone = lw0.l("(", number, ")");
                            }
                        }
                    }
                }
                StopRow(destinationLabel, destinationName, destinationZone, composer, 0);
                xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166264, composer), 0.0F, 0.0F, 13));
                // The details column lists identifiers and validity times as label/value lines
                // through InfoRow.
                ib1 detailsColumnPolicy = gb1.a(columnArrangement, start, composer, 0);
                int detailsKeyHash = Long.hashCode(composer.T);
                mi6 detailsLocals = composer.l();
                mn5 detailsModifier = du1.O(composer, baseModifier);
                aj1 detailsNodeFactory = yh1.b;
                composer.c0();
                if (composer.S) {
                    composer.k(detailsNodeFactory);
                } else {
                    composer.l0();
                }
                k04.O0(yh1.f, composer, detailsColumnPolicy);
                k04.O0(yh1.e, composer, detailsLocals);
                Integer detailsKeyHashValue = detailsKeyHash;
                k04.O0(yh1.g, composer, detailsKeyHashValue);
                k04.L0(composer, yh1.h);
                k04.O0(yh1.d, composer, detailsModifier);
                String ticketNumberLabel = w74.G(2131954162, composer);
                // A null ticket number is shown as "", while checkInId below is passed on as it
                // is.
                String ticketNumber = checkIn.ticketNumber;
                InfoRow(ticketNumberLabel, ticketNumber == null ? "" : ticketNumber, composer, 0);
                String checkInIdLabel = w74.G(2131954066, composer);
                String checkInId = checkIn.checkInId;
                InfoRow(checkInIdLabel, checkInId, composer, 0);
                String validFromLabel = w74.G(2131953881, composer);
                OffsetDateTime validFrom;
                String validFromText;
                // Recomputed the same way as the pending heading, so both always show the same
                // formatted time.
                if (ticket != null && (validFrom = ticket.getValidFrom()) != null) {
                    validFromText = FormatUtils.formatDateTime(validFrom, context);
                } else {
                    validFromText = "";
                }
                InfoRow(validFromLabel, validFromText, composer, 0);
                // Valid-to is listed only for pending check-ins; a missing ticket or valid-to
                // leaves the value "".
                if (isPending != 0) {
                    composer.Y(-503474755);
                    String validToLabel = w74.G(2131953882, composer);
                    if (ticket != null) {
                        OffsetDateTime validTo = ticket.getValidTo();
                        if (validTo != null) {
                            validToText = FormatUtils.formatDateTime(validTo, context);
                        }
                    }
                    InfoRow(validToLabel, validToText, composer, 0);
                    composer.p(false);
                } else {
                    composer.Y(-503183572);
                    composer.p(false);
                }
                // After the bottom spacer, the three p(true) calls close the details, inner and
                // outer columns in that order, and p(false) ends the Y opened for the non-null
                // branch.
                xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166271, composer), 0.0F, 0.0F, 13));
                composer.p(true);
                composer.p(true);
                composer.p(true);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        // z01 captures checkIn and changed and is only stored when composer.r() returns non-null.
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new z01(checkIn, changed, 0);
        }
    }

    /**
     * Draws one line: an outer row holding the label in its own row, then the value in a
     * full-width row with the xy.b arrangement.
     */
    public static final void InfoRow(String label, String value, ck3 composer, int changed) {
        composer.a0(-7327573);
        // The label bits are taken from composer.f only when (changed & 6) is 0; otherwise the
        // caller's label bits are kept. The value always adds 32 or 16. With changed 0 and both f
        // results false, dirty is 2 | 16 = 18.
        int dirty = ((changed & 6) == 0 ? changed | (composer.f(label) ? 4 : 2) : changed) | (composer.f(value) ? 32 : 16);
        // The mask 0x13 keeps bits 1, 2 and 16, so only a dirty of the form 18 fails. Dirty 18
        // gives false, while value bit 32 instead of 16 gives 34, masked to 2, which is true.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            qe0 centerVertically = g04.D;
            sy rowArrangement = xy.a;
            hi7 rowPolicy = gi7.a(rowArrangement, centerVertically, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            mi6 locals = composer.l();
            jn5 baseModifier = jn5.s;
            mn5 rowModifier = du1.O(composer, baseModifier);
            aj1 nodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            r setMeasurePolicy = yh1.f;
            k04.O0(setMeasurePolicy, composer, rowPolicy);
            r setLocals = yh1.e;
            k04.O0(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            r setKeyHash = yh1.g;
            k04.O0(setKeyHash, composer, keyHashValue);
            l51 nodeCallback = yh1.h;
            k04.L0(composer, nodeCallback);
            r setModifier = yh1.d;
            k04.O0(setModifier, composer, rowModifier);
            hi7 labelRowPolicy = gi7.a(rowArrangement, centerVertically, composer, 0);
            int labelKeyHash = Long.hashCode(composer.T);
            mi6 labelLocals = composer.l();
            mn5 labelModifier = du1.O(composer, baseModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(setMeasurePolicy, composer, labelRowPolicy);
            k04.O0(setLocals, composer, labelLocals);
            lw0.o(labelKeyHash, composer, setKeyHash, composer, nodeCallback);
            k04.O0(setModifier, composer, labelModifier);
            // Shifting by 3 moves the label bits 4 and 2 into the 0x70 range; for example, bit 4
            // becomes 32, matching the second-argument slot that the value call fills directly.
            AppText.body(null, label, pe5.B(2131100776, composer), 0, 0, 0, null, composer, dirty << 3 & 0x70, 121);
            composer.p(true);
            j23 fillWidth = a58.a;
            hi7 valueRowPolicy = gi7.a(xy.b, centerVertically, composer, 6);
            int valueKeyHash = Long.hashCode(composer.T);
            mi6 valueLocals = composer.l();
            mn5 valueModifier = du1.O(composer, fillWidth);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(setMeasurePolicy, composer, valueRowPolicy);
            k04.O0(setLocals, composer, valueLocals);
            lw0.o(valueKeyHash, composer, setKeyHash, composer, nodeCallback);
            k04.O0(setModifier, composer, valueModifier);
            // The value bits 32 and 16 already sit in the 0x70 range, so they pass through without
            // a shift.
            AppText.body(null, value, pe5.B(2131100776, composer), 0, 0, 0, null, composer, dirty & 0x70, 121);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            // a11 captures label, value and changed when composer.r() returns a scope.
            scope.d = new a11((byte) 0, changed, 0, label, value);
        }
    }

    /**
     * Draws a label, a spacer, then a full-width row with the name in a weighted box and, when
     * zone is non-null, a second box with the zone text. TicketDetails passes null whenever a stop
     * has no zone number.
     */
    public static final void StopRow(String label, String name, String zone, ck3 composer, int changed) {
        composer.a0(1654019556);
        // Each argument adds one of two bits: 4/2 for label, 32/16 for name and 256/128 for zone.
        // With changed 0 and all three f results false, dirty is 2 + 16 + 128 = 146.
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.f(name) ? 32 : 16) | (composer.f(zone) ? 256 : 128);
        // The mask 0x93 keeps bits 1, 2, 16 and 128, so the check fails only for a dirty such as
        // 146. A true result for any argument, or bit 1 set, makes it pass.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            ib1 columnPolicy = gb1.a(xy.c, g04.G, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            mi6 locals = composer.l();
            jn5 baseModifier = jn5.s;
            mn5 columnModifier = du1.O(composer, baseModifier);
            aj1 nodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            r setMeasurePolicy = yh1.f;
            k04.O0(setMeasurePolicy, composer, columnPolicy);
            r setLocals = yh1.e;
            k04.O0(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            r setKeyHash = yh1.g;
            k04.O0(setKeyHash, composer, keyHashValue);
            l51 nodeCallback = yh1.h;
            k04.L0(composer, nodeCallback);
            r setModifier = yh1.d;
            k04.O0(setModifier, composer, columnModifier);
            AppText.body(null, label, pe5.B(2131100776, composer), 0, 0, 0, null, composer, dirty << 3 & 0x70, 121);
            xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166258, composer), 0.0F, 0.0F, 13));
            j23 fillWidth = a58.a;
            hi7 rowPolicy = gi7.a(xy.a, g04.D, composer, 0);
            int rowKeyHash = Long.hashCode(composer.T);
            mi6 rowLocals = composer.l();
            mn5 rowModifier = du1.O(composer, fillWidth);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(setMeasurePolicy, composer, rowPolicy);
            k04.O0(setLocals, composer, rowLocals);
            lw0.o(rowKeyHash, composer, setKeyHash, composer, nodeCallback);
            // The name box modifier starts from rowModifier, the full-width row's modifier, passed
            // through lw0.e with 1.0F and true, then zya.m0. The zone box instead starts from
            // baseModifier.
            mn5 nameBoxModifier = zya.m0(lw0.e(composer, rowModifier, setModifier, 1.0F, true), 0.0F, 0.0F, uf3.m(2131166272, composer), 0.0F, 11);
            re0 topStart = g04.u;
            bh5 nameBoxPolicy = dm0.d(topStart, false);
            int nameBoxKeyHash = Long.hashCode(composer.T);
            mi6 nameBoxLocals = composer.l();
            mn5 nameBoxMaterialized = du1.O(composer, nameBoxModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(setMeasurePolicy, composer, nameBoxPolicy);
            k04.O0(setLocals, composer, nameBoxLocals);
            lw0.o(nameBoxKeyHash, composer, setKeyHash, composer, nodeCallback);
            k04.O0(setModifier, composer, nameBoxMaterialized);
            // dirty & 0x70 forwards the name bits. The other constant flags are passed as they
            // stand.
            AppText.strong(null, name, 0L, 2, 1, 0, null, composer, dirty & 0x70 | 0x6c00, 101);
            composer.p(true);
            // A null zone takes only the Y/p(false) pair, so the row then holds just the name box.
            if (zone == null) {
                composer.Y(504850155);
                composer.p(false);
            } else {
                composer.Y(504850156);
                bh5 zoneBoxPolicy = dm0.d(topStart, false);
                int zoneKeyHash = Long.hashCode(composer.T);
                mi6 zoneLocals = composer.l();
                mn5 zoneModifier = du1.O(composer, baseModifier);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                k04.O0(setMeasurePolicy, composer, zoneBoxPolicy);
                k04.O0(setLocals, composer, zoneLocals);
                lw0.o(zoneKeyHash, composer, setKeyHash, composer, nodeCallback);
                k04.O0(setModifier, composer, zoneModifier);
                AppText.body(null, zone, pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                composer.p(true);
                composer.p(false);
            }
            // These close the full-width row and then the outer column, in reverse order of
            // opening.
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            // xc1 captures label, name, zone and changed when composer.r() returns a scope.
            scope.d = new xc1(changed, 1, label, name, zone);
        }
    }
}
