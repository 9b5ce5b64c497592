/*
 * Packs up to eight captured values and a variant number so that one SuspendFunction2 class can
 * serve as composable content for several screens. invoke receives the Composer and the
 * changed-flags integer, casts the slots back to the types its variant expects, and then either
 * renders directly or forwards to a screen composable. Variants 0 and 4 and the default branch
 * test the changed flags and skip their group when allowed. Variants 1, 2, 3 and 5 always forward,
 * passing ComposeBits.interleaveBits(1) as the callee's flags. Each case must read slots in the
 * same layout its constructor wrote them.
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.ProductCategory;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

// Composable lambda shared by several screens; the variant selects the body and the captured values it uses.
public final class ComposeLambda4 implements SuspendFunction2 {
   /**
    * Values 0 to 5 pick their own case; 6 and any other value fall to the default navigation
    * branch.
    */
   public final int variant;
   public final Object first;
   public final Object second;
   /**
    * Slot names do not follow argument order: typed constructors put some arguments into third,
    * fourth and sixth out of sequence. Check the matching case before moving a value to another
    * slot.
    */
   public final Object fourth;
   public final Object third;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;
   public final Object eighth;

   /**
    * Builds variant 1. The flags argument is accepted but not stored.
    */
   public ComposeLambda4(Modifier2 modifier, ComposeKey composeKey, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, Function0 function0, Function1 function1, Function0 function02, Function0 function03, int flags) {
      this.variant = 1;
      this.first = modifier;
      this.second = composeKey;
      this.sixth = suspendFunction2;
      this.third = suspendFunction22;
      this.fourth = function0;
      this.fifth = function1;
      this.seventh = function02;
      this.eighth = function03;
   }

   /**
    * Builds variant 6, which reaches the default branch. primaryContent goes to sixth and
    * secondaryContent to third, matching the reads in that branch.
    */
   public ComposeLambda4(JourneyContext journeyContext, PurchaseState purchaseState, SuspendFunction2 primaryContent, SuspendFunction2 secondaryContent, EmptyDialogFragment dialog, Function0 firstAction, Function0 secondAction, MutableState dialogVisible) {
      this.variant = 6;
      this.first = journeyContext;
      this.second = purchaseState;
      this.sixth = primaryContent;
      this.third = secondaryContent;
      this.fourth = dialog;
      this.fifth = firstAction;
      this.seventh = secondAction;
      this.eighth = dialogVisible;
   }

   /**
    * Builds variant 2. products lands in fourth and product in third, matching the reads in case
    * 2.
    */
   public ComposeLambda4(ProductCategory category, OffsetDateTime time, List products, Product product, Function0 firstAction, Function0 secondAction, Function1 onSelect, Function0 thirdAction, int flags) {
      this.variant = 2;
      this.first = category;
      this.second = time;
      this.fourth = products;
      this.third = product;
      this.fifth = firstAction;
      this.sixth = secondAction;
      this.seventh = onSelect;
      this.eighth = thirdAction;
   }

   /**
    * Generic form for the remaining variants; slots are stored in argument order.
    */
   public ComposeLambda4(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
   }

   /**
    * Same as the generic form; flags is ignored.
    */
   public ComposeLambda4(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, int flags, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.variant) {
      case 0: {
         LatLngBounds targetBounds = (LatLngBounds)this.first;
         BikeParkingDoorLock mapState = (BikeParkingDoorLock)this.second;
         ArrayList items = (ArrayList)this.third;
         List routes = (List)this.fourth;
         ErrorHolder errorHolder = (ErrorHolder)this.fifth;
         SuspendFunction2 content = (SuspendFunction2)this.sixth;
         ParcelableFloatState floatState = (ParcelableFloatState)this.seventh;
         MapItem mapItem = (MapItem)this.eighth;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // Bit 0 of changed, together with whether the low two bits equal 2, decides if this group
         // runs. Otherwise skipToGroupEnd keeps the previous output.
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The remembered values in this branch are read in a fixed order: saved camera
            // position, visible bounds, overlap flag, then route callback. The composer matches
            // them by call order, so adding, removing or reordering a rememberedValue call here
            // shifts every later slot.
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == ComposerCache.EMPTY) {
               // Holds the last CameraPosition saved while the target area was in view. It starts
               // as null, so nothing is restored until a position has been saved.
               rememberedState = ComposeUiUtils.mutableStateOf(null);
               composer.updateRememberedValue(rememberedState);
            }

            MutableState cameraPositionState = (MutableState)rememberedState;
            MapHandle handle = mapState.getMapHandle();
            // The visible bounds are recomputed when the camera value differs from the last
            // composition, including a change to or from null.
            boolean cameraChanged = composer.changed(handle != null ? handle.getCamera() : null);
            Object rememberedBounds = composer.rememberedValue();
            if (cameraChanged || rememberedBounds == ComposerCache.EMPTY) {
               MapHandle currentHandle = mapState.getMapHandle();
               MapCamera camera;
               if (currentHandle != null) {
                  camera = currentHandle.getCamera();
               } else {
                  camera = null;
               }

               LatLngBounds visibleBounds = null;
               if (camera != null) {
                  VisibleRegion region = camera.getVisibleRegion();
                  if (region != null) {
                     visibleBounds = region.latLngBounds;
                  }
               }

               // The remembered bounds are null when there is no map handle, camera or visible
               // region. Null bounds make the overlap test below false.
               composer.updateRememberedValue(visibleBounds);
               rememberedBounds = visibleBounds;
            }

            LatLngBounds currentBounds = (LatLngBounds)rememberedBounds;
            // The non-short-circuit | makes both changed calls run every time, so both keys stay
            // recorded. With ||, the second call would be skipped whenever the first reports a
            // change.
            boolean boundsChanged = composer.changed(targetBounds) | composer.changed(currentBounds);
            Object rememberedOverlap = composer.rememberedValue();
            if (boundsChanged || rememberedOverlap == ComposerCache.EMPTY) {
               boolean overlaps = false;
               // Tests for a strict rectangle intersection. With target latitudes 55 to 56 and
               // visible latitudes 55.5 to 57, both 55 < 57 and 56 > 55.5 hold, and longitudes are
               // tested the same way. Bounds that only touch at an edge do not count.
               if (currentBounds != null) {
                  LatLng southwest = targetBounds.southwest;
                  LatLng otherNortheast = currentBounds.northeast;
                  if (southwest.latitude < otherNortheast.latitude) {
                     LatLng northeast = targetBounds.northeast;
                     LatLng otherSouthwest = currentBounds.southwest;
                     overlaps = northeast.latitude > otherSouthwest.latitude
                        && southwest.longitude < otherNortheast.longitude
                        && northeast.longitude > otherSouthwest.longitude;
                  }
               }

               rememberedOverlap = overlaps;
               composer.updateRememberedValue(rememberedOverlap);
            }

            // While the target area overlaps the view, the current camera position is saved. When
            // it stops overlapping, the last saved position is applied, moving the camera back.
            if ((Boolean)rememberedOverlap) {
               cameraPositionState.setValue(mapState.getCameraPosition());
            } else {
               CameraPosition savedPosition = (CameraPosition)cameraPositionState.getValue();
               if (savedPosition != null) {
                  mapState.moveCamera(AppHelpers.newCameraPosition(savedPosition));
               }
            }

            boolean routesChanged = composer.changedInstance(routes) | composer.changedInstance(mapState);
            Object routeCallback = composer.rememberedValue();
            // The route callback is rebuilt only when routes or mapState change by instance;
            // otherwise the callback passed on keeps the same identity.
            if (routesChanged || routeCallback == ComposerCache.EMPTY) {
               routeCallback = new MultiActionLambda(10, routes, mapState);
               composer.updateRememberedValue(routeCallback);
            }

            // Shows the items with these inputs: the remembered route callback, a dispatcher over
            // routes, mapState, errorHolder, content and floatState, a retained wrapper around
            // mapItem, and an ErrorLambda for errorHolder. The trailing integer is passed as the
            // callee's changed flags.
            MapRouteComposable.show(
               items,
               (Function1)routeCallback,
               new FiveSlotLambdaDispatcher(routes, mapState, errorHolder, content, floatState, 2),
               null,
               null,
               SequenceBuilder.INSTANCE,
               ComposableLambdaHelper.rememberRetainedState(2144932961, new ComposeLambdaWrapper2(4, mapItem), composer),
               0L,
               0L,
               null,
               new ErrorLambda(0, errorHolder),
               composer,
               1769472
            );
         } else {
            // A skipped group leaves every remembered slot in this branch untouched.
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 1: {
         Modifier2 modifier = (Modifier2)this.first;
         ComposeKey composeKey = (ComposeKey)this.second;
         SuspendFunction2 content = (SuspendFunction2)this.sixth;
         SuspendFunction2 secondContent = (SuspendFunction2)this.third;
         Function0 firstAction = (Function0)this.fourth;
         Function1 onSelect = (Function1)this.fifth;
         Function0 secondAction = (Function0)this.seventh;
         Function0 thirdAction = (Function0)this.eighth;
         Composer composer = (Composer)composerArg;
         // Ignores changedArg and always forwards all eight captured values.
         CoordinateMapper.renderSection(modifier, composeKey, content, secondContent, firstAction, onSelect, secondAction, thirdAction, composer, ComposeBits.interleaveBits(1));
         return Unit.INSTANCE;
      }
      case 2: {
         ProductCategory category = (ProductCategory)this.first;
         OffsetDateTime time = (OffsetDateTime)this.second;
         List products = (List)this.fourth;
         Product product = (Product)this.third;
         Function0 firstAction = (Function0)this.fifth;
         Function0 secondAction = (Function0)this.sixth;
         Function1 onSelect = (Function1)this.seventh;
         Function0 thirdAction = (Function0)this.eighth;
         Composer composer = (Composer)composerArg;
         ComposableLambdaHelper.ProductContent(category, time, products, product, firstAction, secondAction, onSelect, thirdAction, composer, ComposeBits.interleaveBits(1));
         return Unit.INSTANCE;
      }
      case 3: {
         Long selected = (Long)this.first;
         Function1 onDateSelected = (Function1)this.second;
         CalendarConfig config = (CalendarConfig)this.third;
         CalendarState state = (CalendarState)this.fourth;
         CalendarHelper helper = (CalendarHelper)this.fifth;
         DateRange2 range = (DateRange2)this.sixth;
         CalendarColors colors = (CalendarColors)this.seventh;
         FocusRequester focusRequester = (FocusRequester)this.eighth;
         Composer composer = (Composer)composerArg;
         ScreenLayouts.layout(selected, onDateSelected, config, state, helper, range, colors, focusRequester, composer, ComposeBits.interleaveBits(1));
         return Unit.INSTANCE;
      }
      case 4: {
         Source3 source = (Source3)this.first;
         Function0 firstAction = (Function0)this.second;
         MutableState firstState = (MutableState)this.third;
         ImageLoader imageLoader = (ImageLoader)this.fourth;
         MutableState secondState = (MutableState)this.fifth;
         PurchaseState purchaseState = (PurchaseState)this.sixth;
         Function0 secondAction = (Function0)this.seventh;
         Function0 thirdAction = (Function0)this.eighth;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Both arguments of ShapeHolder.create come from the same dimension resource. The
            // slider content is retained under a fixed key and carries the seven remaining
            // captured values.
            ProductCard.SliderTrack(
               source,
               null,
               false,
               ShapeHolder.create(ResourceUtils.dimensionResource(2131166255, composer), ResourceUtils.dimensionResource(2131166255, composer)),
               0.0F,
               0L,
               0L,
               0L,
               ComposableLambdaHelper.rememberRetainedState(
                  -589262233, new SliderContent(firstAction, firstState, imageLoader, secondState, purchaseState, secondAction, thirdAction), composer
               ),
               composer,
               100663304
            );
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 5: {
         Source3 source = (Source3)this.first;
         PurchaseState purchaseState = (PurchaseState)this.second;
         ImageLoader imageLoader = (ImageLoader)this.third;
         String firstText = (String)this.fourth;
         String secondText = (String)this.fifth;
         Function0 firstAction = (Function0)this.sixth;
         Function0 secondAction = (Function0)this.seventh;
         Function0 thirdAction = (Function0)this.eighth;
         Composer composer = (Composer)composerArg;
         ComposeNodeUpdater.update(
            source, purchaseState, imageLoader, firstText, secondText, firstAction, secondAction, thirdAction, composer, ComposeBits.interleaveBits(1)
         );
         return Unit.INSTANCE;
      }
      default: {
         JourneyContext journeyContext = (JourneyContext)this.first;
         PurchaseState purchaseState = (PurchaseState)this.second;
         SuspendFunction2 primaryContent = (SuspendFunction2)this.sixth;
         SuspendFunction2 secondaryContent = (SuspendFunction2)this.third;
         EmptyDialogFragment dialog = (EmptyDialogFragment)this.fourth;
         Function0 firstAction = (Function0)this.fifth;
         Function0 secondAction = (Function0)this.seventh;
         MutableState dialogVisible = (MutableState)this.eighth;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Visibility is read from the captured MutableState each time this branch runs.
            boolean visible = (Boolean)dialogVisible.getValue();
            Object onDismiss = composer.rememberedValue();
            // The dismiss setter is created once and never rebuilt. It captures only
            // dialogVisible, a final slot that this instance never replaces.
            if (onDismiss == ComposerCache.EMPTY) {
               onDismiss = new StateSetter(dialogVisible, 27);
               composer.updateRememberedValue(onDismiss);
            }

            ArrayHelper.ConfirmationDialog(journeyContext, visible, (Function0)onDismiss, composer, 384);
            // Because | does not short-circuit, all seven changed calls run every time and each
            // input's key stays current. The navigation function is rebuilt when any input differs
            // or none has been remembered yet.
            boolean inputsChanged = composer.changedInstance(journeyContext)
               | composer.changed(primaryContent)
               | composer.changed(secondaryContent)
               | composer.changedInstance(purchaseState)
               | composer.changedInstance(dialog)
               | composer.changed(firstAction)
               | composer.changed(secondAction);
            Object navigate = composer.rememberedValue();
            if (inputsChanged || navigate == ComposerCache.EMPTY) {
               SearchNavigationFunction navigation = new SearchNavigationFunction(journeyContext, primaryContent, secondaryContent, purchaseState, dialog, firstAction, secondAction);
               composer.updateRememberedValue(navigation);
               navigate = navigation;
            }

            // The remembered navigation function is passed as the Function1 argument, together
            // with the view tag for the main search screen.
            IconFactory.navigation(
               purchaseState,
               "NAV_VIEW_MAIN_SEARCH",
               null,
               null,
               null,
               null,
               null,
               null,
               (Function1)navigate,
               composer,
               48
            );
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
