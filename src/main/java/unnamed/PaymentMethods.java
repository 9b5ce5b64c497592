package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.SoundPool;
import android.os.Build;

/**
 * The check-in screen's helpers around paying (written from its calls): the sound of a check-in,
 * a change of transport or a check-out, and whether MobilePay is on the device.
 */
public final class PaymentMethods {
    private PaymentMethods() {
    }

    /** Loads the sound and plays it once it is loaded. */
    public static void playSound(SoundPool soundPool, Context context, int soundRes) {
        int soundId = soundPool.load(context, soundRes, 1);
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            if (status == 0 && sampleId == soundId) {
                pool.play(sampleId, 1.0f, 1.0f, 1, 0, 1.0f);
            }
        });
    }

    public static final boolean isMobilePayInstalled(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.getPackageManager().getApplicationInfo("dk.danskebank.mobilepay", PackageManager.ApplicationInfoFlags.of(0L));
            } else {
                context.getPackageManager().getApplicationInfo("dk.danskebank.mobilepay", 0);
            }
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }
}
