/*
 * Packs the arguments for one of twenty-five two-argument composable bodies into five Object slots
 * plus a variant number, so a single ph3 implementation can serve many callers. Each constructor
 * stores its arguments in first through fifth, in an order tied to the variant it sets or
 * receives. invoke later casts those same slots back, so both sides must agree for every variant.
 * invoke treats p0 as the ck3 composer and p1 as an int, then runs the body chosen by variant:
 * most forward the slots to another screen function, a few lay out nodes inline, and seven
 * delegate to private helpers. Every path returns pl9.a.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.google.android.gms.maps.model.LatLng;

import dk.valviza.nda.repo.model.checkin.PaymentState;
import dk.valviza.nda.repo.model.checkin.ProductSummary;
import dk.valviza.nda.repo.model.checkin.Transport;
import dk.valviza.nda.repo.model.checkin.TransportOption;
import dk.valviza.nda.repo.model.checkin.TransportStopLocation;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.PassengerRequest;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.ProductCategory;
import dk.valviza.nda.repo.model.offer.BookingDelivery;
import dk.valviza.nda.repo.model.offer.BookingSummary;
import dk.valviza.nda.repo.model.offer.FulfillmentResponse;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.payment.BusinessInfo;
import dk.valviza.nda.repo.model.search.Trip;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * All six fields are final, so once an instance is constructed it always runs the same body with
 * the same captured values. Each invoke call only re-reads those values; nothing in the class
 * changes them.
 */
public final class ComposeBlock2 implements ph3 {
    // selects which composable body invoke runs
    public final int variant;
    /**
     * The five slots are untyped, and which type sits in which slot differs per variant. For
     * example, in variant 24 first holds the String and second the DeliveryViewModel. A mismatch
     * between a constructor and its case only fails, with ClassCastException, when that body
     * actually runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Variant 8. The zg3 goes to fourth, where case 8 reads it as the callback for the Open App
     * Settings button, and the bc8 goes to fifth, whose value case 8 casts to DebugUiState.
     */
    public ComposeBlock2(zg3 function0, OnboardingViewModel2 onboardingViewModel2, Activity activity, Context context,
                         bc8 uiState) {
        variant = 8;
        this.fourth = function0;
        this.first = onboardingViewModel2;
        this.second = activity;
        this.third = context;
        this.fifth = uiState;
    }

    /**
     * Variant 4. Parameters are not stored in positional order: the ph3 goes to second and the
     * last zg3 to third. These are exactly the slots case 4 reads back before calling
     * ProfileStore.Content.
     */
    public ComposeBlock2(RequesterGroupViewModel requesterGroupViewModel, zg3 function0, zg3 function02, ph3 function2,
                         zg3 function03, int flags) {
        variant = 4;
        this.first = requesterGroupViewModel;
        this.fourth = function0;
        this.fifth = function02;
        this.second = function2;
        this.third = function03;
    }

    /**
     * Variant 6. function03 goes to second and the ls5 to third. Case 6 reads them from those
     * slots when it builds the ComposeHelpers7 passed along with the ROUTE_CONFIGURATION string.
     */
    public ComposeBlock2(pu5 navController, zg3 function0, zg3 function02, zg3 function03, ls5 mutableState) {
        variant = 6;
        this.first = navController;
        this.fourth = function0;
        this.fifth = function02;
        this.second = function03;
        this.third = mutableState;
    }

    /**
     * Variant 15. The zg3 lands in fourth and the payment view model in third, which is the order
     * case 15 expects when it hands them to FiveSlotLambdaDispatcher with tag 14.
     */
    public ComposeBlock2(pu5 navController, CheckInViewModel checkInViewModel, zg3 function0,
                         CheckInPaymentViewModel checkInPaymentViewModel, ReceiptState receiptState) {
        variant = 15;
        this.first = navController;
        this.second = checkInViewModel;
        this.fourth = function0;
        this.third = checkInPaymentViewModel;
        this.fifth = receiptState;
    }

    /**
     * Variant 14. The EmptyDialogFragment goes to fifth and the zg3 to fourth, swapped relative to
     * the parameter list, matching how case 14 casts them.
     */
    public ComposeBlock2(DeliveryViewModel deliveryViewModel, Delivery delivery, TicketUiModel ticketUiModel,
                         EmptyDialogFragment emptyDialogFragment, zg3 function0, int flags) {
        variant = 14;
        this.first = deliveryViewModel;
        this.second = delivery;
        this.third = ticketUiModel;
        this.fifth = emptyDialogFragment;
        this.fourth = function0;
    }

    /**
     * Variant 24. No case lists 24, so invoke reaches it through default. The String goes to first
     * and the DeliveryViewModel to second, the reverse of the parameter order; default casts them
     * back in that same reversed way.
     */
    public ComposeBlock2(DeliveryViewModel deliveryViewModel, String str, Delivery delivery, zg3 function0,
                         zg3 function02, int flags) {
        variant = 24;
        this.second = deliveryViewModel;
        this.first = str;
        this.third = delivery;
        this.fourth = function0;
        this.fifth = function02;
    }

    /**
     * Generic form for callers that pass the variant themselves. The three zg3 values go to
     * fourth, fifth and third, in that order. Cases 16 and 17 and showDelivery read third as their
     * third callback, which fits this mapping.
     */
    public ComposeBlock2(Object first, Object second, zg3 function0, zg3 function02, zg3 function03, int flags,
                         int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.fourth = function0;
        this.fifth = function02;
        this.third = function03;
    }

    /**
     * Like the three-callback form, but third may hold any object while the two zg3 values still
     * fill fourth and fifth. showTicketOffer's reads (a bh3 in third, zg3 values in fourth and
     * fifth) fit this layout.
     */
    public ComposeBlock2(Object first, Object second, zg3 function0, zg3 function02, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.fourth = function0;
        this.fifth = function02;
        this.third = third;
    }

    /**
     * Generic form whose only typed function is the zg3. It is kept in fourth, while third and
     * fifth take arbitrary objects.
     */
    public ComposeBlock2(Object first, Object second, Object third, Object fifth, zg3 function0, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = function0;
    }

    /**
     * Plain positional form: each argument goes to the slot of the same name. The caller must
     * therefore pass values in exactly the order the chosen case casts them.
     */
    public ComposeBlock2(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Same positional mapping as the five-object form. Note that here the variant is the last
     * argument, after the extra int, not the sixth.
     */
    public ComposeBlock2(Object first, Object second, Object third, Object fourth, Object fifth, int flags,
                         int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Variant 18, used by showRoutes. The list goes to second, the String to first, the bh3 to
     * third and the two zg3 values to fourth and fifth, matching that helper's casts.
     */
    public ComposeBlock2(ArrayList arrayList, String str, zg3 function0, bh3 function1, zg3 function02, int flags) {
        variant = 18;
        this.second = arrayList;
        this.first = str;
        this.fourth = function0;
        this.third = function1;
        this.fifth = function02;
    }

    /**
     * Case 13 body. When the O check passes and a TransportOption is present, it resolves one tint
     * color and draws a tinted copy of one drawable for each stop. It places a marker through
     * yaa.u for every stop whose coordinates are not (0, 0), then starts a LaunchedBlock on the
     * us1 scope using the last placed location. A null option produces only an empty Y/p(false)
     * pair.
     */
    private final Object addStopMarkers(Object p0, Object p1) {
        TransportOption transportOption = (TransportOption) this.first;
        Context context = (Context) this.second;
        us1 coroutineScope = (us1) this.third;
        qu0 cameraState = (qu0) this.fourth;
        LatLng latLng = (LatLng) this.fifth;
        ck3 composer = (ck3) p0;
        int intValue = (Integer) p1;
        // The two values handed to O come from p1: bit 0, and whether bits 0-1 equal 2. For p1 = 2
        // they are 0 and false; for p1 = 3 they are 1 and true. When O returns false, only
        // composer.R() runs and nothing below is emitted. Every body in this class that reads p1
        // uses this same guard.
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            if (transportOption == null) {
                composer.Y(254182747);
                composer.p(false);
            } else {
                composer.Y(254182748);
                Transport badge = transportOption.getBadge();
                // The badge color is tried first. A missing badge or a null color code sends
                // control to the icon-type fallback instead.
                String colorCode = badge != null ? badge.getColorCode() : null;
                int parseColor;
                if (colorCode != null) {
                    try {
                        // Color.parseColor throws IllegalArgumentException for text it cannot
                        // read, such as "not-a-color". Any exception here falls back to opaque
                        // black, so parseColor is always assigned on this branch.
                        parseColor = Color.parseColor(colorCode);
                    } catch (Exception unused) {
                        parseColor = Color.parseColor("#000000");
                    }
                } else {
                    // no badge color: use the color of the matching icon type
                    String iconType = transportOption.getDisplayOption().getIconType();
                    // Linear search over TransportIconType.values(), taking the first constant
                    // whose key x74.m accepts against iconType. If none matches, UNKNOWN's
                    // colorRes is used, so this branch always resolves a color through
                    // Context.getColor.
                    TransportIconType match = null;
                    for (TransportIconType candidate : TransportIconType.values()) {
                        if (x74.m(candidate.key, iconType)) {
                            match = candidate;
                            break;
                        }
                    }
                    parseColor = context.getColor((match == null ? TransportIconType.UNKNOWN : match).colorRes);
                }
                // lastLocation.s is overwritten for each placed marker. After the loop it
                // therefore holds the coordinates of the last stop, in list order, that was not at
                // (0, 0).
                o57 lastLocation = new o57();
                String iconType2 = transportOption.getDisplayOption().getIconType();
                // For the four listed icon types the marker title is the stop's station name. Any
                // other icon type uses the stop's transport name.
                boolean showStationName = x74.m(iconType2, "train") || x74.m(iconType2, "s-train")
                        || x74.m(iconType2, "metro") || x74.m(iconType2, "letbane");
                composer.Y(-1515804015);
                Iterator<TransportStopLocation> stops = transportOption.getStopLocations().iterator();
                // markerState stays null until a stop with usable coordinates is placed, and each
                // later placed stop replaces it. Only the last marker is used after the loop.
                bf5 markerState = null;
                while (stops.hasNext()) {
                    TransportStopLocation transportStopLocation = stops.next();
                    LatLng latLng2 = new LatLng(transportStopLocation.getLatitude(), transportStopLocation.getLongitude());
                    String title = showStationName ? transportStopLocation.getStationName() : transportStopLocation.getTransportName();
                    // The drawable is looked up again and a new bitmap is created for every stop.
                    // If getDrawable returns null, the stop still gets a marker, just with a null
                    // icon.
                    Drawable drawable = context.getDrawable(2131230969);
                    kg0 icon = null;
                    if (drawable != null) {
                        // 24dp square bitmap tinted with the transport color
                        int size = (int) (context.getResources().getDisplayMetrics().densityDpi / 160.0f * 24.0f);
                        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        drawable.setBounds(0, 0, size, size);
                        // The tint is set before draw so the color lands in the bitmap. The bounds
                        // equal the bitmap size, so the drawable fills it edge to edge.
                        drawable.setTint(parseColor);
                        drawable.draw(canvas);
                        icon = jla.r0(bitmap);
                    }
                    // A stop at exactly latitude 0 and longitude 0 gets no marker and updates
                    // neither markerState nor lastLocation. LatLng.equals compares the coordinate
                    // values.
                    if (!latLng2.equals(new LatLng(0.0d, 0.0d))) {
                        composer.Y(395919057);
                        // Each placed stop gets its own bf5 holding its position. In the anchor
                        // argument below, Float.floatToRawIntBits(0.5f) is 0x3F000000, so the
                        // packed long is 0x3F0000003F000000, with x in the high word and y in the
                        // low word. The 0xffffffffL mask stops the low int from sign-extending
                        // into the high half.
                        markerState = new bf5(latLng2);
                        // anchor (0.5, 0.5) packed as two float bit patterns
                        yaa.u(markerState, null, 0.0f,
                                (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 0xffffffffL,
                                icon, 0L, title, false, 0.0f, null, null, null, null, composer, 3072, 0, 260022);
                        lastLocation.s = latLng2;
                        composer.p(false);
                    } else {
                        composer.Y(396428387);
                        composer.p(false);
                    }
                }
                // Pairs with Y(-1515804015) before the loop; the p(false) further down pairs with
                // Y(254182748). On every path through this method, each Y call is matched by one
                // p(false).
                composer.p(false);
                if (markerState != null) {
                    // Runs only if at least one stop was placed. The LaunchedBlock receives the
                    // camera state, the context, the LatLng from fifth, the lastLocation holder
                    // and tag 17, and is passed to xv.T together with the coroutine scope.
                    xv.T(coroutineScope, null, null, new LaunchedBlock(cameraState, context, latLng, lastLocation, null, 17), 3);
                    // Reads the value in the last bf5's d field and, if it is non-null, calls i()
                    // on that qe5. Only the final placed marker is affected.
                    qe5 marker = (qe5) markerState.d.getValue();
                    if (marker != null) {
                        marker.i();
                    }
                }
                composer.p(false);
            }
        } else {
            composer.R();
        }
        return pl9.a;
    }

    /**
     * Case 19 body. It emits a single layout node whose measure policy comes from dm0.d, then
     * calls content and journeyContent inside it, in that order.
     */
    private final Object composeLayout(Object p0, Object p1) {
        mn5 modifier = (mn5) this.first;
        ls5 mutableState = (ls5) this.second;
        nf1 content = (nf1) this.third;
        JourneyContent journeyContent = (JourneyContent) this.fifth;
        zg3 function0 = (zg3) this.fourth;
        ck3 composer = (ck3) p0;
        int intValue = (Integer) p1;
        if (composer.O(intValue & 1, (intValue & 3) != 2)) {
            // The ValueUpdater with tag 15 is created and stored via i0 only when L returns ei1.a.
            // There is no change check, so a later, different mutableState keeps the first
            // instance.
            Object cached = composer.L();
            if (cached == ei1.a) {
                cached = new ValueUpdater(mutableState, 15);
                composer.i0(cached);
            }
            mn5 measuredModifier = gda.f0(modifier, (bh3) cached);
            bh5 measurePolicy = dm0.d(g04.u, true);
            // This is the node sequence used throughout the class: hash from composer.T, locals
            // from l(), the materialized modifier from du1.O, then c0, then k(factory) when
            // composer.S is true or l0 otherwise, then the yh1 setters in the order f, e, g, h, d.
            // Every repetition keeps this order and is later matched by exactly one p(true).
            int hash = Long.hashCode(composer.T);
            mi6 locals = composer.l();
            mn5 materialized = du1.O(composer, measuredModifier);
            aj1 factory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            k04.O0(yh1.f, composer, measurePolicy);
            k04.O0(yh1.e, composer, locals);
            k04.O0(yh1.g, composer, hash);
            k04.L0(composer, yh1.h);
            k04.O0(yh1.d, composer, materialized);
            // content runs with 0 and journeyContent.Content with 6. Both calls happen after c0
            // and before the p(true) that matches it.
            content.invoke(composer, 0);
            journeyContent.Content(function0, composer, 6);
            composer.p(true);
        } else {
            composer.R();
        }
        return pl9.a;
    }

    /**
     * Case 23. It casts the five slots in positional order and forwards them to vv.o with
     * jja.d0(1). It does not read p1, so no O check guards this call.
     */
    private final Object showBookingDetails(Object p0, Object p1) {
        String str = (String) this.first;
        BookingDelivery bookingDelivery = (BookingDelivery) this.second;
        BookingSummary bookingSummary = (BookingSummary) this.third;
        Trip trip = (Trip) this.fourth;
        BusinessInfo businessInfo = (BusinessInfo) this.fifth;
        ck3 composer = (ck3) p0;
        vv.o(str, bookingDelivery, bookingSummary, trip, businessInfo, composer, jja.d0(1));
        return pl9.a;
    }

    /**
     * Case 22. first holds the list and third the third callback, as the three-callback
     * constructor stores them; everything is forwarded to TicketDetails.Content. Like the other
     * forwarding bodies, it does not read p1.
     */
    private final Object showDelivery(Object p0, Object p1) {
        List list = (List) this.first;
        Delivery delivery = (Delivery) this.second;
        zg3 function0 = (zg3) this.fourth;
        zg3 function02 = (zg3) this.fifth;
        zg3 function03 = (zg3) this.third;
        ck3 composer = (ck3) p0;
        TicketDetails.Content(list, delivery, function0, function02, function03, composer, jja.d0(1));
        return pl9.a;
    }

    /**
     * Case 20. Here fourth is an rh3 and fifth a bh3 rather than zg3 values, and the forwarding
     * call uses jja.d0(3073) instead of jja.d0(1).
     */
    private final Object showJourneyProduct(Object p0, Object p1) {
        Journey journey = (Journey) this.first;
        ProductCategory productCategory = (ProductCategory) this.second;
        JourneySearchRequest journeySearchRequest = (JourneySearchRequest) this.third;
        rh3 function3 = (rh3) this.fourth;
        bh3 function1 = (bh3) this.fifth;
        ck3 composer = (ck3) p0;
        JourneyScreenKt.showProductCategories(journey, productCategory, journeySearchRequest, function3, function1, composer, jja.d0(3073));
        return pl9.a;
    }

    /**
     * Case 18, filled by the variant-18 constructor. second is the ArrayList and first the String,
     * the reverse of RouteSelection's argument order, which takes the list first.
     */
    private final Object showRoutes(Object p0, Object p1) {
        ArrayList arrayList = (ArrayList) this.second;
        String str = (String) this.first;
        zg3 function0 = (zg3) this.fourth;
        bh3 function1 = (bh3) this.third;
        zg3 function02 = (zg3) this.fifth;
        ck3 composer = (ck3) p0;
        LabelHelpers.RouteSelection(arrayList, str, function0, function1, function02, composer, jja.d0(1));
        return pl9.a;
    }

    /**
     * Case 21. The bh3 comes from third and the two zg3 values from fourth and fifth, and all five
     * are passed to ComposeHelpers.TicketOffer.
     */
    private final Object showTicketOffer(Object p0, Object p1) {
        BooleanStateHolder booleanStateHolder = (BooleanStateHolder) this.first;
        OfferHolder offerHolder = (OfferHolder) this.second;
        bh3 function1 = (bh3) this.third;
        zg3 function0 = (zg3) this.fourth;
        zg3 function02 = (zg3) this.fifth;
        ck3 composer = (ck3) p0;
        ComposeHelpers.TicketOffer(booleanStateHolder, offerHolder, function1, function0, function02, composer, jja.d0(1));
        return pl9.a;
    }


    /**
     * Dispatches on variant. p0 must be a ck3 for every body. p1 is unboxed to int only by bodies
     * that run the O check, and there it must be a non-null Integer. Variants outside 0-23,
     * including 24, go to default.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                String str = (String) this.first;
                String str2 = (String) this.second;
                zg3 function0 = (zg3) this.fourth;
                zg3 function02 = (zg3) this.fifth;
                String str3 = (String) this.third;
                ck3 composer = (ck3) p0;
                int intValue = (Integer) p1;
                // Opens three nested nodes: an outer box with a background built on a58.a, a
                // padded column, and a second column built from eu3 around g04.H. This case has no
                // p(true) of its own; z87.u at the end receives three true values.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    j23 fillWidth = a58.a;
                    mn5 background = k04.C(fillWidth, pe5.B(2131100750, composer), sh7.a(uf3.m(2131166255, composer)));
                    bh5 boxPolicy = dm0.d(g04.u, false);
                    int hash = Long.hashCode(composer.T);
                    mi6 locals = composer.l();
                    mn5 materialized = du1.O(composer, background);
                    aj1 factory = yh1.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    r setPolicy = yh1.f;
                    k04.O0(setPolicy, composer, boxPolicy);
                    r setLocals = yh1.e;
                    k04.O0(setLocals, composer, locals);
                    r setHash = yh1.g;
                    k04.O0(setHash, composer, hash);
                    l51 applyHash = yh1.h;
                    k04.L0(composer, applyHash);
                    r setModifier = yh1.d;
                    k04.O0(setModifier, composer, materialized);
                    mn5 padded = zya.i0(fillWidth, uf3.m(2131166261, composer));
                    pe0 start = g04.G;
                    ib1 columnPolicy = gb1.a(xy.c, start, composer, 0);
                    int hash2 = Long.hashCode(composer.T);
                    mi6 locals2 = composer.l();
                    mn5 materialized2 = du1.O(composer, padded);
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    k04.O0(setPolicy, composer, columnPolicy);
                    k04.O0(setLocals, composer, locals2);
                    // For nested nodes, lw0.o takes the hash together with setHash and applyHash,
                    // replacing the separate O0 and L0 calls used for the outer node. The
                    // remaining setters keep their usual order.
                    lw0.o(hash2, composer, setHash, composer, applyHash);
                    k04.O0(setModifier, composer, materialized2);
                    // Using | rather than || evaluates both f calls on every pass. The
                    // HeaderLambda is reused from L unless f reports either string or L returns
                    // ei1.a.
                    boolean changed = composer.f(str) | composer.f(str2);
                    Object cached = composer.L();
                    if (changed || cached == ei1.a) {
                        cached = new HeaderLambda(str, str2, 1);
                        composer.i0(cached);
                    }
                    HeaderComposables.Header(null, null, null, null, null, null, false, null, (bh3) cached, composer, 0, 511);
                    eu3 centered = new eu3(g04.H);
                    ib1 columnPolicy2 = gb1.a(xy.c, start, composer, 0);
                    int hash3 = Long.hashCode(composer.T);
                    mi6 locals3 = composer.l();
                    mn5 materialized3 = du1.O(composer, centered);
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    k04.O0(setPolicy, composer, columnPolicy2);
                    k04.O0(setLocals, composer, locals3);
                    lw0.o(hash3, composer, setHash, composer, applyHash);
                    k04.O0(setModifier, composer, materialized3);
                    String title = w74.G(2131952241, composer);
                    boolean changed2 = composer.f(function0);
                    Object cached2 = composer.L();
                    if (changed2 || cached2 == ei1.a) {
                        // The primary button wraps function0 in a JourneyMap2 with tag 6. The
                        // optional button below wraps function02 with tag 9, so the two callbacks
                        // are separate objects of the same class.
                        cached2 = new JourneyMap2(6, function0);
                        composer.i0(cached2);
                    }
                    ComposeUtils.ActionButton(null, title, false, null, 0L, (zg3) cached2, composer, 0, 29);
                    // The second button and its spacer exist only when fifth holds a zg3. When
                    // fifth is null, an empty Y/p(false) pair with key 1573477062 stands in for
                    // the branch keyed 1573477063.
                    if (function02 == null) {
                        composer.Y(1573477062);
                        composer.p(false);
                    } else {
                        composer.Y(1573477063);
                        float spacing = uf3.m(2131166272, composer);
                        xv.q(composer, zya.m0(jn5.s, 0.0f, spacing, 0.0f, 0.0f, 13));
                        // A null third slot shows "-" as the label, not an empty string.
                        String label = str3 == null ? "-" : str3;
                        boolean changed3 = composer.f(function02);
                        Object cached3 = composer.L();
                        if (changed3 || cached3 == ei1.a) {
                            cached3 = new JourneyMap2(9, function02);
                            composer.i0(cached3);
                        }
                        ComposeUtils.TintedActionButton(null, label, false, null, 0L, 2131099737, 0L, (zg3) cached3, composer, 0, 93);
                        composer.p(false);
                    }
                    z87.u(composer, true, true, true);
                } else {
                    composer.R();
                }
                return pl9.a;
            }
            case 1: {
                ls5 mutableState = (ls5) this.first;
                JourneySearchRequest journeySearchRequest = (JourneySearchRequest) this.second;
                ArrayList arrayList = (ArrayList) this.third;
                ls5 mutableState2 = (ls5) this.fifth;
                zg3 function0 = (zg3) this.fourth;
                ck3 composer = (ck3) p0;
                int intValue = (Integer) p1;
                // Wraps a JourneyLambda in vv.p0 with key 258503874 and passes it to yaa.d as the
                // card content; the card colors come from pe5.t around pe5.B.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    uv0 cardColors = pe5.t(pe5.B(2131100750, composer), 0L, composer, 14);
                    yaa.d(a58.p(a58.a), sh7.a(uf3.m(2131166266, composer)), cardColors, null, null,
                            vv.p0(258503874, new JourneyLambda(mutableState, journeySearchRequest, arrayList, mutableState2, function0), composer),
                            composer, 196614, 24);
                } else {
                    composer.R();
                }
                return pl9.a;
            }
            case 2: {
                Boolean bool = (Boolean) this.first;
                bh3 function1 = (bh3) this.second;
                OffsetDateTime offsetDateTime = (OffsetDateTime) this.third;
                Context context = (Context) this.fourth;
                Product product = (Product) this.fifth;
                ck3 composer = (ck3) p0;
                int intValue = (Integer) p1;
                // Two nodes: an outer column padded by zya.i0, and inside it a box with the price
                // label and the validity text. The box is matched by the p(true) after the
                // validity text, and the column by the final p(true).
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    float padding = uf3.m(2131166255, composer);
                    jn5 base = jn5.s;
                    mn5 padded = zya.i0(base, padding);
                    ib1 columnPolicy = gb1.a(xy.c, g04.G, composer, 0);
                    int hash = Long.hashCode(composer.T);
                    mi6 locals = composer.l();
                    mn5 materialized = du1.O(composer, padded);
                    aj1 factory = yh1.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    r setPolicy = yh1.f;
                    k04.O0(setPolicy, composer, columnPolicy);
                    r setLocals = yh1.e;
                    k04.O0(setLocals, composer, locals);
                    r setHash = yh1.g;
                    k04.O0(setHash, composer, hash);
                    l51 applyHash = yh1.h;
                    k04.L0(composer, applyHash);
                    r setModifier = yh1.d;
                    k04.O0(setModifier, composer, materialized);
                    j23 fillWidth = a58.a;
                    bh5 boxPolicy = dm0.d(g04.u, false);
                    int hash2 = Long.hashCode(composer.T);
                    mi6 locals2 = composer.l();
                    mn5 materialized2 = du1.O(composer, fillWidth);
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    k04.O0(setPolicy, composer, boxPolicy);
                    k04.O0(setLocals, composer, locals2);
                    lw0.o(hash2, composer, setHash, composer, applyHash);
                    k04.O0(setModifier, composer, materialized2);
                    tb2 density = (tb2) composer.j(cj1.h);
                    Object remembered = composer.L();
                    // valueWidth is taken from L, or from lw0.g(0.0f, composer) when L returns
                    // ei1.a. The price label is built before the validity text, so its end padding
                    // uses whatever s held at the start of this pass. The validity text's modifier
                    // is built from ComposeHelpers8 tag 18 with the same state.
                    ls5 valueWidth = (ls5) (remembered == ei1.a ? lw0.g(0.0f, composer) : remembered);
                    String priceLabel = w74.G(2131951799, composer);
                    wm3.f(zya.m0(base, 0.0f, 0.0f, ((cj2) valueWidth.getValue()).s, 0.0f, 11), priceLabel, 0L, 0, 0, 0, null, composer, 0,
                            124);
                    Integer validityTime = product.getValidityTime();
                    String validity;
                    // A null validity time shows "-". Otherwise DurationFormatter formats it with
                    // the Context and false.
                    if (validityTime != null) {
                        validity = DurationFormatter.formatDuration(context, validityTime, false);
                    } else {
                        validity = "-";
                    }
                    boolean changed = composer.f(density);
                    Object cached = composer.L();
                    if (changed || cached == ei1.a) {
                        cached = new ComposeHelpers8(density, valueWidth, 18);
                        composer.i0(cached);
                    }
                    wm3.u(im0.a.a(gda.f0(base, (bh3) cached), g04.C), validity, 0L, 0, 0, 0, null, composer, 0, 124);
                    composer.p(true);
                    xv.q(composer, zya.m0(base, 0.0f, uf3.m(2131166255, composer), 0.0f, 0.0f, 13));
                    wm3.f(null, w74.G(2131951801, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                    xv.q(composer, zya.m0(base, 0.0f, uf3.m(2131166255, composer), 0.0f, 0.0f, 13));
                    // bool is a three-way value: TRUE selects the now button, FALSE selects the
                    // departure button, and null leaves both unselected. The departure check tests
                    // bool != null before unboxing, so a null bool does not throw.
                    boolean nowSelected = x74.m(bool, Boolean.TRUE);
                    String nowLabel = w74.G(2131951800, composer);
                    mn5 nowModifier = wm3.Z(base, "IMMEDIATELY_SELECTION_NOW");
                    boolean changed2 = composer.f(function1);
                    Object cached2 = composer.L();
                    if (changed2 || cached2 == ei1.a) {
                        // Both buttons wrap the same function1 in a SelectionLambda, with tags 16
                        // and 17. Each is rebuilt only when f reports function1 or L returns
                        // ei1.a.
                        cached2 = new SelectionLambda(function1, 16);
                        composer.i0(cached2);
                    }
                    JourneyScreenKt.showActionButton(nowModifier, nowSelected, nowLabel, null, (zg3) cached2, composer, 6, 8);
                    xv.q(composer, zya.m0(base, 0.0f, uf3.m(2131166255, composer), 0.0f, 0.0f, 13));
                    boolean departureSelected = bool != null && !bool;
                    String departureLabel = w74.G(2131951797, composer);
                    // Without an OffsetDateTime, departureTime is null and showActionButton
                    // receives no time text for the departure button.
                    String departureTime = offsetDateTime != null ? LabelHelpers.formatDateTime(offsetDateTime, context) : null;
                    mn5 departureModifier = wm3.Z(base, "IMMEDIATELY_SELECTION_DEPARTURE");
                    boolean changed3 = composer.f(function1);
                    Object cached3 = composer.L();
                    if (changed3 || cached3 == ei1.a) {
                        cached3 = new SelectionLambda(function1, 17);
                        composer.i0(cached3);
                    }
                    JourneyScreenKt.showActionButton(departureModifier, departureSelected, departureLabel, departureTime, (zg3) cached3, composer, 6, 0);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return pl9.a;
            }
            case 3: {
                ls5 mutableState = (ls5) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                ArrayList arrayList2 = (ArrayList) this.third;
                ls5 mutableState2 = (ls5) this.fourth;
                bh3 function1 = (bh3) this.fifth;
                ck3 composer = (ck3) p0;
                int intValue = (Integer) p1;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    uv0 cardColors = pe5.t(pe5.B(2131100750, composer), 0L, composer, 14);
                    // Same card shape as case 1, with three differences: the modifier is a58.a
                    // without a58.p, the key is 1200706566, and the JourneyLambda takes two lists,
                    // a bh3 and tag 7 instead of a request and a zg3.
                    yaa.d(a58.a, sh7.a(uf3.m(2131166266, composer)), cardColors, null, null,
                            vv.p0(1200706566, new JourneyLambda(mutableState, arrayList, arrayList2, mutableState2, function1, 7), composer),
                            composer, 196614, 24);
                } else {
                    composer.R();
                }
                return pl9.a;
            }
            case 4: {
                RequesterGroupViewModel requesterGroupViewModel = (RequesterGroupViewModel) this.first;
                zg3 function0 = (zg3) this.fourth;
                zg3 function02 = (zg3) this.fifth;
                ph3 function2 = (ph3) this.second;
                zg3 function03 = (zg3) this.third;
                ck3 composer = (ck3) p0;
                // Forwards directly with no O check. The ph3 comes from second and the last zg3
                // from third, as the variant-4 constructor stores them.
                ProfileStore.Content(requesterGroupViewModel, function0, function02, function2, function03, composer, jja.d0(1));
                return pl9.a;
            }
            case 5: {
                nf1 content = (nf1) this.first;
                nf1 content2 = (nf1) this.second;
                nf1 content3 = (nf1) this.third;
                zg3 function0 = (zg3) this.fourth;
                SectionConfig sectionConfig = (SectionConfig) this.fifth;
                ck3 composer = (ck3) p0;
                // Three nf1 values come from the first three slots and the SectionConfig from
                // fifth. This call uses jja.d0(3505) rather than jja.d0(1).
                ArrayHelper.SectionLayout(content, content2, content3, function0, sectionConfig, composer, jja.d0(3505));
                return pl9.a;
            }
            case 6: {
                pu5 navController = (pu5) this.first;
                zg3 function0 = (zg3) this.fourth;
                zg3 function02 = (zg3) this.fifth;
                zg3 function03 = (zg3) this.second;
                ls5 mutableState = (ls5) this.third;
                ck3 composer = (ck3) p0;
                int intValue = (Integer) p1;
                // The ComposeHelpers7 with tag 2 is rebuilt when f reports any of the three
                // callbacks. navController and mutableState are not checked, so a new value of
                // either one alone keeps the cached builder.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.f(function0) | composer.f(function02) | composer.f(function03);
                    Object cached = composer.L();
                    if (changed || cached == ei1.a) {
                        ComposeHelpers7 builder = new ComposeHelpers7(function0, function02, function03, mutableState, 2);
                        composer.i0(builder);
                        cached = builder;
                    }
                    jla.R(navController, "ROUTE_CONFIGURATION", null, null, null, null, null, null, (bh3) cached, composer, 48);
                } else {
                    composer.R();
                }
                return pl9.a;
            }
            case 7: {
                Context context = (Context) this.first;
                ProductSummary productSummary = (ProductSummary) this.second;
                PaymentState paymentState = (PaymentState) this.third;
                zg3 function0 = (zg3) this.fourth;
                zg3 function02 = (zg3) this.fifth;
                ck3 composer = (ck3) p0;
                ComposeUiUtils.PaymentSummary(context, productSummary, paymentState, function0, function02, composer, jja.d0(1));
                return pl9.a;
            }
            case 8: {
                zg3 function0 = (zg3) this.fourth;
                OnboardingViewModel2 onboardingViewModel2 = (OnboardingViewModel2) this.first;
                Activity activity = (Activity) this.second;
                Context context = (Context) this.third;
                bc8 uiState = (bc8) this.fifth;
                ck3 composer = (ck3) p0;
                int intValue = (Integer) p1;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // Each StatusRow reads uiState.getValue() separately and casts it to
                    // DebugUiState. The fourth row shows the negation of notificationsEnabled, so
                    // true there means notifications are off, and it passes true where the first
                    // three pass false.
                    DebugRows.StatusRow("Fine Location", ((DebugUiState) uiState.getValue()).fineLocationGranted, false, composer, 6, 4);
                    DebugRows.StatusRow("Activity Recognition", ((DebugUiState) uiState.getValue()).activityRecognitionGranted, false, composer, 6, 4);
                    DebugRows.StatusRow("Post Notifications", ((DebugUiState) uiState.getValue()).postNotificationsGranted, false, composer, 6, 4);
                    DebugRows.StatusRow("Notifications Suppressed by OS", !((DebugUiState) uiState.getValue()).notificationsEnabled, true, composer, 390, 0);
                    vv.q(2131166272, 0, composer);
                    ComposeUtils.ActionButton(null, "Open App Settings", false, null, 0L, function0, composer, 48, 29);
                    // SDK_INT 33 is Android 13. Below that level, the revoke button is replaced by
                    // an empty Y/p(false) pair with its own key.
                    if (Build.VERSION.SDK_INT >= 33) {
                        composer.Y(-649525840);
                        vv.q(2131166272, 0, composer);
                        // h is used for the activity, view model and context. A new TaskRunner is
                        // built when h reports any of them or L returns ei1.a.
                        boolean changed = composer.h(activity) | composer.h(onboardingViewModel2) | composer.h(context);
                        Object cached = composer.L();
                        if (changed || cached == ei1.a) {
                            cached = new TaskRunner(activity, onboardingViewModel2, context);
                            composer.i0(cached);
                        }
                        ComposeUtils.ActionButton(null, "Revoke All Permissions (kills app)", false, null, 0L, (zg3) cached, composer, 48, 29);
                        composer.p(false);
                    } else {
                        composer.Y(-648372640);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return pl9.a;
            }
            case 9: {
                FareState fareState = (FareState) this.first;
                ValueUpdater valueUpdater = (ValueUpdater) this.second;
                ReceiptSource receiptSource = (ReceiptSource) this.third;
                ActionLauncher actionLauncher = (ActionLauncher) this.fourth;
                ActionLauncher actionLauncher2 = (ActionLauncher) this.fifth;
                ck3 composer = (ck3) p0;
                // Every slot is read positionally, as the five-object constructor stores them, and
                // forwarded without an O check.
                PriceFormatter.FareDetails(fareState, valueUpdater, receiptSource, actionLauncher, actionLauncher2, composer, jja.d0(1));
                return pl9.a;
            }
            case 10: {
                FamilyMembersViewModel familyMembersViewModel = (FamilyMembersViewModel) this.first;
                UserGroupSaver userGroupSaver = (UserGroupSaver) this.second;
                ActionLauncher actionLauncher = (ActionLauncher) this.third;
                Dismissable dismissable = (Dismissable) this.fourth;
                Dismissable dismissable2 = (Dismissable) this.fifth;
                ck3 composer = (ck3) p0;
                // Two Dismissable values sit in fourth and fifth and are passed to wm3.l in that
                // order.
                wm3.l(familyMembersViewModel, userGroupSaver, actionLauncher, dismissable, dismissable2, composer, jja.d0(1));
                return pl9.a;
            }
            case 11: {
                pu5 navController = (pu5) this.first;
                ImageLoader imageLoader = (ImageLoader) this.second;
                zg3 function0 = (zg3) this.fourth;
                zg3 function02 = (zg3) this.fifth;
                ls5 mutableState = (ls5) this.third;
                ck3 composer = (ck3) p0;
                int intValue = (Integer) p1;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // imageLoader and navController are checked through h and the two zg3 values
                    // through f; mutableState is not checked. The FiveSlotLambdaDispatcher (tag 7)
                    // receives navController last, which differs from the slot order.
                    boolean changed = composer.h(imageLoader) | composer.f(function0) | composer.h(navController) | composer.f(function02);
                    Object cached = composer.L();
                    if (changed || cached == ei1.a) {
                        FiveSlotLambdaDispatcher builder = new FiveSlotLambdaDispatcher(imageLoader, function0, function02, mutableState, navController, 7);
                        composer.i0(builder);
                        cached = builder;
                    }
                    jla.R(navController, "FamiliesListView", null, null, null, null, null, null, (bh3) cached, composer, 48);
                } else {
                    composer.R();
                }
                return pl9.a;
            }
            case 12: {
                tb2 density = (tb2) this.first;
                JourneyContext journeyContext = (JourneyContext) this.second;
                // loading is read from journeyContext before the O check, so second must be
                // non-null even on a pass that emits nothing.
                hd6 loading = journeyContext.loading;
                ph3 function2 = (ph3) this.third;
                Context context = (Context) this.fourth;
                ph3 function22 = (ph3) this.fifth;
                ck3 composer = (ck3) p0;
                int intValue = (Integer) p1;
                // Five nested nodes: an outer column with bottom padding, a box for the location
                // fields and swap button, an inner column for the two fields, a swap box, and a
                // column of buttons. The inner column closes right after the destination field,
                // the swap box and fields box close together after the swap button, and the
                // buttons column and outer column close at the very end.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    float bottomPadding = uf3.m(2131166255, composer);
                    jn5 base = jn5.s;
                    mn5 padded = zya.m0(base, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
                    pe0 start = g04.G;
                    ib1 columnPolicy = gb1.a(xy.c, start, composer, 0);
                    int hash = Long.hashCode(composer.T);
                    mi6 locals = composer.l();
                    mn5 materialized = du1.O(composer, padded);
                    aj1 factory = yh1.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    r setPolicy = yh1.f;
                    k04.O0(setPolicy, composer, columnPolicy);
                    r setLocals = yh1.e;
                    k04.O0(setLocals, composer, locals);
                    r setHash = yh1.g;
                    k04.O0(setHash, composer, hash);
                    l51 applyHash = yh1.h;
                    k04.L0(composer, applyHash);
                    r setModifier = yh1.d;
                    k04.O0(setModifier, composer, materialized);
                    float topPadding = uf3.m(2131166255, composer);
                    mn5 fieldsPadding = zya.m0(base, uf3.m(2131166255, composer), topPadding, uf3.m(2131166255, composer), 0.0f, 8);
                    re0 topStart = g04.u;
                    bh5 boxPolicy = dm0.d(topStart, false);
                    int hash2 = Long.hashCode(composer.T);
                    mi6 locals2 = composer.l();
                    mn5 materialized2 = du1.O(composer, fieldsPadding);
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    k04.O0(setPolicy, composer, boxPolicy);
                    k04.O0(setLocals, composer, locals2);
                    lw0.o(hash2, composer, setHash, composer, applyHash);
                    k04.O0(setModifier, composer, materialized2);
                    ib1 columnPolicy2 = gb1.a(xy.c, start, composer, 0);
                    int hash3 = Long.hashCode(composer.T);
                    mi6 locals3 = composer.l();
                    mn5 materialized3 = du1.O(composer, base);
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    k04.O0(setPolicy, composer, columnPolicy2);
                    k04.O0(setLocals, composer, locals3);
                    lw0.o(hash3, composer, setHash, composer, applyHash);
                    k04.O0(setModifier, composer, materialized3);
                    Object remembered = composer.L();
                    ls5 originWidth = (ls5) (remembered == ei1.a ? lw0.g(0.0f, composer) : remembered);
                    Object remembered2 = composer.L();
                    ls5 destinationWidth = (ls5) (remembered2 == ei1.a ? lw0.g(0.0f, composer) : remembered2);
                    // the wider of the two measured field widths
                    float maxWidth;
                    // Example: origin 80 and destination 120 with cj2.c false give a maxWidth of
                    // 120. When cj2.c holds for the two values, origin's value is used directly.
                    // Both LocationField calls receive this same maxWidth.
                    if (cj2.c(((cj2) originWidth.getValue()).s, ((cj2) destinationWidth.getValue()).s)) {
                        maxWidth = ((cj2) originWidth.getValue()).s;
                    } else {
                        maxWidth = ((cj2) originWidth.getValue()).s;
                        float otherWidth = ((cj2) destinationWidth.getValue()).s;
                        if (maxWidth < otherWidth) {
                            maxWidth = otherWidth;
                        }
                    }
                    Object remembered3 = composer.L();
                    // labelWidth is a third state shared by both fields. One labelModifier, built
                    // from ComposeHelpers8 tag 15, goes to both, and both read its s value;
                    // labelWidthState is the same object under the bc8 type.
                    ls5 labelWidth = (ls5) (remembered3 == ei1.a ? lw0.g(0.0f, composer) : remembered3);
                    boolean changed = composer.f(density);
                    Object cached = composer.L();
                    if (changed || cached == ei1.a) {
                        cached = new ComposeHelpers8(density, labelWidth, 15);
                        composer.i0(cached);
                    }
                    mn5 labelModifier = gda.f0(base, (bh3) cached);
                    String originLabel = w74.G(2131952302, composer);
                    String originName = (String) journeyContext.originName.getValue();
                    float originLabelWidth = ((cj2) labelWidth.getValue()).s;
                    boolean changed2 = composer.f(density);
                    bc8 labelWidthState = labelWidth;
                    Object cached2 = composer.L();
                    if (changed2 || cached2 == ei1.a) {
                        // Origin and destination each get their own ComposeHelpers8 (tags 16 and
                        // 17) bound to their own state. Those states are what maxWidth reads on
                        // the next pass.
                        cached2 = new ComposeHelpers8(density, originWidth, 16);
                        composer.i0(cached2);
                    }
                    mn5 originFieldModifier = gda.f0(base, (bh3) cached2);
                    mn5 originTag = wm3.Z(base, "LOCATION_ORIGIN_FIELD");
                    boolean changed3 = composer.f(function2) | composer.h(journeyContext);
                    Object cached3 = composer.L();
                    if (changed3 || cached3 == ei1.a) {
                        // JourneyActionLambda tags: 1 for origin and 2 for destination, both
                        // wrapping function2 from third; 3 for the outbound date and 4 for the
                        // return date, both wrapping function22 from fifth. Each is rebuilt when f
                        // reports its function or h reports journeyContext.
                        cached3 = new JourneyActionLambda(function2, journeyContext, 1);
                        composer.i0(cached3);
                    }
                    JourneyComposables.LocationField(originTag, originLabel, originName, originFieldModifier, labelModifier, maxWidth, originLabelWidth, (zg3) cached3, composer, 6);
                    xv.q(composer, zya.m0(base, 0.0f, uf3.m(2131166272, composer), 0.0f, 0.0f, 13));
                    String destinationLabel = w74.G(2131952379, composer);
                    String destinationName = (String) journeyContext.destinationName.getValue();
                    float destinationLabelWidth = ((cj2) labelWidthState.getValue()).s;
                    boolean changed4 = composer.f(density);
                    Object cached4 = composer.L();
                    if (changed4 || cached4 == ei1.a) {
                        cached4 = new ComposeHelpers8(density, destinationWidth, 17);
                        composer.i0(cached4);
                    }
                    mn5 destinationFieldModifier = gda.f0(base, (bh3) cached4);
                    mn5 destinationTag = wm3.Z(base, "LOCATION_DESTINATION_FIELD");
                    boolean changed5 = composer.f(function2) | composer.h(journeyContext);
                    Object cached5 = composer.L();
                    if (changed5 || cached5 == ei1.a) {
                        cached5 = new JourneyActionLambda(function2, journeyContext, 2);
                        composer.i0(cached5);
                    }
                    JourneyComposables.LocationField(destinationTag, destinationLabel, destinationName, destinationFieldModifier, labelModifier, maxWidth, destinationLabelWidth, (zg3) cached5, composer, 6);
                    composer.p(true);
                    mn5 swapModifier = zya.m0(im0.a.a(base, g04.z), 0.0f, 0.0f, uf3.m(2131166272, composer), 0.0f, 11);
                    bh5 boxPolicy2 = dm0.d(topStart, false);
                    int hash4 = Long.hashCode(composer.T);
                    mi6 locals4 = composer.l();
                    mn5 materialized4 = du1.O(composer, swapModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    k04.O0(setPolicy, composer, boxPolicy2);
                    k04.O0(setLocals, composer, locals4);
                    lw0.o(hash4, composer, setHash, composer, applyHash);
                    k04.O0(setModifier, composer, materialized4);
                    // loading must hold a non-null Boolean because it is unboxed. The swap button
                    // is enabled exactly when loading is false, and the return switch below uses
                    // the same rule.
                    boolean swapEnabled = !(Boolean) loading.getValue();
                    mn5 swapTag = wm3.Z(base, "BUTTON_SWAP_LOCATION");
                    boolean changed6 = composer.h(journeyContext);
                    Object cached6 = composer.L();
                    if (changed6 || cached6 == ei1.a) {
                        cached6 = new JourneySwapLambda(journeyContext, 4);
                        composer.i0(cached6);
                    }
                    JourneyComposables.SwapButton(6, (zg3) cached6, composer, swapTag, swapEnabled);
                    composer.p(true);
                    composer.p(true);
                    mn5 buttonsPadding = zya.m0(base, uf3.m(2131166255, composer), 0.0f, uf3.m(2131166255, composer), 0.0f, 10);
                    ib1 columnPolicy3 = gb1.a(xy.c, start, composer, 0);
                    int hash5 = Long.hashCode(composer.T);
                    mi6 locals5 = composer.l();
                    mn5 materialized5 = du1.O(composer, buttonsPadding);
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    k04.O0(setPolicy, composer, columnPolicy3);
                    k04.O0(setLocals, composer, locals5);
                    lw0.o(hash5, composer, setHash, composer, applyHash);
                    k04.O0(setModifier, composer, materialized5);
                    // The passenger button appears only when tripOptions().allowsReturn() is true.
                    // Otherwise key 1785388046 gets an empty pair.
                    if (journeyContext.tripOptions().allowsReturn()) {
                        composer.Y(1784824900);
                        xv.q(composer, zya.m0(base, 0.0f, uf3.m(2131166255, composer), 0.0f, 0.0f, 13));
                        // The request that ha1.C0 picks from searchRequests supplies the passenger
                        // list. passengerCount is the sum of getCount over that list: counts 2 and
                        // 1 give 3, and a null list gives 0.
                        JourneySearchRequest firstJourneySearchRequest = (JourneySearchRequest) ha1.C0(journeyContext.searchRequests);
                        mn5 passengerTag = wm3.Z(base, "BUTTON_PASSENGER_SELECTION");
                        String passengerSummary = (String) journeyContext.passengerSummary.getValue();
                        Iterable passengers = firstJourneySearchRequest.getPassengers();
                        int passengerCount;
                        if (passengers != null) {
                            passengerCount = 0;
                            for (PassengerRequest passenger : (Iterable<PassengerRequest>) passengers) {
                                passengerCount += passenger.getCount();
                            }
                        } else {
                            passengerCount = 0;
                        }
                        boolean changed7 = composer.h(journeyContext) | composer.h(context);
                        Object cached7 = composer.L();
                        if (changed7 || cached7 == ei1.a) {
                            cached7 = new JourneySearchStarter(journeyContext, context, 2);
                            composer.i0(cached7);
                        }
                        JourneyComposables.PassengerButton(passengerTag, passengerSummary, passengerCount, firstJourneySearchRequest, (zg3) cached7, composer, 6);
                        composer.p(false);
                    } else {
                        composer.Y(1785388046);
                        composer.p(false);
                    }
                    xv.q(composer, zya.m0(base, 0.0f, uf3.m(2131166255, composer), 0.0f, 0.0f, 13));
                    mn5 dateTag = wm3.Z(base, "BUTTON_DATE_SELECTION");
                    String outboundDate = (String) journeyContext.outboundDate.getValue();
                    String outboundTime = (String) journeyContext.outboundTime.getValue();
                    String outboundDescription = (String) journeyContext.outboundDescription.getValue();
                    boolean changed8 = composer.f(function22) | composer.h(journeyContext);
                    Object cached8 = composer.L();
                    if (changed8 || cached8 == ei1.a) {
                        cached8 = new JourneyActionLambda(function22, journeyContext, 3);
                        composer.i0(cached8);
                    }
                    // The outbound DateButton passes false and true in its two boolean positions
                    // and null for the second callback. The return button below passes
                    // noReturnDate and false, plus a JourneySearchStarter with tag 0.
                    JourneyComposables.DateButton(dateTag, outboundDate, false, true, outboundTime, outboundDescription, (zg3) cached8, null, composer, 3462, 128);
                    // The return date button, its second callback and the ReturnSwitch appear only
                    // under the same allowsReturn test used for the passenger button; the else
                    // branch uses key 1787536718.
                    if (journeyContext.tripOptions().allowsReturn()) {
                        composer.Y(1786167293);
                        xv.q(composer, zya.m0(base, 0.0f, uf3.m(2131166255, composer), 0.0f, 0.0f, 13));
                        mn5 returnTag = wm3.Z(base, "BUTTON_RETURN_DATE_SELECTION");
                        String returnDate = (String) journeyContext.returnDate.getValue();
                        // noReturnDate is the negation of hasReturnDate. It goes into the position
                        // where the outbound button passes false.
                        boolean noReturnDate = !journeyContext.hasReturnDate();
                        String returnTime = (String) journeyContext.returnTime.getValue();
                        String returnDescription = (String) journeyContext.returnDescription.getValue();
                        boolean changed9 = composer.f(function22) | composer.h(journeyContext);
                        Object cached9 = composer.L();
                        if (changed9 || cached9 == ei1.a) {
                            cached9 = new JourneyActionLambda(function22, journeyContext, 4);
                            composer.i0(cached9);
                        }
                        zg3 onReturnDate = (zg3) cached9;
                        boolean changed10 = composer.h(journeyContext) | composer.h(context);
                        Object cached10 = composer.L();
                        if (changed10 || cached10 == ei1.a) {
                            cached10 = new JourneySearchStarter(journeyContext, context, 0);
                            composer.i0(cached10);
                        }
                        JourneyComposables.DateButton(returnTag, returnDate, noReturnDate, false, returnTime, returnDescription, onReturnDate, (zg3) cached10, composer, 3078, 0);
                        vv.q(2131166255, 0, composer);
                        boolean returnEnabled = !(Boolean) loading.getValue();
                        boolean changed11 = composer.h(journeyContext) | composer.h(context);
                        Object cached11 = composer.L();
                        if (changed11 || cached11 == ei1.a) {
                            // The ReturnSwitch gets the not-loading flag and a ReturnTripLambda
                            // with tag 22 as its bh3. That lambda is rebuilt when h reports
                            // journeyContext or context.
                            cached11 = new ReturnTripLambda(22, journeyContext, context);
                            composer.i0(cached11);
                        }
                        JourneyComposables.ReturnSwitch(returnEnabled, (bh3) cached11, composer, 0);
                        composer.p(false);
                    } else {
                        composer.Y(1787536718);
                        composer.p(false);
                    }
                    composer.p(true);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return pl9.a;
            }
            case 13:
                return addStopMarkers(p0, p1);
            case 14: {
                DeliveryViewModel deliveryViewModel = (DeliveryViewModel) this.first;
                Delivery delivery = (Delivery) this.second;
                TicketUiModel ticketUiModel = (TicketUiModel) this.third;
                EmptyDialogFragment emptyDialogFragment = (EmptyDialogFragment) this.fifth;
                zg3 function0 = (zg3) this.fourth;
                ck3 composer = (ck3) p0;
                // Forwards directly with no O check. fifth carries the EmptyDialogFragment and
                // fourth the callback, as the variant-14 constructor stores them.
                DeliveryComposables.DeliveryScreen(deliveryViewModel, delivery, ticketUiModel, emptyDialogFragment, function0, composer, jja.d0(1));
                return pl9.a;
            }
            case 15: {
                pu5 navController = (pu5) this.first;
                CheckInViewModel checkInViewModel = (CheckInViewModel) this.second;
                zg3 function0 = (zg3) this.fourth;
                CheckInPaymentViewModel checkInPaymentViewModel = (CheckInPaymentViewModel) this.third;
                ReceiptState receiptState = (ReceiptState) this.fifth;
                ck3 composer = (ck3) p0;
                int intValue = (Integer) p1;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    // All five captured values are checked, the callback through f and the other
                    // four through h. A change in any of them rebuilds the
                    // FiveSlotLambdaDispatcher with tag 14, which is passed with the
                    // NAV_VIEW_TICKET_HISTORY string.
                    boolean changed = composer.h(checkInViewModel) | composer.h(navController) | composer.f(function0)
                            | composer.h(checkInPaymentViewModel) | composer.h(receiptState);
                    Object cached = composer.L();
                    if (changed || cached == ei1.a) {
                        FiveSlotLambdaDispatcher builder = new FiveSlotLambdaDispatcher(checkInViewModel, navController, function0, checkInPaymentViewModel, receiptState, 14);
                        composer.i0(builder);
                        cached = builder;
                    }
                    jla.R(navController, "NAV_VIEW_TICKET_HISTORY", null, null, null, null, null, null, (bh3) cached, composer, 48);
                } else {
                    composer.R();
                }
                return pl9.a;
            }
            case 16: {
                BookingFulfillmentViewModel bookingFulfillmentViewModel = (BookingFulfillmentViewModel) this.first;
                FulfillmentResponse fulfillmentResponse = (FulfillmentResponse) this.second;
                zg3 function0 = (zg3) this.fourth;
                zg3 function02 = (zg3) this.fifth;
                zg3 function03 = (zg3) this.third;
                ck3 composer = (ck3) p0;
                // third is read as the third callback, consistent with the three-callback
                // constructor, which stores function03 there.
                ComposeHelpers.TripDoneScreen(bookingFulfillmentViewModel, fulfillmentResponse, function0, function02, function03, composer, jja.d0(1));
                return pl9.a;
            }
            case 17: {
                BookingFulfillmentViewModel bookingFulfillmentViewModel = (BookingFulfillmentViewModel) this.first;
                ph3 function2 = (ph3) this.second;
                zg3 function0 = (zg3) this.fourth;
                zg3 function02 = (zg3) this.fifth;
                zg3 function03 = (zg3) this.third;
                ck3 composer = (ck3) p0;
                // second holds a ph3 here, not a zg3, and it goes to FulfillmentScreen in second
                // position.
                ResponseChecks.FulfillmentScreen(bookingFulfillmentViewModel, function2, function0, function02, function03, composer, jja.d0(1));
                return pl9.a;
            }
            case 18:
                return showRoutes(p0, p1);
            case 19:
                return composeLayout(p0, p1);
            case 20:
                return showJourneyProduct(p0, p1);
            case 21:
                return showTicketOffer(p0, p1);
            case 22:
                return showDelivery(p0, p1);
            case 23:
                return showBookingDetails(p0, p1);
            // Reached by variant 24 and by any value outside 0-23. first and second are read as
            // String and DeliveryViewModel in swapped order, matching how the variant-24
            // constructor stored them, and are then passed to xv.s with the view model first.
            default: {
                DeliveryViewModel deliveryViewModel = (DeliveryViewModel) this.second;
                String str = (String) this.first;
                Delivery delivery = (Delivery) this.third;
                zg3 function0 = (zg3) this.fourth;
                zg3 function02 = (zg3) this.fifth;
                ck3 composer = (ck3) p0;
                xv.s(deliveryViewModel, str, delivery, function0, function02, composer, jja.d0(1));
                return pl9.a;
            }
        }
    }
}
