/*
 * Compose-style functions that build the journey search screen. SearchScreen is the entry point:
 * it shows error alerts through showSearchError, tracks the screen, picks a title and then builds
 * nested layout nodes. Their content depends on actionContext's ordinal: 0 or 1 gives the map
 * sheet and the results list, and 2 gives the empty-state sheet and the journey details. Every
 * function keeps the same protocol: it starts a restart group, folds per-parameter change flags
 * into an int, skips its body when nothing changed, caches callbacks in remembered slots keyed on
 * their inputs, and registers a re-run block at endRestartGroup. Shared state lives in
 * JourneyContext's observables, and the start and end calls must stay balanced in the same order
 * on every path.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.JourneysResult;
import dk.valviza.nda.repo.model.journey.Schedule;
import dk.valviza.nda.repo.model.journey.Transit;
import dk.valviza.nda.repo.model.journey.Trip;

import java.time.OffsetDateTime;
import java.util.List;

public abstract class JourneySearchScreens {

    /**
     * Shows up to two alerts from JourneyContext: a one-button alert while getErrorMessage() is
     * non-null, and a two-action alert while showErrorMessage holds a value. In i each parameter
     * owns a three-bit slot starting at bit 1 (masks 6, 48, 384). In that slot 2, 16 or 128 means
     * unchanged and 4, 32 or 256 means changed.
     */
    public static final void showSearchError(JourneyContext journeyContext, ActionContext actionContext, Context context, UiComposer composer, int i) {
        composer.startRestartGroup(-259454509);
        int i10;
        // A slot left at zero by the caller means the flag is unknown, so the composer is asked; a
        // non-zero slot is trusted as passed.
        if ((i & 6) == 0) {
            i10 = (composer.changed(journeyContext) ? 4 : 2) | i;
        } else {
            i10 = i;
        }
        if ((i & 48) == 0) {
            // actionContext is compared by its ordinal, so a different instance with the same
            // ordinal counts as unchanged.
            i10 |= composer.changed(actionContext.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i10 |= composer.changed(context) ? 256 : 128;
        }
        // The second argument is true unless exactly the unchanged bits 2, 16 and 128 are set with
        // bit 0 clear. For i10 = 146 it is false and the body is skipped; for i10 = 148
        // (journeyContext changed) it is true.
        if (composer.shouldExecute(i10 & 1, (i10 & 147) != 146)) {
            String str = journeyContext.getErrorMessage();
            MutableObservable showErrorMessage = journeyContext.showErrorMessage;
            boolean shouldShowError = str != null;
            String string = StringResources.getString(2131952301, composer);
            String string2 = StringResources.getString(2131952371, composer);
            // Remembered slots are read in call order, so the three slots in this body must keep
            // their order. Each callback is rebuilt only when its inputs changed or its slot is
            // still empty, and later compositions reuse the same instance.
            boolean changed = composer.changed(journeyContext);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults.empty;
            if (changed || rememberedValue == empty) {
                rememberedValue = new JourneyRetry(journeyContext, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            AlertComponents.showAlert(shouldShowError, string, string2, (Callback) rememberedValue, null, composer, 0, 16);
            // The second alert is driven by the observable itself, independently of
            // getErrorMessage().
            boolean load = showErrorMessage.getValue() != null;
            String string3 = StringResources.getString(2131952301, composer);
            String str1 = (String) showErrorMessage.getValue();
            // A null message becomes "" so the alert always receives a string; whether it shows
            // comes from load, not from the text.
            if (str1 == null) {
                str1 = "";
            }
            final String load1 = str1;
            final String string4 = StringResources.getString(2131952241, composer);
            final String string5 = StringResources.getString(2131952262, composer);
            // (i10 & 112) == 32 reads actionContext's changed bit from the flags instead of asking
            // the composer again.
            boolean isettings = composer.changed(journeyContext) | composer.changed(context) | ((i10 & 112) == 32);
            Object rememberedValue2 = composer.rememberedValue();
            Object invoke = rememberedValue2;
            if (isettings || rememberedValue2 == empty) {
                Object obj = new StateMachineTask(journeyContext, context, actionContext, 21);
                composer.updateRememberedValue(obj);
                invoke = obj;
            }
            final Callback invoke1 = (Callback) invoke;
            boolean settings = composer.changed(journeyContext);
            Object rememberedValue3 = composer.rememberedValue();
            Object invoke2 = rememberedValue3;
            if (settings || rememberedValue3 == empty) {
                Object obj = new JourneyRetry(journeyContext, 3);
                composer.updateRememberedValue(obj);
                invoke2 = obj;
            }
            // string5 is paired with the StateMachineTask callback and string4 with
            // JourneyRetry(journeyContext, 3), not in their order of creation.
            AlertComponents.showAlertWithActions(load, string3, load1, string5, invoke1, string4, (Callback) invoke2, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets a block that holds the same arguments and the original flags i, so
        // this function can be re-run on its own.
        ComposerScope ok = composer.endRestartGroup();
        if (ok != null) {
            ok.block = new RecomposeBlock(journeyContext, actionContext, context, i, 21);
        }
    }

    /**
     * Seven parameters occupy slots 0 to 6 of i11, with flag pairs 2/4 up to 524288/1048576. Only
     * actionContext honours a slot supplied by the caller; the others are always compared. The
     * title, the column content and the lower box content all branch on actionContext's ordinal,
     * which must be 0, 1 or 2.
     */
    public static final void SearchScreen(JourneyContext journeyContext, JourneySearchFilter journeySearchFilter, ActionContext actionContext, Callback2 function2, Callback2 function22, Callback function0, Callback function02, UiComposer composer, int i) {
        composer.startRestartGroup(1737729689);
        // flags telling which parameters changed since the last composition
        int i10 = (composer.changed(journeyContext) ? 4 : 2) | i | (composer.changed(journeySearchFilter) ? 32 : 16);
        int i11 = ((i & 384) == 0 ? i10 | (composer.changed(actionContext.ordinal()) ? 256 : 128) : i10)
                | (composer.changed(function2) ? 2048 : 1024) | (composer.changed(function22) ? 16384 : 8192)
                | (composer.changed(function0) ? 131072 : 65536) | (composer.changed(function02) ? 1048576 : 524288);
        // 599186 is the sum of all seven unchanged bits; the body is skipped only when exactly
        // those bits are set and bit 0 is clear.
        if (composer.shouldExecute(i11 & 1, (599187 & i11) != 599186)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The context is read once from the composition local and shared by the error alert,
            // the map panel, the journey details and the warning button.
            final Context context = (Context) composer.consume(AndroidLocals.localContext);
            int i3 = i11 & 14;
            int i4 = i11 >> 3;
            // Flags are re-packed for the callee. i3 keeps journeyContext in slot 0, and (i11 >>
            // 3) & 112 moves actionContext's bits 7–9 into slot 1 (bits 4–6). Context's slot stays
            // 0, so showSearchError compares it itself.
            showSearchError(journeyContext, actionContext, context, composer, i3 | i4 & 112);
            CoroutineLauncher2.trackScreen(AnalyticsScreen.FIND_JOURNEY, composer, 6);
            int titleId;
            // With no result, validation chooses between two strings. With a result, ordinals 1
            // and 2 each have their own string and every other ordinal, 0 included, falls to a
            // third.
            if (journeyContext.getResult() == null) {
                titleId = journeyContext.getValidation().isValid() ? 2131952833 : 2131952830;
            } else {
                int ordinal = actionContext.ordinal();
                titleId = ordinal != 1 ? ordinal != 2 ? 2131952786 : 2131952782 : 2131952785;
            }
            String title = StringResources.getString(titleId, composer);
            JourneysResult journeysResult = journeyContext.getResult();
            // changedValue compares the title by value, so regenerating the same text does not
            // recreate ResultClickCallback.
            boolean changed = composer.changed(journeyContext) | composer.changedValue(title) | composer.changed(journeySearchFilter);
            Object invoke = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults.empty;
            if (changed || invoke == empty) {
                invoke = new ResultClickCallback(journeyContext, title, journeySearchFilter, null, 0);
                composer.updateRememberedValue(invoke);
            }
            // The callback is handed to TextCard.showCard together with the current result.
            TextCard.showCard((Callback2) invoke, composer, journeysResult);
            UiModifier modifier5 = TextCard.testTag(ColumnLayout.modifier, "journeySearchView");
            UiAlignment center = Alignments.center;
            PainterHolder a = PainterFactory.create(center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.getCurrentLocalMap();
            UiModifier composed2 = ComposeRememberer.composed(composer, modifier5);
            ColorsHolder.instance.getClass();
            Color2 apply2 = ThemeDefaults2.primaryShape;
            // Each layout node follows the same steps: createNode, then apply when inserting or
            // useNode when reusing. After that it receives the layout object, the local map, the
            // compound key hash, the init setter and the composed modifier. This outer box carries
            // the "journeySearchView" test tag.
            composer.createNode();
            if (composer.inserting) {
                composer.apply(apply2);
            } else {
                composer.useNode();
            }
            ComposeNodeKey fontBold = ThemeDefaults2.fontBold;
            ComposeNodeUpdater.set(fontBold, composer, a);
            ComposeNodeKey fontMedium = ThemeDefaults2.fontMedium;
            ComposeNodeUpdater.set(fontMedium, composer, localMap);
            Integer key = hashCode;
            ComposeNodeKey fontLight = ThemeDefaults2.fontLight;
            ComposeNodeUpdater.set(fontLight, composer, key);
            NodeSetter iconSet = ThemeDefaults2.iconSet;
            ComposeNodeUpdater.init(composer, iconSet);
            ComposeNodeKey fontRegular = ThemeDefaults2.fontRegular;
            ComposeNodeUpdater.set(fontRegular, composer, composed2);
            // The second node is a column built with the default modifier inside the outer box; it
            // holds the bottom sheet and then an inner box.
            ColumnMeasure column = ColumnMeasurePolicy.createPolicy(Arrangements.alignment, Alignments.columnAlignment, composer, 0);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap1 = composer.getCurrentLocalMap();
            FillSize baseModifier = FillSize.Default;
            UiModifier composed1 = ComposeRememberer.composed(composer, baseModifier);
            composer.createNode();
            if (composer.inserting) {
                composer.apply(apply2);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(fontBold, composer, column);
            ComposeNodeUpdater.set(fontMedium, composer, localMap1);
            // applyCompoundKey performs in one call the key-hash and init steps that the outer
            // node did separately.
            NodeKeys.applyCompoundKey(hashCode1, composer, fontLight, composer, iconSet);
            ComposeNodeUpdater.set(fontRegular, composer, composed1);

            // Ordinals 0 and 1 share the map panel, 2 shows the empty-state sheet, and any other
            // ordinal throws. Each branch uses its own replaceable-group key, so switching
            // ordinals does not mix up their remembered slots.
            int ordinal = actionContext.ordinal();
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    throw StringUtils2.illegalSearchType(335494330, composer, false);
                }
                composer.startReplaceableGroup(1810839915);
                // (i11 >> 9) & 112 moves function22's bits 13–15 into showEmptyState's slot 1.
                showEmptyState(journeyContext, function22, composer, i3 | i11 >> 9 & 112);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1810495939);
                // (i11 << 3) & 112 moves journeyContext into slot 1, (i11 >> 3) & 896 moves
                // function2 into slot 2, and (i11 >> 3) & 7168 moves function22 into slot 3.
                // Context's slot stays 0.
                showMapPanel(context, journeyContext, function2, function22, composer, i11 << 3 & 112 | i4 & 896 | i4 & 7168);
                composer.end(false);
            }
            // The third node is a box in the column that holds either the journey details or the
            // results, followed by the loading label.
            PainterHolder a1 = PainterFactory.create(center, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap2 = composer.getCurrentLocalMap();
            UiModifier composed3 = ComposeRememberer.composed(composer, baseModifier);
            composer.createNode();
            if (composer.inserting) {
                composer.apply(apply2);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(fontBold, composer, a1);
            ComposeNodeUpdater.set(fontMedium, composer, localMap2);
            NodeKeys.applyCompoundKey(hashCode2, composer, fontLight, composer, iconSet);
            ComposeNodeUpdater.set(fontRegular, composer, composed3);
            int ordinal1 = actionContext.ordinal();
            if (ordinal1 != 0 && ordinal1 != 1) {
                if (ordinal1 != 2) {
                    throw StringUtils2.illegalSearchType(-92542952, composer, false);
                }
                composer.startReplaceableGroup(1426645519);
                // The masks shift journeyContext and the filter from slots 0–1 to 1–2.
                // Right-shifting by 3 moves function22, function0 and function02 from slots 4–6 to
                // 3–5, matching their argument positions.
                showJourneyDetails(context, journeyContext, journeySearchFilter, function22, function0, function02, composer, i11 << 3 & 1008 | i4 & 7168 | 57344 & i4 | 458752 & i4);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1426240907);
                int i6 = i11 >> 9;
                // i11 & 126 keeps journeyContext and the filter in place. i6 = i11 >> 9 moves
                // function0 from slot 5 to slot 2 and function02 from slot 6 to slot 3.
                showResults(journeyContext, journeySearchFilter, function0, function02, composer, i11 & 126 | i6 & 896 | i6 & 7168);
                composer.end(false);
            }
            // The loading label is emitted after the branch content inside the same inner box,
            // whichever ordinal branch ran.
            AppHelpers.LoadingLabel((Boolean) journeyContext.loading.getValue(), ResourceHolder.colorResource(2131100749, composer), composer, 0, 0);
            // These two ends close the inner box and then the column, in reverse order of
            // creation. The outer box stays open, so the warning button is placed in it.
            composer.end(true);
            composer.end(true);
            // The cast unboxes showWarning's value, so it must be a non-null Boolean. Both
            // branches open and close a replaceable group so the group structure stays the same
            // shape either way.
            if ((Boolean) journeyContext.showWarning.getValue()) {
                composer.startReplaceableGroup(627792382);
                UiAlignment badgeAlignment = Alignments.badgeAlignment;
                // The button's box is aligned by badgeAlignment within the outer box and padded
                // from dimension resources, with zero as the second padding value.
                UiModifier modifier2 = ModifierKt.padding(BoxLayout.scope.align(baseModifier, badgeAlignment), ResultUtils.dimensionResource(2131166264, composer), 0.0F, ResultUtils.dimensionResource(2131166264, composer), ResultUtils.dimensionResource(2131166255, composer), 2);
                PainterHolder a2 = PainterFactory.create(center, false);
                int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap3 = composer.getCurrentLocalMap();
                UiModifier mod = ComposeRememberer.composed(composer, modifier2);
                composer.createNode();
                if (composer.inserting) {
                    composer.apply(apply2);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(fontBold, composer, a2);
                ComposeNodeUpdater.set(fontMedium, composer, localMap3);
                NodeKeys.applyCompoundKey(hashCode3, composer, fontLight, composer, iconSet);
                ComposeNodeUpdater.set(fontRegular, composer, mod);
                String light = StringResources.getString(2131952625, composer);
                Integer icon = 2131230904;
                boolean changed7 = composer.changed(journeyContext) | composer.changed(context);
                Object r4 = composer.rememberedValue();
                if (changed7 || r4 == empty) {
                    // JourneySearchStarter is keyed only on journeyContext and context, so the
                    // button keeps one callback while both are unchanged.
                    r4 = new JourneySearchStarter(journeyContext, context, 1);
                    composer.updateRememberedValue(r4);
                }
                IconButtons.iconButton(null, light, false, icon, 0L, (Callback) r4, composer, 0, 21);
                // end(true) closes the button's box node and end(false) closes its replaceable
                // group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(628442979);
                composer.end(false);
            }
            // Closes the outermost box opened for the screen.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope ok = composer.endRestartGroup();
        if (ok != null) {
            // SearchScreenRetry holds all seven arguments and the original flags for re-running.
            ok.block = new SearchScreenRetry(journeyContext, journeySearchFilter, actionContext, function2, function22, function0, function02, i);
        }
    }

    /**
     * Shows the current JourneysResult through ShowJourneyResults, or the search history in a
     * padded box when there is no result. unitValue acts as a marker: it stays null only on the
     * no-result path, and that null selects the history branch.
     */
    public static final void showResults(JourneyContext journeyContext, JourneySearchFilter journeySearchFilter, Callback function0, Callback function02, UiComposer composer, int i) {
        int i10;
        composer.startRestartGroup(-1989379713);
        if ((i & 6) == 0) {
            i10 = (composer.changed(journeyContext) ? 4 : 2) | i;
        } else {
            i10 = i;
        }
        if ((i & 48) == 0) {
            i10 |= composer.changed(journeySearchFilter) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i10 |= composer.changed(function0) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i10 |= composer.changed(function02) ? 2048 : 1024;
        }
        // 1170 is the sum of the four unchanged bits for journeyContext, the filter, function0 and
        // function02.
        if (composer.shouldExecute(i10 & 1, (i10 & 1171) != 1170)) {
            JourneysResult journeysResult = journeyContext.getResult();
            EmptyMarker empty = ComposeDefaults.empty;
            UnitValue unitValue;
            if (journeysResult == null) {
                composer.startReplaceableGroup(642911373);
                composer.end(false);
                unitValue = null;
            } else {
                composer.startReplaceableGroup(642911374);
                boolean ch = composer.changed(journeySearchFilter);
                Object rememberedValue = composer.rememberedValue();
                if (ch || rememberedValue == empty) {
                    // ProductLambdaCapture with variant 1 becomes the result-click handler and is
                    // rebuilt only when the filter changes.
                    rememberedValue = new ProductLambdaCapture(journeySearchFilter, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                Callback1 resultClick = (Callback1) rememberedValue;

                boolean changed = composer.changed(journeyContext) | composer.changed(journeysResult);
                Object r4 = composer.rememberedValue();
                if (changed || r4 == empty) {
                    r4 = new ResultClickCallback2(journeyContext, journeysResult, 0);
                    composer.updateRememberedValue(r4);
                }
                Callback1 onJourneyLoad = (Callback1) r4;

                // The sixth argument is whether journeyContext still has a pending request. i10 &
                // 896 keeps function0 in slot 2, and (i10 << 3) & 57344 moves function02 from slot
                // 3 to slot 4, matching their argument positions.
                JourneyComposables.ShowJourneyResults(journeysResult, resultClick, function0, onJourneyLoad, function02, journeyContext.pendingRequest != null, composer, i10 << 3 & 57344 | i10 & 896);
                composer.end(false);
                unitValue = UnitValue.INSTANCE;
            }
            if (unitValue == null) {
                composer.startReplaceableGroup(643384155);
                float m = ResultUtils.dimensionResource(2131166272, composer);
                float m1 = ResultUtils.dimensionResource(2131166272, composer);
                // The same dimension resource is read twice and passed as the first and third
                // padding values, with zeros for the other two.
                UiModifier modifier = ModifierKt.padding(FillSize.Default, m, 0.0F, m1, 0.0F, 10);
                PainterHolder box = PainterFactory.create(Alignments.center, false);
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                LocalMap localMap = composer.getCurrentLocalMap();
                UiModifier uks = ComposeRememberer.composed(composer, modifier);

                ColorsHolder.instance.getClass();
                Color2 apply2 = ThemeDefaults2.primaryShape;

                composer.createNode();
                if (composer.inserting) {
                    composer.apply(apply2);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(ThemeDefaults2.fontBold, composer, box);
                ComposeNodeUpdater.set(ThemeDefaults2.fontMedium, composer, localMap);
                Integer key = hashCode;
                ComposeNodeUpdater.set(ThemeDefaults2.fontLight, composer, key);
                ComposeNodeUpdater.init(composer, ThemeDefaults2.iconSet);
                ComposeNodeUpdater.set(ThemeDefaults2.fontRegular, composer, uks);

                // History shows the observable list together with the first queued request,
                // whereas showJourneyDetails works from the last one.
                List history = (List) journeyContext.history.getValue();
                JourneySearchRequest firstJourneySearchRequest = (JourneySearchRequest) CollectionUtils.first(journeyContext.requests);
                SearchHistoryAction searchHistoryTapped = journeyContext.onSearch;
                boolean changed = composer.changed(journeyContext);
                Object r11 = composer.rememberedValue();
                if (changed || r11 == empty) {
                    r11 = new JourneyRetry(journeyContext, 1);
                    composer.updateRememberedValue(r11);
                }
                // JourneyRetry variant 1 is the callback here; variants 2 and 3 serve the error
                // alerts, each in its own remembered slot.
                JourneyComposables.ShowSearchHistory(history, firstJourneySearchRequest, searchHistoryTapped, (Callback) r11, composer, 0);
                // end(true) closes the history box node and end(false) closes its replaceable
                // group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-533450470);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope ok = composer.endRestartGroup();
        if (ok != null) {
            ok.block = new ResultsRecompose(journeyContext, journeySearchFilter, function0, function02, i);
        }
    }

    /**
     * Shows the details view for the last request. It consists of a confirmation dialog whose
     * visibility lives in a remembered MutableState2, the detailsResult list when present, and a
     * SearchLambda handed to TextCard.showCard. Six parameters occupy slots 0–5, and 74898 is the
     * sum of their unchanged bits.
     */
    public static final void showJourneyDetails(Context context, JourneyContext journeyContext, JourneySearchFilter journeySearchFilter, Callback2 function2, Callback function0, Callback function02, UiComposer composer, int i) {
        int i10;
        composer.startRestartGroup(-1572148742);
        if ((i & 6) == 0) {
            i10 = (composer.changed(context) ? 4 : 2) | i;
        } else {
            i10 = i;
        }
        if ((i & 48) == 0) {
            i10 |= composer.changed(journeyContext) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i10 |= composer.changed(journeySearchFilter) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i10 |= composer.changed(function2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i10 |= composer.changed(function0) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i10 |= composer.changed(function02) ? 131072 : 65536;
        }
        if (composer.shouldExecute(i10 & 1, (74899 & i10) != 74898)) {
            // The last queued request is used here, unlike the first one in showResults.
            final JourneySearchRequest chunk = (JourneySearchRequest) CollectionUtils.last(journeyContext.requests);
            Journey journey = journeyContext.selectedJourney.getValue();
            // arrival time at the destination of the selected journey's trip
            List<Trip> trips;
            Trip trip;
            Transit destination;
            Schedule schedule;
            final OffsetDateTime getTime;
            // Any link in the chain journey → first trip → destination → schedule may be null. A
            // missing link leaves getTime null instead of throwing.
            if (journey != null && (trips = journey.getTrips()) != null && (trip = (Trip) CollectionUtils.firstOrNull(trips)) != null
                    && (destination = trip.getDestination()) != null && (schedule = destination.getSchedule()) != null) {
                getTime = schedule.getArrival();
            } else {
                getTime = null;
            }
            Object arrow = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults.empty;
            // This slot is keyed on nothing, so the dialog flag survives recompositions and is set
            // to false only when the slot is first filled.
            if (arrow == empty) {
                arrow = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(arrow);
            }
            final MutableState2 ms3 = (MutableState2) arrow;
            final boolean color = (Boolean) ms3.getValue();

            // edgeSide is function2's slot (mask 7168). A value of 2048 means the caller marked
            // function2 as changed, which stands in for a composer.changed call.
            int edgeSide = i10 & 7168;
            boolean changed = edgeSide == 2048 | composer.changed(chunk) | composer.changed(getTime);
            Object r12 = composer.rememberedValue();
            if (changed || r12 == empty) {
                // ApiCall gets the dialog state, function2, the request and the arrival time. It
                // is rebuilt when function2, the request or the time changes.
                r12 = new ApiCall(9, ms3, function2, chunk, getTime);
                composer.updateRememberedValue(r12);
            }

            // The dialog's visibility is the value read from ms3 in this composition, and the
            // ApiCall is passed as its callback.
            showConfirmDialog(color, (Callback) r12, composer, 0);
            JourneysResult result1 = (JourneysResult) journeyContext.detailsResult.getValue();
            if (result1 == null) {
                composer.startReplaceableGroup(735945584);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(735945585);
                boolean changed9 = composer.changed(journeySearchFilter);
                Object r14 = composer.rememberedValue();
                if (changed9 || r14 == empty) {
                    r14 = new ProductLambdaCapture(journeySearchFilter, 2);
                    composer.updateRememberedValue(r14);
                }
                Callback1 resultClick = (Callback1) r14;

                boolean changed2 = composer.changed(journeyContext) | composer.changed(result1);
                Object r15 = composer.rememberedValue();
                if (changed2 || r15 == empty) {
                    r15 = new ResultClickCallback2(journeyContext, result1, 1);
                    composer.updateRememberedValue(r15);
                }
                Callback1 onJourneyLoad = (Callback1) r15;
                // (i10 >> 6) & 896 moves function0 from slot 4 to slot 2, and (i10 >> 3) & 57344
                // moves function02 from slot 5 to slot 4. 196608 fills both bits of slot 5 for the
                // constant false argument.
                JourneyComposables.ShowJourneyResults(result1, resultClick, function0, onJourneyLoad, function02, false, composer, i10 >> 6 & 896 | 196608 | i10 >> 3 & 57344);
                composer.end(false);
            }
            boolean changed3 = composer.changed(chunk) | composer.changed(getTime) | edgeSide == 2048 | composer.changed(journeyContext) | composer.changed(context);
            Object obj4 = composer.rememberedValue();
            if (changed3 || obj4 == empty) {
                // SearchLambda also receives ms3 and function2. It is rebuilt when the request,
                // the time, function2, journeyContext or context changes.
                SearchLambda obj5 = new SearchLambda(chunk, getTime, journeyContext, context, function2, ms3, null, 0);
                composer.updateRememberedValue(obj5);
                obj4 = obj5;
            }
            TextCard.showCard((Callback2) obj4, composer, UnitValue.INSTANCE);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope ok = composer.endRestartGroup();
        if (ok != null) {
            // SeatSectionRetrierTwo holds the six arguments and the flags, with variant 1.
            ok.block = new SeatSectionRetrierTwo(context, journeyContext, journeySearchFilter, function2, function0, function02, i, 1);
        }
    }

    /**
     * visible sits in slot 0 and function0 in slot 1. (i10 << 12) & 458752 moves function0's flags
     * to slot 5, which is its position among showConfirmAlert's arguments.
     */
    public static final void showConfirmDialog(boolean visible, Callback function0, UiComposer composer, int i) {
        composer.startRestartGroup(-1854376475);
        int i10 = (composer.changed(visible) ? 4 : 2) | i | (composer.changed(function0) ? 32 : 16);
        if (composer.shouldExecute(i10 & 1, (i10 & 19) != 18)) {
            AlertComponents.showConfirmAlert(visible, StringResources.getString(2131952784, composer), StringResources.getString(2131952783, composer), null, null, function0, composer, (i10 & 14) | (i10 << 12 & 458752), 24);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope ok = composer.endRestartGroup();
        if (ok != null) {
            ok.block = new ContentLambda4(visible, function0, i, 3);
        }
    }

    /**
     * Builds a full-width bottom sheet whose content is a ComposeBlock2 holding the density,
     * journeyContext, both callbacks and the context. The sixth sheet argument is one of two
     * dimension resources, chosen by whether journeyContext already has a result.
     */
    public static final void showMapPanel(Context context, JourneyContext journeyContext, Callback2 function2, Callback2 function22, UiComposer composer, int i) {
        int i10;
        composer.startRestartGroup(1881961379);
        if ((i & 6) == 0) {
            i10 = (composer.changed(context) ? 4 : 2) | i;
        } else {
            i10 = i;
        }
        if ((i & 48) == 0) {
            i10 |= composer.changed(journeyContext) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i10 |= composer.changed(function2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i10 |= composer.changed(function22) ? 2048 : 1024;
        }
        if (composer.shouldExecute(i10 & 1, (i10 & 1171) != 1170)) {
            // The density is read here so the content block receives it as a plain value.
            final ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.localDensity);
            long j = ResourceHolder.colorResource(2131100856, composer);
            float r10 = ResultUtils.dimensionResource(journeyContext.getResult() == null ? 2131166249 : 2131166251, composer);
            BottomSheets.M3BottomSheet(SizeModifiers.fillMaxWidth(FillSize.Default, 1.0F), null, j, 0L, 0.0F, r10, null,
                    ComposableLambdaHelper.composableLambda(390822376, new ComposeBlock2(density, journeyContext, function2, context, function22, 12), composer), composer, 12582918, 90);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope updateRememberedValue = composer.endRestartGroup();
        if (updateRememberedValue != null) {
            updateRememberedValue.block = new ResultsRecompose(context, journeyContext, function2, function22, i, 9);
        }
    }

    /**
     * Uses the same sheet setup as showMapPanel, with the same colour and dimension choice. Its
     * content is a SheetContentBlock over only journeyContext and function2, with no context or
     * density.
     */
    public static final void showEmptyState(JourneyContext journeyContext, Callback2 function2, UiComposer composer, int i) {
        int i10;
        composer.startRestartGroup(588435522);
        if ((i & 6) == 0) {
            i10 = (composer.changed(journeyContext) ? 4 : 2) | i;
        } else {
            i10 = i;
        }
        if ((i & 48) == 0) {
            i10 |= composer.changed(function2) ? 32 : 16;
        }
        if (composer.shouldExecute(i10 & 1, (i10 & 19) != 18)) {
            long j = ResourceHolder.colorResource(2131100856, composer);
            float r12 = ResultUtils.dimensionResource(journeyContext.getResult() == null ? 2131166249 : 2131166251, composer);
            BottomSheets.M3BottomSheet(SizeModifiers.fillMaxWidth(FillSize.Default, 1.0F), null, j, 0L, 0.0F, r12, null,
                    ComposableLambdaHelper.composableLambda(1006458375, new SheetContentBlock(8, journeyContext, function2), composer), composer, 12582918, 90);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope updateRememberedValue = composer.endRestartGroup();
        if (updateRememberedValue != null) {
            // EmptyStateCallback re-runs this function with the same two arguments and flags.
            updateRememberedValue.block = new EmptyStateCallback(journeyContext, function2, i, 18);
        }
    }

}
