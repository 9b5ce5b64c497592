/*
 * Runs one of many one-argument actions, chosen by the kind number given at construction. invoke
 * switches on kind, casts the stored receiver to the type that branch expects, and casts the
 * argument p the same way, so a receiver or argument of the wrong type fails with
 * ClassCastException. The branches cover UI state handling, preference pruning, path drawing for a
 * progress shape, pager drag handling, payment selection, map camera moves and database loads.
 * Most branches return UnitValue.INSTANCE. The others return a looked-up value or a new wrapper
 * around the receiver.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import dk.valviza.nda.core.gallery.input.GalleryInputFragment;
import dk.valviza.nda.core.payment.compose.NewPaymentActivity;
import dk.valviza.nda.core.payment.reepay.RegisterPaymentMobilePayRecurringActivity;
import dk.valviza.nda.persistency.dao.LocationRecordDao_Impl;
import dk.valviza.nda.persistency.dao.PassengerRequestRecordDao_Impl;
import dk.valviza.nda.repo.MiddlewareError;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.order.PaymentMethod;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class DispatchAction implements UnaryFunction {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case and every other value falls
     * to the default branch.
     */
    public final int kind;
    /**
     * Context object for the chosen branch, whose runtime type must match the cast that branch
     * performs.
     */
    public final Object receiver;

    public DispatchAction(
        int i,
        Object o
    ) {
        kind = i;
        receiver = o;
    }

    public DispatchAction(
        int i,
        Object o,
        Object p1
    ) {
        kind = i;
        receiver = o;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0: {
                // Releases the first size slots of the vector's content array; slots at or past
                // size are left untouched even if non-null.
                final var vector = (ObjectVector) this.receiver;
                final Object[] content = vector.content;
                final int size = vector.size;
                for (int i = 0; i < size; i++) {
                    ((Releasable) content[i]).release();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Maps a view state onto the fragment: HIDE_KEYBOARD hides the keyboard, LOADING
                // disables submit, an error re-enables submit and shows a dialog, SHOW_MESSAGE
                // shows a message dialog, and any other state is unreachable.
                final var termConditionsDao = (PurchaseDoneFragment2) this.receiver;
                final var uiState = (ViewState) p;
                if (Equality.areEqual(uiState, ViewStates.HIDE_KEYBOARD)) {
                    final View rootView = termConditionsDao.getView();
                    // getView is null before the fragment's view exists or after it is destroyed,
                    // so the keyboard is only hidden while a view is present.
                    if ((rootView != null)) {
                        final Context requireContext = termConditionsDao.requireContext();
                        WindowInsetsHelper.hideKeyboard(rootView, requireContext);
                    }
                } else if (Equality.areEqual(uiState, ViewStates.LOADING)) {
                    termConditionsDao.getBinding().submitButton.setEnabled(false);
                } else if ((uiState instanceof ErrorState)) {
                    final Context buttons = termConditionsDao.getContext();
                    // getContext returns null once the fragment is detached; in that case the
                    // button and dialog are skipped entirely.
                    if ((buttons != null)) {
                        termConditionsDao.getBinding().submitButton.setEnabled(true);
                        final MiddlewareError error = ((ErrorState) uiState).error;
                        // A null error still shows the dialog, with null title and message.
                        SharedHelpers.showErrorDialog(
                            buttons,
                            error != null ? error.getTitle() : null,
                            error != null ? error.getMessage() : null,
                            null
                        );
                    }
                } else {
                    if (!Equality.areEqual(uiState, ViewStates.SHOW_MESSAGE)) {
                        UnreachableKt.unreachable();
                        return null;
                    }
                    final Context context = termConditionsDao.getContext();
                    if ((context != null)) {
                        SharedHelpers.showMessageDialog(
                            context,
                            2131951874,
                            null,
                            12
                        );
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                final var var0 = ((FontLoader) this.receiver);
                // Rebuilds the request with its first constructor argument null while keeping
                // weight, style, synthesis and cache key, then resolves that request and unwraps
                // the result.
                final var request = (FontRequest) p;
                final FontWeightValue position = request.weight;
                final int style = request.style;
                final int synthesis = request.synthesis;
                final Object cacheKey = request.cacheKey;
                return var0.resolve(
                    new FontRequest(
                        null,
                        position,
                        style,
                        synthesis,
                        cacheKey
                    )
                ).getValue();
            }
            case 3: {
                final var source = (EffectSource) this.receiver;
                final var scope = (EffectScope) p;
                // Pairs the stored source with the incoming scope without running anything yet.
                return new PairAction(2, source, scope);
            }
            case 4: {
                final var fragment = (GalleryInputFragment) this.receiver;
                final var s = (String) p;
                // The post-increment shows the current count and then advances it, so NUMBER 3 and
                // value "x" display "Observed value (3): x" and leave NUMBER at 4.
                fragment.getBinding().valueText
                    .setText(String.format("%s",
                        Arrays.copyOf(new Object[]{TextConcat.of("Observed value (", fragment.NUMBER++, "): ", s)}, 1)));
                return UnitValue.INSTANCE;
            }
            case 5: {
                final var store = (DailyKeyStore) this.receiver;
                final var preferences = (MutablePreferences) p;
                final PreferenceKey countKey = DailyKeyStore.COUNT_KEY;
                // Keeps only today's entries: each set-valued preference that contains today's day
                // key becomes a one-element set of that key, each set without it is removed, and
                // the surviving count is stored under COUNT_KEY.
                long count = 0L;
                for (Map.Entry entry : (Set<Map.Entry>) preferences.asMap().entrySet()) {
                    // Non-set values, including the long stored under COUNT_KEY, are skipped and
                    // never counted.
                    if (!(entry.getValue() instanceof Set)) {
                        continue;
                    }
                    final PreferenceKey key = (PreferenceKey) entry.getKey();
                    final Set value = (Set) entry.getValue();
                    // The day key is recomputed on every entry, so a run that crosses a day
                    // boundary can compare entries against different days.
                    final String day = store.dayKey(System.currentTimeMillis());
                    if (!value.contains(day)) {
                        // entries of another day are dropped
                        preferences.remove(key);
                        continue;
                    }
                    final Object[] elements = {day};
                    // A fresh one-element set replaces the stored set, so any other days it held
                    // are dropped.
                    final HashSet set = new HashSet<>(1);
                    final Object element = elements[0];
                    Objects.requireNonNull(element);
                    if (!set.add(element)) {
                        ErrorHelper.duplicateElement(element, "duplicate element: ");
                        return null;
                    }
                    preferences.set(key, Collections.unmodifiableSet(set));
                    count += 1L;
                }
                // With no surviving entries the count key is removed rather than set to zero.
                if (count == 0L) {
                    preferences.remove(countKey);
                } else {
                    preferences.set(countKey, count);
                }
                return null;
            }
            case 6: {
                final var viewModel4 = (SearchViewModel) this.receiver;
                final var drawer = (CanvasScope) p;
                final float offsetPx = ((FloatValue) viewModel4.progress.current()).value;
                // Height of the cut strip in pixels: the progress value scaled by the canvas
                // scale, so progress 30 at scale 2 gives 60.
                final float drawDistance = drawer.getScale() * offsetPx;
                final var path = PathFactory.create();
                final ShapeProvider shape = viewModel4.shape;
                // When no shape is set, the outline comes from the current local shapes resolved
                // with cornerExtraSmallTop; either way it is sized to the canvas and follows its
                // layout direction.
                final ShapeOutline outline = (shape == null
                    ? ShapeResolver.resolve(
                        (Shapes) ComposeHelpers.currentValueOf(viewModel4, ShapeResolver.LOCAL_SHAPES),
                        TravelUiUtils.cornerExtraSmallTop)
                    : shape).createOutline(
                    (drawer.state.getSize()),
                    drawer.state.getLayoutDirection(),
                    drawer
                );
                // Each outline variant goes through its own PathWrapper call; any other outline
                // type is unreachable.
                if ((outline instanceof MoveOutline)) {
                    PathWrapper.addMove(path, ((MoveOutline) outline).geometry);
                } else if ((outline instanceof LineOutline)) {
                    PathWrapper.addLine(path, ((LineOutline) outline).geometry);
                } else {
                    if (!(outline instanceof PathOutline)) {
                        UnreachableKt.unreachable();
                        return null;
                    }
                    PathWrapper.addOutlinePath(path, ((PathOutline) outline).geometry);
                }
                final var flippedPath = PathFactory.create();
                // size is packed as width in the high and height in the low 32 bits
                final float top = (Float.intBitsToFloat((int) (drawer.state.getSize() & 0xffffffffL)) - drawDistance);
                final float right = (Float.intBitsToFloat((int) (drawer.state.getSize() >> 32)));
                final float bottom = (Float.intBitsToFloat((int) (drawer.state.getSize() & 0xffffffffL)));
                if ((java.lang.Float.isNaN(0.0f))
                    || (java.lang.Float.isNaN(top))
                    || (java.lang.Float.isNaN(right))
                    || (java.lang.Float.isNaN(bottom))) {
                    PathFactory.reportError("Invalid rectangle, make sure no value is NaN");
                }
                // The rect is created lazily and then reused for addRect.
                if (flippedPath.rect == null) {
                    flippedPath.rect = new RectF();
                }
                final RectF bounds2 = flippedPath.rect;
                bounds2.set(0.0f, top, right, bottom);
                final Path bounds3 = flippedPath.path;
                final RectF bounds4 = flippedPath.rect;
                bounds3.addRect(bounds4, Path.Direction.CCW);
                final var combinedPath = PathFactory.create();
                // Combines the rectangle path with the outline path using mode 1 into a third
                // path, leaving both inputs unchanged.
                combinedPath.combine(flippedPath, path, 1);
                // Records a continuation tagged 15 that carries the combined path and the view
                // model.
                return drawer.record(
                    new TaggedContinuation(
                        (15),
                        combinedPath,
                        viewModel4
                    )
                );
            }
            case 7: {
                var measurer = (Measurer) this.receiver;
                // Looks up the measurer's value for the integer argument.
                return measurer.valueAt((Integer) p);
            }
            case 8: {
                var page = (Page) this.receiver;
                // Handles one drag delta. The sign is flipped on entry and flipped back on return,
                // so the result is the amount consumed in the caller's sign.
                float f = -(Float) p;
                // the drag is only consumed when the pager can move in that direction
                if (f < 0.0f && !page.canMoveBackward() || (f > 0.0f && !page.canMoveForward())) {
                    f = 0.0f;
                } else {
                    // A pending scroll above half a unit should have been settled by the previous
                    // call, so seeing one here is reported as a failure.
                    if (!(Math.abs(page.pendingScroll) <= 0.5f)) {
                        DebugLogKt.fail("entered drag with non-zero pending scroll");
                    }
                    page.pendingScroll += f;
                    // Sub-unit drags only accumulate; once the total passes 0.5 it is rounded to
                    // whole steps, so a pending 2.4 moves the anchor by 2.
                    if (Math.abs(page.pendingScroll) > 0.5f) {
                        float coerceRange = page.pendingScroll;
                        int clampIndex = FloatRounding.roundToInt(coerceRange);
                        // The step direction is reversed unless the pager is reversed; a null
                        // result means no anchor lies that far away.
                        Anchor rawPosition = ((Anchor) page.anchorsState.getValue())
                            .offsetBy(clampIndex, !page.reversed);

                        if (rawPosition != null) {
                            final Anchor pagerState = page.lastAnchor;
                            if (pagerState != null) {
                                // When a last anchor is tracked it must also move by the same
                                // steps; if it cannot, the whole move is abandoned.
                                final Anchor adjustedPosition = pagerState.offsetBy(clampIndex, true);
                                if (adjustedPosition == null) {
                                    rawPosition = null;
                                } else {
                                    page.lastAnchor = adjustedPosition;
                                }
                            }
                        }
                        if ((rawPosition != null)) {
                            // On success the new anchor is applied, the change signal is raised,
                            // and applyScroll receives the accumulated amount minus whatever
                            // pendingScroll now holds.
                            page.update(rawPosition, page.reversed, true);
                            page.changeSignal.setValue(UnitValue.INSTANCE);
                            page.applyScroll(coerceRange - page.pendingScroll, rawPosition);
                        } else {
                            // Without a target anchor any running animation is cancelled and the
                            // scroll is applied against the current anchor.
                            final Cancellable animation = page.animation;
                            if (animation != null) {
                                animation.cancel();
                            }
                            page.applyScroll(coerceRange - page.pendingScroll, page.currentAnchor());
                        }
                    }
                    // A remainder still above half a unit is treated as not consumed: it is
                    // removed from f and pendingScroll is cleared.
                    if (!(Math.abs(page.pendingScroll) <= 0.5f)) {
                        f -= page.pendingScroll;
                        page.pendingScroll = 0.0f;
                    }
                }
                return -f;
            }
            case 9: {
                final var store = (Store) this.receiver;
                // Wraps the store in a runner of kind 10 without running it.
                return new TaskRunner2(10, store);
            }
            case 10: {
                final var supplier = (Supplier) this.receiver;
                // Wraps the supplier in a runner of kind 12 without running it.
                return new TaskRunner2(12, supplier);
            }
            case 11: {
                // Searches the lookup's own entries for the integer key.
                return ((Lookup) this.receiver).find(
                    (Integer) p,
                    ((Lookup) this.receiver).entries
                );
            }
            case 12: {
                final var counter = (Counter) this.receiver;
                // Same drag algorithm as case 8, but on a Counter using Math.round; it also marks
                // the counter as dragging before accumulating.
                float f = -(Float) p;
                // the drag is only consumed when the pager can move in that direction
                if (f < 0.0f && !counter.canMoveBackward() || (f > 0.0f && !counter.canMoveForward())) {
                    f = 0.0f;
                } else {
                    if (!(Math.abs(counter.pendingScroll) <= 0.5f)) {
                        DebugLogKt.fail("entered drag with non-zero pending scroll");
                    }
                    counter.dragging = true;
                    counter.pendingScroll += f;
                    if (Math.abs(counter.pendingScroll) > 0.5f) {
                        final float pendingScroll = counter.pendingScroll;
                        // Math.round rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2.
                        final int roundedScroll = Math.round(pendingScroll);
                        DragAnchors overscrolledPage = ((DragAnchors) counter.anchorsState.getValue())
                            .offsetBy(roundedScroll, !counter.reversed);
                        if (overscrolledPage != null) {
                            final DragAnchors pagerState = counter.lastAnchor;
                            if (pagerState != null) {
                                final DragAnchors adjustedPage = pagerState.offsetBy(roundedScroll, true);
                                if (adjustedPage == null) {
                                    overscrolledPage = null;
                                } else {
                                    counter.lastAnchor = adjustedPage;
                                }
                            }
                        }
                        if (overscrolledPage != null) {
                            counter.update(overscrolledPage, counter.reversed, true);
                            counter.changeSignal.setValue(UnitValue.INSTANCE);
                            counter.applyScroll(pendingScroll - counter.pendingScroll, overscrolledPage);
                        } else {
                            final Cancellable animation = counter.animation;
                            if (animation != null) {
                                animation.cancel();
                            }
                            counter.applyScroll(pendingScroll - counter.pendingScroll, counter.currentAnchor());
                        }
                    }
                    if (!(Math.abs(counter.pendingScroll) <= 0.5f)) {
                        f -= counter.pendingScroll;
                        counter.pendingScroll = 0.0f;
                    }
                }
                return -f;
            }
            case 13: {
                final var filter = (ValueFilter) this.receiver;
                // A null filter accepts every value.
                return filter != null ? filter.accepts(p) : true;
            }
            case 14: {
                final var location = (LocationRecordDao_Impl) this.receiver;
                final var asLocationRecord = (DbConnection) p;
                // Runs the favourite-location load on the given connection and returns its result.
                return LocationRecordDao_Impl.runLoadFavoriteLocations(location, asLocationRecord);
            }
            case 15: {
                final Context lifecycleContext = (FragmentActivity) this.receiver;
                final var authState = (AuthResult) p;
                // Only failures are handled here; an error whose code is CANCELLED shows no
                // dialog, and success does nothing.
                if ((authState instanceof AuthError)) {
                    final var authError = ((AuthError) authState).getCode();
                    if (!Equality.areEqual(authError, AuthErrorCodes.CANCELLED)) {
                        SharedHelpers.showErrorDialog(
                            lifecycleContext,
                            null,
                            lifecycleContext.getString(2131952299),
                            null
                        );
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                final var n = (MapItem2) p;
                // Returns the first MarkerItem whose item equals the argument, skipping every
                // other element type; null when none matches.
                for (final Object mapElement : ((MapMarkers) this.receiver).items) {
                    if (mapElement instanceof MarkerItem && ((MarkerItem) mapElement).item.equals(n)) {
                        return (MarkerItem) mapElement;
                    }
                }
                return null;
            }
            case 17: {
                final var point = (LatLng) this.receiver;
                final var map = (MapController) p;
                // Centres the camera on the stored point at zoom 16 with zero tilt and zero
                // bearing.
                map.moveCamera(new CameraPosition(point, 16.0f, 0.0f, 0.0f));
                return UnitValue.INSTANCE;
            }
            case 18: {
                ((Resettable) this.receiver).reset();
                return UnitValue.INSTANCE;
            }
            case 19: {
                return ((Indexer) this.receiver).itemAt(
                    (Integer) p
                );
            }
            case 20: {
                var anim = (AnimationRunner) this.receiver;
                final var animationTarget = (AnimationTarget) p;
                // The scale is targetSize divided by baseSize at the current animation value;
                // target 50 over base 100 gives 0.5, and a zero base falls back to 1.
                final var complexity = ((Number) anim.currentValue()).floatValue();
                var start = AnimationMath.targetSize(animationTarget, complexity);
                var target = AnimationMath.baseSize(animationTarget, complexity);
                start = (target != 0.0f ? start / target : 1.0f);
                animationTarget.setScale(start);
                animationTarget.setOrigin(AnimationMath.ORIGIN);
                return UnitValue.INSTANCE;
            }
            case 21: {
                // Converts the fixed value 56 with the receiver's converter.
                return ((DensityConverter) this.receiver).toPixels((56.0f));
            }
            case 22: {
                final Dialog dialog = (ShowableDialog) this.receiver;
                // The dialog is shown immediately; the returned runner of kind 14 holds the dialog
                // for later use.
                dialog.show();
                return new TaskRunner2(14, dialog);
            }
            case 23: {
                final var intent = (File) p;
                // Creates a locker for the given file using the factory's shared config.
                return new FileLocker(((LockFactory) this.receiver).config, intent);
            }
            case 24: {
                final var disposer = (FileHandle) this.receiver;
                disposer.finish(null);
                return UnitValue.INSTANCE;
            }
            case 25: {
                final var ticketQuery = (CommuterViewModel) this.receiver;
                final var product = (Product) p;
                ticketQuery.selectedProduct.setValue(product);
                return UnitValue.INSTANCE;
            }
            case 26: {
                final var ticketQuery = (NewPaymentActivity) this.receiver;
                final var selectedPaymentOption = (PaymentOption) p;
                // Ordinals 0 and 1 select an offered payment method, 2 opens recurring
                // registration, 3 does nothing, and any other ordinal is unreachable.
                switch (selectedPaymentOption.ordinal()) {
                    default: {
                        UnreachableKt.unreachable();
                        return null;
                    }
                    case 0:
                    case 1: {
                        final CheckoutState checkoutState = ticketQuery.getPaymentMethodViewModel();
                        PaymentMethod paymentMethodByCode = null;
                        switch (selectedPaymentOption.ordinal()) {
                            default: {
                                UnreachableKt.unreachable();
                                return null;
                            }
                            case 0: {
                                // Picks the first new payment method whose code is "MOBILE_PAY";
                                // if none matches, null is selected.
                                for (final Object element : checkoutState.getNewPaymentMethods()) {
                                    if (Equality.areEqual(((PaymentMethod) element).getCode(), "MOBILE_PAY")) {
                                        paymentMethodByCode = (PaymentMethod) element;
                                        break;
                                    }
                                }
                                break;
                            }
                            case 1: {
                                // Picks the first new payment method whose code is "CREDIT_CARD";
                                // if none matches, null is selected.
                                for (final Object element : checkoutState.getNewPaymentMethods()) {
                                    if (Equality.areEqual(((PaymentMethod) element).getCode(), "CREDIT_CARD")) {
                                        paymentMethodByCode = (PaymentMethod) element;
                                        break;
                                    }
                                }
                                break;
                            }
                            case 2: {
                                for (final Object element : checkoutState.getStoredPaymentMethods()) {
                                    if (Equality.areEqual(((PaymentMethod) element).getCode(), "MOBILE_PAY_RECURRING")) {
                                        paymentMethodByCode = (PaymentMethod) element;
                                        break;
                                    }
                                }
                                break;
                            }
                            case 3: {
                                for (final Object element : checkoutState.getStoredPaymentMethods()) {
                                    if (Equality.areEqual(((PaymentMethod) element).getCode(), "SAVED_CREDIT_CARD")) {
                                        paymentMethodByCode = (PaymentMethod) element;
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        checkoutState.selectedPaymentMethod.select(paymentMethodByCode);
                        return UnitValue.INSTANCE;
                    }
                    case 2: {
                        // Launches the registration screen through the activity's result launcher,
                        // so the outcome comes back through that launcher's callback.
                        ticketQuery.resultLauncher
                            .launch(
                                new Intent(ticketQuery, RegisterPaymentMobilePayRecurringActivity.class)
                            );
                        return UnitValue.INSTANCE;
                    }
                    case 3: {
                        return UnitValue.INSTANCE;
                    }
                }
            }
            case 27: {
                final var holder = (ItemListHolder) this.receiver;
                final var config = (ItemListConfig) p;
                final List items = holder.items;
                // The config receives the holder's list reference itself, so later changes to that
                // list are visible through both.
                config.items = items;
                return UnitValue.INSTANCE;
            }
            case 28: {
                final var viewModel = (PageSource) this.receiver;
                final float offsetFactor = ((Float) p);
                final PagerModel pager = viewModel.pager;
                final float p1;
                // Converts a pixel offset into whole pages: offset 260 with page size 100 gives
                // 2.6, which rounds to 3 pages past the current page, and the result is kept
                // within range by coercePage.
                if (pager.getPageSize() != 0) {
                    p1 = offsetFactor / pager.getPageSize();
                } else {
                    // A zero page size means no movement, so the current page is re-coerced and
                    // stored.
                    p1 = 0f;
                }
                final var index = FloatRounding.roundToInt(p1);
                final var j1 = pager.coercePage(pager.getCurrentPage() + index);
                pager.pageState.set(j1);
                return UnitValue.INSTANCE;
            }
            default: {
                // Every kind not listed above lands here and loads all passenger request records
                // on the given connection.
                final var bookingTerms = (PassengerRequestRecordDao_Impl) this.receiver;
                final var dbConnection = (DbConnection) p;
                return PassengerRequestRecordDao_Impl.getAllRecords(bookingTerms, dbConnection);
            }
        }
    }
}
