/*
 * Holds an animation's parsed content as public mutable fields that are filled in from outside:
 * layers, image assets, fonts, markers, characters, text assets, frame range, frame rate and
 * bounds. It collects warnings, each of which is also sent to the logger. It derives a duration
 * from the frame range and rate, and it can rebuild its image assets for the current screen
 * density, remembering the density it last used.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class LottieComposition {
    public ArrayList layerModels;
    public HashMap layers;
    public HashMap images;
    public float frameRate;
    public int scaleCount = 0;
    public final ObjectPool pool = new ObjectPool(2);
    public final HashSet warnings = new HashSet();
    public float scale;
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public TextAssetMap textAssets;
    public HashMap fonts;
    public ArrayList markers;
    public CharacterMap characters;

    public final void addWarning(String warning) {
        LottieLogger.warning(warning);
        this.warnings.add(warning);
    }

    public final float getDuration() {
        // Duration in milliseconds is the frames spanned divided by frames per second. For
        // example, start 0 and end 90 at 30 fps gives 3000. The long cast drops any fraction
        // before the value is widened back to float.
        return (long) (((endFrame - startFrame) / frameRate) * 1000.0f);
    }

    public final Map rescale() {
        float density = ScreenUtils.getDensity();
        // Skipped when density already equals the stored scale, so repeated calls at the same
        // density leave the assets untouched.
        if (density != this.scale) {
            for (Map.Entry entry : (Set<Map.Entry>) this.images.entrySet()) {
                HashMap map = this.images;
                String key = (String) entry.getKey();
                ImageAsset imageAsset = (ImageAsset) entry.getValue();
                // Each asset is resized by the old scale divided by the new density. For example,
                // a 200x100 asset at scale 2 with density 4 gives ratio 0.5 and becomes 100x50,
                // with the int casts truncating.
                float ratio = this.scale / density;
                int width = (int) (imageAsset.width * ratio);
                int height = (int) (imageAsset.height * ratio);
                ImageAsset scaledAsset = new ImageAsset(width, height, imageAsset.id, imageAsset.name, imageAsset.path);
                Bitmap bitmap = imageAsset.bitmap;
                if (bitmap != null) {
                    scaledAsset.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
                // Putting a new value under a key that already exists does not change the
                // HashMap's structure, so replacing entries while iterating entrySet does not
                // throw ConcurrentModificationException.
                map.put(key, scaledAsset);
            }
        }
        // Scale is updated even when nothing was rescaled, so the next call compares against this
        // density.
        scale = density;
        return images;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (Layer layer : (ArrayList<Layer>) layerModels) {
            sb.append(layer.toString("\t"));
        }
        return sb.toString();
    }
}
