/*
 * Holds up to six captured values and runs one of seven bodies, chosen by classId. These bodies
 * place measured children in a box layout, launch a map load coroutine once, register navigation
 * screens for a delivery, for six Rtgb routes, for one traffic detail route and for six traffic
 * subscription routes, or update a trip view model's part count. Each case casts the captured
 * fields and the invoke argument to the types it expects. A lambda built with one classId must
 * therefore get matching captures and argument, or a cast throws ClassCastException.
 */
package unnamed;

import com.google.android.gms.maps.MapView;

import dk.valviza.nda.core.rtgb.RtgbActivity;
import dk.valviza.nda.core.trafficinfo.detail.TrafficInfoDetailActivity;
import dk.valviza.nda.core.trafficinfo.subscribe.TrafficInfoSubscribeActivity;
import dk.valviza.nda.repo.model.offer.Offer;
import dk.valviza.nda.repo.model.offer.OfferStatusCategory;
import dk.valviza.nda.repo.model.offer.OfferStatusCode;
import dk.valviza.nda.repo.model.offer.Product;
import dk.valviza.nda.repo.model.offer.ReservationOfferPart;
import dk.valviza.nda.repo.model.order.Delivery;

import java.util.Iterator;
import java.util.List;

public final class ScreenActionLambda implements Function1 {
    /**
     * Values 0 to 5 select the numbered cases, and any other value runs the part-count update in
     * the default branch.
     */
    public final int classId;
    /**
     * The type of each captured slot depends on classId, and every case reads all six.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;

    public ScreenActionLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.classId = i;
        this.captured0 = obj;
        this.captured1 = obj2;
        this.captured2 = obj3;
        this.captured3 = obj4;
        this.captured4 = obj5;
        this.captured5 = obj6;
    }

    @Override
    public final Object invoke(Object obj) {
        int i2 = 0;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                Placeable[] placeableArr = (Placeable[]) this.captured0;
                List list = (List) this.captured1;
                Density density = (MeasureContext) this.captured2;
                Counter2 counter2 = (Counter2) this.captured3;
                Counter2 counter22 = (Counter2) this.captured4;
                LayoutParams layoutParams = (LayoutParams) this.captured5;
                PlacementScope placementScope = (PlacementScope) obj;
                // i2 and i3 advance together, so each placeable is paired with the measurable at
                // the same index. list needs at least as many entries as the array. Every child
                // gets the same two counter values and the same alignment.
                int length = placeableArr.length;
                int i3 = 0;
                while (i2 < length) {
                    Placeable placeable = placeableArr[i2];
                    // getClass() acts as a null check, so a null slot throws NullPointerException
                    // before any placement.
                    placeable.getClass();
                    BoxAlignmentFactory.place(placementScope, placeable, (Measurable) list.get(i3), density.getLayoutDirection(), counter2.value, counter22.value, layoutParams.alignment);
                    i2++;
                    i3++;
                }
                break;
            case 1:
                CoroutineScope coroutineScope = (CoroutineScope) this.captured0;
                MapConfig mapConfig = (MapConfig) this.captured1;
                MapCallbacks mapCallbacks = (MapCallbacks) this.captured2;
                MapController mapController = (MapController) this.captured3;
                MutableLiveData2 mutableLiveData2 = (MutableLiveData2) this.captured4;
                MapEntry mapEntry = (MutableLiveData2) this.captured5;
                MapView mapView = (MapView) obj;
                mapView.getClass();
                // The holder works as a run-once guard. A load is launched only while it holds
                // null, and the launch result is stored back, so later calls with the same holder
                // do nothing.
                if (((PositionSource2) mutableLiveData2.getValue()) == null) {
                    Function2 function2 = (Function2) mapEntry.getValue();
                    Dispatchers dispatchers = Dispatchers2.defaultDispatcher;
                    MainDispatcher mainDispatcher = MainDispatchers.main;
                    // The load coroutine receives the map view, controller, callbacks, config and
                    // the current Function2 from mapEntry, read at launch time.
                    MapLoadCoroutine mapLoadCoroutine = new MapLoadCoroutine(mapView, mapController, mapCallbacks, mapConfig, function2, null);
                    mutableLiveData2.setValue(CoroutineLauncher.launch(coroutineScope, mainDispatcher, StartMode.UNDISPATCHED, mapLoadCoroutine));
                }
                break;
            case 2:
                DeliveryOptions deliveryOptions = (DeliveryOptions) this.captured1;
                BannerController bannerController = (BannerController) this.captured2;
                Function0 function0 = (Function0) this.captured3;
                DeliveryViewModel deliveryViewModel = (DeliveryViewModel) this.captured4;
                EmptyDialogFragment emptyDialogFragment = (EmptyDialogFragment) this.captured5;
                ActionHost actionHost = (ActionHost) obj;
                actionHost.getClass();
                // Registers four screens under fixed string routes in this order: ticket
                // fullscreen, trip refund, trip receipt and trip map. All of them share the same
                // delivery.
                Delivery delivery = (Delivery) this.captured0;
                TripDoneAction tripDoneAction = new TripDoneAction(delivery, deliveryOptions, bannerController, function0, 7);
                // Each screen's content is wrapped in a Content2 with its own integer key and
                // true. Every composableScreen call passes six nulls and 254.
                Content2 content2 = new Content2(tripDoneAction, -1796415217, true);
                CardComposables.composableScreen(actionHost, "NAV_VIEW_TICKET_FULLSCREEN", null, null, null, null, null, null, content2, 254);
                // The refund screen gets the view model where the ticket screen gets
                // deliveryOptions, and it uses TripDoneAction variant 8 instead of 7.
                TripDoneAction tripDoneAction2 = new TripDoneAction(delivery, deliveryViewModel, bannerController, function0, 8);
                Content2 content22 = new Content2(tripDoneAction2, 73345592, true);
                CardComposables.composableScreen(actionHost, "NAV_VIEW_TRIP_REFUND", null, null, null, null, null, null, content22, 254);
                TripReceiptEmailAction tripReceiptEmailAction = new TripReceiptEmailAction(delivery, deliveryOptions, bannerController, 7);
                Content2 content23 = new Content2(tripReceiptEmailAction, -97493865, true);
                CardComposables.composableScreen(actionHost, "NAV_VIEW_TRIP_RECEIPT", null, null, null, null, null, null, content23, 254);
                // The map screen receives only the delivery and the dialog fragment.
                ContentLambda8 contentLambda8 = new ContentLambda8(7, delivery, emptyDialogFragment);
                Content2 content24 = new Content2(contentLambda8, -268333322, true);
                CardComposables.composableScreen(actionHost, "NAV_VIEW_TRIP_MAP", null, null, null, null, null, null, content24, 254);
                break;
            case 3:
                BannerController bannerController2 = (BannerController) this.captured0;
                RtgbActivity rtgbActivity = (RtgbActivity) this.captured1;
                MutableLiveData2 mutableLiveData22 = (MutableLiveData2) this.captured2;
                MutableLiveData2 mutableLiveData23 = (MutableLiveData2) this.captured3;
                MutableLiveData2 mutableLiveData24 = (MutableLiveData2) this.captured4;
                PurchaseState purchaseState = (PurchaseState) this.captured5;
                ActionHost actionHost2 = (ActionHost) obj;
                int i5 = RtgbActivity.DEFAULT_FLAG;
                actionHost2.getClass();
                // Registers six routes keyed by route class, from start to sixth. The start route
                // uses TripDispatchCallback without the purchase state.
                TripDispatchCallback tripDispatchCallback = new TripDispatchCallback(bannerController2, rtgbActivity, mutableLiveData22, mutableLiveData23, mutableLiveData24, 4);
                Content2 content25 = new Content2(tripDispatchCallback, -610084317, true);
                ViewModelReflection viewModelReflection = ReflectionHolder.factory;
                CardComposables.composableRoute(actionHost2, viewModelReflection.classOf(RtgbStartRoute.class), content25);
                // The second to fifth routes use ScreenContentLambda variants 0 to 3 in order, and
                // each gets the purchase state along with the banner controller, activity and
                // three holders.
                ScreenContentLambda screenContentLambda = new ScreenContentLambda(purchaseState, bannerController2, rtgbActivity, mutableLiveData22, mutableLiveData23, mutableLiveData24, 0);
                Content2 content26 = new Content2(screenContentLambda, -1028328756, true);
                CardComposables.composableRoute(actionHost2, viewModelReflection.classOf(RtgbSecondRoute.class), content26);
                ScreenContentLambda screenContentLambda2 = new ScreenContentLambda(purchaseState, bannerController2, rtgbActivity, mutableLiveData22, mutableLiveData23, mutableLiveData24, 1);
                Content2 content27 = new Content2(screenContentLambda2, -1687394837, true);
                CardComposables.composableRoute(actionHost2, viewModelReflection.classOf(RtgbThirdRoute.class), content27);
                ScreenContentLambda screenContentLambda3 = new ScreenContentLambda(purchaseState, bannerController2, rtgbActivity, mutableLiveData22, mutableLiveData23, mutableLiveData24, 2);
                Content2 content28 = new Content2(screenContentLambda3, 1948506378, true);
                CardComposables.composableRoute(actionHost2, viewModelReflection.classOf(RtgbFourthRoute.class), content28);
                ScreenContentLambda screenContentLambda4 = new ScreenContentLambda(purchaseState, bannerController2, rtgbActivity, mutableLiveData22, mutableLiveData23, mutableLiveData24, 3);
                Content2 content29 = new Content2(screenContentLambda4, 1289440297, true);
                CardComposables.composableRoute(actionHost2, viewModelReflection.classOf(RtgbFifthRoute.class), content29);
                // The sixth route gets TripDoneAction variant 11, with the holders and activity
                // but not the banner controller.
                TripDoneAction tripDoneAction3 = new TripDoneAction(11, mutableLiveData22, rtgbActivity, mutableLiveData23, mutableLiveData24);
                Content2 content210 = new Content2(tripDoneAction3, 630374216, true);
                CardComposables.composableRoute(actionHost2, viewModelReflection.classOf(RtgbSixthRoute.class), content210);
                break;
            case 4:
                ResultState resultState = (ResultState) this.captured1;
                TrafficInfoDetailActivity trafficInfoDetailActivity = (TrafficInfoDetailActivity) this.captured2;
                MutableLiveData2 mutableLiveData25 = (MutableLiveData2) this.captured3;
                MutableLiveData2 mutableLiveData26 = (MutableLiveData2) this.captured4;
                MutableLiveData2 mutableLiveData27 = (MutableLiveData2) this.captured5;
                ActionHost actionHost3 = (ActionHost) obj;
                int i6 = TrafficInfoDetailActivity.NONE;
                actionHost3.getClass();
                // Registers only the detail route, using ScreenContentLambda variant 4 with the
                // view model, result state, activity and three holders.
                ScreenContentLambda screenContentLambda5 = new ScreenContentLambda((TrafficInfoDetailViewModel) this.captured0, resultState, trafficInfoDetailActivity, mutableLiveData25, mutableLiveData26, mutableLiveData27, 4);
                Content2 content211 = new Content2(screenContentLambda5, 1543706614, true);
                CardComposables.composableRoute(actionHost3, ReflectionHolder.factory.classOf(TrafficInfoDetailRoute.class), content211);
                break;
            case 5:
                TrafficInfoViewModel trafficInfoViewModel = (TrafficInfoViewModel) this.captured0;
                BannerController bannerController3 = (BannerController) this.captured1;
                TrafficInfoSubscribeActivity trafficInfoSubscribeActivity = (TrafficInfoSubscribeActivity) this.captured2;
                MutableLiveData2 mutableLiveData28 = (MutableLiveData2) this.captured3;
                MutableLiveData2 mutableLiveData29 = (MutableLiveData2) this.captured4;
                MutableLiveData2 mutableLiveData210 = (MutableLiveData2) this.captured5;
                ActionHost actionHost4 = (ActionHost) obj;
                int i7 = TrafficInfoSubscribeActivity.NONE;
                actionHost4.getClass();
                // The first five subscription routes use TrafficInfoSubscribeLambda variants 3, 4,
                // 0, 1 and 2 in route order, so the variant numbers do not follow the route order.
                TrafficInfoSubscribeLambda trafficInfoSubscribeLambda = new TrafficInfoSubscribeLambda(trafficInfoViewModel, bannerController3, trafficInfoSubscribeActivity, mutableLiveData28, mutableLiveData29, mutableLiveData210, 3);
                Content2 content212 = new Content2(trafficInfoSubscribeLambda, 2006248615, true);
                ViewModelReflection viewModelReflection2 = ReflectionHolder.factory;
                CardComposables.composableRoute(actionHost4, viewModelReflection2.classOf(TrafficSubscribeStartRoute.class), content212);
                TrafficInfoSubscribeLambda trafficInfoSubscribeLambda2 = new TrafficInfoSubscribeLambda(trafficInfoViewModel, bannerController3, trafficInfoSubscribeActivity, mutableLiveData28, mutableLiveData29, mutableLiveData210, 4);
                Content2 content213 = new Content2(trafficInfoSubscribeLambda2, -1890287842, true);
                CardComposables.composableRoute(actionHost4, viewModelReflection2.classOf(TrafficSubscribeSecondRoute.class), content213);
                TrafficInfoSubscribeLambda trafficInfoSubscribeLambda3 = new TrafficInfoSubscribeLambda(trafficInfoViewModel, bannerController3, trafficInfoSubscribeActivity, mutableLiveData28, mutableLiveData29, mutableLiveData210, 0);
                Content2 content214 = new Content2(trafficInfoSubscribeLambda3, -257390113, true);
                CardComposables.composableRoute(actionHost4, viewModelReflection2.classOf(TrafficSubscribeThirdRoute.class), content214);
                TrafficInfoSubscribeLambda trafficInfoSubscribeLambda4 = new TrafficInfoSubscribeLambda(trafficInfoViewModel, bannerController3, trafficInfoSubscribeActivity, mutableLiveData28, mutableLiveData29, mutableLiveData210, 1);
                Content2 content215 = new Content2(trafficInfoSubscribeLambda4, 1375507616, true);
                CardComposables.composableRoute(actionHost4, viewModelReflection2.classOf(TrafficSubscribeFourthRoute.class), content215);
                TrafficInfoSubscribeLambda trafficInfoSubscribeLambda5 = new TrafficInfoSubscribeLambda(trafficInfoViewModel, bannerController3, trafficInfoSubscribeActivity, mutableLiveData28, mutableLiveData29, mutableLiveData210, 2);
                Content2 content216 = new Content2(trafficInfoSubscribeLambda5, -1286561951, true);
                CardComposables.composableRoute(actionHost4, viewModelReflection2.classOf(TrafficSubscribeFifthRoute.class), content216);
                // The sixth route uses TripDispatchCallback variant 5, which is given the view
                // model but not the banner controller.
                TripDispatchCallback tripDispatchCallback2 = new TripDispatchCallback(trafficInfoViewModel, trafficInfoSubscribeActivity, mutableLiveData28, mutableLiveData29, mutableLiveData210, 5);
                Content2 content217 = new Content2(tripDispatchCallback2, 346335778, true);
                CardComposables.composableRoute(actionHost4, viewModelReflection2.classOf(TrafficSubscribeSixthRoute.class), content217);
                break;
            default:
                TripViewModel tripViewModel = (TripViewModel) this.captured0;
                List list2 = (List) this.captured1;
                MapEntry mapEntry2 = (MapEntry) this.captured2;
                Offer offer = (Offer) this.captured3;
                MapEntry mapEntry3 = (MapEntry) this.captured4;
                MapEntry mapEntry4 = (MapEntry) this.captured5;
                // The argument is a delta added to the current count held in mapEntry2.
                int intValue = ((Integer) obj).intValue();
                int iIntValue = ((Number) mapEntry2.getValue()).intValue() + intValue;
                ReservationOfferPart reservationOfferPart = null;
                if (iIntValue > 0) {
                    // first part that is sellable with limited or unlimited availability
                    Iterator it = list2.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            // The loop leaves obj holding the first match, or null once the
                            // iterator runs out. No match therefore leaves the found part null.
                            obj = it.next();
                            ReservationOfferPart reservationOfferPart2 = (ReservationOfferPart) obj;
                            List list3 = OfferUtils.codes;
                            // The two-code list is rebuilt for every part that is examined.
                            List list4 = CollectionsKt.listOf(new OfferStatusCode[]{OfferStatusCode.LIMITED_AVAILABILITY, OfferStatusCode.UNLIMITED_AVAILABILITY});
                            if (reservationOfferPart2.getStatus().getCategory() == OfferStatusCategory.SELLABLE && list4.contains(reservationOfferPart2.getStatus().getCode())) {
                                break;
                            }
                        } else {
                            obj = null;
                            break;
                        }
                    }
                    ReservationOfferPart reservationOfferPart3 = (ReservationOfferPart) obj;
                    if (reservationOfferPart3 != null) {
                        List excluded = ProductCodeLists.excluded;
                        Product product = OfferUtils.findProduct(offer, reservationOfferPart3);
                        // A part whose product cannot be found gives a null code, and the contains
                        // check is made on that null.
                        boolean isExcluded = IterablesKt.contains(excluded, product != null ? product.getProductCode() : null);
                        // The found part is used unless its product code is excluded and mapEntry3
                        // already holds a part. With mapEntry3 empty, even an excluded part is
                        // used.
                        if (((ReservationOfferPart) mapEntry3.getValue()) == null || !isExcluded) {
                            reservationOfferPart = reservationOfferPart3;
                        }
                    }
                    ReservationOfferPart reservationOfferPart4 = (ReservationOfferPart) mapEntry4.getValue();
                    // A non-null part in mapEntry4 replaces the found one, even when no part was
                    // found.
                    if (reservationOfferPart4 != null) {
                        reservationOfferPart = reservationOfferPart4;
                    }
                    // For example, a count of 1 plus an argument of 1 gives 2. With no match and
                    // mapEntry4 empty, setPartCount receives null and 2.
                    tripViewModel.setPartCount(reservationOfferPart, iIntValue);
                } else {
                    // A total of zero or less clears the part. For example, a count of 2 and an
                    // argument of -2 gives 0, so setPartCount(null, 0) is called.
                    tripViewModel.setPartCount(null, 0);
                }
                return unit;
        }
        return unit;
    }
}
