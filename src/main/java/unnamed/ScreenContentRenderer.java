/*
 * A Compose-style content lambda that draws one of five settings or debug screen fragments, chosen
 * by index. Every branch follows the same pattern. If the composer says the branch may be skipped,
 * it calls skipToGroupEnd. Otherwise it emits text and controls whose click action is remembered
 * in the composer's slot and rebuilt only when context changes. Branches 2 and the default also
 * open a column layout node by hand, fill it, and close it with end(true).
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.core.debug.DebugStateManagementFragment;
import dk.valviza.nda.core.settings.SettingsScreenKt;

import java.util.List;

/**
 * One class serves several content blocks; the index given at construction picks which invoke
 * branch runs.
 */
public final class ScreenContentRenderer implements ComposeFunction3 {
    /**
     * Selects the branch: 0 to 3 each have their own case, and any other value uses the default
     * column screen.
     */
    public final int index;
    /**
     * Used to build click actions and serves as the key for whether a remembered action must be
     * rebuilt.
     */
    public final Context context;

    public ScreenContentRenderer(Context context, int index) {
        this.index = index;
        this.context = context;
    }

    /**
     * composerArg must be a UiComposer and flagsArg an Integer. The return value is always the
     * unit instance.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        // Shared by the column branches: children are aligned to the start and stacked from the
        // top.
        AlignmentValue alignment = Alignments.START;
        UnitValue unit = UnitValue.INSTANCE;
        EmptyMarker emptyMarker = ComposerCache.EMPTY;
        switch (this.index) {
            case 0: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                // The second argument is false only when bit 16 is set and bit 1 is clear. For
                // example, flags 16 gives false and 17 gives true.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    TextCard.bodyText(null, StringUtils.concat(StringResources.getStringRes(2131952303, composer), ". "), 0L, 0, 0, 0, null, composer, 0, 125);
                    // A changed context, or an empty slot on first composition, creates a new
                    // navigator and stores it. Otherwise the stored one is reused, so the click
                    // action keeps its identity across recompositions.
                    boolean changed = composer.changed(this.context);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        remembered = new SettingsNavigator(this.context, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Action onClick = (Action) remembered;
                    // The remembered navigator becomes the click action of a full-size clickable
                    // modifier applied to the link text.
                    UiModifier modifier = ClickableModifiers.clickable(FillSize.INSTANCE, true, null, null, onClick, 14);
                    ResourceTexts.linkText(StringResources.getStringRes(2131952251, composer), modifier, 0L, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Draws a single settings row with a fixed English label whose click runs a navigator
            // built from the context.
            case 1: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                DelegatedProperty[] properties = DebugStateManagementFragment.delegatedProperties;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    boolean changed = composer.changed(this.context);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        remembered = new SettingsNavigator(this.context, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    OutlinedButton.settingsRow(null, "Bike-parking reset", false, null, 0L, (Action) remembered, composer, 48, 29);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Emits a column node that holds a title, header content and an outlined button.
            case 2: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    ColumnMeasure measurePolicy = MeasurePolicies.column(alignment, Arrangements.TOP, composer, 0);
                    // The composer's compound key hash is folded from a long into an int before
                    // being written to the node.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    UiModifier modifier = ModifierMaterializer.materialize(composer, FillSize.INSTANCE);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    // When the composer is inserting, a new node is created from the factory;
                    // otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The node's measure policy, locals, key hash and modifier are written before
                    // any child is emitted, so the children are laid out by this column.
                    ComposeNodeUpdater.update(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeNodeUpdater.update(NodeSetters.SET_LOCALS, composer, localMap);
                    Integer hashValue = keyHash;
                    ComposeNodeUpdater.update(NodeSetters.SET_KEY_HASH, composer, hashValue);
                    ComposeNodeUpdater.applyDeferred(composer, NodeSetters.APPLY_DEFERRED);
                    ComposeNodeUpdater.update(NodeSetters.SET_MODIFIER, composer, modifier);
                    TextCard.titleText(null, StringResources.getStringRes(2131953574, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                    ComposableLambdaHelper.HeaderContent(2131166253, 0, composer);
                    String buttonTitle = StringResources.getStringRes(2131953569, composer);
                    boolean changed = composer.changed(this.context);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        remembered = new SettingsNavigator(this.context, 24);
                        composer.updateRememberedValue(remembered);
                    }
                    OutlinedButton.outlined(null, buttonTitle, (Action) remembered, composer, 0);
                    // Closes the node opened above, which makes everything emitted since
                    // startReusableNode the column's content.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    boolean changed = composer.changed(this.context);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        // This branch remembers a click handler that takes a parameter, and it
                        // hands the handler to the settings buttons block.
                        remembered = new SettingsClickHandler(this.context, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    SettingsScreenKt.SettingsButtons((ParamAction) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every other index draws a column with a headline, a coloured paragraph and an icon
            // button, with header content placed between them.
            default: {
                UiComposer composer = (UiComposer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    ColumnMeasure measurePolicy = MeasurePolicies.column(alignment, Arrangements.TOP, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    FillSize fillSize = FillSize.INSTANCE;
                    UiModifier modifier = ModifierMaterializer.materialize(composer, fillSize);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeUpdater.update(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeNodeUpdater.update(NodeSetters.SET_LOCALS, composer, localMap);
                    Integer hashValue = keyHash;
                    ComposeNodeUpdater.update(NodeSetters.SET_KEY_HASH, composer, hashValue);
                    ComposeNodeUpdater.applyDeferred(composer, NodeSetters.APPLY_DEFERRED);
                    ComposeNodeUpdater.update(NodeSetters.SET_MODIFIER, composer, modifier);
                    TextCard.headlineText(null, StringResources.getStringRes(2131953575, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                    ComposableLambdaHelper.HeaderContent(2131166285, 0, composer);
                    TextCard.paragraphText(null, StringResources.getStringRes(2131953302, composer), ResourceTexts.colorResource(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                    ComposableLambdaHelper.HeaderContent(2131166285, 0, composer);
                    String titleString = StringResources.getStringRes(2131953569, composer);
                    // The icon list and the icon colour list each hold one entry, so the button
                    // shows exactly one icon.
                    List icons = ArrayHelper.singletonListOf(2131230904);
                    long textColor = ResourceTexts.colorResource(2131100766, composer);
                    List iconColors = ArrayHelper.singletonListOf(2131100715);
                    boolean changed = composer.changed(this.context);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker) {
                        // The button's click runs a LinkClickHandler built from the context and
                        // remembered in the same way as the other branches.
                        remembered = new LinkClickHandler(this.context, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    SpeedFormatter.iconTextButton(SpeedFormatter.clickable(fillSize, false, null, 0L, (Action) remembered, 15), titleString, icons, textColor, iconColors, 0, 0, 0, null, composer, 0, 480);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
