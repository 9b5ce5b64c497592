package unnamed;

import dk.valviza.nda.core.gallery.AudioGalleryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The audio gallery's back arrow (written from its caller, AudioGalleryContent, which builds it
 * as kind 1, the only kind called): it closes the gallery.
 */
public final class AudioGalleryBackLambda implements Function0 {
    public final int kind;
    public final AudioGalleryActivity activity;

    public AudioGalleryBackLambda(AudioGalleryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
