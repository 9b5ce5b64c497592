/*
 * Bundles up to five captured values with an integer kind. When invoked with one argument, it runs
 * the branch that kind selects: building lazy list items, registering navigation destinations,
 * handling clicks, scroll or URL events, fanning a message out to connected devices, registering a
 * sensor listener, or drawing a text cursor. Each constructor fixes which slot holds which value,
 * and each case of invoke casts the slots back to the types it expects, so a constructor and its
 * case must agree on the layout. Most cases return the shared unit result; a few return a Boolean,
 * a handle object or null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.StandaloneLoginWallActivity;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.feature.order.commuter.extension.CommuterExtensionActivity;
import dk.valviza.nda.core.search.commuter.MainCommuterActivity;
import dk.valviza.nda.core.search.trips.TripSearchActivity;
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneysResult;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.ProductCategory;
import dk.valviza.nda.repo.model.journey.ProductDescription;
import dk.valviza.nda.repo.model.journey.UpgradeData;
import dk.valviza.nda.repo.model.offer.AnonymousPassengerSpecification;
import dk.valviza.nda.repo.model.offer.BelongType;
import dk.valviza.nda.repo.model.offer.TravelerType;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

/**
 * One class serves many call sites. The kind field, not the runtime type, decides what invoke
 * does, and a kind outside 0 to 20 falls through to the passenger-list branch.
 */
public final class FiveSlotLambdaDispatcher implements ClickCallback {
  /**
   * The five slots are untyped and their meaning depends on kind. Constructors do not fill them in
   * parameter order, so read the matching constructor before changing a case.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final Object fifth;
  /**
   * Selects the branch in invoke; it is set once in a constructor and never changed.
   */
  public final int kind;

  /**
   * Builds kind 15, the web URL handler: the click callback goes to first, the two Callable2
   * values to second and fourth, the MutableValue to third and the Context to fifth.
   */
  public FiveSlotLambdaDispatcher(
      ClickCallback clickCallback,
      Callable2 callable2,
      MutableValue mutableValue,
      Callable2 callable22,
      Context context) {
    this.kind = 15;
    this.first = clickCallback;
    this.second = callable2;
    this.third = mutableValue;
    this.fourth = callable22;
    this.fifth = context;
  }

  /**
   * Builds kind 6. The Counter lands in second and the MutableValue in third, matching the casts
   * in case 6 rather than the parameter order.
   */
  public FiveSlotLambdaDispatcher(TaskScope taskScope, MutableValue mutableValue, Counter counter, CalendarConfig calendarConfig, TargetConfig targetConfig) {
    this.kind = 6;
    this.first = taskScope;
    this.third = mutableValue;
    this.second = counter;
    this.fourth = calendarConfig;
    this.fifth = targetConfig;
  }

  /**
   * Builds kind 4, the upgrade product list: the category holder goes to third, the
   * selected-product holder to first, the Context to second, the listener to fourth and the
   * selection holder to fifth.
   */
  public FiveSlotLambdaDispatcher(
      MutableValue categoryValue,
      MutableValue productValue,
      Context context,
      ProductListener productListener,
      MutableValue selectionValue) {
    this.kind = 4;
    this.third = categoryValue;
    this.first = productValue;
    this.second = context;
    this.fourth = productListener;
    this.fifth = selectionValue;
  }

  /**
   * General constructor for a kind chosen by the caller. The third argument is stored in fourth
   * and the MutableValue in third, so callers must pass values in the order the chosen case reads
   * them.
   */
  public FiveSlotLambdaDispatcher(Object obj, Object obj2, Object obj3, MutableValue mutableValue, Object obj4, int i) {
    this.kind = i;
    this.first = obj;
    this.second = obj2;
    this.fourth = obj3;
    this.third = mutableValue;
    this.fifth = obj4;
  }

  /**
   * General constructor with a rotated layout: obj3 goes to fourth, obj4 to fifth and obj5 to
   * third. Cases that cast third to a specific type rely on the caller following this shift.
   */
  public FiveSlotLambdaDispatcher(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
    this.kind = i;
    this.first = obj;
    this.second = obj2;
    this.fourth = obj3;
    this.fifth = obj4;
    this.third = obj5;
  }

  /**
   * Builds kind 5, the two-section journey list: the map goes to first, the first section key to
   * fourth, the second section key to second, and the two row callbacks to fifth and third.
   */
  public FiveSlotLambdaDispatcher(LinkedHashMap linkedHashMap, String str, String str2, ClickCallback clickCallback, ClickCallback clickCallback2) {
    this.kind = 5;
    this.first = linkedHashMap;
    this.fourth = str;
    this.second = str2;
    this.fifth = clickCallback;
    this.third = clickCallback2;
  }

  /**
   * Builds kind 16: the list goes to first, the optional label action to second, the row callbacks
   * to fifth and third, and the label text to fourth.
   */
  public FiveSlotLambdaDispatcher(List list, Callable2 callable2, ClickCallback clickCallback, ClickCallback clickCallback2, String str) {
    this.kind = 16;
    this.first = list;
    this.second = callable2;
    this.fifth = clickCallback;
    this.third = clickCallback2;
    this.fourth = str;
  }

  /**
   * Draws a vertical cursor line after the normal content, for kind 19. It takes the selection
   * start and maps it through the offset translator into the displayed text. It then asks the
   * layout for that position's cursor rectangle and draws a line from the rectangle's top to its
   * bottom, using the animation's alpha.
   */
  private final Object drawIndicator(Object obj) {
    CursorAnimation cursorAnimation = (CursorAnimation) this.first;
    OffsetTranslator offsetTranslator = (OffsetTranslator) this.second;
    StateValue stateValue = (StateValue) this.fourth;
    LayoutHolder layoutHolder = (LayoutHolder) this.fifth;
    StrokeBrush strokeBrush = (StrokeBrush) this.third;
    IndicatorDrawScope drawScope = (IndicatorDrawScope) obj;
    // Content is drawn first so the cursor line sits on top of it.
    drawScope.drawContent();
    float fI = cursorAnimation.alphaState.floatValue();
    // When the alpha is exactly 0, nothing beyond the content is drawn and no layout lookup
    // happens.
    if (fI != 0.0f) {
      long selection = stateValue.selection;
      int i = SessionResult.DEFAULT_CODE;
      // The selection start sits in the high 32 bits of the packed selection. It is mapped from
      // the original text offset to the transformed one before the layout lookup.
      int iQ = offsetTranslator.toTransformed((int) (selection >> 32));
      LayoutResult layoutResult = layoutHolder.getLayoutResult();
      // Without a layout result the cursor falls back to an all-zero rectangle, so the line is
      // placed near the left edge with zero height.
      Bounds bounds = layoutResult != null ? layoutResult.paragraphs.getCursorRect(iQ) : new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
      // Stroke width is 2 units converted to pixels, floored, with a minimum of 1. For example,
      // 2.75 px floors to 2, and 0.8 px floors to 0 and is then raised to 1.
      float fFloor = (float) Math.floor(drawScope.toPx(2.0f));
      if (fFloor < 1.0f) {
        fFloor = 1.0f;
      }
      // The drawing size packs the width as float bits in the high 32 bits; only the width is
      // needed for horizontal clamping.
      float fFloatValue = Float.intBitsToFloat((int) (drawScope.drawer.getSize() >> 32));
      float f = fFloor / 2.0f;
      float f2 = bounds.left + f;
      float f3 = fFloatValue - f;
      // The x position is clamped into [half, width - half] so the whole stroke stays inside the
      // drawing area. With width 100 and stroke 3 (half 1.5), a rectangle left of 99 gives 100.5,
      // which is clamped to 98.5; a left of -1 gives 0.5, which is raised to 1.5.
      if (f2 > f3) {
        f2 = f3;
      }
      if (f2 < f) {
        f2 = f;
      }
      // The stroke width is truncated to an int to pick the snapping rule below. For example,
      // width 1 with x 12.3 gives 12.5, and width 2 with x 12.6 gives 13.0.
      int i2 = (int) fFloor;
      // odd stroke widths are placed on a half pixel
      float fX = i2 % 2 == 1 ? ((float) Math.floor(f2)) + 0.5f : (float) Math.rint(f2);
      // x in the high 32 bits, y in the low 32 bits
      long start = ((long) Float.floatToRawIntBits(fX) << 32) | (Float.floatToRawIntBits(bounds.top) & 4294967295L);
      // Both end points share the same x, so the line is vertical; top and bottom come straight
      // from the cursor rectangle.
      long end = ((long) Float.floatToRawIntBits(fX) << 32) | (Float.floatToRawIntBits(bounds.bottom) & 4294967295L);
      // The floored width is the line thickness and the animation alpha its opacity.
      drawScope.drawer.drawLine(strokeBrush, start, end, fFloor, fI);
    }
    return UnitResult.INSTANCE;
  }

  /**
   * Reads all five slots into locals once and switches on kind. The argument obj is the per-call
   * input, and each case casts it to its own type: a list scope, a navigation host, a map item, a
   * Float, an Integer, a web request, a device list and so on. A kind paired with the wrong
   * argument type fails at the cast with ClassCastException.
   */
  @Override
  public final Object invoke(Object obj) {
    // Shared default used by most navigation arguments below; cases 14 and 17 use DEFAULT_EMPTY
    // for some arguments instead.
    DefaultValue defaultValue = Defaults.DEFAULT_NONE;
    UnitResult unit = UnitResult.INSTANCE;
    Object obj2 = this.fifth;
    Object obj3 = this.third;
    Object obj4 = this.fourth;
    Object obj5 = this.second;
    Object obj6 = this.first;
    switch (this.kind) {
      // Registers the result callback under the key in fourth, wrapping the MutableValue in a
      // LoadListener, and stores the registration on the StateHolder. The returned LoadAction is
      // built from that same holder, so it can reach the stored registration.
      case 0:
        ((StateHolder) obj6).registration = ((KeyResolver) obj5).register((String) obj4, (ResultCallback) obj2, new LoadListener(0, (MutableValue) obj3));
        return new LoadAction(0, (StateHolder) obj6);
      case 1:
        StateValue stateValue = (StateValue) obj6;
        StateOwner stateOwner = (StateOwner) obj5;
        InfoHolder infoHolder = (InfoHolder) obj4;
        MetaInfo metaInfo = (MetaInfo) obj2;
        ClickCallback clickCallback = (ClickCallback) obj3;
        RenderTarget renderTarget = (RenderTarget) obj;
        // When the owner has no info, primary, secondary and dimension are all set to null instead
        // of keeping earlier values.
        StateInfo stateInfo = stateOwner.info;
        renderTarget.stateValue = stateValue;
        renderTarget.infoHolder = infoHolder;
        renderTarget.metaInfo = metaInfo;
        renderTarget.callback = clickCallback;
        renderTarget.primary = stateInfo != null ? stateInfo.primary : null;
        renderTarget.secondary = stateInfo != null ? stateInfo.secondary : null;
        // The dimension is looked up from the info under the shared dimension key and cast to
        // DimensionSpec.
        renderTarget.dimension = stateInfo != null ? (DimensionSpec) ComposeHelpers.resolve(stateInfo, DefaultsHolder.dimensionKey) : null;
        return unit;
      case 2:
        List list = (List) obj6;
        BikeParkingDoorLock bikeParkingDoorLock = (BikeParkingDoorLock) obj5;
        ActionHolder actionHolder = (ActionHolder) obj4;
        BiCallback biCallback = (BiCallback) obj2;
        ParcelableFloatState parcelableFloatState = (ParcelableFloatState) obj3;
        MapItem p0 = (MapItem) obj;
        // getClass() acts as a null check: a null item throws NullPointerException before any
        // logging, callback or camera movement.
        p0.getClass();
        GeoPoint2 geoPoint2 = p0.location;
        Log3.logMessage(3, "STATE", "Cluster item selected");
        // The offer matching the item's code is looked up in the captured list. Only a match
        // triggers the selection callback, while the camera move below happens either way.
        FilterResult filterResultFindOfferForCode = TicketComposables2.findOfferForCode(p0.offerCode, list);
        if (filterResultFindOfferForCode != null) {
          biCallback.invoke(filterResultFindOfferForCode, p0);
        }
        bikeParkingDoorLock.getClass();
        // The camera is centred on the item's position at the default zoom.
        bikeParkingDoorLock.moveCamera(AppHelpers.newLatLngZoom(p0.position(), MapDefaults.DEFAULT_ZOOM));
        MapCameraController mapCameraController = (MapCameraController) actionHolder.value;
        MapItem2 mapItem2 = null;
        // With no camera controller or no polygon collection, the search is skipped and no z-index
        // changes.
        PolyCollection polyCollection = mapCameraController != null ? mapCameraController.polygons : null;
        Collection collectionUnmodifiableCollection = polyCollection != null ? Collections.unmodifiableCollection(polyCollection.items) : null;
        if (collectionUnmodifiableCollection != null) {
          Iterator it = ((Iterable) collectionUnmodifiableCollection).iterator();
          while (true) {
            if (!it.hasNext()) {
              break;
            }
            MapItem2 mapItem22 = (MapItem2) it.next();
            // Matching uses exact double equality on latitude and longitude, so a polygon must
            // share the item's location exactly; the first match ends the loop.
            if (mapItem22.position().latitude == geoPoint2.latitude && mapItem22.position().longitude == geoPoint2.longitude) {
              mapItem2 = mapItem22;
              break;
            }
          }
        }
        if (mapItem2 != null) {
          // The shared float grows by 0.01 per matched selection and the matched polygon takes the
          // new value, so the latest match has the highest z-index. For example, 1.00 becomes
          // 1.01, then 1.02 on the next match. Without a match the float is left unchanged.
          parcelableFloatState.setFloatValue(parcelableFloatState.getFloatValue() + 0.01f);
          mapItem2.setZIndex(parcelableFloatState.getFloatValue());
        }
        // Boolean.TRUE is returned whether or not an offer or polygon matched.
        return Boolean.TRUE;
      case 3:
        List list2 = (List) obj6;
        UUID uuid = (UUID) obj5;
        LocationInfo locationInfo = (LocationInfo) obj4;
        BeaconReading beaconReading = (BeaconReading) obj2;
        ComposableFunction composableFunction = (ComposableFunction) obj3;
        ActionScope p02 = (ActionScope) obj;
        p02.getClass();
        // Adds one block of list2.size() items. The same content object, built from the whole
        // list, the UUID, the location info, the beacon reading and the composable, serves every
        // index.
        ActionScope.addItems(p02, list2.size(), new ComposableLambda2(new TripDispatchCallback(list2, uuid, locationInfo, beaconReading, composableFunction, 1), -513419107, true));
        return unit;
      case 4:
        MutableValue mutableValue = (MutableValue) obj3;
        MutableValue mutableValue2 = (MutableValue) obj6;
        Context context = (Context) obj5;
        ProductListener productListener = (ProductListener) obj4;
        MutableValue mutableValue3 = (MutableValue) obj2;
        ActionScope p03 = (ActionScope) obj;
        p03.getClass();
        // The category holder is read once. A missing category or a null product collection leaves
        // arrayList null, and no items are added at all.
        ProductCategory productCategory = (ProductCategory) mutableValue.getValue();
        ArrayList arrayList = null;
        Iterable products;
        if (productCategory != null && (products = productCategory.getProducts()) != null) {
          ArrayList arrayList2 = new ArrayList();
          for (Object obj7 : products) {
            Product product = (Product) obj7;
            UpgradeData upgradeData = product.getProductDescription().getUpgradeData();
            String mainProductCode = upgradeData != null ? upgradeData.getMainProductCode() : null;
            // Keeps only products whose upgrade data names the same main product code as the
            // currently selected product. The selected product is re-read for each candidate; with
            // no selection, or no upgrade data on the selected product, its side of the comparison
            // is null.
            Product product2 = (Product) mutableValue2.getValue();
            ProductDescription productDescription;
            UpgradeData upgradeData2 = (product2 == null || (productDescription = product2.getProductDescription()) == null) ? null : productDescription.getUpgradeData();
            if (Equality.areEqual(mainProductCode, upgradeData2 != null ? upgradeData2.getMainProductCode() : null)) {
              arrayList2.add(obj7);
            }
          }
          arrayList = arrayList2;
        }
        if (arrayList != null) {
          for (Product product3 : (ArrayList<Product>) arrayList) {
            int price = product3.getPrice();
            // Each price is shown relative to the first kept product. With kept prices 300 and
            // 350, the first row gets no label and the second gets "+ " followed by the formatted
            // 50. A product that is cheaper than or equal to the first also gets no label.
            Product product4 = (Product) ListHelpers.firstOrNull(arrayList);
            int price2 = price - (product4 != null ? product4.getPrice() : 0);
            String strFormatPrice = price2 > 0 ? "+ ".concat(AppSession.formatPrice(price2, 6, context)) : null;
            // Each row receives its product, the optional surcharge label, the listener, and both
            // the selection and selected-product holders.
            JourneyLambda journeyLambda = new JourneyLambda(product3, strFormatPrice, productListener, mutableValue3, mutableValue2);
            ActionScope.addItem(p03, new ComposableLambda2(journeyLambda, 1359844796, true));
          }
        }
        return unit;
      case 5:
        LinkedHashMap linkedHashMap = (LinkedHashMap) obj6;
        String str = (String) obj4;
        String str2 = (String) obj5;
        ClickCallback clickCallback2 = (ClickCallback) obj2;
        ClickCallback clickCallback3 = (ClickCallback) obj3;
        ActionScope p04 = (ActionScope) obj;
        p04.getClass();
        // The first section uses the key stored in fourth. An absent or empty list adds no header,
        // no rows and no spacer.
        List list3 = (List) linkedHashMap.get(str);
        if (list3 != null && !list3.isEmpty()) {
          ActionScope.addItem(p04, new ComposableLambda2(new HeaderItem(str, 3), -1573966137, true));
          for (JourneySearchWithRelations journeySearchWithRelations : (List<JourneySearchWithRelations>) list3) {
            // The last JourneyRow argument is 0 here and 1 in the second section, so the same row
            // type receives which section it belongs to.
            ActionScope.addItem(p04, new ComposableLambda2(new JourneyRow(journeySearchWithRelations, clickCallback2, clickCallback3, 0), -2084926719, true));
          }
          // The spacer is added only after the first section, separating it from the second.
          ActionScope.addItem(p04, AppHelpers.sectionSpacer);
        }
        // The second section uses the key stored in second and follows the same empty rule,
        // without a trailing spacer.
        List list4 = (List) linkedHashMap.get(str2);
        if (list4 != null && !list4.isEmpty()) {
          ActionScope.addItem(p04, new ComposableLambda2(new HeaderItem(str2, 4), 2127502270, true));
          for (JourneySearchWithRelations journeySearchWithRelations2 : (List<JourneySearchWithRelations>) list4) {
            ActionScope.addItem(p04, new ComposableLambda2(new JourneyRow(journeySearchWithRelations2, clickCallback2, clickCallback3, 1), 720654712, true));
          }
        }
        // The end item is always appended, even when both sections are empty.
        ActionScope.addItem(p04, AppHelpers.listEnd);
        return unit;
      case 6:
        Counter counter = (Counter) obj5;
        MutableValue mutableValue5 = (MutableValue) obj3;
        CalendarConfig calendarConfig = (CalendarConfig) obj4;
        TargetConfig targetConfig = (TargetConfig) obj2;
        // The argument is the Integer handed to the purchase flow continuation.
        int iIntValue = ((Integer) obj).intValue();
        SheetPadding sheetPadding = ComposeSheetHelper.defaultPadding;
        // The boolean holder is flipped synchronously, before the continuation is launched on the
        // task scope with the counter, the Integer argument and both configs.
        mutableValue5.setValue(Boolean.valueOf(!((Boolean) mutableValue5.getValue()).booleanValue()));
        ScopeLauncher.launch((TaskScope) obj6, null, null, new PurchaseFlowContinuation(counter, iIntValue, calendarConfig, targetConfig, null, 1), 3);
        return unit;
      case 7:
        FamilyNavigator familyNavigator = (FamilyNavigator) obj6;
        Callable2 callable2 = (Callable2) obj5;
        Callable2 callable22 = (Callable2) obj4;
        MutableValue mutableValue6 = (MutableValue) obj3;
        BannerController bannerController = (BannerController) obj2;
        ActionHost p05 = (ActionHost) obj;
        p05.getClass();
        // Registers the family destinations on the host. Each navigator method is wrapped in its
        // own reference object with a distinct trailing number, even when the same method is
        // wrapped several times.
        FunctionRef functionRef = new FunctionRef(0, familyNavigator, FamilyNavigator.class, "navigateToInviteFamilyMemberSheet", "navigateToInviteFamilyMemberSheet()V", 0, 21);
        FunctionRef functionRef2 = new FunctionRef(0, familyNavigator, FamilyNavigator.class, "navigateToRequestConsentSheet", "navigateToRequestConsentSheet()V", 0, 22);
        callable2.getClass();
        // Landing destination with no arguments. Its content gets the invite and consent
        // navigations plus callable2, which is null-checked just above.
        ColorResources.composable(p05, "FamilyLandingView", null, new ComposableLambda2(new TripReceiptEmailAction(functionRef, functionRef2, callable2, 1), -1392680079, true), 6);
        ValueUpdater valueUpdater = new ValueUpdater(mutableValue6, 12);
        NavFunctionRef navFunctionRef = new NavFunctionRef(1, familyNavigator, FamilyNavigator.class, "navigateToFamilyDetails", "navigateToFamilyDetails(Ljava/lang/String;Ljava/lang/String;)V", 0, 0);
        FunctionRef functionRef3 = new FunctionRef(0, familyNavigator, FamilyNavigator.class, "navigateToInviteFamilyMemberSheet", "navigateToInviteFamilyMemberSheet()V", 0, 23);
        FunctionRef functionRef4 = new FunctionRef(0, familyNavigator, FamilyNavigator.class, "navigateToRequestConsentSheet", "navigateToRequestConsentSheet()V", 0, 24);
        // List destination: its content can open family details with two strings, and the value
        // updater writes into the captured MutableValue.
        ColorResources.composable(p05, "FamiliesListView", null, new ComposableLambda2(new TripDoneAction(valueUpdater, navFunctionRef, functionRef3, functionRef4, 2), 697695291, true), 6);
        UserGroupSaver userGroupSaver = new UserGroupSaver(3, familyNavigator, FamilyNavigator.class, "navigateToMemberDetails", "navigateToMemberDetails(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 1);
        FunctionRef functionRef5 = new FunctionRef(0, familyNavigator, FamilyNavigator.class, "navigateToInviteFamilyMemberSheet", "navigateToInviteFamilyMemberSheet()V", 0, 25);
        AnyToUnitAdapter anyToUnitAdapter = new AnyToUnitAdapter(bannerController, 4);
        AnyToUnitAdapter anyToUnitAdapter2 = new AnyToUnitAdapter(bannerController, 5);
        NamedArgument[] namedArgumentArr2 = new NamedArgument[2];
        ArgumentBuilder argumentBuilder = new ArgumentBuilder();
        argumentBuilder.defaultValue = defaultValue;
        // FamilyId uses the shared default. MemberIdArg is also nullable, so the details route can
        // be opened without a member.
        namedArgumentArr2[0] = new NamedArgument("FamilyId", argumentBuilder.build());
        ArgumentBuilder argumentBuilder2 = new ArgumentBuilder();
        argumentBuilder2.defaultValue = defaultValue;
        argumentBuilder2.nullable = true;
        namedArgumentArr2[1] = new NamedArgument("MemberIdArg", argumentBuilder2.build());
        // The placeholders in the route pattern must match the argument names exactly; renaming
        // either side breaks argument lookup.
        ColorResources.composable(p05, "FamilyDetailsView/{FamilyId}/{MemberIdArg}", ListUtils.toList(namedArgumentArr2), new ComposableLambda2(new TripDoneAction(userGroupSaver, functionRef5, anyToUnitAdapter, anyToUnitAdapter2, 3), 52188548, true), 4);
        UserGroupSaver userGroupSaver2 = new UserGroupSaver(3, familyNavigator, FamilyNavigator.class, "navigateToPaymentAccess", "navigateToPaymentAccess(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 0);
        AnyToUnitAdapter anyToUnitAdapter3 = new AnyToUnitAdapter(bannerController, 1);
        NamedArgument[] namedArgumentArr3 = new NamedArgument[3];
        ArgumentBuilder argumentBuilder3 = new ArgumentBuilder();
        argumentBuilder3.defaultValue = defaultValue;
        namedArgumentArr3[0] = new NamedArgument("FamilyId", argumentBuilder3.build());
        ArgumentBuilder argumentBuilder4 = new ArgumentBuilder();
        argumentBuilder4.defaultValue = defaultValue;
        namedArgumentArr3[1] = new NamedArgument("MemberIdArg", argumentBuilder4.build());
        ArgumentBuilder argumentBuilder5 = new ArgumentBuilder();
        argumentBuilder5.defaultValue = defaultValue;
        namedArgumentArr3[2] = new NamedArgument("OrganizerIdArg", argumentBuilder5.build());
        // Member details takes FamilyId, MemberIdArg and OrganizerIdArg, none of them nullable.
        // Its content can open payment access with the same three strings.
        ColorResources.composable(p05, "MemberDetailsView/{FamilyId}/{MemberIdArg}/{OrganizerIdArg}", ListUtils.toList(namedArgumentArr3), new ComposableLambda2(new ContentLambda8(3, userGroupSaver2, anyToUnitAdapter3), 698548278, true), 4);
        callable22.getClass();
        NamedArgument[] namedArgumentArr9 = new NamedArgument[3];
        ArgumentBuilder argumentBuilder7 = new ArgumentBuilder();
        argumentBuilder7.defaultValue = defaultValue;
        namedArgumentArr9[0] = new NamedArgument("FamilyId", argumentBuilder7.build());
        ArgumentBuilder argumentBuilder8 = new ArgumentBuilder();
        argumentBuilder8.defaultValue = defaultValue;
        namedArgumentArr9[1] = new NamedArgument("MemberIdArg", argumentBuilder8.build());
        ArgumentBuilder argumentBuilder9 = new ArgumentBuilder();
        argumentBuilder9.defaultValue = defaultValue;
        namedArgumentArr9[2] = new NamedArgument("OrganizerIdArg", argumentBuilder9.build());
        ComposableRef composableRef = new ComposableRef(15, callable22);
        // Payment access uses the same three-argument shape, with its content built from
        // callable22, which is null-checked above.
        ColorResources.composable(p05, "PaymentAccessView/{FamilyId}/{MemberIdArg}/{OrganizerIdArg}", ListUtils.toList(namedArgumentArr9), new ComposableLambda2(composableRef, 852765865, true), 4);
        AnyToUnitAdapter anyToUnitAdapter4 = new AnyToUnitAdapter(bannerController, 2);
        ComposableRef composableRef4 = new ComposableRef(8, anyToUnitAdapter4);
        // The invite screen is registered as a sheet destination rather than a normal composable
        // route.
        NavGraphHelpers.sheetDestination(p05, "InviteFamilyMemberView", null, new ComposableLambda2(composableRef4, 402612435, true), 6);
        // Finally, a bottom sheet is attached with callable2 and a further banner adapter.
        ColorCache.bottomSheet(p05, callable2, new AnyToUnitAdapter(bannerController, 3));
        return unit;
      case 8:
        JourneysResult journeysResult = (JourneysResult) obj6;
        OffsetDateTime offsetDateTime = (OffsetDateTime) obj5;
        ClickCallback clickCallback4 = (ClickCallback) obj4;
        Callable2 callable23 = (Callable2) obj2;
        Callable2 callable24 = (Callable2) obj3;
        ActionScope p06 = (ActionScope) obj;
        p06.getClass();
        int i2 = 0;
        // Each journey becomes one row carrying its position index. The check below throws if the
        // index has wrapped past Integer.MAX_VALUE into negative values.
        for (Object obj9 : journeysResult.getJourneys()) {
          int i3 = i2 + 1;
          if (i2 < 0) {
            ListUtils.throwCountOverflow();
            throw null;
          }
          // All rows share the departure time, the click callback and both Callable2 values.
          ActionScope.addItem(p06, new ComposableLambda2(new JourneyItem(i2, (Journey) obj9, offsetDateTime, clickCallback4, callable23, callable24), 814765372, true));
          i2 = i3;
        }
        // The end spacer follows the rows, even when there are no journeys.
        ActionScope.addItem(p06, ListItems.END_SPACER);
        return unit;
      case 9:
        Activity activity = (Activity) obj6;
        Context context3 = (Context) obj5;
        LauncherResultCallback launcherResultCallback = (LauncherResultCallback) obj4;
        Callable2 callable25 = (Callable2) obj2;
        MutableValue mutableValue7 = (MutableValue) obj3;
        ProfileAction profileAction = (ProfileAction) obj;
        profileAction.getClass();
        // Dispatches on the profile action by equals against singleton instances. A ticket order
        // opens the plain ticket search, and the other actions are tried in turn below.
        if (!profileAction.equals(TicketOrderAction.INSTANCE)) {
          if (profileAction.equals(RegularCommuterAction.INSTANCE)) {
            int noResult = MainCommuterActivity.NO_RESULT;
            // RegularCommuterAction, SupplementAction and OresundAction all start the screen built
            // by PersonGroupListKt.create, each with a different FlowType.
            context3.startActivity(PersonGroupListKt.create(context3, FlowType.REGULAR));
          } else if (profileAction.equals(LoginAction.INSTANCE)) {
            AuthStateManager.INSTANCE.getClass();
            // A logged-in user only sets the holder to true. Otherwise the login wall is started
            // through the result launcher rather than through startActivity.
            if (AuthStateManager.authState.isLoggedIn()) {
              mutableValue7.setValue(Boolean.TRUE);
            } else {
              int defaultResult = StandaloneLoginWallActivity.DEFAULT_RESULT;
              launcherResultCallback.launch(new Intent(activity, (Class<?>) StandaloneLoginWallActivity.class));
            }
          } else if (profileAction.equals(PurchaseFlowAction.INSTANCE)) {
            NdaApplication ndaApplication = NdaApplication.instance;
            // Compares the current time with a cutoff read as epoch seconds from the config key,
            // both in the Europe/Copenhagen zone. Strictly after the cutoff, trip search opens; at
            // or before it, the commuter-seat ticket search opens.
            if (OffsetDateTime.ofInstant(ModifierHelper.now(), ZoneId.of("Europe/Copenhagen")).isAfter(OffsetDateTime.ofInstant(Instant.ofEpochSecond(AppSession.getConfig().values().getLong("PURCHASE_FLOW_CUTOFF_DATE_EPOCH_V2")), ZoneId.of("Europe/Copenhagen")))) {
              int defaultIndex = TripSearchActivity.DEFAULT_INDEX;
              SharedHelpers.startTripSearch(activity, null, null, 8);
            } else {
              AppHelpers.openTicketSearch(activity, SearchFlowType.FLOW_TYPE_COMMUTERSEAT);
            }
          } else if (profileAction.equals(SupplementAction.INSTANCE)) {
            int noResult = MainCommuterActivity.NO_RESULT;
            context3.startActivity(PersonGroupListKt.create(context3, FlowType.SUPPLEMENT));
          } else if (profileAction.equals(ExtensionTicket.EXTENSION_TICKET)) {
            // The extension ticket path casts the activity to HostActivity and starts the commuter
            // extension screen from it.
            Context hostContext = (HostActivity) activity;
            hostContext.startActivity(new Intent(hostContext, (Class<?>) CommuterExtensionActivity.class));
          } else if (profileAction.equals(OresundAction.INSTANCE)) {
            int noResult = MainCommuterActivity.NO_RESULT;
            context3.startActivity(PersonGroupListKt.create(context3, FlowType.ORESUND));
          } else {
            // DefaultAction runs the captured callable. Any other action is reported and makes
            // invoke return null instead of the unit result.
            if (!profileAction.equals(DefaultAction.INSTANCE)) {
              ErrorReporter.report();
              return null;
            }
            callable25.call();
          }
        } else {
          AppHelpers.openTicketSearch(activity, SearchFlowType.FLOW_TYPE_TICKET);
        }
        return unit;
      case 10:
        SliderHost sliderHost = (SliderHost) obj6;
        ActionHolder actionHolder2 = (ActionHolder) obj5;
        FloatRef floatRef = (FloatRef) obj4;
        SliderController sliderController = (SliderController) obj2;
        BooleanRef booleanRef = (BooleanRef) obj3;
        // The argument is the slider's current value, used only to decide whether the new value
        // differs from it.
        float fFloatValue = ((Float) obj).floatValue();
        // When no scroll delta is available, the refs are left untouched and false is returned.
        MouseWheelScrollDelta mouseWheelScrollDeltaResolveDelta = SliderHost.resolveDelta(sliderHost.scrollState);
        if (mouseWheelScrollDeltaResolveDelta != null) {
          Reporter reporter = sliderHost.tracker;
          long j = mouseWheelScrollDeltaResolveDelta.timeMillis;
          // The packed offset holds the horizontal float in the high 32 bits and the vertical
          // float in the low 32 bits. Each component is fed, with the delta's timestamp, to its
          // own axis tracker.
          long j2 = mouseWheelScrollDeltaResolveDelta.offset;
          ((AxisTracker) reporter.horizontal).addSample(Float.intBitsToFloat((int) (j2 >> 32)), j);
          ((AxisTracker) reporter.vertical).addSample(Float.intBitsToFloat((int) (j2 & 4294967295L)), j);
          // The new delta is merged into the accumulated one held in actionHolder2. The merged
          // offset, not the single delta, is converted to a position and then to a slider value.
          MouseWheelScrollDelta merged = ((MouseWheelScrollDelta) actionHolder2.value).merge(mouseWheelScrollDeltaResolveDelta);
          actionHolder2.value = merged;
          float fValue = sliderController.toValue(sliderController.toPosition(merged.offset));
          floatRef.value = fValue;
          // booleanRef records whether the value moved; a difference the near-zero check accepts
          // counts as no change.
          booleanRef.value = !Equality.isNearlyZero(fValue - fFloatValue);
        }
        return Boolean.valueOf(mouseWheelScrollDeltaResolveDelta != null);
      case 11:
        BooleanRef booleanRef2 = (BooleanRef) obj6;
        ArrayList arrayList6 = (ArrayList) obj5;
        Bundle bundle = (Bundle) obj3;
        Counter2 counter2 = (Counter2) obj4;
        AuthRouter authRouter = (AuthRouter) obj2;
        RouteState routeState = (RouteState) obj;
        routeState.getClass();
        // The flag is set on every call, whether or not the route is in the list.
        booleanRef2.value = true;
        // Entries from the consumed count up to and including the route are passed to navigate,
        // and the count advances past the route. For example, count 2 with the route at index 4
        // passes entries 2, 3 and 4 and sets the count to 5. A route not in the list passes the
        // empty list and leaves the count unchanged.
        int iIndexOf = arrayList6.indexOf(routeState);
        List list5 = EmptyEntries.INSTANCE;
        if (iIndexOf != -1) {
          // subList returns a view backed by arrayList6, so structural changes to that list affect
          // the passed entries.
          list5 = arrayList6.subList(counter2.value, iIndexOf + 1);
          counter2.value = iIndexOf + 1;
        }
        authRouter.navigate(routeState.route, bundle, routeState, list5);
        return unit;
      case 12:
        ProductListener productListener3 = (ProductListener) obj6;
        BiCallback biCallback2 = (BiCallback) obj5;
        Activity activity2 = (Activity) obj3;
        BannerController bannerController2 = (BannerController) obj4;
        Callable2 callable26 = (Callable2) obj2;
        ActionHost p07 = (ActionHost) obj;
        p07.getClass();
        // Registers the order flow routes in order: main search, product, period, zone, addon and
        // metro selection, confirm order, then renewal period and renewal confirm. The trailing
        // number differs between routes whose first and fourth providers are null and those where
        // they are set, so edit it together with those arguments.
        ArgProvider argProvider = new ArgProvider(26);
        ArgProvider argProvider2 = new ArgProvider(3);
        CardComposables.addRouteItem(p07, "NAV_VIEW_MAIN_SEARCH", null, null, null, argProvider, argProvider2, null, new ComposableLambda2(new TripReceiptEmailAction(productListener3, biCallback2, bannerController2, 4), -1013179157, true), 206);
        CardComposables.addRouteItem(p07, "NAV_VIEW_PRODUCT_SELECTION", null, null, new ArgProvider(20), new ArgProvider(21), new ArgProvider(22), new ArgProvider(23), new ComposableLambda2(new SelectionAction(productListener3, bannerController2, 3), -2135437868, true), 134);
        CardComposables.addRouteItem(p07, "NAV_VIEW_PERIOD_SELECTION", null, null, new ArgProvider(24), new ArgProvider(25), new ArgProvider(27), new ArgProvider(28), new ComposableLambda2(new SelectionAction(productListener3, bannerController2, 4), -1650801037, true), 134);
        CardComposables.addRouteItem(p07, "NAV_VIEW_ZONE_SELECTION", null, null, new ZoneArgProvider(27), new ZoneArgProvider(28), new ZoneArgProvider(29), new ArgProvider(0), new ComposableLambda2(new SelectionAction(productListener3, bannerController2, 0), -1166164206, true), 134);
        CardComposables.addRouteItem(p07, "NAV_VIEW_ADDON_SELECTION", null, null, new ArgProvider(1), new ArgProvider(2), new ArgProvider(4), new ArgProvider(5), new ComposableLambda2(new SelectionAction(productListener3, bannerController2, 1), -681527375, true), 134);
        CardComposables.addRouteItem(p07, "NAV_VIEW_METRO_SELECTION", null, null, new ArgProvider(6), new ArgProvider(7), new ArgProvider(8), new ArgProvider(9), new ComposableLambda2(new SelectionAction(productListener3, bannerController2, 2), -196890544, true), 134);
        // Both confirm routes use ConfirmOrderAction with the same listener, callable and
        // activity, told apart by the trailing 0 or 1.
        CardComposables.addRouteItem(p07, "NAV_VIEW_CONFIRM_ORDER", null, null, new ArgProvider(10), new ArgProvider(11), new ArgProvider(12), new ArgProvider(13), new ComposableLambda2(new ConfirmOrderAction(productListener3, callable26, activity2, 0), 287746287, true), 134);
        CardComposables.addRouteItem(p07, "NAV_VIEW_RENEW_PERIOD_SELECTION", null, null, null, new ArgProvider(14), new ArgProvider(15), null, new ComposableLambda2(new TripReceiptEmailAction(productListener3, bannerController2, activity2, 5), 772383118, true), 206);
        CardComposables.addRouteItem(p07, "NAV_VIEW_RENEW_CONFIRM_ORDER", null, null, new ArgProvider(16), new ArgProvider(17), new ArgProvider(18), new ArgProvider(19), new ComposableLambda2(new ConfirmOrderAction(productListener3, callable26, activity2, 1), 1257019949, true), 134);
        return unit;
      case 13:
        Journey journey = (Journey) obj6;
        Journey journey2 = (Journey) obj5;
        List list6 = (List) obj4;
        EmptyDialogFragment emptyDialogFragment = (EmptyDialogFragment) obj2;
        Callable2 callable27 = (Callable2) obj3;
        ActionHost p08 = (ActionHost) obj;
        p08.getClass();
        // Adds only two routes, with no arguments or providers. Purchase done is built from both
        // journeys, the list and the dialog fragment; the receipt is built from the list and the
        // callable.
        CardComposables.addRouteItem(p08, "NAV_VIEW_PURCHASE_DONE", null, null, null, null, null, null, new ComposableLambda2(new TripDoneAction(journey, journey2, list6, emptyDialogFragment, 6), -975102419, true), 254);
        CardComposables.addRouteItem(p08, "NAV_VIEW_PURCHASE_RECEIPT", null, null, null, null, null, null, new ComposableLambda2(new ReceiptAction(list6, callable27, 2), 933125028, true), 254);
        return unit;
      case 14:
        CheckInViewModel checkInViewModel = (CheckInViewModel) obj6;
        BannerController bannerController3 = (BannerController) obj5;
        Callable2 callable28 = (Callable2) obj4;
        TicketDeliveryModel ticketDeliveryModel = (TicketDeliveryModel) obj2;
        ReceiptState receiptState = (ReceiptState) obj3;
        ActionHost p09 = (ActionHost) obj;
        p09.getClass();
        HistoryArgProvider historyArgProvider = new HistoryArgProvider(18);
        HistoryArgProvider historyArgProvider2 = new HistoryArgProvider(19);
        // Ticket history comes first, with two providers and content built from the check-in
        // model, banner controller and callable.
        CardComposables.addRouteItem(p09, "NAV_VIEW_TICKET_HISTORY", null, null, null, historyArgProvider, historyArgProvider2, null, new ComposableLambda2(new TripReceiptEmailAction(checkInViewModel, bannerController3, callable28, 8), 1885129088, true), 206);
        NamedArgument[] namedArgumentArr10 = new NamedArgument[2];
        ArgumentBuilder argumentBuilder10 = new ArgumentBuilder();
        // The assignment expression sets the first builder's default to DEFAULT_EMPTY and keeps
        // it, so itemIndex gets the same default as groupIndex.
        DefaultValue intDefault = (DefaultValue) (argumentBuilder10.defaultValue = Defaults.DEFAULT_EMPTY);
        namedArgumentArr10[0] = new NamedArgument("groupIndex", argumentBuilder10.build());
        ArgumentBuilder argumentBuilder11 = new ArgumentBuilder();
        argumentBuilder11.defaultValue = intDefault;
        namedArgumentArr10[1] = new NamedArgument("itemIndex", argumentBuilder11.build());
        List listList = ListUtils.toList(namedArgumentArr10);
        HistoryArgProvider historyArgProvider5 = new HistoryArgProvider(20);
        HistoryArgProvider historyArgProvider6 = new HistoryArgProvider(21);
        HistoryArgProvider historyArgProvider7 = new HistoryArgProvider(22);
        HistoryArgProvider historyArgProvider8 = new HistoryArgProvider(17);
        TripDoneAction tripDoneAction = new TripDoneAction(checkInViewModel, callable28, ticketDeliveryModel, bannerController3);
        // The delivery route's placeholders must match the groupIndex and itemIndex argument
        // names.
        CardComposables.addRouteItem(p09, "NAV_VIEW_TICKET_RECEIPT_DELIVERY/{groupIndex}/{itemIndex}", listList, null, historyArgProvider5, historyArgProvider6, historyArgProvider7, historyArgProvider8, new ComposableLambda2(tripDoneAction, -500829129, true), 132);
        ArgumentBuilder argumentBuilder12 = new ArgumentBuilder();
        argumentBuilder12.defaultValue = defaultValue;
        // The email route takes a single bookingId argument with the shared default.
        List listSingleton = ListUtils.singletonList(new NamedArgument("bookingId", argumentBuilder12.build()));
        ColorResources.composable(p09, "NAV_VIEW_TICKET_RECEIPT_EMAIL/{bookingId}", listSingleton, new ComposableLambda2(new ContentLambda8(8, receiptState, bannerController3), -2075765369, true), 4);
        return unit;
      case 15:
        ClickCallback clickCallback5 = (ClickCallback) obj6;
        Callable2 callable29 = (Callable2) obj5;
        MutableValue mutableValue8 = (MutableValue) obj3;
        Callable2 callable210 = (Callable2) obj4;
        Context context4 = (Context) obj2;
        WebResourceRequest url = (WebResourceRequest) obj;
        url.getClass();
        // The URL is null-checked and passed to shouldOverrideUrl together with the click
        // callback, the callable, and a new UrlHandler over the holder, callable and context. The
        // decision is returned boxed.
        Uri uriUrl = url.getUrl();
        uriUrl.getClass();
        return Boolean.valueOf(ColorResources.shouldOverrideUrl(uriUrl, clickCallback5, callable29, new UrlHandler(mutableValue8, callable210, context4, false, 24)));
      case 16:
        List list7 = (List) obj6;
        Callable2 callable211 = (Callable2) obj5;
        ClickCallback clickCallback6 = (ClickCallback) obj2;
        ClickCallback clickCallback7 = (ClickCallback) obj3;
        String str3 = (String) obj4;
        ActionScope p010 = (ActionScope) obj;
        p010.getClass();
        // All list items are added as one block of list7.size() entries, with a key spec built
        // from the same list.
        p010.addItemsAt(list7.size(), null, new ListItemsSpec(4, list7), new ComposableLambda2(new ListItemsContent(list7, clickCallback6, clickCallback7, 0), 802480018, true));
        // A trailing label with the text from fourth is added only when a label action was
        // supplied.
        if (callable211 != null) {
          ActionScope.addItem(p010, new ComposableLambda2(new TextLabelContent(str3, callable211, 1), -1744915035, true));
        }
        return unit;
      case 17:
        ProfileNavigator profileNavigator = (ProfileNavigator) obj6;
        Callable2 callable212 = (Callable2) obj5;
        Callable2 callable213 = (Callable2) obj4;
        Callable2 callable214 = (Callable2) obj2;
        BannerController bannerController4 = (BannerController) obj3;
        ActionHost p011 = (ActionHost) obj;
        p011.getClass();
        // Registers the profile destinations: the profile screen, then the shop item loader, shop
        // item details and points overview. The last three are each built around their own
        // reference to the banner controller's popBackStack.
        HandlerFunction handlerFunction = new HandlerFunction(1, profileNavigator, ProfileNavigator.class, "navigateToShopItemDetails", "navigateToShopItemDetails(Ldk/valviza/nda/core/profilev2/shopitem/ShopItem;)V", 0, 21);
        PointsRef pointsRef = new PointsRef(0, profileNavigator, ProfileNavigator.class, "navigateToPointsOverview", "navigateToPointsOverview()V", 0, 6);
        // The three callables are null-checked before being captured in the profile content.
        callable212.getClass();
        callable213.getClass();
        callable214.getClass();
        ColorResources.composable(p011, "ProfileView", null, new ComposableLambda2(new TripDispatchCallback(handlerFunction, callable212, callable213, callable214, pointsRef, 3), 723159745, true), 6);
        BannerRef bannerRef = new BannerRef(0, bannerController4, BannerController.class, "popBackStack", "popBackStack()Z", 8, 2);
        // The continuation dispatcher gets both the banner controller and the profile navigator
        // for the loader content.
        ContinuationDispatcher continuationDispatcher = new ContinuationDispatcher(7, bannerController4, profileNavigator);
        ArgumentBuilder argumentBuilder13 = new ArgumentBuilder();
        // The loader's ShopItemIdArg defaults to DEFAULT_EMPTY, unlike the details route, which
        // uses the shared default for both of its arguments.
        argumentBuilder13.defaultValue = Defaults.DEFAULT_EMPTY;
        List listSingletonList = ListUtils.singletonList(new NamedArgument("ShopItemIdArg", argumentBuilder13.build()));
        TripReceiptEmailAction tripReceiptEmailAction = new TripReceiptEmailAction(bannerRef, continuationDispatcher, callable214, 12);
        ColorResources.composable(p011, "ShopItemLoaderView/{ShopItemIdArg}", listSingletonList, new ComposableLambda2(tripReceiptEmailAction, 1443026589, true), 4);
        BannerRef bannerRef2 = new BannerRef(0, bannerController4, BannerController.class, "popBackStack", "popBackStack()Z", 8, 3);
        NamedArgument[] namedArgumentArr12 = new NamedArgument[2];
        ArgumentBuilder argumentBuilder14 = new ArgumentBuilder();
        argumentBuilder14.defaultValue = defaultValue;
        namedArgumentArr12[0] = new NamedArgument("ShopItemTypeArg", argumentBuilder14.build());
        ArgumentBuilder argumentBuilder15 = new ArgumentBuilder();
        argumentBuilder15.defaultValue = defaultValue;
        namedArgumentArr12[1] = new NamedArgument("ShopItemIdArg", argumentBuilder15.build());
        ComposableRef composableRef2 = new ComposableRef(19, bannerRef2);
        ColorResources.composable(p011, "ShopItemDetailsView/{ShopItemTypeArg}/{ShopItemIdArg}", ListUtils.toList(namedArgumentArr12), new ComposableLambda2(composableRef2, 1156942683, true), 4);
        BannerRef bannerRef3 = new BannerRef(0, bannerController4, BannerController.class, "popBackStack", "popBackStack()Z", 8, 4);
        ComposableRef composableRef3 = new ComposableRef(18, bannerRef3);
        ColorResources.composable(p011, "PointsOverviewView", null, new ComposableLambda2(composableRef3, -1405718698, true), 6);
        return unit;
      case 18:
        ConnectionRequest connectionRequest = (ConnectionRequest) obj6;
        Listener2 listener22 = (Listener2) obj5;
        DeviceMessenger deviceMessenger = (DeviceMessenger) obj4;
        VariantHolder variantHolder = (VariantHolder) obj2;
        // The executor for all success and failure callbacks comes from the variant holder's
        // tertiary slot.
        ExecutorService executorService = (ExecutorService) variantHolder.tertiary;
        Intent intent = (Intent) obj3;
        List list8 = (List) obj;
        // An empty device list fails the request's own listener with NotFoundException and sends
        // nothing.
        if (list8.size() == 0) {
          ((Listener2) connectionRequest.listener).fail(new Resources.NotFoundException("No devices connected"));
        } else {
          int size = list8.size();
          // A single counting listener, sized to the device count, wraps listener22 and is shared
          // by every device's success callback. Each send goes to the device's address.
          CountingListener countingListener = new CountingListener(listener22, size);
          Iterator it2 = list8.iterator();
          while (it2.hasNext()) {
            Device device = (Device) it2.next();
            PendingResult pendingResult = deviceMessenger.send(device.address);
            NavigationLambda navigationLambda = new NavigationLambda(connectionRequest, variantHolder, intent, countingListener, device);
            pendingResult.onSuccess(executorService, new WrappedCallback(11, navigationLambda));
            // Failures are forwarded to the connection request rather than to the counting
            // listener.
            pendingResult.onFailure(executorService, new FailureForwarder(connectionRequest, 2));
          }
        }
        return unit;
      case 19:
        // The indicator drawing is the only branch delegated to a separate method; obj must be the
        // indicator draw scope.
        return drawIndicator(obj);
      case 20:
        SensorManager sensorManager = (SensorManager) obj6;
        Sensor sensor = (Sensor) obj5;
        float[] fArr = (float[]) obj4;
        float[] fArr2 = (float[]) obj2;
        ParcelableFloatState parcelableFloatState2 = (ParcelableFloatState) obj3;
        ((DisposableScope) obj).getClass();
        // The listener writes into the two captured float arrays and the float state, so repeated
        // registrations from this instance share the same arrays.
        OrientationListener orientationListener = new OrientationListener(fArr, fArr2, parcelableFloatState2);
        // A rate of 2 is SensorManager.SENSOR_DELAY_UI.
        sensorManager.registerListener(orientationListener, sensor, 2);
        // The returned ListenerRemoval holds the same manager and listener instance that were
        // registered.
        return new ListenerRemoval(12, sensorManager, orientationListener);
      default:
        BelongType belongType = (BelongType) obj2;
        TripStore tripStore = (TripStore) obj6;
        Context context5 = (Context) obj5;
        Counter2 counter22 = (Counter2) obj4;
        MutableValue hasAnyTravelersWithoutType = (MutableValue) obj3;
        ActionScope p012 = (ActionScope) obj;
        p012.getClass();
        // The passenger list is built as a header, one row per traveler type, a divider, one row
        // per belong type, and a footer.
        ActionScope.addItem(p012, ComposeRouteBuilder.HEADER);
        ArrayList arrayList7 = new ArrayList();
        ListIterator it3 = tripStore.listIterator();
        while (true) {
          ListCursor listCursor = (ListCursor) it3;
          if (!listCursor.hasNext()) {
            break;
          }
          Object next2 = listCursor.next();
          // Counts stored passengers that have a traveler type. While there are fewer than 29,
          // each traveler row gets true; at 29 or more it gets false. For example, 28 gives true
          // and 29 gives false.
          if (((AnonymousPassengerSpecification) next2).getTravelerType() != null) {
            arrayList7.add(next2);
          }
        }
        boolean z = arrayList7.size() < 29;
        ArrayList arrayList8 = new ArrayList();
        ListIterator it4 = tripStore.listIterator();
        while (true) {
          ListCursor listCursor2 = (ListCursor) it4;
          if (!listCursor2.hasNext()) {
            break;
          }
          Object next3 = listCursor2.next();
          if (((AnonymousPassengerSpecification) next3).getBelongType() != null) {
            arrayList8.add(next3);
          }
        }
        // The same rule applies to belong types with a limit of 4: 3 gives true and 4 gives false.
        boolean z2 = arrayList8.size() < 4;
        for (TravelerType travelerType : (List<TravelerType>) PassengerTypes.TRAVELER_TYPES) {
          // Every traveler row gets the store, its traveler type, the context, the shared flag,
          // the counter, and the holder for travelers without a type.
          PassengerRow passengerRow = new PassengerRow(tripStore, travelerType, context5, z, counter22, hasAnyTravelersWithoutType);
          ActionScope.addItem(p012, new ComposableLambda2(passengerRow, 1740996672, true));
        }
        ActionScope.addItem(p012, ComposeRouteBuilder.DIVIDER);
        for (BelongType belongType2 : (List<BelongType>) PassengerTypes.BELONG_TYPES) {
          // Belong rows also receive the belong type stored in fifth, alongside their own list
          // entry, the store, the context, the flag and the counter.
          PassengerRow passengerRow2 = new PassengerRow(belongType, belongType2, tripStore, context5, z2, counter22);
          ActionScope.addItem(p012, new ComposableLambda2(passengerRow2, -1105673487, true));
        }
        ActionScope.addItem(p012, ComposeRouteBuilder.FOOTER);
        return unit;
    }
  }
}
