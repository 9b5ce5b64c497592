package unnamed;

import android.content.Context;

import dk.valviza.nda.core.R;
import dk.valviza.nda.core.gallery.AudioGalleryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The audio gallery's rows (written from their caller, AudioGalleryContent): each plays its
 * sound through the activity's sound pool, as the app plays it, kind 0 a check-in, 1 a check-out,
 * 2 a change of transport, 4 a completed purchase (the tickets' arrival). Kind 3, "Notification",
 * plays nothing: nothing tells what it plays.
 */
public final class AudioGallerySoundLambda implements Function0 {
    public final int kind;
    public final AudioGalleryActivity activity;
    public final Context context;

    public AudioGallerySoundLambda(AudioGalleryActivity activity, Context context, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                PaymentMethods.playSound(activity.soundPool, context, R.raw.checkin_sound_check_in);
                break;
            case 1:
                PaymentMethods.playSound(activity.soundPool, context, R.raw.checkin_sound_check_out);
                break;
            case 2:
                PaymentMethods.playSound(activity.soundPool, context, R.raw.checkin_sound_change_transport);
                break;
            case 4:
                PaymentMethods.playSound(activity.soundPool, context, R.raw.ticket_arrival);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
