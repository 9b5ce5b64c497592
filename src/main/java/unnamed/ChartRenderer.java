/*
 * Holds per-name chart styling on top of BaseRenderer: text sizes, stroke widths, weights, offsets
 * and alphas keyed by string, plus a ratio and a spread mode. Each lookup method returns 0 when
 * the key is absent. textSizes and strokeWidths start null and may stay so, and their lookups
 * treat null the same as a missing key.
 */
package unnamed;

import java.util.HashMap;

public abstract class ChartRenderer extends BaseRenderer {
    public HashMap textSizes;
    public HashMap strokeWidths;
    public float ratio = 0.5f;
    public final HashMap weights = new HashMap();
    public final HashMap offsets = new HashMap();
    public final HashMap alphas = new HashMap();
    public SpreadMode spreadMode = SpreadMode.SPREAD;

    public ChartRenderer(ZeroBase zeroBase, int i) {
        super(zeroBase, i);
    }

    public final float strokeWidthOf(String str) {
        HashMap hashMap = this.strokeWidths;
        return (hashMap == null || !hashMap.containsKey(str)) ? 0f : (Float) this.strokeWidths.get(str);
    }

    public final float alphaOf(String str) {
        HashMap hashMap = this.alphas;
        // alphas and offsets are final and created with the object, so unlike the nullable maps
        // they need no null check before containsKey.
        return hashMap.containsKey(str)?(Float)hashMap.get(str):0f;
    }

    public final float textSizeOf(String str) {
        HashMap hashMap = this.textSizes;
        return (hashMap == null || !hashMap.containsKey(str)) ? 0f : (Float) this.textSizes.get(str);
    }

    public final float offsetOf(String str) {
        HashMap hashMap = this.offsets;
        return hashMap.containsKey(str)?(Float)hashMap.get(str):0f;
    }
}
