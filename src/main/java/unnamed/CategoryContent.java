/*
 * Renders one entry of a journey options list as a two-variant composable lambda: the constructor
 * used fixes kind, and invoke dispatches on it. The departure variant hands its stored values to a
 * departure row renderer. The product-category variant builds its node tree by hand: a padded
 * column, a header row holding a status icon and the category name, a weighted spacer and a price
 * cell, then, when the category is available, its description and an optional bordered notice.
 * Every node follows the same sequence: start, create or reuse, four setter calls, children, then
 * endGroup(true). Every startGroup must be matched by an endGroup in the same branch, or the
 * composer's group stack goes out of step.
 */
package unnamed;

import android.os.Parcelable;

import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.ProductCategory;
import dk.valviza.nda.repo.model.search.Departure;

import java.util.Collection;

/**
 * Holds one list item plus its display flags; item is a Departure when kind is 1 and a
 * ProductCategory when kind is 0, and invoke casts it accordingly.
 */
public final class CategoryContent implements SuspendFunction2 {

    public final int kind;
    public final Parcelable item;
    public final boolean unavailable;
    public final boolean highlighted;
    /**
     * In the category variant this is added to the first product's price; the departure variant
     * forwards it as flags instead.
     */
    public final int priceOffset;

    /**
     * Parameter order (Departure first versus boolean first) is what picks this overload over the
     * category one.
     */
    public CategoryContent(Departure item, boolean unavailable, boolean highlighted, int priceOffset) {
        this.kind = 1; // used by the departure-based branch in invoke
        this.item = item;
        this.unavailable = unavailable;
        this.highlighted = highlighted;
        this.priceOffset = priceOffset;
    }

    public CategoryContent(boolean unavailable, ProductCategory item, boolean highlighted, int priceOffset) {
        this.kind = 0; // used by the product-category card branch in invoke
        this.unavailable = unavailable;
        this.item = item;
        this.highlighted = highlighted;
        this.priceOffset = priceOffset;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawFlags) {
        UnitValue unit = UnitValue.INSTANCE;

        switch (kind) {
            case 0:
                return CategoryContent.invokeForProductCategory(this, rawComposer, rawFlags, unit);
            default:
                return CategoryContent.invokeForDeparture(this, rawComposer, rawFlags, unit);
        }
    }

    private static Object invokeForDeparture(CategoryContent self, Object rawComposer, Object rawFlags, UnitValue unit) {
        Departure departure = (Departure) self.item;
        UiComposer composer = (UiComposer) rawComposer;
        ((Integer) rawFlags).intValue();

        boolean unavailable = self.unavailable;
        boolean highlighted = self.highlighted;
        int priceOffset = self.priceOffset;

        // for this variant the stored int carries the caller's change flags
        int triggerToken = TicketComposables2.interleaveBits(1 | priceOffset);

        // The low bit of the forwarded value is forced on by the 1| above before it is passed
        // along with the departure and both display flags.
        CoroutineLauncher2.departureRow(departure, unavailable, highlighted, composer, triggerToken);

        return unit;
    }

    private static Object invokeForProductCategory(CategoryContent self, Object rawComposer, Object rawFlags, UnitValue unit) {
        ProductCategory category = (ProductCategory) self.item;
        UiComposer composer = (UiComposer) rawComposer;
        // Unlike the departure branch, this one reads the flags, because they decide below whether
        // the whole card can be skipped.
        int flags = ((Integer) rawFlags).intValue();

        boolean unavailable = self.unavailable;
        boolean highlighted = self.highlighted;
        int priceOffset = self.priceOffset;

        // The composer gets the low flag bit and whether the two low bits differ from 2; for flags
        // 2 the second argument is false, for flags 3 it is true with a low bit of 1.
        if (!composer.shouldRender(flags & 1, (flags & 3) != 2)) {
            // When skipping, no nodes or groups are opened, so nothing needs to be closed before
            // returning unit.
            composer.skipRemaining();
        } else {
            // This one dimension pads every side of the outer column, so the whole card is inset
            // evenly.
            float cardPadding = Coroutines.dimension(2131166255, composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;

            // outer column
            Modifier2 outerModifier = PaddingModifiers.withUniformPadding(emptyModifier, cardPadding);

            ColumnMeasure rootMeasure = ColumnMeasurePolicy.create(
                    Arrangement2.TOP,
                    Alignment2.START,
                    composer,
                    0
            );

            // Each node records the composer's current key hash, reduced from long to int, before
            // its own node is started.
            int rootCompositeKeyHash = Long.hashCode(composer.keyHash);

            LocalsMap rootCompositionLocalMap = composer.currentLocals();
            Modifier2 rootMaterializedModifier = ComposeRememberer.modifierFor(composer, outerModifier);

            // The same node constructor is used for every node this method creates: column and
            // rows alike.
            Color2 nodeFactory = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();

            // On first composition a new node is created; on recomposition the existing node at
            // this position is reused and only updated by the setters below.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }

            // These setter keys are fetched once and reused for every nested node, so each node
            // receives measure policy, locals, key hash and modifier in the same order.
            ComposeNodeKey fontBold = ComposeNodeSetters.SET_MEASURE_POLICY;
            ComposeNodeUpdater.setNode(fontBold, composer, rootMeasure);

            ComposeNodeKey fontMedium = ComposeNodeSetters.SET_LOCALS;
            ComposeNodeUpdater.setNode(fontMedium, composer, rootCompositionLocalMap);

            ComposeNodeKey fontLight = ComposeNodeSetters.SET_KEY_HASH;
            ComposeNodeUpdater.setNode(fontLight, composer, Integer.valueOf(rootCompositeKeyHash));

            // After the key hash is set, this setter is attached as a separate step; the nested
            // rows do both steps in one ComposeGroups.setKeyHash call.
            NodeSetter iconSet = ComposeNodeSetters.APPLY_KEY_HASH;
            ComposeNodeUpdater.attach(composer, iconSet);

            ComposeNodeKey fontRegular = ComposeNodeSetters.SET_MODIFIER;
            ComposeNodeUpdater.setNode(fontRegular, composer, rootMaterializedModifier);

            // header row
            SurfaceColor rowAlignment = Alignment2.CENTER;
            RowArrangement rowArrangement = Arrangement2.ROW;

            RowMeasure rowMeasure = RowMeasurePolicy.create(
                    rowArrangement,
                    rowAlignment,
                    composer,
                    48
            );

            int rowCompositeKeyHash = Long.hashCode(composer.keyHash);

            LocalsMap rowCompositionLocalMap = composer.currentLocals();
            Modifier2 rowMaterializedModifier =
                    ComposeRememberer.modifierFor(composer, emptyModifier);

            composer.startNode();

            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }

            ComposeNodeUpdater.setNode(fontBold, composer, rowMeasure);
            ComposeNodeUpdater.setNode(fontMedium, composer, rowCompositionLocalMap);
            ComposeGroups.setKeyHash(rowCompositeKeyHash, composer, fontLight, composer, iconSet);
            ComposeNodeUpdater.setNode(fontRegular, composer, rowMaterializedModifier);

            // status icon and title row
            RowMeasure titleRowMeasure = RowMeasurePolicy.create(
                    rowArrangement,
                    rowAlignment,
                    composer,
                    48
            );

            int titleRowCompositeKeyHash = Long.hashCode(composer.keyHash);

            LocalsMap titleRowCompositionLocalMap = composer.currentLocals();
            Modifier2 titleRowMaterializedModifier =
                    ComposeRememberer.modifierFor(composer, emptyModifier);

            composer.startNode();

            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }

            ComposeNodeUpdater.setNode(fontBold, composer, titleRowMeasure);
            ComposeNodeUpdater.setNode(fontMedium, composer, titleRowCompositionLocalMap);
            ComposeGroups.setKeyHash(titleRowCompositeKeyHash, composer, fontLight, composer, iconSet);
            ComposeNodeUpdater.setNode(fontRegular, composer, titleRowMaterializedModifier);

            // The icon is given availability, the inverse of the stored unavailable flag, together
            // with the highlight flag.
            JourneyScreenKt.showStatusIcon(!unavailable, highlighted, composer, 0);

            ComposableLambdas.dimensionSpacer(2131166272, 0, composer);

            // Only the category name is supplied; every other argument is passed as null or 0,
            // with 125 as the final argument.
            TextCard.showTitle(
                    null,
                    category.getName(),
                    0L,
                    0,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    125
            );

            // Closes the title row node, so the spacer and price row that follow become its
            // siblings inside the header row.
            composer.endGroup(true);

            // spacer taking the remaining width
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            // Placed between the title row and the price row, the weighted box pushes the price
            // cell to the far end of the header row.
            CoroutineLauncher2.ColoredBox(composer, weightModifier);

            // price row
            RowMeasure innerRowMeasure = RowMeasurePolicy.create(
                    rowArrangement,
                    rowAlignment,
                    composer,
                    48
            );

            int innerRowCompositeKeyHash = Long.hashCode(composer.keyHash);

            LocalsMap innerRowCompositionLocalMap = composer.currentLocals();
            Modifier2 innerRowMaterializedModifier =
                    ComposeRememberer.modifierFor(composer, emptyModifier);

            composer.startNode();

            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.reuseNode();
            }

            ComposeNodeUpdater.setNode(fontBold, composer, innerRowMeasure);
            ComposeNodeUpdater.setNode(fontMedium, composer, innerRowCompositionLocalMap);
            ComposeGroups.setKeyHash(innerRowCompositeKeyHash, composer, fontLight, composer, iconSet);
            ComposeNodeUpdater.setNode(fontRegular, composer, innerRowMaterializedModifier);

            // An available category coded SEAT gets the availability-icon path instead of a price;
            // every other case, including an unavailable seat category, shows text.
            if (Equality.areEqual(category.getCode(), "SEAT") && !unavailable) {
                composer.startGroup(-132826211);

                if (ArrayHelper.listOf(new String[]{"debug", "dev"}).contains("release")) {
                    composer.startGroup(-132661601);

                    // availability information block
                    JourneyScreenKt.showAvailabilityIcons(category, composer, 0);

                    composer.endGroup(false);
                } else {
                    composer.startGroup(-132569345);
                    composer.endGroup(false);
                }

                composer.endGroup(false);
            } else {
                // Each text case runs inside its own keyed group, so a change between the
                // unavailable text and the price text is tracked as a different group.
                composer.startGroup(-132529169);

                String headlineText;

                // unavailable text or the first product's price
                if (unavailable) {
                    headlineText = ComposeGroups.groupString(
                            composer,
                            -132481801,
                            2131954149,
                            composer,
                            false
                    );
                } else {
                    composer.startGroup(-132343045);
                    composer.endGroup(false);
                    // The price comes from the first product only; for example, a product price of
                    // 100 with a priceOffset of 20 formats the value 120.
                    Product product = (Product) CollectionUtils.firstOrNull(category.getProducts());
                    // When the category has no products, a single dash is shown instead of a
                    // price.
                    headlineText = product != null
                            ? PriceFormatter.cardOverlayColor(
                            product.getPrice() + priceOffset,
                            false
                    )
                            : "-";
                }

                TextCard.showValue(
                        null,
                        headlineText,
                        0L,
                        0,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        125
                );

                composer.endGroup(false);
            }

            // The first call closes the price row node and the second closes the header row,
            // returning to the outer column for the description block.
            composer.endGroup(true);
            composer.endGroup(true);

            // description / extra-information block
            if (!unavailable) {
                composer.startGroup(-931672208);

                // Only the top edge gets spacing; the other edges are 0, and the trailing 13 is
                // passed through to the padding helper.
                Modifier2 spacerModifier = PaddingModifiers.withEdgePaddingDefaults(
                        emptyModifier,
                        0.0f,
                        Coroutines.dimension(2131166272, composer),
                        0.0f,
                        0.0f,
                        13
                );
                CoroutineLauncher2.ColoredBox(composer, spacerModifier);

                // The description is drawn in a fixed colour resource, unlike the title and price,
                // which pass 0L.
                TextCard.showDescription(
                        null,
                        category.getDescription(),
                        CoroutineUtils.colorResource(2131100776, composer),
                        0,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        121
                );

                Modifier2 trailingSpacerModifier = PaddingModifiers.withEdgePaddingDefaults(
                        emptyModifier,
                        0.0f,
                        Coroutines.dimension(2131166272, composer),
                        0.0f,
                        0.0f,
                        13
                );
                CoroutineLauncher2.ColoredBox(composer, trailingSpacerModifier);

                // invalid-trip / restriction block for non-seat products
                Product product;
                Collection invalidTripIds;
                // The && chain stops at the first failing test: product is only read for non-SEAT
                // codes, and a missing first product, null id collection or empty collection all
                // lead to the empty else group.
                if (!Equality.areEqual(category.getCode(), "SEAT")
                        && (product = (Product) CollectionUtils.firstOrNull(category.getProducts())) != null
                        && (invalidTripIds = product.getInvalidTripIds()) != null
                        && !invalidTripIds.isEmpty()) {
                    composer.startGroup(-931069692);

                    // The notice row fills the full width, with its content centred horizontally
                    // and aligned to the top.
                    FillModifier fillModifier = SizeModifiers.FILL_MAX_WIDTH;
                    SurfaceColor invalidTripAlignment = Alignment2.TOP;
                    RowMeasure invalidTripMeasure = RowMeasurePolicy.create(
                            Arrangement2.CENTER,
                            invalidTripAlignment,
                            composer,
                            6
                    );

                    int invalidTripCompositeKeyHash = Long.hashCode(composer.keyHash);

                    LocalsMap invalidTripCompositionLocalMap = composer.currentLocals();
                    Modifier2 invalidTripMaterializedModifier =
                            ComposeRememberer.modifierFor(composer, fillModifier);

                    composer.startNode();

                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }

                    ComposeNodeUpdater.setNode(fontBold, composer, invalidTripMeasure);
                    ComposeNodeUpdater.setNode(fontMedium, composer, invalidTripCompositionLocalMap);
                    ComposeGroups.setKeyHash(invalidTripCompositeKeyHash, composer, fontLight, composer, iconSet);
                    ComposeNodeUpdater.setNode(fontRegular, composer, invalidTripMaterializedModifier);

                    // The notice text is a formatted string resource with the category name as its
                    // only argument.
                    String invalidTripLabel = StringResources.getStringFormatted(
                            2131952803,
                            new Object[]{category.getName()},
                            composer
                    );

                    // One colour resource serves both the border and the surface behind it, and
                    // both use the same corner shape.
                    float borderWidth = Coroutines.dimension(2131166249, composer);
                    long borderColor = CoroutineUtils.colorResource(2131100749, composer);
                    CornerShape borderShape = TextCard.titleStyle;

                    Modifier2 borderedModifier = BorderModifiers.withBorder(
                            emptyModifier,
                            borderWidth,
                            borderColor,
                            borderShape
                    );

                    Modifier2 surfaceModifier = ComposeNodeUpdater.createBorder(
                            borderedModifier,
                            CoroutineUtils.colorResource(2131100749, composer),
                            borderShape
                    );

                    // invalid-trip label block
                    JourneyScreenKt.showLabel(surfaceModifier, invalidTripLabel, composer, 0);

                    // The first call closes the notice row node; the second closes the group
                    // opened for the notice branch.
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-930411810);
                    composer.endGroup(false);
                }

                composer.endGroup(false);
            } else {
                // An unavailable category still opens and closes an empty group, so both branches
                // produce one group at this position.
                composer.startGroup(-930397922);
                composer.endGroup(false);
            }

            // Closes the outer column node opened at the start of the category branch.
            composer.endGroup(true);
        }

        return unit;
    }
}
