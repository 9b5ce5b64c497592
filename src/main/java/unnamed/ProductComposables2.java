/*
 * Two composables for a product screen, written against the low-level composer API. Each opens a
 * restart group, folds per-argument change flags into a dirty mask, and then either emits its
 * content or skips to the group end. ExtensionConfirmRow lays out a full-size box holding an
 * embedded Android view and a bottom-aligned column with the confirm button. ProductDetails emits
 * departure times, the validity start, a passenger summary, the price, optional bonus points and a
 * legal section, separated by spacers and dividers. Both finish by attaching a block built from
 * the same arguments to the restart scope.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.model.journey.PassengerResponse;
import dk.valviza.nda.repo.model.journey.Product;

import java.time.OffsetDateTime;
import java.util.Locale;

public abstract class ProductComposables2 {
    /**
     * n carries caller-supplied flags that are merged into the dirty mask. now and onClick must
     * not be null, because getClass throws NullPointerException on them first.
     */
    public static final void ExtensionConfirmRow(Product product, OffsetDateTime now, boolean expanded, ClickAction onClick, UiComposer composer, int n) {
        now.getClass();
        onClick.getClass();
        composer.startRestartGroup(-569532294);
        // Each argument gets a three-bit slot: product at bits 0-2, now at 3-5, expanded at 6-8
        // and onClick at 9-11. The higher value means changed and the lower means unchanged. With
        // n 0 and nothing changed, dirty is 2|16|128|1024 = 1170.
        int dirty = n | (composer.changedInstance(product) ? 4 : 2) | (composer.changedInstance(now) ? 32 : 16)
                | (composer.changed(expanded) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        // Mask 0x493 (1171) keeps the four unchanged bits plus bit 0. The body is skipped only
        // when all four arguments are unchanged and bit 0 is clear. With product changed, dirty &
        // 0x493 is 1168, not 1170, so the content is emitted.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            Coroutines.trackScreen(AnalyticsScreen.TICKET_EXTENSION_CONFIRM, composer, 6);
            BoxAlignment fullSize = ColumnLayout.fillMaxSize;
            NodeMeasurePolicy boxPolicy = BoxAlignmentFactory.boxMeasurePolicy(LayoutAlignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable locals = composer.currentLocalMap();
            Modifier2 boxModifier = ColorPickerState.materializeModifier(composer, fullSize);
            ColorsHolder.INSTANCE.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            // Reuses the existing node on recomposition and creates one only while the composer is
            // inserting. The setters below then push the measure policy, locals, key hash and
            // modifier onto it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeRef setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodeRef setLocals = ComposeNodeSetters.setLocals;
            ComposeNodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodeRef setKeyHash = ComposeNodeSetters.setKeyHash;
            ComposeNodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeSetter onAttach = ComposeNodeSetters.onAttach;
            ComposeNodeUpdater.init(composer, onAttach);
            ComposeNodeRef setModifier = ComposeNodeSetters.setModifier;
            ComposeNodeUpdater.set(setModifier, composer, boxModifier);
            float start = DimensionResources.dimen(2131166255, composer);
            float end = DimensionResources.dimen(2131166255, composer);
            FillSize fill = FillSize.INSTANCE;
            Modifier2 contentModifier = ModifierKt.padding(fill, start, 0.0f, end, 0.0f, 10);
            // The remembered view callback is rebuilt when product, context or now changed, or
            // when expanded's changed flag (256 within mask 0x380) is set; otherwise the cached
            // ProductLambdas is reused.
            boolean invalid = composer.changedInstance(product) | composer.changedInstance(context) | composer.changedInstance(now)
                    | (dirty & 0x380) == 256;
            Object remembered = composer.rememberedValue();
            // EMPTY marks a slot with nothing remembered yet, as on the first composition.
            if (invalid || remembered == EmptyMarker.EMPTY) {
                ProductLambdas action = new ProductLambdas(product, context, now, expanded, 2);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            CoroutineJob.androidView(contentModifier, null, null, null, null, null, false, null, (ValueCallback) remembered, composer, 0, 510);
            IconTint buttonAlignment = LayoutAlignments.bottomCenter;
            Modifier2 buttonModifier = ModifierKt.padding(BoxScopeImpl.INSTANCE.align(fill, buttonAlignment), DimensionResources.dimen(2131166264, composer),
                    0.0f, DimensionResources.dimen(2131166264, composer), DimensionResources.dimen(2131166255, composer), 2);
            ConfigHolder3 columnPolicy = ColumnPolicies.columnMeasurePolicy(ColorSchemeKey.top, LayoutAlignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable columnLocals = composer.currentLocalMap();
            Modifier2 columnModifier = ColorPickerState.materializeModifier(composer, buttonModifier);
            // This column starts before the box is closed, so it becomes a child of the box,
            // placed at bottom center with side and bottom padding.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeUpdater.set(setLocals, composer, columnLocals);
            StringConcat.setKeyHashAndInit(columnKeyHash, composer, setKeyHash, composer, onAttach);
            ComposeNodeUpdater.set(setModifier, composer, columnModifier);
            // dirty >> 9 & 0xE shifts onClick's slot down to the low bits ConfirmButton reads:
            // changed gives 4 and unchanged gives 2.
            JourneyTicketComposablesKt.ConfirmButton(onClick, composer, dirty >> 9 & 0xE);
            // The two ends close the column and then the box, matching the two startReusableNode
            // calls.
            composer.end(true);
            composer.end(true);
        } else {
            // When the body is skipped, the output from the previous composition is kept as it is.
            composer.skipToGroupEnd();
        }
        // A block holding the same arguments and n is attached only when endRestartGroup returns a
        // scope.
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DeliveryBlock(product, now, expanded, onClick, n, 2);
        }
    }

    /**
     * product must have a passenger list and a product description, because both are dereferenced
     * below without null checks.
     */
    public static final void ProductDetails(Context context, Product product, OffsetDateTime time, boolean showBonusPoints, UiComposer composer, int n) {
        composer.startRestartGroup(-2074813341);
        // Uses the same slot layout as ExtensionConfirmRow: context at bits 0-2, product at 3-5,
        // time at 6-8 and showBonusPoints at 9-11.
        int dirty = n | (composer.changedInstance(context) ? 4 : 2) | (composer.changedInstance(product) ? 32 : 16)
                | (composer.changedInstance(time) ? 256 : 128) | (composer.changed(showBonusPoints) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Integer validityTime = product.getValidityTime();
            // A missing validity time is shown as 0, and dirty & 0xE forwards context's change
            // flag.
            ProductComposables.showDepartureTimes(context, validityTime != null ? validityTime.intValue() : 0, composer, dirty & 0xE);
            float spacing = DimensionResources.dimen(2131166272, composer);
            FillSize fill = FillSize.INSTANCE;
            Coroutines.spacer(composer, ModifierKt.padding(fill, 0.0f, spacing, 0.0f, 0.0f, 13));
            String validFrom = StringConcat.concat(StringResources.stringResource(2131954161, composer), ": ", DateFormatting.formatDateTime(time, context));
            String passengerType = null;
            RowLayout.boxAlignment(2131230916, validFrom, null, null, composer, 0, 12);
            int size = product.getPassengers().size();
            // Only the first passenger's type labels the group. With no passengers or no type,
            // passengerType stays null when concatCount joins it with size.
            PassengerResponse passenger = (PassengerResponse) CollectionUtils.firstOrNull(product.getPassengers());
            PassengerResponse.Type type;
            String typeLabel;
            if (passenger != null && (type = passenger.getType()) != null) {
                typeLabel = PassengerTypeLabels.label(type, size);
            } else {
                typeLabel = null;
            }
            if (typeLabel != null) {
                // Lowercasing with Locale.ROOT keeps the result independent of the device
                // language.
                passengerType = typeLabel.toLowerCase(Locale.ROOT);
                passengerType.getClass();
            }
            String passengerCount = StringConcat.concatCount(size, " x ", passengerType);
            String travellers;
            // The two branches use different group keys, so moving between one traveller and
            // several replaces the group's slots. A size of 0 takes the plural branch.
            if (size == 1) {
                composer.startReplaceGroup(-1030771654);
                travellers = StringResources.formattedStringResource(2131954065, new Object[]{size}, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1030769348);
                travellers = StringResources.formattedStringResource(2131954208, new Object[]{size}, composer);
                composer.end(false);
            }
            Coroutines.spacer(composer, ModifierKt.padding(fill, 0.0f, DimensionResources.dimen(2131166272, composer), 0.0f, 0.0f, 13));
            String travellersLower = travellers.toLowerCase(Locale.ROOT);
            travellersLower.getClass();
            RowLayout.boxAlignment(2131231031, passengerCount + ", " + travellersLower, null, null, composer, 0, 12);
            Coroutines.spacer(composer, ModifierKt.padding(fill, 0.0f, DimensionResources.dimen(2131166272, composer), 0.0f, 0.0f, 13));
            BoxAlignment fullWidth = ColumnLayout.fillMaxWidth;
            NodeMeasurePolicy boxPolicy = BoxAlignmentFactory.boxMeasurePolicy(LayoutAlignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable locals = composer.currentLocalMap();
            Modifier2 boxModifier = ColorPickerState.materializeModifier(composer, fullWidth);
            ColorsHolder.INSTANCE.getClass();
            NodeFactory factory = ComposeNodeSetters.constructor;
            // A full-width box holds the price text aligned center-end; the end(true) after it
            // closes the box before the divider.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(ComposeNodeSetters.setMeasurePolicy, composer, boxPolicy);
            ComposeNodeUpdater.set(ComposeNodeSetters.setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            ComposeNodeUpdater.set(ComposeNodeSetters.setKeyHash, composer, keyHashValue);
            ComposeNodeUpdater.init(composer, ComposeNodeSetters.onAttach);
            ComposeNodeUpdater.set(ComposeNodeSetters.setModifier, composer, boxModifier);
            String priceText = StringResources.formattedStringResource(2131951789, new Object[]{AppSession.formatPrice(product.getPrice(), false)}, composer);
            IconTint priceAlignment = LayoutAlignments.centerEnd;
            TextCard.show(BoxScopeImpl.INSTANCE.align(fill, priceAlignment), priceText, 0L, 0, 0, 0, null, composer, 0, 124);
            composer.end(true);
            Spacer.horizontalLine(ModifierKt.padding(fill, 0.0f, DimensionResources.dimen(2131166255, composer), 0.0f,
                    DimensionResources.dimen(2131166255, composer), 5), 0, composer, 0, 2);
            // Every branch, including the empty ones, opens its own replace group with a distinct
            // key. This keeps the group structure stable when showBonusPoints flips or the bonus
            // value switches between null and a number.
            if (showBonusPoints) {
                composer.startReplaceGroup(-1030741471);
                Number bonusPoints = product.getBonusPoints();
                if (bonusPoints == null) {
                    composer.startReplaceGroup(-1888214528);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1888214527);
                    // The bonus count is truncated to an int by intValue and followed by its own
                    // divider.
                    JourneyTicketComposablesKt.BonusPoints(bonusPoints.intValue(), 0, composer);
                    Spacer.horizontalLine(ModifierKt.padding(fill, 0.0f, DimensionResources.dimen(2131166255, composer), 0.0f,
                            DimensionResources.dimen(2131166255, composer), 5), 0, composer, 0, 2);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1887933729);
                composer.end(false);
            }
            // The legal text comes from the product description and appears under a heading taken
            // from string resources.
            JourneyTicketComposablesKt.LegalSection(StringResources.stringResource(2131954150, composer), product.getProductDescription().getLegal(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposerScope(context, product, time, showBonusPoints, n);
        }
    }
}
