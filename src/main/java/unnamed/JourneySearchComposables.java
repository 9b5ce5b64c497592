/*
 * Compose UI for the journey ticket overview. JourneyOverviewScreen owns the screen state:
 * remembered mutable flags for the confirmation dialog, its action button and the trip dialog,
 * plus two IntValue holders for the dialog's title and text resources. It hands that state to the
 * scaffold content lambda and renders ConfirmationDialog, TripSelectionDialog and ValiditySwitch.
 * It draws ProductActionButton in a bottom-aligned box, forwarding slices of its own change mask
 * to each child. Every composable here reads and updates the composer's remembered slots in a
 * fixed order, and registers a restart block built from its own arguments and mask.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.model.journey.AddonProduct;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.Location;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.ProductCategory;
import dk.valviza.nda.repo.model.journey.Transit;
import dk.valviza.nda.repo.model.journey.Trip;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class JourneySearchComposables {

    /**
     * Picks the label and click action for the main button. The defaults are a label chosen by
     * whether the context is JOURNEY_SEARCH_OUT, and function0 as the action. A SEAT category, or
     * a product with at least one addon that is not sold out, switches to function02 with another
     * label. Otherwise a single-journey search whose product allows immediate activation switches
     * to function03. The button is enabled only when a category is set.
     */
    public static final void ProductActionButton(JourneySearchFilter journeySearchFilter, ActionContext actionContext, Function0 function0, Function0 function02, Function0 function03, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(-1265926145);
        // Each parameter owns a three-bit slot in the mask (6, 48, 384, 3072, 24576). When the
        // caller left a slot empty, it is filled here with 4 for a changed argument and 2 for an
        // unchanged one, each shifted into that slot.
        if ((i & 6) == 0) {
            i2 = i | (composer.changedInstance(journeySearchFilter) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // The enum is compared by ordinal, so only a switch to another constant counts as a
            // change.
            i2 |= composer.changed(actionContext.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(function0) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(function02) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(function03) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 and the "unchanged" bit of all five slots (2, 16, 128, 1024, 8192). The
        // body is skipped only when all five are set and bit 0 is clear. For example, a new
        // function0 sets 256 instead of 128, the masked value is no longer 9362, and the body
        // runs.
        if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            String string = StringResources.getString(actionContext == ActionContext.JOURNEY_SEARCH_OUT ? 2131952622 : 2131952230, composer);
            // The holder is mutable so the branches below can replace the action before the holder
            // is wrapped in the click lambda at the end.
            ErrorHolder holder = new ErrorHolder();
            holder.action = function0;
            ProductCategory productCategory = journeySearchFilter.getCategory();
            // A null category yields a null code, which never equals "SEAT", so control falls
            // through to the product checks.
            if (ObjectUtils.areEqual(productCategory != null ? productCategory.getCode() : null, "SEAT")) {
                composer.startReplaceableGroup(902548418);
                string = StringResources.getString(2131952232, composer);
                holder.action = function02;
                composer.end(false);
            } else {
                // Each branch is bracketed by its own replaceable group and a matching end(false),
                // so the composer can tell the branches apart between runs.
                composer.startReplaceableGroup(902760582);
                Product product = journeySearchFilter.getProduct();
                // With no product the default label and function0 stay in place.
                if (product == null) {
                    composer.startReplaceableGroup(902760581);
                    composer.end(false);
                } else {
                    composer.startReplaceableGroup(902760582);
                    // Breaking out of noAvailableAddon falls through to the immediate-activation
                    // check, while breaking out of resolved skips it because an available addon
                    // was found.
                    resolved: {
                        noAvailableAddon: {
                            // Seat selection is offered as long as one addon product is not sold out
                            if (!product.getAddonProducts().isEmpty()) {
                                List<AddonProduct> addonProducts = product.getAddonProducts();
                                if (addonProducts == null || !addonProducts.isEmpty()) {
                                    Iterator<AddonProduct> iterator = addonProducts.iterator();
                                    // The loop advances past sold-out addons and stops at the
                                    // first available one. For example, [soldOut, available] stops
                                    // on the second entry and selects the seat label, while
                                    // [soldOut] runs out of elements and breaks to the activation
                                    // check.
                                    do {
                                        if (!iterator.hasNext()) {
                                            break noAvailableAddon;
                                        }
                                    } while (iterator.next().getSoldOut());
                                    composer.startReplaceableGroup(1611249981);
                                    string = StringResources.getString(2131952232, composer);
                                    holder.action = function02;
                                    composer.end(false);
                                    break resolved;
                                }
                            }
                        }
                        // The check applies only to single-journey searches, and only when the
                        // flag is exactly TRUE; null counts as not possible.
                        if (actionContext == ActionContext.JOURNEY_SEARCH_SINGLE
                                && ObjectUtils.areEqual(product.getImmediatelyActivationPossible(), Boolean.TRUE)) {
                            composer.startReplaceableGroup(1611511311);
                            string = StringResources.getString(2131952231, composer);
                            holder.action = function03;
                            composer.end(false);
                        } else {
                            // This is the empty branch, which keeps the defaults while still
                            // opening and closing its own group.
                            composer.startReplaceableGroup(1611666993);
                            composer.end(false);
                        }
                    }
                    composer.end(false);
                }
                composer.end(false);
            }
            // The third argument enables the button only when a category exists, whichever label
            // was chosen.
            ParcelWriter.showButton(null, string, journeySearchFilter.getCategory() != null, 2131230904, 0L, new ButtonClickLambda(0, holder), composer, 0, 17);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a block built from the same arguments and the caller's
        // original mask i.
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProductActionRecompose(journeySearchFilter, actionContext, function0, function02, function03, i, 5);
        }
    }

    /**
     * Shows an info dialog whose visibility follows journeyContext.loading, with fixed title and
     * text resources. Its callback is a remembered lambda built from the context and function0.
     */
    public static final void ValiditySwitch(JourneyContext journeyContext, Function0 function0, Composer composer, int i) {
        int i2;
        composer.startRestartGroup(1488658975);
        if ((i & 6) == 0) {
            i2 = i | (composer.changedInstance(journeyContext) ? 4 : 2);
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(function0) ? 32 : 16;
        }
        // 19 keeps bit 0 and the unchanged bits of the two slots (2 and 16), so the body is
        // skipped only when both arguments are reported unchanged.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            boolean booleanValue = (Boolean) journeyContext.loading.getValue();
            String string = StringResources.getString(2131952631, composer);
            String string2 = StringResources.getString(2131952630, composer);
            // (i2 & 112) == 32 means function0's slot reports a change. The callback is rebuilt
            // only then, when the context instance changed, or on first composition. Otherwise the
            // same remembered instance is reused.
            boolean changed = composer.changedInstance(journeyContext) | ((i2 & 112) == 32);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerCache.EMPTY) {
                rememberedValue = new JourneyContextLambda(17, journeyContext, function0);
                composer.updateRememberedValue(rememberedValue);
            }
            DialogComponents.InfoDialog(booleanValue, string, string2, (Function0) rememberedValue, null, composer, 0, 16);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new JourneyContextRecompose(journeyContext, function0, i, 0);
        }
    }

    /**
     * Confirmation dialog in which z controls visibility and i and i2 are the string resources for
     * the title and text. When z2 is true, an extra action label and a context-based click lambda
     * are supplied; otherwise both are null. function0 is passed through as the last callback.
     */
    public static final void ConfirmationDialog(boolean z, int i, int i2, boolean z2, Function0 function0, Composer composer, int i3) {
        composer.startRestartGroup(281779595);
        // The four value parameters are always checked, whatever bits the caller set. function0's
        // slot comes only from i3: JourneyOverviewScreen passes 24576, whose 8192 bit lets that
        // slot count as unchanged in the 9363 test.
        int i4 = i3 | (composer.changed(z) ? 4 : 2) | (composer.changed(i) ? 32 : 16) | (composer.changed(i2) ? 256 : 128) | (composer.changed(z2) ? 2048 : 1024);
        if (composer.shouldExecute(i4 & 1, (i4 & 9363) != 9362)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            String string = StringResources.getString(2131952122, composer);
            // The click lambda is rebuilt only when the context or the resolved string changes.
            boolean changed = composer.changedInstance(context) | composer.changed(string);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerCache.EMPTY) {
                rememberedValue = new ClickLambda(context, string, 10);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 lambda = (Function0) rememberedValue;
            String string2 = StringResources.getString(i, composer);
            String string3 = StringResources.getString(i2, composer);
            String actionText;
            if (z2) {
                actionText = ComposeHelpers.stringInGroup(composer, 207269424, 2131952430, composer, false);
            } else {
                composer.startReplaceableGroup(2130426482);
                composer.end(false);
                // With z2 false, ConfirmDialog receives null for both the action text and the
                // action callback.
                actionText = null;
            }
            // (i4 & 14) forwards only z's change bits.
            DialogComponents.ConfirmDialog(z, string2, string3, actionText, z2 ? lambda : null, function0, composer, (i4 & 14) | 196608, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ConfirmationDialogRecompose(z, i, i2, z2, function0, i3);
        }
    }

    /**
     * Top-level overview screen. It creates and remembers the shared dialog state and wires it
     * into the child composables, a launched effect and the scaffold content. It then lays out a
     * full-size box that holds the scaffold, a bottom-aligned box with the product button, and a
     * title drawn with the context's title.
     */
    public static final void JourneyOverviewScreen(JourneyContext journeyContext, JourneySearchFilter journeySearchFilter, ActionContext actionContext, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Composer composer, int i) {
        // Calling getClass on a null reference throws a NullPointerException, so both required
        // arguments are checked before any composer work starts.
        journeyContext.getClass();
        journeySearchFilter.getClass();
        composer.startRestartGroup(-360875111);
        // The slots for journeyContext, journeySearchFilter and the four callbacks are always
        // computed. actionContext is computed only when the caller left bits 384 empty, and
        // function04 only when bits 1572864 are empty.
        int i2 = (composer.changedInstance(journeyContext) ? 4 : 2) | i | (composer.changedInstance(journeySearchFilter) ? 32 : 16);
        int i3 = ((i & 384) == 0 ? i2 | (composer.changed(actionContext.ordinal()) ? 256 : 128) : i2) | (composer.changedInstance(function0) ? 2048 : 1024)
                | (composer.changedInstance(function02) ? 16384 : 8192) | (composer.changedInstance(function03) ? 131072 : 65536);
        int i4 = (1572864 & i) == 0 ? i3 | (composer.changedInstance(function04) ? 1048576 : 524288) : i3;
        // 599187 keeps bit 0 plus the unchanged bit of all seven slots. 599186 is the value when
        // every argument is unchanged and bit 0 is clear.
        if (composer.shouldExecute(i4 & 1, (599187 & i4) != 599186)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            PreferencesStore store = new PreferencesStore(context);
            Object rememberedValue = composer.rememberedValue();
            EmptySentinel empty = ComposerCache.EMPTY;
            // rememberedValue returns the next remembered slot in sequence. The five state holders
            // and the later lambdas must therefore be read in this same order on every run, or
            // they would pick up each other's values.
            if (rememberedValue == empty) {
                rememberedValue = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState2 confirmState = (MutableState2) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                // Both IntValue holders start at fixed resource ids. The same objects are handed
                // to TripActionLambda, and every run reads their current value for the
                // confirmation dialog.
                rememberedValue2 = new IntValue(2131952703);
                composer.updateRememberedValue(rememberedValue2);
            }
            IntValue titleRes = (IntValue) rememberedValue2;
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new IntValue(2131952702);
                composer.updateRememberedValue(rememberedValue3);
            }
            IntValue textRes = (IntValue) rememberedValue3;
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue4);
            }
            ValueState confirmActionState = (MutableState2) rememberedValue4;
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue5);
            }
            MutableState2 tripDialogState = (MutableState2) rememberedValue5;
            boolean booleanValue = (Boolean) confirmState.getValue();
            int titleResId = titleRes.getValue();
            int textResId = textRes.getValue();
            boolean booleanValue2 = (Boolean) confirmActionState.getValue();
            Object rememberedValue6 = composer.rememberedValue();
            if (rememberedValue6 == empty) {
                // No key check is needed because confirmState is itself a remembered instance.
                rememberedValue6 = new MutableStateLambda(confirmState, 23);
                composer.updateRememberedValue(rememberedValue6);
            }
            // 24576 fills function0's slot for ConfirmationDialog so that the callback counts as
            // unchanged.
            ConfirmationDialog(booleanValue, titleResId, textResId, booleanValue2, (Function0) rememberedValue6, composer, 24576);
            // The trip dialog shows only when its state flag is true and the stored preference is
            // true. A missing preference defaults to true, and the preference is read again on
            // every run of the body.
            boolean showTripDialog = (Boolean) tripDialogState.getValue() && PreferencesStore.getSharedPreferences(context, "dk.valviza.nda.PREFERENCE_FILE_KEY")
                    .getBoolean("PREF_KEY_ORANGE_VALIDITY_DIALOG", true);
            Journey journey = journeySearchFilter.getJourney();
            List trips = journey != null ? journey.getTrips() : null;
            Journey journey2 = journeySearchFilter.getJourney();
            Iterable productCategories;
            ProductCategory category;
            // Finds the first product category with code "REJSEKORT", or null when there is no
            // journey, no category list or no match. Its presence becomes z2, which makes the trip
            // dialog append an extra paragraph.
            if (journey2 != null && (productCategories = journey2.getProductCategories()) != null) {
                Iterator iterator = productCategories.iterator();
                Object next;
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (!ObjectUtils.areEqual(((ProductCategory) next).getCode(), "REJSEKORT"));
                category = (ProductCategory) next;
            } else {
                category = null;
            }
            boolean z2 = category != null;
            Product product = journeySearchFilter.getProduct();
            boolean changed = composer.changedInstance(store);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed || rememberedValue7 == empty) {
                // The dismiss-style lambda pairs the preferences store with the trip dialog flag,
                // and it is rebuilt whenever a different store instance is seen.
                rememberedValue7 = new PrefsLambda(store, tripDialogState, 1);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function0 lambda = (Function0) rememberedValue7;
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == empty) {
                rememberedValue8 = new MutableStateLambda(tripDialogState, 24);
                composer.updateRememberedValue(rememberedValue8);
            }
            TripSelectionDialog(showTripDialog, trips, z2, product, lambda, (Function0) rememberedValue8, composer, 196608);
            // Shifting by six moves each slot down two positions. i5 & 112 is function0's slot (i4
            // bits 3072) moved to ValiditySwitch's second slot. For ProductActionButton, (i4 >> 3)
            // & 126 brings the filter and actionContext slots to positions one and two. i5 & 896,
            // 7168 and 57344 carry the function02, function03 and function04 slots.
            int i5 = i4 >> 6;
            ValiditySwitch(journeyContext, function0, composer, (i4 & 14) | (i5 & 112));
            Analytics.logScreen(AnalyticsScreen.BUY_TICKET_OVERVIEW, composer, 6);
            String string = StringResources.getString(2131951868, composer);
            boolean changed2 = composer.changedInstance(journeyContext) | composer.changed(string) | composer.changedInstance(journeySearchFilter);
            Object rememberedValue9 = composer.rememberedValue();
            if (changed2 || rememberedValue9 == empty) {
                // The effect block is remembered and rebuilt when the context, the resolved string
                // or the filter changes. It is passed to EffectRunner.launch with the constant
                // UnitKey.INSTANCE key.
                JourneyClickLambda clickLambda = new JourneyClickLambda(journeyContext, string, journeySearchFilter, null, 1);
                composer.updateRememberedValue(clickLambda);
                rememberedValue9 = clickLambda;
            }
            EffectRunner.launch((SuspendBlock) rememberedValue9, composer, UnitKey.INSTANCE);
            FillModifier fill = ColumnLayout.FILL;
            Alignment topStart = Alignments.TOP_START;
            BoxAlignment boxAlignmentR = PainterFactory.create(topStart, false);
            int hash_code = Long.hashCode(composer.compositionKey);
            SlotTable slotTable = composer.getSlotTable();
            Modifier modifier = ComposeRememberer.remember(composer, fill);
            ComposeNodeCompanion.companion.getClass();
            Color2 color2 = ThemeDefaults2.CONSTRUCTOR;
            // A new layout node is created while inserting and reused otherwise. Measure policy,
            // slot table, key hash and modifier are then set on it. This outer box is closed by
            // the final end(true), after the inner box and the title call.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(color2);
            } else {
                composer.useNode();
            }
            ComposeNodeKey composeNodeKey = ThemeDefaults2.SET_MEASURE_POLICY;
            ComposeNodeUpdater.set(composeNodeKey, composer, boxAlignmentR);
            ComposeNodeKey composeNodeKey2 = ThemeDefaults2.SET_SLOT_TABLE;
            ComposeNodeUpdater.set(composeNodeKey2, composer, slotTable);
            Integer hashCodeValue = hash_code;
            ComposeNodeKey composeNodeKey3 = ThemeDefaults2.SET_KEY_HASH;
            ComposeNodeUpdater.set(composeNodeKey3, composer, hashCodeValue);
            NodeSetter nodeSetter = ThemeDefaults2.APPLY_KEY_HASH;
            ComposeNodeUpdater.applyKeyHash(composer, nodeSetter);
            ComposeNodeKey composeNodeKey4 = ThemeDefaults2.SET_MODIFIER;
            ComposeNodeUpdater.set(composeNodeKey4, composer, modifier);
            // (i4 & 896) == 256 means actionContext's slot reports a change, which together with a
            // new filter or context forces a new content lambda.
            boolean changed3 = (i4 & 896) == 256 | composer.changedInstance(journeySearchFilter) | composer.changedInstance(journeyContext);
            Object rememberedValue10 = composer.rememberedValue();
            if (changed3 || rememberedValue10 == empty) {
                // The content lambda receives the filter, the context and every shared state
                // holder, so the scaffold content works on the same objects the dialogs read.
                TripActionLambda tripAction = new TripActionLambda(journeySearchFilter, actionContext, journeyContext, titleRes, textRes, confirmActionState, confirmState, tripDialogState, 2);
                composer.updateRememberedValue(tripAction);
                rememberedValue10 = tripAction;
            }
            ScaffoldLayout.scaffold(null, null, null, null, null, null, false, null, (ContentLambda) rememberedValue10, composer, 0, 511);
            Alignment bottomCenter = Alignments.BOTTOM_CENTER;
            // The button box is aligned to the bottom centre of the full size and padded with
            // dimension resources.
            Modifier paddedModifier = ComposeModifierFactory.padding(ComposeSizeModifiers.INSTANCE.align(FillSize.Max, bottomCenter), Coroutines.dimensionResource(2131166264, composer), 0.0F, Coroutines.dimensionResource(2131166264, composer),
                    Coroutines.dimensionResource(2131166255, composer), 2);
            BoxAlignment boxAlignmentR2 = PainterFactory.create(topStart, false);
            int hash_code2 = Long.hashCode(composer.compositionKey);
            SlotTable slotTable2 = composer.getSlotTable();
            Modifier modifier2 = ComposeRememberer.remember(composer, paddedModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(color2);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(composeNodeKey, composer, boxAlignmentR2);
            ComposeNodeUpdater.set(composeNodeKey2, composer, slotTable2);
            ComposeHelpers.setKeyHash(hash_code2, composer, composeNodeKey3, composer, nodeSetter);
            ComposeNodeUpdater.set(composeNodeKey4, composer, modifier2);
            // The first end(true) below closes this inner box, so the button is its only child.
            ProductActionButton(journeySearchFilter, actionContext, function02, function03, function04, composer, ((i4 >> 3) & 126) | (i5 & 896) | (i5 & 7168) | (i5 & 57344));
            composer.end(true);
            // The title is drawn inside the outer box after the button box, using the context's
            // title and a colour resource.
            ReceiptActivity.parseCallBackMessagePayment(journeyContext.getTitle(), CoroutineUtils.colorResource(2131100749, composer), composer, 0, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new JourneyOverviewRecompose(journeyContext, journeySearchFilter, actionContext, function0, function02, function03, function04, i);
        }
    }

    /**
     * Confirmation dialog about the trip span. Its title joins a label with the origin name of the
     * first usable trip and the destination name of the last usable one. A trip is usable when the
     * product does not list its id as invalid and it is neither WALK nor CHANGE. z2 adds an extra
     * paragraph to the body text.
     */
    public static final void TripSelectionDialog(boolean z, List list, boolean z2, Product product, Function0 function0, Function0 function02, Composer composer, int i) {
        composer.startRestartGroup(-264175613);
        int i4 = i | (composer.changed(z) ? 4 : 2) | (composer.changedInstance(list) ? 32 : 16) | (composer.changed(z2) ? 256 : 128) | (composer.changedInstance(product) ? 2048 : 1024)
                | (composer.changedInstance(function0) ? 16384 : 8192);
        if (composer.shouldExecute(i4 & 1, (74899 & i4) != 74898)) {
            List excludedTypes = ArrayHelper.listOf(new Trip.Type[]{Trip.Type.WALK, Trip.Type.CHANGE});
            Trip trip;
            if (list != null) {
                Iterator it = list.iterator();
                // Forward scan: rejected trips continue the loop, the first accepted trip ends it,
                // and an exhausted iterator yields null.
                while (true) {
                    Object next;
                    if (it.hasNext()) {
                        next = it.next();
                        Trip trip2 = (Trip) next;
                        if (product != null) {
                            List<String> invalidTripIds = product.getInvalidTripIds();
                            if (invalidTripIds != null && CollectionUtils.contains(invalidTripIds, trip2.getId())) {
                                continue;
                            }
                        }
                        if (excludedTypes.contains(trip2.getType())) {
                            continue;
                        }
                    } else {
                        next = null;
                    }
                    trip = (Trip) next;
                    break;
                }
            } else {
                trip = null;
            }
            Trip lastTrip;
            if (list != null) {
                // The backward scan starts past the last element, so previous() visits the list
                // from the end. For example, [WALK, BUS B→C, TRAIN C→D, WALK] gives BUS as the
                // first trip and TRAIN as the last, and the title reads "label B - D".
                ListIterator listIterator = list.listIterator(list.size());
                while (true) {
                    Object previous;
                    if (listIterator.hasPrevious()) {
                        previous = listIterator.previous();
                        Trip trip3 = (Trip) previous;
                        if (product != null) {
                            List<String> invalidTripIds2 = product.getInvalidTripIds();
                            if (invalidTripIds2 != null && CollectionUtils.contains(invalidTripIds2, trip3.getId())) {
                                continue;
                            }
                        }
                        if (excludedTypes.contains(trip3.getType())) {
                            continue;
                        }
                    } else {
                        previous = null;
                    }
                    lastTrip = (Trip) previous;
                    break;
                }
            } else {
                lastTrip = null;
            }
            String string = StringResources.getString(2131952431, composer);
            Transit origin;
            Location location;
            String name;
            // Each step of the origin chain may be null, and any null leaves the name null.
            if (trip != null && (origin = trip.getOrigin()) != null && (location = origin.getLocation()) != null) {
                name = location.getName();
            } else {
                name = null;
            }
            Transit destination;
            Location location2;
            String name2;
            if (lastTrip != null && (destination = lastTrip.getDestination()) != null
                    && (location2 = destination.getLocation()) != null) {
                name2 = location2.getName();
            } else {
                name2 = null;
            }
            String str2 = string + " " + name + " - " + name2;
            String str = StringResources.getString(2131952802, composer);
            if (z2) {
                composer.startReplaceableGroup(-1674827934);
                // The extra text is separated by two line separators, each followed by a space.
                str = str + System.lineSeparator() + " " + System.lineSeparator() + " " + StringResources.getString(2131952800, composer);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1674677057);
                composer.end(false);
            }
            String string4 = StringResources.getString(2131952801, composer);
            // The check is true when function0's slot reports a change, which rebuilds the confirm
            // callback.
            boolean callbackChanged = (57344 & i4) == 16384;
            Object rememberedValue = composer.rememberedValue();
            EmptySentinel empty = ComposerCache.EMPTY;
            if (callbackChanged || rememberedValue == empty) {
                rememberedValue = new CallbackLambda(10, function0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 lambda = (Function0) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new CallbackLambda(11, function02);
                composer.updateRememberedValue(rememberedValue2);
            }
            // Only z's change bits are forwarded to the dialog.
            DialogComponents.ConfirmDialog(z, str2, str, string4, lambda, (Function0) rememberedValue2, composer, i4 & 14, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenLambda(z, list, z2, product, function0, function02, i);
        }
    }
}
