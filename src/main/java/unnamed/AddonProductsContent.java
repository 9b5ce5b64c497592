/*
 * Renders an add-on selection sheet as a composable body. It builds a padded column whose node is
 * created or reused, then a section header with a quantity counter, then one item per add-on of
 * the product, then a closing sheet with a dismiss slot. The counter handler and each item's click
 * handler are kept in the composer and rebuilt only when their inputs change, so the same callback
 * objects survive recompositions. The fields are captured once in the constructor, read on every
 * invoke, and invoke returns Unit.
 */
package unnamed;

import dk.valviza.nda.repo.model.journey.AddonProduct;
import dk.valviza.nda.repo.model.journey.Product;

import java.util.Iterator;
import java.util.List;

public final class AddonProductsContent implements SuspendFunction2 {
    public final Product product;
    public final AddonProduct requiredAddon;
    public final int count;
    public final AddonProduct selectedAddon;
    public final int limit;
    public final Function0 onDismiss;
    public final Function0 onAddonClick;
    public final Function1 onDecrement;
    public final Function1 onIncrement;

    /**
     * Parameter order differs from field order: the first add-on argument becomes selectedAddon
     * and the second becomes requiredAddon. Swapping them at a call site silently changes which
     * one is compared against each item and which one filters items by related ids.
     */
    public AddonProductsContent(int count, AddonProduct addonProduct, int limit, Function0 onAddonClick, Function1 onDecrement, Function1 onIncrement, Product product, AddonProduct addonProduct2, Function0 onDismiss) {
        this.count = count;
        this.selectedAddon = addonProduct;
        this.limit = limit;
        this.onAddonClick = onAddonClick;
        this.onDecrement = onDecrement;
        this.onIncrement = onIncrement;
        this.product = product;
        this.requiredAddon = addonProduct2;
        this.onDismiss = onDismiss;
    }

    /**
     * Receives the composer and an integer of change flags as its two untyped arguments.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Work happens only when the flags allow it; otherwise the else branch skips to the end of
        // the group, so content emitted earlier stays as it is.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            float padding = ResultUtils.dimensionResource(2131166255, composer);
            FillSize fill = FillSize.FILL;
            Modifier paddedModifier = ModifierKt.withUniformPadding(fill, padding);
            ColumnMeasure measurePolicy = ColumnMeasurePolicy.rememberColumnMeasure(Alignment2.CENTER, Arrangement.DEFAULT, composer, 0);
            int hashCode = Long.hashCode(composer.compositeKey);
            SlotTable slotTable = composer.currentLocalMap();
            Modifier modifier = ComposeRememberer.materialize(composer, paddedModifier);
            ColorsHolder.shared.getClass();
            Color2 constructor = ThemeDefaults2.primaryShape;
            // The node is created on first insertion and reused on later passes. The setters that
            // follow push the measure policy, the local map, the composite-key hash and the
            // modifier onto it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(ThemeDefaults2.fontRegular, composer, measurePolicy);
            ComposeNodeUpdater.set(ThemeDefaults2.fontMedium, composer, slotTable);
            ComposeNodeUpdater.set(ThemeDefaults2.fontLight, composer, Integer.valueOf(hashCode));
            ComposeNodeUpdater.reset(composer, ThemeDefaults2.iconSet);
            ComposeNodeUpdater.set(ThemeDefaults2.fontBold, composer, modifier);
            String stringRes = StringResources.getStringRes(2131951869, composer);
            AddonProduct addonProduct = this.selectedAddon;
            // The availability passed to the header falls back to 99 when no add-on is selected;
            // otherwise it is the selected add-on's own available count.
            int availableCount = addonProduct != null ? addonProduct.getAvailableCount() : 99;
            int count = this.count;
            // Uses | rather than ||, so every change check runs on every pass and none is skipped
            // by short-circuiting.
            boolean changed = composer.changedInt(count)
                    | composer.changedInt(this.limit)
                    | composer.changed(this.onAddonClick)
                    | composer.changed(this.onDecrement)
                    | composer.changed(this.onIncrement)
                    | composer.changedInstance(addonProduct)
                    | composer.changedInstance(this.product);
            Object countHandler = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinel.EMPTY;
            // The handler is created again only when one of its inputs changed.
            if (changed || countHandler == empty) {
                countHandler = new CountChangeHandler(
                        count,
                        this.limit,
                        this.onAddonClick,
                        this.onDecrement,
                        this.onIncrement,
                        addonProduct,
                        this.product,
                        2);
                composer.updateRememberedValue(countHandler);
            }
            AddonProductListSectionKt.AddonSectionHeader(
                    stringRes,
                    null,
                    null,
                    count,
                    availableCount,
                    false,
                    (Function1) countHandler,
                    composer,
                    0,
                    38);
            // A spacer separates the header from the first item, and each item in the loop below
            // gets its own spacer before it.
            SpacerKt.addSpacer(composer, ModifierKt.withEdgePaddingDefaults(fill, 0.0f, ResultUtils.dimensionResource(2131166272, composer), 0.0f, 0.0f, 13));
            composer.startReplaceableGroup(843735678);
            // Items come from the product's add-on list in iteration order. requiredAddon is
            // assigned before the hasNext test, so it is set for the check after the loop even
            // when the list is empty.
            Iterator<AddonProduct> it = this.product.getAddonProducts().iterator();
            AddonProduct requiredAddon;
            while (true) {
                boolean hasNext = it.hasNext();
                requiredAddon = this.requiredAddon;
                if (!hasNext) {
                    break;
                }
                AddonProduct addonProduct2 = it.next();
                SpacerKt.addSpacer(composer, ModifierKt.withEdgePaddingDefaults(fill, 0.0f, ResultUtils.dimensionResource(2131166272, composer), 0.0f, 0.0f, 13));
                boolean comparedEquals = ObjectUtils.areEqual(addonProduct, addonProduct2);
                boolean unrelated;
                // With a required add-on, an item counts as unrelated only when it has a
                // related-id list that lacks the required code. A null list compares null to FALSE
                // and so leaves the item related.
                if (requiredAddon != null) {
                    List<String> relatedProductIds = addonProduct2.getRelatedProductIds();
                    unrelated = ObjectUtils.areEqual(relatedProductIds != null ? Boolean.valueOf(relatedProductIds.contains(requiredAddon.getCode()))
                            : null, Boolean.FALSE);
                } else {
                    unrelated = false;
                }
                // An item is enabled when it is related and its stock covers the current count.
                // With count 3, an item with 2 available is disabled and one with 3 is enabled.
                boolean enabled = !unrelated && addonProduct2.getAvailableCount() >= count;
                // Each item's click handler is remembered in its own slot and rebuilt when the
                // callbacks, the item or the count change.
                boolean itemChanged = composer.changed(this.onIncrement)
                        | composer.changedInstance(addonProduct2)
                        | composer.changedInt(count)
                        | composer.changed(this.onDecrement);
                Object clickHandler = composer.rememberedValue();
                if (itemChanged || clickHandler == empty) {
                    clickHandler = new AndroidContextJsHelper(this.onIncrement, addonProduct2, count, this.onDecrement, 1);
                    composer.updateRememberedValue(clickHandler);
                }
                AddonProductListSectionKt.AddonItem(addonProduct2, count, comparedEquals, enabled, (Function0) clickHandler, composer, 0);
            }
            composer.endReplaceableGroup(false);
            // The sheet's flag is true only with a positive count and no required add-on; for
            // example, count 2 together with a required add-on gives false.
            boolean z = count > 0 && requiredAddon == null;
            // The dismiss content is wrapped as a remembered composable lambda under a fixed key,
            // so it is reused across recompositions.
            ComposableLambdaImpl composableLambdaImpl = ComposableLambdaHelper.rememberComposableLambda(1849608660, new DismissLambda(6, this.onDismiss), composer);
            SequenceBuilder.AddonSheet(DrawScope.DEFAULT, z, null, null, null, null, composableLambdaImpl, composer, 1572870, 30);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
