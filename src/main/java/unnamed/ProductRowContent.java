/*
 * Renders one selectable product row, or a confirmation dialog, when called with a Composer and an
 * Integer of change bits. The constructors fix every field once, and kind picks the branch: 0
 * draws a Product, 1 draws an AddonProduct, and any other value shows
 * JourneySearchComposables.ConfirmationDialog with the stored callback. Both row branches build
 * the same node tree: an outer padded full-width row, then an inner weighted row with the status
 * icon, a spacer and a text column, then a price label. Each call returns Unit.INSTANCE.
 */
package unnamed;

import android.os.Parcelable;

import dk.valviza.nda.repo.model.journey.AddonProduct;
import dk.valviza.nda.repo.model.journey.PassengerResponse;
import dk.valviza.nda.repo.model.journey.Product;

public final class ProductRowContent implements Function2 {
    /**
     * Selects the branch in invoke, and payload must match it: 0 needs a Product, 1 needs an
     * AddonProduct, and any other value needs a Callable2, otherwise invoke throws
     * ClassCastException.
     */
    public final int kind;
    public final Object payload;
    /**
     * Multiplies the unit price in both row branches after being clamped to at least 1, so 0 or a
     * negative value still shows one unit's price; the dialog receives it unclamped.
     */
    public final int quantity;
    /**
     * Color resource id for the name and price labels; the low-stock notice uses its own fixed
     * color resource instead.
     */
    public final int colorRes;
    /**
     * Passed with enabled to JourneyScreenKt.showStatusIcon in the rows, and forwarded as the
     * first argument of the dialog.
     */
    public final boolean selected;
    public final boolean enabled;

    // Always builds the dialog variant; the trailing int is not used.
    public ProductRowContent(boolean selected, int quantity, int colorRes, boolean enabled, Callable2 callback, int unused) {
        this.kind = 2;
        this.selected = selected;
        this.quantity = quantity;
        this.colorRes = colorRes;
        this.enabled = enabled;
        this.payload = callback;
    }

    /**
     * Stores the caller's kind unchanged, so a kind of 2 or more here sends a Parcelable into the
     * dialog branch, where the Callable2 cast fails.
     */
    public ProductRowContent(Parcelable parcelable, int quantity, int colorRes, boolean selected, boolean enabled, int kind) {
        this.kind = kind;
        this.payload = parcelable;
        this.quantity = quantity;
        this.colorRes = colorRes;
        this.selected = selected;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The two row cases differ only in where the name, available count, price and passenger
        // count come from.
        switch (this.kind) {
            case 0:
                Product product = (Product) this.payload;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Uses bit 0 of the change bits and whether bits 0 and 1 together differ from 2;
                // when the composer declines, skipToGroupEnd keeps the previous output for this
                // group.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    VerticalAlignment rowAlignment = Alignments.rowVertical;
                    float rowPadding = DimenResources.dimen(2131166256, composer);
                    BaseModifier modifierRoot = BaseModifier.INSTANCE;
                    // Padding is applied first and the fill modifier after it, so the padding sits
                    // inside the filled area.
                    UiModifier rowModifier = Paddings.padding(modifierRoot, rowPadding).then(SizeModifiers.fill);
                    // Outer row node
                    RowPolicy outerPolicy = RowPolicies.rowPolicy(Arrangements.rowDefault, rowAlignment, composer, 48);
                    // The composer's compound key hash is stored on the new node so it can be
                    // matched up on later passes.
                    int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap outerLocals = composer.currentLocalMap();
                    UiModifier outerModifier = ModifierMaterializer.materialize(composer, rowModifier);
                    NodeFactory factory = UiNodeSetters.factory;
                    composer.startNode();
                    // Creates the node on first insertion and reuses the existing one on
                    // recomposition; the same pattern opens the inner row and the text column
                    // below.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    // Measure policy, local map and key hash are written before the modifier,
                    // which is set last by the next call.
                    NodeUpdates.set(setMeasurePolicy, composer, outerPolicy);
                    NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                    NodeUpdates.set(setLocalMap, composer, outerLocals);
                    NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                    NodeUpdates.set(setKeyHash, composer, Integer.valueOf(outerKeyHash));
                    KeyHashUpdater keyHashUpdater = UiNodeSetters.keyHashUpdater;
                    NodeUpdates.updateKeyHash(composer, keyHashUpdater);
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    // Sets the outer modifier and returns a weight-1.0F, fill-true modifier that
                    // becomes the inner row's modifier.
                    WeightedModifier weighted = StringFormatter.setModifierWithWeight(composer, outerModifier, setModifier, 1.0F, true);
                    // Inner weighted row node
                    RowPolicy innerPolicy = RowPolicies.rowPolicy(Arrangements.rowDefault, rowAlignment, composer, 48);
                    int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap innerLocals = composer.currentLocalMap();
                    UiModifier innerModifier = ModifierMaterializer.materialize(composer, weighted);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, innerPolicy);
                    NodeUpdates.set(setLocalMap, composer, innerLocals);
                    StringFormatter.applyKeyHash(innerKeyHash, composer, setKeyHash, composer, keyHashUpdater);
                    NodeUpdates.set(setModifier, composer, innerModifier);
                    // Status icon comes first in the inner row, followed by a spacer whose width
                    // comes from a dimension resource.
                    JourneyScreenKt.showStatusIcon(this.selected, this.enabled, composer, 0);
                    ComposeContentSetter.spacer(composer, Paddings.paddingEdges(modifierRoot, DimenResources.dimen(2131166272, composer), 0.0F, 0.0F, 0.0F, 14));
                    // Text column node
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.columnDefault, Alignments.columnHorizontal, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap columnLocals = composer.currentLocalMap();
                    UiModifier columnModifier = ModifierMaterializer.materialize(composer, modifierRoot);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdates.set(setLocalMap, composer, columnLocals);
                    StringFormatter.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashUpdater);
                    NodeUpdates.set(setModifier, composer, columnModifier);
                    // Product name, colored with colorRes.
                    MaterialText.nameLabel(null, product.getProductDescription().getName(), ColorResources.color(this.colorRes, composer), 0, 0, 0, null, composer, 0, 121);
                    // Any available count below 7 adds the notice, including 0 and negatives; a
                    // count of 3 formats the string resource with 3.
                    if (product.getAvailableCount() < 7) {
                        composer.startReplaceGroup(-1052320943);
                        ComposeContentSetter.spacer(composer, Paddings.paddingEdges(modifierRoot, 0.0F, DimenResources.dimen(2131166258, composer), 0.0F, 0.0F, 13));
                        String notice = StringResources.stringResource(2131951850, new Object[]{Integer.valueOf(product.getAvailableCount())}, composer);
                        MaterialText.noticeLabel(null, notice, ColorResources.color(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                        composer.endReplaceGroup(false);
                    } else {
                        // An empty replace group in the other branch keeps the group structure the
                        // same whichever way the condition goes.
                        composer.startReplaceGroup(-1051959607);
                        composer.endReplaceGroup(false);
                    }
                    // Closes the text column and then the inner row, in reverse of their opening
                    // order, so the price label lands in the outer row.
                    composer.endReplaceGroup(true);
                    composer.endReplaceGroup(true);
                    PassengerResponse passengerResponse = (PassengerResponse) CollectionUtils.firstOrNull(product.getPassengers());
                    // A product with no passengers counts as 0 passengers.
                    int count = passengerResponse != null ? passengerResponse.getCount() : 0;
                    // Integer division per passenger, guarded against zero: a price of 301 for 3
                    // passengers gives 100, and 0 passengers gives 0.
                    int unitPrice = count <= 0 ? 0 : product.getPrice() / count;
                    String priceText;
                    if (product.getAvailableCount() > 0) {
                        composer.startReplaceGroup(108591306);
                        composer.endReplaceGroup(false);
                        // A unit price of 100 with quantity 2 formats 200; with quantity 0 it
                        // formats 100.
                        priceText = PriceFormatter.format(unitPrice * (this.quantity < 1 ? 1 : this.quantity), false);
                    } else {
                        // With no availability left, a fixed string resource replaces the price.
                        priceText = StringFormatter.stringResource(composer, 108695931, 2131954149, composer, false);
                    }
                    MaterialText.priceLabel(null, priceText, ColorResources.color(this.colorRes, composer), 0, 0, 0, null, composer, 0, 121);
                    // Closes the outer row opened at the start of this branch.
                    composer.endReplaceGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                // Same layout as case 0, but the name, available count, price and count are read
                // straight from the AddonProduct.
                AddonProduct addonProduct = (AddonProduct) this.payload;
                Composer composer2 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    VerticalAlignment rowAlignment2 = Alignments.rowVertical;
                    float rowPadding2 = DimenResources.dimen(2131166256, composer2);
                    BaseModifier modifierRoot2 = BaseModifier.INSTANCE;
                    UiModifier rowModifier2 = Paddings.padding(modifierRoot2, rowPadding2).then(SizeModifiers.fill);
                    // Outer row node
                    RowPolicy outerPolicy2 = RowPolicies.rowPolicy(Arrangements.rowDefault, rowAlignment2, composer2, 48);
                    int outerKeyHash2 = Long.hashCode(composer2.compoundKeyHash);
                    LocalValueMap outerLocals2 = composer2.currentLocalMap();
                    UiModifier outerModifier2 = ModifierMaterializer.materialize(composer2, rowModifier2);
                    NodeFactory factory2 = UiNodeSetters.factory;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory2);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter setMeasurePolicy2 = UiNodeSetters.setMeasurePolicy;
                    NodeUpdates.set(setMeasurePolicy2, composer2, outerPolicy2);
                    NodeSetter setLocalMap2 = UiNodeSetters.setLocalMap;
                    NodeUpdates.set(setLocalMap2, composer2, outerLocals2);
                    NodeSetter setKeyHash2 = UiNodeSetters.setKeyHash;
                    NodeUpdates.set(setKeyHash2, composer2, Integer.valueOf(outerKeyHash2));
                    KeyHashUpdater keyHashUpdater2 = UiNodeSetters.keyHashUpdater;
                    NodeUpdates.updateKeyHash(composer2, keyHashUpdater2);
                    NodeSetter setModifier2 = UiNodeSetters.setModifier;
                    WeightedModifier weighted2 = StringFormatter.setModifierWithWeight(composer2, outerModifier2, setModifier2, 1.0F, true);
                    // Inner weighted row node
                    RowPolicy innerPolicy2 = RowPolicies.rowPolicy(Arrangements.rowDefault, rowAlignment2, composer2, 48);
                    int innerKeyHash2 = Long.hashCode(composer2.compoundKeyHash);
                    LocalValueMap innerLocals2 = composer2.currentLocalMap();
                    UiModifier innerModifier2 = ModifierMaterializer.materialize(composer2, weighted2);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory2);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy2, composer2, innerPolicy2);
                    NodeUpdates.set(setLocalMap2, composer2, innerLocals2);
                    StringFormatter.applyKeyHash(innerKeyHash2, composer2, setKeyHash2, composer2, keyHashUpdater2);
                    NodeUpdates.set(setModifier2, composer2, innerModifier2);
                    JourneyScreenKt.showStatusIcon(this.selected, this.enabled, composer2, 0);
                    ComposeContentSetter.spacer(composer2, Paddings.paddingEdges(modifierRoot2, DimenResources.dimen(2131166272, composer2), 0.0F, 0.0F, 0.0F, 14));
                    // Text column node
                    ColumnPolicy columnPolicy2 = ColumnPolicies.columnPolicy(Arrangements.columnDefault, Alignments.columnHorizontal, composer2, 0);
                    int columnKeyHash2 = Long.hashCode(composer2.compoundKeyHash);
                    LocalValueMap columnLocals2 = composer2.currentLocalMap();
                    UiModifier columnModifier2 = ModifierMaterializer.materialize(composer2, modifierRoot2);
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(factory2);
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdates.set(setMeasurePolicy2, composer2, columnPolicy2);
                    NodeUpdates.set(setLocalMap2, composer2, columnLocals2);
                    StringFormatter.applyKeyHash(columnKeyHash2, composer2, setKeyHash2, composer2, keyHashUpdater2);
                    NodeUpdates.set(setModifier2, composer2, columnModifier2);
                    MaterialText.nameLabel(null, addonProduct.getName(), ColorResources.color(this.colorRes, composer2), 0, 0, 0, null, composer2, 0, 121);
                    if (addonProduct.getAvailableCount() < 7) {
                        composer2.startReplaceGroup(1332112335);
                        ComposeContentSetter.spacer(composer2, Paddings.paddingEdges(modifierRoot2, 0.0F, DimenResources.dimen(2131166258, composer2), 0.0F, 0.0F, 13));
                        String notice2 = StringResources.stringResource(2131951850, new Object[]{Integer.valueOf(addonProduct.getAvailableCount())}, composer2);
                        MaterialText.noticeLabel(null, notice2, ColorResources.color(2131100776, composer2), 0, 0, 0, null, composer2, 0, 121);
                        composer2.endReplaceGroup(false);
                    } else {
                        composer2.startReplaceGroup(1332478476);
                        composer2.endReplaceGroup(false);
                    }
                    composer2.endReplaceGroup(true);
                    composer2.endReplaceGroup(true);
                    // Unit price is price divided by the add-on's own count, or 0 when that count
                    // is 0 or less; price 250, count 2 and quantity 3 give 375.
                    MaterialText.priceLabel(null, PriceFormatter.format((addonProduct.getCount() <= 0 ? 0 : addonProduct.getPrice() / addonProduct.getCount()) * (this.quantity < 1 ? 1 : this.quantity), false), ColorResources.color(this.colorRes, composer2), 0, 0, 0, null, composer2, 0, 121);
                    composer2.endReplaceGroup(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            default:
                ((Integer) obj2).getClass();
                // The change bits are only null-checked, and a fixed bit pattern is sent instead;
                // the fields are passed in the dialog's order: selected, quantity, colorRes,
                // enabled, callback.
                JourneySearchComposables.ConfirmationDialog(this.selected, this.quantity, this.colorRes, this.enabled, (Callable2) this.payload, (Composer) obj, ComposeBits.interleaveBits(24577));
                break;
        }
        // Every branch, including the skipped ones, returns Unit.
        return Unit.INSTANCE;
    }
}
