/*
 * Runs one of thirty behaviours, cases 0 to 28 plus a default branch, each time invoke is called,
 * chosen by the classId fixed at construction. The three captured Objects are read once and cast
 * to the types the chosen branch needs, so a classId built with captures of other types fails with
 * ClassCastException inside invoke. The branches include lifecycle and LiveData observer
 * registration, layout placement, text highlight drawing, scroll and animation consumption, menu
 * building, settings route registration and activity launching. Most branches return
 * UnitValue.INSTANCE; the registration branches return a disposal object, case 15 returns a
 * MapView, case 17 returns the DAO result, and some branches return null.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.textclassifier.TextClassification;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

import dk.valviza.nda.core.GenericActivity;
import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.betakey.BetaEntryActivity;
import dk.valviza.nda.core.family.FamilyActivity;
import dk.valviza.nda.core.history.TicketHistoryActivity;
import dk.valviza.nda.core.settings.SettingsComposables;
import dk.valviza.nda.core.settings.SettingsDestinations;
import dk.valviza.nda.core.settings.SettingsNavigator;
import dk.valviza.nda.core.transfer.TransferActivity;
import dk.valviza.nda.persistency.dao.JourneySearchRecordDao_Impl;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneysResult;
import dk.valviza.nda.repo.model.journey.ProductCategory;
import dk.valviza.nda.repo.model.order.PaymentMethod;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

// Holds the bodies of several small lambdas; classId selects which one runs.
public final class MultiActionFunction implements ClickCallback {
    /**
     * Selects the invoke branch; any value from 29 upward, as well as any value not matched by a
     * case, falls into the default branch.
     */
    public final int classId;
    /**
     * The three captured values; their meaning and runtime type depend only on classId, and invoke
     * casts them without checks.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes classId to 15, the map view branch: third supplies the GoogleMapOptions, first
     * receives the options flag, and second builds the MapView.
     */
    public MultiActionFunction(Callable2 third, BooleanFlag first, MapViewFactory second) {
        classId = 15;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes classId to 6, the scroll consumption branch; spec is accepted but not stored in any
     * field.
     */
    public MultiActionFunction(SliderState first, AnimationSpecHolder spec, CoroutineJob second, OverscrollController third) {
        classId = 6;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes classId to 8, the animation consumption branch; first and third are the mutable boxes
     * for the last value and the velocity, and decaySpec is not stored.
     */
    public MultiActionFunction(FloatBox first, ScrollConsumer second, FloatBox third, DecaySpec decaySpec) {
        classId = 8;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // The first argument is stored as the second captured value.
    public MultiActionFunction(Object second, Object first, MutableLiveData2 third, int classId) {
        this.classId = classId;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Stores the arguments in their own order; the caller must pass a classId whose branch casts
     * first, second and third to the types supplied here.
     */
    public MultiActionFunction(Object first, Object second, Object third, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // The second argument is stored as the third captured value.
    public MultiActionFunction(Object first, Object third, Object second, boolean marker, int classId) {
        this.classId = classId;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Copies the captures into locals, then switches on classId; each branch interprets arg
     * differently, as a placement scope, a float delta, a Context, a list or a settings item, so
     * callers must pass the type the branch expects.
     */
    @Override
    public final Object invoke(Object arg) {
        // The orientation constants are loaded up front because cases 11 and 12 compare the node
        // orientation against them by identity.
        int classId = this.classId;
        LayoutOrientation vertical = LayoutOrientation.Vertical;
        LayoutOrientation horizontal = LayoutOrientation.Horizontal;
        Intent intent = null;
        // intent and result start as null, so any branch that returns result without assigning it
        // returns null.
        PackedColor resolvedColor = null;
        Object result = null;
        // Starts as 1, meaning "large"; case 1 clears it when the content is narrow, which
        // switches that branch to the smaller insets.
        int large = 1;
        // The shared return value for the branches that produce no other result.
        UnitValue unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (classId) {
            // Attaches a LifecycleCallbackObserver wrapping the callback to the owner's lifecycle,
            // then returns a DisposeAction holding onDispose, the owner and that observer so the
            // caller can undo the registration later.
            case 0:
                {
                    LifecycleHost owner = (LifecycleHost) first;
                    ClickCallback callback = (ClickCallback) second;
                    Callable2 onDispose = (Callable2) third;
                    LifecycleCallbackObserver observer = new LifecycleCallbackObserver(0, callback);
                    owner.getLifecycle().addObserver(observer);
                    return new DisposeAction(onDispose, owner, observer, 0);
                }
            case 1:
                {
                    PlaceableChild content = (PlaceableChild) first;
                    DensityScope density = (LayoutMeasureScope) second;
                    PlaceableChild button = (PlaceableChild) third;
                    PlacementContext scope = (PlacementContext) arg;
                    // Content at or below the wide threshold in pixels uses insets of 6 on both
                    // axes; wider content uses 12 horizontally and 14 vertically, converted to
                    // pixels through density.
                    if (content.width <= density.roundToPx(TooltipSizes.wideThreshold)) {
                        large = 0;
                    }
                    float horizontalInset = large != 0 ? 12.0F : 6.0F;
                    float verticalInset = large != 0 ? 14.0F : 6.0F;
                    // The button is placed first at the origin; the content is then offset
                    // relative to the button's size.
                    PlacementContext.place(scope, button, 0, 0);
                    // x is the button width minus the horizontal inset, capped so the content ends
                    // at the end alignment line. When that line is absent, positive infinity casts
                    // to Integer.MAX_VALUE and the first term wins. For example, a 48 px button, a
                    // 12 px inset and 20 px content give x = min(36, MAX_VALUE - 20) = 36.
                    int x = Math.min(button.width - density.roundToPx(horizontalInset),
                            (int) scope.lineOrDefault(AlignmentLineKeys.endLine, Float.POSITIVE_INFINITY) - content.width);
                    // The content is lifted above the button's top edge by its own height, then
                    // pushed down by the vertical inset.
                    int negativeHeight = -content.height;
                    // y is the vertical inset minus the content height, but never above the top
                    // alignment line. When the line is absent, negative infinity casts to
                    // Integer.MIN_VALUE so the first term wins: a 12 px inset with 20 px content
                    // gives y = -8.
                    PlacementContext.place(scope, content, x, Math.max(density.roundToPx(verticalInset) + negativeHeight,
                            (int) scope.lineOrDefault(AlignmentLineKeys.topLine, Float.NEGATIVE_INFINITY)));
                    return unit;
                }
            case 2:
                {
                    ClickCallback onTextChange = (ClickCallback) second;
                    MutableLiveData2 valueState = (MutableLiveData2) first;
                    MutableLiveData2 textState = (MutableLiveData2) third;
                    TextValue newValue = (TextValue) arg;
                    // The full value, including selection, is always stored, even when only the
                    // selection moved.
                    valueState.setValue(newValue);
                    // The comparison uses the text held before the update, so it has to run before
                    // textState is overwritten on the next line.
                    boolean unchanged = Equality.areEqual((String) textState.getValue(), newValue.text.plainText);
                    AnnotatedText text = newValue.text;
                    textState.setValue(text.plainText);
                    // The listener fires only when the plain text actually changed; for instance a
                    // cursor move with identical text updates both states but does not call
                    // onTextChange.
                    if (!unchanged) {
                        onTextChange.invoke(text.plainText);
                    }
                    return unit;
                }
            case 3:
                {
                    String label = (String) first;
                    TaskScope scope = (TaskScope) second;
                    ActionTarget target = (ActionTarget) third;
                    SemanticsReceiver semantics = (SemanticsReceiver) arg;
                    // Sets the click semantics action to the given label paired with an
                    // ActionLambda that captures the task scope and target, so accessibility
                    // services see this label for the click.
                    ActionLambda action = new ActionLambda(9, scope, target);
                    PropertyReference[] properties = SemanticsKeys.properties;
                    semantics.set(SemanticsActionKeys.click, new LabeledAction(label, action));
                    return unit;
                }
            case 4:
                {
                    StateSource journeysState = (StateSource) first;
                    CategoryFilter filter = (CategoryFilter) second;
                    StateSource selectedState = (StateSource) third;
                    ListScope listScope = (ListScope) arg;
                    // With no loaded result, or a result whose journey list has no first element,
                    // no items are added to the list scope.
                    JourneysResult value = (JourneysResult) journeysState.getValue();
                    if (value != null) {
                        Journey journey = JourneyHelper.firstOrNull(value.getJourneys());
                        if (journey != null) {
                            Iterable productCategories = journey.getProductCategories();
                            ArrayList list = new ArrayList<>();
                            for (Object element : productCategories) {
                                Object candidate;
                                Object kept = candidate = element;
                                // Only the first journey's product categories are considered, and
                                // only those the filter's allowedCategories accepts are kept, in
                                // their original order.
                                if (CategoryMatcher.matches((ProductCategory) candidate, filter.allowedCategories)) {
                                    list.add(kept);
                                }
                            }
                            for (ProductCategory category : (ArrayList<ProductCategory>) list) {
                                // Each kept category becomes one list item bound to the same
                                // filter and selected state; duplicates in the source produce
                                // duplicate items.
                                CategoryItemContent itemContent = new CategoryItemContent(category, filter, selectedState, 4);
                                ListScope.addItem(listScope, new Content2(itemContent, 313153007, true));
                            }
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    LifecycleHost owner = (LifecycleHost) first;
                    ObserverOwner handler = (ObserverOwner) second;
                    ObserverTarget target = (ObserverTarget) third;
                    // Registers an InteractionTracker built from the handler and target on the
                    // owner's lifecycle; the returned DisposeCallback holds the owner and the
                    // tracker so they can be paired again at disposal.
                    InteractionTracker tracker = new InteractionTracker(1, handler, target);
                    owner.getLifecycle().addObserver(tracker);
                    return new DisposeCallback(3, owner, tracker);
                }
            case 6:
                {
                    SliderState state = (SliderState) first;
                    CoroutineJob job = (CoroutineJob) second;
                    OverscrollController scrollingScope = (OverscrollController) third;
                    float floatValue = (Float) arg;
                    float sign;
                    // The float delta is negated unless the state's reverseDirection is set, so
                    // the scroll is sent in the direction the controller expects.
                    if (state.reverseDirection) {
                        sign = 1.0F;
                    } else {
                        sign = -1.0F;
                    }
                    float delta = sign * floatValue;
                    SliderController controller = state.controller;
                    // The delta is turned into an offset, and reversed if the controller requires
                    // it, before it is dispatched through the nested scroll scope.
                    long offset = controller.reverseIfNeeded(controller.toOffset(delta));
                    SliderController scopeController = scrollingScope.controller;
                    // Converting the dispatched result back and multiplying by the same sign puts
                    // consumed in the units and direction of the original float. With
                    // reverseDirection false, an input of 10 becomes -10; if the scope consumes
                    // -4, consumed is 4.
                    float consumed = controller.toFloat(controller.reverseIfNeeded(
                            scopeController.dispatchScroll(scopeController.nestedScope, offset, 1))) * sign;
                    // Any shortfall cancels the surrounding job: in the example above 4 is less
                    // than 10, so the animation stops. A fully consumed delta, or an input of 0,
                    // never cancels it.
                    if (Math.abs(consumed) < Math.abs(floatValue)) {
                        String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                + floatValue + ")";
                        CancellationException exception = new CancellationException(message);
                        exception.initCause(null);
                        job.cancel(exception);
                    }
                    return unit;
                }
            case 7:
                {
                    SelectionHighlighter highlighter = (SelectionHighlighter) first;
                    TextValue textValue = (TextValue) second;
                    OffsetMapper offsetMapper = (OffsetMapper) third;
                    DrawScope2 drawScope = (DrawScope2) arg;
                    // Nothing is drawn, including the text itself, until a layout result exists.
                    TrackingDetails layoutResult = highlighter.getLayoutResult();
                    if (layoutResult != null) {
                        DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                        long selection = ((PackedTextRange) highlighter.selectionRange.getValue()).packed;
                        long composition = ((PackedTextRange) highlighter.composingRange.getValue()).packed;
                        TextLayoutInfo layout = layoutResult.layout;
                        SelectionSink paint = highlighter.paint;
                        long highlightColor = highlighter.highlightColor;
                        // Only one highlight is drawn per call, chosen in priority order: the
                        // highlighter's selection range, then its composing range, then the text
                        // value's own selection. A collapsed range, where start equals end, is
                        // skipped in favour of the next.
                        if (!PackedTextRange.isCollapsed(selection)) {
                            paint.setColor(highlightColor);
                            // Offsets are mapped through offsetMapper before the layout is
                            // queried, so a range whose mapped ends coincide draws nothing.
                            int start = offsetMapper.map(PackedTextRange.start(selection));
                            int end = offsetMapper.map(PackedTextRange.end(selection));
                            if (start != end) {
                                canvas.drawPath(layout.getPathForRange(start, end), paint);
                            }
                        } else if (!PackedTextRange.isCollapsed(composition)) {
                            // The composition highlight derives from the style's text colour; when
                            // that colour is the value 16 it is not used, and PackedColor.DEFAULT
                            // is used instead.
                            long textColor = layout.input.style.color();
                            PackedColor color = new PackedColor(textColor);
                            if (textColor != 16L) {
                                resolvedColor = color;
                                result = resolvedColor;
                            }
                            long baseColor;
                            if (result != null) {
                                baseColor = resolvedColor.value;
                            } else {
                                baseColor = PackedColor.DEFAULT;
                            }
                            // The chosen colour keeps its hue but its alpha is scaled to a fifth,
                            // so a fully opaque colour draws at alpha 0.2.
                            paint.setColor(PackedColor.withAlpha(PackedColor.alpha(baseColor) * 0.2F, baseColor));
                            int start = offsetMapper.map(PackedTextRange.start(composition));
                            int end = offsetMapper.map(PackedTextRange.end(composition));
                            if (start != end) {
                                canvas.drawPath(layout.getPathForRange(start, end), paint);
                            }
                        } else if (!PackedTextRange.isCollapsed(textValue.selection)) {
                            paint.setColor(highlightColor);
                            long range = textValue.selection;
                            int start = offsetMapper.map(PackedTextRange.start(range));
                            int end = offsetMapper.map(PackedTextRange.end(range));
                            if (start != end) {
                                canvas.drawPath(layout.getPathForRange(start, end), paint);
                            }
                        }
                        // The text is painted after the highlight path so that glyphs sit on top
                        // of the highlight.
                        TextPaintHelper.paint(canvas, layout);
                    }
                    return unit;
                }
            case 8:
                {
                    FloatBox lastValue = (FloatBox) first;
                    ScrollConsumer consumer = (ScrollConsumer) second;
                    FloatBox velocity = (FloatBox) third;
                    AnimationRun animation = (AnimationRun) arg;
                    // delta is how far the animation moved since the previous frame; lastValue
                    // must be updated after consuming, or the next frame would count the same
                    // movement twice.
                    float delta = ((Number) animation.value.getValue()).floatValue() - lastValue.value;
                    float consumed = consumer.consume(delta);
                    lastValue.value = ((Number) animation.value.getValue()).floatValue();
                    // The velocity is recorded on every frame so the caller holds the last known
                    // value even after the animation is stopped.
                    velocity.value = ((Number) animation.getVelocity()).floatValue();
                    // The animation stops once more than half a pixel of a frame's movement is
                    // left unconsumed; for example, last 100, current 110 and consumed 9.2 leaves
                    // 0.8, which stops it.
                    if (Math.abs(delta - consumed) > 0.5F) {
                        animation.stop();
                    }
                    return unit;
                }
            case 9:
                {
                    ActionRecord menu = (ActionRecord) first;
                    Context context = (Context) second;
                    MenuState menuState = (MenuState) third;
                    ComposeBuilder builder = (ComposeBuilder) arg;
                    List items = menu.items;
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        ActionItem component = (ActionItem) items.get(index);
                        // Items are added in list order; a ContextMenuItem gets a label built from
                        // the item itself and a click handler bound to the menu state.
                        if (component instanceof ContextMenuItem) {
                            ContextMenuItem menuItem;
                            ComposeLambdaFunction label = new ComposeLambdaFunction(23, menuItem = (ContextMenuItem) component);
                            Content2 icon;
                            // An iconRes of 0 means the item is added without an icon.
                            if (menuItem.iconRes == 0) {
                                icon = null;
                            } else {
                                IconContent iconContent = new IconContent(1, menuItem);
                                icon = new Content2(iconContent, -1930700965, true);
                            }
                            ComposeBuilder.addItem(builder, label, icon, new MenuItemClick(4, menuItem, menuState), 6);
                        } else if (component instanceof TextActionItem) {
                            TextActionItem actionItem = (TextActionItem) component;
                            // Text classification items are added only when a Context is present;
                            // with a null context they are skipped entirely.
                            if (context != null) {
                                int actionIndex = actionItem.actionIndex;
                                TextClassification classification = actionItem.classification;
                                // A negative actionIndex uses the classification's own label, icon
                                // and click handling instead of one of its RemoteActions.
                                if (actionIndex < 0) {
                                    ActionContent label = new ActionContent(27, classification);
                                    Drawable drawable = classification.getIcon();
                                    Content2 icon;
                                    if (drawable != null) {
                                        IconContent iconContent = new IconContent(3, drawable);
                                        icon = new Content2(iconContent, -1123224187, true);
                                    } else {
                                        icon = null;
                                    }
                                    ComposeBuilder.addItem(builder, label, icon, new ClassificationClick(15, context, classification), 6);
                                } else {
                                    // A non-negative index must be within the classification's
                                    // action list, or get throws IndexOutOfBoundsException.
                                    RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                                    int primary = actionIndex == 0 ? 1 : 0;
                                    ActionContent label = new ActionContent(28, action);
                                    Content2 icon;
                                    // The action at index 0 always shows its icon; any other
                                    // action shows it only when shouldShowIcon is true.
                                    if (primary == 0 && !action.shouldShowIcon()) {
                                        icon = null;
                                    } else {
                                        IconContent iconContent = new IconContent(4, action);
                                        icon = new Content2(iconContent, -1261173016, true);
                                    }
                                    ComposeBuilder.addItem(builder, label, icon, new RemoteActionClick(27, action), 6);
                                }
                            }
                        } else if (component instanceof MenuDivider) {
                            // Dividers add the shared separator entry; items of any other type are
                            // ignored.
                            builder.entries.add(MenuEntries.separator);
                        }
                    }
                    return unit;
                }
            case 10:
                {
                    TripStore entries = (TripStore) first;
                    RouteState route = (RouteState) second;
                    TrackingSet owner = (TrackingSet) third;
                    // Adds the route to the store now and returns a DisposeAction that captures
                    // the owner, the route and the store, for the removal at disposal.
                    entries.add(route);
                    return new DisposeAction(owner, route, entries, 2);
                }
            case 11:
                {
                    LookaheadAware scope = (LayoutMeasureScope) first;
                    WriterState node = (WriterState) second;
                    PlaceableChild placeable = (PlaceableChild) third;
                    PlacementContext placement = (PlacementContext) arg;
                    boolean lookingAhead = scope.isLookingAhead();
                    OffsetAnimation animation = node.animation;
                    float offset;
                    // During a lookahead pass the offset is taken from the animation's target
                    // value mapped through its horizontal spec, so lookahead sees the final
                    // position; otherwise the current animated value is used.
                    if (lookingAhead) {
                        offset = animation.horizontalSpec().valueOf(node.animation.target.getValue());
                    } else {
                        offset = animation.value();
                    }
                    LayoutOrientation orientation = node.orientation;
                    // The offset is applied only on the axis matching the node's orientation; the
                    // other axis stays 0.
                    float x = orientation == horizontal ? offset : 0.0F;
                    float y = orientation != vertical ? 0.0F : offset;
                    // The flag is set only for this one placement and cleared right after, so
                    // later placements in the same scope are not marked as part of motion.
                    placement.motionFrameOfReference = true;
                    placement.placeWithZIndex(placeable, FloatRounding.roundToInt(x), FloatRounding.roundToInt(y), 0.0F);
                    placement.motionFrameOfReference = false;
                    return unit;
                }
            case 12:
                {
                    LookaheadAware scope = (LayoutMeasureScope) first;
                    ReaderState node = (ReaderState) second;
                    PlaceableChild placeable = (PlaceableChild) third;
                    PlacementContext placement = (PlacementContext) arg;
                    boolean lookingAhead = scope.isLookingAhead();
                    OffsetAnimation animation = node.animation;
                    float offset;
                    if (lookingAhead) {
                        // Mirrors case 11 but reads the target through the vertical spec during
                        // lookahead.
                        offset = animation.verticalSpec().valueOf(node.animation.target.getValue());
                    } else {
                        offset = animation.value();
                    }
                    LayoutOrientation orientation = node.orientation;
                    float y = orientation != vertical ? 0.0F : offset;
                    // Unlike case 11 this uses placeRelative and leaves motionFrameOfReference
                    // unchanged.
                    PlacementContext.placeRelative(placement, placeable,
                            FloatRounding.roundToInt(orientation == horizontal ? offset : 0.0F), FloatRounding.roundToInt(y));
                    return unit;
                }
            case 13:
                {
                    DeliveryViewModel viewModel = (DeliveryViewModel) first;
                    Callable2 onTransfer = (Callable2) third;
                    Context context = (Context) second;
                    Collection collection = (List) arg;
                    StateStore transferState = viewModel.transferState;
                    // The transfer state is reset to NONE and onTransfer runs before the activity
                    // starts, so both happen even if startActivity throws.
                    transferState.update(null, DeliveryTransferState.NONE);
                    onTransfer.call();
                    Intent transferIntent = new Intent(context, TransferActivity.class);
                    // toArray with a StatusRecord array throws ArrayStoreException if any list
                    // element is not a StatusRecord.
                    transferIntent.putExtra("dk.valviza.nda.core.TicketsCount", (Parcelable[]) collection.toArray(new StatusRecord[0]));
                    context.startActivity(transferIntent);
                    return unit;
                }
            case 14:
                {
                    TabHolder tabs = (TabHolder) first;
                    Fragment fragment = (Fragment) second;
                    RouteState route = (RouteState) third;
                    LifecycleHost owner = (LifecycleHost) arg;
                    ArrayList positions = tabs.positions;
                    int tagged;
                    found: {
                        notFound: {
                            // tagged becomes 1 only when some ArrowPosition's tag equals the
                            // fragment's tag; a null or empty positions list, or no match, leaves
                            // it at 0.
                            if (positions != null && !positions.isEmpty()) {
                                Iterator iterator = positions.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break notFound;
                                    }
                                } while (!Equality.areEqual(((ArrowPosition) iterator.next()).tag, fragment.getTag()));
                                tagged = 1;
                                break found;
                            }
                        }
                        tagged = 0;
                    }
                    // The observer is added only when an owner is given and the fragment has no
                    // tagged position yet, which avoids registering a second observer for the same
                    // tag.
                    if (owner != null && tagged == 0) {
                        // getViewLifecycleOwner throws IllegalStateException if the fragment has
                        // no view at this point.
                        LifecycleHandle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                        // The view lifecycle must have reached at least CREATED before the
                        // observer built from the route is added.
                        if (((LifecycleStateHolder) lifecycle).currentState.compareTo(LifecycleStage.CREATED) >= 0) {
                            lifecycle.addObserver((LifecycleListener) tabs.observerFactory.invoke(route));
                        }
                    }
                    return unit;
                }
            case 15:
                {
                    Callable2 optionsFactory = (Callable2) third;
                    BooleanFlag optionFlag = (BooleanFlag) first;
                    MapViewFactory viewFactory = (MapViewFactory) second;
                    Context context = (Context) arg;
                    // The options are created before the view, because the flag and the view both
                    // depend on them.
                    GoogleMapOptions options = (GoogleMapOptions) optionsFactory.call();
                    // The flag is true only when the options' C value equals Boolean.TRUE; null or
                    // false clear it.
                    optionFlag.value = Equality.areEqual(options.C, Boolean.TRUE);
                    MapView view = (MapView) viewFactory.invoke(context, options);
                    MapLifecycleCallbacks callbacks = new MapLifecycleCallbacks(view);
                    // Registering the callbacks on the Context lets the map view receive component
                    // callbacks, such as configuration changes, from it.
                    context.registerComponentCallbacks(callbacks);
                    MapLifecycleHelper helper = new MapLifecycleHelper(view);
                    // The tag keeps the callbacks and the helper attached to the view so that code
                    // holding only the view can reach them later.
                    view.setTag(new MapViewTag(callbacks, helper));
                    view.addOnAttachStateChangeListener(new MapAttachListener(helper));
                    return view;
                }
            case 16:
                {
                    JourneyDetailsFragment fragment = (JourneyDetailsFragment) first;
                    View view = (View) second;
                    Journey journey = (Journey) third;
                    LoadState state = (LoadState) arg;
                    PropertyDescriptor bindingProperty = JourneyDetailsFragment.bindingProperty;
                    // The pending and refreshing sentinels only make the loading container
                    // visible, 0 being View.VISIBLE, and leave the views as they are.
                    if (!Equality.areEqual(state, Sentinel.pending) && !Equality.areEqual(state, Sentinel.refreshing)) {
                        if (state instanceof LoadingState) {
                            fragment.setupViews(view);
                        } else {
                            // A state that is neither loading nor success goes to
                            // WhenBranches.noMatch; if that call returns, this branch returns
                            // null.
                            if (!(state instanceof SuccessResult)) {
                                WhenBranches.noMatch();
                                return result;
                            }
                            // The journey's trips are replaced in place with the loaded data
                            // before setupViews, so the views are built from the new list.
                            journey.getTrips().clear();
                            journey.getTrips().addAll((Collection) ((SuccessResult) state).data);
                            fragment.setupViews(view);
                        }
                    } else {
                        ((ConstraintLayout) fragment.getBinding().loadingContainer.root).setVisibility(0);
                    }
                    result = unit;
                    return result;
                }
            case 17:
                // Passes the captures and the connection straight to the DAO and returns its
                // result unchanged.
                return JourneySearchRecordDao_Impl.executeGetJourneyRecordsFromIds((String) first, (String[]) second,
                        (JourneySearchRecordDao_Impl) third, (DbConnection) arg);
            case 18:
                {
                    LifecycleHost owner = (LifecycleHost) first;
                    LifecycleScopeFactory factory = (LifecycleScopeFactory) third;
                    ClickCallback callback = (ClickCallback) second;
                    // A fresh holder is created for each invoke and shared by the observer and the
                    // returned DisposeAction.
                    ActionHolder holder = new ActionHolder();
                    FactoryObserver observer = new FactoryObserver(factory, holder, callback, 0);
                    owner.getLifecycle().addObserver(observer);
                    return new DisposeAction(owner, observer, holder, 3);
                }
            case 19:
                {
                    LifecycleHost owner = (LifecycleHost) first;
                    ObjectFactory factory = (ObjectFactory) third;
                    ClickCallback callback = (ClickCallback) second;
                    ActionHolder holder = new ActionHolder();
                    // Same as case 18 but with an ObjectFactory, observer mode 1 and dispose mode
                    // 4.
                    FactoryObserver observer = new FactoryObserver(factory, holder, callback, 1);
                    owner.getLifecycle().addObserver(observer);
                    return new DisposeAction(owner, observer, holder, 4);
                }
            case 20:
                {
                    ObservableLiveData liveData = (ObservableLiveData) second;
                    LifecycleHost owner = (LifecycleHost) first;
                    MutableLiveData2 state = (MutableLiveData2) third;
                    // Observes liveData for the owner's lifetime with a callback that writes into
                    // state, and returns a DisposeCallback holding the LiveData and that callback.
                    MultiActionCallback observer = new MultiActionCallback(4, state);
                    liveData.observe(owner, observer);
                    return new DisposeCallback(7, liveData, observer);
                }
            case 21:
                {
                    TaskScope scope = (TaskScope) first;
                    ScrollController controller = (ScrollController) second;
                    Callable2 onFinished = (Callable2) third;
                    float floatValue = (Float) arg;
                    // Launches a ScrollJob for the float delta; the completion handler is attached
                    // with invokeOnCompletion, so it runs when the job ends, whether it finishes
                    // normally, fails or is cancelled.
                    CoroutineLauncher.launch(scope, null, null, new ScrollJob(controller, floatValue, null, 1), 3)
                            .invokeOnCompletion(new ScrollCompletionHandler(controller, onFinished, 1));
                    return unit;
                }
            case 22:
                {
                    List items = (List) first;
                    EmptyDialogFragment dialog = (EmptyDialogFragment) second;
                    Callable2 onClose = (Callable2) third;
                    ActionHost host = (ActionHost) arg;
                    // Registers the confirmation route and then the receipt route on the host;
                    // both capture the same item list.
                    RouteContent confirmContent = new RouteContent(5, items, dialog);
                    CardComposables.addRouteItem(host, "NAV_VIEW_COMMUTER_EXTENSION_CONFIRM", null, null, null, null, null, null,
                            new Content2(confirmContent, 287609596, true), 254);
                    ListContentLambda receiptContent = new ListContentLambda(items, onClose, 0);
                    CardComposables.addRouteItem(host, "NAV_VIEW_COMMUTER_EXTENSION_RECEIPT", null, null, null, null, null, null,
                            new Content2(receiptContent, -898319885, true), 254);
                    return unit;
                }
            case 23:
                {
                    CheckoutState checkout = (CheckoutState) first;
                    TaskScope scope = (TaskScope) second;
                    PaymentPreferences preferences = (PaymentPreferences) third;
                    PaymentMethod method = (PaymentMethod) arg;
                    StateStore paymentMethodState = checkout.paymentMethodState;
                    // The new payment method is stored before the coroutine starts so readers see
                    // it at once.
                    paymentMethodState.update(null, method);
                    CoroutineLauncher.launch(scope, null, null, new PaymentLambda(preferences, method, null, 0), 3);
                    // Loading is cleared right after the launch returns, without waiting for the
                    // payment coroutine to finish.
                    checkout.setLoading(false);
                    return unit;
                }
            case 24:
                {
                    MutableLiveData2 launchPending = (MutableLiveData2) first;
                    Callable2 onClick = (Callable2) third;
                    Context context = (Context) second;
                    Uri uri = (Uri) arg;
                    // The first call only sets launchPending to true; the VIEW intent for the Uri
                    // is started only on a call made while the flag is already true.
                    if ((Boolean) launchPending.getValue()) {
                        try {
                            Intent viewIntent = new Intent("android.intent.action.VIEW");
                            viewIntent.setData(uri);
                            intent = viewIntent;
                            result = intent;
                            if (result != null) {
                                // onClick runs before startActivity, so it has already run when
                                // the activity cannot be found.
                                onClick.call();
                                context.startActivity(intent);
                            }
                        } catch (ActivityNotFoundException e) {
                            // An ActivityNotFoundException is logged and swallowed, and the branch
                            // still returns unit.
                            Log.e("MobilePayPaymentView", "Error launching MobilePay intent", e);
                        }
                    } else {
                        launchPending.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 25:
                {
                    ServiceProvider sizeProvider = (ServiceProvider) first;
                    FloatSource padding = (FloatSource) second;
                    IntTripleResolver alignment = (IntTripleResolver) third;
                    DrawScopeDelegate drawScope = (DrawScopeDelegate) arg;
                    // The size is packed with the width's float bits in the high 32 bits and the
                    // height's in the low 32 bits.
                    long packedSize = ((PackedSize) sizeProvider.get()).packed;
                    float width = Float.intBitsToFloat((int) (packedSize >> 32));
                    // A width of zero or less skips clipping and draws the content unchanged.
                    if (width > 0.0F) {
                        float gap = drawScope.toPx(4.0F);
                        DrawContextHolder holder = drawScope.delegate;
                        float startPadding = drawScope.toPx(padding.getStartFor(drawScope.getLayoutDirection()));
                        float endPadding = drawScope.toPx(padding.getEndFor(drawScope.getLayoutDirection()));
                        // The start is the alignment's offset for the measured width within the
                        // canvas width minus both paddings, shifted by the start padding. For
                        // example, with a width of 100, a canvas of 300 and paddings of 16, the
                        // available space is 268; if resolve returns 84, start is 100.
                        float start = alignment.resolve(FloatRounding.roundToInt(width),
                                FloatRounding.roundToInt(Float.intBitsToFloat((int) (holder.getSize() >> 32)) - startPadding - endPadding),
                                drawScope.getLayoutDirection())
                                + startPadding;
                        float halfWidth = width / 2.0F;
                        float center = start + halfWidth;
                        // The clip spans the measured width plus the 4 dp gap on each side,
                        // clamped to the canvas; continuing the example with a gap of 8 px, left
                        // is 92 and right is 208.
                        float left = center - halfWidth - gap;
                        float clipLeft = left < 0.0F ? 0.0F : left;
                        float right = center + halfWidth + gap;
                        float canvasWidth = Float.intBitsToFloat((int) (holder.getSize() >> 32));
                        float clipRight = right > canvasWidth ? canvasWidth : right;
                        float height = Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
                        // The clip runs vertically from minus half the height to plus half the
                        // height, so a height of 20 clips to -10 through 10.
                        float clipTop = -height / 2.0F;
                        float clipBottom = height / 2.0F;
                        FontCacheHolder drawContext = holder.drawContext;
                        long previousSize = drawContext.getSize();
                        // The canvas is saved before clipping and restored in finally together
                        // with the saved size, so an exception in drawContent cannot leave the
                        // clip in place.
                        drawContext.getCanvas().save();
                        try {
                            ((FontCacheHolder) ((HeadersBuilder) drawContext.transform).owner).getCanvas()
                                    .clipRect(clipLeft, clipTop, clipRight, clipBottom, 0);
                            drawScope.drawContent();
                        } finally {
                            DrawStateHelper.restore(drawContext, previousSize);
                        }
                    } else {
                        // Without a measured width the content is drawn with no clip at all.
                        drawScope.drawContent();
                    }
                    return unit;
                }
            case 26:
                {
                    CacheHolder cache = (CacheHolder) first;
                    KeyedHolder holder = (KeyedHolder) third;
                    KeyedStore store = cache.store;
                    // Each key may be registered only once: a new key is removed from the pending
                    // set and stored with its holder, and a DisposeAction bound to the cache, the
                    // key and the holder is returned.
                    if (!store.contains(second)) {
                        cache.pendingKeys.remove(second);
                        store.put(second, holder);
                        result = new DisposeAction(cache, second, holder, 5);
                    } else {
                        // A key already in the store goes to ErrorHelper.fail; if that call
                        // returns, the branch returns null.
                        ErrorHelper.fail("Key ", second, " was used multiple times ");
                    }
                    return result;
                }
            case 27:
                {
                    Lock lock = (Lock) first;
                    TimeRange timeout = (TimeRange) second;
                    BooleanBox acquired = (BooleanBox) third;
                    LockRequest request = (LockRequest) arg;
                    // On success the request is completed and the shared flag is set; a failed
                    // tryAcquire changes neither, so the flag keeps its previous value.
                    if (lock.tryAcquire(request.key, timeout)) {
                        request.complete();
                        acquired.value = true;
                    }
                    return unit;
                }
            case 28:
                {
                    SettingsNavigator navigator = (SettingsNavigator) first;
                    Callable2 onLogOut = (Callable2) third;
                    PurchaseState navController = (PurchaseState) second;
                    ActionHost host = (ActionHost) arg;
                    // Registers each settings destination with the host against its route class;
                    // some use shared static content, others wrap a navigator method or a
                    // navigation lambda on navController.
                    RouteContent settingsContent = new RouteContent(12, navigator, onLogOut);
                    Content2 settingsEntry = new Content2(settingsContent, -1523430497, true);
                    ClassRefFactory classRefs = ClassRefs.factory;
                    CardComposables.addDestination(host, classRefs.getKClass(SettingsDestinations.SettingsRoute.class), settingsEntry);
                    int stability = SettingsComposables.STABILITY;
                    CardComposables.addDestination(host, classRefs.getKClass(SettingsDestinations.PersonalSettingsRoute.class),
                            PersonalSettingsContent.content);
                    SettingsNavigator boundNavigator;
                    // The confirmation destination receives a bound reference to the navigator's
                    // confirmation method, so the screen can call it with a confirmation type.
                    MethodRef confirmationRef = new MethodRef(1, boundNavigator = navigator, SettingsNavigator.class,
                            "navigateToDsbPlusConfirmation",
                            "navigateToDsbPlusConfirmation(Ldk/valviza/nda/core/settings/dsbplus/DsbPlusConfirmationType;)V",
                            0, 26);
                    DestinationContent dsbPlusContent = new DestinationContent(6, confirmationRef);
                    Content2 dsbPlusEntry = new Content2(dsbPlusContent, 2015627726, true);
                    CardComposables.addDestination(host, classRefs.getKClass(SettingsDestinations.DsbPlusRoute.class), dsbPlusEntry);
                    NavigationLambda confirmationNavigation = new NavigationLambda(navController, 7);
                    DestinationContent confirmationContent = new DestinationContent(5, confirmationNavigation);
                    Content2 confirmationEntry = new Content2(confirmationContent, -286637138, true);
                    CardComposables.addDestination(host, classRefs.getKClass(SettingsDestinations.DsbPlusConfirmationRoute.class),
                            confirmationEntry);
                    Content2 userPanelEntry = UserPanelContent.content;
                    CardComposables.addDestination(host, classRefs.getKClass(SettingsDestinations.UserPanelRoute.class), userPanelEntry);
                    // The location, physical activity and Bluetooth destinations each get their
                    // own popToCheckIn reference, differing only in the last constructor argument.
                    NoArgMethodRef locationPop = new NoArgMethodRef(0, boundNavigator, SettingsNavigator.class, "popToCheckIn",
                            "popToCheckIn()V", 0, 9);
                    DestinationContent locationContent = new DestinationContent(10, locationPop);
                    Content2 locationEntry = new Content2(locationContent, 1306723720, true);
                    CardComposables.addDestination(host, classRefs.getKClass(SettingsDestinations.LocationRoute.class), locationEntry);
                    Content2 notificationsEntry = NotificationsContent.content;
                    CardComposables.addDestination(host, classRefs.getKClass(SettingsDestinations.NotificationsRoute.class),
                            notificationsEntry);
                    NoArgMethodRef activityPop = new NoArgMethodRef(0, boundNavigator, SettingsNavigator.class, "popToCheckIn",
                            "popToCheckIn()V", 0, 10);
                    DestinationContent activityContent = new DestinationContent(17, activityPop);
                    Content2 activityEntry = new Content2(activityContent, 571632422, true);
                    CardComposables.addDestination(host, classRefs.getKClass(SettingsDestinations.PhysicalActivityRoute.class),
                            activityEntry);
                    NoArgMethodRef bluetoothPop = new NoArgMethodRef(0, boundNavigator, SettingsNavigator.class, "popToCheckIn",
                            "popToCheckIn()V", 0, 11);
                    DestinationContent bluetoothContent = new DestinationContent(3, bluetoothPop);
                    Content2 bluetoothEntry = new Content2(bluetoothContent, 1813251534, true);
                    CardComposables.addDestination(host, classRefs.getKClass(SettingsDestinations.BluetoothRoute.class), bluetoothEntry);
                    NavigationLambda paymentNavigation = new NavigationLambda(navController, 8);
                    DestinationContent paymentContent = new DestinationContent(16, paymentNavigation);
                    Content2 paymentEntry = new Content2(paymentContent, -543631130, true);
                    CardComposables.addDestination(host, classRefs.getKClass(SettingsDestinations.PaymentMethodsRoute.class),
                            paymentEntry);
                    Content2 searchEntry = SearchPreferencesContent.content;
                    CardComposables.addDestination(host, classRefs.getKClass(SettingsDestinations.SearchPreferencesRoute.class),
                            searchEntry);
                    CheckInLambda checkInLambda = new CheckInLambda(22, boundNavigator);
                    DestinationContent checkInContent = new DestinationContent(4, checkInLambda);
                    Content2 checkInEntry = new Content2(checkInContent, 1450140719, true);
                    CardComposables.addDestination(host, classRefs.getKClass(SettingsDestinations.CheckInRoute.class), checkInEntry);
                    Content2 termsEntry = TermsContent.content;
                    CardComposables.addDestination(host, classRefs.getKClass(SettingsDestinations.TermsRoute.class), termsEntry);
                    NavigationLambda logOutNavigation = new NavigationLambda(navController, 9);
                    DestinationContent logOutContent = new DestinationContent(11, logOutNavigation);
                    Content2 logOutEntry = new Content2(logOutContent, -1059173298, true);
                    CardComposables.addDestination(host, classRefs.getKClass(SettingsDestinations.LogOutWarningRoute.class),
                            logOutEntry);
                    return unit;
                }
            // Handles a tap on a settings item: each known item either starts an activity on the
            // context or navigates the settings navigator to a route; the checks run in order and
            // the first match wins.
            default:
                {
                    Context context = (Context) first;
                    SettingsNavigator navigator = (SettingsNavigator) second;
                    PurchaseStateHolder accountHolder = (PurchaseStateHolder) third;
                    UserConsentItem item = (UserConsentItem) arg;
                    // The beta and family activities are started with null extras, which is the
                    // same as leaving those keys unset.
                    if (item.equals(BetaAccess.INSTANCE)) {
                        int stability = BetaEntryActivity.STABILITY;
                        Intent betaIntent = new Intent(context, BetaEntryActivity.class);
                        betaIntent.putExtra("PRELOADED_BETA_ENTRY_KEY", (String) null);
                        context.startActivity(betaIntent);
                    } else if (item.equals(BluetoothItem.INSTANCE)) {
                        PurchaseState.navigate(navigator.navigation, SettingsDestinations.BluetoothRoute.INSTANCE, null, 6);
                    } else if (item.equals(CheckInItem.INSTANCE)) {
                        PurchaseState.navigate(navigator.navigation, SettingsDestinations.CheckInRoute.INSTANCE, null, 6);
                    } else if (item.equals(FamilyItem.INSTANCE)) {
                        int stability = FamilyActivity.STABILITY;
                        Intent familyIntent = new Intent(context, FamilyActivity.class);
                        familyIntent.putExtra("familyId", (String) null);
                        familyIntent.putExtra("userId", (String) null);
                        context.startActivity(familyIntent);
                    } else if (item.equals(DsbPlusItem.INSTANCE)) {
                        NdaApplication application = NdaApplication.current;
                        // The feature flag chooses between the in-app route and the legacy
                        // activity opened with a type extra.
                        if (FeatureFlags.isEnabled("FEATURE_CONSENTS_V3_ENABLED")) {
                            PurchaseState.navigate(navigator.navigation, SettingsDestinations.DsbPlusRoute.INSTANCE, null, 6);
                        } else {
                            int flag = GenericActivity.DEFAULT_FLAG;
                            Intent genericIntent = new Intent(context, GenericActivity.class);
                            genericIntent.putExtra("TYPE_EXTRA", LaunchType.LEGACY_DSB_PLUS);
                            context.startActivity(genericIntent);
                        }
                    } else if (item.equals(UserPanelItem.INSTANCE)) {
                        PurchaseState.navigate(navigator.navigation, SettingsDestinations.UserPanelRoute.INSTANCE, null, 6);
                    } else if (item.equals(LocationItem.INSTANCE)) {
                        PurchaseState.navigate(navigator.navigation, SettingsDestinations.LocationRoute.INSTANCE, null, 6);
                    } else if (item.equals(NotificationsItem.INSTANCE)) {
                        PurchaseState.navigate(navigator.navigation, SettingsDestinations.NotificationsRoute.INSTANCE, null, 6);
                    } else if (item.equals(PaymentItem.INSTANCE)) {
                        PurchaseState.navigate(navigator.navigation, SettingsDestinations.PaymentMethodsRoute.INSTANCE, null, 6);
                    } else if (item instanceof PersonalItem) {
                        PurchaseState.navigate(navigator.navigation, SettingsDestinations.PersonalSettingsRoute.INSTANCE, null, 6);
                    } else if (item.equals(ActivityItem.INSTANCE)) {
                        PurchaseState.navigate(navigator.navigation, SettingsDestinations.PhysicalActivityRoute.INSTANCE, null, 6);
                    } else if (item.equals(HistoryItem.INSTANCE)) {
                        int stability = TicketHistoryActivity.STABILITY;
                        context.startActivity(new Intent(context, TicketHistoryActivity.class));
                    } else if (item.equals(DeleteItem.INSTANCE)) {
                        PreferenceStore preferences = accountHolder.preferences;
                        // Deleting opens a dialog whose action holds the context and the account
                        // preferences; nothing is deleted in this branch itself.
                        DialogLauncher.show(new DeleteAction(18, context, preferences), new DeleteFallback(18));
                    } else if (item.equals(SearchItem.INSTANCE)) {
                        PurchaseState.navigate(navigator.navigation, SettingsDestinations.SearchPreferencesRoute.INSTANCE, null, 6);
                    } else if (item.equals(TermsItem.INSTANCE)) {
                        PurchaseState.navigate(navigator.navigation, SettingsDestinations.TermsRoute.INSTANCE, null, 6);
                    } else {
                        // An item that matches no known entry goes to WhenBranches.noMatch, and
                        // the branch returns null if that call returns.
                        if (!item.equals(LogOutItem.INSTANCE)) {
                            WhenBranches.noMatch();
                            return result;
                        }
                        NoArgMethodRef logOutRef = new NoArgMethodRef(0, navigator, SettingsNavigator.class, "navigateToLogOutWarning",
                                "navigateToLogOutWarning()V", 0, 12);
                        NdaApplication application = NdaApplication.current;
                        AppScope scope = UserSession.get().scope;
                        CoroutineDispatcherRef dispatcher = DispatcherHolder.defaultDispatcher;
                        // The log-out warning is reached through a coroutine in the user session's
                        // scope that calls navigateToLogOutWarning, not through a direct
                        // navigation call here.
                        CoroutineLauncher.launch(scope, DispatcherSet.launchDispatcher, null, new SuspendStateMachineFn(logOutRef, null, 12), 2);
                    }
                    result = unit;
                    return result;
                }
        }
    }
}
