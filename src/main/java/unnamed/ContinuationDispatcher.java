/*
 * Packs many small callbacks into one ObjectFunction: the id given at construction selects a
 * branch of invoke, and that branch casts the two stored fields and the call's argument to the
 * types it expects. Several branches forward to static DAO insert or delete helpers, with the
 * argument passed as an InsertOutcome. Other branches update state holders, draw or place layout
 * content, or build text. Cases 3, 15 and 18 return new callback objects, and case 15 builds
 * another ContinuationDispatcher with id 16 for its draw step. Any id outside 0 to 28 applies
 * second as a function to the argument and posts the result to first.
 */
package unnamed;

import dk.valviza.nda.core.search.MainSearchActivity;
import dk.valviza.nda.persistency.dao.PassengerRecordDao_Impl;
import dk.valviza.nda.persistency.dao.PersistedLocationRecordDao_Impl;
import dk.valviza.nda.persistency.dao.ProductDescriptionRecordDao_Impl;
import dk.valviza.nda.persistency.dao.TicketLocationRecordDao_Impl;
import dk.valviza.nda.persistency.dao.TicketRecordDao_Impl;
import dk.valviza.nda.persistency.dao.TicketTransportRecordDao_Impl;
import dk.valviza.nda.persistency.dao.TicketZoneRecordDao_Impl;
import dk.valviza.nda.persistency.entity.PassengerRecord;
import dk.valviza.nda.persistency.entity.ProductDescriptionRecord;
import dk.valviza.nda.persistency.entity.TicketLocationRecord;
import dk.valviza.nda.persistency.entity.TicketTransportRecord;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.JourneysResult;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.ProductCategory;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Fields are final and set only by the constructors, and the meaning of first and second depends
 * entirely on id, so a mismatched id and argument pair only shows up as a ClassCastException when
 * invoke runs.
 */
public final class ContinuationDispatcher implements ObjectFunction {
   /**
    * Selects the branch of invoke; 0 to 28 have their own cases and any other value takes the
    * default branch.
    */
   public final int id;
   /**
    * Its type is fixed by id: for example a DAO for case 0, a Scheduler for case 3, a String for
    * case 2 and a list for case 21.
    */
   public final Object first;
   public final Object second;

   /**
    * Takes id first; the other constructor takes the same three values with id last and an extra
    * leading argument.
    */
   public ContinuationDispatcher(int i2, Object obj, Object obj2) {
      this.id = i2;
      this.first = obj;
      this.second = obj2;
   }

   @Override
   public final Object invoke(Object obj) {
      int i2 = this.id;
      switch (i2) {
         case 0:
            // obj is passed to the DAO helper as the InsertOutcome, and the helper's return value
            // becomes the result of invoke.
            return PassengerRecordDao_Impl.saveRecord((PassengerRecordDao_Impl) this.first, (PassengerRecord) this.second, (InsertOutcome) obj);
         case 1:
            return PersistedLocationRecordDao_Impl.insertLocations((PersistedLocationRecordDao_Impl) this.first, (List) this.second, (InsertOutcome) obj);
         case 2:
            // In this case first is the String and second is the DAO, which is the reverse of the
            // order used in cases 0 and 1.
            return PersistedLocationRecordDao_Impl.deleteLocations((String) this.first, (PersistedLocationRecordDao_Impl) this.second, (InsertOutcome) obj);
         case 3:
            Scheduler scheduler = (Scheduler) this.first;
            Task task = (Task) this.second;
            // The task is scheduled immediately, and the returned TaskCallback with id 9 holds the
            // same scheduler and task.
            scheduler.schedule(task);
            return new TaskCallback(9, scheduler, task);
         case 4:
            Repository repository = (Repository) this.first;
            // Unlike the DAO cases, nothing from the inserter is returned; invoke returns
            // UnitValue.INSTANCE.
            repository.inserter.insert((InsertOutcome) obj, (Record) this.second);
            return UnitValue.INSTANCE;
         case 5:
            return ProductDescriptionRecordDao_Impl.insertRecord((ProductDescriptionRecordDao_Impl) this.first, (ProductDescriptionRecord) this.second, (InsertOutcome) obj);
         case 6:
            PairPayController pairPayController = (PairPayController) this.first;
            MutableState2 showPairPayDialog$delegate = (MutableState2) this.second;
            ProductCategory category = (ProductCategory) obj;
            // refresh runs after applyCategory, so the product it returns is checked after the
            // category change.
            pairPayController.applyCategory(category);
            Product productFilterDataSearch = pairPayController.refresh();
            // The flag is only ever set to true here and is never cleared. It is set when the
            // refreshed product is a season or flex pass and has at least one invalid trip id; a
            // null product leaves it unchanged.
            if (productFilterDataSearch != null
                  && (ProductKinds.isSeasonPass(productFilterDataSearch.getProductDescription()) || ProductKinds.isFlexPass(productFilterDataSearch.getProductDescription()))
                  && !productFilterDataSearch.getInvalidTripIds().isEmpty()) {
               showPairPayDialog$delegate.setValue(Boolean.TRUE);
            }
            return UnitValue.INSTANCE;
         case 7:
            PurchaseState purchaseState = (PurchaseState) this.first;
            Listener listener = (Listener) this.second;
            PurchaseEvent purchaseEvent = (PurchaseEvent) obj;
            // The state is refreshed before the event is dispatched, so the listener runs after
            // the refresh.
            purchaseState.refresh();
            listener.dispatch(purchaseEvent);
            return UnitValue.INSTANCE;
         case 8:
            Presenter presenter = (Presenter) this.first;
            Callback callback = (Callback) this.second;
            // The presenter always handles obj; the callback is optional and runs afterwards only
            // when it is not null.
            presenter.handle(obj);
            if (callback != null) {
               callback.accept(obj);
            }
            return UnitValue.INSTANCE;
         case 9:
            ShutdownState shutdownState = (ShutdownState) this.first;
            Throwable th2 = (Throwable) this.second;
            Throwable th3 = (Throwable) obj;
            // Merging the error, storing it and changing the phase all happen under the shared
            // lock, so they are seen together.
            synchronized (shutdownState.lock) {
               // The incoming throwable is attached as suppressed only when both throwables exist
               // and the incoming one is not a CancellationException. For example, second =
               // IOException with obj = CancellationException leaves the IOException unchanged.
               if (th2 != null && th3 != null) {
                  if (th3 instanceof CancellationException) {
                     th3 = null;
                  }
                  if (th3 != null) {
                     SequenceBuilder.addSuppressed(th2, th3);
                  }
               }
               // error is assigned second even when second is null, and the phase then moves to
               // ShutDown.
               shutdownState.error = th2;
               shutdownState.state.update(null, ShutdownPhase.ShutDown);
            }
            return UnitValue.INSTANCE;
         case 10:
            MutableState2 mutableState2 = (MutableState2) this.first;
            InputHolder inputHolder = (InputHolder) this.second;
            String str = (String) obj;
            Boolean valid;
            // Three-way result: empty input gives null, any length other than 10 gives false, and
            // exactly 10 characters give true only if every character is a digit. For example,
            // "0123456789" gives true and "01234x6789" gives false.
            if (str.length() == 0) {
               valid = null;
            } else if (str.length() != 10) {
               valid = false;
            } else {
               valid = false;
               int length = str.length();
               int i3 = 0;
               // Stops at the first non-digit with valid still false; getting past the last index
               // sets it to true.
               while (true) {
                  if (i3 >= length) {
                     valid = true;
                     break;
                  } else if (!Character.isDigit(str.charAt(i3))) {
                     break;
                  } else {
                     i3++;
                  }
               }
            }
            mutableState2.setValue(valid);
            // Only input judged valid is stored as is; a null or false result stores an empty
            // string in the input holder instead.
            if (!Checks.areEqual(mutableState2.getValue(), Boolean.TRUE)) {
               str = "";
            }
            inputHolder.state.update(null, str);
            return UnitValue.INSTANCE;
         case 11:
            MeasureHolder measureHolder = (MeasureHolder) this.first;
            LayoutMeasurer layoutMeasurer = (LayoutMeasurer) this.second;
            // Pairs the stored measurer with the one passed in and publishes both together as the
            // current value.
            measureHolder.current.setValue(new MeasurePair(layoutMeasurer, (LayoutMeasurer) obj));
            return UnitValue.INSTANCE;
         case 12:
            OverscrollController overscrollController = (OverscrollController) this.first;
            SliderController sliderController = (SliderController) this.second;
            ErrorEvent errorEvent = (ErrorEvent) obj;
            // reversed flips the sign. The delta becomes a vector built with selector 1 for a
            // horizontal slider and 2 otherwise, and that vector is scaled by the sign before
            // applyDelta.
            float f = errorEvent.reversed ? -1.0f : 1.0f;
            long j = errorEvent.delta;
            overscrollController.applyDelta(1, FloatVector.times(f, sliderController.orientation == ScrollAxis.Horizontal ? FloatVector.fromLong(j, 0.0f, 1) : FloatVector.fromLong(j, 0.0f, 2)));
            return UnitValue.INSTANCE;
         case 13:
            ObjectFunction function1 = (ObjectFunction) this.first;
            String str2 = (String) this.second;
            // obj is ignored; the stored function receives the stored string.
            function1.invoke(str2);
            return UnitValue.INSTANCE;
         case 14:
            EntryRepository repository2 = (EntryRepository) this.first;
            // Same pattern as case 4, with an EntryRepository and an Entry.
            repository2.inserter.insert((InsertOutcome) obj, (Entry) this.second);
            return UnitValue.INSTANCE;
         case 15:
            ComposeState composeState = (ComposeState) this.first;
            Constraints constraints = (Constraints) this.second;
            MeasureScope measureScope = (MeasureScope) obj;
            // Measures with the node's size and layout direction. The draw callback is a
            // ContinuationDispatcher with id 16 that captures the measure result and the
            // constraints.
            ComposeUtils measure = composeState.measure(measureScope.node.getSize(), measureScope.node.getLayoutDirection(), measureScope);
            return measureScope.layout(new LayoutCallback(new ContinuationDispatcher(16, measure, constraints), 0));
         case 16:
            ComposeUtils composeUtils = (ComposeUtils) this.first;
            Constraints constraints2 = (Constraints) this.second;
            // The constraints are read through get when drawing, not when the callback was
            // created.
            ComposableLambdaHelper.draw((DrawScope2) obj, composeUtils, constraints2.get());
            return UnitValue.INSTANCE;
         case 17:
            ValueHolder holder2 = (ValueHolder) this.first;
            MutableState2 mutableState22 = (MutableState2) this.second;
            // The packed offset holds x as raw float bits in the upper 32 bits and y in the lower
            // 32. Both are multiplied by the holder's factor; for example (2, 3) with factor 1.5
            // becomes (3, 4.5).
            long j2 = ((PackedOffset) obj).packed;
            float floatValue = ((Number) holder2.getValue()).floatValue();
            float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32)) * floatValue;
            float intBitsToFloat2 = Float.intBitsToFloat((int) (j2 & 4294967295L)) * floatValue;
            // The state is written only when a coordinate differs. Because the comparison uses
            // float ==, a NaN coordinate always counts as changed.
            if (!(Float.intBitsToFloat((int) (((PackedOffset) mutableState22.getValue()).packed >> 32)) == intBitsToFloat && Float.intBitsToFloat((int) (((PackedOffset) mutableState22.getValue()).packed & 4294967295L)) == intBitsToFloat2)) {
               // Repacks the values with x bits shifted into the upper half and y bits masked into
               // the lower half.
               mutableState22.setValue(new PackedOffset((Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | (((long) Float.floatToRawIntBits(intBitsToFloat)) << 32)));
            }
            return UnitValue.INSTANCE;
         case 18:
            MutableState2 mutableState23 = (MutableState2) this.first;
            Request request = (Request) this.second;
            // obj is ignored and no state is touched here; the method only returns a TaskCallback
            // with id 10 over the same pair.
            return new TaskCallback(10, mutableState23, request);
         case 19:
            Holder holder3 = (Holder) this.first;
            IntValue intValue = ((ItemKindMask) this.second).flags;
            Sink sink = (Sink) obj;
            Store store = (Store) holder3.value;
            BrushSet brushSet = store.current();
            Brush brush = brushSet != null ? brushSet.base : null;
            Brush brush2;
            BrushSet brushSet1;
            // Each flag bit enables one layer: 1 for layer1, 2 for layer2 and 4 for layer3. The
            // enabled layers are folded onto base with combine, and a disabled layer passes null.
            // For example, flags 5 with a base gives
            // base.combine(layer1).combine(null).combine(layer3).
            if ((intValue.get() & 1) != 0 && (brushSet1 = store.current()) != null) {
               brush2 = brushSet1.layer1;
            } else {
               brush2 = null;
            }
            if (brush != null) {
               brush2 = brush.combine(brush2);
            }
            Brush brush3;
            BrushSet brushSet2;
            if ((intValue.get() & 2) != 0 && (brushSet2 = store.current()) != null) {
               brush3 = brushSet2.layer2;
            } else {
               brush3 = null;
            }
            if (brush2 != null) {
               brush3 = brush2.combine(brush3);
            }
            Brush brush4 = null;
            if ((intValue.get() & 4) != 0) {
               BrushSet brushSet3 = store.current();
               if (brushSet3 != null) {
                  brush4 = brushSet3.layer3;
               }
            }
            // If no brush has accumulated, the result is layer3 alone, or null when bit 4 is
            // clear.
            Object combine = brush3 != null ? brush3.combine(brush4) : brush4;
            BooleanRef booleanRef = new BooleanRef();
            // A fresh BooleanRef and the combined value go into a Lambda2, and the handle created
            // from it is stored on the sink.
            sink.handle = sink.source.create(new Lambda2(booleanRef, holder3, combine, 1));
            return UnitValue.INSTANCE;
         case 20:
            Owner owner = (Owner) this.first;
            Holder holder4 = (Holder) this.second;
            Painter painter = (Painter) obj;
            Key key = owner.key;
            LoadingState loadingState = owner.state;
            ViewState viewState = (ViewState) loadingState.getValue();
            PathBuilder path = null;
            // A path is built only when the owner's key equals the current view state's input
            // text; otherwise painter is left untouched.
            if (Checks.areEqual(key, viewState != null ? viewState.input.text : null)) {
               ViewState viewState2 = (ViewState) loadingState.getValue();
               if (viewState2 != null) {
                  Scale scale = viewState2.scale;
                  Holder range = Owner.findRange(holder4, viewState2);
                  if (range != null) {
                     int i4 = range.end;
                     int i5 = range.start;
                     // The range is half-open: the path covers start to end, and the last
                     // character's bounds come from end - 1. For example, range 3..7 uses the
                     // bounds at 3 and 6.
                     path = viewState2.pathForRange(i5, i4);
                     Bounds startBounds = viewState2.boundsAt(i5);
                     Bounds endBounds = viewState2.boundsAt(i4 - 1);
                     // When both ends are on the same line, the left edge is the smaller of the
                     // two left values; when the range spans lines it is 0.
                     float min = scale.lineAt(i5) == scale.lineAt(i4 - 1) ? Math.min(endBounds.left, startBounds.left) : 0.0f;
                     // Flipping both sign bits negates the packed offset.
                     path.translate(((Float.floatToRawIntBits(startBounds.top) & 4294967295L) | (((long) Float.floatToRawIntBits(min)) << 32)) ^ 0x8000000080000000L);
                  }
               }
            }
            // Shape and clip are set together, and only when a path was built.
            if (path != null) {
               painter.setShape(new ShaderWrapper(path));
               painter.setClip(true);
            }
            return UnitValue.INSTANCE;
         case 21:
            List list2 = (List) this.first;
            List list3 = (List) this.second;
            PlacementScope placementScope = (PlacementScope) obj;
            // A null list is skipped. Children in the first list are placed at their DelayTimer
            // value.
            if (list2 != null) {
               int size = list2.size();
               for (int i6 = 0; i6 < size; i6++) {
                  ArrowPosition arrowPosition = (ArrowPosition) list2.get(i6);
                  PlacementScope.place(placementScope, (PlaceableChild) arrowPosition.placeable, ((DelayTimer) arrowPosition.delay).value);
               }
            }
            // The position is read through an optional provider, and 0 is used when the provider
            // is null.
            if (list3 != null) {
               int size2 = list3.size();
               for (int i7 = 0; i7 < size2; i7++) {
                  ArrowPosition arrowPosition2 = (ArrowPosition) list3.get(i7);
                  PlaceableChild placeableChild = (PlaceableChild) arrowPosition2.placeable;
                  PositionProvider provider = (PositionProvider) arrowPosition2.delay;
                  PlacementScope.place(placementScope, placeableChild, provider != null ? ((DelayTimer) provider.get()).value : 0L);
               }
            }
            return UnitValue.INSTANCE;
         case 22:
            JourneyContext journeyContext = (JourneyContext) this.first;
            MainSearchActivity mainSearchActivity = (MainSearchActivity) this.second;
            JourneysResult journeysResult = journeyContext.currentResult();
            ArrayList requests = journeyContext.requests;
            // Summary text is built only when there is neither a current nor a pending result;
            // otherwise the results are shown.
            if (journeysResult == null && journeyContext.pendingResult == null) {
               // The summary describes the first request in requests.
               JourneySearchRequest journeySearchRequest = (JourneySearchRequest) CollectionUtils.first(requests);
               String sb = mainSearchActivity.getString(2131952625);
               String name = journeySearchRequest.getOrigin().getName();
               // A missing origin name falls back to another string resource; the destination name
               // has no such fallback.
               if (name == null) {
                  name = mainSearchActivity.getString(2131952706);
               }
               String sb2 = mainSearchActivity.getString(2131952292);
               String name2 = journeySearchRequest.getDestination().getName();
               String str3 = (String) journeyContext.firstDetail.getValue();
               String str4 = (String) journeyContext.secondDetail.getValue();
               String str5 = (String) journeyContext.thirdDetail.getValue();
               // Resulting shape: "label. origin connector destination. d1 d2 . d3", with the
               // three detail values read from their state holders.
               StringBuilder sb3 = new StringBuilder();
               sb3.append(sb);
               sb3.append(". ");
               sb3.append(name);
               sb3.append(" ");
               sb3.append(sb2);
               sb3.append(" ");
               sb3.append(name2);
               sb3.append(". ");
               sb3.append(str3);
               sb3.append(" ");
               sb3.append(str4);
               sb3.append(" . ");
               sb3.append(str5);
               journeyContext.summary.setValue(sb3.toString());
            } else {
               // The flag passed to show is true only when there are exactly two requests and a
               // selection is present.
               journeyContext.show(mainSearchActivity, requests.size() == 2 && journeyContext.selection.get() != null);
            }
            return UnitValue.INSTANCE;
         case 23:
            return TicketLocationRecordDao_Impl.insertLocation((TicketLocationRecordDao_Impl) this.first, (TicketLocationRecord) this.second, (InsertOutcome) obj);
         case 24:
            // Here second is an OffsetDateTime rather than a record; the helper's return value is
            // passed through as in case 0.
            return TicketRecordDao_Impl.deleteExpiredTickets((TicketRecordDao_Impl) this.first, (OffsetDateTime) this.second, (InsertOutcome) obj);
         case 25:
            return TicketTransportRecordDao_Impl.insertTransport((TicketTransportRecordDao_Impl) this.first, (TicketTransportRecord) this.second, (InsertOutcome) obj);
         case 26:
            return TicketZoneRecordDao_Impl.insertZones((TicketZoneRecordDao_Impl) this.first, (List) this.second, (InsertOutcome) obj);
         case 27:
            ViewConfig viewConfig = (ViewConfig) this.first;
            RingStyle ringStyle = (RingStyle) this.second;
            DrawContext drawContext = (DrawContext) obj;
            // The center is unpacked into x and y, each is converted to pixels, and the two are
            // repacked in the same upper and lower layout.
            long center = Geometry.center(viewConfig);
            float intBitsToFloat3 = drawContext.toPx(Float.intBitsToFloat((int) (center >> 32)));
            float intBitsToFloat4 = drawContext.toPx(Float.intBitsToFloat((int) (center & 4294967295L)));
            long j5 = ((long) Float.floatToRawIntBits(intBitsToFloat3)) << 32;
            long floatToRawIntBits = ((long) Float.floatToRawIntBits(intBitsToFloat4)) & 4294967295L;
            // The radius is half the outer size in pixels, scaled by the ratio of the config
            // radius to the reference size, both measured through canvas.scale. For example, an
            // outer size of 100 px with a ratio of 0.5 gives 25.
            float px = (drawContext.toPx(Dimens.outerSize) / 2.0f) * drawContext.canvas.scale(viewConfig.getRadius()) / drawContext.canvas.scale(Dimens.referenceSize);
            long j6 = ringStyle.color;
            DrawScope2 drawScope = drawContext.canvas;
            // Draw order: a black ring, flush, a ring in the style color with mode 11, the arc, a
            // small center ring, then a ring in the inner color with mode 4. Later draws land on
            // top of earlier ones.
            DrawScope2.drawRing$default(drawContext, PackedColor.BLACK, px, j5 | floatToRawIntBits, 0, 56);
            drawContext.flush();
            DrawScope2.drawRing$default(drawContext, j6, px, j5 | floatToRawIntBits, 11, 56);
            float px2 = drawContext.toPx(Dimens.strokeWidth);
            float floatValue2 = ((Number) viewConfig.angleState.get()).floatValue();
            // The tip is the center plus (cos a, sin a) times the radius, with cos in the x half
            // and sin in the y half. For example, angle 0 with radius 25 puts the tip 25 px right
            // of the center.
            long tip = FloatVector.plus(j5 | floatToRawIntBits, (Float.floatToRawIntBits(((float) Math.sin((double) floatValue2)) * px) & 4294967295L) | (((long) Float.floatToRawIntBits(((float) Math.cos((double) floatValue2)) * px)) << 32));
            DrawScope2.drawArc$default(drawContext, j6, ArrayHelper.toColor(drawScope.getSize()), tip, px2, 0, null, 240);
            DrawScope2.drawRing$default(drawContext, j6, drawContext.toPx(Dimens.centerSize) / 2.0f, ArrayHelper.toColor(drawScope.getSize()), 0, 120);
            DrawScope2.drawRing$default(drawContext, ringStyle.innerColor, px, j5 | floatToRawIntBits, 4, 56);
            return UnitValue.INSTANCE;
         case 28:
            List list4 = (List) this.first;
            ItemHandler itemHandler = (ItemHandler) this.second;
            ActionScope actionScope = (ActionScope) obj;
            int size3 = list4.size();
            // Adds one item per list entry, with a factory built over the list and a renderer
            // given the list and the handler, then sets the default content.
            actionScope.addItems(size3, null, new Factory(8, list4), new ComposableLambda2(new NotificationItemRenderer(list4, itemHandler, 2), 802480018, true));
            ActionScope.setContent$default(actionScope, StringResources.DEFAULT_CONTENT);
            return UnitValue.INSTANCE;
         // For any other id, second is applied to obj as a function and its result is posted to
         // first as a SourceMediator.
         default:
            ((SourceMediator) this.first).post(((ObjectFunction) this.second).invoke(obj));
            return UnitValue.INSTANCE;
      }
   }

   // The first argument is ignored.
   public ContinuationDispatcher(Object ignored, Object obj, Object obj2, int i2) {
      // Fills the same fields as the main constructor, taking id from the last parameter.
      this.id = i2;
      this.first = obj;
      this.second = obj2;
   }
}
