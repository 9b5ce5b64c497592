/*
 * One two-argument callback type stands in for many different callbacks: each instance holds an
 * integer index and two captured objects, and invoke switches on the index to run one body,
 * casting the captured objects and the two call arguments to the types that body expects. Most
 * bodies take a composer and an integer flag word. They either emit UI (the check-in screen, a
 * terms-acceptance row, debug and migration panels, setting options) or forward to another
 * composable with a flag from ComposeBits.interleaveBits. A few bodies do other work: two record
 * animation values, one appends to an array, one launches a coroutine and one handles a map door
 * selection. Case 10 builds a new instance with index 9 and hands it to a layout policy, so those
 * two cases run in that order. Instances share nothing beyond their three final fields, so
 * behaviour depends only on the index given at construction and the arguments of each call.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.checkin.summary.CheckInSummaryEmailActivity;
import dk.valviza.nda.core.debug.DebugStateManagementFragment;
import dk.valviza.nda.repo.model.checkin.Coordinate;
import dk.valviza.nda.repo.model.checkin.Position;
import dk.valviza.nda.repo.model.checkin.Ticket;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;

import java.time.OffsetDateTime;
import java.util.Collection;
import java.util.List;

/**
 * Implements ph3 through the two-argument invoke. The casts inside each case are the only check
 * that first, second and the call arguments match the index, so a mismatched construction fails
 * with ClassCastException when it is invoked, not when it is built.
 */
public final class ComposeSwitchLambda implements ph3 {
   /**
    * Chooses the branch in invoke. Values 0 to 28 have their own case, and every other value,
    * negative ones included, falls to the default branch.
    */
   public final int index;
   /**
    * Captured value whose type is fixed by the index. For example, index 0 expects a
    * CheckInViewModel here, while index 17 expects a js1 array.
    */
   public final Object first;
   /**
    * Second captured value. The Context-taking constructor stores its context here, which matches
    * cases 0, 1 and 2, since they cast second to Context.
    */
   public final Object second;

   /**
    * Stores the arguments unchanged; nothing ties the index to the captured types.
    */
   public ComposeSwitchLambda(int index, Object first, Object second) {
      this.index = index;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      int index = this.index;
      // Read once and reused across cases: xy.c as the vertical arrangement of each column, ei1.a
      // as the sentinel that cached values are compared against, and pl9.a as the return value.
      ty top = xy.c;
      ns3 empty = ei1.a;
      boolean falseFlag = false;
      pl9 unit = pl9.a;
      Object second = this.second;
      Object first = this.first;
      // The id picks which captured lambda body runs
      switch (index) {
         // Builds the check-in screen: a header, a weighted box holding either a clickable panel
         // or the position map, a divider, the passenger list, and a footer pinned inside a
         // full-width box.
         case 0: {
            CheckInViewModel viewModel = (CheckInViewModel) first;
            Context context = (Context) second;
            ck3 composer = (ck3) obj;
            int changed = (Integer) obj2;
            // changed & 1 is the low flag bit, and the second argument is false only when the two
            // low bits equal 2. For changed 2 this gives (0, false); for changed 3 it gives (1,
            // true). When composer.O returns false, only composer.R runs.
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               // The header is emitted before the column starts, so it is not one of the column's
               // children.
               ComposeRememberer.CheckInHeader(viewModel, composer, 8);
               pe0 start = g04.G;
               // Column policy from the shared arrangement and start alignment g04.G. The lines
               // after it pass this policy, the current locals, a key hash from composer.T and the
               // materialized modifier to k04.O0 in a fixed order. Each nested layout below
               // repeats that sequence with its own values.
               ib1 columnPolicy = gb1.a(top, start, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               mi6 locals = composer.l();
               jn5 modifier = jn5.s;
               mn5 materialized = ComposeRememberer.materializeModifier(composer, modifier);
               aj1 constructor = yh1.b;
               composer.c0();
               // composer.S picks between composer.k with the yh1.b constructor and composer.l0.
               // Every layout block in this method makes the same choice before its k04.O0 calls.
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.l0();
               }
               r setPolicy = yh1.f;
               k04.O0(setPolicy, composer, columnPolicy);
               r setLocals = yh1.e;
               k04.O0(setLocals, composer, locals);
               Integer boxedKeyHash = keyHash;
               r setKeyHash = yh1.g;
               k04.O0(setKeyHash, composer, boxedKeyHash);
               l51 applyHook = yh1.h;
               k04.L0(composer, applyHook);
               r setModifier = yh1.d;
               k04.O0(setModifier, composer, materialized);
               // This box gets weight 1.0 with fill set to true, so it takes the space of the
               // column left over by its other children.
               mn5 weighted = a58.c.D(new rq4(1.0F, true));
               re0 topStart = g04.u;
               bh5 boxPolicy = dm0.d(topStart, false);
               int boxKeyHash = Long.hashCode(composer.T);
               mi6 boxLocals = composer.l();
               mn5 boxModifier = ComposeRememberer.materializeModifier(composer, weighted);
               composer.c0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.l0();
               }
               k04.O0(setPolicy, composer, boxPolicy);
               k04.O0(setLocals, composer, boxLocals);
               lw0.o(boxKeyHash, composer, setKeyHash, composer, applyHook);
               k04.O0(setModifier, composer, boxModifier);
               // toggleState is created with TRUE only when the cached value is still the ei1.a
               // sentinel, and is reused afterwards. The first render therefore takes the true
               // branch.
               Object remembered = composer.L();
               if (remembered == empty) {
                  remembered = h8b.c0(Boolean.TRUE);
                  composer.i0(remembered);
               }
               ls5 toggleState = (ls5) remembered;
               // When true, a coloured background box with a centred clickable item is shown. When
               // false, the map of the current position is shown instead.
               if ((Boolean) toggleState.getValue()) {
                  composer.Y(-1115589752);
                  mn5 background = k04.C(modifier, pe5.B(2131100750, composer), wm3.x);
                  bh5 innerPolicy = dm0.d(topStart, false);
                  int innerKeyHash = Long.hashCode(composer.T);
                  mi6 innerLocals = composer.l();
                  mn5 innerModifier = ComposeRememberer.materializeModifier(composer, background);
                  composer.c0();
                  if (composer.S) {
                     composer.k(constructor);
                  } else {
                     composer.l0();
                  }
                  k04.O0(setPolicy, composer, innerPolicy);
                  k04.O0(setLocals, composer, innerLocals);
                  lw0.o(innerKeyHash, composer, setKeyHash, composer, applyHook);
                  k04.O0(setModifier, composer, innerModifier);
                  pe0 centerHorizontally = g04.H;
                  mn5 padded = zya.m0(modifier, uf3.m(2131166255, composer), 0.0F, uf3.m(2131166255, composer), 0.0F, 10);
                  // invalid combines composer.h on viewModel with composer.g on false. When it is
                  // set, or the cached value is the sentinel, a new ContentHandler with id 0 is
                  // built and passed to composer.i0.
                  boolean invalid = composer.h(viewModel) | composer.g(false);
                  Object onClick = composer.L();
                  if (invalid || onClick == empty) {
                     onClick = new ContentHandler(viewModel, 0);
                     composer.i0(onClick);
                  }
                  sg5.h(padded, null, null, null, centerHorizontally, null, false, null, (bh3) onClick, composer, 196608, 478);
                  composer.p(true);
                  composer.p(false);
               } else {
                  composer.Y(-1114089445);
                  Position position = viewModel.getCurrentPosition();
                  // Without a current position the false branch draws nothing inside the weighted
                  // box.
                  if (position == null) {
                     composer.Y(-1114089446);
                     composer.p(false);
                  } else {
                     composer.Y(-1114089445);
                     Coordinate coordinate = position.getCoordinate();
                     // A missing coordinate falls back to 0.0 separately for latitude and
                     // longitude, so a position whose coordinate is null is drawn at LatLng(0.0,
                     // 0.0).
                     double latitude = coordinate != null ? coordinate.getLatitude() : 0.0d;
                     Coordinate coordinate2 = position.getCoordinate();
                     double longitude = coordinate2 != null ? coordinate2.getLongitude() : 0.0d;
                     MapComposables.PositionMap(new LatLng(latitude, longitude), null, composer, 48);
                     composer.p(false);
                  }
                  composer.p(false);
               }
               Position currentPosition = viewModel.getCurrentPosition();
               im0 boxScope = im0.a;
               if (currentPosition != null && ce9.b0(new String[]{"debug", "dev"}).contains("release")) {
                  composer.Y(-1113047845);
                  // The toggle is aligned by g04.C inside the box. Its two actions are
                  // MutableStateLambda ids 11 and 12 over toggleState, each cached once. The
                  // fourth argument is 1 while the state is false and 0 while it is true.
                  mn5 aligned = boxScope.a(modifier, g04.C);
                  Object firstRemembered = composer.L();
                  if (firstRemembered == empty) {
                     firstRemembered = new MutableStateLambda(toggleState, 11);
                     composer.i0(firstRemembered);
                  }
                  zg3 firstAction = (zg3) firstRemembered;
                  Object secondRemembered = composer.L();
                  if (secondRemembered == empty) {
                     secondRemembered = new MutableStateLambda(toggleState, 12);
                     composer.i0(secondRemembered);
                  }
                  ComposeListHelper.MapToggle(aligned, firstAction, (zg3) secondRemembered, !(Boolean) toggleState.getValue() ? 1 : 0, composer, 432, 0);
                  composer.p(false);
               } else {
                  composer.Y(-1112704768);
                  composer.p(false);
               }
               composer.p(true);
               // The divider separates the weighted box from the full-width list column below it.
               AppHelpers.DividerLine(null, 0, composer, 0, 3);
               j23 fillWidth = a58.a;
               ib1 listPolicy = gb1.a(top, start, composer, 0);
               int listKeyHash = Long.hashCode(composer.T);
               mi6 listLocals = composer.l();
               mn5 listColumnModifier = ComposeRememberer.materializeModifier(composer, fillWidth);
               composer.c0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.l0();
               }
               k04.O0(setPolicy, composer, listPolicy);
               k04.O0(setLocals, composer, listLocals);
               lw0.o(listKeyHash, composer, setKeyHash, composer, applyHook);
               k04.O0(setModifier, composer, listColumnModifier);
               NdaApplication application = NdaApplication.instance;
               // The current time in whole epoch seconds from the app clock, compared next with
               // the ticket end time.
               long epochSecond = AppServices.get().getClock().now().getEpochSecond();
               CheckInSessionState session = viewModel.getSession();
               Ticket ticket;
               OffsetDateTime validTo;
               int ticketValid;
               // The ticket counts as valid while its end time lies in the future
               if (session != null && (ticket = session.ticket) != null && (validTo = ticket.getValidTo()) != null
                     && validTo.toEpochSecond() > epochSecond) {
                  // Example: with now at 1000 and validTo at 1500 seconds, 1500 > 1000 gives 1.
                  // With validTo equal to now, the strict comparison gives 0. A missing session,
                  // ticket or end time also gives 0.
                  ticketValid = 1;
               } else {
                  ticketValid = 0;
               }
               float topPadding = uf3.m(2131166255, composer);
               mn5 listModifier = zya.m0(modifier, uf3.m(2131166255, composer), topPadding, 0.0F, 0.0F, 12);
               CheckInSessionState session2 = viewModel.getSession();
               List passengers = session2 != null ? session2.passengers : null;
               // Swiping is enabled only when the ticket is valid and isReady holds true. A
               // missing session passes a null passenger list on as it is.
               boolean enabled = ticketValid != 0 && (Boolean) viewModel.isReady.getValue();
               // The swipe handler captures both viewModel and context, so a change in either one
               // rebuilds the SwipeCheckInOutTask.
               boolean listInvalid = composer.h(viewModel) | composer.h(context);
               Object onSwipe = composer.L();
               if (listInvalid || onSwipe == empty) {
                  onSwipe = new SwipeCheckInOutTask(viewModel, context, 0);
                  composer.i0(onSwipe);
               }
               ComposeListHelper.PassengerList(listModifier, passengers, 0, enabled, (zg3) onSwipe, composer, 0);
               // A spacer with top padding from the same dimension resource as the list padding
               // separates the list from the footer area.
               xv.q(composer, zya.m0(modifier, 0.0F, uf3.m(2131166255, composer), 0.0F, 0.0F, 13));
               bh5 footerBoxPolicy = dm0.d(topStart, false);
               int footerBoxKeyHash = Long.hashCode(composer.T);
               mi6 footerBoxLocals = composer.l();
               mn5 footerBoxModifier = ComposeRememberer.materializeModifier(composer, fillWidth);
               composer.c0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.l0();
               }
               k04.O0(setPolicy, composer, footerBoxPolicy);
               k04.O0(setLocals, composer, footerBoxLocals);
               lw0.o(footerBoxKeyHash, composer, setKeyHash, composer, applyHook);
               k04.O0(setModifier, composer, footerBoxModifier);
               // The footer box is 240 units wide, aligned by g04.y within the full-width box,
               // with bottom padding from a dimension resource.
               mn5 footerModifier = zya.m0(boxScope.a(a58.n(modifier, 240.0F), g04.y), 0.0F, 0.0F, 0.0F, uf3.m(2131166261, composer), 7);
               bh5 footerPolicy = dm0.d(topStart, false);
               int footerKeyHash = Long.hashCode(composer.T);
               mi6 footerLocals = composer.l();
               mn5 footerMaterialized = ComposeRememberer.materializeModifier(composer, footerModifier);
               composer.c0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.l0();
               }
               k04.O0(setPolicy, composer, footerPolicy);
               k04.O0(setLocals, composer, footerLocals);
               lw0.o(footerKeyHash, composer, setKeyHash, composer, applyHook);
               k04.O0(setModifier, composer, footerMaterialized);
               // The footer is emitted last, inside the two nested boxes built just above.
               ComposeRememberer.CheckInFooter(viewModel, composer, 8);
               composer.p(true);
               composer.p(true);
               composer.p(true);
               composer.p(true);
            } else {
               // Reached when composer.O returns false; nothing is emitted for this call.
               composer.R();
            }
            break;
         }
         // Terms-acceptance row: clickable explanatory text on the left and a switch bound to the
         // accepted state on the right.
         case 1: {
            Context context = (Context) second;
            ls5 accepted = (ls5) first;
            ck3 composer = (ck3) obj;
            int changed = (Integer) obj2;
            if (composer.O(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
               qe0 centerVertically = g04.E;
               float horizontal = uf3.m(2131166255, composer);
               float vertical = uf3.m(2131166253, composer);
               jn5 modifier = jn5.s;
               // The row is padded by two dimension resources, extended with a58.a, and its
               // children are centred vertically by g04.E.
               mn5 rowModifier = zya.j0(modifier, horizontal, vertical).D(a58.a);
               hi7 rowPolicy = gi7.a(xy.a, centerVertically, composer, 48);
               int keyHash = Long.hashCode(composer.T);
               mi6 locals = composer.l();
               mn5 materialized = ComposeRememberer.materializeModifier(composer, rowModifier);
               aj1 constructor = yh1.b;
               composer.c0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.l0();
               }
               k04.O0(yh1.f, composer, rowPolicy);
               k04.O0(yh1.e, composer, locals);
               Integer boxedKeyHash = keyHash;
               k04.O0(yh1.g, composer, boxedKeyHash);
               k04.L0(composer, yh1.h);
               k04.O0(yh1.d, composer, materialized);
               String title = w74.G(2131952465, composer);
               // The message joins two strings with a single space. It is both the shown text and
               // the value given to vm3.f0 for the switch modifier.
               String message = lw0.u(w74.G(2131951764, composer), " ", w74.G(2131951765, composer));
               long color = pe5.B(2131099735, composer);
               vt8 textStyle = new vt8(0L, 0L, null, null, 0L, eo8.c, 0, 0, 0L, 16773119);
               // The click handler is rebuilt when context or title changes, so a new title gets a
               // new ClickLambda with id 7.
               boolean invalid = composer.h(context) | composer.f(title);
               Object onClick = composer.L();
               if (invalid || onClick == empty) {
                  onClick = new ClickLambda(context, title, 7);
                  composer.i0(onClick);
               }
               // The text takes weight 1.0, which places the switch at the end of the row. It is
               // made clickable through cc1.t with the cached handler.
               wm3.f(vm3.f0(cc1.t(modifier, false, null, null, (zg3) onClick, 15).D(new rq4(1.0F, true)),
                     w74.G(2131951763, composer)), message, color, 0, 0, 0, textStyle, composer, 1572864, 56);
               boolean checked = (Boolean) accepted.getValue();
               // The switch is tagged ACCEPT_TERMS_SWITCH and shows the accepted value. Its two
               // actions are MutableStateLambda ids 26 and 27 over the same state, each built only
               // while the cached value is still the sentinel.
               mn5 switchModifier = vm3.f0(wm3.Z(modifier, "ACCEPT_TERMS_SWITCH"), message);
               Object firstRemembered = composer.L();
               if (firstRemembered == empty) {
                  firstRemembered = new MutableStateLambda(accepted, 26);
                  composer.i0(firstRemembered);
               }
               zg3 firstAction = (zg3) firstRemembered;
               Object secondRemembered = composer.L();
               if (secondRemembered == empty) {
                  secondRemembered = new MutableStateLambda(accepted, 27);
                  composer.i0(secondRemembered);
               }
               os9.u(switchModifier, checked, false, firstAction, (zg3) secondRemembered, composer, 27648, 4);
               composer.p(true);
            } else {
               composer.R();
            }
            break;
         }
         case 2: {
            Context context = (Context) second;
            // Debug button area: full-width with horizontal padding. Its handler,
            // MultiActionLambda id 29, captures both context and fragment and is rebuilt when
            // either one changes.
            DebugStateManagementFragment fragment = (DebugStateManagementFragment) first;
            ck3 composer = (ck3) obj;
            int changed = (Integer) obj2;
            mk4[] properties = DebugStateManagementFragment.delegatedProperties;
            if (composer.O(changed & 1, (changed & 3) != 2 ? true : falseFlag)) {
               mn5 padded = zya.k0(a58.c, uf3.m(2131166255, composer), 0.0F, 2);
               pe0 centerHorizontally = g04.H;
               boolean invalid = composer.h(context) | composer.h(fragment);
               Object onClick = composer.L();
               if (invalid || onClick == empty) {
                  onClick = new MultiActionLambda(29, context, fragment);
                  composer.i0(onClick);
               }
               sg5.h(padded, null, null, null, centerHorizontally, null, false, null, (bh3) onClick, composer, 196608, 478);
            } else {
               composer.R();
            }
            break;
         }
         case 3: {
            // Forwards the item and handler to vv.a with a flag from
            // ComposeBits.interleaveBits(1); obj2 is not read.
            or7 item = (or7) first;
            bh3 onClick = (bh3) second;
            ck3 composer = (ck3) obj;
            vv.a(item, onClick, composer, ComposeBits.interleaveBits(1));
            break;
         }
         case 4: {
            // Forwards obj and obj2 as floats to animation.a, then stores obj in lastValue.s, so
            // the holder keeps the most recent value passed to this callback.
            eg animation = (eg) first;
            l57 lastValue = (l57) second;
            float value = (Float) obj;
            animation.a(value, (Float) obj2);
            lastValue.s = value;
            break;
         }
         case 5: {
            cg animation = (cg) first;
            l57 lastValue = (l57) second;
            float value = (Float) obj;
            float velocity = (Float) obj2;
            // Writes the value and velocity into the holder's f and g through k, then records the
            // value in lastValue.s, as case 4 does.
            hg holder = animation.a;
            holder.f.k(value);
            holder.g.k(velocity);
            lastValue.s = value;
            break;
         }
         case 6: {
            // Composes content through host.k with a flag from ComposeBits.interleaveBits(7).
            mb7 host = (mb7) first;
            nf1 content = (nf1) second;
            ck3 composer = (ck3) obj;
            host.k(content, composer, ComposeBits.interleaveBits(7));
            break;
         }
         case 7: {
            // Door selection on the map: logs the item at level 3, lets the station select the
            // door in scope, then moves the camera to the item position at MapDefaults.zoomLevel.
            // Selection happens before the camera move.
            BikeParkingStation bikeParkingStation = (BikeParkingStation) first;
            BikeParkingDoorLock bikeParkingDoorLock = (BikeParkingDoorLock) second;
            ad8 scope = (ad8) obj;
            MapItem item = (MapItem) obj2;
            AppLog.logMessage(3, "UI", "Door " + item + " selected");
            bikeParkingStation.selectDoor(scope, item);
            bikeParkingDoorLock.moveCamera(AppHelpers.newLatLngZoom(item.getLatLng(), MapDefaults.zoomLevel));
            break;
         }
         case 8: {
            // Re-invokes the bike parking screen with the captured station and dismiss handler.
            BikeParkingStation bikeParkingStation = (BikeParkingStation) first;
            Dismissable dismissable = (Dismissable) second;
            ck3 composer = (ck3) obj;
            ComposeBits.showBikeParkingScreen(bikeParkingStation, dismissable, composer, ComposeBits.interleaveBits(1));
            break;
         }
         case 9: {
            // Runs as the content built by case 10: the jm0 scope captured there is handed to
            // content.g, and nothing is emitted when composer.O returns false.
            nf1 content = (nf1) first;
            jm0 scope = (jm0) second;
            ck3 composer = (ck3) obj;
            int changed = (Integer) obj2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               content.g(scope, composer, 0);
            } else {
               composer.R();
            }
            break;
         }
         case 10: {
            // Measure callback. It wraps the constraints in a jm0 scope, wraps content and scope
            // in a new instance with index 9, and passes that inside an nf1 with a fixed key to
            // measureScope.u. The result of policy.b becomes the return value in place of the
            // shared unit.
            bh5 policy = (bh5) first;
            nf1 content = (nf1) second;
            hf8 measureScope = (hf8) obj;
            so1 constraints = (so1) obj2;
            long constraintsValue = constraints.a;
            jm0 scope = new jm0(measureScope, constraintsValue);
            // Index 9 makes the nested instance call content.g(scope, ...) when it is composed, so
            // the content sees these constraints.
            ComposeSwitchLambda scopedContent = new ComposeSwitchLambda(9, content, scope);
            return policy.b(measureScope, measureScope.u(new nf1(scopedContent, -431986394, true), unit), constraints.a);
         }
         case 11: {
            // Forwards the modifier and click handler to wg7.f.
            mn5 modifier = (mn5) first;
            bh3 onClick = (bh3) second;
            ck3 composer = (ck3) obj;
            wg7.f(modifier, onClick, composer, ComposeBits.interleaveBits(1));
            break;
         }
         case 12: {
            // Shows the settings screen with the screen to return to and the action dispatcher.
            CheckInScreen returnTo = (CheckInScreen) first;
            ActionDispatcher actionDispatcher = (ActionDispatcher) second;
            ck3 composer = (ck3) obj;
            dk.valviza.nda.core.settings.SettingsScreens.SettingsScreen(returnTo, actionDispatcher, composer, ComposeBits.interleaveBits(1));
            break;
         }
         case 13: {
            // Launches an AppActionCoroutine carrying the activity and both strings through xv.T
            // in the captured scope.
            us1 scope = (us1) first;
            CheckInSummaryEmailActivity activity = (CheckInSummaryEmailActivity) second;
            String firstValue = (String) obj;
            String secondValue = (String) obj2;
            int stable = CheckInSummaryEmailActivity.stable;
            xv.T(scope, null, null, new AppActionCoroutine(activity, firstValue, secondValue, null, 16), 3);
            break;
         }
         case 14: {
            // Forwards the test tag and handler to zya.k with a flag from
            // ComposeBits.interleaveBits(433).
            String testTag = (String) first;
            bh3 onClick = (bh3) second;
            ck3 composer = (ck3) obj;
            zya.k(testTag, onClick, composer, ComposeBits.interleaveBits(433));
            break;
         }
         case 15: {
            // Only ordinals 0 and 1 are handled. Any other ordinal throws the exception built by
            // oo8.y, so a new SettingOption constant needs its own branch here.
            SettingOption option = (SettingOption) first;
            zg3 callback = (zg3) second;
            ck3 composer = (ck3) obj;
            int changed = (Integer) obj2;
            pe0 start = g04.G;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               int ordinal = option.ordinal();
               jn5 modifier = jn5.s;
               // Both branches build the same column of heading, spacer and clickable label. They
               // differ only in their string resources and their CallbackLambda ids: 26 for
               // ordinal 1 and 25 for ordinal 0.
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     throw oo8.y(-1092528023, composer, false);
                  }
                  composer.Y(492238556);
                  ib1 columnPolicy = gb1.a(top, start, composer, 0);
                  int keyHash = Long.hashCode(composer.T);
                  mi6 locals = composer.l();
                  mn5 materialized = ComposeRememberer.materializeModifier(composer, modifier);
                  aj1 constructor = yh1.b;
                  composer.c0();
                  if (composer.S) {
                     composer.k(constructor);
                  } else {
                     composer.l0();
                  }
                  k04.O0(yh1.f, composer, columnPolicy);
                  k04.O0(yh1.e, composer, locals);
                  Integer boxedKeyHash = keyHash;
                  k04.O0(yh1.g, composer, boxedKeyHash);
                  k04.L0(composer, yh1.h);
                  k04.O0(yh1.d, composer, materialized);
                  wm3.g(null, w74.G(2131952654, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                  xv.q(composer, zya.m0(modifier, 0.0F, uf3.m(2131166255, composer), 0.0F, 0.0F, 13));
                  String label = w74.G(2131952653, composer);
                  long color = pe5.B(2131099735, composer);
                  // composer.f on callback drives the rebuild, so a new callback gets a new
                  // CallbackLambda.
                  boolean invalid = composer.f(callback);
                  Object onClick = composer.L();
                  if (invalid || onClick == empty) {
                     onClick = new CallbackLambda(26, callback);
                     composer.i0(onClick);
                  }
                  wm3.m(cc1.t(modifier, false, null, null, (zg3) onClick, 15), label, color, 0, 0, 0, null, composer, 0, 120);
                  composer.p(true);
                  composer.p(false);
               } else {
                  composer.Y(491413274);
                  ib1 columnPolicy = gb1.a(top, start, composer, 0);
                  int keyHash = Long.hashCode(composer.T);
                  mi6 locals = composer.l();
                  mn5 materialized = ComposeRememberer.materializeModifier(composer, modifier);
                  aj1 constructor = yh1.b;
                  composer.c0();
                  if (composer.S) {
                     composer.k(constructor);
                  } else {
                     composer.l0();
                  }
                  k04.O0(yh1.f, composer, columnPolicy);
                  k04.O0(yh1.e, composer, locals);
                  Integer boxedKeyHash = keyHash;
                  k04.O0(yh1.g, composer, boxedKeyHash);
                  k04.L0(composer, yh1.h);
                  k04.O0(yh1.d, composer, materialized);
                  wm3.g(null, w74.G(2131952655, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                  xv.q(composer, zya.m0(modifier, 0.0F, uf3.m(2131166255, composer), 0.0F, 0.0F, 13));
                  String label = w74.G(2131952652, composer);
                  long color = pe5.B(2131099735, composer);
                  boolean invalid = composer.f(callback);
                  Object onClick = composer.L();
                  if (invalid || onClick == empty) {
                     onClick = new CallbackLambda(25, callback);
                     composer.i0(onClick);
                  }
                  wm3.m(cc1.t(modifier, false, null, null, (zg3) onClick, 15), label, color, 0, 0, 0, null, composer, 0, 120);
                  composer.p(true);
                  composer.p(false);
               }
            } else {
               composer.R();
            }
            break;
         }
         case 16: {
            // Forwards the modifier and button handler to h8b.e.
            mn5 modifier = (mn5) first;
            zg3 onButtonClicked = (zg3) second;
            ck3 composer = (ck3) obj;
            h8b.e(modifier, onButtonClicked, composer, ComposeBits.interleaveBits(1));
            break;
         }
         case 17: {
            // Stores the element at the counter position, then increments the counter. counter.s
            // must stay below elements.length, or an ArrayIndexOutOfBoundsException is thrown. For
            // counter.s 2 the element lands at index 2 and the counter becomes 3. obj is not read.
            js1[] elements = (js1[]) first;
            m57 counter = (m57) second;
            hs1 element = (hs1) obj2;
            elements[counter.s++] = element;
            break;
         }
         case 18: {
            // Shows the journey search content with the ticket selection callback.
            JourneySearchViewModel viewModel = (JourneySearchViewModel) first;
            zg3 onTicketSelected = (zg3) second;
            ck3 composer = (ck3) obj;
            ComposeListHelper.JourneySearchContent(viewModel, onTicketSelected, composer, ComposeBits.interleaveBits(1));
            break;
         }
         case 19: {
            // Cases 19, 23, 24 and 25 share one shape: content.a receives the captured value and a
            // flag from ComposeBits.interleaveBits(1).
            nq1 content = (nq1) first;
            lq1 value = (lq1) second;
            ck3 composer = (ck3) obj;
            content.a(value, composer, ComposeBits.interleaveBits(1));
            break;
         }
         case 20: {
            // Shows the migration debug screen with the view model and event callback.
            AuthViewModel viewModel = (AuthViewModel) first;
            zg3 onEvent = (zg3) second;
            ck3 composer = (ck3) obj;
            MigrationDebugUi.MigrationDebugScreen(viewModel, onEvent, composer, ComposeBits.interleaveBits(1));
            break;
         }
         case 21: {
            // Migration panel. Each field is read through a fresh uiState.getValue() call, so
            // every row uses the MigrationUiState current at its read.
            AuthViewModel viewModel = (AuthViewModel) first;
            bc8 uiState = (bc8) second;
            ck3 composer = (ck3) obj;
            int changed = (Integer) obj2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               MigrationDebugUi.InfoRow("Migration Status", ((MigrationUiState) uiState.getValue()).migrationStatus, composer, 6);
               MigrationDebugUi.InfoRow("Storage Location", ((MigrationUiState) uiState.getValue()).storageLocation, composer, 6);
               MigrationDebugUi.SwitchRow("Remote Config Enabled", ((MigrationUiState) uiState.getValue()).remoteConfigEnabled, false, composer, 6, 4);
               // Statuses are matched with exact, case-sensitive equals. "Pending" shows the
               // force-migration button and "Complete" the rollback button; one string cannot
               // equal both, so at most one button appears.
               boolean pending = ((MigrationUiState) uiState.getValue()).migrationStatus.equals("Pending");
               jn5 modifier = jn5.s;
               if (pending) {
                  composer.Y(-1891796539);
                  vv.q(2131166272, 0, composer);
                  boolean invalid = composer.h(viewModel);
                  Object onMigrate = composer.L();
                  if (invalid || onMigrate == empty) {
                     // MigrationActionLambda id 0 serves migration here and id 1 serves rollback;
                     // each is rebuilt when viewModel changes.
                     onMigrate = new MigrationActionLambda(viewModel, 0);
                     composer.i0(onMigrate);
                  }
                  os9.e(null, "Force Migration Now", false, null, 0L, (zg3) onMigrate, composer, 48, 29);
                  String result = ((MigrationUiState) uiState.getValue()).migrationResult;
                  // A null result shows nothing. Otherwise a 4-unit spacer and the result text at
                  // size 12 follow.
                  if (result == null) {
                     composer.Y(-1891507961);
                     composer.p(false);
                  } else {
                     composer.Y(-1891507960);
                     xv.q(composer, a58.c(modifier, 4.0F));
                     long fontSize = nf9.G(12);
                     long color;
                     // When fe8.r0 accepts the result with "success" and true, the fixed colour
                     // from os9.o is used; otherwise a colour resource is resolved through gs1.e.
                     if (fe8.r0(result, "success", true)) {
                        composer.Y(1140447478);
                        composer.p(false);
                        color = os9.o(4283215696L);
                     } else {
                        color = gs1.e(composer, 1140448233, 2131100776, composer, false);
                     }
                     ws8.b(result, null, color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                     composer.p(false);
                  }
                  composer.p(false);
               } else {
                  composer.Y(-1891063296);
                  composer.p(false);
               }
               if (((MigrationUiState) uiState.getValue()).migrationStatus.equals("Complete")) {
                  composer.Y(-1890974822);
                  vv.q(2131166272, 0, composer);
                  boolean invalid = composer.h(viewModel);
                  Object onRollback = composer.L();
                  if (invalid || onRollback == empty) {
                     onRollback = new MigrationActionLambda(viewModel, 1);
                     composer.i0(onRollback);
                  }
                  os9.e(null, "Rollback to SharedPreferences", false, null, 0L, (zg3) onRollback, composer, 48, 29);
                  // Same result display as the migration branch, reading rollbackResult instead.
                  String result = ((MigrationUiState) uiState.getValue()).rollbackResult;
                  if (result == null) {
                     composer.Y(-1890675673);
                     composer.p(false);
                  } else {
                     composer.Y(-1890675672);
                     xv.q(composer, a58.c(modifier, 4.0F));
                     long fontSize = nf9.G(12);
                     long color;
                     if (fe8.r0(result, "success", true)) {
                        composer.Y(1674117727);
                        composer.p(false);
                        color = os9.o(4283215696L);
                     } else {
                        color = gs1.e(composer, 1674118482, 2131100776, composer, false);
                     }
                     ws8.b(result, null, color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                     composer.p(false);
                  }
                  composer.p(false);
               } else {
                  composer.Y(-1890231008);
                  composer.p(false);
               }
            } else {
               composer.R();
            }
            break;
         }
         case 22: {
            // Forwards the checked value and change handler to sv.C with a flag from
            // ComposeBits.interleaveBits(7).
            Boolean checked = (Boolean) first;
            bh3 onCheckedChange = (bh3) second;
            ck3 composer = (ck3) obj;
            sv.C(checked, onCheckedChange, composer, ComposeBits.interleaveBits(7));
            break;
         }
         case 23: {
            m42 content = (m42) first;
            yu7 value = (yu7) second;
            ck3 composer = (ck3) obj;
            content.a(value, composer, ComposeBits.interleaveBits(1));
            break;
         }
         case 24: {
            a72 content = (a72) first;
            pv5 value = (pv5) second;
            ck3 composer = (ck3) obj;
            content.a(value, composer, ComposeBits.interleaveBits(1));
            break;
         }
         case 25: {
            t72 content = (t72) first;
            k48 value = (k48) second;
            ck3 composer = (ck3) obj;
            content.a(value, composer, ComposeBits.interleaveBits(1));
            break;
         }
         case 26: {
            // The data state is cached and rebuilt only when provider changes. It is built by
            // h8b.Q from an lh reference to the data method of pn8, and its current value goes to
            // d82.a with the resource.
            pn8 provider = (pn8) first;
            ao8 resource = (ao8) second;
            ck3 composer = (ck3) obj;
            int changed = (Integer) obj2;
            if (composer.O(changed & 1, (changed & 3) != 2)) {
               boolean invalid = composer.f(provider);
               Object dataState = composer.L();
               if (invalid || dataState == empty) {
                  dataState = h8b.Q(new lh(0, provider, pn8.class, "data",
                        "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                        16));
                  composer.i0(dataState);
               }
               d82.a(resource, (on8) ((bc8) dataState).getValue(), composer, 0);
            } else {
               composer.R();
            }
            break;
         }
         case 27: {
            // Same d82.a call as case 26, but with data captured directly instead of read from a
            // cached state.
            ao8 resource = (ao8) first;
            on8 currentData = (on8) second;
            ck3 composer = (ck3) obj;
            d82.a(resource, currentData, composer, ComposeBits.interleaveBits(1));
            break;
         }
         case 28: {
            // Runs the journey search effect for the request and settings state with a flag from
            // ComposeBits.interleaveBits(49).
            JourneySearchRequest journeySearchRequest = (JourneySearchRequest) first;
            ls5 settings = (ls5) second;
            ck3 composer = (ck3) obj;
            JourneyUiKt.JourneySearchEffect(journeySearchRequest, settings, composer, ComposeBits.interleaveBits(49));
            break;
         }
         default: {
            // Catches every index outside 0 to 28. first must be a List and second a Collection,
            // or the casts throw.
            List items = (List) first;
            Collection collection = (Collection) second;
            ck3 composer = (ck3) obj;
            AppHelpers.ObserveItems(items, collection, composer, ComposeBits.interleaveBits(1));
            break;
         }
      }
      // Reached by every case except 10, which returns earlier.
      return unit;
   }

   /**
    * Context-first constructor: the context goes into second and the other value into first, the
    * layout that cases 0 to 2 expect.
    */
   public ComposeSwitchLambda(Context context, Object first, int index) {
      this.index = index;
      this.second = context;
      this.first = first;
   }

   /**
    * Stores first, second and index as the first constructor does, with the index given last.
    */
   public ComposeSwitchLambda(Object first, Object second, int marker, int index) {
      this.index = index;
      this.first = first;
      this.second = second;
   }
}
