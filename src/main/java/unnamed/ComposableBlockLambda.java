/*
 * Implements one three-argument function object whose behaviour is chosen by the integer kind
 * fixed at construction. This lets one class serve as sixteen numbered blocks plus a default. Each
 * constructor fills the four captured slots in its own argument order, and invoke casts them back
 * according to kind. Invoke also casts the three call arguments, which for most kinds are a scope,
 * the Composer and an int of change bits. Most branches follow one pattern: decide whether to run
 * or skip, read remembered objects from the composer and replace them when their keys change, then
 * emit nodes or call shared view helpers. Kind 13 only writes state and never touches a composer,
 * and kind 15 builds and returns a Modifier instead of Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import dk.valviza.nda.core.auth.UserProfile;
import dk.valviza.nda.repo.model.checkin.PaymentState;
import dk.valviza.nda.repo.model.journey.Product;
import dk.valviza.nda.repo.model.offer.AncillaryOfferPart;
import dk.valviza.nda.repo.model.offer.AnonymousPassengerSpecification;
import dk.valviza.nda.repo.model.offer.Offer;
import dk.valviza.nda.repo.model.offer.OfferStatusCode;
import dk.valviza.nda.repo.model.offer.OfferSummaryResponse;
import dk.valviza.nda.repo.model.offer.Price;
import dk.valviza.nda.repo.model.offer.ProductLegAssociation;
import dk.valviza.nda.repo.model.offer.ProductProperty;
import dk.valviza.nda.repo.model.offer.TextCondition;
import dk.valviza.nda.repo.model.search.Departure;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * All fields are final and set once by a constructor, and the class holds no other state, so one
 * instance can be invoked many times with different arguments.
 */
public final class ComposableBlockLambda implements ComposeFunction3 {
    /**
     * Picks the branch in invoke. Values 0 to 15 select a numbered case, with 12, 14 and 15
     * forwarded to private helpers. Any other value, including 16 and negatives, runs the default
     * offer-card branch.
     */
    public final int kind;

    /**
     * The four captured slots are typed only as Object, and what each holds depends entirely on
     * kind. If a constructor stored values that do not match the kind it set, the casts in invoke
     * throw ClassCastException on first use.
     */
    public final Object captured1;

    public final Object captured2;

    public final Object captured3;

    public final Object captured4;

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Shared constants and all captures are copied into locals before the switch so every
        // branch can use short names.
        int kind = this.kind;
        VerticalArrangement top = Arrangements.TOP;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        EmptyMarker empty = ComposerCompanion.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Only kind 9 reads this flag, and it is never reassigned, so it is always true when
        // passed.
        boolean defaultExecute = true;
        Object captured4 = this.captured4;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        switch (kind) {
            // Kind 0 draws a full-width clickable header and, below it, expandedContent, shown
            // only while expandedState holds true. The slots hold the expanded state, the click
            // callback, the title and the content block, in slot order one to four.
            case 0: {
                MutableState2 expandedState = (MutableState2) captured1;
                ComposeFunction1 onClick = (ComposeFunction1) captured2;
                String title = (String) captured3;
                ComposableContent expandedContent = (ComposableContent) captured4;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // Calling getClass throws NullPointerException for a null scope; the scope is not
                // used otherwise in this branch.
                scope.getClass();
                // The low bit and the bits under 0x11 decide whether to compose or skip. With
                // changed 0 the second argument is true; with changed 16 it is false. When
                // shouldExecute returns false, the else branch calls skipToGroupEnd and emits
                // nothing.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    FillModifier fillWidth = FillModifiers.FILL_MAX_WIDTH;
                    HorizontalAlignment start = Alignments.START;
                    // Outer column with top arrangement, start alignment and full width. The key
                    // hash, local map and materialized modifier are taken before startNode so the
                    // setters can apply them to the new or reused node.
                    ColumnPolicy columnPolicy = ColumnMeasurePolicy.create(top, start, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    SlotTable localMap = composer.slotTable();
                    Modifier2 materialized = ComposeRememberer.materialize(composer, fillWidth);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory constructor = NodeUpdaters.CONSTRUCTOR;
                    composer.startNode();
                    // On the first composition a node is built from the constructor factory; later
                    // compositions reuse the existing node. In both cases the setters that follow
                    // push the current measure policy, locals, key hash and modifier onto it.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
                    ComposeNodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = NodeUpdaters.SET_LOCAL_MAP;
                    ComposeNodeUpdater.set(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
                    ComposeNodeUpdater.set(setKeyHash, composer, keyHashValue);
                    NodeAction verifyNode = NodeUpdaters.VERIFY_NODE;
                    ComposeNodeUpdater.init(composer, verifyNode);
                    NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
                    ComposeNodeUpdater.set(setModifier, composer, materialized);
                    // The click handler is rebuilt only when expandedState or onClick compares as
                    // changed. Otherwise the stored DispatchCallback is reused, so clickable
                    // receives the same instance on each recomposition.
                    boolean clickChanged = composer.changed(expandedState) | composer.changed(onClick);
                    Object clickHandler = composer.rememberedValue();
                    if (clickChanged || clickHandler == empty) {
                        clickHandler = new DispatchCallback(expandedState, onClick, 1);
                        composer.updateRememberedValue(clickHandler);
                    }
                    // The header modifier is the full-width modifier, made clickable with the
                    // remembered handler and then padded by one dimension resource value. The
                    // trailing 15 is passed as given.
                    Modifier2 clickableModifier = ModifierKt.padding(
                            ClickableKt.clickable(fillWidth, false, null, null, (ComposeFunction0) clickHandler, 15),
                            DimensionResources.get(2131166255, composer));
                    // This replace group stays open across the custom layout and is closed by the
                    // endGroup right after it. The inner group opened next is closed at once and
                    // emits nothing.
                    composer.startReplaceGroup(-1003410150);
                    composer.startReplaceGroup(212064437);
                    composer.endGroup(false);
                    // The density is consumed on every pass but reaches DensityHolder only when
                    // that slot is first filled, because the holder is never keyed on density.
                    Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
                    Object densityValue = composer.rememberedValue();
                    if (densityValue == empty) {
                        densityValue = new DensityHolder(density);
                        composer.updateRememberedValue(densityValue);
                    }
                    DensityHolder densityHolder = (DensityHolder) densityValue;
                    // These slots are read one after another with no keys. Adding, removing or
                    // reordering any remember block here shifts which stored object each cast
                    // receives, and the casts fail on the next recomposition.
                    Object holderValue = composer.rememberedValue();
                    if (holderValue == empty) {
                        holderValue = new MutableHolder();
                        composer.updateRememberedValue(holderValue);
                    }
                    MutableHolder mutableHolder = (MutableHolder) holderValue;
                    Object flagValue = composer.rememberedValue();
                    if (flagValue == empty) {
                        flagValue = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(flagValue);
                    }
                    MutableState2 flagState = (MutableState2) flagValue;
                    Object loadingValue = composer.rememberedValue();
                    if (loadingValue == empty) {
                        // The loading callback wraps the same MutableHolder that ContentCallback
                        // receives in the layout call, so both work on one holder that lasts
                        // across recompositions.
                        loadingValue = new LoadingCallback(mutableHolder);
                        composer.updateRememberedValue(loadingValue);
                    }
                    LoadingCallback loadingCallback = (LoadingCallback) loadingValue;
                    Object layoutValue = composer.rememberedValue();
                    if (layoutValue == empty) {
                        // layoutState starts as Unit and is shared by the measure policy and
                        // ContentCallback. It is created once and never replaced.
                        SnapshotState snapshotState = new SnapshotState(unit, EqualityPolicy.NEVER_EQUAL);
                        composer.updateRememberedValue(snapshotState);
                        layoutValue = snapshotState;
                    }
                    MutableState2 layoutState = (MutableState2) layoutValue;
                    // The measure policy is rebuilt when densityHolder is a different instance or
                    // the constant 257 differs from the stored int. densityHolder is itself
                    // remembered once and 257 never varies, so after the first composition this
                    // slot is refilled only if it reads as empty.
                    boolean policyChanged = composer.changedInstance(densityHolder) | composer.changedInt(257);
                    Object policyValue = composer.rememberedValue();
                    if (policyChanged || policyValue == empty) {
                        policyValue = new ContentMeasurePolicy(layoutState, densityHolder, loadingCallback, flagState, 0);
                        composer.updateRememberedValue(policyValue);
                    }
                    MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
                    Object resetValue = composer.rememberedValue();
                    if (resetValue == empty) {
                        // ResetCallback holds the same flagState and loadingCallback passed to the
                        // measure policy, so both act on one flag and one callback.
                        resetValue = new ResetCallback(flagState, loadingCallback, 0);
                        composer.updateRememberedValue(resetValue);
                    }
                    ComposeFunction0 onReset = (ComposeFunction0) resetValue;
                    // The semantics callback depends only on the density holder instance and is
                    // rebuilt when that instance changes.
                    boolean holderChanged = composer.changedInstance(densityHolder);
                    Object semanticsValue = composer.rememberedValue();
                    if (holderChanged || semanticsValue == empty) {
                        semanticsValue = new SemanticsCallback(densityHolder, 0);
                        composer.updateRememberedValue(semanticsValue);
                    }
                    // The custom layout receives three things. The first is the clickable, padded
                    // header modifier with semantics added. The second is a remembered content
                    // lambda holding title, expandedState and the shared layout state, holder and
                    // reset callback. The third is the remembered measure policy, with 48 as the
                    // changed mask.
                    ComposeElements.layout(
                            SemanticsModifiers.semantics(clickableModifier, false, (ComposeFunction1) semanticsValue),
                            ComposableLambdaHelper.rememberLambda(1200550679,
                                    new ContentCallback(layoutState, mutableHolder, onReset, title, expandedState),
                                    composer),
                            measurePolicy, composer, 48);
                    // Closes replace group -1003410150 opened before the layout.
                    composer.endGroup(false);
                    // Expanded content goes in its own replace group. The collapsed branch opens
                    // and closes an empty group under a different key, so each value of
                    // expandedState leaves a distinct, balanced group.
                    if ((Boolean) expandedState.getValue()) {
                        composer.startReplaceGroup(325467308);
                        // All three paddings read the same dimension resource and the top padding
                        // is 0. The trailing 2 is passed to the helper unchanged.
                        float startPadding = DimensionResources.get(2131166255, composer);
                        float endPadding = DimensionResources.get(2131166255, composer);
                        float bottomPadding = DimensionResources.get(2131166255, composer);
                        Modifier2 contentModifier = ModifierKt.paddingWithDefaults(ModifierCompanion.INSTANCE,
                                startPadding, 0.0F, endPadding, bottomPadding, 2);
                        ColumnPolicy contentPolicy = ColumnMeasurePolicy.create(top, start, composer, 0);
                        int contentKeyHash = Long.hashCode(composer.compositeKeyHash);
                        SlotTable contentLocalMap = composer.slotTable();
                        Modifier2 contentMaterialized = ComposeRememberer.materialize(composer, contentModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodeUpdater.set(setMeasurePolicy, composer, contentPolicy);
                        ComposeNodeUpdater.set(setLocalMap, composer, contentLocalMap);
                        // This inner node applies the key hash and verify action through one
                        // helper call, unlike the outer node, which uses separate set and init
                        // calls.
                        NodeKeyHashUpdater.apply(contentKeyHash, composer, setKeyHash, composer, verifyNode);
                        ComposeNodeUpdater.set(setModifier, composer, contentMaterialized);
                        // expandedContent is emitted as the child of this inner column, with 0 as
                        // its change bits.
                        expandedContent.invoke(composer, 0);
                        // The first endGroup(true) closes the inner node and the next
                        // endGroup(false) closes replace group 325467308. They must stay in this
                        // order to keep groups balanced.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(325832488);
                        composer.endGroup(false);
                    }
                    // Closes the outer column node started at the top of this branch, after the
                    // header and any expanded content.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 1 hosts a subcompose layout for lazily measured items. It remembers an item
            // content factory and a subcompose state, optionally wires prefetching, and lays out
            // items with a measure lambda built from the factory and itemMeasurePolicy.
            case 1: {
                PrefetchState prefetchState = (PrefetchState) captured2;
                Modifier2 modifier = (Modifier2) captured3;
                ItemMeasurePolicy itemMeasurePolicy = (ItemMeasurePolicy) captured4;
                MutableState2 itemProviderState = (MutableState2) captured1;
                StateHolder stateHolder = (StateHolder) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                // The content factory and the subcompose state are both remembered with no keys.
                // They are built from the first stateHolder and itemProviderState and kept even if
                // later calls pass different ones. The subcompose state's reuse policy holds that
                // same factory.
                Object factoryValue = composer.rememberedValue();
                if (factoryValue == empty) {
                    factoryValue = new ItemContentFactory(stateHolder, new ItemProviderLambda(itemProviderState, 16));
                    composer.updateRememberedValue(factoryValue);
                }
                ItemContentFactory contentFactory = (ItemContentFactory) factoryValue;
                Object subcomposeValue = composer.rememberedValue();
                if (subcomposeValue == empty) {
                    subcomposeValue = new SubcomposeState(new ItemReusePolicy(contentFactory));
                    composer.updateRememberedValue(subcomposeValue);
                }
                SubcomposeState subcomposeState = (SubcomposeState) subcomposeValue;
                // Prefetch wiring runs only when prefetchState is non-null. The else branch opens
                // and closes an empty group under another key, so both paths leave the group
                // structure balanced.
                if (prefetchState != null) {
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    // A non-null default scheduler is used directly. Only when it is null is a
                    // scheduler looked up on the current View.
                    PrefetchScheduler scheduler = PrefetchSchedulers.DEFAULT;
                    if (scheduler != null) {
                        composer.startReplaceGroup(1345554384);
                    } else {
                        composer.startReplaceGroup(1345603457);
                        View view = (View) composer.consume(AndroidCompositionLocals.LOCAL_VIEW);
                        boolean viewChanged = composer.changed(view);
                        Object schedulerValue = composer.rememberedValue();
                        if (viewChanged || schedulerValue == empty) {
                            // The scheduler is cached as a tag on the View, so blocks composed
                            // into the same view share one instance. Example: the first call finds
                            // no tag, creates a ViewPrefetchScheduler and sets it; a later call on
                            // that view finds and reuses it. A tag of any other type counts as
                            // absent and is overwritten.
                            Object tag = view.getTag(2131362074);
                            PrefetchScheduler existing;
                            if (tag instanceof PrefetchScheduler) {
                                existing = (PrefetchScheduler) tag;
                            } else {
                                existing = null;
                            }
                            if (existing == null) {
                                ViewPrefetchScheduler created = new ViewPrefetchScheduler(view);
                                view.setTag(2131362074, created);
                                schedulerValue = created;
                            } else {
                                schedulerValue = existing;
                            }
                            // Remembering the result means the tag is read again only when the
                            // View instance changes.
                            composer.updateRememberedValue(schedulerValue);
                        }
                        scheduler = (PrefetchScheduler) schedulerValue;
                    }
                    // These two endGroup calls close the scheduler group opened in either branch
                    // and then group 887527095. Group 1743490539 stays open until after the effect
                    // is registered.
                    composer.endGroup(false);
                    composer.endGroup(false);
                    // The disposable effect gets the same four objects as keys that decide when
                    // its lambda is rebuilt. A new prefetchState, factory, subcompose state or
                    // scheduler therefore produces both new keys and a new lambda.
                    Object[] keys = {prefetchState, contentFactory, subcomposeState, scheduler};
                    boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(contentFactory)
                            | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
                    Object effect = composer.rememberedValue();
                    if (keysChanged || effect == empty) {
                        effect = new IndexedLambda(prefetchState, contentFactory, subcomposeState, scheduler, 9);
                        composer.updateRememberedValue(effect);
                    }
                    ComposeElements.disposableEffect(keys, (ComposeFunction1) effect, composer);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1744076749);
                    composer.endGroup(false);
                }
                int prefetchKey = PrefetchDefaults.KEY;
                if (prefetchState != null) {
                    // The prefetch element is added after the caller's modifier. With no
                    // prefetchState, the modifier is used as passed.
                    Modifier2 withPrefetch = modifier.then(new PrefetchModifierElement(prefetchState));
                    if (withPrefetch != null) {
                        modifier = withPrefetch;
                    }
                }
                // The measure lambda is rebuilt when the factory or the item measure policy
                // compares as changed. It is then passed with the subcompose state and final
                // modifier to the layout, with 8 as the mask.
                boolean policyChanged = composer.changed(contentFactory) | composer.changed(itemMeasurePolicy);
                Object policyValue = composer.rememberedValue();
                if (policyChanged || policyValue == empty) {
                    policyValue = new SubcomposeMeasureLambda(10, contentFactory, itemMeasurePolicy);
                    composer.updateRememberedValue(policyValue);
                }
                SubcomposeLayouts.layout(subcomposeState, modifier, (ComposeFunction2) policyValue, composer, 8);
                return unit;
            }
            // Kind 2 renders an account section from the profile. It shows a heading, an email row
            // and a masked row that both call onEditClick, and a header row ending in an edit text
            // button. Below that come a bordered card built from profile and formatter, and a
            // centered column with an action button and a short body text.
            case 2: {
                UserProfile profile = (UserProfile) captured1;
                ComposeFunction0 onEditClick = (ComposeFunction0) captured2;
                DateTimeFormatter formatter = (DateTimeFormatter) captured3;
                ComposeFunction0 onActionClick = (ComposeFunction0) captured4;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // Both info rows below reuse this one icon resource id.
                Integer rowIcon = 2131230951;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // The heading modifier marks the title as a heading for semantics; 0 and 124
                    // are passed through as the helper's masks.
                    ComposeElements.headingText(SemanticsExtensions.heading(modifierCompanion),
                            StringResources.get(2131953420, composer), 0L, 0, 0, 0, null, composer, 0, 124);
                    ComposableLambdaHelper.spacer(2131166255, 0, composer);
                    ComposeUiUtils.infoRow(null, StringResources.get(2131953294, composer), profile.getEmail(), 0, 0,
                            0, 0, null, rowIcon, null, null, false, null, onEditClick, composer, 0, 0, 7929);
                    // The second row shows a fixed placeholder string, not a value read from the
                    // profile. It differs from the email row only in that text, its label and the
                    // mask 384.
                    ComposeUiUtils.infoRow(null, StringResources.get(2131953353, composer),
                            "\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf", 0, 0, 0, 0, null, rowIcon, null,
                            null, false, null, onEditClick, composer, 384, 0, 7929);
                    ComposableLambdaHelper.spacer(2131166269, 0, composer);
                    FillModifier fillWidth = FillModifiers.FILL_MAX_WIDTH;
                    // Header row with start arrangement, top alignment and full width. It holds
                    // the heading, then a weighted spacer that takes the remaining width, which
                    // pushes the edit button to the end.
                    RowPolicy rowPolicy = RowMeasurePolicy.create(Arrangements.START, Alignments.TOP, composer, 0);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    SlotTable localMap = composer.slotTable();
                    Modifier2 materialized = ComposeRememberer.materialize(composer, fillWidth);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory constructor = NodeUpdaters.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeUpdaters.SET_MEASURE_POLICY;
                    ComposeNodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeSetter setLocalMap = NodeUpdaters.SET_LOCAL_MAP;
                    ComposeNodeUpdater.set(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = NodeUpdaters.SET_KEY_HASH;
                    ComposeNodeUpdater.set(setKeyHash, composer, keyHashValue);
                    NodeAction verifyNode = NodeUpdaters.VERIFY_NODE;
                    ComposeNodeUpdater.init(composer, verifyNode);
                    NodeSetter setModifier = NodeUpdaters.SET_MODIFIER;
                    ComposeNodeUpdater.set(setModifier, composer, materialized);
                    ComposeElements.headingText(SemanticsExtensions.heading(modifierCompanion),
                            StringResources.get(2131953373, composer), 0L, 0, 0, 0, null, composer, 0, 124);
                    // A weight of 1 with fill true lets the spacer absorb all width that the
                    // heading and the button do not use.
                    RowSpacers.weightSpacer(composer, new WeightModifier(1.0F, true));
                    ScreenComponents.textButton(null, StringResources.get(2131952219, composer), onEditClick, composer, 0);
                    // Closes the header row node before the spacer and card that follow it.
                    composer.endGroup(true);
                    ComposableLambdaHelper.spacer(2131166255, 0, composer);
                    // The card's border width, border colour and container colour all come from
                    // resources. Its body is a remembered ContentLambda holding profile and
                    // formatter, and 196614 and 8 are passed as masks.
                    BorderStroke border = BorderStrokes.create(DimensionResources.get(2131166250, composer),
                            ColorResources.get(2131100690, composer));
                    CardColors colors = ColorResources.cardColors(ColorResources.get(2131100750, composer), 0L,
                            composer, 14);
                    Cards.card(fillWidth, Shapes.rounded(DimensionResources.get(2131166266, composer)), colors, null,
                            border,
                            ComposableLambdaHelper.rememberLambda(1908086739,
                                    new ContentLambda(18, profile, formatter), composer),
                            composer, 196614, 8);
                    ComposableLambdaHelper.spacer(2131166269, 0, composer);
                    // The bottom column centers its children horizontally and is passed 48 as its
                    // changed mask.
                    ColumnPolicy columnPolicy = ColumnMeasurePolicy.create(top, Alignments.CENTER_HORIZONTALLY,
                            composer, 48);
                    int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
                    SlotTable columnLocalMap = composer.slotTable();
                    Modifier2 columnMaterialized = ComposeRememberer.materialize(composer, fillWidth);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    ComposeNodeUpdater.set(setLocalMap, composer, columnLocalMap);
                    NodeKeyHashUpdater.apply(columnKeyHash, composer, setKeyHash, composer, verifyNode);
                    ComposeNodeUpdater.set(setModifier, composer, columnMaterialized);
                    // The action button runs onActionClick, the only use of the fourth capture in
                    // this branch.
                    ScreenComponents.textButton(null, StringResources.get(2131953184, composer), onActionClick,
                            composer, 0);
                    ComposableLambdaHelper.spacer(2131166272, 0, composer);
                    ComposeElements.bodyText(null, StringResources.get(2131953281, composer),
                            ColorResources.get(2131100776, composer), 0, 0, 3, null, composer, 0, 89);
                    // Closes the centered column; no node from this branch is left open.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 3 places a lazy column inside a full-width box. Its item content is an
            // IndexedLambda over the passenger list and specification, with onChange and onDone
            // passed through. The specification comes from captured3 and onChange from captured2.
            case 3: {
                List passengers = (List) captured1;
                AnonymousPassengerSpecification specification = (AnonymousPassengerSpecification) captured3;
                ComposeFunction1 onChange = (ComposeFunction1) captured2;
                ComposeFunction0 onDone = (ComposeFunction0) captured4;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    FillModifier fillWidth = FillModifiers.FILL_MAX_WIDTH;
                    MeasurePolicy boxPolicy = BoxMeasurePolicy.create(Alignments.TOP_START, false);
                    int keyHash = Long.hashCode(composer.compositeKeyHash);
                    SlotTable localMap = composer.slotTable();
                    Modifier2 materialized = ComposeRememberer.materialize(composer, fillWidth);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    NodeFactory constructor = NodeUpdaters.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.set(NodeUpdaters.SET_MEASURE_POLICY, composer, boxPolicy);
                    ComposeNodeUpdater.set(NodeUpdaters.SET_LOCAL_MAP, composer, localMap);
                    Integer keyHashValue = keyHash;
                    ComposeNodeUpdater.set(NodeUpdaters.SET_KEY_HASH, composer, keyHashValue);
                    ComposeNodeUpdater.init(composer, NodeUpdaters.VERIFY_NODE);
                    ComposeNodeUpdater.set(NodeUpdaters.SET_MODIFIER, composer, materialized);
                    // The list content is rebuilt when the passenger list or specification is a
                    // different instance, or when either callback compares as changed; otherwise
                    // the stored IndexedLambda is reused.
                    boolean listChanged = composer.changedInstance(passengers) | composer.changedInstance(specification)
                            | composer.changed(onChange) | composer.changed(onDone);
                    Object listContent = composer.rememberedValue();
                    if (listChanged || listContent == empty) {
                        listContent = new IndexedLambda(passengers, specification, onChange, onDone, 26);
                        composer.updateRememberedValue(listContent);
                    }
                    LazyLists.lazyColumn(null, null, null, null, null, null, false, null, (ComposeFunction1) listContent,
                            composer, 0, 511);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 4 switches between two preference views on the boolean first argument. Store,
            // option state, error state and loading state are read from slots two, one, three and
            // four.
            case 4: {
                PreferencesStore store = (PreferencesStore) captured2;
                MutableState2 optionState = (MutableState2) captured1;
                MutableState2 errorState = (MutableState2) captured3;
                ReadableState loadingState = (MutableState2) captured4;
                boolean enabled = (Boolean) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // When the caller left the low bits unset, they are filled in: 4 if the boolean
                // differs from the stored one, else 2. Example: changed 0 with a new value becomes
                // 4, and 4 & 0x13 is 4, not 18, so the block runs.
                if ((changed & 6) == 0) {
                    changed |= composer.changedBoolean(enabled) ? 4 : 2;
                }
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    // Each branch opens its own replace group with a distinct key, and each
                    // remembers a callback of a different type.
                    if (enabled) {
                        composer.startReplaceGroup(133294330);
                        boolean storeChanged = composer.changedInstance(store);
                        Object callback = composer.rememberedValue();
                        if (storeChanged || callback == empty) {
                            // ToggleCallback holds store and errorState and is rebuilt only when
                            // store is a new instance.
                            callback = new ToggleCallback(store, errorState, 0);
                            composer.updateRememberedValue(callback);
                        }
                        PreferenceViews.enabledContent((ComposeFunction0) callback, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(133623612);
                        // loading is read from state on every pass and handed to the disabled
                        // view. The ApiCall callback is keyed only on store, so it keeps the
                        // option, error and loading states it was built with.
                        boolean loading = (Boolean) loadingState.getValue();
                        boolean storeChanged = composer.changedInstance(store);
                        Object callback = composer.rememberedValue();
                        if (storeChanged || callback == empty) {
                            ApiCall apiCall = new ApiCall(store, optionState, errorState, loadingState, 0);
                            composer.updateRememberedValue(apiCall);
                            callback = apiCall;
                        }
                        PreferenceViews.disabledContent(optionState, loading, (ComposeFunction0) callback, composer, 6);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 5 renders the bike parking map. It flattens every station's door locks into one
            // list and turns the location result into a position or null. It also reads an offset
            // and passes remembered references to the view model's selectStation, selectDoor and
            // clearSelection methods.
            case 5: {
                BikeParkingViewModel viewModel = (BikeParkingViewModel) captured2;
                SnapshotState stationsState = viewModel.stations;
                MapState mapState = (MapState) captured3;
                ReadableState locationState = (MutableState2) captured1;
                ReadableState offsetState = (MutableState2) captured4;
                BoxContentScope scope = (BoxContentScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    List stations = (List) stationsState.getValue();
                    Iterable stationItems = (Iterable) stationsState.getValue();
                    // Door locks are collected in station order into one flat list. Two stations
                    // with 2 and 3 locks give a list of 5.
                    ArrayList doorLocks = new ArrayList<>();
                    for (ParkingStation station : (Iterable<ParkingStation>) stationItems) {
                        CollectionUtils.addAll(doorLocks, station.doorLocks);
                    }
                    LocationResult location = (LocationResult) locationState.getValue();
                    GeoPosition position;
                    // Found and approximate results both supply a position and unavailable gives
                    // null. Any other result type reaches noWhenBranchMatched.
                    if (location instanceof LocationFound) {
                        position = ((LocationFound) location).position;
                    } else if (location instanceof LocationApproximate) {
                        position = ((LocationApproximate) location).position;
                    } else {
                        if (!(location instanceof LocationUnavailable)) {
                            KotlinErrors.noWhenBranchMatched();
                            return null;
                        }
                        position = null;
                    }
                    // The offset state holds a wrapped dimension value, and only its raw float
                    // reaches the map.
                    float offset = ((DpValue) offsetState.getValue()).value;
                    // Each of the three method references is keyed only on the view model
                    // instance. They are rebuilt together when a different view model is captured
                    // and otherwise reused, so the map gets the same callback objects across
                    // recompositions.
                    boolean selectStationChanged = composer.changedInstance(viewModel);
                    Object selectStation = composer.rememberedValue();
                    if (selectStationChanged || selectStation == empty) {
                        FunctionRef1 reference = new FunctionRef1(1, viewModel, BikeParkingViewModel.class,
                                "selectStation", "selectStation(Ldk/valviza/nda/core/bikeparking/models/Station;)V", 0, 1);
                        composer.updateRememberedValue(reference);
                        selectStation = reference;
                    }
                    ComposeFunction1 onStationSelected = (ComposeFunction1) (KFunctionReference) selectStation;
                    boolean selectDoorChanged = composer.changedInstance(viewModel);
                    Object selectDoor = composer.rememberedValue();
                    if (selectDoorChanged || selectDoor == empty) {
                        FunctionRef2 reference = new FunctionRef2(2, viewModel, BikeParkingViewModel.class,
                                "selectDoor",
                                "selectDoor(Ldk/valviza/nda/core/bikeparking/models/Station;Ldk/valviza/nda/core/bikeparking/models/DoorLock;)V",
                                0, 1);
                        composer.updateRememberedValue(reference);
                        selectDoor = reference;
                    }
                    ComposeFunction2 onDoorSelected = (ComposeFunction2) (KFunctionReference) selectDoor;
                    boolean clearChanged = composer.changedInstance(viewModel);
                    Object clearSelection = composer.rememberedValue();
                    if (clearChanged || clearSelection == empty) {
                        FunctionRef0 reference = new FunctionRef0(0, viewModel, BikeParkingViewModel.class,
                                "clearSelection", "clearSelection()V", 0, 3);
                        composer.updateRememberedValue(reference);
                        clearSelection = reference;
                    }
                    // The map receives the station list read from state, not the flattened
                    // iterable, alongside the separate door lock list; 32768 is passed as the
                    // mask.
                    BikeParkingMap.render(stations, doorLocks, position, offset, mapState, onStationSelected,
                            onDoorSelected, (ComposeFunction0) (KFunctionReference) clearSelection, composer, 32768);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 6 shows one status screen chosen by the screen state held in captured1, with
            // activity, controller and actions in slots two to four.
            case 6: {
                Activity activity = (Activity) captured2;
                ScreenController controller = (ScreenController) captured3;
                ScreenActions actions = (ScreenActions) captured4;
                ReadableState screenState = (MutableState2) captured1;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ScreenState value = (ScreenState) screenState.getValue();
                    // Initial shows the request content with a callback holding activity and
                    // controller. Loading and Idle both show the loading content, and Denied and
                    // Granted pass actions to their own views. Any other state throws from
                    // unexpectedBranch.
                    if (ObjectUtils.areEqual(value, ScreenStateInitial.INSTANCE)) {
                        composer.startReplaceGroup(-1993599299);
                        // The request callback is rebuilt only when activity or controller is a
                        // different instance.
                        boolean keysChanged = composer.changedInstance(activity) | composer.changedInstance(controller);
                        Object callback = composer.rememberedValue();
                        if (keysChanged || callback == empty) {
                            callback = new ActivityLambda(17, activity, controller);
                            composer.updateRememberedValue(callback);
                        }
                        StatusScreens.requestContent((ComposeFunction0) callback, composer, 0);
                        composer.endGroup(false);
                    } else if (ObjectUtils.areEqual(value, ScreenStateLoading.INSTANCE)) {
                        composer.startReplaceGroup(-1993593950);
                        StatusScreens.loadingContent(0, composer);
                        composer.endGroup(false);
                    } else if (ObjectUtils.areEqual(value, ScreenStateDenied.INSTANCE)) {
                        composer.startReplaceGroup(-1993591236);
                        StatusScreens.deniedContent(actions, composer, 0);
                        composer.endGroup(false);
                    } else if (ObjectUtils.areEqual(value, ScreenStateGranted.INSTANCE)) {
                        composer.startReplaceGroup(-1993587947);
                        StatusScreens.grantedContent(actions, composer, 0);
                        composer.endGroup(false);
                    } else {
                        // Idle is matched by type rather than by equality with a single instance,
                        // so any ScreenStateIdle value takes this branch.
                        if (!(value instanceof ScreenStateIdle)) {
                            throw ComposeErrors.unexpectedBranch(-1993600904, composer, false);
                        }
                        composer.startReplaceGroup(-1993584798);
                        StatusScreens.loadingContent(0, composer);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 7 forwards context, both strings and the payment state to the shared payment
            // content. The state sits in captured2 and the first string in captured3, so the slot
            // order differs from the call order.
            case 7: {
                Context context = (Context) captured1;
                String primaryText = (String) captured3;
                PaymentState state = (PaymentState) captured2;
                String secondaryText = (String) captured4;
                ColumnScope2 scope = (ColumnScope2) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ComposeUiUtils.paymentContent(context, primaryText, state, secondaryText, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 8 forwards the product, the time and two click callbacks, in slot order, to the
            // product card.
            case 8: {
                Product product = (Product) captured1;
                OffsetDateTime time = (OffsetDateTime) captured2;
                ComposeFunction0 onFirstClick = (ComposeFunction0) captured3;
                ComposeFunction0 onSecondClick = (ComposeFunction0) captured4;
                ColumnScope2 scope = (ColumnScope2) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ProductViews.productCard(product, time, onFirstClick, onSecondClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 9 renders a labelled field. It asks labelProvider for the label inside the
            // current composer, logs an error for a blank label, and hands label, field scope,
            // content and onClick to the default renderer.
            case 9: {
                ComposeFunction2 labelProvider = (ComposeFunction2) captured1;
                FieldScope fieldOwner = (FieldScope) captured2;
                ComposeFunction3 content = (ComposeFunction3) captured3;
                ComposeFunction0 onClick = (ComposeFunction0) captured4;
                FieldContentScope fieldScope = (FieldContentScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // When unset, the field scope's change bits are filled in as 4 if it compares as
                // changed and 2 otherwise, using equality-based changed rather than the boolean
                // check in kind 4.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(fieldScope) ? 4 : 2;
                }
                // When the bits under 0x13 equal 18 the second argument is false; otherwise it is
                // defaultExecute.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) == 18 ? false : defaultExecute)) {
                    String label = (String) labelProvider.invoke(composer, 0);
                    // A blank label is only logged; rendering still continues with that label.
                    if (StringUtils.isBlank(label)) {
                        Logger.error("Label must not be blank");
                    }
                    fieldOwner.getClass();
                    // The field scope's change bits move up nine places into the renderer's mask.
                    // Changed 4 becomes 2048, which is 0x800 and survives the 0x1c00 mask, while
                    // the low bit 1 becomes 512 and is dropped.
                    LabelledFieldRenderer.DEFAULT.render(label, Boolean.TRUE, fieldScope, content, onClick, composer,
                            changed << 9 & 0x1c00);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 10 adds a spacer and a messages row only when the departure has messages. The
            // row is labelled with a string resource and given the message count.
            case 10: {
                Departure departure = (Departure) captured2;
                Context context = (Context) captured3;
                Activity activity = (Activity) captured4;
                MutableState2 messagesState = (MutableState2) captured1;
                ColumnScope2 scope = (ColumnScope2) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    if (!departure.getMessages().isEmpty()) {
                        composer.startReplaceGroup(-1754822763);
                        ComposableLambdaHelper.spacer(2131166281, 0, composer);
                        String string = context.getString(2131951960);
                        string.getClass();
                        int size = departure.getMessages().size();
                        // The click callback holds activity and messagesState but is rebuilt only
                        // for a different activity; a new messagesState object alone does not
                        // rebuild it.
                        boolean activityChanged = composer.changedInstance(activity);
                        Object callback = composer.rememberedValue();
                        if (activityChanged || callback == empty) {
                            callback = new MessagesClickLambda(activity, messagesState, 1);
                            composer.updateRememberedValue(callback);
                        }
                        MessageViews.messagesRow(string, size, (ComposeFunction0) callback, composer, 0);
                        composer.endGroup(false);
                    } else {
                        // With no messages, an empty group is still opened and closed under its
                        // own key.
                        composer.startReplaceGroup(-1754245202);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 11 renders search output by state. Empty and error each show a padded message,
            // recent shows the recent list, and results shows the result list. Any other state
            // throws.
            case 11: {
                ReadableState searchState = (ReadableState) captured1;
                ComposeFunction2 onItemClick = (ComposeFunction2) captured2;
                SearchCallback searchCallback = (SearchCallback) captured3;
                ReadableState recentState = (ReadableState) captured4;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    SearchState value = (SearchState) searchState.getValue();
                    if (ObjectUtils.areEqual(value, SearchStateEmpty.INSTANCE)) {
                        composer.startReplaceGroup(-1059271112);
                        ComposeElements.bodyText(
                                ModifierKt.padding(modifierCompanion, DimensionResources.get(2131166281, composer)),
                                StringResources.get(2131951965, composer), 0L, 0, 0, 0, null, composer, 0, 124);
                        composer.endGroup(false);
                    } else if (ObjectUtils.areEqual(value, SearchStateError.INSTANCE)) {
                        composer.startReplaceGroup(-1059262729);
                        ComposeElements.bodyText(
                                ModifierKt.padding(modifierCompanion, DimensionResources.get(2131166281, composer)),
                                StringResources.get(2131951964, composer), 0L, 0, 0, 0, null, composer, 0, 124);
                        composer.endGroup(false);
                    } else if (ObjectUtils.areEqual(value, SearchStateRecent.INSTANCE)) {
                        composer.startReplaceGroup(-1059254257);
                        // Recent items come from recentState, which is read only in this branch.
                        List recentItems = (List) recentState.getValue();
                        boolean clickChanged = composer.changed(onItemClick);
                        Object callback = composer.rememberedValue();
                        if (clickChanged || callback == empty) {
                            // Recent item clicks go through a lambda built from onItemClick alone,
                            // while result clicks below also capture searchCallback.
                            callback = new ItemClickLambda(3, onItemClick);
                            composer.updateRememberedValue(callback);
                        }
                        ComposeNodeUpdater.recentList(recentItems, (ComposeFunction1) callback, composer, 0);
                        composer.endGroup(false);
                    } else {
                        if (!(value instanceof SearchStateResults)) {
                            throw ComposeErrors.unexpectedBranch(-1059272122, composer, false);
                        }
                        composer.startReplaceGroup(-1059245941);
                        // The results list is carried by the state value itself, so new results
                        // arrive as a new SearchStateResults rather than through another capture.
                        ArrayList results = ((SearchStateResults) value).results;
                        boolean keysChanged = composer.changedInstance(searchCallback) | composer.changed(onItemClick);
                        Object callback = composer.rememberedValue();
                        if (keysChanged || callback == empty) {
                            callback = new ResultClickLambda(29, searchCallback, onItemClick);
                            composer.updateRememberedValue(callback);
                        }
                        ComposeNodeUpdater.resultList(results, (ComposeFunction1) callback, composer, 0);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12:
                return renderSection(first, second, third);
            // Kind 13 is a plain callback, not a composable. It stores two ints and a flag into
            // the captured holders and then marks updatedState.
            case 13: {
                IntValue firstIndex = (IntValue) captured2;
                IntValue secondIndex = (IntValue) captured3;
                MutableState2 flagState = (MutableState2) captured1;
                MutableState2 updatedState = (MutableState2) captured4;
                int firstValue = (Integer) first;
                int secondValue = (Integer) second;
                // Unboxing the two ints and the getClass on flag all happen before any write, so a
                // null argument throws and leaves all four holders untouched.
                Boolean flag = (Boolean) third;
                flag.getClass();
                firstIndex.setIntValue(firstValue);
                secondIndex.setIntValue(secondValue);
                flagState.setValue(flag);
                // updatedState is written last, after both indices and the flag, and is always set
                // to TRUE whatever the flag's value.
                updatedState.setValue(Boolean.TRUE);
                return unit;
            }
            case 14:
                return renderTimeRange(first, second, third);
            case 15:
                return cursorModifier(first, second, third);
            // Every kind not matched above renders one ancillary offer card. It finds the product
            // for the offer's first ancillary part, then derives the name, condition text, price,
            // legal text, disclaimer, selection and sold-out status. These go to the card with a
            // toggle callback.
            default: {
                Offer offer = (Offer) captured1;
                BookingFulfillmentViewModel viewModel = (BookingFulfillmentViewModel) captured2;
                ReadableState selectedState = (ReadableState) captured3;
                ReadableState summaryState = (ReadableState) captured4;
                ColumnScope2 scope = (ColumnScope2) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    List<AncillaryOfferPart> ancillaryOfferParts = offer.getAncillaryOfferParts();
                    AncillaryOfferPart part;
                    List<ProductLegAssociation> products;
                    ProductLegAssociation association;
                    String productId;
                    Iterable offerProducts;
                    dk.valviza.nda.repo.model.offer.Product product;
                    // The product id comes from the first ancillary part's first product
                    // association. The loop then scans the offer's products for the first whose
                    // code value equals that id. A null at any step, or no match, leaves product
                    // null. Example: id P2 with products coded P1 and P2 picks the second.
                    if (ancillaryOfferParts != null
                            && (part = (AncillaryOfferPart) CollectionUtils.firstOrNull(ancillaryOfferParts)) != null
                            && (products = part.getProducts()) != null
                            && (association = (ProductLegAssociation) CollectionUtils.firstOrNull(products)) != null
                            && (productId = association.getProductId()) != null
                            && (offerProducts = offer.getProducts()) != null) {
                        Iterator iterator = offerProducts.iterator();
                        Object candidate;
                        // The loop ends with candidate null when the iterator runs out, or with
                        // the first product whose code value matches.
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!ObjectUtils.areEqual(
                                ((dk.valviza.nda.repo.model.offer.Product) candidate).getCode().getValue(), productId));
                        product = (dk.valviza.nda.repo.model.offer.Product) candidate;
                    } else {
                        product = null;
                    }
                    ComposeElements.titleText(null, StringResources.get(2131954265, composer),
                            ColorResources.get(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                    ComposableLambdaHelper.spacer(2131166283, 0, composer);
                    String disclaimerText;
                    // The disclaimer is only shown when the summary, if any, belongs to this offer
                    disclaimer: {
                        // Without selection there is never a disclaimer, and with selection but no
                        // summary the product's disclaimer is used. A summary with no offer counts
                        // as a null id, so it never matches an offer whose own id is non-null.
                        if ((Boolean) selectedState.getValue()) {
                            if ((OfferSummaryResponse) summaryState.getValue() != null) {
                                OfferSummaryResponse value = (OfferSummaryResponse) summaryState.getValue();
                                Offer summaryOffer;
                                String offerId;
                                if (value != null && (summaryOffer = value.getOffer()) != null) {
                                    offerId = summaryOffer.getOfferId();
                                } else {
                                    offerId = null;
                                }
                                if (!ObjectUtils.areEqual(offerId, offer.getOfferId())) {
                                    disclaimerText = null;
                                    break disclaimer;
                                }
                            }
                            ProductProperty productProperty;
                            if (product != null && (productProperty = product.getProductProperty()) != null) {
                                disclaimerText = productProperty.getDisclaimerText();
                            } else {
                                disclaimerText = null;
                            }
                        } else {
                            disclaimerText = null;
                        }
                    }
                    String name;
                    // A missing product or a missing name shows a dash.
                    if (product == null || (name = product.getName()) == null) {
                        name = "-";
                    }
                    ProductProperty productProperty;
                    List<TextCondition> conditions;
                    TextCondition condition;
                    String text;
                    // Condition text is the text of the first condition in the product property; a
                    // null anywhere along that chain shows a dash.
                    if (product == null || (productProperty = product.getProductProperty()) == null
                            || (conditions = productProperty.getConditions()) == null
                            || (condition = (TextCondition) CollectionUtils.firstOrNull(conditions)) == null
                            || (text = condition.getText()) == null) {
                        text = "-";
                    }
                    List<AncillaryOfferPart> priceParts = offer.getAncillaryOfferParts();
                    AncillaryOfferPart pricePart;
                    Price price;
                    int amount;
                    // Only the first ancillary part's price counts. With no parts, no first part
                    // or no price, the amount is 0.
                    if (priceParts != null
                            && (pricePart = (AncillaryOfferPart) CollectionUtils.firstOrNull(priceParts)) != null
                            && (price = pricePart.getPrice()) != null) {
                        amount = price.getAmount();
                    } else {
                        amount = 0;
                    }
                    ProductProperty legalProperty;
                    String legalText;
                    // Legal text stays null rather than a dash when the product or its property is
                    // missing, unlike name and condition text.
                    if (product != null && (legalProperty = product.getProductProperty()) != null) {
                        legalText = legalProperty.getLegalText();
                    } else {
                        legalText = null;
                    }
                    // Selection is read again here for the card, apart from its use in the
                    // disclaimer check.
                    boolean selected = (Boolean) selectedState.getValue();
                    List defaultItems = OfferDefaults.ITEMS;
                    Collection statusParts = offer.getAncillaryOfferParts();
                    boolean soldOut;
                    // Sold out when there are parts and every one of them is sold out
                    soldOutCheck: {
                        available: {
                            // The parts list is read twice: the first read only checks that it is
                            // non-empty, and the loop walks the second. Example: statuses SOLD_OUT
                            // and SOLD_OUT give true, any part with another code gives false, and
                            // a null or empty list gives false.
                            if (statusParts != null && !statusParts.isEmpty()) {
                                List<AncillaryOfferPart> checkedParts = offer.getAncillaryOfferParts();
                                if (checkedParts != null) {
                                    if (!checkedParts.isEmpty()) {
                                        Iterator<AncillaryOfferPart> iterator = checkedParts.iterator();
                                        while (iterator.hasNext()) {
                                            if (iterator.next().getStatus().getCode() != OfferStatusCode.SOLD_OUT) {
                                                break available;
                                            }
                                        }
                                    }
                                    soldOut = true;
                                    break soldOutCheck;
                                }
                            }
                        }
                        soldOut = false;
                    }
                    // The toggle lambda is rebuilt when the view model is a different instance or
                    // selectedState compares as changed.
                    boolean toggleChanged = composer.changedInstance(viewModel) | composer.changed(selectedState);
                    Object onToggle = composer.rememberedValue();
                    if (toggleChanged || onToggle == empty) {
                        onToggle = new OfferToggleLambda(26, viewModel, selectedState);
                        composer.updateRememberedValue(onToggle);
                    }
                    ScreenComponents.ancillaryOfferCard(name, text, amount, legalText, disclaimerText, selected,
                            soldOut, (ComposeFunction0) onToggle, composer, 0, 0);
                    ComposableLambdaHelper.spacer(2131166284, 0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds a kind 9 block, with the label provider, field scope, content and click callback
     * stored in slots one to four in order.
     */
    public ComposableBlockLambda(ComposeFunction2 captured1, FieldScope captured2, ComposeFunction3 captured3,
            ComposeFunction0 captured4) {
        this.kind = 9;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    /**
     * The caller chooses kind. The state goes to captured1 and the other three values go to slots
     * two to four in argument order.
     */
    public ComposableBlockLambda(int kind, MutableState2 state, Object captured2, Object captured3, Object captured4) {
        this.kind = kind;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured1 = state;
    }

    /**
     * The caller chooses kind. The second and third arguments are swapped, so the third fills
     * captured2 and the second fills captured3; the trailing boolean is not stored.
     */
    public ComposableBlockLambda(int kind, Object captured1, Object captured3, Object captured2, Object captured4,
            boolean overloadMarker) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured2 = captured2;
        this.captured4 = captured4;
    }

    /**
     * The caller chooses kind. firstState goes to captured1 and lastState to captured4, with the
     * two other values in slots two and three.
     */
    public ComposableBlockLambda(int kind, MutableState2 firstState, MutableState2 lastState, Object captured2,
            Object captured3) {
        this.kind = kind;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured1 = firstState;
        this.captured4 = lastState;
    }

    /**
     * Builds a kind 4 block. store goes to captured2 and the three states to slots one, three and
     * four, matching the casts in that case.
     */
    public ComposableBlockLambda(PreferencesStore captured2, MutableState2 captured1, MutableState2 captured3,
            MutableState2 captured4) {
        this.kind = 4;
        this.captured2 = captured2;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    /**
     * Here kind comes last, and each of the four values goes to the slot of the same number.
     */
    public ComposableBlockLambda(Object captured1, Object captured2, Object captured3, Object captured4, int kind) {
        this.kind = kind;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
    }

    /**
     * Builds a kind 12 block for renderSection. The string is the last parameter but is stored in
     * captured3, and the dismiss callback goes to captured4.
     */
    public ComposableBlockLambda(ArrayList captured1, ComposeFunction1 captured2, ComposeFunction0 captured4,
            String captured3) {
        this.kind = 12;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured4 = captured4;
        this.captured3 = captured3;
    }

    /**
     * Shows the captured items in a lazy column. Its content is an IndexedLambda taking items,
     * onDismiss, onSelect and title in that order. It is rebuilt when the item list instance,
     * either callback or the title changes; otherwise the remembered one is reused.
     */
    private final Object renderSection(Object first, Object second, Object third) {
        ArrayList items = (ArrayList) this.captured1;
        ComposeFunction1 onSelect = (ComposeFunction1) this.captured2;
        ComposeFunction0 onDismiss = (ComposeFunction0) this.captured4;
        String title = (String) this.captured3;
        ContentScope scope = (ContentScope) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            boolean listChanged = composer.changedInstance(items) | composer.changed(onSelect)
                    | composer.changed(onDismiss) | composer.changed(title);
            Object listContent = composer.rememberedValue();
            if (listChanged || listContent == ComposerCompanion.EMPTY) {
                listContent = new IndexedLambda(items, onDismiss, onSelect, title, 15);
                composer.updateRememberedValue(listContent);
            }
            LazyLists.lazyColumn(null, null, null, null, null, null, false, null, (ComposeFunction1) listContent,
                    composer, 0, 511);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a date range from the captured start and end with their click callbacks. The extra
     * callback is a SimpleLambda remembered with no keys, so it is made once and reused for as
     * long as this slot exists.
     */
    private final Object renderTimeRange(Object first, Object second, Object third) {
        OffsetDateTime start = (OffsetDateTime) this.captured1;
        OffsetDateTime end = (OffsetDateTime) this.captured2;
        ComposeFunction0 onStartClick = (ComposeFunction0) this.captured3;
        ComposeFunction0 onEndClick = (ComposeFunction0) this.captured4;
        ContentScope scope = (ContentScope) first;
        Composer composer = (Composer) second;
        int changed = (Integer) third;
        scope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Object callback = composer.rememberedValue();
            // Only an empty slot triggers creation here; there is no key that could replace the
            // stored lambda later.
            if (callback == ComposerCompanion.EMPTY) {
                callback = new SimpleLambda(26);
                composer.updateRememberedValue(callback);
            }
            DateRangeViews.dateRange(start, end, (ComposeFunction0) callback, onStartClick, onEndClick, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns a modifier that draws the cursor when the field can show one, or the plain companion
     * modifier otherwise. All work sits inside replace group -84507373, which is closed just
     * before returning.
     */
    private final Object cursorModifier(Object first, Object second, Object third) {
        CursorBrush brush = (CursorBrush) this.captured1;
        TextInputState inputState = (TextInputState) this.captured2;
        TextValue textValue = (TextValue) this.captured3;
        OffsetMapping offsetMapping = (OffsetMapping) this.captured4;
        Modifier2 modifier = (Modifier2) first;
        Composer composer = (Composer) second;
        ((Integer) third).getClass();
        composer.startReplaceGroup(-84507373);
        // The animation state is keyed on the blink setting read from the local, so toggling that
        // setting creates a new CursorAnimationState.
        boolean blinkEnabled = (Boolean) composer.consume(CompositionLocals.LOCAL_CURSOR_BLINK_ENABLED);
        boolean blinkChanged = composer.changedBoolean(blinkEnabled);
        Object animationValue = composer.rememberedValue();
        EmptyMarker empty = ComposerCompanion.EMPTY;
        if (blinkChanged || animationValue == empty) {
            animationValue = new CursorAnimationState(blinkEnabled);
            composer.updateRememberedValue(animationValue);
        }
        CursorAnimationState animationState = (CursorAnimationState) animationValue;
        // 16L is the value of an unspecified color, which draws no cursor
        int brushVisible = brush instanceof SolidBrush && ((SolidBrush) brush).color == 16L ? 0 : 1;
        Modifier2 result;
        // All four must hold: the window is focused, the input has focus, the selection is
        // collapsed, and the brush is visible. A solid brush of colour value 16 fails the last
        // test, and so does a selection that is not collapsed.
        if (((WindowInfoImpl) (WindowInfo) composer.consume(CompositionLocals.LOCAL_WINDOW_INFO)).isWindowFocused()
                && inputState.hasFocus() && TextRange.isCollapsed(textValue.selection) && brushVisible != 0) {
            composer.startReplaceGroup(-707487962);
            AnnotatedText text = textValue.text;
            long selection = textValue.selection;
            TextRange range = new TextRange(selection);
            boolean stateChanged = composer.changedInstance(animationState);
            Object blinkEffect = composer.rememberedValue();
            if (stateChanged || blinkEffect == empty) {
                blinkEffect = new CursorBlinkLambda(animationState, null, 16);
                composer.updateRememberedValue(blinkEffect);
            }
            // The effect is passed the text and a TextRange of the selection as keys, so editing
            // the text or moving the selection gives it new keys.
            ComposeElements.launchedEffect(text, range, (ComposeFunction2) blinkEffect, composer);
            // The draw lambda is rebuilt when any of its five inputs changes: the animation state,
            // the offset mapping, the text value, the input state or the brush.
            boolean drawChanged = composer.changedInstance(animationState) | composer.changedInstance(offsetMapping)
                    | composer.changed(textValue) | composer.changedInstance(inputState) | composer.changed(brush);
            Object drawValue = composer.rememberedValue();
            if (drawChanged || drawValue == empty) {
                CursorDrawLambda drawLambda = new CursorDrawLambda(animationState, offsetMapping, textValue,
                        inputState, brush, 19);
                composer.updateRememberedValue(drawLambda);
                drawValue = drawLambda;
            }
            result = DrawModifiers.drawWithContent(modifier, (ComposeFunction1) drawValue);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(-705473241);
            composer.endGroup(false);
            // This branch returns the companion modifier, not the incoming one, so nothing from
            // the argument is carried into the result.
            result = ModifierCompanion.INSTANCE;
        }
        // Closes group -84507373 after either branch, so the method always leaves the composer's
        // groups balanced.
        composer.endGroup(false);
        return result;
    }
}
