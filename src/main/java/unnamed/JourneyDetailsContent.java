/*
 * Holds the arguments for one of three composable bodies and runs the body chosen by caseIndex
 * when invoked with a Composer and a changed-flags Integer. Each constructor fixes caseIndex and
 * stores its arguments in the same shared Object and boolean slots, and invoke casts them back to
 * that case's types. Case 0 builds a journey details card directly through the composer's node
 * calls: a clickable header with the duration, a title row and a price column, then a divider, the
 * departure and arrival times around the trip list, and the journey messages. Cases 1 and 2 pass
 * their stored arguments straight on to CoordinateMapper.showContent and ScreenComposables.show.
 * All fields are final and set only in a constructor, so an instance always runs the same branch.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.MiddlewareError;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.ProductCategory;
import dk.valviza.nda.repo.model.journey.ProductDescription;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

public final class JourneyDetailsContent implements SuspendFunction2 {
    /**
     * Slot whose type depends on the case: the primary Function0 in case 0, the first Function0 in
     * case 1, and the title String in case 2.
     */
    public final Object primary;
    /**
     * Holds the secondary Function0 in case 0, the last Function0 in case 1, and the primary
     * Function1 in case 2.
     */
    public final ComposeFunction secondary;
    public final Object tertiary;
    public final boolean enabled;
    /**
     * Holds the Journey in case 0, the PriceInfo in case 1, and the tertiary Function1 in case 2,
     * so the cast in invoke must match the case.
     */
    public final Object extra;
    public final Object modifier;
    public final boolean showNote;
    public final Object context;
    /**
     * Holds the passenger List in cases 0 and 1, and the centre content function in case 2.
     */
    public final Object passengers;
    public final Object departure;
    public final Object arrival;
    /**
     * Holds the departure OffsetDateTime in case 0, the MiddlewareError in case 1, and the
     * TwoColorBrush in case 2.
     */
    public final Object time;
    /**
     * Holds the arrival OffsetDateTime in case 0, the Function1 callback in case 1, and the
     * ComposableLambda2 in case 2.
     */
    public final Object arrivalTime;
    /**
     * Chooses the branch in invoke. The constructors set it to 0, 1 or 2, and any value other than
     * 0 or 1 reaches the default branch.
     */
    public final int caseIndex;

    /**
     * Case 0 constructor. It stores the journey in extra and the departure and arrival holders in
     * departure and arrival, and it keeps their plain times in time and arrivalTime. invoke reads
     * these slots back by the same mapping.
     */
    public JourneyDetailsContent(boolean enabled, Function0 primaryCallback, Function0 secondaryCallback, Modifier2 modifier, Journey journey, Function0 tertiaryCallback, Context context, List passengers, boolean showNote, ErrorHolder departureHolder, OffsetDateTime departureTime, ErrorHolder arrivalHolder, OffsetDateTime arrivalTime) {
        this.caseIndex = 0;
        this.enabled = enabled;
        this.primary = primaryCallback;
        this.secondary = secondaryCallback;
        this.modifier = modifier;
        this.extra = journey;
        this.tertiary = tertiaryCallback;
        this.context = context;
        this.passengers = passengers;
        this.showNote = showNote;
        this.departure = departureHolder;
        this.time = departureTime;
        this.arrival = arrivalHolder;
        this.arrivalTime = arrivalTime;
    }

    /**
     * Case 1 constructor. The arguments fill the slots in the order that invoke later reads them
     * for showContent: departure goes to tertiary, arrival to modifier and time to extra.
     */
    public JourneyDetailsContent(List passengers, List departure, TripInfo arrival, PriceInfo time, ProductInfo info, List list, List list2, boolean enabled, MiddlewareError error, boolean note, Function0 function0, Function1 callback, Function0 function02, int i) {
        this.caseIndex = 1;
        this.passengers = passengers;
        this.tertiary = departure;
        this.modifier = arrival;
        this.extra = time;
        this.context = info;
        this.departure = list;
        this.arrival = list2;
        this.enabled = enabled;
        this.time = error;
        this.showNote = note;
        this.primary = function0;
        this.arrivalTime = callback;
        this.secondary = function02;
    }

    /**
     * Case 2 constructor. The three content functions go to context, passengers and departure, and
     * invoke reads them back in that order for ScreenComposables.show.
     */
    public JourneyDetailsContent(String title, Function1 primaryCallback, Function1 secondaryCallback, boolean enabled, Function1 tertiaryCallback, Modifier2 modifier, boolean note, SuspendFunction2 startContent, SuspendFunction2 centerContent, SuspendFunction2 endContent, ComposeState state, TwoColorBrush brush, ComposableLambda2 lambda, int i) {
        this.caseIndex = 2;
        this.primary = title;
        this.secondary = primaryCallback;
        this.tertiary = secondaryCallback;
        this.enabled = enabled;
        this.extra = tertiaryCallback;
        this.modifier = modifier;
        this.showNote = note;
        this.context = startContent;
        this.passengers = centerContent;
        this.departure = endContent;
        this.arrival = state;
        this.time = brush;
        this.arrivalTime = lambda;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        switch (this.caseIndex) {
            case 0: {
                Composer composer = (Composer) composerParam;
                int flag = (Integer) changedParam;
                // Passes the lowest bit of the flags, and whether the low two bits differ from 2,
                // to shouldExecute. For example, flag 2 gives (0, false) and flag 3 gives (1,
                // true). If shouldExecute returns false, the whole body is skipped through
                // skipToGroupEnd.
                if (composer.shouldExecute(flag & 1, (flag & 3) != 2)) {
                    SizeModifier arrangement = ColumnLayout.defaultArrangement;
                    boolean enabledState = this.enabled;
                    Function0 primaryCallback = (Function0) this.primary;
                    Function0 secondaryCallback = (Function0) this.secondary;
                    // The non-short-circuit `|` makes both changed() calls run on every pass, so
                    // the number of composer calls does not depend on the first result. The
                    // wrapper is rebuilt only when either callback changed or when nothing is
                    // remembered yet.
                    boolean arg2 = composer.changed(primaryCallback) | composer.changed(secondaryCallback);
                    Object existingValue = composer.rememberedValue();
                    if ((arg2) || existingValue == ComposerCache.empty) {
                        // Wrapper tag 1 combines the primary and secondary callbacks into the
                        // single click action of the outer node. Tag 2 at the title row combines
                        // primary and tertiary.
                        existingValue = new FunctionWrapper(primaryCallback, secondaryCallback, 1);
                        composer.updateRememberedValue(existingValue);
                    }
                    // The remembered wrapper becomes the click action of the outer node, and
                    // enabledState is passed along with it.
                    Modifier2 buttonModifier = SpeedFormatter.buttonModifier(arrangement, enabledState, null, 0L, (Function0) existingValue, 14);
                    Modifier2 modifier = (Modifier2) this.modifier;
                    PainterHolder painter = PainterFactory.cachedPainterResource(Arrangement.tint, false);
                    Journey journey = (Journey) this.extra;
                    Function0 tertiaryCallback = (Function0) this.tertiary;
                    Context context = (Context) this.context;
                    List passengers = (List) this.passengers;
                    ErrorHolder errorHolder0 = (ErrorHolder) this.departure;
                    OffsetDateTime time = (OffsetDateTime) this.time;
                    ErrorHolder errorHolder1 = (ErrorHolder) this.arrival;
                    OffsetDateTime arrivalTime = (OffsetDateTime) this.arrivalTime;
                    // The key hash and current slot table are read before startNode, because both
                    // are written onto the node that startNode opens.
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    SlotTable slots = composer.currentSlotTable();
                    // The button modifier comes first and the caller's modifier is chained after
                    // it with then().
                    Modifier2 remodifier = ComposeRememberer.remember(composer, buttonModifier.then(modifier));
                    Color2 constuctor = ThemeDefaults2.primaryShape;
                    // Every node in this body follows the same order: startNode, then create when
                    // inserting or reuse otherwise, then set the measure policy, locals, key hash
                    // and modifier. Each startNode is matched by a later endGroup(true). This
                    // outer node closes at the last endGroup(true) of the branch.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constuctor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ThemeDefaults2.setMeasurePolicy;
                    ComposeNodeUpdater.set(setMeasurePolicy, composer, painter);
                    NodeSetter setLocals = ThemeDefaults2.setLocals;
                    ComposeNodeUpdater.set(setLocals, composer, slots);
                    NodeSetter setKeyHash = ThemeDefaults2.setKeyHash;
                    ComposeNodeUpdater.set(setKeyHash, composer, Integer.valueOf(hash));
                    NodeInitializer applyKeyHash = ThemeDefaults2.applyKeyHash;
                    ComposeNodeUpdater.init(composer, applyKeyHash);
                    NodeSetter setModifier = ThemeDefaults2.setModifier;
                    ComposeNodeUpdater.set(setModifier, composer, remodifier);
                    long textTitleColor = CoroutineUtils.colorResource(2131100750, composer);
                    Locale2 textColor = TextCard.textColor;
                    FillSize fillSize = FillSize.max;
                    // Fills the width, paints the background colour resource and pads by a
                    // dimension resource. This padded column holds everything down to the journey
                    // messages.
                    Modifier2 modifier0 = ModifierKt.padded(ComposeNodeUpdater.backgroundOf(fillSize, textTitleColor, textColor), Coroutines.dimensionResource(2131166255, composer));
                    TextStyle textStyle = Arrangement.textStyle;
                    Alignment alignment = Alignment2.centerAlignment;
                    ColumnMeasure columnMeasure = ColumnMeasurePolicy.create(alignment, textStyle, composer, 0);
                    int hash0 = Long.hashCode(composer.compoundKeyHash);
                    SlotTable slots0 = composer.currentSlotTable();
                    Modifier2 modifier1 = ComposeRememberer.remember(composer, modifier0);
                    // Padded column node. It closes just before the outer node, after the journey
                    // messages.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constuctor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(setMeasurePolicy, composer, columnMeasure);
                    ComposeNodeUpdater.set(setLocals, composer, slots0);
                    // updateKeyHash takes the place of the separate set and init calls used for
                    // the outer node at the top.
                    ComposerSupport.updateKeyHash(hash0, composer, setKeyHash, composer, applyKeyHash);
                    ComposeNodeUpdater.set(setModifier, composer, modifier1);
                    PainterHolder painter0 = PainterFactory.cachedPainterResource(Arrangement.tint, false);
                    int hash1 = Long.hashCode(composer.compoundKeyHash);
                    SlotTable slots1 = composer.currentSlotTable();
                    Modifier2 remodifier0 = ComposeRememberer.remember(composer, arrangement);
                    // Box node that holds the header column and the price column. It closes right
                    // after the price column.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constuctor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(setMeasurePolicy, composer, painter0);
                    ComposeNodeUpdater.set(setLocals, composer, slots1);
                    ComposerSupport.updateKeyHash(hash1, composer, setKeyHash, composer, applyKeyHash);
                    ComposeNodeUpdater.set(setModifier, composer, remodifier0);
                    Density density = (Density) composer.consume(DensityLocals.density);
                    Object object = composer.rememberedValue();
                    // Remembered without a key, so the same state object lasts across
                    // recompositions. A new one is created only when the slot is empty.
                    if (object == ComposerCache.empty) {
                        object = ComposeUiUtils.mutableStateOf(FloatValue.create());
                        composer.updateRememberedValue(object);
                    }
                    MutableState2 mutableState = (MutableState2) object;
                    // The lambda is rebuilt only when the density changes. It shares mutableState
                    // with the price column, whose leading offset reads the state's value below.
                    boolean flag1 = composer.changed(density);
                    Object object0 = composer.rememberedValue();
                    if (flag1 || object0 == ComposerCache.empty) {
                        object0 = new DensityStateLambda(density, mutableState, 10);
                        composer.updateRememberedValue(object0);
                    }
                    // Header column. It fills the width and carries the density lambda through
                    // withOnClick.
                    Modifier2 modifier2 = BundleUtils.withOnClick(fillSize, (Function1) object0);
                    ColumnMeasure columnMeasure0 = ColumnMeasurePolicy.create(alignment, textStyle, composer, 0);
                    int hash2 = Long.hashCode(composer.compoundKeyHash);
                    SlotTable slots2 = composer.currentSlotTable();
                    Modifier2 modifier3 = ComposeRememberer.remember(composer, modifier2);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constuctor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(setMeasurePolicy, composer, columnMeasure0);
                    ComposeNodeUpdater.set(setLocals, composer, slots2);
                    ComposerSupport.updateKeyHash(hash2, composer, setKeyHash, composer, applyKeyHash);
                    ComposeNodeUpdater.set(setModifier, composer, modifier3);
                    // The null and non-null cases use neighbouring group keys, so the composer
                    // keeps the two branches apart when the duration appears or disappears.
                    Number duration = journey.getDuration();
                    if (duration == null) {
                        composer.startReplaceableGroup(1059447193);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1059447194);
                        // intValue() truncates, so a duration held as 90.7 is formatted as 90.
                        TextCard.textBody(null, DurationFormatter.format(context, duration.intValue(), false), 0L, 0, 0, 0, null, composer, 0, 125);
                        composer.endGroup(false);
                    }
                    // Vertical gap of a fixed dimension resource. The same spacer is reused before
                    // each note further down.
                    CoroutineLauncher2.spacer(composer, ModifierKt.withPadding(fillSize, 0.0f, Coroutines.dimensionResource(2131166266, composer), 0.0f, 0.0f, 13));
                    TextStyleHolder textStyle0 = Arrangement.titleStyle;
                    // Same pattern as the first wrapper: both changed() calls always run, and the
                    // wrapper is rebuilt only when one of them changes.
                    boolean flag2 = composer.changed(primaryCallback) | composer.changed(tertiaryCallback);
                    Object object1 = composer.rememberedValue();
                    if (flag2 || object1 == ComposerCache.empty) {
                        object1 = new FunctionWrapper(primaryCallback, tertiaryCallback, 2);
                        composer.updateRememberedValue(object1);
                    }
                    // Clickable row node that holds the title text and a trailing icon. It closes
                    // at the first of the two endGroup(true) calls after the icon.
                    Modifier2 modifier4 = Tasks.clickable(fillSize, false, null, null, (Function0) object1, 15);
                    SurfaceColor surfaceColor = Alignment2.surfaceColor;
                    RowMeasure rowMeasure = RowMeasurePolicy.create(surfaceColor, textStyle0, composer, 48);
                    int hash3 = Long.hashCode(composer.compoundKeyHash);
                    SlotTable slots3 = composer.currentSlotTable();
                    Modifier2 modifier5 = ComposeRememberer.remember(composer, modifier4);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constuctor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(setMeasurePolicy, composer, rowMeasure);
                    ComposeNodeUpdater.set(setLocals, composer, slots3);
                    ComposerSupport.updateKeyHash(hash3, composer, setKeyHash, composer, applyKeyHash);
                    ComposeNodeUpdater.set(setModifier, composer, modifier5);
                    String string01 = StringResources.getString(2131952845, composer);
                    long textBodyColor1 = CoroutineUtils.colorResource(2131099735, composer);
                    TextCard.textTitle(ModifierKt.padded(fillSize, Coroutines.dimensionResource(2131166258, composer)), string01, textBodyColor1, 0, 0, 0, null, composer, 0, 120);
                    Modifier2 modifier6 = ColumnLayout.padding(fillSize, Coroutines.dimensionResource(2131166253, composer));
                    long textBodyColor2 = CoroutineUtils.colorResource(2131099735, composer);
                    // The icon uses the same colour resource as the title text.
                    IconComposables.Icon(ResponseChecks.painterResource(2131230932, 0, composer), null, modifier6, textBodyColor2, composer, 56, 0);
                    // Closes the row node, then the header column node.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    TextStyle textStyle1 = Arrangement.labelStyle;
                    IconTint iconTint0 = Arrangement.secondaryTint;
                    ModifierBuilder modifierBuilder0 = ModifierBuilder.modifier;
                    Modifier2 modifier7 = modifierBuilder0.build(fillSize, iconTint0);
                    // Reads the FloatValue from the state that the header column's lambda also
                    // holds, and uses it as the first padding argument of the price column.
                    float value0 = ((FloatValue) mutableState.getValue()).value;
                    Modifier2 alignment1 = ModifierKt.withPadding(modifier7, value0, 0.0f, 0.0f, 0.0f, 14);
                    ColumnMeasure columnMeasure1 = ColumnMeasurePolicy.create(alignment, textStyle1, composer, 48);
                    int hash4 = Long.hashCode(composer.compoundKeyHash);
                    SlotTable slots4 = composer.currentSlotTable();
                    Modifier2 modifier8 = ComposeRememberer.remember(composer, alignment1);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constuctor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(setMeasurePolicy, composer, columnMeasure1);
                    ComposeNodeUpdater.set(setLocals, composer, slots4);
                    ComposerSupport.updateKeyHash(hash4, composer, setKeyHash, composer, applyKeyHash);
                    ComposeNodeUpdater.set(setModifier, composer, modifier8);
                    // When enabled, the price, seat and optional notes are shown. Otherwise only a
                    // single note string is shown in place of all of them.
                    if (enabledState) {
                        composer.startReplaceableGroup(-853971264);
                        // Only a list of exactly one entry is formatted directly. An empty list,
                        // or one with two or more entries, falls through to the journey-based
                        // price.
                        if (passengers.size() == 1) {
                            composer.startReplaceableGroup(-853998017);
                            // The single entry is cast to Number and truncated by intValue()
                            // before formatting.
                            TextCard.textBody(null, PriceFormatter.format(((Number) CollectionUtils.first(passengers)).intValue(), 6, context), 0L, 0, 0, 0, null, composer, 0, 125);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-853793479);
                            // productOf may return null, and then the price becomes 0 and no
                            // description or category hint is shown.
                            Product product = JourneyUtils.productOf(journey);
                            Integer cheapestSeatValue;
                            // getCheapestSeat is called only when hasCheapestSeat holds, and a
                            // null result counts as 0.
                            int cheepestSeat = (JourneyUtils.hasCheapestSeat(journey) && (cheapestSeatValue = journey.getCheapestSeat()) != null) ? cheapestSeatValue : 0;
                            // For example, a product price of 250 with a cheapest seat of 30 gives
                            // 280. A null product gives 0 whatever the seat value.
                            int price = product == null ? 0 : product.getPrice() + cheepestSeat;
                            String priceText;
                            // A total of 0 shows one fixed string. Any other total shows a prefix
                            // string, a space and the formatted price, each branch in its own
                            // group key.
                            if (price == 0) {
                                priceText = ComposerSupport.stringInGroup(composer, -853450061, 2131954149, composer, false);
                            } else {
                                composer.startReplaceableGroup(-853322868);
                                String string1 = StringResources.getString(2131951744, composer);
                                StringBuilder builder = new StringBuilder();
                                builder.append(string1);
                                builder.append(' ');
                                builder.append(PriceFormatter.format(price, 6, context));
                                priceText = builder.toString();
                                composer.endGroup(false);
                            }
                            TextCard.textBody(null, priceText, 0L, 0, 0, 0, null, composer, 0, 125);
                            // productDescription0 can be non-null only when product is non-null,
                            // which the comparison against product.getPrice() further down depends
                            // on.
                            ProductDescription productDescription0 = product == null ? null : product.getProductDescription();
                            if (productDescription0 == null) {
                                composer.startReplaceableGroup(-852970833);
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceableGroup(-852970832);
                                // A placeholder or hidden description for the chosen product
                                // suppresses the cheaper-category hint.
                                if (ProductForInfoExtensionsKt.isPlaceholder(productDescription0) || ProductForInfoExtensionsKt.isHidden(productDescription0)) {
                                    composer.startReplaceableGroup(-1545379890);
                                    composer.endGroup(false);
                                } else {
                                    composer.startReplaceableGroup(227213499);
                                    ProductCategory cheapestCategory = null;
                                    // Scans every category. Only products priced above 0 are
                                    // looked at, and only those with a placeholder or hidden
                                    // description can select their category.
                                    for (Object obj : journey.getProductCategories()) {
                                        Iterable iterable = ((ProductCategory) obj).getProducts();
                                        ArrayList collection = new ArrayList<>();
                                        for (Object object2 : iterable) {
                                            if (((Product) object2).getPrice() > 0) {
                                                collection.add(object2);
                                            }
                                        }
                                        for (Object object3 : collection) {
                                            // The candidate is compared with the first product of
                                            // the category chosen so far, not with the product
                                            // that selected it. For example, category A with a
                                            // hidden product at 120 is chosen first, then category
                                            // B with a hidden product at 90 replaces it because 90
                                            // < 120.
                                            if ((ProductForInfoExtensionsKt.isPlaceholder(((Product) object3).getProductDescription()) || ProductForInfoExtensionsKt.isHidden(((Product) object3).getProductDescription())) && (cheapestCategory == null || ((Product) object3).getPrice() < ((Product) CollectionUtils.first(cheapestCategory.getProducts())).getPrice())) {
                                                cheapestCategory = (ProductCategory) obj;
                                            }
                                        }
                                    }
                                    // No category qualified, so only an empty group is emitted.
                                    if (cheapestCategory == null) {
                                        composer.startReplaceableGroup(-1546316122);
                                        composer.endGroup(false);
                                    } else {
                                        composer.startReplaceableGroup(-1546316121);
                                        // The hint is shown only when the chosen category's first
                                        // product is cheaper than the journey's product. product
                                        // is non-null here, as noted above.
                                        if (((Product) CollectionUtils.first(cheapestCategory.getProducts())).getPrice() < product.getPrice()) {
                                            composer.startReplaceableGroup(523502683);
                                            CoroutineLauncher2.spacer(composer, ModifierKt.withPadding(fillSize, 0.0f, Coroutines.dimensionResource(2131166266, composer), 0.0f, 0.0f, 13));
                                            // The formatted string takes the category name and
                                            // that first product's price plus the same seat
                                            // amount. For example, 90 + 30 is formatted as 120.
                                            String formattedString0 = StringResources.getFormattedString(2131952799, new Object[]{cheapestCategory.getName(), PriceFormatter.format(((Product) CollectionUtils.first(cheapestCategory.getProducts())).getPrice() + cheepestSeat, 6, context)}, composer);
                                            TextCard.textTitle(null, formattedString0, 0L, 0, 0, 0, null, composer, 0, 125);
                                            composer.endGroup(false);
                                        } else {
                                            composer.startReplaceableGroup(524231121);
                                            composer.endGroup(false);
                                        }
                                        composer.endGroup(false);
                                    }
                                    composer.endGroup(false);
                                }
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        }
                        // The seat note depends only on hasCheapestSeat, whatever the number of
                        // passenger entries.
                        if (JourneyUtils.hasCheapestSeat(journey)) {
                            composer.startReplaceableGroup(-851734118);
                            CoroutineLauncher2.spacer(composer, ModifierKt.withPadding(fillSize, 0.0f, Coroutines.dimensionResource(2131166266, composer), 0.0f, 0.0f, 13));
                            TextCard.textNote(null, StringResources.getString(2131952840, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-851502517);
                            composer.endGroup(false);
                        }
                        // The extra note is controlled by the showNote flag passed to the
                        // constructor.
                        if (showNote) {
                            composer.startReplaceableGroup(-851449445);
                            CoroutineLauncher2.spacer(composer, ModifierKt.withPadding(fillSize, 0.0f, Coroutines.dimensionResource(2131166266, composer), 0.0f, 0.0f, 13));
                            TextCard.textNote(null, StringResources.getString(2131951649, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-851218805);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-851181357);
                        TextCard.textNote(null, StringResources.getString(2131952849, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        composer.endGroup(false);
                    }
                    // Closes the price column node, then the box node that holds the header and
                    // price columns.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    // Spacer, divider and spacer separate the header part from the times part, all
                    // inside the padded column.
                    CoroutineLauncher2.spacer(composer, ModifierKt.withPadding(fillSize, 0.0f, Coroutines.dimensionResource(2131166253, composer), 0.0f, 0.0f, 13));
                    AppHelpers.DividerLine(null, 0, composer, 0, 3);
                    CoroutineLauncher2.spacer(composer, ModifierKt.withPadding(fillSize, 0.0f, Coroutines.dimensionResource(2131166255, composer), 0.0f, 0.0f, 13));
                    SizeModifier arrangement0 = ColumnLayout.defaultArrangement;
                    PainterHolder painter2 = PainterFactory.cachedPainterResource(Arrangement.tint, false);
                    int hash5 = Long.hashCode(composer.compoundKeyHash);
                    SlotTable slots5 = composer.currentSlotTable();
                    Modifier2 remodifier1 = ComposeRememberer.remember(composer, arrangement0);
                    Color2 constuctor0 = ThemeDefaults2.primaryShape;
                    // Second box node. It holds the row with the departure times and trip list,
                    // and the arrival column.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constuctor0);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(setMeasurePolicy, composer, painter2);
                    ComposeNodeUpdater.set(setLocals, composer, slots5);
                    ComposeNodeUpdater.set(setKeyHash, composer, Integer.valueOf(hash5));
                    ComposeNodeUpdater.init(composer, applyKeyHash);
                    ComposeNodeUpdater.set(setModifier, composer, remodifier1);
                    // A second state that is separate from the header's. It feeds the row's
                    // padding below and is handed to the lambda attached to the arrival column.
                    Density density0 = (Density) composer.consume(DensityLocals.density);
                    Object object5 = composer.rememberedValue();
                    if (object5 == ComposerCache.empty) {
                        object5 = ComposeUiUtils.mutableStateOf(FloatValue.create());
                        composer.updateRememberedValue(object5);
                    }
                    MutableState2 mutableState0 = (MutableState2) object5;
                    Modifier2 modifier9 = modifierBuilder0.build(fillSize, Arrangement.accentTint);
                    // Reads the FloatValue from mutableState0 and passes it as the third padding
                    // argument of the row.
                    Modifier2 menu = ModifierKt.withPadding(modifier9, 0.0f, 0.0f, ((FloatValue) mutableState0.getValue()).value, 0.0f, 11);
                    RowMeasure rowMeasure0 = RowMeasurePolicy.create(surfaceColor, textStyle0, composer, 48);
                    int hash6 = Long.hashCode(composer.compoundKeyHash);
                    SlotTable slots8 = composer.currentSlotTable();
                    Modifier2 modifier14 = ComposeRememberer.remember(composer, menu);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constuctor0);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(setMeasurePolicy, composer, rowMeasure0);
                    ComposeNodeUpdater.set(setLocals, composer, slots8);
                    ComposerSupport.updateKeyHash(hash6, composer, setKeyHash, composer, applyKeyHash);
                    ComposeNodeUpdater.set(setModifier, composer, modifier14);
                    ColumnMeasure columnMeasure2 = ColumnMeasurePolicy.create(alignment, textStyle, composer, 0);
                    int hash7 = Long.hashCode(composer.compoundKeyHash);
                    SlotTable slots6 = composer.currentSlotTable();
                    Modifier2 modifier15 = ComposeRememberer.remember(composer, fillSize);
                    // Departure column node inside the row. It closes before the spacer and trip
                    // list, which stay in the same row.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constuctor0);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(setMeasurePolicy, composer, columnMeasure2);
                    ComposeNodeUpdater.set(setLocals, composer, slots6);
                    ComposerSupport.updateKeyHash(hash7, composer, setKeyHash, composer, applyKeyHash);
                    ComposeNodeUpdater.set(setModifier, composer, modifier15);
                    // The holder's value is read without a null check on the holder itself. Only
                    // the value may be null.
                    OffsetDateTime departureValue = (OffsetDateTime) errorHolder0.value;
                    FontFamilyHolder regularFamily = FontFamilyHolder.regularFamily;
                    Unit unit0 = null;
                    // With a value, the plain departure time is shown as a caption in the regular
                    // font family and the holder's value as a subtitle. unit0 is then set so that
                    // the fallback below is skipped.
                    if (departureValue == null) {
                        composer.startReplaceableGroup(860260783);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(860260784);
                        String out = DateFormatter.format(time);
                        // A null result from DateFormatter is shown as "-". The same rule applies
                        // to every time text in this body.
                        TextCard.textCaption(null, out == null ? "-" : out, 0L, 0, 0, 0, new TextStyleSpec(0L, 0L, null, null, 0L, regularFamily, 0, 0, 0L, 16773119), composer, 1572864, 61);
                        String out1 = DateFormatter.format(departureValue);
                        TextCard.textSubtitle(null, out1 == null ? "-" : out1, 0L, 0, 0, 0, null, composer, 0, 125);
                        composer.endGroup(false);
                        unit0 = Unit.INSTANCE;
                    }
                    // Runs only when the holder had no value, and shows the plain time alone in
                    // the default style.
                    if (unit0 == null) {
                        composer.startReplaceableGroup(860660157);
                        String out2 = DateFormatter.format(time);
                        TextCard.textCaption(null, out2 == null ? "-" : out2, 0L, 0, 0, 0, null, composer, 0, 125);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-1911912842);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                    CoroutineLauncher2.spacer(composer, ModifierKt.withPadding(fillSize, Coroutines.dimensionResource(2131166272, composer), 0.0f, 0.0f, 0.0f, 14));
                    // The trip list sits in the same row as the departure column, after the
                    // spacer.
                    JourneyComposables.ShowTripList(journey.getTrips(), composer, 0);
                    // Closes the row node. The box node stays open for the arrival column.
                    composer.endGroup(true);
                    Modifier2 modifier10 = modifierBuilder0.build(fillSize, Arrangement.sectionTint);
                    boolean flag3 = composer.changed(density0);
                    Object object6 = composer.rememberedValue();
                    if (flag3 || object6 == ComposerCache.empty) {
                        object6 = new DensityStateLambda(density0, mutableState0, 11);
                        composer.updateRememberedValue(object6);
                    }
                    // The arrival column carries the lambda (tag 11) that holds density0 and
                    // mutableState0. It is rebuilt only when density0 changes.
                    Modifier2 modifier11 = BundleUtils.withOnClick(modifier10, (Function1) object6);
                    ColumnMeasure columnMeasure3 = ColumnMeasurePolicy.create(alignment, textStyle, composer, 0);
                    int hash8 = Long.hashCode(composer.compoundKeyHash);
                    SlotTable slots7 = composer.currentSlotTable();
                    Modifier2 modifier12 = ComposeRememberer.remember(composer, modifier11);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constuctor0);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(setMeasurePolicy, composer, columnMeasure3);
                    ComposeNodeUpdater.set(setLocals, composer, slots7);
                    ComposerSupport.updateKeyHash(hash8, composer, setKeyHash, composer, applyKeyHash);
                    ComposeNodeUpdater.set(setModifier, composer, modifier12);
                    // Mirrors the departure logic for the arrival holder and arrivalTime, using
                    // its own group keys.
                    OffsetDateTime arrivalValue = (OffsetDateTime) errorHolder1.value;
                    Unit unit1 = null;
                    if (arrivalValue == null) {
                        composer.startReplaceableGroup(324981677);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(324981678);
                        String out3 = DateFormatter.format(arrivalTime);
                        TextCard.textCaption(null, out3 == null ? "-" : out3, 0L, 0, 0, 0, new TextStyleSpec(0L, 0L, null, null, 0L, regularFamily, 0, 0, 0L, 16773119), composer, 1572864, 61);
                        String out4 = DateFormatter.format(arrivalValue);
                        TextCard.textSubtitle(null, out4 == null ? "-" : out4, 0L, 0, 0, 0, null, composer, 0, 125);
                        composer.endGroup(false);
                        unit1 = Unit.INSTANCE;
                    }
                    if (unit1 == null) {
                        composer.startReplaceableGroup(325355755);
                        String out5 = DateFormatter.format(arrivalTime);
                        TextCard.textCaption(null, out5 == null ? "-" : out5, 0L, 0, 0, 0, null, composer, 0, 125);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(149030124);
                        composer.endGroup(false);
                    }
                    // Closes the arrival column node, then the second box node.
                    composer.endGroup(true);
                    composer.endGroup(true);
                    // The journey messages come last inside the padded column. The following two
                    // endGroup(true) calls close that column and the outer node.
                    JourneyComposables.ShowJourneyMessages(journey.getJourneyMessages(), composer, 0);
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    // Taken when shouldExecute returns false, so no nodes are emitted on this
                    // pass.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer0 = (Composer) composerParam;
                boolean flag4 = this.enabled;
                // The changed value passed to showContent comes from interleaveBits with a fixed
                // argument, not from changedParam.
                int block = TicketComposables2.interleaveBits(1);
                // The slots are cast back in the order that the case 1 constructor filled them,
                // and the composer comes just before the final int.
                CoordinateMapper.showContent((List) this.passengers, (List) this.tertiary, (TripInfo) this.modifier, (PriceInfo) this.extra, (ProductInfo) this.context, (List) this.departure, (List) this.arrival, flag4, (MiddlewareError) this.time, this.showNote, (Function0) this.primary, (Function1) this.arrivalTime, (Function0) this.secondary, composer0, block);
                return Unit.INSTANCE;
            }
            // Handles caseIndex 2, the only other value any constructor sets.
            default: {
                Composer composer1 = (Composer) composerParam;
                String title = (String) this.primary;
                Function1 primaryCallback0 = (Function1) this.secondary;
                Function1 secondaryCallback0 = (Function1) this.tertiary;
                boolean enabled0 = this.enabled;
                Function1 tertiaryCallback0 = (Function1) this.extra;
                Modifier2 modifier13 = (Modifier2) this.modifier;
                SuspendFunction2 content = (SuspendFunction2) this.context;
                SuspendFunction2 content0 = (SuspendFunction2) this.passengers;
                boolean showNote = this.showNote;
                SuspendFunction2 content1 = (SuspendFunction2) this.departure;
                ComposeState state = (ComposeState) this.arrival;
                TwoColorBrush brush = (TwoColorBrush) this.time;
                ComposableLambda2 lambda = (ComposableLambda2) this.arrivalTime;
                // As in case 1, the final int comes from interleaveBits with a fixed argument
                // rather than from changedParam.
                int block0 = TicketComposables2.interleaveBits(918552577);
                // The arguments follow the case 2 constructor's order, with showNote between the
                // modifier and the three content functions.
                ScreenComposables.show(title, primaryCallback0, secondaryCallback0, enabled0, tertiaryCallback0, modifier13, showNote, content, content0, content1, state, brush, lambda, composer1, block0);
                return Unit.INSTANCE;
            }
        }
    }
}
