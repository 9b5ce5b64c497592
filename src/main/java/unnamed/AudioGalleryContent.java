package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;

import dk.valviza.nda.core.gallery.AudioGalleryActivity;

/**
 * Composable body with two modes chosen by constructor: the argument order alone decides which
 * mode is built, so swapping Context and activity changes what renders.
 */
public final class AudioGalleryContent implements ph3 {
    // 0 renders the gallery screen, 1 renders its column of actions
    public final int kind;
    public final AudioGalleryActivity activity;
    public final Context context;

    /**
     * Context-first order builds kind 1, the action column passed into the gallery button's
     * content slot.
     */
    public AudioGalleryContent(Context context, AudioGalleryActivity activity) {
        kind = 1;
        this.context = context;
        this.activity = activity;
    }

    /**
     * Activity-first order builds kind 0, the top-level gallery screen.
     */
    public AudioGalleryContent(AudioGalleryActivity activity, Context context) {
        kind = 0;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        pl9 unit = pl9.a;
        ns3 empty = ComposerCache.EMPTY;
        AudioGalleryActivity activity = this.activity;
        Context context = this.context;
        switch (kind) {
            case 0:
                {
                    ck3 composer = (ck3) o;
                    int intValue = (Integer) o1;
                    // Bit 0 of the flags and whether bits 0-1 equal 2 decide if this pass must
                    // run; otherwise the group is skipped and the previous output kept.
                    if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                        boolean changed = composer.h(activity);
                        Object rememberedValue = composer.L();
                        // The click callback is rebuilt only when the activity instance changes or
                        // nothing is cached yet, so recompositions reuse one lambda.
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new Callback2(activity, 1);
                            composer.i0(rememberedValue);
                        }
                        // The fixed keys 21536182 and -2126864649 identify the two lambda slots
                        // across recompositions; changing them discards their remembered state.
                        AppHelpers.ActionButton("Audio gallery", false, 0, null, 0, null, (zg3) rememberedValue, ComposableLambdas.composableLambda(21536182, new Callback(activity, 1), composer), ComposableLambdas.composableLambda(-2126864649, new AudioGalleryContent(context, activity), composer), composer, 113246214, 62);
                    } else {
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    ck3 composer2 = (ck3) o;
                    int intValue2 = (Integer) o1;
                    if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                        // One dimension resource spaces every row; the same id sizes the column
                        // and pads each spacer.
                        float dimensionResource = Coroutines.dimensionResource(2131166255, composer2);
                        jn5 companion = jn5.s;
                        mn5 sized = ModifierKt.size(companion, dimensionResource);
                        ib1 column = gb1.a(xy.c, g04.G, composer2, 0);
                        int currentCompositeKeyHash = Long.hashCode(composer2.T);
                        mi6 currentCompositionLocalMap = composer2.l();
                        mn5 composed = ComposeRememberer.composed(composer2, sized);
                        aj1 constructor = yh1.b;
                        // Column node holding the status lines and action buttons
                        composer2.c0();
                        // While inserting, the node is created with the constructor; otherwise the
                        // existing node is reused and only the setters below update it.
                        if (composer2.S) {
                            composer2.k(constructor);
                        } else {
                            composer2.l0();
                        }
                        ComposeNodeUpdater.set(yh1.f, composer2, column);
                        ComposeNodeUpdater.set(yh1.e, composer2, currentCompositionLocalMap);
                        Integer keyHash = currentCompositeKeyHash;
                        ComposeNodeUpdater.set(yh1.g, composer2, keyHash);
                        ComposeNodeUpdater.init(composer2, yh1.h);
                        ComposeNodeUpdater.set(yh1.d, composer2, composed);
                        CoroutineLauncher2.spacer(composer2, ModifierKt.padding(companion, 0.0f, Coroutines.dimensionResource(2131166255, composer2), 0.0f, 0.0f, 13));
                        // Both status lines are read fresh on every recomposition, so they only
                        // change on screen when this body recomposes.
                        Object systemService = context.getSystemService("notification");
                        TextCard.text(null, StringHelpers.prefixed(((NotificationManager) systemService).getImportance(), "Notification importance: "), 0L, 0, 0, 0, null, composer2, 0, 125);
                        CoroutineLauncher2.spacer(composer2, ModifierKt.padding(companion, 0.0f, Coroutines.dimensionResource(2131166255, composer2), 0.0f, 0.0f, 13));
                        Object systemService2 = context.getSystemService("audio");
                        int ringerMode = ((AudioManager) systemService2).getRingerMode();
                        // Ringer modes 0, 1 and 2 map to silent, vibrate and normal; any other
                        // value shows the unknown label.
                        TextCard.text(null, "Audio mode: ".concat(ringerMode != 0 ? ringerMode != 1 ? ringerMode != 2 ? "RINGER_MODE_UNKNOWN" : "RINGER_MODE_NORMAL" : "RINGER_MODE_VIBRATE" : "RINGER_MODE_SILENT"), 0L, 0, 0, 0, null, composer2, 0, 125);
                        CoroutineLauncher2.spacer(composer2, ModifierKt.padding(companion, 0.0f, Coroutines.dimensionResource(2131166255, composer2), 0.0f, 0.0f, 13));
                        // Each action callback depends on both activity and context, so a change
                        // to either rebuilds it.
                        boolean changed2 = composer2.h(activity) | composer2.h(context);
                        Object rememberedValue2 = composer2.L();
                        if (changed2 || rememberedValue2 == empty) {
                            // The last Callback3 argument, 0 to 4, selects which of the five
                            // actions runs; it must match the row label beside it.
                            rememberedValue2 = new Callback3(activity, context, 0);
                            composer2.i0(rememberedValue2);
                        }
                        ParcelWriter.actionRow(null, "Check-In", true, null, 0L, (zg3) rememberedValue2, composer2, 432, 25);
                        CoroutineLauncher2.spacer(composer2, ModifierKt.padding(companion, 0.0f, Coroutines.dimensionResource(2131166255, composer2), 0.0f, 0.0f, 13));
                        boolean changed3 = composer2.h(activity) | composer2.h(context);
                        Object rememberedValue3 = composer2.L();
                        if (changed3 || rememberedValue3 == empty) {
                            rememberedValue3 = new Callback3(activity, context, 1);
                            composer2.i0(rememberedValue3);
                        }
                        ParcelWriter.actionRow(null, "Check-Out", true, null, 0L, (zg3) rememberedValue3, composer2, 432, 25);
                        CoroutineLauncher2.spacer(composer2, ModifierKt.padding(companion, 0.0f, Coroutines.dimensionResource(2131166255, composer2), 0.0f, 0.0f, 13));
                        boolean changed4 = composer2.h(activity) | composer2.h(context);
                        Object rememberedValue4 = composer2.L();
                        if (changed4 || rememberedValue4 == empty) {
                            rememberedValue4 = new Callback3(activity, context, 2);
                            composer2.i0(rememberedValue4);
                        }
                        ParcelWriter.actionRow(null, "Check-In Change", true, null, 0L, (zg3) rememberedValue4, composer2, 432, 25);
                        CoroutineLauncher2.spacer(composer2, ModifierKt.padding(companion, 0.0f, Coroutines.dimensionResource(2131166255, composer2), 0.0f, 0.0f, 13));
                        boolean changed5 = composer2.h(activity) | composer2.h(context);
                        Object rememberedValue5 = composer2.L();
                        if (changed5 || rememberedValue5 == empty) {
                            rememberedValue5 = new Callback3(activity, context, 3);
                            composer2.i0(rememberedValue5);
                        }
                        ParcelWriter.actionRow(null, "Notification", true, null, 0L, (zg3) rememberedValue5, composer2, 432, 25);
                        CoroutineLauncher2.spacer(composer2, ModifierKt.padding(companion, 0.0f, Coroutines.dimensionResource(2131166255, composer2), 0.0f, 0.0f, 13));
                        boolean changed6 = composer2.h(activity) | composer2.h(context);
                        Object rememberedValue6 = composer2.L();
                        if (changed6 || rememberedValue6 == empty) {
                            rememberedValue6 = new Callback3(activity, context, 4);
                            composer2.i0(rememberedValue6);
                        }
                        ParcelWriter.actionRow(null, "Purchase Complete", true, null, 0L, (zg3) rememberedValue6, composer2, 432, 25);
                        // Closes the node started by c0 above; every path through the insert
                        // branch must reach this.
                        composer2.p(true);
                    } else {
                        composer2.R();
                    }
                    return unit;
                }
        }
    }
}
