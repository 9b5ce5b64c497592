/*
 * Draws the parts of a journey purchase screen as Compose-style functions: a date and passenger
 * header, a date and price row, product category cards with discount labels and an info dialog,
 * selectable category rows, an expandable product details box with a warning, action and validity
 * rows, and a strip of availability icons. showProductCategories drives the main list. It sends
 * categories coded "REJSEKORT" to showProductCategory, which builds its discount labels with
 * showLabel, and sends all others to showCategoryItem; showJourneyHeader and showJourneyPriceRow
 * both build their rows from showInfoRow. Every function packs per-argument flags into a dirty
 * mask, three bits per argument slot, and hands a test on that mask to composer.O, calling
 * composer.R in the other branch. Values kept across runs are read back from the composer and
 * rebuilt only when they equal ComposerCache.EMPTY or when an input they capture is flagged.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.model.journey.AddonProduct;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.PassengerRequest;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.ProductCategory;
import dk.valviza.nda.repo.model.journey.Schedule;
import dk.valviza.nda.repo.model.journey.Transit;
import dk.valviza.nda.repo.model.journey.Trip;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Only static functions. Each takes the composer and the caller's changed flags as trailing
 * parameters; showInfoRow, showJourneyPriceRow, showProductDetails and showActionButton also take
 * a defaults mask that marks arguments left out by the caller.
 */
public abstract class JourneyScreenKt {
    /**
     * Puts the text inside an AppHelpers.SettingsRow whose content lambda is built from
     * TextContentLandscape around the text. showProductCategory passes a modifier that is already
     * clickable and carries the shared minimum label width.
     */
    public static final void showLabel(Modifier2 modifier, String text, ck3 composer, int changed) {
        composer.a0(-611263239);
        // Slot layout: the modifier takes bits 1 to 3 (4 when composer.f flags it, else 2) and the
        // text takes bits 4 to 6 (32 or 16). The caller's changed bits are ORed in as they are.
        int dirty = (composer.f(modifier) ? 4 : 2) | changed | (composer.f(text) ? 32 : 16);
        // The second argument is false only when bit 0 is clear and the mask holds just the "not
        // flagged" bits 2 and 16. With changed = 0 and neither argument flagged, dirty = 18, and
        // 18 & 0x13 = 18, so the test fails; any flagged argument makes it true.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty & 0xe forwards the modifier's slot as SettingsRow's first-argument slot.
            // 0x6000 sets bits 13 and 14, the slot of the fifth argument, where the content lambda
            // is passed.
            AppHelpers.SettingsRow(modifier, null, false, false,
                    ComposableLambdaHelper.rememberLambda(-1674051688, new TextContentLandscape(text, 10), composer),
                    composer, dirty & 0xe | 0x6000, 14);
        } else {
            composer.R();
        }
        // The block stored here captures the arguments as passed and the caller's changed value,
        // not the computed dirty mask. Nothing is stored when the scope is null.
        ComposerScope scope = composer.r();
        if (scope != null) {
            scope.updateBlock = new ContentLambda10(modifier, text, changed, 29);
        }
    }

    /**
     * Picks the painter by selected and the tint by enabled, then draws an image with no content
     * description, sized by the fixed dimension resource.
     */
    public static final void showStatusIcon(boolean enabled, boolean selected, ck3 composer, int changed) {
        composer.a0(1560066123);
        int dirty;
        // composer.g is consulted for a parameter only when the caller left that parameter's slot
        // bits at zero. For example, changed = 4 keeps enabled's flag from the caller, and no
        // check is made for it.
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same rule holds for selected: any bit in 0x30 from the caller skips the check, and
        // the caller's bits stay in dirty.
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            float iconSize = Coroutines.dimensionResource(2131165359, composer);
            Modifier2 modifier = ColumnLayout.size(FillSize.FILL, iconSize);
            // The two drawable ids are swapped by selected only; the size and the Image call stay
            // the same in both states.
            fc6 painter = ComposeResponseChecks.painterResource(selected ? 2131231007 : 2131231008, 0, composer);
            long color = ColorResources.colorResource(enabled ? 2131099735 : 2131099736, composer);
            // ComposeLambda(5, color) is the same tint wrapper that showProductDetails builds for
            // its arrow, here fed the enabled-dependent color.
            ModifierKt.Image(painter, null, modifier, null, null, 0.0F, new ComposeLambda(5, color), composer, 56, 56);
        } else {
            composer.R();
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            // StatusIconContent is given changed, enabled and selected in that order, which
            // differs from this function's parameter order.
            scope.updateBlock = new StatusIconContent(changed, enabled, selected);
        }
    }

    /**
     * Renders one category card: a clickable header with name and price, a description, up to
     * three discount labels chosen from the passenger mix, and an info dialog opened from the
     * header. extraPrice is added to the displayed price; showProductCategories passes the
     * cheapest seat price or 0.
     */
    public static final void showProductCategory(ProductCategory productCategory, int extraPrice,
            JourneySearchRequest journeySearchRequest, ComposableFunction3 onDiscountClick, ck3 composer, int changed) {
        composer.a0(-371908833);
        // Slots: productCategory in bits 1 to 3, extraPrice in 4 to 6, journeySearchRequest in 7
        // to 9 and onDiscountClick in 10 to 12; each adds the higher value of its pair when
        // flagged.
        int dirty = changed | (composer.h(productCategory) ? 4 : 2) | (composer.d(extraPrice) ? 32 : 16)
                | (composer.h(journeySearchRequest) ? 256 : 128) | (composer.h(onDiscountClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each of the four slots. The test fails only for a
        // mask of exactly 2 + 16 + 128 + 1024 = 1170 in those bits, meaning no argument was
        // flagged and bit 0 is clear.
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.j(CompositionLocals.LocalContext);
            // The dialog flag starts false. A new state is made only when the composer returns
            // ComposerCache.EMPTY, so later runs reuse the same state object; the header click and
            // the dialog's dismiss action both wrap it.
            Object rememberedValue = composer.L();
            EmptyMarker2 empty = ComposerCache.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                composer.i0(rememberedValue);
            }
            MutableState2 dialogVisible = (MutableState2) rememberedValue;
            Object rememberedValue2 = composer.L();
            // The semantics lambda has no inputs, so it is built once and reused. It is attached
            // to the outer box through BackgroundModifier.semantics.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ComposeLambdaWrapper(7);
                composer.i0(rememberedValue2);
            }
            bh3 semanticsBlock = (bh3) rememberedValue2;
            FillSize fill = FillSize.FILL;
            Modifier2 boxModifier = BackgroundModifier.semantics(fill, false, semanticsBlock);
            IconTint defaultAlignment = ButtonColorsKey.defaultAlignment;
            PainterHolder boxPolicy = PainterFactory.boxPolicy(defaultAlignment, false);
            // Each box, column or row node in this file follows the same steps: take the key hash
            // and local map, materialize the modifier, branch on composer.S, then set measure
            // policy, local map, composite key hash and modifier through ComposeNodeUpdater.
            // Nested nodes below use StringConcat.updateKeyHash in place of the separate set and
            // runKeyHash calls.
            int hashCode = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            Modifier2 materialized = ComposeRememberer.materializeModifier(composer, boxModifier);
            ComposeNodeApplier nodeFactory = ComposeNodeSetters.nodeFactory;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ComposeNodeKey setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodeKey setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeNodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            ComposeNodeKey setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            ComposeNodeUpdater.set(setCompositeKeyHash, composer, keyHash);
            NodeSetter keyHashRunner = ComposeNodeSetters.keyHashRunner;
            ComposeNodeUpdater.runKeyHash(composer, keyHashRunner);
            ComposeNodeKey setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeUpdater.set(setModifier, composer, materialized);
            // The inner column is padded on all sides by one dimension resource. It holds the
            // header column and the discount labels.
            Modifier2 columnModifier = ModifierKt.paddingAll(fill, Coroutines.dimensionResource(2131166255, composer));
            PaddingProvider columnAlignment = ButtonColorsKey.columnAlignment;
            ty columnArrangement = ColorPalette.columnArrangement;
            ProvidedValues columnPolicy = ButtonColorsProvider.columnPolicy(columnArrangement, columnAlignment, composer, 0);
            int hashCode1 = Long.hashCode(composer.T);
            mi6 localMap1 = composer.l();
            Modifier2 materialized1 = ComposeRememberer.materializeModifier(composer, columnModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeUpdater.set(setLocalMap, composer, localMap1);
            StringConcat.updateKeyHash(hashCode1, composer, setCompositeKeyHash, composer, keyHashRunner);
            ComposeNodeUpdater.set(setModifier, composer, materialized1);
            Object rememberedValue3 = composer.L();
            if (rememberedValue3 == empty) {
                // MapEntry tag 21 wraps dialogVisible as the header's click action; tag 22 further
                // down wraps the same state as the dialog's dismiss action.
                rememberedValue3 = new MapEntry(dialogVisible, 21);
                composer.i0(rememberedValue3);
            }
            // Only the header column (title, price and description) is clickable; the discount
            // labels below carry their own click actions.
            Modifier2 headerModifier = CollectionUtils.clickable(fill, false, null, null, (zg3) rememberedValue3, 15);
            ProvidedValues headerPolicy = ButtonColorsProvider.columnPolicy(columnArrangement, columnAlignment, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            mi6 localMap2 = composer.l();
            Modifier2 materialized2 = ComposeRememberer.materializeModifier(composer, headerModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            ComposeNodeUpdater.set(setLocalMap, composer, localMap2);
            StringConcat.updateKeyHash(hashCode2, composer, setCompositeKeyHash, composer, keyHashRunner);
            ComposeNodeUpdater.set(setModifier, composer, materialized2);
            ColumnArrangement fillMaxSize = ColumnLayout.fillMaxSize;
            // The title box stacks two aligned children in one box: the name with an icon at
            // titleAlignment and the price at endAlignment.
            PainterHolder titlePolicy = PainterFactory.boxPolicy(defaultAlignment, false);
            int hashCode3 = Long.hashCode(composer.T);
            mi6 localMap3 = composer.l();
            Modifier2 materialized3 = ComposeRememberer.materializeModifier(composer, fillMaxSize);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, titlePolicy);
            ComposeNodeUpdater.set(setLocalMap, composer, localMap3);
            StringConcat.updateKeyHash(hashCode3, composer, setCompositeKeyHash, composer, keyHashRunner);
            ComposeNodeUpdater.set(setModifier, composer, materialized3);
            String name = productCategory.getName();
            IconTint titleAlignment = ButtonColorsKey.titleAlignment;
            IconFactory boxScope = IconFactory.INSTANCE;
            VectorHelper.iconText(boxScope.align(fill, titleAlignment), name, ListUtils.iconOf(2131230957), 0L, null, 0, 0,
                    0, null, composer, 0, 504);
            // When the product taken from getProducts() is null, the price text is "-". Otherwise
            // price and extraPrice are summed before formatting; a product price of 100 with
            // extraPrice 25 is formatted as 125.
            Product product = (Product) ha1.E0(productCategory.getProducts());
            String priceText = product != null ? ProductLabels.formatPrice(product.getPrice() + extraPrice, false) : "-";
            TextCard.priceText(boxScope.align(fill, ButtonColorsKey.endAlignment), priceText, 0L, 0, 0, 0, null, composer,
                    0, 124);
            composer.p(true);
            Spacers.spacer(composer,
                    ModifierKt.padding(fill, 0.0F, Coroutines.dimensionResource(2131166272, composer), 0.0F, 0.0F, 13));
            // The description is drawn outside the title box but inside the clickable header, with
            // its own color resource.
            TextCard.bodyText(null, productCategory.getDescription(), ColorResources.colorResource(2131100776, composer), 0,
                    0, 0, null, composer, 0, 121);
            composer.p(true);
            Object rememberedValue4 = composer.L();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new ComposeLambdaWrapper3(0);
                composer.i0(rememberedValue4);
            }
            // One width tracker is remembered once and shared by the onPositioned block of every
            // discount label in this card.
            ComposeLambdaWrapper3 labelWidth = (ComposeLambdaWrapper3) rememberedValue4;
            Object rememberedValue5 = composer.L();
            // Unlike the other remembered values here, an empty slot is filled by calling
            // StringConcat.rememberDpState rather than composer.i0 directly.
            MutableState2 minWidthState = (MutableState2) (rememberedValue5 == empty
                    ? StringConcat.rememberDpState(0.0F, composer)
                    : rememberedValue5);
            // The tracked pixel width is converted to dp through LocalDensity and written into
            // minWidthState on every run, before labelModifier reads it back as the minimum width.
            float width = ((Density2) composer.j(DensityLocals.LocalDensity)).toDp(labelWidth.width());
            minWidthState.setValue(new FloatValue(width));
            Object rememberedValue6 = composer.L();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new ComposeContentLambda5(labelWidth, 5);
                composer.i0(rememberedValue6);
            }
            // all discount labels share the widest measured width
            Modifier2 labelModifier = ColumnLayout.minWidth(ComposeDrawerHelper.onPositioned(fill, (bh3) rememberedValue6),
                    ((FloatValue) minWidthState.getValue()).value, 0.0F, 2);
            // The first label appears when the request holds at least one CHILD_0_11 passenger.
            // Its click wrapper passes index 0 to ComposeLambdaWrapper4.
            if (PassengerUtils.count(journeySearchRequest, PassengerRequest.Type.CHILD_0_11) > 0) {
                composer.Y(933802945);
                Spacers.spacer(composer,
                        ModifierKt.padding(fill, 0.0F, Coroutines.dimensionResource(2131166253, composer), 0.0F, 0.0F, 13));
                String label = StringResources.stringResource(2131952698, composer);
                // 0x1c00 is the onDiscountClick slot. It equals 2048 only when composer.h flagged
                // the callback and the caller set no other bit in that slot.
                boolean callbackChanged = (dirty & 0x1c00) == 2048;
                Object onClick = composer.L();
                // The click wrapper is rebuilt only when the callback is flagged or nothing has
                // been stored yet; otherwise the stored wrapper, which holds the earlier callback,
                // is reused.
                if (callbackChanged || onClick == empty) {
                    onClick = new ComposeLambdaWrapper4(onDiscountClick, 0);
                    composer.i0(onClick);
                }
                // The clickable modifier comes first and labelModifier is appended with andThen,
                // so every label gets both its click action and the shared minimum width.
                showLabel(CollectionUtils.clickable(fill, false, null, null, (zg3) onClick, 15).andThen(labelModifier),
                        label, composer, 0);
                composer.p(false);
            } else {
                composer.Y(934454503);
                composer.p(false);
            }
            // The second label shows when either CHILD_12_15 or YOUNG is present. A request with
            // one of each still shows a single label, and its wrapper passes index 1.
            if (PassengerUtils.count(journeySearchRequest, PassengerRequest.Type.CHILD_12_15) <= 0
                    && PassengerUtils.count(journeySearchRequest, PassengerRequest.Type.YOUNG) <= 0) {
                composer.Y(935333415);
                composer.p(false);
            } else {
                composer.Y(934682818);
                Spacers.spacer(composer,
                        ModifierKt.padding(fill, 0.0F, Coroutines.dimensionResource(2131166253, composer), 0.0F, 0.0F, 13));
                String label = StringResources.stringResource(2131952704, composer);
                boolean callbackChanged = (dirty & 0x1c00) == 2048;
                Object onClick = composer.L();
                if (callbackChanged || onClick == empty) {
                    onClick = new ComposeLambdaWrapper4(onDiscountClick, 1);
                    composer.i0(onClick);
                }
                showLabel(CollectionUtils.clickable(fill, false, null, null, (zg3) onClick, 15).andThen(labelModifier),
                        label, composer, 0);
                composer.p(false);
            }
            // The third label needs at least one ADULT_OVER_65 passenger and uses index 2. Each of
            // the three label branches is decided on its own, so zero to three labels can appear.
            if (PassengerUtils.count(journeySearchRequest, PassengerRequest.Type.ADULT_OVER_65) > 0) {
                composer.Y(935445790);
                Spacers.spacer(composer,
                        ModifierKt.padding(fill, 0.0F, Coroutines.dimensionResource(2131166253, composer), 0.0F, 0.0F, 13));
                String label = StringResources.stringResource(2131952701, composer);
                boolean callbackChanged = (dirty & 0x1c00) == 2048;
                Object onClick = composer.L();
                if (callbackChanged || onClick == empty) {
                    onClick = new ComposeLambdaWrapper4(onDiscountClick, 2);
                    composer.i0(onClick);
                }
                showLabel(CollectionUtils.clickable(fill, false, null, null, (zg3) onClick, 15).andThen(labelModifier),
                        label, composer, 0);
                composer.p(false);
            } else {
                composer.Y(936100231);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
            // The dialog's visibility comes from the same state the header click wraps, so a
            // header tap and the dialog's dismiss action both work through dialogVisible.
            boolean isExpanded = (Boolean) dialogVisible.getValue();
            String expandedDescription = StringResources.stringResource(2131952694, composer);
            String collapsedDescription = StringResources.stringResource(2131952695, composer);
            String expandAction = StringResources.stringResource(2131952241, composer);
            Object rememberedValue7 = composer.L();
            if (rememberedValue7 == empty) {
                rememberedValue7 = new MapEntry(dialogVisible, 22);
                composer.i0(rememberedValue7);
            }
            zg3 dismissAction = (zg3) rememberedValue7;
            String collapseAction = StringResources.stringResource(2131952693, composer);
            // The dialog's last action captures the Android Context. It is rebuilt when composer.h
            // flags the Context, so it never holds a Context the composer reported as changed.
            boolean contextChanged = composer.h(context);
            Object rememberedValue8 = composer.L();
            if (contextChanged || rememberedValue8 == empty) {
                rememberedValue8 = new ComposeLambdaWrapper2(context, 29);
                composer.i0(rememberedValue8);
            }
            // Four string resources fill the dialog's text and button labels; 24576 sets bits 13
            // and 14, the fifth argument's slot, where the dismiss action is passed.
            InfoDialogs.infoDialog(isExpanded, expandedDescription, collapsedDescription, expandAction, dismissAction,
                    collapseAction, (zg3) rememberedValue8, composer, 24576, 0);
        } else {
            composer.R();
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            // Tag 28 and the caller's changed value are stored along with the four arguments.
            scope.updateBlock = new ComposeLambdaWrapper5(productCategory, extraPrice, journeySearchRequest,
                    onDiscountClick, changed, 28);
        }
    }

    /**
     * Draws an icon and a single text in a row, with an optional end text laid over the row's
     * right side. Bit 4 of defaults leaves out description and bit 8 leaves out endText; either
     * one then becomes null no matter what was passed.
     */
    public static final void showInfoRow(int iconRes, String text, String description, String endText, ck3 composer,
            int changed, int defaults) {
        composer.a0(334139228);
        int dirty;
        // Slots: iconRes in bits 1 to 3, text in 4 to 6, description in 7 to 9 and endText in 10
        // to 12. The first two are checked only when the caller's bits are zero.
        if ((changed & 6) == 0) {
            dirty = (composer.d(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        int descriptionDefault = defaults & 4;
        String contentDescription = description;
        if (descriptionDefault != 0) {
            // A left-out description fills its slot with 0x180, both bits 7 and 8, and is never
            // compared; showJourneyHeader's call with defaults 8 still compares its description.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.f(description) ? 256 : 128;
        }
        int endTextDefault = defaults & 8;
        String endLabel = endText;
        if (endTextDefault != 0) {
            // A left-out endText gets 0xc00 in the same way. showJourneyPriceRow passes defaults
            // 4, so its price end text is compared while the description is not.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(endText) ? 2048 : 1024;
        }
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            // Defaults are applied only when the body runs. In the other branch contentDescription
            // and endLabel keep the values passed in, and the stored scope block captures those.
            if (descriptionDefault != 0) {
                contentDescription = null;
            }
            if (endTextDefault != 0) {
                endLabel = null;
            }
            ColumnArrangement fillMaxSize = ColumnLayout.fillMaxSize;
            PainterHolder boxPolicy = PainterFactory.boxPolicy(ButtonColorsKey.defaultAlignment, false);
            int hashCode = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            Modifier2 materialized = ComposeRememberer.materializeModifier(composer, fillMaxSize);
            ComposeNodeApplier nodeFactory = ComposeNodeSetters.nodeFactory;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ComposeNodeKey setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodeKey setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeNodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            ComposeNodeKey setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            ComposeNodeUpdater.set(setCompositeKeyHash, composer, keyHash);
            NodeSetter keyHashRunner = ComposeNodeSetters.keyHashRunner;
            ComposeNodeUpdater.runKeyHash(composer, keyHashRunner);
            ComposeNodeKey setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeUpdater.set(setModifier, composer, materialized);
            Density2 density = (Density2) composer.j(DensityLocals.LocalDensity);
            Object rememberedValue = composer.L();
            EmptyMarker2 empty = ComposerCache.EMPTY;
            // The end width starts at 0 dp, so the row has no end padding on its first run. Only
            // the end text's position block receives this state, and nothing here writes it when
            // endLabel is null.
            MutableState2 endWidth = (MutableState2) (rememberedValue == empty
                    ? StringConcat.rememberDpState(0.0F, composer)
                    : rememberedValue);
            TextStyleHolder rowAlignment = ButtonColorsKey.rowAlignment;
            float endPadding = ((FloatValue) endWidth.getValue()).value;
            FillSize fill = FillSize.FILL;
            // leaves room for the end text drawn on top of the row
            Modifier2 rowModifier = ModifierKt.padding(fill, 0.0F, 0.0F, endPadding, 0.0F, 11);
            // 48 is the changed value passed to BoxFactory.rowPolicy, set in bits 4 and 5, the
            // slot of its second argument, rowAlignment.
            BoxContent rowPolicy = BoxFactory.rowPolicy(ColorPalette.rowArrangement, rowAlignment, composer, 48);
            int hashCode1 = Long.hashCode(composer.T);
            mi6 localMap1 = composer.l();
            Modifier2 materialized1 = ComposeRememberer.materializeModifier(composer, rowModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeUpdater.set(setLocalMap, composer, localMap1);
            StringConcat.updateKeyHash(hashCode1, composer, setCompositeKeyHash, composer, keyHashRunner);
            ComposeNodeUpdater.set(setModifier, composer, materialized1);
            // The icon size reuses the same dimension resource as the padding in
            // showProductCategory. painterResource gets the iconRes slot bits from dirty & 0xe.
            Modifier2 iconModifier = ColumnLayout.size(fill, Coroutines.dimensionResource(2131166255, composer));
            long iconColor = ColorResources.colorResource(2131099733, composer);
            ResponseChecks.icon(ComposeResponseChecks.painterResource(iconRes, dirty & 0xe, composer), null, iconModifier,
                    iconColor, composer, 56, 0);
            Spacers.spacer(composer,
                    ModifierKt.padding(fill, Coroutines.dimensionResource(2131166266, composer), 0.0F, 0.0F, 0.0F, 14));
            int textChanged = dirty & 0x70;
            // The semantics block is rebuilt when the text slot equals 32 or the description slot
            // equals 256. For example, a flagged description alone gives 256 in bits 7 to 9 and
            // forces a rebuild.
            boolean semanticsChanged = textChanged == 32 | (dirty & 0x380) == 256;
            Object semanticsBlock = composer.L();
            if (semanticsChanged || semanticsBlock == empty) {
                // The block captures both the content description, possibly null, and the visible
                // text.
                semanticsBlock = new ComposeLambdaWrapper6(contentDescription, text, 4);
                composer.i0(semanticsBlock);
            }
            TextCard.bodyText(BackgroundModifier.semantics(fill, false, (bh3) semanticsBlock), text, 0L, 1, 2, 0, null,
                    composer, textChanged | 0x6c00, 100);
            composer.p(true);
            // With no end text, nothing is drawn on top of the row and the row keeps whatever end
            // padding endWidth last held.
            if (endLabel == null) {
                composer.Y(953751839);
                composer.p(false);
            } else {
                composer.Y(953751840);
                IconTint endAlignment = ButtonColorsKey.endAlignment;
                Modifier2 endModifier = IconFactory.INSTANCE.align(fill, endAlignment);
                // The position block needs the current Density to turn the end text's measured
                // size into dp, so a flagged density forces it to be rebuilt.
                boolean densityChanged = composer.f(density);
                Object positionBlock = composer.L();
                if (densityChanged || positionBlock == empty) {
                    positionBlock = new ComposeLambdaWrapper7(density, endWidth, 19);
                    composer.i0(positionBlock);
                }
                TextCard.bodyText(ComposeDrawerHelper.onPositioned(endModifier, (bh3) positionBlock), endLabel, 0L, 0, 0,
                        0, null, composer, 0, 124);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            scope.updateBlock = new ComposeLambdaWrapper8(iconRes, text, contentDescription, endLabel, changed, defaults);
        }
    }

    /**
     * Renders an optional title, a date row built from the journey's first departure and a
     * passenger row, all inside one column.
     */
    public static final void showJourneyHeader(String title, Journey journey, String passengerInfo, ck3 composer,
            int changed) {
        composer.a0(-262541982);
        // Three slots: title (4 or 2), journey (32 or 16) and passengerInfo (256 or 128). 0x93 is
        // tested against 146, the "nothing flagged" pattern for those three slots.
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.h(journey) ? 32 : 16)
                | (composer.f(passengerInfo) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.j(CompositionLocals.LocalContext);
            ProvidedValues columnPolicy = ButtonColorsProvider.columnPolicy(ColorPalette.columnArrangement,
                    ButtonColorsKey.columnAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            FillSize fill = FillSize.FILL;
            Modifier2 materialized = ComposeRememberer.materializeModifier(composer, fill);
            ComposeNodeApplier nodeFactory = ComposeNodeSetters.nodeFactory;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ComposeNodeUpdater.set(ComposeNodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposeNodeUpdater.set(ComposeNodeSetters.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            ComposeNodeUpdater.set(ComposeNodeSetters.setCompositeKeyHash, composer, keyHash);
            ComposeNodeUpdater.runKeyHash(composer, ComposeNodeSetters.keyHashRunner);
            ComposeNodeUpdater.set(ComposeNodeSetters.setModifier, composer, materialized);
            // A null title leaves out both the header text and the spacer below it, so the date
            // row starts at the top.
            if (title == null) {
                composer.Y(-1557950102);
                composer.p(false);
            } else {
                composer.Y(-1557950101);
                TextCard.headerText(null, title, 0L, 0, 0, 0, null, composer, 0, 125);
                Spacers.spacer(composer,
                        ModifierKt.padding(fill, 0.0F, Coroutines.dimensionResource(2131166266, composer), 0.0F, 0.0F, 13));
                composer.p(false);
            }
            String dateDescription = "-";
            List<Trip> trips;
            Trip trip;
            Transit origin;
            Schedule schedule;
            OffsetDateTime departure;
            String dateText;
            // The date comes from the first trip's origin schedule departure. Any null link in
            // journey, trips, trip, origin, schedule or departure gives "-".
            if (journey != null && (trips = journey.getTrips()) != null && (trip = (Trip) ha1.E0(trips)) != null
                    && (origin = trip.getOrigin()) != null && (schedule = origin.getSchedule()) != null
                    && (departure = schedule.getDeparture()) != null) {
                dateText = DateFormatter.formatDate(departure, context);
            } else {
                dateText = "-";
            }
            // The same chain is walked again to build the spoken description with
            // formatDescription. It falls back to "-" on its own, so the description is never null
            // here.
            if (journey != null) {
                List<Trip> trips1 = journey.getTrips();
                if (trips1 != null) {
                    Trip trip1 = (Trip) ha1.E0(trips1);
                    if (trip1 != null) {
                        Transit origin1 = trip1.getOrigin();
                        if (origin1 != null) {
                            Schedule schedule1 = origin1.getSchedule();
                            if (schedule1 != null) {
                                OffsetDateTime departure1 = schedule1.getDeparture();
                                if (departure1 != null) {
                                    dateDescription = DateFormatter.formatDescription(departure1, context);
                                }
                            }
                        }
                    }
                }
            }
            // defaults 8 leaves out only the end text, so the description string takes part in the
            // semantics block.
            showInfoRow(2131230916, dateText, dateDescription, null, composer, 0, 8);
            Spacers.spacer(composer,
                    ModifierKt.padding(fill, 0.0F, Coroutines.dimensionResource(2131166266, composer), 0.0F, 0.0F, 13));
            // dirty >> 3 & 0x70 moves passengerInfo's slot (bits 7 to 9) into showInfoRow's text
            // slot (bits 4 to 6); a flagged 256 becomes 32. defaults 12 leaves out both
            // description and end text.
            showInfoRow(2131231044, passengerInfo, null, null, composer, dirty >> 3 & 0x70, 12);
            composer.p(true);
        } else {
            composer.R();
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            scope.updateBlock = new ComposeContentLambda3(title, journey, passengerInfo, changed, 4);
        }
    }

    /**
     * Renders an optional title, the first departure's date row and a row with the product
     * quantity and name, where the price is shown as end text. Bit 1 of defaults leaves out title
     * and bit 8 leaves out price.
     */
    public static final void showJourneyPriceRow(String title, Journey journey, Product product, Integer price,
            int quantity, ck3 composer, int changed, int defaults) {
        composer.a0(1987728578);
        int titleDefault = defaults & 1;
        int dirty;
        String titleText = title;
        if (titleDefault != 0) {
            // A left-out title fills its slot with 6 instead of being compared.
            dirty = changed | 6;
        } else {
            dirty = changed | (composer.f(title) ? 4 : 2);
        }
        dirty = dirty | (composer.h(journey) ? 32 : 16) | (composer.h(product) ? 256 : 128);
        int priceDefault = defaults & 8;
        // price takes bits 10 to 12 (forced to 0xc00 when left out) and quantity takes bits 13 to
        // 15 (16384 or 8192).
        dirty = (priceDefault != 0 ? dirty | 0xc00 : dirty | (composer.f(price) ? 2048 : 1024))
                | (composer.d(quantity) ? 16384 : 8192);
        Integer priceValue;
        // 0x2493 covers bit 0 and the low bit of all five slots; 9362 is 2 + 16 + 128 + 1024 +
        // 8192, the pattern where nothing is flagged.
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (titleDefault != 0) {
                titleText = null;
            }
            if (priceDefault != 0) {
                priceValue = null;
            } else {
                priceValue = price;
            }
            Context context = (Context) composer.j(CompositionLocals.LocalContext);
            ProvidedValues columnPolicy = ButtonColorsProvider.columnPolicy(ColorPalette.columnArrangement,
                    ButtonColorsKey.columnAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            FillSize fill = FillSize.FILL;
            Modifier2 materialized = ComposeRememberer.materializeModifier(composer, fill);
            ComposeNodeApplier nodeFactory = ComposeNodeSetters.nodeFactory;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ComposeNodeUpdater.set(ComposeNodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposeNodeUpdater.set(ComposeNodeSetters.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            ComposeNodeUpdater.set(ComposeNodeSetters.setCompositeKeyHash, composer, keyHash);
            ComposeNodeUpdater.runKeyHash(composer, ComposeNodeSetters.keyHashRunner);
            ComposeNodeUpdater.set(ComposeNodeSetters.setModifier, composer, materialized);
            if (titleText == null) {
                composer.Y(76684682);
                composer.p(false);
            } else {
                composer.Y(76684683);
                TextCard.headerText(null, titleText, 0L, 0, 0, 0, null, composer, 0, 125);
                Spacers.spacer(composer,
                        ModifierKt.padding(fill, 0.0F, Coroutines.dimensionResource(2131166266, composer), 0.0F, 0.0F, 13));
                composer.p(false);
            }
            String priceText = "-";
            List<Trip> trips;
            Trip trip;
            Transit origin;
            Schedule schedule;
            OffsetDateTime departure;
            String dateText;
            // Same date chain as showJourneyHeader: the first trip's origin departure, with "-"
            // when any link is null.
            if (journey != null && (trips = journey.getTrips()) != null && (trip = (Trip) ha1.E0(trips)) != null
                    && (origin = trip.getOrigin()) != null && (schedule = origin.getSchedule()) != null
                    && (departure = schedule.getDeparture()) != null) {
                dateText = DateFormatter.formatDate(departure, context);
            } else {
                dateText = "-";
            }
            List<Trip> trips1;
            Trip trip1;
            Transit origin1;
            Schedule schedule1;
            OffsetDateTime departure1;
            String dateDescription;
            if (journey != null && (trips1 = journey.getTrips()) != null && (trip1 = (Trip) ha1.E0(trips1)) != null
                    && (origin1 = trip1.getOrigin()) != null && (schedule1 = origin1.getSchedule()) != null
                    && (departure1 = schedule1.getDeparture()) != null) {
                dateDescription = DateFormatter.formatDescription(departure1, context);
            } else {
                dateDescription = "-";
            }
            showInfoRow(2131230916, dateText, dateDescription, null, composer, 0, 8);
            Spacers.spacer(composer,
                    ModifierKt.padding(fill, 0.0F, Coroutines.dimensionResource(2131166266, composer), 0.0F, 0.0F, 13));
            // The product text joins the quantity, a space and the product label. Quantity 2 gives
            // "2 " followed by the label from ProductNames.label.
            String productText = StringConcat.concat(quantity, " ", product != null ? ProductNames.label(product) : null);
            // An explicit price always wins over the product's own price. Price 150 with a product
            // priced 100 shows 150; with no price and no product the end text stays "-".
            if (priceValue != null) {
                priceText = ProductLabels.formatPrice(priceValue, false);
            } else if (product != null) {
                priceText = ProductLabels.formatPrice(product.getPrice(), false);
            }
            // defaults 4 leaves out the description but keeps priceText as the end text, so the
            // price is laid over the right edge of the product row.
            showInfoRow(2131231031, productText, null, priceText, composer, 0, 4);
            composer.p(true);
        } else {
            composer.R();
            // In this branch priceValue is the raw argument even when bit 8 marks it as left out,
            // and titleText keeps the passed title; the scope block stores these values.
            priceValue = price;
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            scope.updateBlock = new ComposeLambdaWrapper9(titleText, journey, product, priceValue, quantity, changed,
                    defaults);
        }
    }

    /**
     * Draws a clickable card: the full-size modifier gets a border with a rounded shape and a
     * ripple click running onClick, and the card content comes from Spacers.cardContent.
     */
    public static final void showCard(zg3 onClick, ck3 composer, int changed) {
        composer.a0(752483554);
        int dirty = (composer.h(onClick) ? 4 : 2) | changed;
        // A single argument slot: mask 3 against 2 fails only when onClick was not flagged and bit
        // 0 is clear.
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            float borderWidth = Coroutines.dimensionResource(2131166251, composer);
            long borderColor = ColorResources.colorResource(2131099718, composer);
            RoundedShape shape = ShapeHolder.rounded(Coroutines.dimensionResource(2131166258, composer));
            // The border is applied before rippleClickable, so the click modifier wraps the
            // bordered modifier. 24576 sets the fifth argument's slot, where Spacers.cardContent
            // is passed.
            AppHelpers.SettingsRow(VectorHelper.rippleClickable(CollectionUtils.border(FillSize.FILL, borderWidth,
                    borderColor, shape), false, null, 0L, onClick, 15), null, false, false, Spacers.cardContent, composer,
                    24576, 14);
        } else {
            composer.R();
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            scope.updateBlock = new ComposeLambdaWrapper10(changed, 21, onClick);
        }
    }

    /**
     * Renders a box that toggles its expanded state on any tap, with an arrow icon, the error icon
     * content from ProductUi and an optional warning about invalid trips. Bit 2 of defaults leaves
     * out showWarning, which then becomes true.
     */
    public static final void showProductDetails(JourneySearchFilter filter, boolean showWarning, ck3 composer,
            int changed, int defaults) {
        composer.a0(-212497238);
        // filter's slot is always checked with composer.f, ignoring any bits the caller set there.
        int dirty = changed | (composer.f(filter) ? 4 : 2);
        int warningDefault = defaults & 2;
        if (warningDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(showWarning) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // The default is applied only when the body runs. In the other branch showWarning
            // keeps the passed value, and the scope block stores it.
            showWarning = warningDefault != 0 ? true : showWarning;
            Object rememberedValue = composer.L();
            EmptyMarker2 empty = ComposerCache.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                composer.i0(rememberedValue);
            }
            // The expanded flag starts false and lives only in this function. MapEntry tag 20
            // wraps it as the click action of the whole box.
            MutableState2 expanded = (MutableState2) rememberedValue;
            ColumnArrangement fillMaxSize = ColumnLayout.fillMaxSize;
            Object toggle = composer.L();
            if (toggle == empty) {
                toggle = new MapEntry(expanded, 20);
                composer.i0(toggle);
            }
            Modifier2 boxModifier = CollectionUtils.clickable(fillMaxSize, false, null, null, (zg3) toggle, 15);
            PainterHolder boxPolicy = PainterFactory.boxPolicy(ButtonColorsKey.defaultAlignment, false);
            int hashCode = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            Modifier2 materialized = ComposeRememberer.materializeModifier(composer, boxModifier);
            ComposeNodeApplier nodeFactory = ComposeNodeSetters.nodeFactory;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ComposeNodeKey setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodeKey setLocalMap = ComposeNodeSetters.setLocalMap;
            ComposeNodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            ComposeNodeKey setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            ComposeNodeUpdater.set(setCompositeKeyHash, composer, keyHash);
            NodeSetter keyHashRunner = ComposeNodeSetters.keyHashRunner;
            ComposeNodeUpdater.runKeyHash(composer, keyHashRunner);
            ComposeNodeKey setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeUpdater.set(setModifier, composer, materialized);
            // Both the arrow painter and its content description switch with expanded, so the icon
            // and the accessibility text stay in step.
            fc6 arrowPainter = ComposeResponseChecks.painterResource(
                    ((Boolean) expanded.getValue()).booleanValue() ? 2131230933 : 2131230930, 0, composer);
            String arrowDescription = StringResources.stringResource(
                    ((Boolean) expanded.getValue()).booleanValue() ? 2131952210 : 2131952222, composer);
            long arrowColor = ColorResources.colorResource(2131099735, composer);
            ComposeLambda tint = new ComposeLambda(5, arrowColor);
            float arrowSize = Coroutines.dimensionResource(2131166261, composer);
            FillSize fill = FillSize.FILL;
            Modifier2 sizeModifier = ColumnLayout.size(fill, arrowSize);
            IconTint iconAlignment = ButtonColorsKey.iconAlignment;
            Modifier2 arrowModifier = IconFactory.INSTANCE.align(sizeModifier, iconAlignment);
            ModifierKt.Image(arrowPainter, arrowDescription, arrowModifier, null, null, 0.0F, tint, composer, 8, 56);
            ProvidedValues columnPolicy = ButtonColorsProvider.columnPolicy(ColorPalette.columnArrangement,
                    ButtonColorsKey.columnAlignment, composer, 0);
            int hashCode1 = Long.hashCode(composer.T);
            mi6 localMap1 = composer.l();
            Modifier2 materialized1 = ComposeRememberer.materializeModifier(composer, fill);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeUpdater.set(setLocalMap, composer, localMap1);
            StringConcat.updateKeyHash(hashCode1, composer, setCompositeKeyHash, composer, keyHashRunner);
            ComposeNodeUpdater.set(setModifier, composer, materialized1);
            // ProductUi.showErrorIcon receives the filter and the current expanded value. Its
            // changed value is filter's slot from dirty & 0xe with bit 3 (8) added.
            ProductUi.showErrorIcon(filter, (Boolean) expanded.getValue(), composer, dirty & 0xe | 8);
            Product product;
            Collection invalidTripIds;
            // The warning shows only while collapsed, when filter.selectedProduct() is non-null
            // and has a non-empty invalid trip id collection, and when showWarning is true.
            // selectedProduct() runs before showWarning is tested, so it is called while collapsed
            // even when the warning is off.
            if (!(Boolean) expanded.getValue() && (product = filter.selectedProduct()) != null
                    && (invalidTripIds = product.getInvalidTripIds()) != null && !invalidTripIds.isEmpty()
                    && showWarning) {
                composer.Y(1180445831);
                Spacers.spacer(composer,
                        ModifierKt.padding(fill, 0.0F, Coroutines.dimensionResource(2131166253, composer), 0.0F, 0.0F, 13));
                TextStyleHolder rowAlignment = ButtonColorsKey.rowAlignment;
                BoxContent rowPolicy = BoxFactory.rowPolicy(ColorPalette.rowArrangement, rowAlignment, composer, 48);
                int hashCode2 = Long.hashCode(composer.T);
                mi6 localMap2 = composer.l();
                Modifier2 materialized2 = ComposeRememberer.materializeModifier(composer, fill);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                ComposeNodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                ComposeNodeUpdater.set(setLocalMap, composer, localMap2);
                StringConcat.updateKeyHash(hashCode2, composer, setCompositeKeyHash, composer, keyHashRunner);
                ComposeNodeUpdater.set(setModifier, composer, materialized2);
                // The warning row puts a tinted icon, a spacer and a body text side by side, using
                // the same border color resource as showCard.
                Modifier2 warningIconModifier = ColumnLayout.size(fill, Coroutines.dimensionResource(2131166255, composer));
                long warningColor = ColorResources.colorResource(2131099718, composer);
                ResponseChecks.icon(ComposeResponseChecks.painterResource(2131230907, 0, composer), null,
                        warningIconModifier, warningColor, composer, 56, 0);
                Spacers.spacer(composer,
                        ModifierKt.padding(fill, Coroutines.dimensionResource(2131166272, composer), 0.0F, 0.0F, 0.0F, 14));
                TextCard.bodyText(null, StringResources.stringResource(2131951882, composer), 0L, 0, 0, 0, null, composer,
                        0, 125);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Y(1181196372);
                composer.p(false);
            }
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            scope.updateBlock = new ComposeLambdaWrapper11(filter, showWarning, changed, defaults, 1);
        }
    }

    /**
     * Draws a clickable SettingsRow marked as selected or not. Its content lambda shows the text
     * and an optional description; bit 8 of defaults leaves out description.
     */
    public static final void showActionButton(Modifier2 modifier, boolean selected, String text, String description,
            zg3 onClick, ck3 composer, int changed, int defaults) {
        composer.a0(-1772897226);
        // modifier is never compared here; its slot holds only what the caller passed in changed.
        // selected takes bits 4 to 6, text 7 to 9, description 10 to 12 and onClick 13 to 15.
        int dirty = changed | (composer.g(selected) ? 32 : 16) | (composer.f(text) ? 256 : 128);
        int descriptionDefault = defaults & 8;
        String descriptionText = description;
        if (descriptionDefault != 0) {
            dirty = dirty | 0xc00;
        } else {
            dirty = dirty | (composer.f(description) ? 2048 : 1024);
        }
        dirty = dirty | (composer.h(onClick) ? 16384 : 8192);
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (descriptionDefault != 0) {
                descriptionText = null;
            }
            // 0xe000 is onClick's slot; equality with 16384 means composer.h flagged it, and only
            // then, or on first run, is the click wrapper rebuilt.
            boolean onClickChanged = (0xe000 & dirty) == 16384;
            Object clickBlock = composer.L();
            if (onClickChanged || clickBlock == ComposerCache.EMPTY) {
                clickBlock = new ComposeLambdaWrapper12(9, onClick);
                composer.i0(clickBlock);
            }
            zg3 clickAction = (zg3) clickBlock;
            // The clickable modifier comes first and the caller's modifier is appended with
            // andThen. dirty << 6 & 0x1c00 moves selected's slot (bits 4 to 6) to bits 10 to 12,
            // SettingsRow's fourth-argument slot, where selected is passed: a flagged 32 becomes
            // 2048.
            AppHelpers.SettingsRow(CollectionUtils.clickable(FillSize.FILL, false, null, null, clickAction, 15)
                    .andThen(modifier), null, false, selected,
                    ComposableLambdaHelper.rememberLambda(-2039031689,
                            new TextContentLambda(descriptionText, selected, text, 1, (byte) 0), composer),
                    composer, dirty << 6 & 0x1c00 | 0x6000, 6);
        } else {
            composer.R();
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            scope.updateBlock = new ComposeLambdaWrapper13(modifier, selected, text, descriptionText, onClick, changed,
                    defaults);
        }
    }

    /**
     * Wraps a SettingsRow around a content lambda that receives the selection flag, the select
     * callback, the time, the Android Context and the product; SettingsRow itself gets no
     * modifier.
     */
    public static final void showValidityInfo(Product product, OffsetDateTime time, Boolean isSelected, bh3 onSelect,
            ck3 composer, int changed) {
        composer.a0(-1016230519);
        // isSelected is a Boolean object and is checked with composer.f like the strings, while
        // product, time and onSelect use composer.h.
        int dirty = changed | (composer.h(product) ? 4 : 2) | (composer.h(time) ? 32 : 16)
                | (composer.f(isSelected) ? 256 : 128) | (composer.h(onSelect) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.j(CompositionLocals.LocalContext);
            AppHelpers.SettingsRow(null, null, false, false,
                    ComposableLambdaHelper.rememberLambda(-676464280,
                            new ComposeLambda2(isSelected, onSelect, time, context, product, 2), composer),
                    composer, 24576, 15);
        } else {
            composer.R();
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            scope.updateBlock = new ComposeLambda6(product, time, isSelected, onSelect, changed, 23);
        }
    }

    /**
     * Lists a journey's product categories in two passes: every category with code "REJSEKORT"
     * first, drawn as a full category card, then every other category as a selectable row, each
     * pass keeping the source order. A null journey or null category list draws nothing.
     */
    public static final void showProductCategories(Journey journey, ProductCategory selectedCategory,
            JourneySearchRequest journeySearchRequest, ComposableFunction3 onDiscountClick, bh3 onCategoryClick,
            ck3 composer, int changed) {
        composer.a0(1085408322);
        // onDiscountClick is not compared here. Its remembered wrapper below is rebuilt whenever
        // the callback changes.
        int dirty = changed | (composer.h(journey) ? 4 : 2) | (composer.h(selectedCategory) ? 32 : 16)
                | (composer.h(journeySearchRequest) ? 256 : 128) | (composer.h(onCategoryClick) ? 16384 : 8192);
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            Iterable productCategories;
            if (journey != null) {
                productCategories = journey.getProductCategories();
            } else {
                productCategories = null;
            }
            if (productCategories != null) {
                composer.Y(-1409138028);
                composer.Y(-599642392);
                // The first filter pass collects only "REJSEKORT" categories; comparison goes
                // through Equality.areEqual, so a null code never matches.
                ArrayList<ProductCategory> travelCardCategories = new ArrayList<>();
                for (Object item : productCategories) {
                    ProductCategory category = (ProductCategory) item;
                    if (Equality.areEqual(category.getCode(), "REJSEKORT")) {
                        travelCardCategories.add(category);
                    }
                }
                FillSize fill = FillSize.FILL;
                EmptyMarker2 empty = ComposerCache.EMPTY;
                for (ProductCategory category : travelCardCategories) {
                    Integer cheapestSeat;
                    int seatPrice;
                    // The seat surcharge is the journey's cheapest seat only when
                    // TripUtils.hasSeatReservation is true and the value is non-null; otherwise 0.
                    // Cheapest seat 40 with a reservation adds 40 to each displayed price.
                    if (TripUtils.hasSeatReservation(journey) && (cheapestSeat = journey.getCheapestSeat()) != null) {
                        seatPrice = cheapestSeat;
                    } else {
                        seatPrice = 0;
                    }
                    boolean discountChanged = composer.h(onDiscountClick);
                    Object discountClick = composer.L();
                    // The discount wrapper is stored and checked once per category card; a flagged
                    // onDiscountClick rebuilds it at each of them.
                    if (discountChanged || discountClick == empty) {
                        discountClick = new ComposeLambdaWrapper14(17, onDiscountClick);
                        composer.i0(discountClick);
                    }
                    // dirty & 0x380 forwards journeySearchRequest's slot unchanged, since it is
                    // the third argument both here and in showProductCategory.
                    showProductCategory(category, seatPrice, journeySearchRequest, (ComposableFunction3) discountClick,
                            composer, dirty & 0x380);
                    Spacers.spacer(composer,
                            ModifierKt.padding(fill, 0.0F, Coroutines.dimensionResource(2131166272, composer), 0.0F, 0.0F,
                                    13));
                }
                composer.p(false);
                composer.Y(-599624475);
                ArrayList<ProductCategory> otherCategories = new ArrayList<>();
                // The category iterable is traversed a second time here, so whatever
                // journey.getProductCategories() returns has to allow repeated iteration.
                for (Object item : productCategories) {
                    ProductCategory category = (ProductCategory) item;
                    if (!Equality.areEqual(category.getCode(), "REJSEKORT")) {
                        otherCategories.add(category);
                    }
                }
                for (ProductCategory category : otherCategories) {
                    Integer cheapestSeat;
                    int seatPrice;
                    if (TripUtils.hasSeatReservation(journey) && (cheapestSeat = journey.getCheapestSeat()) != null) {
                        seatPrice = cheapestSeat;
                    } else {
                        seatPrice = 0;
                    }
                    // The passenger total is taken per category, even though it depends only on
                    // the request.
                    int passengerCount = PassengerUtils.total(journeySearchRequest);
                    boolean available;
                    // with seat reservation, some add-on of the first product must have room for every passenger
                    addonCheck: {
                        // SEAT categories and journeys without a seat reservation are always
                        // available. Otherwise the category is available if at least one add-on of
                        // the product from ha1.C0 has an available count of at least the passenger
                        // total. With 3 passengers and add-on counts 1 and 4, the loop stops at 4
                        // and the category is available; counts 0 and 2, or no add-ons at all,
                        // make it unavailable.
                        if (TripUtils.hasSeatReservation(journey) && !Equality.areEqual(category.getCode(), "SEAT")) {
                            Iterator<AddonProduct> addons = ((Product) ha1.C0(category.getProducts()))
                                    .getAddonProducts().iterator();
                            do {
                                if (!addons.hasNext()) {
                                    available = false;
                                    break addonCheck;
                                }
                            } while (addons.next().getAvailableCount() < passengerCount);
                        }
                        available = true;
                    }
                    // The selected index is taken from the selected category when there is one;
                    // null means no row is highlighted.
                    Integer selectedIndex = selectedCategory != null ? Integer.valueOf(selectedCategory.getIndex()) : null;
                    // The click wrapper captures both onCategoryClick and the current category, so
                    // it is rebuilt when either is flagged or on first use.
                    boolean clickChanged = (0xe000 & dirty) == 16384 | composer.h(category);
                    Object clickBlock = composer.L();
                    if (clickChanged || clickBlock == empty) {
                        clickBlock = new ComposeLambda7(16, onCategoryClick, category);
                        composer.i0(clickBlock);
                    }
                    // A changed value of 0 tells showCategoryItem that no argument state is known,
                    // so it checks every argument itself.
                    showCategoryItem(category, seatPrice, available, selectedIndex, (zg3) clickBlock, composer, 0);
                    Spacers.spacer(composer,
                            ModifierKt.padding(fill, 0.0F, Coroutines.dimensionResource(2131166272, composer), 0.0F, 0.0F,
                                    13));
                }
                composer.p(false);
                composer.p(false);
            } else {
                composer.Y(-1409138029);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            scope.updateBlock = new ComposeLambda2(journey, selectedCategory, journeySearchRequest, onDiscountClick,
                    onCategoryClick, changed, 20);
        }
    }

    /**
     * Draws one category as a SettingsRow that is selected when its index matches selectedIndex
     * and enabled when a usable product exists and the caller marked it available. The test tag is
     * the category code.
     */
    public static final void showCategoryItem(ProductCategory category, int seatPrice, boolean available,
            Integer selectedIndex, zg3 onClick, ck3 composer, int changed) {
        composer.a0(929285071);
        // Five slots: category, seatPrice, available, selectedIndex and onClick, each flagged by
        // its own composer check and tested together against 9362.
        int dirty = changed | (composer.h(category) ? 4 : 2) | (composer.d(seatPrice) ? 32 : 16)
                | (composer.g(available) ? 256 : 128) | (composer.f(selectedIndex) ? 2048 : 1024)
                | (composer.h(onClick) ? 16384 : 8192);
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            int index = category.getIndex();
            boolean selected;
            // Selection compares plain ints. Index 2 with selectedIndex 2 is selected; a null
            // selectedIndex never selects.
            if (selectedIndex == null || index != selectedIndex.intValue()) {
                selected = false;
            } else {
                selected = true;
            }
            List<Product> products = category.getProducts();
            boolean unavailable;
            // The loop looks for the first non-null product that is not sold out. For SEAT
            // categories that product also needs an available count above 0. Finding one gives
            // unavailable = false when available is true, and unavailable = true when available is
            // false; an empty list or no such product also leaves it unavailable.
            productCheck: {
                if (products == null || !products.isEmpty()) {
                    for (Product product : products) {
                        if (product == null || (Equality.areEqual(category.getCode(), "SEAT")
                                ? product.getSoldOut() || product.getAvailableCount() <= 0 : product.getSoldOut())) {
                            continue;
                        }
                        // Because the first usable product ends the loop either way, available
                        // only gates that product and later products are not checked.
                        if (!available) {
                            break;
                        }
                        unavailable = false;
                        break productCheck;
                    }
                }
                unavailable = true;
            }
            boolean enabled = !unavailable;
            boolean onClickChanged = (dirty & 0xe000) == 16384;
            Object clickBlock = composer.L();
            EmptyMarker2 empty = ComposerCache.EMPTY;
            if (onClickChanged || clickBlock == empty) {
                clickBlock = new ComposeLambdaWrapper12(8, onClick);
                composer.i0(clickBlock);
            }
            zg3 clickAction = (zg3) clickBlock;
            // The click is enabled only when the category is usable, so disabled rows do not run
            // onClick.
            Modifier2 clickModifier = CollectionUtils.clickable(FillSize.FILL, enabled, null, null, clickAction, 14);
            Object semanticsBlock = composer.L();
            if (semanticsBlock == empty) {
                // The semantics block has no inputs and is built once; the test tag is added after
                // semantics, using the category code.
                semanticsBlock = new ComposeLambdaWrapper(8);
                composer.i0(semanticsBlock);
            }
            // The content lambda receives unavailable, the category, selected and seatPrice, so
            // the row's text can reflect all four.
            AppHelpers.SettingsRow(TextCard.testTag(BackgroundModifier.semantics(clickModifier, false, (bh3) semanticsBlock),
                    category.getCode()), null, enabled, selected,
                    ComposableLambdaHelper.rememberLambda(993720110,
                            new ComposeContentLambda2(unavailable, category, selected, seatPrice), composer),
                    composer, 24576, 2);
        } else {
            composer.R();
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            scope.updateBlock = new ComposeLambda4(category, seatPrice, available, selectedIndex, onClick, changed);
        }
    }

    /**
     * Draws a row of three fixed availability icons for a category, drawing a vertical line over
     * each icon that no product marks as available.
     */
    public static final void showAvailabilityIcons(ProductCategory category, ck3 composer, int changed) {
        composer.a0(-69809628);
        int dirty = (composer.h(category) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            // All three icons start as not available, keyed by drawable id in the map built by
            // ColorResources.linkedMapOf.
            IconResource[] icons = new IconResource[3];
            Integer firstIcon = 2131231018;
            Boolean notAvailable = Boolean.FALSE;
            icons[0] = new IconResource(firstIcon, notAvailable);
            Integer secondIcon = 2131230911;
            icons[1] = new IconResource(secondIcon, notAvailable);
            Integer thirdIcon = 2131231004;
            icons[2] = new IconResource(thirdIcon, notAvailable);
            LinkedHashMap availability = ColorResources.linkedMapOf(icons);
            // Each product's description code is mapped to an icon id, and only an entry whose
            // current value equals FALSE is updated, so once any product gives a positive
            // available count the icon stays available.
            for (Product product : category.getProducts()) {
                int iconRes = ProductUi.getIconResource(product.getProductDescription().getCode());
                if (Equality.areEqual(availability.get(iconRes), Boolean.FALSE)) {
                    availability.put(iconRes, product.getAvailableCount() > 0);
                }
            }
            // Related products are checked the same way after the main products, and a null
            // related list is skipped.
            Iterable relatedProducts = category.getRelatedProducts();
            if (relatedProducts != null) {
                for (Product product : (Iterable<Product>) relatedProducts) {
                    int iconRes = ProductUi.getIconResource(product.getProductDescription().getCode());
                    if (Equality.areEqual(availability.get(iconRes), Boolean.FALSE)) {
                        availability.put(iconRes, product.getAvailableCount() > 0);
                    }
                }
            }
            int position = 0;
            // The keys are walked with a manual position counter; nextPosition is computed before
            // the checks so the counter moves on after every key.
            for (Object key : availability.keySet()) {
                int nextPosition = position + 1;
                // position turns negative only after int overflow past the largest int; the guard
                // then throws through ListUtils.throwIndexOverflow.
                if (position < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                int iconRes = ((Number) key).intValue();
                // A spacer goes before every icon except the first; three icons give two spacers.
                if (position > 0) {
                    composer.Y(765943870);
                    ComposableLambdaHelper.dimensionSpacer(2131166266, 0, composer);
                    composer.p(false);
                } else {
                    composer.Y(765997686);
                    composer.p(false);
                }
                PainterHolder boxPolicy = PainterFactory.boxPolicy(ButtonColorsKey.defaultAlignment, false);
                int hashCode = Long.hashCode(composer.T);
                mi6 localMap = composer.l();
                FillSize fill = FillSize.FILL;
                Modifier2 materialized = ComposeRememberer.materializeModifier(composer, fill);
                ComposeNodeApplier nodeFactory = ComposeNodeSetters.nodeFactory;
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                ComposeNodeUpdater.set(ComposeNodeSetters.setMeasurePolicy, composer, boxPolicy);
                ComposeNodeUpdater.set(ComposeNodeSetters.setLocalMap, composer, localMap);
                Integer keyHash = hashCode;
                ComposeNodeUpdater.set(ComposeNodeSetters.setCompositeKeyHash, composer, keyHash);
                ComposeNodeUpdater.runKeyHash(composer, ComposeNodeSetters.keyHashRunner);
                ComposeNodeUpdater.set(ComposeNodeSetters.setModifier, composer, materialized);
                // Each icon sits in its own box so the line drawn below can be aligned on top of
                // it.
                Modifier2 iconModifier = ColumnLayout.size(fill, Coroutines.dimensionResource(2131165360, composer));
                long iconColor = ColorResources.colorResource(2131099733, composer);
                ResponseChecks.icon(ComposeResponseChecks.painterResource(iconRes, 0, composer), null, iconModifier,
                        iconColor, composer, 56, 0);
                // The line is drawn only for icons whose final value equals FALSE; icons not
                // matched by any product stay FALSE and are always crossed out.
                if (Equality.areEqual(availability.get(iconRes), Boolean.FALSE)) {
                    composer.Y(1381307698);
                    // strike-through line over an unavailable icon
                    long lineColor = ColorResources.colorResource(2131099735, composer);
                    Modifier2 lineSize = ColumnLayout.height(ColumnLayout.width(fill, 3.0F),
                            Coroutines.dimensionResource(2131166261, composer));
                    IconTint lineAlignment = ButtonColorsKey.lineAlignment;
                    // The line's width is 3 and its height uses the same dimension resource as the
                    // arrow size in showProductDetails; it is placed with lineAlignment inside the
                    // icon's box.
                    Modifier2 lineModifier = IconFactory.INSTANCE.align(lineSize, lineAlignment);
                    Object layerBlock = composer.L();
                    EmptyMarker2 empty = ComposerCache.EMPTY;
                    if (layerBlock == empty) {
                        layerBlock = new ComposeLambdaWrapper(9);
                        composer.i0(layerBlock);
                    }
                    // The graphics layer block has no inputs and is built once per box position.
                    Modifier2 layered = GraphicsModifiers.graphicsLayer(lineModifier, (bh3) layerBlock);
                    boolean colorChanged = composer.e(lineColor);
                    Object drawBlock = composer.L();
                    // The draw block captures the line color, so a color change flagged by
                    // composer.e forces a new block.
                    if (colorChanged || drawBlock == empty) {
                        drawBlock = new ComposeLambdaWrapper15(4, lineColor);
                        composer.i0(drawBlock);
                    }
                    Canvases.drawCanvas(layered, (bh3) drawBlock, composer, 0);
                    composer.p(false);
                } else {
                    composer.Y(1381797808);
                    composer.p(false);
                }
                composer.p(true);
                position = nextPosition;
            }
        } else {
            composer.R();
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            // Tag 16, the caller's changed value and the category are stored for the next run.
            scope.updateBlock = new ComposeLambda5(changed, 16, category);
        }
    }
}
