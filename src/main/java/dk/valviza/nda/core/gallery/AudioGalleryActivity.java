/*
 * Shows a Compose gallery whose content lambda is built from this activity. The activity owns a
 * SoundPool, created in onCreate with one stream and notification audio attributes and released in
 * onDestroy. The pool is a public field, so the content built from this activity can reach it.
 */
package dk.valviza.nda.core.gallery;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import dk.valviza.nda.core.BaseActivity;

import kotlin.jvm.functions.Function2;

import unnamed.AudioGalleryContentLambda;

public final class AudioGalleryActivity extends BaseActivity {
    public SoundPool soundPool;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With only one stream, starting a sound while another plays stops one of them by
        // priority.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                                .build()
                )
                .build();
        AudioGalleryContentLambda callback = new AudioGalleryContentLambda(this, 0);
        // A null parent means the content is not nested in another composition.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1731899530, true, callback));
    }

    @Override
    protected void onDestroy() {
        // Frees the pool's native resources, and relies on onCreate having run first.
        soundPool.release();
        super.onDestroy();
    }
}
