/*
 * Composable functions for product screens, written in the Compose runtime's expanded form. Each
 * opens a restart group, builds a change mask from its arguments, then either emits UI or skips to
 * the group end, and finally, when endRestartGroup returns a scope, stores an object holding its
 * arguments as that scope's block. showDepartureTimes emits a box holding a row with an icon, a
 * spacer and a text made of a label plus a formatted time. The other four hand their body to
 * ComposeRowContent.SettingsRow through a composable lambda that captures their arguments. Every
 * startGroup must be matched by endRestartGroup, and every startNode by end(true).
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.model.journey.Product;

import java.time.OffsetDateTime;
import java.util.List;

public abstract class ProductComposables {
    public static final void showDepartureTimes(Context context, int timeValue, Composer composer, int changed) {
        context.getClass();
        composer.startGroup(-2116664696);
        // Each argument adds one of two bits: 4 if context changed, else 2, and 32 if timeValue
        // changed, else 16; these are ORed with the caller's changed bits.
        int flags = (composer.changedInstance(context) ? 4 : 2) | changed | (composer.changedInt(timeValue) ? 32 : 16);
        // With bit 0 clear and both arguments unchanged, the masked bits are 2|16 = 18, so the
        // second argument is false; any changed argument makes it true.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            ColorSchemeKey fillModifier = ColorSchemeValues.fullSize;
            BoxAlignment boxAlignment = BoxAlignmentFactory.create(ButtonColorsKey.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentList currentLocals = composer.currentLocalMap();
            Modifier2 boxModifier = ColorPickerState.materialize(composer, fillModifier);
            ComposeNodeCompanion.DEFAULT.getClass();
            ComposeNodeApplier composeNodeApplier = ComposeNodeSetters.constructor;
            composer.startNode();
            // In inserting mode a new node is created from the applier; otherwise the current node
            // is reused, and the updateNode calls that follow apply to whichever node is current.
            if (composer.inserting) {
                composer.createNode(composeNodeApplier);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
            // The box's properties are set in this order: measure policy, resolved locals, key
            // hash and its apply step, then modifier.
            ComposableFunctions.updateNode(setMeasurePolicy, composer, boxAlignment);
            NodeSetter setLocals = ComposeNodeSetters.setResolvedLocals;
            ComposableFunctions.updateNode(setLocals, composer, currentLocals);
            Integer hashValue = hashCode;
            NodeSetter setHash = ComposeNodeSetters.setCompositeKeyHash;
            ComposableFunctions.updateNode(setHash, composer, hashValue);
            ComposeNodeRef composeNodeRef = ComposeNodeSetters.applyHash;
            ComposableFunctions.applyNodeUpdate(composer, composeNodeRef);
            NodeSetter setModifier = ComposeNodeSetters.setModifier;
            ComposableFunctions.updateNode(setModifier, composer, boxModifier);
            TypographyKey typographyKey = ButtonColorsKey.centerVertically;
            BoxContent rowContent = BoxFactory.rowMeasurePolicy(ColorPalette.start, typographyKey, composer, 48);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            PersistentList currentLocals2 = composer.currentLocalMap();
            ComposeSizeSpec composeSizeSpec = ComposeSizeSpec.EMPTY;
            Modifier2 rowModifier = ColorPickerState.materialize(composer, composeSizeSpec);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeApplier);
            } else {
                composer.useNode();
            }
            ComposableFunctions.updateNode(setMeasurePolicy, composer, rowContent);
            ComposableFunctions.updateNode(setLocals, composer, currentLocals2);
            // The inner row sets its key hash through setHashIfChanged, instead of the separate
            // updateNode and applyNodeUpdate pair used for the outer box.
            ScopeUpdateScope.setHashIfChanged(hashCode2, composer, setHash, composer, composeNodeRef);
            ComposableFunctions.updateNode(setModifier, composer, rowModifier);
            Modifier2 iconModifier = ColorSchemeValues.withSize(composeSizeSpec, ResultUtils.dimension(2131166255, composer));
            ComposeModifierFactory.Image(ComposeDrawerHelper.painterResource(2131231034, 0, composer), null, iconModifier, null, null, 0.0F, null, composer, 56, 120);
            ComposeContentSetter.Spacer(composer, ComposeModifierFactory.padding(composeSizeSpec, ResultUtils.dimension(2131166266, composer), 0.0F, 0.0F, 0.0F, 14));
            String label = StringResources.stringResource(2131951799, composer);
            // The same time is formatted twice: the false form goes into the shown text, and the
            // true form goes with the label into the semantics object.
            String time = CompanionHelper.format(context, timeValue, false);
            String spokenTime = CompanionHelper.format(context, timeValue, true);
            String text = ScopeUpdateScope.concat(label, " ", time);
            // The semantics object is rebuilt only when label or spokenTime changed, or when
            // nothing is remembered yet.
            boolean changedText = composer.changed(label) | composer.changed(spokenTime);
            Object remembered = composer.rememberedValue();
            if (changedText || remembered == ComposerEmptyHolder.EMPTY) {
                remembered = new ExpandingCardState2(label, spokenTime, 0);
                composer.updateRememberedValue(remembered);
            }
            MaterialText.Text(BackgroundModifier.withSemantics(composeSizeSpec, false, (ClickCallback) remembered), text, 0L, 3, 2, 0, null, composer, 27648, 100);
            // The first end closes the row node and the second closes the box node, matching the
            // two startNode calls in reverse order.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The block stores the caller's original changed value, not the computed flags.
            scopeUpdate.block = new PriceSummaryBlock(context, timeValue, changed, 0);
        }
    }

    public static final void showProductHeader(Product product, OffsetDateTime offsetDateTime, Callable2 onPrimaryClick, Callable2 onSecondaryClick, Composer composer, int changed) {
        offsetDateTime.getClass();
        onPrimaryClick.getClass();
        onSecondaryClick.getClass();
        composer.startGroup(370884751);
        // The four arguments fill the bit pairs 4/2, 32/16, 256/128 and 2048/1024 in argument
        // order.
        int flags = (composer.changedInstance(product) ? 4 : 2) | changed | (composer.changedInstance(offsetDateTime) ? 32 : 16) | (composer.changedInstance(onPrimaryClick) ? 256 : 128)
                | (composer.changedInstance(onSecondaryClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each pair; 1170 = 2+16+128+1024 is the value when
        // all four arguments are unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            ComposeRowContent.SettingsRow(null, null, false, false, ComposableLambdas.composableLambda(-2073120176, new ProductDetailsLambda(product, onSecondaryClick, onPrimaryClick, offsetDateTime), composer), composer, 24576, 15);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // This constructor takes the arguments in call order plus changed, while the one used
            // for the content above takes onSecondaryClick before onPrimaryClick.
            scopeUpdate.block = new ProductDetailsLambda(product, offsetDateTime, onPrimaryClick, onSecondaryClick, changed);
        }
    }

    public static final void showPriceRow(Modifier2 modifier2, boolean z, String str, String str2, Callable2 callable2, Composer composer, int changed) {
        composer.startGroup(-926308349);
        // The five arguments fill the pairs 4/2, 32/16, 256/128, 2048/1024 and 16384/8192;
        // modifier2 and the strings are checked with changed, z with changedBoolean and callable2
        // with changedInstance.
        int flags = changed | (composer.changed(modifier2) ? 4 : 2) | (composer.changedBoolean(z) ? 32 : 16) | (composer.changed(str) ? 256 : 128) | (composer.changed(str2) ? 2048 : 1024)
                | (composer.changedInstance(callable2) ? 16384 : 8192);
        int changedMark = 1;
        // 0x2493 keeps bit 0 and the low bit of each pair; 9362 = 2+16+128+1024+8192 means all
        // five arguments are unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x2493) != 9362)) {
            // Becomes 1 only when the 0xe000 bits hold exactly 16384, the value set when callable2
            // changed; for example, flags that carry 8192 there give 0.
            int callbackChanged = (0xe000 & flags) != 16384 ? 0 : changedMark;
            Object remembered = composer.rememberedValue();
            // The click wrapper around callable2 is remembered across recompositions and is
            // rebuilt only when the callback changed or nothing is stored yet.
            if (callbackChanged != 0 || remembered == ComposerEmptyHolder.EMPTY) {
                remembered = new UcLambda(0, callable2);
                composer.updateRememberedValue(remembered);
            }
            Callable2 onRowClick = (Callable2) remembered;
            // The clickable modifier comes first with modifier2 chained after it; flags << 6 &
            // 0x1c00 moves z's bits from 0x70 up to 0x1c00, and 0x6000 is added.
            ComposeRowContent.SettingsRow(TicketTasks.clickable(ComposeSizeSpec.EMPTY, false, null, null, onRowClick, 15).then(modifier2), null, false, z,
                    ComposableLambdas.composableLambda(618950242, new ComposeContentLambda5(str2, z, str, 0, (byte) 0), composer), composer, flags << 6 & 0x1c00 | 0x6000, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new WcLambda(modifier2, z, str, str2, callable2, changed, 0);
        }
    }

    public static final void showProductList(List list, Product product, ClickCallback clickCallback, Composer composer, int changed) {
        clickCallback.getClass();
        composer.startGroup(1653486294);
        // list, product and clickCallback fill the pairs 4/2, 32/16 and 256/128; with bit 0 clear
        // and all three unchanged, flags & 0x93 is 2+16+128 = 146, so the second argument is
        // false.
        int flags = (composer.changedInstance(list) ? 4 : 2) | changed | (composer.changedInstance(product) ? 32 : 16) | (composer.changedInstance(clickCallback) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            ComposeRowContent.SettingsRow(null, null, false, false, ComposableLambdas.composableLambda(439088535, new YcLambda(list, product, clickCallback), composer), composer, 24576, 15);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new YcLambda(list, product, clickCallback, changed);
        }
    }

    public static final void showInfoDialog(String str, String str2, String str3, Composer composer, int changed) {
        composer.startGroup(-711389232);
        // Same mask scheme as showProductList, with the three strings checked through changed.
        int flags = (composer.changed(str) ? 4 : 2) | changed | (composer.changed(str2) ? 32 : 16) | (composer.changed(str3) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            // The content constructor receives the strings in reverse order (str3, str2, str),
            // while the block stored below uses another constructor that takes changed and 2
            // first.
            ComposeRowContent.SettingsRow(null, null, false, false, ComposableLambdas.composableLambda(236162799, new SettingsRowContent(str3, str2, str), composer), composer, 24576, 15);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SettingsRowContent(changed, 2, str, str2, str3);
        }
    }
}
