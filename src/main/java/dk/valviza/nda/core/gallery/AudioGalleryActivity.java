package dk.valviza.nda.core.gallery;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;

import unnamed.Callback;
import unnamed.ComposableLambda2;
import unnamed.ComposeHost;
import unnamed.TimerActivity;

public final class AudioGalleryActivity extends TimerActivity {
    public SoundPool soundPool;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One stream at a time, with notification usage, so the sounds follow the notification
        // volume.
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
        // Compose content is set after the pool exists, so the UI can play sounds from the first
        // frame.
        Callback callback = new Callback(this, 0);
        ComposeHost.setContent(this, new ComposableLambda2(callback, 1731899530, true));
    }
}
