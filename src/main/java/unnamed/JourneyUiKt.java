/*
 * Compose UI functions for journey screens, written in the runtime's low-level form: each one
 * opens a restart group, folds per-parameter change flags into a dirty mask, and either emits
 * layout nodes or skips to the group end. JourneyCountSection lays out a title beside a
 * journey-count icon, the count and an upcoming-journey icon. JourneySearchEffect derives a
 * passenger count, writes a flag into caller state and starts a search effect.
 * JourneyActionSection draws a titled header with a settings icon, followed by a divider. Click
 * handlers and semantics blocks live in the composer's remembered slots and are rebuilt only when
 * their inputs change, and each function registers itself as its own restart block.
 */
package unnamed;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;

public abstract class JourneyUiKt {
    public static final void JourneyCountSection(String title, int journeyCount, int bookedJourneyCount, int upcomingJourneyCount, Function0 onClick, ApiCallTask upcomingJourneysApiCallTask, Composer composer, int i) {
        composer.startRestartGroup(1550293911);
        // Each parameter owns a three-bit slot in call order: title 0x0e, journeyCount 0x70,
        // bookedJourneyCount 0x380, upcomingJourneyCount 0x1c00, onClick 0xe000 and the task
        // 0x70000. Within a slot the lower value (2, 16, 128 and so on) means unchanged and the
        // doubled value (4, 32, 256 and so on) means changed. The ints are compared by equality,
        // while onClick and the task are compared with changedInstance.
        int dirty = i | (composer.changed(title) ? 4 : 2) | (composer.changed(journeyCount) ? 32 : 16) | (composer.changed(bookedJourneyCount) ? 256 : 128) | (composer.changed(upcomingJourneyCount) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192) | (composer.changedInstance(upcomingJourneysApiCallTask) ? 131072 : 65536);
        // 0x12493 keeps bit 0 plus the "unchanged" bit of every slot, and 74898 (0x12492) is the
        // pattern for all six unchanged with bit 0 clear. The comparison is false only in that
        // case, and shouldExecute uses it together with bit 0 to choose between emitting and
        // skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            TextStyleHolder verticalArrangement = LayoutAlignments.TITLE_STYLE;
            Modifier modifier = ColumnLayout.DEFAULT;
            // Both horizontal sides use the same dimension resource, and the vertical values stay
            // zero.
            Modifier rowModifier = ModifierKt.padding(modifier, Coroutines.dimensionResource(2131166272, composer), 0.0f, Coroutines.dimensionResource(2131166272, composer), 0.0f, 10);
            // Outer row: children are start-aligned and vertically arranged by TITLE_STYLE, and
            // this policy is installed on the node entered below.
            RowMeasure rowMeasure = RowMeasurePolicy.rememberRowMeasure(Alignment2.START, verticalArrangement, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            SlotTable localMap = composer.currentSlotTable();
            Modifier materializedModifier = ComposeRememberer.materializeModifier(composer, rowModifier);
            ColorsHolder.companion.getClass();
            Color2 nodeConstructor = ComposeNodeSetters.primaryShape;
            composer.startReusableNode();
            // A node is created only while the composer is inserting. On recomposition the node
            // already at this position is reused, so the setters that follow update it in place.
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeKey measurePolicySetter = ComposeNodeSetters.measurePolicySetter;
            // Measure policy, locals and key hash are written to the node just entered and before
            // any child is emitted, so they belong to this row and not to a child.
            ComposeNodeUpdater.set(measurePolicySetter, composer, rowMeasure);
            ComposeNodeKey localMapSetter = ComposeNodeSetters.localMapSetter;
            ComposeNodeUpdater.set(localMapSetter, composer, localMap);
            Integer keyHash = compositeKeyHash;
            ComposeNodeKey keyHashSetter = ComposeNodeSetters.keyHashSetter;
            ComposeNodeUpdater.set(keyHashSetter, composer, keyHash);
            ComposeNodeAction nodeAction = ComposeNodeSetters.nodeAction;
            ComposeNodeUpdater.setNodeSetter(composer, nodeAction);
            ComposeNodeKey modifierSetter = ComposeNodeSetters.modifierSetter;
            // The call takes the outer row's materialized modifier and setter with weight 1.0, and
            // its result becomes the title's modifier. The title's change bits are shifted by
            // three into the 0x70 slot, because title is the callee's second parameter.
            TextCard.bodyText(StringConcat.setModifierWeighted(composer, materializedModifier, modifierSetter, 1.0f, true), title, 0L, 0, 0, 0, null, composer, dirty << 3 & 0x70, 124);
            // The counts row gets the same weight 1.0 as the title, so the two split the outer
            // row's width.
            Modifier countsModifier = modifier.then(new WeightModifier(1.0f, true));
            // The inner row holds the two icons and the count, end-aligned within its weighted
            // share.
            RowMeasure countsRowMeasure = RowMeasurePolicy.rememberRowMeasure(Alignment2.END, verticalArrangement, composer, 54);
            int countsKeyHash = Long.hashCode(composer.compositeKeyHash);
            SlotTable countsLocalMap = composer.currentSlotTable();
            Modifier countsMaterializedModifier = ComposeRememberer.materializeModifier(composer, countsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(measurePolicySetter, composer, countsRowMeasure);
            ComposeNodeUpdater.set(localMapSetter, composer, countsLocalMap);
            // updateKeyHash performs in one call the key-hash set and node-action steps that the
            // outer row does one by one.
            StringConcat.updateKeyHash(countsKeyHash, composer, keyHashSetter, composer, nodeAction);
            ComposeNodeUpdater.set(modifierSetter, composer, countsMaterializedModifier);
            boolean hasJourneys;
            // hasJourneys drives both the first icon's click lambda and its tint. For example,
            // journeyCount 0 gives false and the second colour resource, while 3 gives true and
            // the first.
            if (journeyCount > 0) {
                hasJourneys = true;
            } else {
                hasJourneys = false;
            }
            Painter painterResource = ResponseChecks.painterResource(2131230972, 0, composer);
            String language = StringResources.stringResource(2131953973, composer);
            float iconSize = Coroutines.dimensionResource(2131166267, composer);
            FillSize emptyModifier = FillSize.EMPTY;
            Modifier iconModifier = ColumnLayout.height(ColumnLayout.width(emptyModifier, iconSize), Coroutines.dimensionResource(2131166267, composer));
            // The toggle lambda is rebuilt when hasJourneys changes or when onClick's slot
            // (0xe000) holds 16384, meaning changed. Otherwise the remembered instance is reused,
            // so the clickable modifier keeps the same handler.
            boolean changed = composer.changed(hasJourneys) | (0xe000 & dirty) == 16384;
            Object toggleClick = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker2.INSTANCE;
            // EmptyMarker2.INSTANCE marks a slot never written, so the first composition always
            // builds the lambda.
            if (changed || toggleClick == empty) {
                toggleClick = new ToggleLambda(hasJourneys, onClick, 1);
                composer.updateRememberedValue(toggleClick);
            }
            Modifier toggleModifier = Tasks.clickable(iconModifier, false, null, null, (Function0) toggleClick, 15);
            long bookedJourneyColor = CoroutineUtils.colorResource(hasJourneys ? 2131099735 : 2131099736, composer);
            ModifierKt.image(painterResource, language, toggleModifier, null, null, 0.0f, new TintColor(5, bookedJourneyColor), composer, 8, 56);
            // The accessibility description comes from a formatted resource holding journeyCount,
            // while the visible text is only the number: 3 shows "3".
            String contentDescription = StringResources.formattedStringResource(2131952276, new Object[]{journeyCount}, composer);
            String journeyText = String.valueOf(journeyCount);
            Modifier journeyModifier = ModifierKt.padding(emptyModifier, Coroutines.dimensionResource(2131166253, composer), 0.0f, Coroutines.dimensionResource(2131166253, composer), 0.0f, 10);
            boolean changedDescription = composer.changed(contentDescription);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block is recreated only when the description text differs from the
            // previous composition.
            if (changedDescription || semanticsBlock == empty) {
                semanticsBlock = new StringClickLambda(contentDescription, 20);
                composer.updateRememberedValue(semanticsBlock);
            }
            TextCard.bodyText(ModifierBoxHelper.semantics(journeyModifier, false, (Function1) semanticsBlock), journeyText, 0L, 0, 0, 0, null, composer, 0, 124);
            Painter upcomingPainter = ResponseChecks.painterResource(2131231001, 0, composer);
            String stringResource = StringResources.stringResource(2131954213, composer);
            Modifier upcomingModifier = ColumnLayout.height(ColumnLayout.width(emptyModifier, Coroutines.dimensionResource(2131166267, composer)), Coroutines.dimensionResource(2131166267, composer));
            // changedCounts is non-zero when upcomingJourneyCount (0x1c00 == 2048),
            // bookedJourneyCount (0x380 == 256) or the task (0x70000 == 131072) reports changed.
            // These are the three values the progress lambda captures.
            int changedCounts = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object progressClick = composer.rememberedValue();
            if (changedCounts != 0 || progressClick == empty) {
                progressClick = new ProgressLambda(bookedJourneyCount, upcomingJourneyCount, upcomingJourneysApiCallTask, 0);
                composer.updateRememberedValue(progressClick);
            }
            Modifier progressModifier = Tasks.clickable(upcomingModifier, false, null, null, (Function0) progressClick, 15);
            // The first colour resource is used only while booked is below upcoming. Booked 2 with
            // upcoming 5 gives the first, and booked 5 with upcoming 5 gives the second.
            long upcomingJourneyColor = CoroutineUtils.colorResource(bookedJourneyCount < upcomingJourneyCount ? 2131099735 : 2131099736, composer);
            ModifierKt.image(upcomingPainter, stringResource, progressModifier, null, null, 0.0f, new TintColor(5, upcomingJourneyColor), composer, 8, 56);
            // Groups close in reverse order of opening: first the counts row, then the outer row.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, its block re-invokes this function with the same
        // arguments and the caller's original flags i.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new JourneyCountLambda(title, journeyCount, bookedJourneyCount, upcomingJourneyCount, onClick, upcomingJourneysApiCallTask, i, 2);
        }
    }

    public static final void JourneySearchEffect(JourneySearchRequest journeySearchRequest, MutableState2 secondLegDataReceived, Composer composer, int i) {
        // Calling getClass() throws NullPointerException at entry if the state is null.
        secondLegDataReceived.getClass();
        composer.startRestartGroup(1243012950);
        // Only the request is tracked here: slot 0x0e holds 4 when its instance changed and 2
        // otherwise. The state's slot bits come solely from the caller's i.
        int dirty = (composer.changedInstance(journeySearchRequest) ? 4 : 2) | i;
        boolean z = true;
        // (dirty & 0x13) == 18 means bit 0 is clear, the request is unchanged and the caller
        // marked the state unchanged. shouldExecute uses that result and bit 0 to run or skip the
        // body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker2.INSTANCE;
            // Passenger count is remembered per request instance and recomputed when the request
            // changes.
            if ((dirty & 0xe) == 4 || remembered == empty) {
                int passengers = IrrelevantCiscoHost.totalPassengers(journeySearchRequest);
                IntValue value = new IntValue(passengers);
                composer.updateRememberedValue(value);
                remembered = value;
            }
            IntValue totalPassengers = (IntValue) remembered;
            NdaApplication application = NdaApplication.instance;
            // The currency type is read from the shared PriceFormatter on each executed
            // composition. Because it is checked with changed(), a currency switch rebuilds the
            // search block even for the same request.
            int currencyType = PriceFormatter.getInstance().getSettings().getCurrencyType();
            // z is always true here, so the state becomes true for a positive passenger count and
            // false otherwise: 2 passengers gives true, 0 gives false. It is written on every
            // executed composition, not only when the count changes.
            secondLegDataReceived.setValue(totalPassengers.getIntValue() <= 0 ? false : z);
            boolean changed = composer.changedInstance(journeySearchRequest) | composer.changed(currencyType);
            Object searchBlock = composer.rememberedValue();
            if (changed || searchBlock == empty) {
                // The block captures the remembered IntValue holder rather than a copied int.
                searchBlock = new ResultLambda(journeySearchRequest, totalPassengers, currencyType, 0);
                composer.updateRememberedValue(searchBlock);
            }
            // Only the search block is supplied; every other argument is left null or false.
            FloatRounding.searchEffect(null, null, null, null, null, null, false, null, (Function1) searchBlock, composer, 0, 511);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-runs this effect with the same request, state and caller flags.
            endRestartGroup.block = new ComposeSwitchLambda(journeySearchRequest, secondLegDataReceived, i, 28);
        }
    }

    public static final void JourneyActionSection(String assistanceAction, MutableState2 menuExpanded, Function0 onLoginVerifySkip, Composer composer, int i) {
        // Both getClass() calls throw NullPointerException at entry if either argument is null.
        assistanceAction.getClass();
        menuExpanded.getClass();
        composer.startRestartGroup(-991094484);
        // Slots: assistanceAction 0x0e, menuExpanded 0x70, onLoginVerifySkip 0x380. Each holds the
        // lower value when unchanged and the doubled value when changed.
        int dirty = i | (composer.changed(assistanceAction) ? 4 : 2) | (composer.changed(menuExpanded) ? 32 : 16) | (composer.changedInstance(onLoginVerifySkip) ? 256 : 128);
        // 146 (0x92) is all three parameters unchanged with bit 0 clear, the only case in which
        // the comparison is false.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            FillModifier fillModifier = ColumnLayout.DEFAULT;
            Modifier modifier = ModifierKt.padding(fillModifier, Coroutines.dimensionResource(2131166272, composer), 0.0f, Coroutines.dimensionResource(2131166272, composer), Coroutines.dimensionResource(2131166255, composer), 2);
            TextStyleHolder verticalArrangement = LayoutAlignments.TITLE_STYLE;
            RowMeasure rowMeasure = RowMeasurePolicy.rememberRowMeasure(Alignment2.START, verticalArrangement, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.compositeKeyHash);
            SlotTable localMap = composer.currentSlotTable();
            Modifier materializedModifier = ComposeRememberer.materializeModifier(composer, modifier);
            ColorsHolder.companion.getClass();
            Color2 nodeConstructor = ComposeNodeSetters.primaryShape;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeKey measurePolicySetter = ComposeNodeSetters.measurePolicySetter;
            ComposeNodeUpdater.set(measurePolicySetter, composer, rowMeasure);
            ComposeNodeKey localMapSetter = ComposeNodeSetters.localMapSetter;
            ComposeNodeUpdater.set(localMapSetter, composer, localMap);
            Integer keyHash = compositeKeyHash;
            ComposeNodeKey keyHashSetter = ComposeNodeSetters.keyHashSetter;
            ComposeNodeUpdater.set(keyHashSetter, composer, keyHash);
            ComposeNodeAction nodeAction = ComposeNodeSetters.nodeAction;
            ComposeNodeUpdater.setNodeSetter(composer, nodeAction);
            ComposeNodeKey modifierSetter = ComposeNodeSetters.modifierSetter;
            ComposeNodeUpdater.set(modifierSetter, composer, materializedModifier);
            // A second node nested in the row uses a measure policy from painterFor with CENTER.
            // Its two children position themselves with align rather than by emission order.
            PainterHolder boxMeasure = PainterFactory.painterFor(LayoutAlignments.CENTER, false);
            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
            SlotTable boxLocalMap = composer.currentSlotTable();
            Modifier boxModifier = ComposeRememberer.materializeModifier(composer, fillModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(measurePolicySetter, composer, boxMeasure);
            ComposeNodeUpdater.set(localMapSetter, composer, boxLocalMap);
            StringConcat.updateKeyHash(boxKeyHash, composer, keyHashSetter, composer, nodeAction);
            ComposeNodeUpdater.set(modifierSetter, composer, boxModifier);
            IconTint titleAlignment = LayoutAlignments.TITLE_ALIGNMENT;
            SizeHelper sizeHelper = SizeHelper.INSTANCE;
            FillSize emptyModifier = FillSize.EMPTY;
            Modifier titleModifier = sizeHelper.align(emptyModifier, titleAlignment);
            Object semanticsBlock = composer.rememberedValue();
            EmptyMarker empty = EmptyMarker2.INSTANCE;
            // The semantics block has no inputs, so it is built once on first composition and
            // reused after that.
            if (semanticsBlock == empty) {
                semanticsBlock = new UnitLambda(16);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The title's change bits are shifted into the callee's second-parameter slot, 0x70.
            TextCard.titleText(ModifierBoxHelper.semantics(titleModifier, false, (Function1) semanticsBlock), assistanceAction, 0L, 0, 0, 0, null, composer, dirty << 3 & 0x70, 124);
            Painter settingsPainter = ResponseChecks.painterResource(2131231051, 0, composer);
            String txt_settings = StringResources.stringResource(2131952208, composer);
            Modifier settingsModifier = ColumnLayout.size(sizeHelper.align(emptyModifier, LayoutAlignments.ACTION_ALIGNMENT), Coroutines.dimensionResource(2131166261, composer));
            // The settings click lambda is rebuilt when menuExpanded's slot (0x70 == 32) or
            // onLoginVerifySkip's slot (0x380 == 256) reports changed.
            int changed = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object settingsClick = composer.rememberedValue();
            if (changed != 0 || settingsClick == empty) {
                settingsClick = new ClickLambda(menuExpanded, onLoginVerifySkip);
                composer.updateRememberedValue(settingsClick);
            }
            Modifier clickableModifier = Tasks.clickable(settingsModifier, false, null, null, (Function0) settingsClick, 15);
            // Unlike the count icons, the settings tint is a single fixed colour resource.
            long settingsColor = CoroutineUtils.colorResource(2131099735, composer);
            ModifierKt.image(settingsPainter, txt_settings, clickableModifier, null, null, 0.0f, new TintColor(5, settingsColor), composer, 8, 56);
            // These close the box and then the row.
            composer.endGroup(true);
            composer.endGroup(true);
            // The divider is emitted after both groups close, so it follows the row at the
            // caller's level instead of sitting inside it.
            SequenceBuilder.divider(null, Coroutines.dimensionResource(2131166250, composer), CoroutineUtils.colorResource(2131100690, composer), composer, 0, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-invokes this section with the same arguments and flags.
            endRestartGroup.block = new SectionRestartLambda(assistanceAction, menuExpanded, onLoginVerifySkip, i, 14);
        }
    }
}
