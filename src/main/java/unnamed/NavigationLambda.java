/*
 * Bundles many unrelated single-argument callbacks into one bh3 implementation: j switches on
 * caseIndex and runs one of 26 numbered bodies or the default, each reading the four captured
 * slots filled in by a constructor. Seven constructors fill those slots. Five fix the case and two
 * take it as a parameter, and the slot a given value lands in differs between them, so each
 * branch's casts depend on which constructor built the instance. The bodies register navigation
 * routes, populate lazy lists, step animation and drag state, map activity results onto view-model
 * updates, keep a capped record of tags in preferences, and broadcast intents built for a node id.
 * Most branches return pl9.a; cases 4, 5, 9 and 25 return their own values.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;

import dk.valviza.nda.core.feature.boards.BoardActivity;
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations;
import dk.valviza.nda.repo.model.checkin.PaymentContext;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.ProductCategory;
import dk.valviza.nda.repo.model.offer.AnonymousPassengerSpecification;
import dk.valviza.nda.repo.model.offer.PassengerReductionType;
import dk.valviza.nda.repo.model.order.PaymentMethod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Single callback class whose body is selected by caseIndex; the captured values are stored untyped.
public final class NavigationLambda implements bh3 {
   /**
    * Set once at construction. Values 0 to 25 pick a numbered branch in j, and any other value,
    * which only the two constructors taking caseIndex can supply, runs the default branch that
    * builds the reduction-type list.
    */
   public final int caseIndex;
   /**
    * Slot positions differ between constructors. The case 25 constructor and the five-argument
    * constructor taking a bh3 callback both store that callback here, not in captured2.
    */
   public final Object captured3;
   public final Object captured1;
   public final Object captured2;
   public final Object captured4;

   /**
    * Fixes case 25 and stores the values in the slots that branch casts them back from: the
    * completion callback in captured3, the external-url callback in captured1.
    */
   public NavigationLambda(bh3 onDeepLinkCompletion, zg3 onExternalUrl, Context context, bh3 onNavigateBack) {
      this.caseIndex = 25;
      this.captured3 = onDeepLinkCompletion;
      this.captured1 = onExternalUrl;
      this.captured2 = context;
      this.captured4 = onNavigateBack;
   }

   /**
    * The argument o has a different type in each case: a drag scope, a navigation graph builder, a
    * list scope, a frame time in nanoseconds, an activity result, a package name, a Boolean, a web
    * request and so on. An instance whose caseIndex does not match its constructor's slot layout,
    * or that receives the wrong argument type, fails with ClassCastException at the first cast.
    */
   @Override
   public final Object j(Object o) {
      switch (this.caseIndex) {
         case 0: {
            zn this_animateTo = (zn) this.captured1;
            bq animationSpec = (bq) this.captured2;
            bh3 onCompletion = (bh3) this.captured3;
            k57 hasCompleted = (k57) this.captured4;
            zp dragScope = (zp) o;
            wg7.U(dragScope, this_animateTo.c);
            hd6 currentValue = dragScope.e;
            // newTarget is derived by zn.a from this_animateTo and the value the drag scope
            // currently holds; x74.m then decides whether it counts as unchanged.
            Object newTarget = zn.a(this_animateTo, currentValue.getValue());
            if (!x74.m(newTarget, currentValue.getValue())) {
               // On a change, the new target is written to both this_animateTo.c.t and
               // animationSpec.t before the completion callback runs, so the callback sees both
               // updated. Then dragScope.a() is called and hasCompleted.s records that this path
               // was taken.
               this_animateTo.c.t.setValue(newTarget);
               animationSpec.t.setValue(newTarget);
               if (onCompletion != null) {
                  onCompletion.j(this_animateTo);
               }
               dragScope.a();
               hasCompleted.s = true;
            } else if (onCompletion != null) {
               onCompletion.j(this_animateTo);
            }
            return pl9.a;
         }
         case 1: {
            BoardActivity activity = (BoardActivity) this.captured1;
            BoardConfig config = (BoardConfig) this.captured2;
            pu5 navController = (pu5) this.captured3;
            ls5 webViewAction = (ls5) this.captured4;
            mu5 navGraph = (mu5) o;
            int initialPosition = BoardActivity.INITIAL_POSITION;
            // getClass() here only forces a NullPointerException on a null graph builder before
            // any route is registered; the same idiom recurs on arguments, strings and view models
            // in later cases.
            navGraph.getClass();
            SimpleLambda enterTransition = new SimpleLambda(24);
            SimpleLambda exitTransition = new SimpleLambda(25);
            TripDoneAction boardContent = new TripDoneAction(activity, config, navController, webViewAction, 0);
            // The board route registers with no argument list and fills only two of the transition
            // parameters.
            yaa.J(navGraph, "departureBoard", null, null, null, enterTransition, exitTransition, null, new nf1(boardContent, -1058227045, true), 206);
            qt5 argumentBuilder = new qt5();
            argumentBuilder.d = gv5.b;
            pl9 unit = pl9.a;
            rt5 argument = argumentBuilder.a();
            // The argument name departureId must equal the placeholder inside the details route
            // pattern below; both sides use the same literal.
            List arguments = ce9.a0(new gt5("departureId", argument));
            SimpleLambda detailsEnterTransition = new SimpleLambda(20);
            SimpleLambda detailsExitTransition = new SimpleLambda(21);
            SimpleLambda detailsPopEnterTransition = new SimpleLambda(22);
            SimpleLambda detailsPopExitTransition = new SimpleLambda(23);
            TripReceiptEmailAction detailsContent = new TripReceiptEmailAction(config, activity, webViewAction, 0);
            // Unlike the board route, the details route passes the argument list and fills all
            // four transition parameters, and its content receives config, activity and
            // webViewAction but not navController.
            yaa.J(navGraph, "departureDetails/{departureId}", arguments, null, detailsEnterTransition, detailsExitTransition, detailsPopEnterTransition, detailsPopExitTransition,
                  new nf1(detailsContent, 748849540, true), 132);
            return unit;
         }
         case 2: {
            zg3 onBack = (zg3) this.captured1;
            zg3 onNavigateToDeparture = (zg3) this.captured2;
            zg3 onNavigateToRoute = (zg3) this.captured3;
            ls5 webViewAction = (ls5) this.captured4;
            mu5 navGraph = (mu5) o;
            navGraph.getClass();
            TripDoneAction routeContent = new TripDoneAction(onBack, onNavigateToDeparture, onNavigateToRoute, webViewAction, 1);
            // Only one route is registered here, with no arguments or transitions; all three
            // callbacks and webViewAction are handed to its content.
            yaa.J(navGraph, "ROUTE_CONFIGURATION", null, null, null, null, null, null, new nf1(routeContent, 1330073335, true), 254);
            return pl9.a;
         }
         case 3: {
            // When the category state holds null, nothing is added to the list; otherwise the
            // header is added even if no product passes the filter below.
            bc8 categoryState = (ls5) this.captured1;
            CommuterViewModel viewModel = (CommuterViewModel) this.captured2;
            ls5 cardIdSheetShown = (ls5) this.captured3;
            Context context = (Context) this.captured4;
            ru4 listScope = (ru4) o;
            listScope.getClass();
            ProductCategory category = (ProductCategory) categoryState.getValue();
            if (category != null) {
               ContentLambda7 header = new ContentLambda7(category, viewModel, cardIdSheetShown, 2);
               ru4.D1(listScope, new nf1(header, -1855338699, true));
               Iterable products = category.getProducts();
               ArrayList commuterProducts = new ArrayList<>();
               for (Object element : products) {
                  Product product = (Product) element;
                  // Only products whose description code is one of these five literal codes are
                  // kept. getCode is called on the description directly, so every product must
                  // carry a description.
                  if (ce9.b0(new String[]{"COMMUTER_CARD_1", "COMMUTER_CARD_1_REGIONAL",
                        "COMMUTER_CARD_FLEX_1", "COMMUTER_CARD_FLEX_1_REGIONAL", "OE_COMMUTER_CARD_1"})
                        .contains(product.getProductDescription().getCode())) {
                     commuterProducts.add(element);
                  }
               }
               // The kept products are passed through ha1.i1 with OrderComparator(16), and items
               // are added in the order that call returns.
               for (Product product : (List<Product>) ha1.i1(commuterProducts, new OrderComparator(16))) {
                  JourneyLambda productItem = new JourneyLambda(product, category, context, viewModel, cardIdSheetShown, 1);
                  ru4.D1(listScope, new nf1(productItem, -331059555, true));
               }
            }
            return pl9.a;
         }
         case 4: {
            yw4 owner = (yw4) this.captured1;
            ns8 config = (ns8) this.captured2;
            yr8 action = (yr8) this.captured3;
            qy3 sessionOp = (qy3) this.captured4;
            xh2 effectScope = (xh2) o;
            // All of the session wiring runs only when owner.b() is true; the ll(2) value is
            // returned either way.
            if (owner.b()) {
               fy6 reporter = owner.d;
               vr1 primaryReceiver = owner.v;
               vr1 secondaryReceiver = owner.w;
               // sessionHolder is handed to errorCallback while still empty and is filled only
               // after the session exists, so the callback reaches the session through the holder.
               // The callbacks are registered on config.a before the session is built from them.
               o57 sessionHolder = new o57();
               w38 errorCallback = new w38(reporter, primaryReceiver, sessionHolder, 2);
               lk6 callbacks = config.a;
               callbacks.e(action, sessionOp, errorCallback, secondaryReceiver);
               rs8 session = new rs8(config, callbacks);
               // The same session instance is published in three places: config.b, the holder and
               // owner.e.
               config.b.set(session);
               sessionHolder.s = session;
               owner.e = session;
            }
            return new ll(2);
         }
         case 5: {
            qs3 registry = (qs3) this.captured1;
            String prefixTag = (String) this.captured2;
            String name = (String) this.captured3;
            mq6 page = (mq6) this.captured4;
            yr5 prefs = (yr5) o;
            Long zero = 0L;
            // The branch depends on whether prefixTag equals the tag last written under qs3.d.
            if (((String) wg7.G(prefs, qs3.d, "")).equals(prefixTag)) {
               // A repeated tag only changes storage when registry.c finds a stored key whose name
               // differs from name. Then registry.d runs and prefixTag is re-added to the page
               // set, while the counter and qs3.d stay as they are.
               mq6 storedKey = registry.c(prefs, prefixTag);
               if (storedKey != null && !storedKey.a.equals(name)) {
                  synchronized (registry) {
                     registry.d(prefs, prefixTag);
                     Collection stored = (Collection) wg7.G(prefs, page, new HashSet<>());
                     HashSet pages = new HashSet<>(stored);
                     pages.add(prefixTag);
                     prefs.f(page, pages);
                  }
               }
            } else {
               mq6 countKey = qs3.c;
               // A new tag goes through the counter stored under qs3.c, which reads as 0 when
               // absent.
               long count = (Long) wg7.G(prefs, countKey, zero);
               // Once 30 entries are stored, the smallest stored value is evicted first.
               if (count + 1L == 30L) {
                  // Eviction runs only when the stored count is exactly 29, and the count is
                  // re-read under the registry lock. With 29 stored, one value is removed, count
                  // drops to 28, and the final write brings it back to 29 rather than 30.
                  synchronized (registry) {
                     long currentCount = (Long) wg7.G(prefs, countKey, zero);
                     String minKeyName = "";
                     Set minSet = new HashSet<>();
                     String minValue = null;
                     for (Map.Entry entry : (Set<Map.Entry>) prefs.a().entrySet()) {
                        if (entry.getValue() instanceof Set) {
                           Set values = (Set) entry.getValue();
                           for (String candidate : (Set<String>) values) {
                              // A candidate replaces the current minimum only when it compares
                              // strictly smaller, so among equal strings the first one met wins.
                              // Every Set-valued entry in prefs is searched, not just the page
                              // set.
                              if (minValue != null && minValue.compareTo(candidate) <= 0) {
                                 continue;
                              }
                              minKeyName = ((mq6) entry.getKey()).a;
                              minValue = candidate;
                              minSet = values;
                           }
                        }
                     }
                     // The set holding the minimum is copied, the value is removed from the copy,
                     // and the copy is written back under that set's key, so the stored set is
                     // replaced rather than edited in place.
                     HashSet remaining = new HashSet<>(minSet);
                     remaining.remove(minValue);
                     minKeyName.getClass();
                     prefs.f(new mq6(minKeyName), remaining);
                     mq6 updatedCountKey = qs3.c;
                     count = currentCount - 1L;
                     prefs.e(updatedCountKey, count);
                  }
               }
               // The page set is read only after any eviction, so if the evicted value came from
               // this same set its removal survives when prefixTag is added.
               Collection stored = (Collection) wg7.G(prefs, page, new HashSet<>());
               HashSet pages = new HashSet<>(stored);
               pages.add(prefixTag);
               prefs.f(page, pages);
               // The counter and qs3.d are written last, making prefixTag the tag the next call
               // compares against.
               prefs.e(qs3.c, count + 1L);
               prefs.e(qs3.d, prefixTag);
            }
            return null;
         }
         case 6: {
            bc8 playTimeOverride = (ls5) this.captured1;
            b24 transition = (b24) this.captured2;
            l57 durationScale = (l57) this.captured3;
            us1 scope = (us1) this.captured4;
            long frameTimeNanos = (Long) o;
            bc8 overrideState = (bc8) playTimeOverride.getValue();
            // An override value, when the outer state holds one, replaces the frame time for
            // computing play time; the start reset below still uses the raw frame time.
            long frameTimestampNanos = overrideState != null ? ((Number) overrideState.getValue()).longValue() : frameTimeNanos;
            long lastFrameTimeNanos = transition.c;
            os5 animations = transition.a;
            // On the first frame (start still Long.MIN_VALUE), or when the duration scale taken
            // from scope no longer matches durationScale.s, the start is reset to this frame and
            // every item gets y = true, so each restarts its own timing.
            if (lastFrameTimeNanos == Long.MIN_VALUE || durationScale.s != wg7.D(scope.y())) {
               transition.c = frameTimeNanos;
               Object[] items = animations.s;
               int size = animations.u;
               for (int index = 0; index < size; index++) {
                  ((z14) items[index]).y = true;
               }
               durationScale.s = wg7.D(scope.y());
            }
            float scale = durationScale.s;
            // A scale of zero would divide by zero below, so every item's value is instead set
            // straight to item.w.c and y is set. transition.d is not touched on this path.
            if (scale == 0.0F) {
               Object[] items = animations.s;
               int size = animations.u;
               for (int index = 0; index < size; index++) {
                  z14 item = (z14) items[index];
                  Object finalValue = item.w.c;
                  item.v.setValue(finalValue);
                  item.y = true;
               }
            } else {
               // Play time is the time since the start divided by the scale. For example,
               // timestamp 1,000,000,000, start 400,000,000 and scale 2.0 give 300,000,000 ns.
               long playTimeNanos = (long) ((frameTimestampNanos - transition.c) / scale);
               Object[] items = animations.s;
               int size = animations.u;
               boolean isFinished = true;
               for (int index = 0; index < size; index++) {
                  z14 item = (z14) items[index];
                  // Items whose x is already true are skipped and count as done. For the rest, a
                  // set y stores the current play time in item.z so elapsed time starts from zero;
                  // then item.v takes item.w.f(elapsed) and x is refreshed from item.w.e(elapsed).
                  if (!item.x) {
                     item.A.b.setValue(Boolean.FALSE);
                     if (item.y) {
                        item.y = false;
                        item.z = playTimeNanos;
                     }
                     long elapsedNanos = playTimeNanos - item.z;
                     Object value = item.w.f(elapsedNanos);
                     item.v.setValue(value);
                     item.x = item.w.e(elapsedNanos);
                  }
                  if (!item.x) {
                     isFinished = false;
                  }
               }
               // transition.d is true while at least one item still has x false, and false once
               // all are done or the list is empty.
               transition.d.setValue(!isFinished);
            }
            return pl9.a;
         }
         case 7: {
            List stationElements = (List) this.captured1;
            JourneySearchRequest searchRequest = (JourneySearchRequest) this.captured2;
            zg3 onBookingRequestUpdated = (zg3) this.captured3;
            dr5 onJourneyListItemSelected = (dr5) this.captured4;
            ru4 listScope = (ru4) o;
            pl9 unit = pl9.a;
            listScope.getClass();
            for (ListItem stationElement : (List<ListItem>) stationElements) {
               // Station elements with no items contribute nothing, not even a header.
               if (!stationElement.items.isEmpty()) {
                  ComposeLambdaWrapper2 header = new ComposeLambdaWrapper2(13, stationElement);
                  ru4.D1(listScope, new nf1(header, 561700515, true));
                  ArrayList searches = stationElement.items;
                  int capacity = ia1.m0(searches, 10);
                  ArrayList results = new ArrayList<>(capacity);
                  int index = 0;
                  for (Object element : searches) {
                     int nextIndex = index + 1;
                     // The index can only go negative through int overflow; that path calls
                     // ce9.l0() and throws instead of handing a negative index to the content.
                     if (index < 0) {
                        ce9.l0();
                        throw null;
                     }
                     JourneySearchWithRelations search = (JourneySearchWithRelations) element;
                     // Each search gets its zero-based position within its own station element, so
                     // numbering restarts for every element.
                     SearchResultsContent content = new SearchResultsContent(search, index, searchRequest, onBookingRequestUpdated, onJourneyListItemSelected);
                     ru4.D1(listScope, new nf1(content, 1712410879, true));
                     results.add(unit);
                     index = nextIndex;
                  }
               }
            }
            // The divider is added after all elements, even when none of them produced items.
            ru4.D1(listScope, ArrayUtils.DIVIDER);
            return unit;
         }
         case 8: {
            List itemSizes = (List) this.captured1;
            m57 count = (m57) this.captured2;
            List childSizes = (List) this.captured3;
            jr4 orientationHolder = (jr4) this.captured4;
            zq6 result = (zq6) o;
            ef8 measures = result.e;
            // A null measure result counts as zero measures, so totalPx stays 0 but is still
            // appended.
            int measureCount = measures != null ? measures.b() : 0;
            int totalPx = 0;
            for (int index = 0; index < measureCount; index++) {
               g96 orientation = orientationHolder.q;
               g96 vertical = g96.Vertical;
               ef8 currentMeasures = result.e;
               // Each measure is a packed long. Vertical orientation takes the low 32 bits and any
               // other orientation the high 32 bits, so 0x00000064000000C8 adds 200 when vertical
               // and 100 otherwise. Orientation is re-read on every iteration.
               totalPx += (int) (orientation == vertical ? (currentMeasures != null ? currentMeasures.c(index) : 0L) & 0xffffffffL
                     : (currentMeasures != null ? currentMeasures.c(index) : 0L) >> 32);
            }
            // The total is recorded only when a list was supplied.
            if (itemSizes != null) {
               itemSizes.add(Integer.valueOf(totalPx));
            }
            // count.s advances by one per call until it equals the number of child sizes, then
            // stays there.
            if (count.s != childSizes.size()) {
               count.s++;
            }
            return pl9.a;
         }
         case 9: {
            eu4 prefetchState = (eu4) this.captured1;
            st4 source = (st4) this.captured2;
            gf8 factory = (gf8) this.captured3;
            ar6 provider = (ar6) this.captured4;
            xh2 effectScope = (xh2) o;
            // The new wg2 is stored on prefetchState before the w7 wrapper around that same state
            // is returned.
            prefetchState.c = new wg2(source, factory, provider);
            return new w7(11, prefetchState);
         }
         case 10: {
            l57 offset = (l57) this.captured1;
            gp5 flingSpec = (gp5) this.captured2;
            eo7 overscrollController = (eo7) this.captured3;
            u7 dragLogic = (u7) this.captured4;
            zp dragScope = (zp) o;
            pl9 unit = pl9.a;
            // dragAmount is the scope's current value minus the offset already applied, so only
            // the change since the previous call is handled.
            float dragAmount = ((Number) dragScope.e.getValue()).floatValue() - offset.s;
            // When x74.h(dragAmount) is false, the amount is given to flingSpec.e. If x74.h on the
            // amount minus that result is also false, dragScope.a() is called and the offset is
            // left unmoved; otherwise the offset takes the full dragAmount.
            if (!x74.h(dragAmount)) {
               if (!x74.h(dragAmount - flingSpec.e(overscrollController, dragAmount))) {
                  dragScope.a();
                  return unit;
               }
               offset.s += dragAmount;
            }
            // Separately from the step above, a true result from dragLogic for the updated offset
            // also calls dragScope.a().
            if ((Boolean) dragLogic.j(offset.s)) {
               dragScope.a();
            }
            return unit;
         }
         case 11: {
            k57 usedLastValue = (k57) this.captured4;
            au5 navigator = (au5) this.captured1;
            iu5 destination = (iu5) this.captured2;
            Bundle arguments = (Bundle) this.captured3;
            tt5 backStackEntry = (tt5) o;
            backStackEntry.getClass();
            // The flag is set before navigator.a runs, so it is already true if that call throws
            // or re-enters.
            usedLastValue.s = true;
            navigator.a(destination, arguments, backStackEntry, ir2.s);
            return pl9.a;
         }
         case 12: {
            CommuterExtensionViewModel viewModel = (CommuterExtensionViewModel) this.captured1;
            zg3 onDismiss = (zg3) this.captured2;
            pu5 navController = (pu5) this.captured3;
            zg3 onNavigateUp = (zg3) this.captured4;
            mu5 navGraph = (mu5) o;
            navGraph.getClass();
            SimpleLambda2 selectEnterTransition = new SimpleLambda2(22);
            SimpleLambda2 selectExitTransition = new SimpleLambda2(23);
            TripReceiptEmailAction selectContent = new TripReceiptEmailAction(viewModel, onDismiss, navController, 3);
            // The select route fills two transition parameters. The confirm route below fills all
            // four, and its content gets only the view model and onNavigateUp.
            yaa.J(navGraph, "NAV_VIEW_COMMUTER_EXTENSION_SELECT", null, null, null, selectEnterTransition, selectExitTransition, null,
                  new nf1(selectContent, -1802892154, true), 206);
            SimpleLambda2 confirmEnterTransition = new SimpleLambda2(24);
            SimpleLambda2 confirmExitTransition = new SimpleLambda2(25);
            SimpleLambda2 confirmPopEnterTransition = new SimpleLambda2(20);
            SimpleLambda2 confirmPopExitTransition = new SimpleLambda2(21);
            ContentLambda8 confirmContent = new ContentLambda8(4, viewModel, onNavigateUp);
            yaa.J(navGraph, "NAV_VIEW_COMMUTER_EXTENSION_CONFIRM", null, null, confirmEnterTransition, confirmExitTransition, confirmPopEnterTransition, confirmPopExitTransition,
                  new nf1(confirmContent, -2010641809, true), 134);
            return pl9.a;
         }
         case 13: {
            Journey departureJourney = (Journey) this.captured1;
            List passengers = (List) this.captured2;
            EmptyDialogFragment dialog = (EmptyDialogFragment) this.captured3;
            zg3 onPurchaseDone = (zg3) this.captured4;
            mu5 navGraph = (mu5) o;
            navGraph.getClass();
            // The purchase-done and receipt routes share the same passengers list; only the
            // receipt content receives onPurchaseDone.
            TripReceiptEmailAction doneContent = new TripReceiptEmailAction(departureJourney, passengers, dialog, 6);
            yaa.J(navGraph, "NAV_VIEW_PURCHASE_DONE", null, null, null, null, null, null,
                  new nf1(doneContent, 1069213730, true), 254);
            ReceiptLambda receiptContent = new ReceiptLambda(passengers, onPurchaseDone, 1);
            yaa.J(navGraph, "NAV_VIEW_RECEIPT", null, null, null, null, null, null, new nf1(receiptContent, 2100600779, true),
                  254);
            return pl9.a;
         }
         case 14: {
            CheckoutState checkoutState = (CheckoutState) this.captured1;
            bh3 completeDeeplinkHandler = (bh3) this.captured3;
            Context context = (Context) this.captured2;
            ls5 isLoading = (ls5) this.captured4;
            i7 result = (i7) o;
            result.getClass();
            // The loading flag is cleared before the result code is inspected, so it is cleared
            // for every code, including codes the switch does not handle.
            isLoading.setValue(Boolean.FALSE);
            int resultCode = result.s;
            switch (resultCode) {
               // Code -1 goes straight to launchAction with the deep-link handler. Codes 0 and 1
               // show a dialog and set progressState, and 1 also starts PaymentErrorReporter2 on
               // rn3.s with the result. Code 2 shows a dialog and still calls launchAction. Any
               // other code only clears loading.
               case -1:
                  checkoutState.launchAction(completeDeeplinkHandler);
                  break;
               case 0: {
                  String message = context.getString(2131951810);
                  message.getClass();
                  String details = context.getString(2131951809);
                  details.getClass();
                  checkoutState.showDialog(message, details);
                  checkoutState.progressState.setValue(Boolean.TRUE);
                  break;
               }
               case 1: {
                  String message = context.getString(2131951808);
                  message.getClass();
                  String details = context.getString(2131951807);
                  details.getClass();
                  checkoutState.showDialog(message, details);
                  xv.T(rn3.s, null, null, new PaymentErrorReporter2(checkoutState, result, null), 3);
                  checkoutState.progressState.setValue(Boolean.TRUE);
                  break;
               }
               case 2: {
                  String message = context.getString(2131951813);
                  message.getClass();
                  // The code 2 dialog text is the second string followed by the result code,
                  // wrapped by BuilderUtils.wrapWith between " (" and ")" and passed through
                  // String.format with an empty argument array.
                  checkoutState.showDialog(message,
                        context.getString(2131951812)
                        + String.format(BuilderUtils.wrapWith(resultCode, " (", ")"), Arrays.copyOf(new Object[0], 0)));
                  checkoutState.launchAction(completeDeeplinkHandler);
                  break;
               }
            }
            return pl9.a;
         }
         case 15: {
            ArrayList paymentMethods = (ArrayList) this.captured1;
            zg3 onSaveCardClick = (zg3) this.captured2;
            bh3 onMethodClick = (bh3) this.captured3;
            String saveCardLabel = (String) this.captured4;
            ru4 listScope = (ru4) o;
            listScope.getClass();
            for (PaymentMethod paymentMethod : (ArrayList<PaymentMethod>) paymentMethods) {
               // A saved card's code is joined with its masked number, so several saved cards each
               // get a distinct code instead of all sharing SAVED_CREDIT_CARD; every other method
               // keeps its plain code.
               String paymentMethodCode = x74.m(paymentMethod.getCode(), "SAVED_CREDIT_CARD")
                     ? StringConcat.join(paymentMethod.getCode(), "_", paymentMethod.getCardNoMask()) : paymentMethod.getCode();
               PaymentMethodLambda methodItem = new PaymentMethodLambda(paymentMethod, paymentMethodCode, onMethodClick, 0);
               ru4.D1(listScope, new nf1(methodItem, 280604926, true));
            }
            // The save-card entry is added only when a click handler was supplied, and always
            // after all the methods.
            if (onSaveCardClick != null) {
               TextLabelContent saveCardItem = new TextLabelContent(saveCardLabel, onSaveCardClick, 0);
               ru4.D1(listScope, new nf1(saveCardItem, -278601125, true));
            }
            return pl9.a;
         }
         case 16: {
            PaymentViewModel paymentViewModel = (PaymentViewModel) this.captured1;
            us1 scope = (us1) this.captured2;
            PaymentPreferences paymentPreferences = (PaymentPreferences) this.captured3;
            ls5 showPaymentMethodSheet = (ls5) this.captured4;
            PaymentMethod paymentMethod = (PaymentMethod) o;
            paymentMethod.getClass();
            paymentViewModel.getClass();
            ec8 selectedMethod = paymentViewModel.paymentMethod;
            selectedMethod.getClass();
            // The selection is written to the view model synchronously, before SelectPaymentMethod
            // is launched in scope, and the sheet is hidden without waiting for that job.
            selectedMethod.m(null, paymentMethod);
            xv.T(scope, null, null, new SelectPaymentMethod(paymentPreferences, paymentMethod, null, 1), 3);
            showPaymentMethodSheet.setValue(Boolean.FALSE);
            return pl9.a;
         }
         case 17: {
            PaymentViewModel paymentViewModel = (PaymentViewModel) this.captured1;
            bh3 completeDeeplinkHandler = (bh3) this.captured3;
            Context context = (Context) this.captured2;
            ls5 isLoading = (ls5) this.captured4;
            i7 result = (i7) o;
            result.getClass();
            isLoading.setValue(Boolean.FALSE);
            int resultCode = result.s;
            // Same result-code mapping as case 14, but messages go through setNote, agreed is set
            // instead of progressState, and code 1 starts PaymentErrorReporter.
            switch (resultCode) {
               case -1:
                  paymentViewModel.launchAction(completeDeeplinkHandler);
                  break;
               case 0: {
                  String message = context.getString(2131951810);
                  message.getClass();
                  String details = context.getString(2131951809);
                  details.getClass();
                  paymentViewModel.setNote(message, details);
                  paymentViewModel.agreed.setValue(Boolean.TRUE);
                  break;
               }
               case 1: {
                  String message = context.getString(2131951808);
                  message.getClass();
                  String details = context.getString(2131951807);
                  details.getClass();
                  paymentViewModel.setNote(message, details);
                  xv.T(rn3.s, null, null, new PaymentErrorReporter(paymentViewModel, result, null), 3);
                  paymentViewModel.agreed.setValue(Boolean.TRUE);
                  break;
               }
               case 2: {
                  String message = context.getString(2131951813);
                  message.getClass();
                  paymentViewModel.setNote(message,
                        context.getString(2131951812)
                        + String.format(BuilderUtils.wrapWith(resultCode, " (", ")"), Arrays.copyOf(new Object[0], 0)));
                  paymentViewModel.launchAction(completeDeeplinkHandler);
                  break;
               }
            }
            return pl9.a;
         }
         case 18: {
            List paymentMethods = (List) this.captured1;
            PaymentActions paymentActions = (PaymentActions) this.captured2;
            Context context = (Context) this.captured3;
            ls5 saveOnExit = (ls5) this.captured4;
            ru4 listScope = (ru4) o;
            listScope.getClass();
            // An empty list shows PRIMARY_SPEC in place of items, and a non-empty one gets
            // SECONDARY_SPEC after them. The footer with context and saveOnExit is added in both
            // cases.
            if (paymentMethods.isEmpty()) {
               ru4.D1(listScope, ComposeUtils.PRIMARY_SPEC);
            }
            for (PaymentMethod paymentMethod : (List<PaymentMethod>) paymentMethods) {
               ComposeBookingLambda methodItem = new ComposeBookingLambda(15, paymentMethod, paymentActions);
               ru4.D1(listScope, new nf1(methodItem, -1896911074, true));
            }
            if (!paymentMethods.isEmpty()) {
               ru4.D1(listScope, ComposeUtils.SECONDARY_SPEC);
            }
            ComposeBookingLambda footerItem = new ComposeBookingLambda(16, context, saveOnExit);
            ru4.D1(listScope, new nf1(footerItem, -1525787698, true));
            return pl9.a;
         }
         case 19: {
            n94 request = (n94) this.captured1;
            String nodeId = (String) this.captured2;
            Intent intent = (Intent) this.captured3;
            pt0 callbacks = (pt0) this.captured4;
            String packageName = (String) o;
            // A null package name falls back to a fixed default package. An empty one is reported
            // as a Resources.NotFoundException through request.u instead of sending anything.
            if (packageName == null) {
               packageName = "com.google.android.wearable.app";
            }
            if (packageName.length() == 0) {
               String message = StringConcat.concat("Device ", nodeId, " is not connected");
               Resources.NotFoundException exception = new Resources.NotFoundException(message);
               ((pt0) request.u).b(exception);
            } else {
               // The remote intent is built from the original intent, a g97 wrapping callbacks,
               // the node id and the package name, and is broadcast through the Context reached
               // via request.t.
               Intent remoteIntent = ap6.i(intent, new g97(callbacks, 1), nodeId, packageName);
               ((Context) ((ap6) request.t).t).sendBroadcast(remoteIntent);
            }
            return pl9.a;
         }
         case 20: {
            n94 request = (n94) this.captured1;
            Intent intent = (Intent) this.captured2;
            g97 resultCallback = (g97) this.captured3;
            pua node = (pua) this.captured4;
            String packageName = (String) o;
            // Unlike case 19, only null gets the default package; an empty package name is passed
            // on as is, and the node id comes from node.s.
            String targetPackage = packageName == null ? "com.google.android.wearable.app" : packageName;
            Intent remoteIntent = ap6.i(intent, resultCallback, node.s, targetPackage);
            ((Context) ((ap6) request.t).t).sendBroadcast(remoteIntent);
            return pl9.a;
         }
         case 21: {
            CheckInPaymentViewModel paymentViewModel = (CheckInPaymentViewModel) this.captured1;
            Context context = (Context) this.captured2;
            ls5 methodsLoaded = (ls5) this.captured3;
            ls5 isLoading = (ls5) this.captured4;
            PaymentContext paymentContext;
            // true maps to PRIVATE and false to BUSINESS; a null argument fails on unboxing.
            if ((Boolean) o) {
               paymentContext = PaymentContext.PRIVATE;
            } else {
               paymentContext = PaymentContext.BUSINESS;
            }
            paymentViewModel.getClass();
            paymentContext.getClass();
            paymentViewModel.paymentContext.setValue(paymentContext);
            // restorePreferredPaymentMethod runs only after the new payment context is set on the
            // view model; the loaded and loading flags are updated last.
            paymentViewModel.restorePreferredPaymentMethod(context);
            methodsLoaded.setValue(Boolean.TRUE);
            isLoading.setValue(Boolean.FALSE);
            return pl9.a;
         }
         case 22: {
            zg3 chainListener = (zg3) this.captured1;
            zg3 onSuccessHandler = (zg3) this.captured2;
            CheckInSession session = (CheckInSession) this.captured3;
            ActionType actionType = (ActionType) this.captured4;
            ScopedResource resource = (ScopedResource) o;
            // chainListener runs first every time. The resource is closed when there is no success
            // handler or it returns true, and the session is reset with actionType in every case.
            chainListener.a();
            if (onSuccessHandler != null ? ((Boolean) onSuccessHandler.a()).booleanValue() : true) {
               resource.close();
            }
            session.reset(actionType);
            return pl9.a;
         }
         case 23: {
            Iterable groups = (List) this.captured1;
            Context context = (Context) this.captured2;
            ph3 onSelect = (ph3) this.captured3;
            ArrayList interactionSource = (ArrayList) this.captured4;
            ru4 listScope = (ru4) o;
            listScope.getClass();
            int groupIndex = 0;
            for (Object groupElement : groups) {
               int nextGroupIndex = groupIndex + 1;
               if (groupIndex < 0) {
                  ce9.l0();
                  throw null;
               }
               ReceiptGroup group = (ReceiptGroup) groupElement;
               ContentLambda8 header = new ContentLambda8(13, group, context);
               // Group headers are added with ru4.G1, while entries and placeholders use D1.
               ru4.G1(listScope, new nf1(header, 1110180819, true));
               List entries = group.items;
               // A group with an empty list gets the EMPTY_GROUP placeholder, while a null list
               // adds nothing after the header.
               if (entries != null && entries.isEmpty()) {
                  ru4.D1(listScope, ReceiptScreenSingletons.EMPTY_GROUP);
               } else {
                  Iterable groupEntries = group.items;
                  if (groupEntries != null) {
                     int entryIndex = 0;
                     for (Object entryElement : groupEntries) {
                        int nextEntryIndex = entryIndex + 1;
                        if (entryIndex < 0) {
                           ce9.l0();
                           throw null;
                        }
                        ReceiptEntry entry = (ReceiptEntry) entryElement;
                        // A ticket takes precedence over an order, and an order over a voucher. An
                        // entry with none of them adds nothing but still consumes an index, so
                        // later entries keep their positions.
                        if (entry.ticket != null) {
                           ReceiptEntryLambda ticketItem = new ReceiptEntryLambda(context, entry, onSelect, groupIndex, entryIndex, 0);
                           ru4.D1(listScope, new nf1(ticketItem, 867723979, true));
                        } else if (entry.order != null) {
                           ReceiptOrderLambda orderItem = new ReceiptOrderLambda(interactionSource, entry, context, onSelect, groupIndex, entryIndex);
                           ru4.D1(listScope, new nf1(orderItem, 1221496642, true));
                        } else if (entry.voucher != null) {
                           ReceiptEntryLambda voucherItem = new ReceiptEntryLambda(context, entry, onSelect, groupIndex, entryIndex, 1);
                           ru4.D1(listScope, new nf1(voucherItem, 1443408323, true));
                        }
                        entryIndex = nextEntryIndex;
                     }
                  }
               }
               groupIndex = nextGroupIndex;
            }
            // The footer follows the last group even when groups is empty.
            ru4.D1(listScope, ReceiptScreenSingletons.FOOTER);
            return pl9.a;
         }
         case 24: {
            List departures = (List) this.captured1;
            bh3 onSelect = (bh3) this.captured3;
            zg3 onBack = (zg3) this.captured2;
            ls5 webViewAction = (ls5) this.captured4;
            ru4 listScope = (ru4) o;
            listScope.getClass();
            int size = departures.size();
            TripDoneAction departureItem = new TripDoneAction(departures, onSelect, onBack, webViewAction, 12);
            // F1 receives the departure count together with a single item factory that holds the
            // whole list; EMPTY_ITEM is appended after it.
            ru4.F1(listScope, size, new nf1(departureItem, 958809924, true));
            ru4.D1(listScope, Closeables.EMPTY_ITEM);
            return pl9.a;
         }
         case 25: {
            bh3 onDeepLinkCompletion = (bh3) this.captured3;
            zg3 onExternalUrl = (zg3) this.captured1;
            Context context = (Context) this.captured2;
            bh3 onNavigateBack = (bh3) this.captured4;
            WebResourceRequest request = (WebResourceRequest) o;
            request.getClass();
            // The request's URL goes to PaymentMethods.handleUrl with both callbacks and a
            // UrlLambda built from context and onNavigateBack, and whatever handleUrl returns
            // becomes the return value of j.
            Uri uri = request.getUrl();
            uri.getClass();
            return PaymentMethods.handleUrl(uri, onDeepLinkCompletion, onExternalUrl, new UrlLambda(8, context, onNavigateBack));
         }
         default: {
            List discounts = (List) this.captured1;
            AnonymousPassengerSpecification passengerSpecification = (AnonymousPassengerSpecification) this.captured2;
            bh3 onReductionTypeSelected = (bh3) this.captured3;
            zg3 onDismiss = (zg3) this.captured4;
            ru4 listScope = (ru4) o;
            listScope.getClass();
            // Items are added in a fixed order: header, subtitle, the filtered types, footer, then
            // the confirm item.
            ru4.D1(listScope, DateFormatter.HEADER);
            ru4.D1(listScope, DateFormatter.SUBTITLE);
            // Types follow the order of PassengerReductionType.getEntries() and are kept only when
            // discounts contains them, so the order of discounts, and any duplicates in it, do not
            // affect the list.
            Iterable entries = PassengerReductionType.getEntries();
            ArrayList availableTypes = new ArrayList<>();
            for (Object element : entries) {
               if (discounts.contains((PassengerReductionType) element)) {
                  availableTypes.add(element);
               }
            }
            for (PassengerReductionType type : (ArrayList<PassengerReductionType>) availableTypes) {
               ComposeBookingLambda typeItem = new ComposeBookingLambda(28, type, passengerSpecification);
               ru4.D1(listScope, new nf1(typeItem, 388903608, true));
            }
            ru4.D1(listScope, DateFormatter.FOOTER);
            ContentLambda7 confirmItem = new ContentLambda7(onReductionTypeSelected, passengerSpecification, onDismiss, 15);
            ru4.D1(listScope, new nf1(confirmItem, -1074267249, true));
            return pl9.a;
         }
      }
   }

   /**
    * Fixes case 20 and stores request, intent, callback and node in the slots that branch reads
    * them from.
    */
   public NavigationLambda(n94 request, ap6 helper, Intent intent, g97 resultCallback, pua node) {
      this.caseIndex = 20;
      this.captured1 = request;
      this.captured2 = intent;
      this.captured3 = resultCallback;
      this.captured4 = node;
   }

   /**
    * Fixes case 19; the node id goes into captured2 and the intent into captured3.
    */
   public NavigationLambda(n94 request, String nodeId, ap6 helper, Intent intent, pt0 callbacks) {
      this.caseIndex = 19;
      this.captured1 = request;
      this.captured2 = nodeId;
      this.captured3 = intent;
      this.captured4 = callbacks;
   }

   /**
    * Fixes case 11; usedLastValue is placed in captured4, leaving the first three slots for
    * navigator, destination and arguments.
    */
   public NavigationLambda(k57 usedLastValue, au5 navigator, iu5 destination, Bundle arguments) {
      this.caseIndex = 11;
      this.captured4 = usedLastValue;
      this.captured1 = navigator;
      this.captured2 = destination;
      this.captured3 = arguments;
   }

   /**
    * The caller chooses the case. The callback lands in captured3 and second in captured2, which
    * is the layout cases 14, 17 and 24 read.
    */
   public NavigationLambda(Object first, bh3 callback, Object second, ls5 state, int caseIndex) {
      this.caseIndex = caseIndex;
      this.captured1 = first;
      this.captured3 = callback;
      this.captured2 = second;
      this.captured4 = state;
   }

   /**
    * General form: the caller chooses the case, and the four values are stored in slot order.
    */
   public NavigationLambda(Object first, Object second, Object third, Object fourth, int caseIndex) {
      this.caseIndex = caseIndex;
      this.captured1 = first;
      this.captured2 = second;
      this.captured3 = third;
      this.captured4 = fourth;
   }

   /**
    * Fixes case 8 with the sizes list, counter, child sizes and orientation holder in the slots
    * that branch reads.
    */
   public NavigationLambda(ArrayList itemSizes, m57 count, List childSizes, int ignored, jr4 orientationHolder) {
      this.caseIndex = 8;
      this.captured1 = itemSizes;
      this.captured2 = count;
      this.captured3 = childSizes;
      this.captured4 = orientationHolder;
   }
}
