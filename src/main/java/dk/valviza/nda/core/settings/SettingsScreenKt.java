/*
 * Builds two Compose pieces of the settings area. TermsContent hands AnalyticsScreen.TERMS to
 * trackScreen and shows a scaffold whose content lambda is given the current Android Context.
 * SettingsButtons emits a column of six settings rows, and every tap on them goes to the caller's
 * NavigationHandler. Both functions follow the same restart-group pattern: open a group under a
 * fixed key, run the body only when shouldExecute accepts the change bits (otherwise skip to the
 * group's end), then close the group and, if a scope comes back, store a lambda that calls the
 * function again with the same arguments. SettingsButtons creates or reuses one column node, sets
 * its properties, emits the rows in a fixed order and closes the node with end(true).
 */
package dk.valviza.nda.core.settings;

import android.content.Context;

import unnamed.ColumnLayout;
import unnamed.Color2;
import unnamed.NavigationHandler;
import unnamed.Composer;
import unnamed.ComposeRememberer;
import unnamed.ComposerCache;
import unnamed.HorizontalAlignment;
import unnamed.ColumnMeasurePolicy;
import unnamed.ComposeUiUtils;
import unnamed.RecomposeCallbackLambda;
import unnamed.ColumnMeasure;
import unnamed.CompositionLocals;
import unnamed.ColumnArrangement;
import unnamed.ComposeNodeUpdater;
import unnamed.LocalValueMap;
import unnamed.Modifier2;
import unnamed.EmptyMarker2;
import unnamed.RecomposeIntLambda;
import unnamed.ContextContentLambda;
import unnamed.ComposerScope;
import unnamed.ComposableLambdaHelper;
import unnamed.StringResources;
import unnamed.NavigationClickLambda;
import unnamed.CoroutineLauncher2;
import unnamed.Alignment2;
import unnamed.AnalyticsScreen;
import unnamed.ThemeDefaults2;
import unnamed.ClickAction;

public abstract class SettingsScreenKt {
    /**
     * Takes only the change mask. Bit 0 and whether paramInt is nonzero go to shouldExecute, so
     * with 0 the composer may skip the body and keep the last output.
     */
    public static final void TermsContent(final int paramInt, final Composer composer) {
        composer.startRestartGroup(-1498162535);
        if (composer.shouldExecute(paramInt & 1, paramInt != 0)) {
            CoroutineLauncher2.trackScreen(AnalyticsScreen.TERMS, composer, 6);

            // The context is read from the composition local during composition, so the content
            // lambda gets the Context of whatever hosts this composition rather than a stored one.
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            // rememberComposableLambda under a fixed key keeps one lambda instance across
            // recompositions, so the scaffold is not handed a new content lambda each time
            // TermsContent runs again.
            ComposeUiUtils.screenScaffold(false, ComposableLambdaHelper.rememberComposableLambda(380282015, new ContextContentLambda(context, 3), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        // A null scope means no restart is needed. Otherwise the block re-invokes TermsContent
        // with the same paramInt when the composer recomposes this group.
        if (scope != null) {
            scope.block = new RecomposeIntLambda(paramInt, 3);
        }
    }

    /**
     * onClick receives every row tap; the key string and index carried in each row's
     * NavigationClickLambda tell the rows apart.
     */
    public static final void SettingsButtons(final NavigationHandler onClick, final Composer composer, final int paramInt) {
        // One drawable resource id, shared by all six rows as their icon.
        Integer icon = 2131230951;
        composer.startRestartGroup(-54971365);
        // Bits 1–3 of the mask describe onClick: 4 when its instance differs from the last
        // composition, 2 when it is the same. Example: paramInt 0 and an unchanged callback give i
        // = 2, so (i & 3) is 2 and shouldExecute may skip. A new callback gives i = 4, so (i & 3)
        // is 0 and the body runs.
        int i = paramInt | (composer.changedInstance(onClick) ? 4 : 2);
        if (composer.shouldExecute(i & 0x1, (i & 0x3) != 2)) {
            ColumnArrangement modifier = ColumnLayout.DEFAULT;
            ColumnMeasure localColumnMeasure = ColumnMeasurePolicy.create(Alignment2.TOP, HorizontalAlignment.START, composer, 0);
            // The int hash of the compound key identifies this node's position in the composition
            // and is stored on the node below.
            int j = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentCompositionLocalMap();
            Modifier2 localModifier = ComposeRememberer.materializeModifier(composer, modifier);
            Color2 nodeFactory = ThemeDefaults2.nodeFactory;
            // On first composition (inserting) a new node is built from the factory. On later
            // passes the existing node is reused and only its properties are written.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are applied to the node in this order,
            // after it is created or reused and before any child row is emitted.
            ComposeNodeUpdater.update(ThemeDefaults2.setMeasurePolicy, composer, localColumnMeasure);
            ComposeNodeUpdater.update(ThemeDefaults2.setLocalMap, composer, localMap);
            Integer localInteger = j;
            ComposeNodeUpdater.update(ThemeDefaults2.setKeyHash, composer, localInteger);
            ComposeNodeUpdater.reconcile(composer, ThemeDefaults2.applyKeyHash);
            ComposeNodeUpdater.update(ThemeDefaults2.setModifier, composer, localModifier);

            // Each row remembers its click handler; it is rebuilt when the callback or the row's key text changes.
            String str = StringResources.stringResource(2131952456, composer);
            String str2 = StringResources.stringResource(2131952457, composer);
            // Keeps only bits 1–3, so callbackBits == 4 holds when the changedInstance check above
            // found a new onClick and the caller set no other bits there.
            int callbackBits = i & 0xE;
            // The non-short-circuit | makes composer.changed(str) run on every pass even when the
            // callback changed. Each changed() call advances the composer's slot position, so
            // skipping it would shift every remembered value that follows.
            boolean changed = callbackBits == 4 | composer.changed(str);
            // rememberedValue reads the next slot in order, and the six rows read theirs in a
            // fixed sequence. Adding a row conditionally or reordering rows would hand a row
            // another row's cached handler.
            Object localObject = composer.rememberedValue();
            EmptyMarker2 empty = ComposerCache.EMPTY;
            if (changed || localObject == empty) {
                // The handler keeps the first string and index 0, while settingsRow receives the
                // second string. The indexes 0 to 5 follow the row order.
                localObject = new NavigationClickLambda(onClick, str, 0);
                composer.updateRememberedValue(localObject);
            }
            // Rows one and three to six pass identical fixed arguments and flag words, changing
            // only the text and the handler.
            ComposeUiUtils.settingsRow(null, str2, null, 0, 0, 0, 0, null, icon,
                    null, null, false, null, (ClickAction) localObject, composer, 0, 0, 7933);

            String str3 = StringResources.stringResource(2131952465, composer);
            String str4 = StringResources.stringResource(2131952466, composer);
            boolean changed2 = callbackBits == 4 | composer.changed(str3);
            Object localObject2 = composer.rememberedValue();
            if (changed2 || localObject2 == empty) {
                localObject2 = new NavigationClickLambda(onClick, str3, 1);
                composer.updateRememberedValue(localObject2);
            }
            // The second row differs from the others only in passing 2 as the sixth argument and
            // in its own two flag words.
            ComposeUiUtils.settingsRow(null, str4, null, 0, 0, 2, 0, null, icon,
                    null, null, false, null, (ClickAction) localObject2, composer, 196608, 0, 7901);

            String str5 = StringResources.stringResource(2131952458, composer);
            String str6 = StringResources.stringResource(2131952459, composer);
            boolean changed3 = callbackBits == 4 | composer.changed(str5);
            Object localObject3 = composer.rememberedValue();
            if (changed3 || localObject3 == empty) {
                localObject3 = new NavigationClickLambda(onClick, str5, 2);
                composer.updateRememberedValue(localObject3);
            }
            ComposeUiUtils.settingsRow(null, str6, null, 0, 0, 0, 0, null, icon,
                    null, null, false, null, (ClickAction) localObject3, composer, 0, 0, 7933);

            String str7 = StringResources.stringResource(2131952449, composer);
            String str8 = StringResources.stringResource(2131952448, composer);
            boolean changed4 = callbackBits == 4 | composer.changed(str7);
            Object localObject4 = composer.rememberedValue();
            if (changed4 || localObject4 == empty) {
                localObject4 = new NavigationClickLambda(onClick, str7, 3);
                composer.updateRememberedValue(localObject4);
            }
            ComposeUiUtils.settingsRow(null, str8, null, 0, 0, 0, 0, null, icon,
                    null, null, false, null, (ClickAction) localObject4, composer, 0, 0, 7933);

            String str9 = StringResources.stringResource(2131952122, composer);
            String str10 = StringResources.stringResource(2131952455, composer);
            boolean changed5 = callbackBits == 4 | composer.changed(str9);
            Object localObject5 = composer.rememberedValue();
            if (changed5 || localObject5 == empty) {
                localObject5 = new NavigationClickLambda(onClick, str9, 4);
                composer.updateRememberedValue(localObject5);
            }
            ComposeUiUtils.settingsRow(null, str10, null, 0, 0, 0, 0, null, icon,
                    null, null, false, null, (ClickAction) localObject5, composer, 0, 0, 7933);

            String str11 = StringResources.stringResource(2131953681, composer);
            String str12 = StringResources.stringResource(2131952450, composer);
            boolean changed6 = callbackBits == 4 | composer.changed(str11);
            Object localObject6 = composer.rememberedValue();
            if (changed6 || localObject6 == empty) {
                localObject6 = new NavigationClickLambda(onClick, str11, 5);
                composer.updateRememberedValue(localObject6);
            }
            ComposeUiUtils.settingsRow(null, str12, null, 0, 0, 0, 0, null, icon,
                    null, null, false, null, (ClickAction) localObject6, composer, 0, 0, 7933);

            // end(true) closes the reusable column node opened by startReusableNode, after the
            // last row.
            composer.end(true);
        } else {
            // skipToGroupEnd leaves the column and its rows as composed last time.
            composer.skipToGroupEnd();
        }

        ComposerScope composerScope = composer.endRestartGroup();
        if (composerScope != null) {
            // On recomposition the block calls SettingsButtons again with the same onClick and
            // paramInt.
            composerScope.block = new RecomposeCallbackLambda(onClick, paramInt, 1);
        }
    }
}
