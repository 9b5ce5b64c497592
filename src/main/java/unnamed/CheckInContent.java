/*
 * Draws the check-in screen as one composable body: invoke gets a Composer and change flags, then
 * either emits the whole tree or skips it. The tree is a header, then a root column holding a map
 * box, a bottom sheet and a footer. The map shows a marker only when the view model has a
 * coordinate. The sheet shows the selected transport badge and title, an expandable options block,
 * a passenger row and a payment row. The footer holds a slide button and a clickable text whose
 * callback captures context and footerUrl. Data comes from the view model in checkInState and the
 * MutableState2 fields, and each callback is cached in a composer slot and rebuilt only when its
 * inputs change.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import dk.valviza.nda.repo.model.checkin.CardPaymentMethod;
import dk.valviza.nda.repo.model.checkin.Coordinate;
import dk.valviza.nda.repo.model.checkin.PaymentMethodItem;
import dk.valviza.nda.repo.model.checkin.Position;
import dk.valviza.nda.repo.model.checkin.Transport;
import dk.valviza.nda.repo.model.checkin.TransportOption;

import java.util.ArrayList;
import java.util.Iterator;

public final class CheckInContent implements Function2 {

    /**
     * View model read for the position, the selected transport option, the options-expanded flag,
     * the payment methods and the slide button state.
     */
    public final CheckInPaymentViewModel checkInState;
    public final Function0 onBack;
    public final Context context;
    /**
     * isEnabled gates the passenger row, the normal payment row and the slide button, but not the
     * no-payment row, which is always passed false.
     */
    public final boolean isEnabled;
    public final LayoutHelper paymentState;
    /**
     * hasNoPayment selects the no-payment row only together with isLoading false and showError
     * false.
     */
    public final boolean hasNoPayment;
    public final boolean isLoading;
    public final boolean showError;
    public final MutableState2 searchText;
    /**
     * passengerCounts holds a List2 whose entries drive the passenger label, and the slide button
     * callback also receives it.
     */
    public final MutableState2 passengerCounts;
    public final MutableState2 selectedItem;
    /**
     * isDarkTheme and scrollState are read only as inputs of the slide button callback.
     */
    public final boolean isDarkTheme;
    public final ScrollState scrollState;
    /**
     * selectedOption and pendingState are handed only to the slide button callback.
     */
    public final MutableState2 selectedOption;
    public final MutableState2 pendingState;
    /**
     * footerUrl is used only by the clickable text under the slide button.
     */
    public final String footerUrl;

    /**
     * Each argument is stored as given, with no checks.
     */
    public CheckInContent(CheckInPaymentViewModel checkInPaymentViewModel, Function0 onBack, Context context, boolean isEnabled,
            LayoutHelper layoutHelper, boolean hasNoPayment, boolean isLoading, boolean showError,
            MutableState2 searchText, MutableState2 passengerCounts, MutableState2 selectedItem,
            boolean isDarkTheme, ScrollState scrollState, MutableState2 selectedOption,
            MutableState2 pendingState, String footerUrl) {
        this.checkInState = checkInPaymentViewModel;
        this.onBack = onBack;
        this.context = context;
        this.isEnabled = isEnabled;
        this.paymentState = layoutHelper;
        this.hasNoPayment = hasNoPayment;
        this.isLoading = isLoading;
        this.showError = showError;
        this.searchText = searchText;
        this.passengerCounts = passengerCounts;
        this.selectedItem = selectedItem;
        this.isDarkTheme = isDarkTheme;
        this.scrollState = scrollState;
        this.selectedOption = selectedOption;
        this.pendingState = pendingState;
        this.footerUrl = footerUrl;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument carries the change bits the caller computed, and only its low two
        // bits are tested here.
        Composer composer = (Composer) o;
        int changedFlags = (Integer) o1;
        // Default payment icon; the normal payment row replaces it only when the payment method
        // list is non-empty, and may replace it with null.
        Integer paymentIcon = 2131230939;
        // shouldExecute decides from the low flag bits whether to emit; when it says no,
        // skipToGroupEnd leaves the previously emitted tree in place.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            CheckInPaymentViewModel checkInPaymentViewModel = this.checkInState;
            // The header is emitted before and outside the root column, and it receives onBack.
            CheckInHeader.render(checkInPaymentViewModel, onBack, composer, 0);
            HorizontalAlignment start = Arrangement.start;
            VerticalArrangement top = VerticalArrangements.top;
            ColumnPolicy rootPolicy = ColumnMeasurePolicy.of(top, start, composer, 0);
            // Every node below follows the same sequence: capture the key hash and locals,
            // materialize the modifier, then create the node on first insertion or reuse it on
            // recomposition, and finally set measure policy, locals, key hash and modifier on it.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rootLocals = composer.currentLocalsMap();
            FillSize empty = FillSize.empty;
            Modifier2 rootModifier = ComposeRememberer.materialize(composer, empty);
            ComposeUiNode.companion.getClass();
            NodeConstructor constructor = ThemeDefaults2.constructor;
            composer.startReusableNode();
            // inserting is true while the node does not exist yet, so createNode runs once and
            // later passes reuse the node through useNode.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ThemeDefaults2.setMeasurePolicy;
            ComposeNodeUpdater.set(setMeasurePolicy, composer, rootPolicy);
            NodeSetter setLocals = ThemeDefaults2.setLocals;
            ComposeNodeUpdater.set(setLocals, composer, rootLocals);
            Integer boxedHash = hashCode;
            NodeSetter setKeyHash = ThemeDefaults2.setCompositeKeyHash;
            ComposeNodeUpdater.set(setKeyHash, composer, boxedHash);
            KeyHashUpdate keyHashUpdate = ThemeDefaults2.keyHashUpdate;
            ComposeNodeUpdater.applyKeyHash(composer, keyHashUpdate);
            NodeSetter setModifier = ThemeDefaults2.setModifier;
            ComposeNodeUpdater.set(setModifier, composer, rootModifier);

            // Map area
            FillModifier fillMaxSize = ColumnLayout.fillMaxSize;
            DrawScope columnScope = DrawScope.INSTANCE;
            Modifier2 mapModifier = columnScope.fillWeight(fillMaxSize, true);
            BoxAlignment topStart = Arrangement.topStart;
            // The map box lays its children out from the top start and uses the same constructor
            // and setters as every other node here.
            PainterHolder mapPolicy = PainterFactory.create(topStart, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap mapLocals = composer.currentLocalsMap();
            Modifier2 modifier2 = ComposeRememberer.materialize(composer, mapModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, mapPolicy);
            ComposeNodeUpdater.set(setLocals, composer, mapLocals);
            // StringConcat.updateKeyHash receives the same key-hash setter and update that the
            // root node applies inline.
            StringConcat.updateKeyHash(hashCode2, composer, setKeyHash, composer, keyHashUpdate);
            ComposeNodeUpdater.set(setModifier, composer, modifier2);
            Position position = (Position) checkInPaymentViewModel.positionState.getValue();
            Coordinate coordinate;
            // The coordinate is null both when no position is known and when the position has
            // none; either way no marker is drawn.
            if (position != null) {
                coordinate = position.getCoordinate();
            } else {
                coordinate = null;
            }
            if (coordinate == null) {
                // The empty group and the marker group use distinct keys, so the composer can
                // match the branch when the coordinate appears or disappears.
                composer.startGroup(-1245698939);
                composer.endGroup(false);
            } else {
                composer.startGroup(-1245698938);
                // The marker gets the coordinate as a LatLng plus the currently selected transport
                // option, which may be null.
                ColorPickerMarker.render(
                        new LatLng(coordinate.getLatitude(), coordinate.getLongitude()),
                        checkInPaymentViewModel.selectedTransportOption(),
                        composer,
                        0
                );
                composer.endGroup(false);
            }
            // Closes the map box; the sheet that follows is a sibling inside the root column.
            composer.endGroup(true);
            ComposeHelpersKt.render(null, 0, composer, 0, 3);

            // Bottom sheet
            Modifier2 sheetBackground = ComposeNodeUpdater.background(
                    empty, ColorResources.colorResource(2131100749, composer), TextCard.sheetShape);
            // The sheet column gets a background whose color comes from a resource, drawn in
            // TextCard.sheetShape, and then spans the full width.
            FillModifier fillMaxWidth = ColumnLayout.fillMaxWidth;
            Modifier2 sheetModifier = sheetBackground.then(fillMaxWidth);
            ColumnPolicy sheetPolicy = ColumnMeasurePolicy.of(top, start, composer, 0);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap sheetLocals = composer.currentLocalsMap();
            Modifier2 modifier4 = ComposeRememberer.materialize(composer, sheetModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, sheetPolicy);
            ComposeNodeUpdater.set(setLocals, composer, sheetLocals);
            StringConcat.updateKeyHash(hashCode3, composer, setKeyHash, composer, keyHashUpdate);
            ComposeNodeUpdater.set(setModifier, composer, modifier4);
            TransportOption option = checkInPaymentViewModel.selectedTransportOption();
            // EMPTY marks a slot that has never stored a value, so comparing against it detects
            // the first composition of each remembered callback.
            EmptySentinel emptyMarker = EmptyMarker2.EMPTY;
            ModifierFactory boxScope = ModifierFactory.INSTANCE;
            // With no selected transport option, the badge and title block becomes an empty group
            // and the rest of the sheet is unchanged.
            if (option == null) {
                composer.startGroup(179978252);
                composer.endGroup(false);
            } else {
                composer.startGroup(179978253);
                PainterHolder badgeBoxPolicy = PainterFactory.create(topStart, false);
                int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                LocalsMap badgeBoxLocals = composer.currentLocalsMap();
                // The badge box spans the full width so that the badge inside it can be placed by
                // badgeAlignment.
                Modifier2 modifier6 = ComposeRememberer.materialize(composer, fillMaxWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(setMeasurePolicy, composer, badgeBoxPolicy);
                ComposeNodeUpdater.set(setLocals, composer, badgeBoxLocals);
                StringConcat.updateKeyHash(hashCode4, composer, setKeyHash, composer, keyHashUpdate);
                ComposeNodeUpdater.set(setModifier, composer, modifier6);
                // Badge is lifted above the sheet edge
                Modifier2 badgeOffset = OffsetModifiers.offset(
                        boxScope.align(empty, Arrangement.badgeAlignment), 0.0F, -32.0F, 1);
                PainterHolder badgePolicy = PainterFactory.create(topStart, false);
                int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                LocalsMap badgeLocals = composer.currentLocalsMap();
                Modifier2 modifier8 = ComposeRememberer.materialize(composer, badgeOffset);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(setMeasurePolicy, composer, badgePolicy);
                ComposeNodeUpdater.set(setLocals, composer, badgeLocals);
                StringConcat.updateKeyHash(hashCode5, composer, setKeyHash, composer, keyHashUpdate);
                ComposeNodeUpdater.set(setModifier, composer, modifier8);
                Transport badge = option.getBadge();
                // The badge gets the option's badge, its display icon type, no modifier and the
                // remembered click action.
                String iconType = option.getDisplayOption().getIconType();
                // The badge click action captures only the view model, so it is rebuilt when that
                // instance changes and reused otherwise.
                boolean changedState = composer.changedInstance(checkInPaymentViewModel);
                Object rememberedValue = composer.rememberedValue();
                if (changedState || rememberedValue == emptyMarker) {
                    rememberedValue = new ClickAction(checkInPaymentViewModel, 14);
                    composer.updateRememberedValue(rememberedValue);
                }
                SpeedFormatter.render(badge, iconType, null, (Function0) rememberedValue, composer, 0);
                // Closes the offset badge node; the title column opens next inside the same
                // full-width box.
                composer.endGroup(true);
                // The four padding values come from dimension resources, with the first and third
                // arguments sharing one resource.
                float offset = Coroutines.dimenResource(2131166264, composer);
                Modifier2 modifier10 = ModifierKt.padding(
                        empty,
                        Coroutines.dimenResource(2131166269, composer),
                        offset,
                        Coroutines.dimenResource(2131166269, composer),
                        Coroutines.dimenResource(2131166255, composer)
                );
                ColumnPolicy titlePolicy = ColumnMeasurePolicy.of(top, start, composer, 0);
                int hashCode6 = Long.hashCode(composer.compoundKeyHash);
                LocalsMap titleLocals = composer.currentLocalsMap();
                Modifier2 modifier12 = ComposeRememberer.materialize(composer, modifier10);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(setMeasurePolicy, composer, titlePolicy);
                ComposeNodeUpdater.set(setLocals, composer, titleLocals);
                StringConcat.updateKeyHash(hashCode6, composer, setKeyHash, composer, keyHashUpdate);
                ComposeNodeUpdater.set(setModifier, composer, modifier12);
                // The title reads as a string resource, a space, then the option's display name.
                String name = StringConcat.concatStrings(StringResources.stringResource(2131953905, composer), " ",
                        option.getDisplayOption().getName());
                Object rememberedValue2 = composer.rememberedValue();
                // The semantics lambda captures nothing, so it is created once and kept for the
                // life of this slot.
                if (rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new SemanticsLambda(21);
                    composer.updateRememberedValue(rememberedValue2);
                }
                TextCard.titleText(ModifierBoxHelper.semantics(empty, false,
                        (Function1) rememberedValue2).then(fillMaxWidth),
                        name, 0L, 0, 0, 3, null, composer, 0, 92);
                // Ends the title column, the full-width box and the branch group opened for the
                // selected option.
                HttpUtils.endNodes(composer, true, true, false);
            }
            // The spacer height comes from a dimension resource, and the spacer is emitted whether
            // or not a transport option is selected.
            ComposableLambdaHelper.spacer(2131166255, 0, composer);
            Modifier2 optionsPadding = ModifierKt.paddingWithMask(
                    empty,
                    Coroutines.dimenResource(2131166269, composer),
                    0.0F,
                    Coroutines.dimenResource(2131166269, composer),
                    0.0F,
                    10
            );
            HorizontalAlignment centerHorizontally = Arrangement.centerHorizontally;
            // The options area is padded on the sides and centered horizontally in the sheet
            // column, then wrapped in a box that holds a column.
            Modifier2 optionsModifier = columnScope.align(optionsPadding, centerHorizontally);
            PainterHolder optionsBoxPolicy = PainterFactory.create(topStart, false);
            int hashCode7 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap optionsBoxLocals = composer.currentLocalsMap();
            Modifier2 modifier14 = ComposeRememberer.materialize(composer, optionsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, optionsBoxPolicy);
            ComposeNodeUpdater.set(setLocals, composer, optionsBoxLocals);
            StringConcat.updateKeyHash(hashCode7, composer, setKeyHash, composer, keyHashUpdate);
            ComposeNodeUpdater.set(setModifier, composer, modifier14);

            ColumnPolicy optionsPolicy = ColumnMeasurePolicy.of(top, start, composer, 0);
            int hashCode8 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap optionsLocals = composer.currentLocalsMap();
            Modifier2 modifier16 = ComposeRememberer.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, optionsPolicy);
            ComposeNodeUpdater.set(setLocals, composer, optionsLocals);
            StringConcat.updateKeyHash(hashCode8, composer, setKeyHash, composer, keyHashUpdate);
            ComposeNodeUpdater.set(setModifier, composer, modifier16);

            boolean isEnabledLocal = this.isEnabled;
            boolean hasNoPaymentLocal = this.hasNoPayment;
            LayoutHelper paywallState = this.paymentState;
            // The options block shows or hides with optionsExpanded; its content lambda captures
            // the enabled and no-payment flags, the view model, paymentState and searchText.
            AnimatedVisibilityHelper.show(
                    columnScope,
                    (Boolean) checkInPaymentViewModel.optionsExpanded.getValue(),
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdaHelper.composableLambda(692529885, new CheckInLambda(
                            isEnabledLocal,
                            hasNoPaymentLocal,
                            checkInPaymentViewModel,
                            paywallState,
                            this.searchText
                    ), composer),
                    composer,
                    1572870,
                    30
            );
            MutableState2 passengerCountsLocal = this.passengerCounts;
            // The list is read once here and iterated twice below: once to filter, then once to
            // sum or to search.
            List2 value = (List2) passengerCountsLocal.getValue();
            // Calling getClass() here only forces a NullPointerException if the list or the
            // context is null, before either is used.
            value.getClass();
            Context contextLocal = this.context;
            contextLocal.getClass();
            Iterable items = value.entries;
            ArrayList positiveItems = new ArrayList<>();
            for (Object item : items) {
                // Only entries with a positive count decide which label form is used.
                if (((SearchRecordItem) item).count > 0) {
                    positiveItems.add(item);
                }
            }
            // Several passenger types: total count; otherwise the first non-empty type's label
            String passengerLabel;
            // For counts 2, 1 and 0 there are two positive entries, so the label is "3 " followed
            // by a shared string resource; zero entries add nothing to the total.
            if (positiveItems.size() > 1) {
                int totalCount = 0;
                for (SearchRecordItem item : (Iterable<SearchRecordItem>) items) {
                    totalCount += item.count;
                }
                passengerLabel = StringConcat.concatCount(
                        totalCount,
                        " ",
                        contextLocal.getString(2131953352)
                );
            } else {
                // Here at most one entry is positive and the loop finds it, so counts 0 and 1 give
                // "1 " plus quantityLabel(name, 1).
                Iterator iterator = items.iterator();
                SearchRecordItem single;
                int count;
                do {
                    if (!iterator.hasNext()) {
                        // Reached when no entry has a positive count; Errors.fail is called with
                        // that message and the body returns null.
                        Errors.fail("Collection contains no element matching the predicate.");
                        return null;
                    }
                    single = (SearchRecordItem) iterator.next();
                    count = single.count;
                } while (count <= 0);
                passengerLabel = StringConcat.concatCount(
                        count,
                        " ",
                        PriceFormatter.quantityLabel(single.name, count)
                );
            }

            Integer iconRes = 2131231043;
            // The passenger row callback captures paymentState and selectedItem, and it is rebuilt
            // when the paymentState instance changes.
            boolean changedPaywall = composer.changedInstance(paywallState);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedPaywall || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new SetTrueAction(paywallState, this.selectedItem, 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The passenger row has no subtitle, uses a fixed icon resource and follows isEnabled.
            ModifierKt.optionRow(
                    passengerLabel,
                    null,
                    iconRes,
                    isEnabledLocal,
                    false,
                    (Function0) rememberedValue3,
                    composer,
                    0,
                    38
            );
            ComposableLambdaHelper.spacer(2131166272, 0, composer);
            // cardInfo stays null without a selected payment method; otherwise it is the card
            // label, a space and the method name.
            PaymentMethodItem pendingPaymentItem = checkInPaymentViewModel.selectedPaymentMethod();
            String cardInfo;
            if (pendingPaymentItem == null) {
                composer.startGroup(7374331);
                composer.endGroup(false);
                cardInfo = null;
            } else {
                composer.startGroup(7374332);
                CardPaymentMethod cardPaymentMethod = pendingPaymentItem.getCardPaymentMethod();
                String cardLabel;
                // The card label comes from parsing the card type string; a method without card
                // details, or a type whose label is null, falls back to a string resource.
                if (cardPaymentMethod != null) {
                    String type = cardPaymentMethod.getType().getValue();
                    CardType.companion.getClass();
                    cardLabel = AppEventHelper.parseCardType(type).label;
                } else {
                    cardLabel = null;
                }
                if (cardLabel == null) {
                    // Each branch has its own group key, so the resource lookup's group is matched
                    // correctly when the label source changes.
                    cardLabel = StringConcat.stringResourceGroup(composer, 1045810027, 2131952329, composer, false);
                } else {
                    composer.startGroup(1045808446);
                    composer.endGroup(false);
                }
                cardInfo = cardLabel + " " + pendingPaymentItem.getName();
                composer.endGroup(false);
            }

            // The no-payment row appears only when there is no payment, nothing is loading and no
            // error is shown; any other combination renders the normal payment row.
            if (hasNoPaymentLocal && !this.isLoading && !this.showError) {
                composer.startGroup(7797203);
                String noPaymentText = StringResources.stringResource(2131953691, composer);
                Object rememberedValue5 = composer.rememberedValue();
                if (rememberedValue5 == emptyMarker) {
                    rememberedValue5 = new EmptyCallback();
                    composer.updateRememberedValue(rememberedValue5);
                }
                // This row is passed false for enabled, uses the default icon and takes a callback
                // remembered once without any inputs.
                ModifierKt.optionRow(
                        noPaymentText, null, paymentIcon, false, false,
                        (Function0) rememberedValue5, composer, 1597440, 38
                );
                composer.endGroup(false);
            } else {
                composer.startGroup(8187338);
                PaymentMethodItem paymentItem = checkInPaymentViewModel.selectedPaymentMethod();
                String subtitle;
                if (paymentItem != null) {
                    subtitle = paymentItem.getName();
                } else {
                    subtitle = null;
                }
                // Without a selected method, or with a null name, the subtitle falls back to a
                // string resource.
                if (subtitle == null) {
                    subtitle = StringConcat.stringResourceGroup(composer, 415911625, 2131953644, composer, false);
                } else {
                    composer.startGroup(415909238);
                    composer.endGroup(false);
                }
                ArrayList paymentMethods = checkInPaymentViewModel.paymentMethods();
                // With a non-empty method list the icon follows the selected method, or becomes
                // null when none is selected; a null or empty list keeps the default icon.
                if (paymentMethods != null && !paymentMethods.isEmpty()) {
                    PaymentMethodItem item = checkInPaymentViewModel.selectedPaymentMethod();
                    paymentIcon = item != null ? Integer.valueOf(StatusDisplay.iconFor(item)) : null;
                }
                // The row is flagged as needing action only while the method list itself is null,
                // not when it is empty.
                boolean actionRequired = checkInPaymentViewModel.paymentMethods() == null;
                // The non-short-circuit | makes both changed checks run, since each one records
                // its value in the composer's slots.
                boolean changedPaymentState = composer.changedInstance(paywallState)
                        | composer.changedInstance(checkInPaymentViewModel);
                Object rememberedValue4 = composer.rememberedValue();
                if (changedPaymentState || rememberedValue4 == emptyMarker) {
                    rememberedValue4 = new PaymentCallback(14, paywallState, checkInPaymentViewModel);
                    composer.updateRememberedValue(rememberedValue4);
                }
                ModifierKt.optionRow(
                        subtitle,
                        cardInfo,
                        paymentIcon,
                        isEnabledLocal,
                        actionRequired,
                        (Function0) rememberedValue4,
                        composer,
                        0,
                        4
                );
                composer.endGroup(false);
            }
            // The three true flags end the options column, the options box and the sheet column,
            // so the footer that follows sits in the root column below the sheet.
            HttpUtils.endNodes(composer, true, true, true);

            float spacing = Coroutines.dimenResource(2131166267, composer);
            // Top and bottom padding both come from the same dimension resource.
            Modifier2 footerPadding = ModifierKt.paddingWithMask(
                    empty, 0.0F, Coroutines.dimenResource(2131166267, composer), 0.0F, spacing, 5
            );
            FillModifier footerWidth = ColumnLayout.fillMaxWidth;
            Modifier2 modifier17 = footerPadding.then(footerWidth);
            PainterHolder footerBoxPolicy = PainterFactory.create(topStart, false);
            int hashCode9 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap footerBoxLocals = composer.currentLocalsMap();
            Modifier2 modifier18 = ComposeRememberer.materialize(composer, modifier17);
            NodeConstructor constructor2 = ThemeDefaults2.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy2 = ThemeDefaults2.setMeasurePolicy;
            ComposeNodeUpdater.set(setMeasurePolicy2, composer, footerBoxPolicy);
            NodeSetter setLocals2 = ThemeDefaults2.setLocals;
            ComposeNodeUpdater.set(setLocals2, composer, footerBoxLocals);
            Integer boxedHash2 = hashCode9;
            NodeSetter setKeyHash2 = ThemeDefaults2.setCompositeKeyHash;
            ComposeNodeUpdater.set(setKeyHash2, composer, boxedHash2);
            KeyHashUpdate keyHashUpdate2 = ThemeDefaults2.keyHashUpdate;
            ComposeNodeUpdater.applyKeyHash(composer, keyHashUpdate2);
            NodeSetter setModifier2 = ThemeDefaults2.setModifier;
            ComposeNodeUpdater.set(setModifier2, composer, modifier18);

            // The button column is aligned within the footer box, and limitSize bounds it at 240.
            Modifier2 modifier19 = ColumnLayout.limitSize(
                    boxScope.align(empty, Arrangement.buttonAlignment), 240.0F
            );
            ColumnPolicy buttonPolicy = ColumnMeasurePolicy.of(top, start, composer, 0);
            int hashCode10 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap buttonLocals = composer.currentLocalsMap();
            Modifier2 modifier20 = ComposeRememberer.materialize(composer, modifier19);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy2, composer, buttonPolicy);
            ComposeNodeUpdater.set(setLocals2, composer, buttonLocals);
            StringConcat.updateKeyHash(hashCode10, composer, setKeyHash2, composer, keyHashUpdate2);
            ComposeNodeUpdater.set(setModifier2, composer, modifier20);

            String swipeLabel = StringResources.stringResource(2131953881, composer);
            SlideState buttonState = checkInPaymentViewModel.checkInButtonState;
            boolean checkInChanged = composer.changedInstance(checkInPaymentViewModel);
            boolean isDarkLocal = this.isDarkTheme;
            // The slide button callback is rebuilt when the view model, theme flag, scroll state,
            // no-payment flag or context changes; the other values it captures are taken at
            // creation.
            boolean darkChanged = checkInChanged | composer.changed(isDarkLocal);
            ScrollState scrollStateLocal = this.scrollState;
            boolean anyChanged = darkChanged | composer.changed(scrollStateLocal)
                    | composer.changed(hasNoPaymentLocal)
                    | composer.changedInstance(contextLocal);
            Object rememberedValue6 = composer.rememberedValue();
            if (anyChanged || rememberedValue6 == emptyMarker) {
                CheckInAction checkInAction = new CheckInAction(
                        checkInPaymentViewModel,
                        isDarkLocal,
                        scrollStateLocal,
                        hasNoPaymentLocal,
                        this.selectedOption,
                        contextLocal,
                        this.pendingState,
                        passengerCountsLocal
                );
                composer.updateRememberedValue(checkInAction);
                rememberedValue6 = checkInAction;
            }
            // The slide button follows isEnabled and the view model's checkInButtonState, with a
            // fixed icon resource and the swipe label.
            ParcelWriter.slideButton(
                    null,
                    isEnabledLocal,
                    buttonState,
                    2131230998,
                    swipeLabel,
                    false,
                    (Function0) rememberedValue6,
                    composer,
                    0,
                    33
            );
            ComposableLambdaHelper.spacer(2131166255, 0, composer);

            // The link column centers its children horizontally and spans the footer width.
            ColumnPolicy linkPolicy = ColumnMeasurePolicy.of(top, centerHorizontally, composer, 48);
            int hashCode11 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap linkLocals = composer.currentLocalsMap();
            Modifier2 modifier22 = ComposeRememberer.materialize(composer, footerWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy2, composer, linkPolicy);
            ComposeNodeUpdater.set(setLocals2, composer, linkLocals);
            StringConcat.updateKeyHash(hashCode11, composer, setKeyHash2, composer, keyHashUpdate2);
            ComposeNodeUpdater.set(setModifier2, composer, modifier22);

            // The first text line uses default styling and has no click handling.
            TextCard.bodyText(
                    null,
                    StringResources.stringResource(2131953732, composer),
                    0L, 0, 0, 3, null, composer, 0, 93
            );

            String signInText = StringResources.stringResource(2131953731, composer);
            long signInColor = ColorResources.colorResource(2131099735, composer);
            // The link style sets only the font weight; the link color is passed separately.
            TextStyleSpec signInStyle = new TextStyleSpec(
                    0L, 0L, null, null, 0L,
                    FontWeights.linkWeight, 0, 0, 0L, 16773119
            );

            boolean clickChanged = composer.changedInstance(contextLocal);
            String footerUrlLocal = this.footerUrl;
            clickChanged = clickChanged | composer.changed(footerUrlLocal);
            Object rememberedValue7 = composer.rememberedValue();
            // The link callback captures context and footerUrl and is rebuilt when either one
            // changes.
            if (clickChanged || rememberedValue7 == emptyMarker) {
                rememberedValue7 = new ClickLambda(contextLocal, footerUrlLocal, 18);
                composer.updateRememberedValue(rememberedValue7);
            }

            // The second line is made clickable through Clickables.clickable with the remembered
            // callback, and it is drawn in the link color and style.
            TextCard.bodyText(
                    Clickables.clickable(empty, false, null, null,
                            (Function0) rememberedValue7, 15),
                    signInText,
                    signInColor,
                    0,
                    0,
                    3,
                    signInStyle,
                    composer,
                    1572864,
                    24
            );
            // These four closes end the link column, the button column, the footer box and the
            // root column, which are the nodes still open.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Skipping keeps the previously emitted nodes untouched, and nothing is read from the
            // view model on this path.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
