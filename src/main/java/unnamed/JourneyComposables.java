/*
 * Builds the journey screens as static composable functions that write layout nodes, text, icons
 * and click handlers into a Composer. Each function opens a restart group and folds per-argument
 * change bits into a dirty mask. It then either emits its content or skips to the group end, and
 * finally registers an update block that can re-run it with the same arguments. Nested calls pass
 * shifted slices of the mask down, as ShowSearchHistory does into ShowJourneySections and
 * ShowJourneyItem into ShowTextBlock. Remembered values and groups are matched by call order, so
 * every branch keeps its group structure balanced.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.extension.StringExtensionsKt;
import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneyMessage;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.JourneysResult;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.journey.ProductCategory;
import dk.valviza.nda.repo.model.journey.Schedule;
import dk.valviza.nda.repo.model.journey.Transit;
import dk.valviza.nda.repo.model.journey.Transport;
import dk.valviza.nda.repo.model.journey.Trip;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Has no instance members, and every function is static. Every composable function here except
 * transportIconFor takes the Composer and a changedFlags mask from its caller, with one three-bit
 * slot per argument starting at bit 1. Bit 0 set always makes the skip test fail. Within a slot, 2
 * marks an argument as unchanged, 4 as changed, and 6 as a default that the skip tests read like
 * unchanged.
 */
public abstract class JourneyComposables {

    /**
     * Draws a full-width row. Its clickable inner row holds a leading icon, an optional title, the
     * message text and a trailing image. When a secondary action exists and showWarning is false,
     * a dismiss icon pushed to the end of the row follows. Bits of defaultFlags select defaults:
     * 0x1 gives the empty modifier, 0x20 a null linkTitle and 0x80 a null secondaryClick. showLink
     * only chooses which leading icon and content description appear.
     */
    public static final void ShowAlertCard(Modifier2 modifier, String titleString, boolean showWarning, boolean showLink,
            String textString, String linkTitle, Function0 onClick, Function0 secondaryClick, Composer composer,
            int changedFlags, int defaultFlags) {
        // The restart group opened here must be closed by endRestartGroup on both the executing
        // and the skipping path. The key identifies this function's group among its siblings.
        composer.startRestartGroup(491234337);
        // Each parameter that may have changed adds its bits to the dirty mask; an unchanged group is skipped.
        int modifierDefault = defaultFlags & 1;
        int dirty;
        Modifier2 actualModifier;
        // A defaulted modifier gets both low bits of its slot set (6), which the skip test reads
        // as unchanged. The modifier itself is replaced by the empty companion only if the body
        // runs.
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
            actualModifier = modifier;
        } else if ((changedFlags & 6) == 0) {
            actualModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            actualModifier = modifier;
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(titleString) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(showWarning) ? 256 : 128;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(textString) ? 16384 : 8192;
        }
        // A defaulted linkTitle sets 0x30000 without comparing. A non-default linkTitle is always
        // compared, even when the caller already filled its slot.
        int linkTitleDefault = defaultFlags & 0x20;
        int fullDirty;
        String actualLinkTitle;
        if (linkTitleDefault != 0) {
            fullDirty = dirty | 0x30000;
            actualLinkTitle = linkTitle;
        } else {
            actualLinkTitle = linkTitle;
            fullDirty = dirty | (composer.changed(linkTitle) ? 131072 : 65536);
        }
        if ((0x180000 & changedFlags) == 0) {
            fullDirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        int secondaryClickDefault = defaultFlags & 0x80;
        if (secondaryClickDefault != 0) {
            fullDirty |= 0xc00000;
        } else if ((0xc00000 & changedFlags) == 0) {
            fullDirty |= composer.changedInstance(secondaryClick) ? 8388608 : 4194304;
        }
        Function0 actualSecondaryClick;
        // The second argument is false only when bit 0 is clear and the low bit of every slot
        // covered by 0x492493 is set, so that the masked value equals 0x492492 (4793490). When
        // shouldExecute returns false, the else branch skips to the group end and the earlier
        // output stays.
        if (composer.shouldExecute(fullDirty & 1, (fullDirty & 0x492493) != 4793490)) {
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                actualModifier = empty;
            }
            // Defaults are resolved only inside the executing branch. actualSecondaryClick starts
            // as null and takes the argument only when bit 0x80 of defaultFlags is clear, and a
            // defaulted linkTitle becomes null. On the skip path the raw arguments go to the
            // update block, together with defaultFlags, so a rerun resolves them again.
            actualSecondaryClick = null;
            if (linkTitleDefault != 0) {
                actualLinkTitle = null;
            }
            if (secondaryClickDefault == 0) {
                actualSecondaryClick = secondaryClick;
            }
            FillElement fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement start = Arrangements.START;
            RowMeasurePolicy outerRowPolicy = RowLayouts.rowMeasurePolicy(start, centerVertically, composer, 48);
            int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues outerLocals = composer.currentCompositionLocalMap();
            Modifier2 outerModifier = ComposedModifiers.materializeModifier(composer, fillMaxWidth);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
            // Opens a layout node for the outer row. On first composition (inserting) a node is
            // created with the shared constructor; otherwise the node already at this position is
            // reused. The setters that follow update its measure policy, composition locals, key
            // hash and modifier. This node stays open until the final endGroup(true) of the body.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            UiHelpers.set(setMeasurePolicy, composer, outerRowPolicy);
            NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
            UiHelpers.set(setLocalMap, composer, outerLocals);
            Integer outerKeyHashValue = outerKeyHash;
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            UiHelpers.set(setKeyHash, composer, outerKeyHashValue);
            NodeCallback nodeCheck = UiNodeSetters.NODE_CHECK;
            UiHelpers.applyCallback(composer, nodeCheck);
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            UiHelpers.set(setModifier, composer, outerModifier);
            // onClick occupies bits 19-21 (mask 0x380000), where 1048576 means the argument was
            // reported changed. The click wrapper is rebuilt then, or when nothing was remembered
            // yet, and reused otherwise. Remembered values are read back in call order, so the
            // sequence of rememberedValue calls in this body must stay the same on every run.
            int clickChanged = (0x380000 & fullDirty) == 1048576 ? 1 : 0;
            Object clickAction = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmptyHolder.EMPTY;
            if (clickChanged != 0 || clickAction == emptyMarker) {
                clickAction = new ActionCallable(27, onClick);
                composer.updateRememberedValue(clickAction);
            }
            // The caller's modifier is chained after the clickable on the inner row, while the
            // outer row only fills the width and centres its children vertically.
            Modifier2 innerRowModifier = Clickables.clickable(empty, false, null, null, (Function0) clickAction, 15)
                    .then(actualModifier);
            RowMeasurePolicy innerRowPolicy = RowLayouts.rowMeasurePolicy(start, Alignments.TOP, composer, 0);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues innerLocals = composer.currentCompositionLocalMap();
            Modifier2 materializedInner = ComposedModifiers.materializeModifier(composer, innerRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.set(setMeasurePolicy, composer, innerRowPolicy);
            UiHelpers.set(setLocalMap, composer, innerLocals);
            LayoutHelpers.updateCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer, nodeCheck);
            UiHelpers.set(setModifier, composer, materializedInner);
            Modifier2 iconModifier = SizeModifiers.size(empty, Dimens.dimensionResource(2131166255, composer));
            Icons.icon(Painters.painterResource(showLink ? 2131230904 : 2131230905, 0, composer),
                    ComposeResources.stringResource(showLink ? 2131951830 : 2131951856, composer), iconModifier,
                    ColorResources.colorResource(2131099733, composer), composer, 8, 0);
            Spacers.spacer(composer,
                    ViewModifiers.padding(empty, Dimens.dimensionResource(2131166272, composer), 0.0F, 0.0F, 0.0F, 14));
            // An empty titleString drops both the title and its trailing spacer. Each branch opens
            // a replace group with its own key, and the empty else group keeps the group sequence
            // the same shape whichever branch runs.
            if (titleString.length() > 0) {
                composer.startReplaceGroup(1079464858);
                // fullDirty & 0x70 hands Texts.body the title's change bits (slot bits 4-6), the
                // slot position of the text passed second here.
                Texts.body(null, titleString, ColorResources.colorResource(2131100776, composer), 0, 0, 0, null, composer,
                        fullDirty & 0x70, 121);
                Spacers.spacer(composer,
                        ViewModifiers.padding(empty, Dimens.dimensionResource(2131166272, composer), 0.0F, 0.0F, 0.0F, 14));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1079709913);
                composer.endGroup(false);
            }
            // With showWarning, the text is plain body text and the title-style line is not used.
            // Otherwise the text is drawn as a title whose content description is linkTitle, or
            // textString itself when linkTitle is null or was defaulted.
            if (showWarning) {
                composer.startReplaceGroup(1079751515);
                // textString's bits sit at 13-15; shifting right by 9 moves them to 4-6. For
                // example, 16384 (changed) becomes 32, the changed value for the second slot.
                Texts.body(null, textString, ColorResources.colorResource(2131100776, composer), 0, 0, 0, null, composer,
                        fullDirty >> 9 & 0x70, 121);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1079915102);
                Texts.title(SemanticsModifiers.withDescription(empty, actualLinkTitle == null ? textString : actualLinkTitle),
                        textString, 0L, 0, 0, 0, null, composer, fullDirty >> 9 & 0x70, 124);
                composer.endGroup(false);
            }
            long linkTint = ColorResources.colorResource(2131099735, composer);
            BlendColorFilter linkFilter = new BlendColorFilter(5, linkTint);
            ViewModifiers.image(Painters.painterResource(2131230930, 0, composer),
                    ComposeResources.stringResource(2131952222, composer),
                    SizeModifiers.size(
                            ViewModifiers.padding(empty, Dimens.dimensionResource(2131166266, composer), 0.0F, 0.0F, 0.0F, 14),
                            Dimens.dimensionResource(2131166255, composer)),
                    null, null, 0.0F, linkFilter, composer, 8, 56);
            // Closes the inner clickable row, so the optional dismiss icon below becomes its
            // sibling inside the outer row.
            composer.endGroup(true);
            // The dismiss icon appears only when a secondary action was passed and showWarning is
            // false. The weight-1 spacer before it takes the remaining width, so the icon sits at
            // the end of the row.
            if (actualSecondaryClick != null && !showWarning) {
                composer.startReplaceGroup(-967730444);
                Spacers.spacer(composer, new WeightModifier(1.0F, true));
                String dismissLabel = ComposeResources.stringResource(2131952610, composer);
                Modifier2 dismissModifier = SizeModifiers.size(empty, Dimens.dimensionResource(2131166253, composer));
                // secondaryClick's slot is bits 22-24 (mask 0x1c00000), where 8388608 marks a
                // change and rebuilds the remembered wrapper. The defaulted value 0xc00000 never
                // matches, but a defaulted action never reaches this branch anyway.
                int secondaryChanged = (fullDirty & 0x1c00000) == 8388608 ? 1 : 0;
                Object secondaryAction = composer.rememberedValue();
                if (secondaryChanged != 0 || secondaryAction == emptyMarker) {
                    secondaryAction = new ActionCallable(28, actualSecondaryClick);
                    composer.updateRememberedValue(secondaryAction);
                }
                Modifier2 clickableDismiss = Clickables.clickable(dismissModifier, false, null, null,
                        (Function0) secondaryAction, 15);
                Icons.icon(Painters.painterResource(2131231051, 0, composer), dismissLabel, clickableDismiss,
                        ColorResources.colorResource(2131099733, composer), composer, 8, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-967229763);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            // Skipping keeps the earlier output, and the unresolved secondaryClick is recorded so
            // that the update block re-runs with the caller's raw argument.
            composer.skipToGroupEnd();
            actualSecondaryClick = secondaryClick;
        }
        // When endRestartGroup returns a scope, the update block is given the arguments and both
        // original flag words, so a later run can call this function again with the same inputs.
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShowAlertCardUpdate(actualModifier, titleString, showWarning, showLink, textString,
                    actualLinkTitle, onClick, actualSecondaryClick, changedFlags, defaultFlags);
        }
    }

    /**
     * Shows, for each message whose title is longer than three characters, a spacer followed by a
     * row with an icon and that title. A title of exactly three characters is dropped and one of
     * four is kept. Messages keep their list order, and an empty or fully filtered list emits
     * nothing inside the group.
     */
    public static final void ShowJourneyMessages(List messages, Composer composer, int changedFlags) {
        composer.startRestartGroup(2031154896);
        int dirty = (composer.changedInstance(messages) ? 4 : 2) | changedFlags;
        // messages is the only tracked argument. (dirty & 3) == 2 therefore holds only with bit 0
        // clear and the list reported unchanged (slot value 2); any other combination makes the
        // body run.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The filter builds a new list and leaves messages untouched. Each element is cast to
            // JourneyMessage, so the list must hold only such elements.
            ArrayList longMessages = new ArrayList<>();
            Iterator iterator = messages.iterator();
            while (iterator.hasNext()) {
                Object item;
                Object candidate = item = iterator.next();
                if (((JourneyMessage) item).getTitle().length() > 3) {
                    longMessages.add(candidate);
                }
            }
            for (JourneyMessage message : (ArrayList<JourneyMessage>) longMessages) {
                float topPadding = Dimens.dimensionResource(2131166255, composer);
                ModifierCompanion empty = ModifierCompanion.INSTANCE;
                Spacers.spacer(composer, ViewModifiers.padding(empty, 0.0F, topPadding, 0.0F, 0.0F, 13));
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalValues locals = composer.currentCompositionLocalMap();
                Modifier2 rowModifier = ComposedModifiers.materializeModifier(composer, empty);
                UiNode.COMPANION.getClass();
                NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UiHelpers.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
                UiHelpers.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
                Integer keyHashValue = keyHash;
                UiHelpers.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
                UiHelpers.applyCallback(composer, UiNodeSetters.NODE_CHECK);
                UiHelpers.set(UiNodeSetters.SET_MODIFIER, composer, rowModifier);
                Modifier2 iconModifier = SizeModifiers.size(empty, Dimens.dimensionResource(2131166261, composer));
                long iconTint = ColorResources.colorResource(2131099718, composer);
                Icons.icon(Painters.painterResource(2131230907, 0, composer), null, iconModifier, iconTint, composer, 56, 0);
                Spacers.spacer(composer,
                        ViewModifiers.padding(empty, Dimens.dimensionResource(2131166272, composer), 0.0F, 0.0F, 0.0F, 14));
                Texts.body(null, message.getTitle(), ColorResources.colorResource(2131100776, composer), 1, 2, 0, null,
                        composer, 27648, 97);
                // Closes the row node opened for this message, so every iteration opens and closes
                // exactly one node.
                composer.endGroup(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ListContentUpdate(changedFlags, 3, messages);
        }
    }

    /**
     * Fills the available space with a box. The box shows either a centred empty-state paragraph
     * when the result holds no journeys, or a lazy list of the journeys. When loading is false,
     * the list also gets a bottom bar of two equal-width text buttons. Both buttons call
     * onItemClick through different wrappers, while onBack, onRetry and onRefresh are only handed
     * to the list content.
     */
    public static final void ShowJourneyResults(JourneysResult journeyResponse, Function1 onBack, Function0 onRetry,
            Function1 onItemClick, Function0 onRefresh, boolean loading, Composer composer, int changedFlags) {
        composer.startRestartGroup(-329805792);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(journeyResponse) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRefresh) ? 16384 : 8192;
        }
        int fullDirty = (0x30000 & changedFlags) == 0 ? dirty | (composer.changed(loading) ? 131072 : 65536) : dirty;
        // Six slots are tracked: journeyResponse, onBack, onRetry, onItemClick, onRefresh and
        // loading. If each reports unchanged, dirty holds 2+16+128+1024+8192+65536 = 74898
        // (0x12492) and the comparison is false. If loading changes, its slot holds 131072
        // instead, bit 16 is clear, and the body runs.
        if (composer.shouldExecute(fullDirty & 1, (0x12493 & fullDirty) != 74898)) {
            NdaApplication application = NdaApplication.instance;
            // now is taken from the current instant in UTC each time the body executes and is
            // captured by the list content. It is not a parameter, so a skipped run keeps the list
            // built with the earlier value.
            OffsetDateTime now = OffsetDateTime.ofInstant(MiscHelpers.currentInstant(), ZoneOffset.UTC);
            FillElement fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            PositionAlignment topStart = Alignments.TOP_START;
            BoxMeasurePolicy outerBoxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues outerLocals = composer.currentCompositionLocalMap();
            Modifier2 outerModifier = ComposedModifiers.materializeModifier(composer, fillMaxSize);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            UiHelpers.set(setMeasurePolicy, composer, outerBoxPolicy);
            NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
            UiHelpers.set(setLocalMap, composer, outerLocals);
            Integer outerKeyHashValue = outerKeyHash;
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            UiHelpers.set(setKeyHash, composer, outerKeyHashValue);
            NodeCallback nodeCheck = UiNodeSetters.NODE_CHECK;
            UiHelpers.applyCallback(composer, nodeCheck);
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            UiHelpers.set(setModifier, composer, outerModifier);
            boolean noJourneys = journeyResponse.getJourneys().isEmpty();
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            BoxScopes boxScope = BoxScopes.INSTANCE;
            if (noJourneys) {
                composer.startReplaceGroup(2143815648);
                String emptyText = ComposeResources.stringResource(2131952797, composer);
                Texts.paragraph(ViewModifiers.paddingAll(boxScope.align(empty, Alignments.CENTER),
                        Dimens.dimensionResource(2131166264, composer)), emptyText, 0L, 0, 0, 3, null, composer, 0, 92);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2144188175);
                // The list content is rebuilt when journeyResponse or now reports a changed
                // instance, or when the slot of onBack (0x70 == 32), onRetry (0x380 == 256) or
                // onRefresh (0xe000 == 16384) marks a change. onItemClick and loading are not
                // captured by the content, so they never force a rebuild.
                boolean contentChanged = composer.changedInstance(journeyResponse) | composer.changedInstance(now)
                        | (fullDirty & 0x70) == 32 | (fullDirty & 0x380) == 256 | (0xe000 & fullDirty) == 16384;
                Object listContent = composer.rememberedValue();
                EmptyMarker emptyMarker = ComposerEmptyHolder.EMPTY;
                if (contentChanged || listContent == emptyMarker) {
                    FiveSlotLambdaDispatcher newContent = new FiveSlotLambdaDispatcher(journeyResponse, now, onBack, onRetry, onRefresh, 8);
                    composer.updateRememberedValue(newContent);
                    listContent = newContent;
                }
                LazyColumns.lazyColumn(null, null, null, null, null, null, false, null, (Function1) listContent, composer, 0,
                        511);
                // While loading is true, the bottom bar is left out and only an empty replace
                // group is recorded, keeping the group layout aligned with the loaded case.
                if (!loading) {
                    composer.startReplaceGroup(2144978768);
                    // The bar is aligned to the bottom centre of the enclosing box and gets a
                    // resource background colour with the default text shape.
                    Modifier2 barModifier = UiHelpers.background(boxScope.align(empty, Alignments.BOTTOM_CENTER),
                            ColorResources.colorResource(2131100750, composer), Texts.DEFAULT_SHAPE);
                    BoxMeasurePolicy barBoxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
                    int barKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalValues barLocals = composer.currentCompositionLocalMap();
                    Modifier2 materializedBar = ComposedModifiers.materializeModifier(composer, barModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.set(setMeasurePolicy, composer, barBoxPolicy);
                    UiHelpers.set(setLocalMap, composer, barLocals);
                    LayoutHelpers.updateCompositeKeyHash(barKeyHash, composer, setKeyHash, composer, nodeCheck);
                    UiHelpers.set(setModifier, composer, materializedBar);
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    float paddingStart = Dimens.dimensionResource(2131166255, composer);
                    float paddingEnd = Dimens.dimensionResource(2131166255, composer);
                    Modifier2 rowPadding = ViewModifiers.paddingSides(empty, paddingStart,
                            Dimens.dimensionResource(2131166272, composer), paddingEnd,
                            Dimens.dimensionResource(2131166255, composer));
                    RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, centerVertically, composer,
                            48);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalValues rowLocals = composer.currentCompositionLocalMap();
                    Modifier2 materializedRow = ComposedModifiers.materializeModifier(composer, rowPadding);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    UiHelpers.set(setMeasurePolicy, composer, rowPolicy);
                    UiHelpers.set(setLocalMap, composer, rowLocals);
                    LayoutHelpers.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, nodeCheck);
                    UiHelpers.set(setModifier, composer, materializedRow);
                    String beforeLabel = ComposeResources.stringResource(2131952550, composer);
                    WeightModifier beforeWeight = new WeightModifier(1.0F, true);
                    // itemClickBits is read once and used for both buttons. Each button keeps its
                    // own remembered wrapper around onItemClick, and both wrappers are rebuilt
                    // together when onItemClick's slot (bits 10-12) holds 2048.
                    int itemClickBits = fullDirty & 0x1c00;
                    int beforeChanged = itemClickBits == 2048 ? 1 : 0;
                    Object beforeAction = composer.rememberedValue();
                    if (beforeChanged != 0 || beforeAction == emptyMarker) {
                        beforeAction = new ItemClickAction(onItemClick, 13);
                        composer.updateRememberedValue(beforeAction);
                    }
                    Buttons.textButton(beforeWeight, beforeLabel, false, null, 0L, 0, 0L, (Function0) beforeAction, composer,
                            0, 124);
                    Spacers.spacer(composer, ViewModifiers.padding(empty, Dimens.dimensionResource(2131166272, composer),
                            0.0F, 0.0F, 0.0F, 14));
                    String afterLabel = ComposeResources.stringResource(2131952788, composer);
                    WeightModifier afterWeight = new WeightModifier(1.0F, true);
                    int afterChanged = itemClickBits == 2048 ? 1 : 0;
                    Object afterAction = composer.rememberedValue();
                    if (afterChanged != 0 || afterAction == emptyMarker) {
                        afterAction = new ItemClickAction(onItemClick, 14);
                        composer.updateRememberedValue(afterAction);
                    }
                    Buttons.textButton(afterWeight, afterLabel, false, null, 0L, 0, 0L, (Function0) afterAction, composer, 0,
                            124);
                    // Closes, in order, the button row node, the bar box node and the non-loading
                    // replace group. The two later endGroup calls close the non-empty replace
                    // group and the outer full-size box.
                    GroupEnds.endGroups(composer, true, true, false);
                } else {
                    composer.startReplaceGroup(2146416424);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShowJourneyResultsUpdate(journeyResponse, onBack, onRetry, onItemClick, onRefresh, loading,
                    changedFlags);
        }
    }

    /**
     * Stacks four things in a column: a fixed heading from resources, an icon message for
     * titleString, a divider, and a ShowTextBlock. The ShowTextBlock's first line is textString
     * and its second line is badgeType, with no subtitle or zone title. All three arguments are
     * compared on every call, and the results are OR-ed into the caller's bits.
     */
    public static final void ShowMessageWithIcon(String titleString, String textString, String badgeType, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(-1445082496);
        int dirty = changedFlags | (composer.changed(titleString) ? 4 : 2) | (composer.changed(textString) ? 32 : 16)
                | (composer.changed(badgeType) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer,
                    0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues locals = composer.currentCompositionLocalMap();
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            Modifier2 columnModifier = ComposedModifiers.materializeModifier(composer, empty);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.set(UiNodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            UiHelpers.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
            Integer keyHashValue = keyHash;
            UiHelpers.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
            UiHelpers.applyCallback(composer, UiNodeSetters.NODE_CHECK);
            UiHelpers.set(UiNodeSetters.SET_MODIFIER, composer, columnModifier);
            Texts.title(null, ComposeResources.stringResource(2131952822, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            Spacers.spacer(composer,
                    ViewModifiers.padding(empty, 0.0F, Dimens.dimensionResource(2131166266, composer), 0.0F, 0.0F, 13));
            // Shifting left by 3 moves each slot up one position. titleString's bits 1-3 become
            // 4-6 for iconMessage's second argument, and badgeType's bits 7-9 become 10-12, the
            // text slot of ShowTextBlock.
            int shiftedDirty = dirty << 3;
            IconMessages.iconMessage(2131231044, titleString, null, null, composer, shiftedDirty & 0x70, 12);
            LayoutBlocks.divider(ViewModifiers.padding(empty, 0.0F, Dimens.dimensionResource(2131166272, composer), 0.0F,
                    Dimens.dimensionResource(2131166272, composer), 5), 0, composer, 0, 2);
            // defaultFlags 20 is 0x4 | 0x10, the bits ShowTextBlock reads as a defaulted subtitle
            // and zoneTitle, so both become null. dirty & 0x70 passes textString's slot through
            // unchanged as ShowTextBlock's title slot.
            ShowTextBlock(ViewModifiers.padding(empty, Dimens.dimensionResource(2131166272, composer), 0.0F,
                    Dimens.dimensionResource(2131166272, composer), 0.0F, 10), textString, null, badgeType, null, composer,
                    dirty & 0x70 | shiftedDirty & 0x1c00, 20);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShowMessageWithIconUpdate(changedFlags, 3, titleString, textString, badgeType);
        }
    }

    /**
     * Renders one list entry: a padded column holding a row, then a spacer and a horizontal
     * divider. In the row, a clickable ShowTextBlock (iconUrl as first line, badgeText as second)
     * takes the free width. A badge image at the end changes its drawable and description with
     * isBadgeEnabled. The text and the badge are separate click targets: a tap on the badge runs
     * onBadgeClick and a tap on the text runs onItemClick.
     */
    public static final void ShowJourneyItem(Modifier2 parentModifier, String iconUrl, String badgeText,
            boolean isBadgeEnabled, Function0 onItemClick, Function0 onBadgeClick, Composer composer, int changedFlags) {
        composer.startRestartGroup(406005898);
        // Every argument is compared on each call. The six slots run from parentModifier at bits
        // 1-3 to onBadgeClick at bits 16-18, and the skip test uses the same 0x12493/74898 pair as
        // ShowJourneyResults.
        int dirty = changedFlags | (composer.changed(parentModifier) ? 4 : 2) | (composer.changed(iconUrl) ? 32 : 16)
                | (composer.changed(badgeText) ? 256 : 128) | (composer.changed(isBadgeEnabled) ? 2048 : 1024)
                | (composer.changedInstance(onItemClick) ? 16384 : 8192)
                | (composer.changedInstance(onBadgeClick) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            float paddingTop = Dimens.dimensionResource(2131166272, composer);
            float paddingStart = Dimens.dimensionResource(2131166272, composer);
            float paddingEnd = Dimens.dimensionResource(2131166272, composer);
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            Modifier2 columnPadding = ViewModifiers.padding(empty, paddingStart, paddingTop, paddingEnd, 0.0F, 8);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer,
                    0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues columnLocals = composer.currentCompositionLocalMap();
            Modifier2 materializedColumn = ComposedModifiers.materializeModifier(composer, columnPadding);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            UiHelpers.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
            UiHelpers.set(setLocalMap, composer, columnLocals);
            Integer columnKeyHashValue = columnKeyHash;
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            UiHelpers.set(setKeyHash, composer, columnKeyHashValue);
            NodeCallback nodeCheck = UiNodeSetters.NODE_CHECK;
            UiHelpers.applyCallback(composer, nodeCheck);
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            UiHelpers.set(setModifier, composer, materializedColumn);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues rowLocals = composer.currentCompositionLocalMap();
            Modifier2 materializedRow = ComposedModifiers.materializeModifier(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.set(setMeasurePolicy, composer, rowPolicy);
            UiHelpers.set(setLocalMap, composer, rowLocals);
            LayoutHelpers.updateCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, nodeCheck);
            // The helper sets the row's modifier and returns the weight-1 modifier used for the
            // text block, so the block takes the width left by the badge row.
            WeightModifier textWeight = LayoutHelpers.setModifierWithWeight(composer, materializedRow, setModifier, 1.0F,
                    true);
            int itemClickChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object itemAction = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmptyHolder.EMPTY;
            if (itemClickChanged != 0 || itemAction == emptyMarker) {
                itemAction = new ActionCallable(24, onItemClick);
                composer.updateRememberedValue(itemAction);
            }
            // The clickable wraps the weight modifier, and parentModifier is chained after it. The
            // flags pass iconUrl's slot through as the block's title slot and shift badgeText from
            // bits 7-9 to 10-12 for its text slot. The value 20 defaults subtitle and zoneTitle.
            ShowTextBlock(Clickables.clickable(textWeight, false, null, null, (Function0) itemAction, 15)
                    .then(parentModifier), iconUrl, null, badgeText, null, composer, dirty & 0x70 | dirty << 3 & 0x1c00, 20);
            Modifier2 badgeRowPadding = ViewModifiers.padding(empty, 0.0F, Dimens.dimensionResource(2131166272, composer),
                    0.0F, Dimens.dimensionResource(2131166272, composer), 5);
            VerticalAlignment top = Alignments.TOP;
            RowMeasurePolicy badgeRowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.END, top, composer, 6);
            int badgeRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues badgeRowLocals = composer.currentCompositionLocalMap();
            Modifier2 materializedBadgeRow = ComposedModifiers.materializeModifier(composer, badgeRowPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.set(setMeasurePolicy, composer, badgeRowPolicy);
            UiHelpers.set(setLocalMap, composer, badgeRowLocals);
            LayoutHelpers.updateCompositeKeyHash(badgeRowKeyHash, composer, setKeyHash, composer, nodeCheck);
            UiHelpers.set(setModifier, composer, materializedBadgeRow);
            // isBadgeEnabled picks both the badge drawable and the string resource appended to the
            // description, so the description changes along with the picture.
            int descriptionRes = isBadgeEnabled ? 2131952640 : 2131952639;
            long badgeTint = ColorResources.colorResource(2131099735, composer);
            BlendColorFilter badgeFilter = new BlendColorFilter(5, badgeTint);
            ImageProvider badgePainter = Painters.painterResource(isBadgeEnabled ? 2131231022 : 2131231023, 0, composer);
            // The description joins iconUrl, badgeText and that resource string with single
            // spaces. For example, iconUrl "A" and badgeText "B" give "A B " followed by the
            // resource text.
            String description = iconUrl + " " + badgeText + " " + ComposeResources.stringResource(descriptionRes, composer);
            Modifier2 badgeModifier = SizeModifiers.size(empty, Dimens.dimensionResource(2131166261, composer));
            IndicationValue ripple = Indications.ripple(7);
            // The interaction source is reused when a value was remembered and obtained from
            // LayoutHelpers otherwise. It is read before the click wrapper, and that order must
            // stay fixed between runs.
            Object rememberedSource = composer.rememberedValue();
            InteractionSourceValue interactionSource = (InteractionSourceValue) (rememberedSource == emptyMarker
                    ? LayoutHelpers.rememberInteractionSource(composer)
                    : rememberedSource);
            // onBadgeClick's slot is bits 16-18 (mask 0x70000), where 131072 marks a change and
            // rebuilds the wrapper given to the ripple clickable.
            int badgeClickChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object badgeAction = composer.rememberedValue();
            if (badgeClickChanged != 0 || badgeAction == emptyMarker) {
                badgeAction = new ActionCallable(25, onBadgeClick);
                composer.updateRememberedValue(badgeAction);
            }
            ViewModifiers.image(badgePainter, description,
                    Clickables.clickableWithIndication(badgeModifier, interactionSource, ripple, false, null,
                            (Function0) badgeAction, 28),
                    null, null, 0.0F, badgeFilter, composer, 8, 56);
            // These two calls close the badge row and the main row, so the spacer and divider
            // below are children of the column, placed under the row.
            composer.endGroup(true);
            composer.endGroup(true);
            Spacers.spacer(composer,
                    ViewModifiers.padding(empty, 0.0F, Dimens.dimensionResource(2131166258, composer), 0.0F, 0.0F, 13));
            CompositionHelpers.horizontalDivider(
                    ViewModifiers.padding(empty, 0.0F, Dimens.dimensionResource(2131166258, composer), 0.0F, 0.0F, 13),
                    Dimens.dimensionResource(2131166250, composer), ColorResources.colorResource(2131100690, composer),
                    composer, 0, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShowJourneyItemUpdate(parentModifier, iconUrl, badgeText, isBadgeEnabled, onItemClick,
                    onBadgeClick, changedFlags, 1);
        }
    }

    /**
     * Shows two labelled sections inside a horizontally padded box through a lazy list. The first
     * section uses toList and the second uses fromList, each with its own heading string. The list
     * content receives the sections, the search request and both callbacks.
     */
    public static final void ShowJourneySections(ArrayList toList, ArrayList fromList, JourneySearchRequest searchRequest,
            SearchActions onDrItemClick, Function0 onSearchClick, Composer composer, int changedFlags) {
        composer.startRestartGroup(-893224181);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(toList) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(fromList) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(searchRequest) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onDrItemClick) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSearchClick) ? 16384 : 8192;
        }
        // Five slots are tracked. With all reporting unchanged, 2+16+128+1024+8192 = 9362 (0x2492)
        // matches the mask 0x2493, so the body can be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // A new two-element section list is built each time the body runs, always with toList
            // first and fromList second.
            List sections = ArrayHelper.listOf(new LabeledList[]{
                    new LabeledList(ComposeResources.stringResource(2131952719, composer), toList),
                    new LabeledList(ComposeResources.stringResource(2131952789, composer), fromList)});
            float paddingStart = Dimens.dimensionResource(2131166272, composer);
            float paddingEnd = Dimens.dimensionResource(2131166272, composer);
            Modifier2 boxPadding = ViewModifiers.padding(ModifierCompanion.INSTANCE, paddingStart, 0.0F, paddingEnd, 0.0F, 10);
            BoxMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues locals = composer.currentCompositionLocalMap();
            Modifier2 materializedBox = ComposedModifiers.materializeModifier(composer, boxPadding);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            UiHelpers.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
            Integer keyHashValue = keyHash;
            UiHelpers.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
            UiHelpers.applyCallback(composer, UiNodeSetters.NODE_CHECK);
            UiHelpers.set(UiNodeSetters.SET_MODIFIER, composer, materializedBox);
            // onSearchClick is tested through its dirty slot (bits 13-15 equal to 16384).
            // Sections, searchRequest and onDrItemClick are compared directly here, so their slot
            // bits are not consulted.
            boolean contentChanged = composer.changedInstance(sections) | composer.changedInstance(searchRequest)
                    | (dirty & 0xe000) == 16384 | composer.changedInstance(onDrItemClick);
            Object listContent = composer.rememberedValue();
            if (contentChanged || listContent == ComposerEmptyHolder.EMPTY) {
                JourneySectionLambda newContent = new JourneySectionLambda(sections, searchRequest, onSearchClick,
                        onDrItemClick, 7);
                composer.updateRememberedValue(newContent);
                listContent = newContent;
            }
            LazyColumns.lazyColumn(null, null, null, null, null, null, false, null, (Function1) listContent, composer, 0,
                    511);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShowJourneySectionsUpdate(toList, fromList, searchRequest, onDrItemClick, onSearchClick,
                    changedFlags);
        }
    }

    /**
     * Splits the saved searches into favourites and the rest and hands them to
     * ShowJourneySections, with favourites as the first section. An empty journeySearches list
     * renders nothing but still records an empty replace group. All four arguments are compared on
     * every call.
     */
    public static final void ShowSearchHistory(List journeySearches, JourneySearchRequest activeSearchRequest,
            SearchActions onDrItemClick, Function0 onSearchClick, Composer composer, int changedFlags) {
        composer.startRestartGroup(2003826517);
        int dirty = changedFlags | (composer.changedInstance(journeySearches) ? 4 : 2)
                | (composer.changedInstance(activeSearchRequest) ? 32 : 16)
                | (composer.changedInstance(onDrItemClick) ? 256 : 128)
                | (composer.changedInstance(onSearchClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (!journeySearches.isEmpty()) {
                composer.startReplaceGroup(245585647);
                ArrayList others = new ArrayList<>();
                ArrayList favorites = new ArrayList<>();
                // Each record lands in exactly one list according to its favourite flag, and both
                // lists keep the input order. The cast requires every element to be a
                // JourneySearchWithRelations.
                for (JourneySearchWithRelations relations : (List<JourneySearchWithRelations>) journeySearches) {
                    if (relations.getJourneySearchRecord().isFavorite()) {
                        favorites.add(relations);
                        continue;
                    }
                    others.add(relations);
                }
                // dirty << 3 moves each slot up one position. activeSearchRequest (bits 4-6) lands
                // on the searchRequest slot 7-9, onDrItemClick on 10-12 and onSearchClick on
                // 13-15; for example, a changed onSearchClick, 2048, becomes 16384. Masking with
                // 0xff80 keeps only bits 7-15, so both list slots arrive empty and
                // ShowJourneySections compares the freshly built lists itself.
                ShowJourneySections(favorites, others, activeSearchRequest, onDrItemClick, onSearchClick, composer,
                        dirty << 3 & 0xff80);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(246137261);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShowSearchHistoryUpdate(journeySearches, activeSearchRequest, onDrItemClick,
                    onSearchClick, changedFlags, 13);
        }
    }

    /**
     * Shows a clickable content box that fills the width and is at least minHeight tall. Its inner
     * content, built from titleString, subtitle, both modifiers and contentSize, is supplied as a
     * keyed composable lambda. The caller's modifier is chained after the clickable.
     */
    public static final void ShowLabeledContent(Modifier2 modifier, String titleString, String subtitle,
            Modifier2 subtitleModifier, Modifier2 contentModifier, float minHeight, float contentSize, Function0 onClick,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(502887653);
        int dirty = changedFlags | (composer.changed(titleString) ? 32 : 16) | (composer.changed(subtitle) ? 256 : 128)
                | (composer.changed(subtitleModifier) ? 2048 : 1024) | (composer.changed(contentModifier) ? 16384 : 8192)
                | (composer.changed(minHeight) ? 131072 : 65536) | (composer.changed(contentSize) ? 1048576 : 524288)
                | (composer.changedInstance(onClick) ? 8388608 : 4194304);
        int notChanged = 0;
        if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Modifier2 baseModifier = SizeModifiers.heightIn(ModifierCompanion.INSTANCE, minHeight, 0.0F, 2)
                    .then(SizeModifiers.FILL_MAX_WIDTH);
            // onClick's slot is bits 22-24. 8388608 there marks a change and rebuilds the
            // remembered click wrapper; otherwise the remembered one is reused.
            int clickChanged = (dirty & 0x1c00000) == 8388608 ? 1 : notChanged;
            Object clickAction = composer.rememberedValue();
            if (clickChanged != 0 || clickAction == ComposerEmptyHolder.EMPTY) {
                clickAction = new ActionCallable(26, onClick);
                composer.updateRememberedValue(clickAction);
            }
            // A new content object capturing the five display arguments is created on each run and
            // passed through composableLambda with a fixed key, which ties it to the same position
            // between runs.
            LayoutBlocks.contentBox(Clickables.clickable(baseModifier, false, null, null, (Function0) clickAction, 15)
                    .then(modifier), null, false, false,
                    ComposableLambdas.composableLambda(236753190,
                            new TicketSummaryContent(contentModifier, titleString, contentSize, subtitleModifier, subtitle),
                            composer),
                    composer, 24576, 14);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShowLabeledContentUpdate(modifier, titleString, subtitle, subtitleModifier,
                    contentModifier, minHeight, contentSize, onClick, changedFlags);
        }
    }

    /**
     * Shows a row of interactive content followed by a spacer and a fixed resource text. The text
     * is drawn as a title while the remembered highlight state is true and as body text while it
     * is false. The content receives onToggle, isExpanded and that state, and runs with the
     * minimum touch size local set to a NaN dp value.
     */
    public static final void ShowExpandableNotice(boolean isExpanded, Function1 onToggle, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(-1991636133);
        int dirty = (composer.changed(isExpanded) ? 4 : 2) | changedFlags | (composer.changedInstance(onToggle) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues locals = composer.currentCompositionLocalMap();
            Modifier2 rowModifier = ComposedModifiers.materializeModifier(composer, ModifierCompanion.INSTANCE);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            UiHelpers.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
            Integer keyHashValue = keyHash;
            UiHelpers.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
            UiHelpers.applyCallback(composer, UiNodeSetters.NODE_CHECK);
            UiHelpers.set(UiNodeSetters.SET_MODIFIER, composer, rowModifier);
            // The highlight state is created once, starting false, and reused on every later run.
            // It is never set from isExpanded here; its only holder outside this function is the
            // content lambda.
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == ComposerEmptyHolder.EMPTY) {
                rememberedState = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            MutableValue highlighted = (MutableValue) rememberedState;
            CompositionHelpers.provideLocal(Locals.MIN_TOUCH_SIZE.provides(new DpValue(Float.NaN)),
                    ComposableLambdas.composableLambda(-1518498689,
                            new ExpandableNoticeContent(onToggle, isExpanded, highlighted), composer),
                    composer, 56);
            ComposableLambdas.dimenSpacer(2131166272, 0, composer);
            // Reading the state during composition ties this group to it, so a change of
            // highlighted re-runs the function. The two branches use separate replace-group keys.
            if ((Boolean) highlighted.getValue()) {
                composer.startReplaceGroup(-772387930);
                Texts.title(null, ComposeResources.stringResource(2131952841, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-772289753);
                Texts.body(null, ComposeResources.stringResource(2131952841, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShowExpandableNoticeUpdate(isExpanded, onToggle, changedFlags, 2);
        }
    }

    /**
     * Shows one journey as a card. It first derives the sorted distinct prices, the scheduled and
     * delayed departure and arrival times, and whether the journey has already departed. It then
     * passes these, with the callbacks and the Android context, into the card's content lambda,
     * followed by a bottom spacer.
     */
    public static final void ShowJourneyOverview(Modifier2 modifier, Journey journey, OffsetDateTime now,
            Function0 onIntercityTicketClick, Function0 onLongClick, Function0 onRefresh, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(656549603);
        int dirty = changedFlags | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(journey) ? 32 : 16)
                | (composer.changedInstance(now) ? 256 : 128)
                | (composer.changedInstance(onIntercityTicketClick) ? 2048 : 1024)
                | (composer.changedInstance(onLongClick) ? 16384 : 8192)
                | (composer.changedInstance(onRefresh) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            // Prices from every product of every category are flattened, deduplicated through a
            // set and sorted ascending. For example, prices 120, 80 and 120 give [80, 120].
            // hasPrices is false when there are no categories or no products.
            ArrayList prices = new ArrayList<>();
            Iterator<ProductCategory> categories = journey.getProductCategories().iterator();
            while (categories.hasNext()) {
                Iterable products = categories.next().getProducts();
                ArrayList categoryPrices = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(products, 10));
                for (Product product : (Iterable<Product>) products) {
                    categoryPrices.add(Integer.valueOf(product.getPrice()));
                }
                CollectionUtils.addAll(prices, categoryPrices);
            }
            List sortedPrices = CollectionUtils.sorted(CollectionUtils.toSet(prices));
            boolean hasPrices = !sortedPrices.isEmpty();
            Trip firstTrip = (Trip) CollectionUtils.firstOrNull(journey.getTrips());
            // departed stays null when neither a delayed nor a scheduled departure is known, which
            // makes hasDeparted false below.
            Boolean departed = null;
            Transit origin;
            Schedule schedule;
            OffsetDateTime departure;
            // Each lookup walks from trip to origin or destination and then to the schedule. It
            // yields null as soon as any link is missing, including when the trip list is empty.
            // With a single trip, the first and last trip are the same.
            if (firstTrip != null && (origin = firstTrip.getOrigin()) != null && (schedule = origin.getSchedule()) != null) {
                departure = schedule.getDeparture();
            } else {
                departure = null;
            }
            // The delay times go into holders because the content lambda receives the holders
            // themselves, and the walk checks below may clear them after they are filled.
            OffsetHolder departureDelayHolder = new OffsetHolder();
            Trip firstTripForDelay = (Trip) CollectionUtils.firstOrNull(journey.getTrips());
            Transit delayOrigin;
            Schedule delayOriginSchedule;
            OffsetDateTime departureDelay;
            if (firstTripForDelay != null && (delayOrigin = firstTripForDelay.getOrigin()) != null
                    && (delayOriginSchedule = delayOrigin.getSchedule()) != null) {
                departureDelay = delayOriginSchedule.getDepartureDelay();
            } else {
                departureDelay = null;
            }
            departureDelayHolder.value = departureDelay;
            Trip lastTrip = (Trip) CollectionUtils.lastOrNull(journey.getTrips());
            Transit destination;
            Schedule destinationSchedule;
            OffsetDateTime arrival;
            if (lastTrip != null && (destination = lastTrip.getDestination()) != null
                    && (destinationSchedule = destination.getSchedule()) != null) {
                arrival = destinationSchedule.getArrival();
            } else {
                arrival = null;
            }
            OffsetHolder arrivalDelayHolder = new OffsetHolder();
            Trip lastTripForDelay = (Trip) CollectionUtils.lastOrNull(journey.getTrips());
            Transit delayDestination;
            Schedule delayDestinationSchedule;
            OffsetDateTime arrivalDelay;
            if (lastTripForDelay != null && (delayDestination = lastTripForDelay.getDestination()) != null
                    && (delayDestinationSchedule = delayDestination.getSchedule()) != null) {
                arrivalDelay = delayDestinationSchedule.getArrivalDelay();
            } else {
                arrivalDelay = null;
            }
            arrivalDelayHolder.value = arrivalDelay;
            // Delays are not shown for a journey that starts or ends on foot.
            Trip firstTripForIcon = (Trip) CollectionUtils.firstOrNull(journey.getTrips());
            Transport firstTransport;
            String firstIcon;
            if (firstTripForIcon != null && (firstTransport = firstTripForIcon.getTransport()) != null) {
                firstIcon = firstTransport.getIcon();
            } else {
                firstIcon = null;
            }
            if (Intrinsics.areEqual(firstIcon, "walk")) {
                departureDelayHolder.value = null;
            }
            Trip lastTripForIcon = (Trip) CollectionUtils.lastOrNull(journey.getTrips());
            Transport lastTransport;
            String lastIcon;
            if (lastTripForIcon != null && (lastTransport = lastTripForIcon.getTransport()) != null) {
                lastIcon = lastTransport.getIcon();
            } else {
                lastIcon = null;
            }
            if (Intrinsics.areEqual(lastIcon, "walk")) {
                arrivalDelayHolder.value = null;
            }
            // A delayed departure time, when present, takes precedence over the scheduled one.
            // Take scheduled minute 0, delayed minute 5 and now at minute 3: the result is false
            // because minute 5 is not before minute 3. The walk check runs first, so a journey
            // starting on foot is judged by its scheduled departure.
            OffsetDateTime delayedDeparture = (OffsetDateTime) departureDelayHolder.value;
            boolean before;
            if (delayedDeparture != null) {
                before = delayedDeparture.isBefore(now);
                departed = before;
            } else if (departure != null) {
                before = departure.isBefore(now);
                departed = before;
            }
            boolean hasDeparted = Intrinsics.areEqual(departed, Boolean.TRUE);
            // The card content receives the holders rather than their values, so it sees the delay
            // times as left after the walk checks.
            Cards.card(null, null, 0L, 0L, 0.0F, Dimens.dimensionResource(2131166258, composer), null,
                    ComposableLambdas.composableLambda(636628648,
                            new JourneyDetailsContent(hasPrices, onIntercityTicketClick, onRefresh, modifier, journey,
                                    onLongClick, context, sortedPrices, hasDeparted, departureDelayHolder, departure,
                                    arrivalDelayHolder, arrival),
                            composer),
                    composer, 12582912, 95);
            float bottomSpacing = Dimens.dimensionResource(2131166272, composer);
            Spacers.spacer(composer, ViewModifiers.padding(ModifierCompanion.INSTANCE, 0.0F, bottomSpacing, 0.0F, 0.0F, 13));
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShowJourneyOverviewUpdate(modifier, journey, now, onIntercityTicketClick, onLongClick,
                    onRefresh, changedFlags);
        }
    }

    /**
     * Draws a rounded, coloured badge with the short badge text centred inside. The corner radius,
     * horizontal padding and minimum size depend on the transport's badge type. The text uses the
     * transport's text colour or, failing that, a theme colour.
     */
    public static final void ShowTransportBadge(Transport transport, Composer composer, int changedFlags) {
        composer.startRestartGroup(1010088022);
        int dirty = (composer.changedInstance(transport) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String badgeType = transport.getBadgeType();
            int cornerRadiusRes = 2131166249;
            int minSizeRes = 2131166255;
            int horizontalPaddingRes;
            // The null check must come before the switch, because switching on a null String
            // throws NullPointerException. "icon" and "rectangle" keep the defaults, "circle"
            // changes all three dimensions, and "squircle" changes padding and corner radius. Null
            // and any unlisted type use the same padding as "squircle" with the default radius and
            // size.
            if (badgeType != null) {
                horizontalPaddingRes = 2131166266;
                switch (badgeType) {
                    case "circle":
                        minSizeRes = 2131166261;
                        horizontalPaddingRes = 2131166249;
                        cornerRadiusRes = 2131166253;
                        break;
                    case "squircle":
                        horizontalPaddingRes = 2131166249;
                        cornerRadiusRes = 2131166266;
                        break;
                    case "icon":
                        break;
                    case "rectangle":
                        break;
                    default:
                        horizontalPaddingRes = 2131166249;
                        break;
                }
            } else {
                horizontalPaddingRes = 2131166249;
            }
            String colorCode = transport.getColorCode();
            // A missing colour code falls back to PackedColor.DEFAULT; a present one is parsed
            // with StringExtensionsKt.parseColor.
            long backgroundColor = colorCode != null ? StringExtensionsKt.parseColor(colorCode) : PackedColor.DEFAULT;
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            // The rounded background is applied first, then equal start and end padding, then the
            // minimum width and height, both taken from the same resource.
            Modifier2 badgeModifier = SizeModifiers.sizeIn(ViewModifiers.padding(
                    MiscHelpers.roundedBackground(cornerRadiusRes, composer, empty, backgroundColor),
                    Dimens.dimensionResource(horizontalPaddingRes, composer), 0.0F,
                    Dimens.dimensionResource(horizontalPaddingRes, composer), 0.0F, 10),
                    Dimens.dimensionResource(minSizeRes, composer), Dimens.dimensionResource(minSizeRes, composer), 0.0F, 12);
            BoxMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues locals = composer.currentCompositionLocalMap();
            Modifier2 materializedBadge = ComposedModifiers.materializeModifier(composer, badgeModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.set(UiNodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            UiHelpers.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
            Integer keyHashValue = keyHash;
            UiHelpers.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
            UiHelpers.applyCallback(composer, UiNodeSetters.NODE_CHECK);
            UiHelpers.set(UiNodeSetters.SET_MODIFIER, composer, materializedBadge);
            // A missing short text is shown as "-", so the badge always has a label.
            String shortBadgeText = transport.getShortBadgeText();
            if (shortBadgeText == null) {
                shortBadgeText = "-";
            }
            String badgeTextColor = transport.getBadgeTextColor();
            PackedColor parsedTextColor;
            if (badgeTextColor != null) {
                long parsed = StringExtensionsKt.parseColor(badgeTextColor);
                parsedTextColor = new PackedColor(parsed);
            } else {
                parsedTextColor = null;
            }
            long textColor;
            // Without a parsed text colour, the theme colour is read through a helper given its
            // own group key. The parsed branch records an empty replace group under a different
            // key.
            if (parsedTextColor == null) {
                textColor = MiscHelpers.colorInGroup(composer, 1770786546, 2131100767, composer, false);
            } else {
                composer.startReplaceGroup(1770785244);
                composer.endGroup(false);
                textColor = parsedTextColor.value;
            }
            PositionAlignment center = Alignments.CENTER;
            Texts.badge(BoxScopes.INSTANCE.align(empty, center), shortBadgeText, textColor, 0, 0, 0, null, composer, 0, 120);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShowTransportBadgeUpdate(transport, changedFlags, 0);
        }
    }

    /**
     * Draws two lines of text, each starting with a route dot, with a vertical connector behind
     * the dots. The connector runs from the middle of the first line to the middle of the second.
     * Optional subtitle and zoneTitle texts are pushed to the end of their line. Bits 0x1, 0x4 and
     * 0x10 of defaultFlags default the modifier, subtitle and zoneTitle.
     */
    public static final void ShowTextBlock(Modifier2 modifier, String title, String subtitle, String text, String zoneTitle,
            Composer composer, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(-4189024);
        int modifierDefault = defaultFlags & 1;
        Modifier2 actualModifier;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changedFlags | 6;
            actualModifier = modifier;
        } else if ((changedFlags & 6) == 0) {
            actualModifier = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            actualModifier = modifier;
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        int subtitleDefault = defaultFlags & 4;
        String actualSubtitle;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
            actualSubtitle = subtitle;
        } else if ((changedFlags & 0x180) == 0) {
            actualSubtitle = subtitle;
            dirty |= composer.changed(subtitle) ? 256 : 128;
        } else {
            actualSubtitle = subtitle;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(text) ? 2048 : 1024;
        }
        int zoneTitleDefault = defaultFlags & 0x10;
        String actualZoneTitle;
        if (zoneTitleDefault != 0) {
            dirty |= 0x6000;
            actualZoneTitle = zoneTitle;
        } else if ((changedFlags & 0x6000) == 0) {
            actualZoneTitle = zoneTitle;
            dirty |= composer.changed(zoneTitle) ? 16384 : 8192;
        } else {
            actualZoneTitle = zoneTitle;
        }
        // Five slots are tracked: modifier, title, subtitle, text and zoneTitle. When all report
        // unchanged, the masked value is 9362 (0x2492) and the body can be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            if (modifierDefault != 0) {
                actualModifier = empty;
            }
            if (subtitleDefault != 0) {
                actualSubtitle = null;
            }
            if (zoneTitleDefault != 0) {
                actualZoneTitle = null;
            }
            // The current density is read from a composition local and shared by all three size
            // callbacks below.
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.LOCAL_DENSITY);
            // Measured heights of the text column and of both rows size the connecting line.
            Object rememberedColumnHeight = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmptyHolder.EMPTY;
            // Initial heights are 0 for the column and 8 for each row. Until the position
            // callbacks report real sizes, the connector box has zero height.
            MutableValue columnHeight = (MutableValue) (rememberedColumnHeight == emptyMarker
                    ? LayoutHelpers.rememberDpState(0.0F, composer)
                    : rememberedColumnHeight);
            Object rememberedFirstRowHeight = composer.rememberedValue();
            MutableValue firstRowHeight = (MutableValue) (rememberedFirstRowHeight == emptyMarker
                    ? LayoutHelpers.rememberDpState(8.0F, composer)
                    : rememberedFirstRowHeight);
            Object rememberedSecondRowHeight = composer.rememberedValue();
            MutableValue secondRowHeight = (MutableValue) (rememberedSecondRowHeight == emptyMarker
                    ? LayoutHelpers.rememberDpState(8.0F, composer)
                    : rememberedSecondRowHeight);
            PositionAlignment topStart = Alignments.TOP_START;
            BoxMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues boxLocals = composer.currentCompositionLocalMap();
            Modifier2 materializedBox = ComposedModifiers.materializeModifier(composer, actualModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            UiHelpers.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = UiNodeSetters.SET_LOCAL_MAP;
            UiHelpers.set(setLocalMap, composer, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            UiHelpers.set(setKeyHash, composer, boxKeyHashValue);
            NodeCallback nodeCheck = UiNodeSetters.NODE_CHECK;
            UiHelpers.applyCallback(composer, nodeCheck);
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            UiHelpers.set(setModifier, composer, materializedBox);
            // Each size callback is rebuilt when the density reports a change, since it holds the
            // density together with the state it writes; otherwise the remembered callback is
            // reused.
            boolean densityChangedForColumn = composer.changed(density);
            Object columnCallback = composer.rememberedValue();
            if (densityChangedForColumn || columnCallback == emptyMarker) {
                columnCallback = new SizeCaptureAction(density, columnHeight, 12);
                composer.updateRememberedValue(columnCallback);
            }
            // The column fills the full width and reports its size after layout; that measured
            // height later sets the connector's height.
            Modifier2 columnModifier = LayoutModifiers.fillWidthFraction(
                    LayoutCallbacks.onGloballyPositioned(empty, (Function1) columnCallback), 1.0F);
            VerticalArrangement top = Arrangements.TOP;
            ReadableValue columnHeightValue = columnHeight;
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(top, Alignments.START, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues columnLocals = composer.currentCompositionLocalMap();
            Modifier2 materializedColumn = ComposedModifiers.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.set(setMeasurePolicy, composer, columnPolicy);
            UiHelpers.set(setLocalMap, composer, columnLocals);
            LayoutHelpers.updateCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, nodeCheck);
            UiHelpers.set(setModifier, composer, materializedColumn);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            boolean densityChangedForFirstRow = composer.changed(density);
            Object firstRowCallback = composer.rememberedValue();
            if (densityChangedForFirstRow || firstRowCallback == emptyMarker) {
                firstRowCallback = new SizeCaptureAction(density, firstRowHeight, 13);
                composer.updateRememberedValue(firstRowCallback);
            }
            Modifier2 firstRowModifier = LayoutCallbacks.onGloballyPositioned(empty, (Function1) firstRowCallback);
            HorizontalArrangement start = Arrangements.START;
            RowMeasurePolicy firstRowPolicy = RowLayouts.rowMeasurePolicy(start, centerVertically, composer, 48);
            int firstRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues firstRowLocals = composer.currentCompositionLocalMap();
            Modifier2 materializedFirstRow = ComposedModifiers.materializeModifier(composer, firstRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.set(setMeasurePolicy, composer, firstRowPolicy);
            UiHelpers.set(setLocalMap, composer, firstRowLocals);
            LayoutHelpers.updateCompositeKeyHash(firstRowKeyHash, composer, setKeyHash, composer, nodeCheck);
            UiHelpers.set(setModifier, composer, materializedFirstRow);
            RouteMarkers.dot(0, 1, composer, null);
            Spacers.spacer(composer,
                    ViewModifiers.padding(empty, Dimens.dimensionResource(2131166272, composer), 0.0F, 0.0F, 0.0F, 14));
            ReadableValue firstRowHeightValue = firstRowHeight;
            // dirty & 0x70 passes title's slot through. The text line below uses dirty >> 6 &
            // 0x70, which moves bits 10-12 to 4-6, so 2048 becomes 32.
            Texts.body(null, title, 0L, 0, 0, 0, null, composer, dirty & 0x70, 125);
            // Without a subtitle, only an empty replace group is recorded. With one, a weight
            // spacer takes the free width so the subtitle sits at the end of the first line.
            if (actualSubtitle == null) {
                composer.startReplaceGroup(-1019560911);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1019560910);
                Spacers.spacer(composer, new WeightModifier(1.0F, true));
                Texts.body(null, actualSubtitle, ColorResources.colorResource(2131100776, composer), 0, 0, 0, null, composer,
                        0, 121);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            Spacers.spacer(composer,
                    ViewModifiers.padding(empty, 0.0F, Dimens.dimensionResource(2131166272, composer), 0.0F, 0.0F, 13));
            boolean densityChangedForSecondRow = composer.changed(density);
            Object secondRowCallback = composer.rememberedValue();
            MutableValue secondRowState;
            if (!densityChangedForSecondRow && secondRowCallback != emptyMarker) {
                secondRowState = secondRowHeight;
            } else {
                secondRowCallback = new SizeCaptureAction(density, secondRowState = secondRowHeight, 14);
                composer.updateRememberedValue(secondRowCallback);
            }
            Modifier2 secondRowModifier = LayoutCallbacks.onGloballyPositioned(empty, (Function1) secondRowCallback);
            RowMeasurePolicy secondRowPolicy = RowLayouts.rowMeasurePolicy(start, centerVertically, composer, 48);
            int secondRowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues secondRowLocals = composer.currentCompositionLocalMap();
            Modifier2 materializedSecondRow = ComposedModifiers.materializeModifier(composer, secondRowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.set(setMeasurePolicy, composer, secondRowPolicy);
            UiHelpers.set(setLocalMap, composer, secondRowLocals);
            LayoutHelpers.updateCompositeKeyHash(secondRowKeyHash, composer, setKeyHash, composer, nodeCheck);
            UiHelpers.set(setModifier, composer, materializedSecondRow);
            RouteMarkers.dot(0, 1, composer, null);
            Spacers.spacer(composer,
                    ViewModifiers.padding(empty, Dimens.dimensionResource(2131166272, composer), 0.0F, 0.0F, 0.0F, 14));
            ReadableValue secondRowHeightValue = secondRowState;
            Texts.body(null, text, 0L, 0, 0, 0, null, composer, dirty >> 6 & 0x70, 125);
            if (actualZoneTitle == null) {
                composer.startReplaceGroup(-468964902);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-468964901);
                Spacers.spacer(composer, new WeightModifier(1.0F, true));
                Texts.body(null, actualZoneTitle, ColorResources.colorResource(2131100776, composer), 0, 0, 0, null,
                        composer, 0, 121);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
            Modifier2 lineBoxModifier = ViewModifiers.padding(
                    SizeModifiers.height(SizeModifiers.width(empty, Dimens.dimensionResource(2131166272, composer)),
                            ((DpValue) columnHeightValue.getValue()).value),
                    0.0F, ((DpValue) firstRowHeightValue.getValue()).value / 2.0F, 0.0F,
                    ((DpValue) secondRowHeightValue.getValue()).value / 2.0F, 5);
            BoxMeasurePolicy lineBoxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false);
            int lineBoxKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues lineBoxLocals = composer.currentCompositionLocalMap();
            Modifier2 materializedLineBox = ComposedModifiers.materializeModifier(composer, lineBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.set(setMeasurePolicy, composer, lineBoxPolicy);
            UiHelpers.set(setLocalMap, composer, lineBoxLocals);
            LayoutHelpers.updateCompositeKeyHash(lineBoxKeyHash, composer, setKeyHash, composer, nodeCheck);
            UiHelpers.set(setModifier, composer, materializedLineBox);
            // Inside that box, the bar fills the height, has a fixed resource width and is
            // centred, drawn in a resource colour with the default shape.
            Modifier2 connectorModifier = SizeModifiers.width(SizeModifiers.FILL_MAX_HEIGHT,
                    Dimens.dimensionResource(2131166266, composer));
            PositionAlignment center = Alignments.CENTER;
            BoxLayouts.box(UiHelpers.background(BoxScopes.INSTANCE.align(connectorModifier, center),
                    ColorResources.colorResource(2131099733, composer), Texts.DEFAULT_SHAPE), composer, 0);
            // These two calls close the connector box and the outer box. Together with the three
            // earlier node closes, they balance the five nodes opened in this body.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block receives the resolved values after an executing run and the raw
            // ones after a skip, plus defaultFlags so defaults are applied again.
            scope.updateBlock = new ShowTextBlockUpdate(actualModifier, title, actualSubtitle, text, actualZoneTitle,
                    changedFlags, defaultFlags, 2);
        }
    }

    /**
     * Shows a resource image clipped to a rounded shape and clickable only while enabled is true.
     * onClick is passed straight to clickable without being remembered, and the caller's modifier
     * is chained after the clickable. changedFlags comes first in this parameter list.
     */
    public static final void ShowActionButton(int changedFlags, Function0 onClick, Composer composer, Modifier2 modifier,
            boolean enabled) {
        composer.startRestartGroup(510794838);
        int dirty = (composer.changed(enabled) ? 32 : 16) | changedFlags | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ImageProvider painter = Painters.painterResource(2131231014, 0, composer);
            String label = ComposeResources.stringResource(2131952853, composer);
            RoundedShape shape = Shapes.roundedCorner(Dimens.dimensionResource(2131166255, composer));
            ViewModifiers.image(painter, label,
                    Clickables.clickable(ComposeResources.clip(ModifierCompanion.INSTANCE, shape), enabled, null, null,
                            onClick, 14).then(modifier),
                    null, null, 0.0F, null, composer, 8, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShowActionButtonUpdate(modifier, enabled, onClick, changedFlags);
        }
    }

    /**
     * Lays out the trips in a flow row with a fixed spacing between items, handing the list, the
     * Android context and its last trip to the item lambda.
     */
    public static final void ShowTripList(List trips, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1027067185);
        int dirty = (composer.changedInstance(trips) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            // The last trip is looked up once here and passed to the lambda separately from the
            // list.
            Trip lastTrip = (Trip) CollectionUtils.last(trips);
            float spacing = Dimens.dimensionResource(2131166266, composer);
            FlowLayouts.flowRow(null, null, new SpacedArrangement(spacing, true, new SpacingAlignment(5)), null, 0, 0,
                    ComposableLambdas.composableLambda(1936788148, new TripListLambda(trips, context, lastTrip, 0), composer),
                    composer, 1572864, 59);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ListContentUpdate(changedFlags, 2, trips);
        }
    }

    /**
     * Shows a clickable row with an icon, the request text and a trailing image, and drives an
     * edit sheet for searchRequest. The sheet's visibility state is remembered and starts as
     * false. The icon depends on count: more than one selects a different drawable than one, zero
     * or a negative count.
     */
    public static final void ShowSearchRequestDetails(Modifier2 modifier, String requestDetailsString, int count,
            JourneySearchRequest searchRequest, Function0 onDeleteClick, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1516246208);
        int dirty = changedFlags | (composer.changed(requestDetailsString) ? 32 : 16) | (composer.changed(count) ? 256 : 128)
                | (composer.changedInstance(searchRequest) ? 2048 : 1024)
                | (composer.changedInstance(onDeleteClick) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The visibility state is created once and shared by the sheet and the row's click
            // lambda. That lambda is remembered without any change check, which holds because the
            // state object it captures stays the same between runs.
            Object rememberedState = composer.rememberedValue();
            EmptyMarker emptyMarker = ComposerEmptyHolder.EMPTY;
            if (rememberedState == emptyMarker) {
                rememberedState = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            MutableValue sheetVisible = (MutableValue) rememberedState;
            // onDeleteClick's slot is bits 13-15, so 16384 means changed and rebuilds the wrapper
            // handed to the sheet.
            int callbackChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object sheetCallback = composer.rememberedValue();
            if (callbackChanged != 0 || sheetCallback == emptyMarker) {
                sheetCallback = new ActionCallable(29, onDeleteClick);
                composer.updateRememberedValue(sheetCallback);
            }
            // dirty >> 6 moves searchRequest's bits 10-12 to 4-6 (2048 becomes 32) for the sheet's
            // second argument. | 6 gives the state argument the both-bits value these functions
            // use for inputs treated as unchanged.
            SearchSheets.editSearchSheet(sheetVisible, searchRequest, (Function0) sheetCallback, composer,
                    dirty >> 6 & 0x70 | 6);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            Object rememberedOpen = composer.rememberedValue();
            if (rememberedOpen == emptyMarker) {
                rememberedOpen = new EnabledLambda(sheetVisible, 14);
                composer.updateRememberedValue(rememberedOpen);
            }
            Function0 openSheet = (Function0) rememberedOpen;
            ModifierCompanion empty = ModifierCompanion.INSTANCE;
            Modifier2 rowModifier = Clickables.clickable(empty, false, null, null, openSheet, 15).then(modifier);
            RowMeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalValues locals = composer.currentCompositionLocalMap();
            Modifier2 materializedRow = ComposedModifiers.materializeModifier(composer, rowModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UiHelpers.set(UiNodeSetters.SET_MEASURE_POLICY, composer, rowPolicy);
            UiHelpers.set(UiNodeSetters.SET_LOCAL_MAP, composer, locals);
            Integer keyHashValue = keyHash;
            UiHelpers.set(UiNodeSetters.SET_KEY_HASH, composer, keyHashValue);
            UiHelpers.applyCallback(composer, UiNodeSetters.NODE_CHECK);
            UiHelpers.set(UiNodeSetters.SET_MODIFIER, composer, materializedRow);
            Modifier2 iconModifier = SizeModifiers.size(empty, Dimens.dimensionResource(2131166255, composer));
            // count above 1 selects one drawable; any smaller count selects the other. The
            // description and tint stay the same.
            Icons.icon(Painters.painterResource(count > 1 ? 2131231044 : 2131231043, 0, composer),
                    ComposeResources.stringResource(2131951887, composer), iconModifier,
                    ColorResources.colorResource(2131099733, composer), composer, 8, 0);
            Spacers.spacer(composer,
                    ViewModifiers.padding(empty, Dimens.dimensionResource(2131166272, composer), 0.0F, 0.0F, 0.0F, 14));
            Texts.title(null, requestDetailsString, 0L, 0, 0, 0, null, composer, dirty & 0x70, 125);
            long editTint = ColorResources.colorResource(2131099735, composer);
            BlendColorFilter editFilter = new BlendColorFilter(5, editTint);
            ViewModifiers.image(Painters.painterResource(2131230930, 0, composer),
                    ComposeResources.stringResource(2131952222, composer),
                    SizeModifiers.size(
                            ViewModifiers.padding(empty, Dimens.dimensionResource(2131166266, composer), 0.0F, 0.0F, 0.0F, 14),
                            Dimens.dimensionResource(2131166255, composer)),
                    null, null, 0.0F, editFilter, composer, 8, 56);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShowSearchRequestDetailsUpdate(modifier, requestDetailsString, count, searchRequest,
                    onDeleteClick, changedFlags);
        }
    }

    // Maps a transport icon key to its drawable resource, or null when the key is unknown.
    public static final Integer transportIconFor(String str) {
        // The null check is needed because a switch on a null String throws NullPointerException.
        // Matching is exact and case-sensitive, so "Bus" or " bus" also return null.
        if (str != null) {
            switch (str) {
                case "bus":
                    return 2131230915;
                case "walk":
                    return 2131231046;
                case "letbane":
                    return 2131230962;
                case "ferry":
                    return 2131230953;
                case "metro":
                    return 2131230971;
                case "train":
                    return 2131231038;
                case "s-train":
                    return 2131231016;
                default:
                    break;
            }
        }
        return null;
    }
}
