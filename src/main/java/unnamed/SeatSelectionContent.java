/*
 * Renders a seat reservation section as a column. When seat controls are shown, it first draws a
 * row with a label, a remove icon, the current seat count and an add icon. It then draws one price
 * summary per offer part in seats. invoke opens a layout node, sets its measure policy, slot
 * table, key hash and modifier, emits children inside keyed groups and closes the node with
 * end(true). Callbacks are cached in the composer's remembered slots and rebuilt only when their
 * captured inputs change.
 */
package unnamed;

import dk.valviza.nda.repo.model.offer.Offer;
import dk.valviza.nda.repo.model.offer.OfferStatusCode;
import dk.valviza.nda.repo.model.offer.OfferTripSummary;
import dk.valviza.nda.repo.model.offer.Price;
import dk.valviza.nda.repo.model.offer.Product;
import dk.valviza.nda.repo.model.offer.ProductLegAssociation;
import dk.valviza.nda.repo.model.offer.ProductSummary;
import dk.valviza.nda.repo.model.offer.ReservationOfferPart;
import dk.valviza.nda.repo.model.offer.ValidityText;

import java.util.Iterator;
import java.util.List;

// Composable lambda content representing seat selection UI
public final class SeatSelectionContent implements SuspendFunction2 {

    /**
     * When true, a header row with remove and add controls and the seat count is drawn before the
     * list.
     */
    public final boolean showSeatControls;
    /**
     * Offer parts to show, one summary each, with elements cast to ReservationOfferPart; null
     * shows no items.
     */
    public final List seats;
    /**
     * Enables the remove icon's click and picks its tint.
     */
    public final boolean seatSelected;
    /**
     * Used for both the remove and the add callback, wrapped in SwitchCallback with kinds 24 and
     * 25 respectively.
     */
    public final Function1 onRemoveSeat;
    /**
     * Shown as the count text, compared with each part's availability and used as the price
     * multiplier.
     */
    public final int seatCount;
    public final boolean canAddSeat;
    public final Offer offer;
    /**
     * When true, the item click callback is dropped, and parts whose product code is in the
     * allowed list get canSelectItem false.
     */
    public final boolean canSelect;
    /**
     * Source of validity texts, matched by the part's first product id; may be null.
     */
    public final OfferTripSummary tripSummary;
    /**
     * The part whose id is compared with each item's id to mark it as matching; may be null.
     */
    public final ReservationOfferPart selectedPart;
    public final Function0 onSeatClick;
    public final Function1 onSeatToggle;

    public SeatSelectionContent(
        boolean showSeatControls,
        List seats,
        boolean seatSelected,
        Function1 onRemoveSeat,
        int seatCount,
        boolean canAddSeat,
        Offer offer,
        boolean canSelect,
        OfferTripSummary tripSummary,
        ReservationOfferPart selectedPart,
        Function0 onSeatClick,
        Function1 onSeatToggle
    ) {
        this.showSeatControls = showSeatControls;
        this.seats = seats;
        this.seatSelected = seatSelected;
        this.onRemoveSeat = onRemoveSeat;
        this.seatCount = seatCount;
        this.canAddSeat = canAddSeat;
        this.offer = offer;
        this.canSelect = canSelect;
        this.tripSummary = tripSummary;
        this.selectedPart = selectedPart;
        this.onSeatClick = onSeatClick;
        this.onSeatToggle = onSeatToggle;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int changedFlags = (Integer) o2;
        // The second argument is false only when the two low bits of changedFlags equal 2; when
        // shouldExecute declines, the composer skips past the recorded content and nothing is
        // emitted.
        if (!composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        float spacing = Coroutines.dimensionResource(2131166281, composer);

        FillSize fillSize = FillSize.INSTANCE;
        Modifier2 paddedModifier = ModifierKt.padding(fillSize, spacing);
        ColumnMeasure columnMeasure = ColumnMeasurePolicy.create(Alignment2.TOP, Arrangement.START, composer, 0);

        // The compound key hash, folded to an int, is stored on the node under nodeKeyC.
        int densityViewPx = Long.hashCode(composer.compoundKeyHash);
        SlotTable slotTableValue = composer.currentSlotTable();
        Modifier2 modifierWithMeasure = ComposeRememberer.materialize(composer, paddedModifier);

        ColorsHolder.COMPANION.getClass();

        Color2 density = ThemeDefaults2.primaryShape;
        // The node is created when the composer is inserting and reused otherwise; it must be open
        // before the setters below, and the final end(true) closes it.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(density);
        } else {
            composer.useNode();
        }

        // The setters apply, in this order, the measure policy, the current slot table, the key
        // hash, the iconSet setter and the materialized modifier to the open node.
        ComposeNodeKey nodeKeyA = ThemeDefaults2.fontBold;
        ComposeNodeUpdater.set(nodeKeyA, composer, columnMeasure);
        ComposeNodeKey nodeKeyB = ThemeDefaults2.fontMedium;
        ComposeNodeUpdater.set(nodeKeyB, composer, slotTableValue);
        Integer densityViewPxInt = densityViewPx;
        ComposeNodeKey nodeKeyC = ThemeDefaults2.fontLight;
        ComposeNodeUpdater.set(nodeKeyC, composer, densityViewPxInt);
        NodeSetter nodeSetterIconSet = ThemeDefaults2.iconSet;
        ComposeNodeUpdater.applySetter(composer, nodeSetterIconSet);
        ComposeNodeKey nodeKeyD = ThemeDefaults2.fontRegular;
        ComposeNodeUpdater.set(nodeKeyD, composer, modifierWithMeasure);

        EmptyMarker2 emptyMarker = ComposerCache.EMPTY;

        boolean showControls = this.showSeatControls;
        int count = this.seatCount;
        if (showControls) {
            // The row sits in a keyed group; the else branch opens an empty group under a
            // different key, so the composer can tell the two shapes apart.
            composer.startGroup(1337076867);

            TextStyleHolder textStyleHolder = Arrangement.CENTER_VERTICALLY;
            RowMeasure rowMeasure = RowMeasurePolicy.create(Alignment2.START, textStyleHolder, composer, 48);
            int densityViewPx2 = Long.hashCode(composer.compoundKeyHash);
            SlotTable slotTableValue2 = composer.currentSlotTable();
            Modifier2 modifierWithMeasure2 = ComposeRememberer.materialize(composer, fillSize);

            composer.startNode();
            if (composer.inserting) {
                composer.createNode(density);
            } else {
                composer.useNode();
            }

            ComposeNodeUpdater.set(nodeKeyA, composer, rowMeasure);
            ComposeNodeUpdater.set(nodeKeyB, composer, slotTableValue2);
            // Takes the same key hash, nodeKeyC and iconSet setter that the column applied with
            // separate set and applySetter calls.
            StringConcat.updateCompositeKey(densityViewPx2, composer, nodeKeyC, composer, nodeSetterIconSet);
            ComposeNodeUpdater.set(nodeKeyD, composer, modifierWithMeasure2);

            // Weighted layout modifier
            float weight = 1.0f;
            Modifier2 weightedModifier = new WeightModifier(weight, true);

            int labelTextResId = 2131951869;
            // The same label string is fetched again below to build the seat count's content
            // description.
            String labelText = StringResources.getString(labelTextResId, composer);
            TextCard.titleText(weightedModifier, labelText, 0L, 0, 0, 0, null, composer, 0, 124);

            IconPainter removeIcon = ResponseChecks.painterResource(2131230972, 0, composer);
            int descriptionResId = 2131953973;
            String seatRemoveDescription = StringResources.getString(descriptionResId, composer);

            boolean isRemoveSelected = this.seatSelected;
            // seatSelected picks one of two color resources for the remove tint and also enables
            // the remove click.
            int tintColorRes = isRemoveSelected ? 2131100715 : 2131100718;
            long tintColor = CoroutineUtils.colorResource(tintColorRes, composer);
            ColorTint seatRemoveModifierColor = new ColorTint(5, tintColor);

            Modifier2 modifier3Size = ColumnLayout.size(fillSize, Coroutines.dimensionResource(2131165363, composer));
            // The remove callback is rebuilt only when onRemoveSeat changed or the slot is still
            // empty, so one instance survives recompositions.
            boolean changedOnRemoveSeat = composer.changed(this.onRemoveSeat);
            Object savedObject = composer.rememberedValue();
            if (changedOnRemoveSeat || savedObject == emptyMarker) {
                savedObject = new SwitchCallback(onRemoveSeat, 24);
                composer.updateRememberedValue(savedObject);
            }
            Function0 seatRemoveFunction = (Function0) savedObject;
            Modifier2 removeModifier = Tasks.clickable(modifier3Size, isRemoveSelected, null, null, seatRemoveFunction, 14);
            Modifier2 removeTestModifier = TextCard.testTag(removeModifier, "REMOVE_SEAT"); // sets a tag on the modifier

            ModifierKt.icon(removeIcon, seatRemoveDescription, removeTestModifier, null, null, 0.0F, seatRemoveModifierColor, composer, 8, 56);

            // Seat count content description
            String contentDescription = StringResources.getString(labelTextResId, composer) + " " + count;

            Modifier2 sizeModifier = ModifierKt.paddingSymmetric(fillSize, Coroutines.dimensionResource(2131166285, composer), 0.0F, 2);
            Modifier2 fillWidthModifier = ColumnLayout.minSize(sizeModifier, 0.0F, 0.0F, 3);

            // The semantics lambda is keyed on the description text, for example the label
            // followed by " 2" for count 2, so a count change rebuilds it.
            boolean changedLabel = composer.changed(contentDescription);
            Object cachedObj2 = composer.rememberedValue();
            if (changedLabel || cachedObj2 == emptyMarker) {
                cachedObj2 = new DescriptionLambda(contentDescription, 6);
                composer.updateRememberedValue(cachedObj2);
            }
            Function1 semanticsModifier = (Function1) cachedObj2;
            Modifier2 seatCountModifier = ModifierBoxHelper.semantics(fillWidthModifier, false, semanticsModifier);

            String seatCountText = String.valueOf(count);
            long seatCountTextColor = CoroutineUtils.colorResource(2131100767, composer);
            TextCard.valueText(seatCountModifier, seatCountText, seatCountTextColor, 0, 0, 3, null, composer, 0, 88);

            IconPainter addIcon = ResponseChecks.painterResource(2131231001, 0, composer);
            int addDescriptionResId = 2131954213;
            String seatAddDescription = StringResources.getString(addDescriptionResId, composer);

            Modifier2 modifier4Size = ColumnLayout.size(fillSize, Coroutines.dimensionResource(2131165363, composer));

            // The add callback also wraps onRemoveSeat, with SwitchCallback kind 25 instead of 24,
            // and is cached in the next remembered slot.
            boolean changedOnRemoveSeat2 = composer.changed(this.onRemoveSeat);
            Object savedObject2 = composer.rememberedValue();
            if (changedOnRemoveSeat2 || savedObject2 == emptyMarker) {
                savedObject2 = new SwitchCallback(onRemoveSeat, 25);
                composer.updateRememberedValue(savedObject2);
            }
            Function0 seatAddFunction = (Function0) savedObject2;

            boolean canAdd = this.canAddSeat;
            // canAddSeat both enables the add click and selects the add icon's tint.
            Modifier2 addModifier = Tasks.clickable(modifier4Size, canAdd, null, null, seatAddFunction, 14);
            Modifier2 addTestModifier = TextCard.testTag(addModifier, "ADD_SEAT"); // adds a test id to the modifier

            int addTint = canAdd ? 2131100715 : 2131100718;
            long seatAddModifierColor = CoroutineUtils.colorResource(addTint, composer);

            ModifierKt.icon(addIcon, seatAddDescription, addTestModifier, null, null, 0.0F, new ColorTint(5, seatAddModifierColor), composer, 8, 56);

            // end(true) closes the row node, and end(false) closes its keyed group; the spacer
            // sits between them inside the group.
            composer.end(true);

            ComposableLambdaHelper.spacer(2131166281, 0, composer);
            composer.end(false);
        } else {
            composer.startGroup(1339658113);
            composer.end(false);
        }

        List seatList = this.seats;
        // A null list opens and closes an empty group whose key differs from the populated branch
        // by one.
        if (seatList == null) {
            composer.startGroup(1339739115);
            composer.end(false);
        } else {
            composer.startGroup(1339739116);
            int idx = 0;

            for (Object entry : seatList) {
                int nextIndex = idx + 1;
                // A negative idx can only come from int overflow after Integer.MAX_VALUE items;
                // that case ends in an exception.
                if (idx < 0) {
                    ArrayHelper.throwIndexOverflow();
                    throw null;
                }

                ReservationOfferPart offerPart = (ReservationOfferPart) entry;
                // Only the first product association supplies productId; a part with no products
                // gives null.
                ProductLegAssociation firstProduct = (ProductLegAssociation) CollectionUtils.firstOrNull(offerPart.getProducts());
                String productId = firstProduct != null ? firstProduct.getProductId() : null;

                Integer partAvail = offerPart.getNumericAvailability();
                // Missing availability counts as 0 here, so the count check below then passes only
                // for a count of 0 or less.
                int numericAvailability = partAvail != null ? partAvail.intValue() : 0;

                OfferStatusCode statusCode = offerPart.getStatus().getCode();
                boolean isSoldOut = statusCode == OfferStatusCode.SOLD_OUT;

                List allowedProductCodes = SeatOfferConfig.allowedProductCodes;
                Offer offerObj = offer;
                Product lookedUpProduct = OfferProducts.findProduct(offerObj, offerPart);
                // isAllowed is true when the looked-up product's code is in SeatOfferConfig's
                // allowed list; with no product, a null code is looked up.
                boolean isAllowed = CollectionUtils.contains(allowedProductCodes, lookedUpProduct != null ? lookedUpProduct.getProductCode() : null);

                // canSelectItem is false only when canSelect and isAllowed are both true.
                boolean canSelectItem = !(canSelect && isAllowed);

                List<ValidityText> validityTexts = null;
                // validityTexts comes from the first trip product summary whose code value equals
                // productId; it stays null when there is no trip summary, no product list or no
                // match.
                if (tripSummary != null) {
                    Iterable trips = tripSummary.getProducts();
                    if (trips != null) {
                        Iterator it = trips.iterator();
                        while (it.hasNext()) {
                            Object prod = it.next();
                            ProductSummary ps = (ProductSummary) prod;
                            if (ObjectUtils.areEqual(ps.getProductCode().getValue(), productId)) {
                                ProductSummary matched = (ProductSummary) prod;
                                validityTexts = (matched != null) ? matched.getValidityTexts() : null;
                                break;
                            }
                        }
                    }
                }

                ReservationOfferPart selectedOfferPart = selectedPart;
                String selectedPartId = selectedOfferPart != null ? selectedOfferPart.getId() : null;
                boolean partMatches = ObjectUtils.areEqual(selectedPartId, offerPart.getId());

                // For example, count 3 with availability 2 gives false, and count 2 with
                // availability 2 and canSelectItem true gives true.
                boolean isAvailableForPurchase = count <= numericAvailability && canSelectItem;
                // Availability is read again from the part: it must be non-null and above 0, and
                // the status must not be SOLD_OUT.
                boolean isAvailable = offerPart.getNumericAvailability() != null && offerPart.getNumericAvailability().intValue() > 0 && !isSoldOut;

                Product prod2 = OfferProducts.findProduct(offerObj, offerPart);
                String offerName = prod2 != null ? prod2.getName() : null;
                // A missing product or product name is shown as "-".
                if (offerName == null) {
                    offerName = "-";
                }

                Price pPrice = offerPart.getPrice();
                int amount = 0;
                // Price is multiplied by count with a floor of 1. For example, amount 150 with
                // count 3 gives 450, and with count 0 gives 150; no price gives 0.
                if (pPrice != null) {
                    int p1 = count;
                    if (1 >= count) {
                        p1 = 1;
                    }
                    amount = pPrice.getAmount() * p1;
                }

                // The test tag falls back to "SEAT" when there is no product id.
                String testTag = productId != null ? productId : "SEAT";
                // The item click callback is passed only when canSelect is false.
                Function0 clickCallback = canSelect ? null : onSeatClick;

                Function1 onClickToggle = onSeatToggle;
                // The toggle callback is rebuilt when onSeatToggle changes or a different part
                // instance occupies this slot, so each item's lambda captures its own part.
                boolean changed1 = composer.changed(onClickToggle);
                boolean changed2 = composer.changedInstance(offerPart);
                Object toggleObj = composer.rememberedValue();
                if (changed1 || changed2 || toggleObj == emptyMarker) {
                    toggleObj = new PartCallback(2, onClickToggle, offerPart);
                    composer.updateRememberedValue(toggleObj);
                }
                Function0 lambdaClick = (Function0) toggleObj;

                TicketComposables2.showPriceSummary(
                    partMatches, isAvailableForPurchase, isAvailable, offerName, amount, testTag, validityTexts,
                    clickCallback, lambdaClick, composer, 0
                );

                List<ReservationOfferPart> allParts = offerObj.getReservationOfferParts();
                // Last is judged against the offer's reservation parts, not the seats list; each
                // other item gets a trailing spacer inside a group keyed differently from the last
                // item's empty group.
                boolean isLast = allParts != null && idx == allParts.size() - 1;

                if (isLast) {
                    composer.startGroup(-883405834);
                } else {
                    composer.startGroup(-1691066095);
                    ComposableLambdaHelper.spacer(2131166283, 0, composer);
                }

                composer.end(false);

                idx = nextIndex;
            }

            // Closes the list group; the following end(true) closes the column node opened at the
            // start of invoke.
            composer.end(false);
        }

        composer.end(true);
        return Unit.INSTANCE;
    }
}
