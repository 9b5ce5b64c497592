package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import dk.valviza.nda.core.compose.theme.ThemeKt;
import dk.valviza.nda.core.gallery.AudioGalleryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The audio gallery's composable lambdas (written from their callers, AudioGalleryActivity and
 * AudioGalleryContent): kind 0 is the activity's content, the gallery screen in the app's theme
 * with the composition's context; kind 1 is the title bar's actions, of which nothing tells any,
 * so it shows none.
 */
public final class AudioGalleryContentLambda implements Function2 {
    public final int kind;
    public final AudioGalleryActivity activity;

    public AudioGalleryContentLambda(AudioGalleryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (kind == 0) {
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                ThemeKt.DsbM3Theme((Function2) ComposableLambdaKt.rememberComposableLambda(-1040539915, true, new AudioGalleryContent(activity, context), composer, 54), composer, 6);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
