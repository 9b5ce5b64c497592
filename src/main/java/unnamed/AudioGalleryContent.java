/*
 * Draws an audio gallery screen in Jetpack Compose, using one class for two roles that the
 * constructor's argument order picks. In kind 0 it calls AppHelpers.ScreenScaffold with a fixed
 * title, a remembered AudioGalleryBackLambda as its Function0 argument, and two composable slots.
 * The second slot is a new instance of this class in kind 1, sharing the same activity and
 * context. Kind 1 lays out a padded column that shows the notification importance and ringer mode,
 * read from system services on every composition. Five buttons follow, each running an
 * AudioGallerySoundLambda remembered per activity and context and told apart by a selector from 0
 * to 4.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import dk.valviza.nda.core.R;

import dk.valviza.nda.core.compose.components.ButtonComponentsKt;
import dk.valviza.nda.core.gallery.AudioGalleryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so Compose can call it with a Composer and an Integer of changed flags;
 * both slots use this one class, and kind alone decides which body invoke runs.
 */
public final class AudioGalleryContent implements Function2 {
    // 0 renders the gallery screen, 1 renders its column of actions
    public final int kind;
    public final AudioGalleryActivity activity;
    public final Context context;

    /**
     * Context-first argument order sets kind 1, the column body; the scaffold in kind 0 builds its
     * content slot this way.
     */
    public AudioGalleryContent(Context context, AudioGalleryActivity activity) {
        kind = 1;
        this.context = context;
        this.activity = activity;
    }

    /**
     * Activity-first argument order sets kind 0, the full screen with scaffold.
     */
    public AudioGalleryContent(AudioGalleryActivity activity, Context context) {
        kind = 0;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Fields are copied to locals once, so both branches read the same activity and context
        // for the whole call.
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        AudioGalleryActivity activity = this.activity;
        Context context = this.context;
        // Any kind other than 0 falls to the default branch, so only kind 0 draws the scaffold.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // The body runs unless the flags report unchanged inputs ((flags & 3) == 2)
                    // and the composer allows skipping; when skipped, skipToGroupEnd keeps the
                    // previous output in place.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // The back lambda is rebuilt only when the activity instance changes or
                        // nothing is stored yet, so recomposition reuses the same Function0
                        // object.
                        boolean changed = composer.changedInstance(activity);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new AudioGalleryBackLambda(activity, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // Both composable slots are wrapped by rememberComposableLambda with fixed
                        // keys, so the same slot lambdas are reused across recompositions; the
                        // last slot nests this class in kind 1 with the same context and activity.
                        AppHelpers.ScreenScaffold("Audio gallery", false, 0, null, 0, null, (Function0) rememberedValue, (Function2) ComposableLambdaKt.rememberComposableLambda(21536182, true, new AudioGalleryContentLambda(activity, 1), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(-2126864649, true, new AudioGalleryContent(context, activity), composer, 54), composer, 113246214, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer2 = (Composer) o;
                    int intValue2 = (Integer) o1;
                    if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                        // One dimension resource spaces every row; the same id pads the column
                        // and each spacer.
                        float dimensionResource = PrimitiveResources_androidKt.dimensionResource(R.dimen.size_16, composer2, 0);
                        Modifier companion = Modifier.Companion;
                        // The same size is applied to all four sides, so the column is inset
                        // equally from every edge.
                        Modifier sized = ComposeJvm.padding(companion, dimensionResource, dimensionResource, dimensionResource, dimensionResource);
                        // Children stack from the top and align to the start edge, in the order
                        // they are emitted below.
                        MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                        // The key hash and composition locals are read before the node starts,
                        // because they are written onto the node right after it is created or
                        // reused.
                        int currentCompositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
                        Modifier composed = ComposedModifierKt.materializeModifier(composer2, sized);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Column node holding the status lines and action buttons
                        composer2.startReusableNode();
                        // On first composition a new UI node is created from the constructor; on
                        // later passes the existing node is reused, and the setters below update
                        // it.
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        // The measure policy, locals, key hash and modifier must all be set
                        // between startReusableNode and endNode so they apply to this column node
                        // and not to a child.
                        ComposeJvm.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, column);
                        ComposeJvm.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, currentCompositionLocalMap);
                        Integer keyHash = currentCompositeKeyHash;
                        ComposeJvm.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, keyHash);
                        ComposeJvm.set(ComposeUiNode.Companion.getSetModifier(), composer2, composed);
                        SpacerKt.Spacer(ComposeJvm.padding(companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.size_16, composer2, 0), 0.0f, 0.0f), composer2, 0);
                        // The importance is read fresh each time this column composes and shown as
                        // its raw integer value.
                        ComposeJvm.bodyMediumRegularPrimary("Notification importance: " + ((NotificationManager) context.getSystemService("notification")).getImportance(), composer2, 0);
                        SpacerKt.Spacer(ComposeJvm.padding(companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.size_16, composer2, 0), 0.0f, 0.0f), composer2, 0);
                        // The ringer mode is also read on each composition, so the text only
                        // updates when this column recomposes.
                        int ringerMode = ((AudioManager) context.getSystemService("audio")).getRingerMode();
                        // The AudioManager constants map 0 to silent, 1 to vibrate and 2 to
                        // normal, and any other value prints RINGER_MODE_UNKNOWN; for example, a
                        // result of 1 shows "Audio mode: RINGER_MODE_VIBRATE".
                        ComposeJvm.bodyMediumRegularPrimary("Audio mode: ".concat(ringerMode != 0 ? ringerMode != 1 ? ringerMode != 2 ? "RINGER_MODE_UNKNOWN" : "RINGER_MODE_NORMAL" : "RINGER_MODE_VIBRATE" : "RINGER_MODE_SILENT"), composer2, 0);
                        SpacerKt.Spacer(ComposeJvm.padding(companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.size_16, composer2, 0), 0.0f, 0.0f), composer2, 0);
                        // Each button keeps its action in its own remembered slot, keyed on both
                        // activity and context; the slots are read in call order, so the five
                        // blocks must keep the same order on every composition.
                        boolean changed2 = composer2.changedInstance(activity) | composer2.changedInstance(context);
                        Object rememberedValue2 = composer2.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            // The last AudioGallerySoundLambda argument, 0 to 4, selects which of the five
                            // actions runs; it must match the row label beside it.
                            rememberedValue2 = new AudioGallerySoundLambda(activity, context, 0);
                            composer2.updateRememberedValue(rememberedValue2);
                        }
                        // The "Check-In" label pairs with selector 0; the buttons and selectors
                        // run in step, 0 to 4, down the column.
                        ButtonComponentsKt.ButtonCtaPrimary(null, "Check-In", true, (Function0) rememberedValue2, composer2, 432, 1);
                        SpacerKt.Spacer(ComposeJvm.padding(companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.size_16, composer2, 0), 0.0f, 0.0f), composer2, 0);
                        boolean changed3 = composer2.changedInstance(activity) | composer2.changedInstance(context);
                        Object rememberedValue3 = composer2.rememberedValue();
                        if (changed3 || rememberedValue3 == empty) {
                            // Selector 1 goes with the "Check-Out" button below.
                            rememberedValue3 = new AudioGallerySoundLambda(activity, context, 1);
                            composer2.updateRememberedValue(rememberedValue3);
                        }
                        ButtonComponentsKt.ButtonCtaPrimary(null, "Check-Out", true, (Function0) rememberedValue3, composer2, 432, 1);
                        SpacerKt.Spacer(ComposeJvm.padding(companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.size_16, composer2, 0), 0.0f, 0.0f), composer2, 0);
                        boolean changed4 = composer2.changedInstance(activity) | composer2.changedInstance(context);
                        Object rememberedValue4 = composer2.rememberedValue();
                        if (changed4 || rememberedValue4 == empty) {
                            // Selector 2 goes with "Check-In Change".
                            rememberedValue4 = new AudioGallerySoundLambda(activity, context, 2);
                            composer2.updateRememberedValue(rememberedValue4);
                        }
                        ButtonComponentsKt.ButtonCtaPrimary(null, "Check-In Change", true, (Function0) rememberedValue4, composer2, 432, 1);
                        SpacerKt.Spacer(ComposeJvm.padding(companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.size_16, composer2, 0), 0.0f, 0.0f), composer2, 0);
                        boolean changed5 = composer2.changedInstance(activity) | composer2.changedInstance(context);
                        Object rememberedValue5 = composer2.rememberedValue();
                        if (changed5 || rememberedValue5 == empty) {
                            // Selector 3 goes with "Notification".
                            rememberedValue5 = new AudioGallerySoundLambda(activity, context, 3);
                            composer2.updateRememberedValue(rememberedValue5);
                        }
                        ButtonComponentsKt.ButtonCtaPrimary(null, "Notification", true, (Function0) rememberedValue5, composer2, 432, 1);
                        SpacerKt.Spacer(ComposeJvm.padding(companion, 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.size_16, composer2, 0), 0.0f, 0.0f), composer2, 0);
                        boolean changed6 = composer2.changedInstance(activity) | composer2.changedInstance(context);
                        Object rememberedValue6 = composer2.rememberedValue();
                        if (changed6 || rememberedValue6 == empty) {
                            // Selector 4 goes with "Purchase Complete", the last row, which has no
                            // spacer after it.
                            rememberedValue6 = new AudioGallerySoundLambda(activity, context, 4);
                            composer2.updateRememberedValue(rememberedValue6);
                        }
                        ButtonComponentsKt.ButtonCtaPrimary(null, "Purchase Complete", true, (Function0) rememberedValue6, composer2, 432, 1);
                        // Closes the node started by startReusableNode above; every path through
                        // the insert branch must reach this.
                        composer2.endNode();
                    } else {
                        // With no changed inputs the whole column, including its node, is kept as
                        // it was.
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
