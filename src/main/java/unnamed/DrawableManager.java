/*
 * Loads drawables by resource id and tints them, caching results per Context. loadDrawable is the
 * entry point. On its first call it probes a vector drawable to check the build setup; then it
 * tries the weak per-context drawable cache, then the Context itself, and finally applies tinting
 * and a DrawableFixer pass. Tint lists come from a per-context cache or else from the optional
 * delegate. The delegate's presence also enables layered drawables and color filters for a few
 * fixed ids. Color filters are shared through a static cache keyed by color and mode.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.WeakHashMap;

public final class DrawableManager {

    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
    /**
     * Created lazily by getInstance; the class lock makes concurrent first calls share one
     * instance.
     */
    public static DrawableManager INSTANCE;

    /**
     * Shared by all instances and guarded by the class lock in getPorterDuffColorFilter.
     */
    public static final ColorFilterCache COLOR_FILTER_CACHE = new ColorFilterCache(6);
    /**
     * Per-Context tint lists kept in ascending resId order. The weak keys let a Context be
     * collected together with its entries. The map is created on the first insert.
     */
    public WeakHashMap<Context, IntKeyedArray> tintListCache;
    /**
     * Reused for resource lookups in getCachedDrawable so that no holder is allocated per call.
     */
    public TypedValue tmpTypedValue;
    /**
     * While null, the delegate supplies no tint lists, no layered drawables are built and no theme
     * color filters are applied.
     */
    public DrawableHooks delegate = null;

    public static synchronized DrawableManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DrawableManager();
        }
        return INSTANCE;
    }

    public static synchronized PorterDuffColorFilter getPorterDuffColorFilter(
            int color, PorterDuff.Mode mode) {
        final ColorFilterCache cache = COLOR_FILTER_CACHE;
        // key combines the color and the mode
        int key = (31 + color) * 31 + mode.hashCode();
        PorterDuffColorFilter filter = (PorterDuffColorFilter) cache.get(key);
        // A filter is created once per key and reused on later calls.
        if (filter == null) {
            filter = new PorterDuffColorFilter(color, mode);
            cache.put(key, filter);
        }
        return filter;
    }

    public final void addTintListToCache(
            Context context, int resId, ColorStateList tintList) {
        if (tintListCache == null) {
            tintListCache = new WeakHashMap<>();
        }

        IntKeyedArray themeTints = tintListCache.get(context);
        if (themeTints == null) {
            themeTints = new IntKeyedArray(0);
            tintListCache.put(context, themeTints);
        }
        int size = themeTints.size;
        // A key that is not above the current last key goes through the general put, which finds
        // its place or replaces an existing entry. Larger keys take the append path, which keeps
        // the keys sorted.
        if (size != 0 && resId <= themeTints.keys[size - 1]) {
            themeTints.put(resId, tintList);
            return;
        }
        // Deleted slots are compacted only when the array is full, so that reusable space is used
        // before the arrays grow.
        if (themeTints.garbage && size >= themeTints.keys.length) {
            CollectionUtil.compact(themeTints);
        }
        // append at the end, growing the arrays when they are full
        int count = themeTints.size;
        if (count >= themeTints.keys.length) {
            // Capacity grows to the smallest (1 << shift) - 12 byte size that fits count + 1 ints,
            // divided by 4. Example: count 1 needs 8 bytes; 16 - 12 = 4 is too small and 32 - 12 =
            // 20 fits, so the capacity becomes 5. If no size up to shift 31 fits, exactly (count +
            // 1) * 4 bytes are used.
            int bytes = (count + 1) * 4;
            for (int shift = 4; shift < 32; shift++) {
                int ideal = (1 << shift) - 12;
                if (bytes <= ideal) {
                    bytes = ideal;
                    break;
                }
            }
            int capacity = bytes / 4;
            themeTints.keys = Arrays.copyOf(themeTints.keys, capacity);
            themeTints.values = Arrays.copyOf(themeTints.values, capacity);
        }
        themeTints.keys[count] = resId;
        themeTints.values[count] = tintList;
        themeTints.size = count + 1;
    }

    public final Drawable getCachedDrawable(Context context, int resId) {
        if (tmpTypedValue == null) {
            tmpTypedValue = new TypedValue();
        }
        TypedValue tv = tmpTypedValue;
        context.getResources().getValue(resId, tv, true);
        // Packs the asset cookie into the high 32 bits and the value data into the low bits.
        // Example: cookie 2 and data 5 give 0x0000000200000005.
        long key = (((long) tv.assetCookie) << 32) | tv.data;

        Drawable dr;

        synchronized (this) {
            LongKeyedArray cache = drawableCache.get(context);
            if (cache == null) {
                dr = null;
            } else {
                final Reference wr = (WeakReference) cache.get(key);
                if (wr != null) {
                    Drawable.ConstantState entry = (Drawable.ConstantState) wr.get();
                    if (entry != null) {
                        // Each call gets its own Drawable built from the cached constant state.
                        dr = entry.newDrawable(context.getResources());
                    } else {
                        // The referent was collected, so the stale entry is removed and the method
                        // goes on to create the drawable.
                        cache.remove(key);
                        dr = null;
                    }
                } else {
                    dr = null;
                }
            }
        }

        if (dr != null) {
            return dr;
        }

        if (this.delegate != null) {
            // With a delegate, a few fixed ids are built as layered drawables. Each layer is
            // loaded through getDrawable, so it is cached and tinted on its own. Any other id
            // leaves dr null, and loadDrawable then falls back to the Context.
            if (resId == 2131230778) {
                dr = new LayerDrawable(new Drawable[]{
                        getDrawable(context, 2131230777), getDrawable(context, 2131230779)});
            } else if (resId == 2131230813) {
                dr = DrawableHooks.createRatingLayer(this, context, 2131165243);
            } else if (resId == 2131230812) {
                dr = DrawableHooks.createRatingLayer(this, context, 2131165244);
            } else if (resId == 2131230814) {
                dr = DrawableHooks.createRatingLayer(this, context, 2131165245);
            }
        }

        if (dr != null) {
            // Copies the configuration mask from the resolved resource value before caching.
            dr.setChangingConfigurations(tv.changingConfigurations);
            synchronized (this) {
                final Drawable.ConstantState cs = dr.getConstantState();
                // A drawable without a constant state is returned but not cached.
                if (cs != null) {
                    LongKeyedArray cache = drawableCache.get(context);
                    if (cache == null) {
                        cache = new LongKeyedArray(null);
                        drawableCache.put(context, cache);
                    }
                    // Held weakly, so an entry lasts only while something else keeps the constant
                    // state alive.
                    cache.put(key, new WeakReference<>(cs));
                }
            }
        }
        return dr;
    }

    /**
     * Maps each Context to packed resource keys and weak constant-state references;
     * getCachedDrawable fills it.
     */
    public final WeakHashMap<Context, LongKeyedArray> drawableCache = new WeakHashMap<>(0);

    public final synchronized Drawable getDrawable(Context context, int resId) {
        // Lenient form: an id with no known tint or filter still returns the plain drawable.
        return loadDrawable(context, resId, false /* failIfNotKnown */);
    }

    public final synchronized Drawable loadDrawable(Context context,
            int resId, boolean failIfNotKnown) {
        if (!hasCheckedVectorSupport) {
            // set first so that the nested load below does not repeat the check
            hasCheckedVectorSupport = true;

            // The probe load re-enters this method under the same lock. Because the flag is
            // already set, it does not probe again.
            final Drawable d = getDrawable(context, 2131230840);
            if (d == null
                    || !(d instanceof CompatVectorDrawable) && !VECTOR_DRAWABLE_CLAZZ.equals(
                            d.getClass().getName())) {
                // Cleared again so that a later call repeats the probe and fails the same way.
                hasCheckedVectorSupport = false;
                throw new IllegalStateException("This app has been built with an incorrect "
                        + "configuration. Please configure your build for VectorDrawableCompat.");
            }
        }

        Drawable drawable = getCachedDrawable(context, resId);

        if (drawable == null) {
            // Used when neither the cache nor the delegate supplied a drawable. A null here skips
            // both tinting and the final fix.
            drawable = context.getDrawable(resId);
        }
        if (drawable != null) {
            drawable = tintDrawable(context, resId, failIfNotKnown, drawable);
        }
        if (drawable != null) {
            DrawableFixer.fix(drawable);
        }
        return drawable;
    }

    public final synchronized ColorStateList getTintList(Context context, int resId) {
        ColorStateList tint = null;
        final IntKeyedArray themeTints =
                tintListCache != null ? tintListCache.get(context) : null;
        if (themeTints != null) {
            tint = (ColorStateList) themeTints.get(resId);
        }

        // Only non-null results are cached, so an id the delegate cannot tint is asked for again
        // on every call.
        if (tint == null) {
            // ...if the cache did not contain a color state list, try and create one
            if (delegate != null) {
                tint = delegate.getTintListFor(context, resId);
            }
            if (tint != null) {
                addTintListToCache(context, resId, tint);
            }
        }
        return tint;
    }

    public final Drawable tintDrawable(Context context,
            int resId, boolean failIfNotKnown, Drawable drawable) {
        final ColorStateList tintList = getTintList(context, resId);
        if (tintList != null) {
            // Mutated first so that the tint does not spread to other drawables sharing the same
            // constant state.
            final Drawable mutated = drawable.mutate();

            mutated.setTintList(tintList);

            PorterDuff.Mode tintMode = null;
            // With a delegate, one fixed id switches to MULTIPLY; every other id keeps the default
            // tint mode.
            if (delegate != null && resId == 2131230827) {
                tintMode = PorterDuff.Mode.MULTIPLY;
            }
            if (tintMode != null) {
                mutated.setTintMode(tintMode);
            }

            return mutated;
        }
        if (delegate != null) {
            if (resId == 2131230822) {
                // The drawable for this id must be a LayerDrawable or the cast throws. The
                // background, secondary progress and progress layers each get a theme color
                // filter.
                final LayerDrawable layerDrawable = (LayerDrawable) drawable;
                DrawableHooks.applyColorFilter(
                        layerDrawable.findDrawableByLayerId(android.R.id.background),
                        ThemeColors.getColor(context, 2130968860), TintManager.DEFAULT_MODE);
                DrawableHooks.applyColorFilter(
                        layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress),
                        ThemeColors.getColor(context, 2130968860), TintManager.DEFAULT_MODE);
                DrawableHooks.applyColorFilter(
                        layerDrawable.findDrawableByLayerId(android.R.id.progress),
                        ThemeColors.getColor(context, 2130968858), TintManager.DEFAULT_MODE);
                return drawable;
            }
            // These three ids use the disabled variant of the first theme color for the background
            // layer and the second theme color for both progress layers.
            if (resId == 2131230813 || resId == 2131230812 || resId == 2131230814) {
                final LayerDrawable layerDrawable = (LayerDrawable) drawable;
                DrawableHooks.applyColorFilter(
                        layerDrawable.findDrawableByLayerId(android.R.id.background),
                        ThemeColors.getDisabledColor(context, 2130968860), TintManager.DEFAULT_MODE);
                DrawableHooks.applyColorFilter(
                        layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress),
                        ThemeColors.getColor(context, 2130968858), TintManager.DEFAULT_MODE);
                DrawableHooks.applyColorFilter(
                        layerDrawable.findDrawableByLayerId(android.R.id.progress),
                        ThemeColors.getColor(context, 2130968858), TintManager.DEFAULT_MODE);
                return drawable;
            }
        }

        boolean colorFilterSet = false;
        if (delegate != null) {
            PorterDuff.Mode tintMode = TintManager.DEFAULT_MODE;
            boolean colorAttrSet;
            int colorAttr = 2130968860;
            int alpha = -1;
            // Membership in the delegate's id arrays picks the theme color and the mode. The
            // checks run in order, so an id found in several arrays takes the first match.
            if (DrawableHooks.contains((int[]) delegate.tintNormalIds, resId)) {
                colorAttrSet = true;
            } else if (DrawableHooks.contains((int[]) delegate.tintActivatedIds, resId)) {
                colorAttr = 2130968858;
                colorAttrSet = true;
            } else if (DrawableHooks.contains((int[]) delegate.tintMultiplyIds, resId)) {
                colorAttr = android.R.attr.colorBackground;
                colorAttrSet = true;
                tintMode = PorterDuff.Mode.MULTIPLY;
            } else if (resId == 2131230799) {
                colorAttr = android.R.attr.colorForeground;
                colorAttrSet = true;
                // 0.16 * 255 = 40.8, which rounds to an alpha of 41.
                alpha = Math.round(0.16f * 255);
            } else if (resId == 2131230781) {
                colorAttr = android.R.attr.colorBackground;
                colorAttrSet = true;
            } else {
                colorAttrSet = false;
            }
            if (colorAttrSet) {
                // Mutated before the filter is set, as on the tint-list path.
                final Drawable mutated = drawable.mutate();
                mutated.setColorFilter(TintManager.filterFor(
                        ThemeColors.getColor(context, colorAttr), tintMode));
                if (alpha != -1) {
                    mutated.setAlpha(alpha);
                }
                colorFilterSet = true;
            }
        }
        // In strict mode an id with neither a tint list nor a color filter yields null. The
        // tint-list and layered cases return earlier and never reach this check.
        if (!colorFilterSet && failIfNotKnown) {
            return null;
        }
        return drawable;
    }

    /**
     * Compared by class name, so the framework vector class counts as supported alongside
     * CompatVectorDrawable.
     */
    private static final String VECTOR_DRAWABLE_CLAZZ =
            "android.graphics.drawable.VectorDrawable";
    /**
     * Set once the vector probe succeeds; it is read and written only under the instance lock.
     */
    public boolean hasCheckedVectorSupport;
}
