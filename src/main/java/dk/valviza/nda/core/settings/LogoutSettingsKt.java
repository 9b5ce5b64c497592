/*
 * Draws the logout confirmation UI. LogoutWarningScreen records an analytics view and shows
 * LogoutWarningContent, built with 3 and the logout callback, inside a scrollable column.
 * LogoutContent lays out a centred column of an icon, headline, caption, divider and two rows
 * wired to the logout and cancel callbacks. It emits the column node directly, so startNode, the
 * node setters and the closing endGroup(true) must stay together and in this order.
 */
package dk.valviza.nda.core.settings;

import unnamed.Alignment2;
import unnamed.Alignments;
import unnamed.AnalyticsScreen;
import unnamed.Arrangement;
import unnamed.ColorsHolder;
import unnamed.ColumnLayout;
import unnamed.ColumnMeasure;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposableLambdas;
import unnamed.ComposableUpdate;
import unnamed.ComposeNodeUpdater;
import unnamed.ComposeRememberer;
import unnamed.ComposeUiUtils;
import unnamed.Composer;
import unnamed.ComposerScope;
import unnamed.CoroutineLauncher2;
import unnamed.Coroutines;
import unnamed.DrawScope;
import unnamed.FillModifier;
import unnamed.FillSize;
import unnamed.Function0;
import unnamed.LogoutWarningContent;
import unnamed.LogoutWarningUpdate;
import unnamed.Modifier2;
import unnamed.ModifierKt;
import unnamed.NodeConstructor;
import unnamed.ParcelWriter;
import unnamed.ResponseChecks;
import unnamed.SlotTable;
import unnamed.StringConcat;
import unnamed.StringResources;
import unnamed.TextCard;
import unnamed.ThemeDefaults2;

public abstract class LogoutSettingsKt {
    public static final void LogoutWarningScreen(Function0 onLogout, Composer composer, int i) {
        composer.startRestartGroup(-1817508597);
        int i2 = (composer.changed(onLogout) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            CoroutineLauncher2.trackScreen(AnalyticsScreen.LOGOUT_WARNING, composer, 6);
            ComposeUiUtils.ScrollableColumn(false, ComposableLambdas.composableLambda(1797483973, new LogoutWarningContent(3, onLogout), composer), composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LogoutWarningUpdate(i, 18, onLogout);
        }
    }

    public static final void LogoutContent(Function0 onLogout, Function0 onCancel, Composer composer, int i) {
        composer.startRestartGroup(154829264);
        int i2 = i | (composer.changed(onLogout) ? 4 : 2) | (composer.changed(onCancel) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            FillModifier fillModifier = ColumnLayout.fillMaxSize;
            Alignment2 alignment = Alignments.centerHorizontally;
            // The measure policy combines the default arrangement with horizontal centring of
            // children.
            ColumnMeasurePolicy measurePolicy = ColumnMeasure.measurePolicy(Arrangement.defaultArrangement, alignment, composer, 48);
            // The key hash, slot table and remembered modifier are read before the node opens,
            // because the setters below write them onto it.
            int currentCompoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            SlotTable slotTable = composer.slotTable();
            Modifier2 rememberModifier = ComposeRememberer.rememberModifier(composer, fillModifier);
            ColorsHolder.companion.getClass();
            NodeConstructor constructor = ThemeDefaults2.primaryShape;
            // Emit the column layout node and set its properties
            composer.startNode();
            // A node is created only while the composer is inserting. Otherwise the node already
            // at this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters held in ThemeDefaults2 write the measure policy, slot table, key hash
            // and modifier to the node. The init step with iconSet runs before the modifier is
            // set.
            ComposeNodeUpdater.set(ThemeDefaults2.fontBold, composer, measurePolicy);
            ComposeNodeUpdater.set(ThemeDefaults2.fontMedium, composer, slotTable);
            ComposeNodeUpdater.set(ThemeDefaults2.fontLight, composer, Integer.valueOf(currentCompoundKeyHash));
            ComposeNodeUpdater.init(composer, ThemeDefaults2.iconSet);
            ComposeNodeUpdater.set(ThemeDefaults2.fontRegular, composer, rememberModifier);
            float iconSize = Coroutines.dimensionResource(2131166254, composer);
            FillSize fillSize = FillSize.FILL_MAX;
            // The icon's size comes from a dimension resource applied through ColumnLayout.sized.
            Modifier2 iconModifier = ColumnLayout.sized(fillSize, iconSize);
            ModifierKt.icon(ResponseChecks.painterResource(2131231074, 0, composer), null, iconModifier, null, null, 0.0f, null, composer, 56, 120);
            ComposableLambdas.spacer(2131166264, 0, composer);
            TextCard.headlineText(null, StringResources.getString(2131953334, composer), 0L, 0, 0, 3, null, composer, 0, 93);
            ComposableLambdas.spacer(2131166255, 0, composer);
            TextCard.captionText(null, StringResources.getString(2131953333, composer), 0L, 0, 0, 3, null, composer, 0, 93);
            ComposableLambdas.spacer(2131166255, 0, composer);
            ComposableLambdas.divider(DrawScope.DEFAULT, composer, 54);
            // (i2 << 15) & 458752 moves onLogout's change bits (mask 14) into the field of the
            // sixth argument, where onLogout is passed.
            ParcelWriter.clickableRow(ModifierKt.padding(fillSize, Coroutines.dimensionResource(2131166255, composer), 0.0f, 2), StringResources.getString(2131953191, composer), false, null, 0L, onLogout, composer, (i2 << 15) & 458752, 28);
            StringConcat.spacer(2131166272, composer, fillSize, composer);
            // (i2 << 18) & 29360128 moves onCancel's bits (mask 112) into the field of the eighth
            // argument, where onCancel is passed.
            ParcelWriter.checkableRow(ModifierKt.padding(fillSize, Coroutines.dimensionResource(2131166255, composer), 0.0f, 2), StringResources.getString(2131953190, composer), false, null, 0L, 0, 0L, onCancel, composer, (i2 << 18) & 29360128, 124);
            // endGroup(true) closes the node opened by startNode. Every child emitted above
            // becomes part of it.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableUpdate(onLogout, onCancel, i, 6);
        }
    }
}
