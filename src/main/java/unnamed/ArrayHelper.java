package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;

import dk.valviza.nda.repo.MiddlewareError;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.ProductCategory;
import dk.valviza.nda.repo.model.search.Trip;
import dk.valviza.nda.repo.model.subscription.ServiceDays;
import dk.valviza.nda.repo.model.subscription.ServiceSubscription;
import dk.valviza.nda.repo.model.subscription.TrafficInfoSubscription;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Only static members are declared, and being abstract the class cannot be instantiated directly.
 */
public abstract class ArrayHelper {
    public static final Object monitorLock;

    /**
     * Both caches are volatile, so a value written by one thread is visible to other threads
     * without taking a lock.
     */
    public static volatile CheckedFailureException cachedDefaultFactory;
    public static volatile CheckedFailureException cachedLocalFactory;

    /**
     * Reflective handles for the two Canvas barrier methods, filled by setRenderOrderBarrier on
     * its first call below API 29; a handle stays null when its lookup failed, and that barrier
     * call is then skipped.
     */
    public static Method insertReorderBarrierMethod;
    public static Method insertInorderBarrierMethod;
    /**
     * Set to true after the first lookup attempt whether or not it succeeded, so a failed lookup
     * is never retried and the two handles keep whatever the attempt left in them.
     */
    public static boolean barrierMethodsResolved;

    /**
     * Six composable lambdas built once at class load; each pairs an implementation chosen by a
     * small index with a fixed integer key, and all six pass false as the last argument.
     */
    public static final ComposableLambda2 memoizedComposableA;
    public static final ComposableLambda2 memoizedComposableB;
    public static final ComposableLambda2 memoizedComposableC;
    public static final ComposableLambda2 memoizedComposableD;
    public static final ComposableLambda2 memoizedComposableE;
    public static final ComposableLambda2 memoizedComposableF;

    public static final ZeroArityLambda emptyConfigG;
    /**
     * Keys used for CreationExtras lookups in createSavedStateHandle2: cacheH fetches the
     * saved-state registry owner, cacheI the view-model store owner and cacheJ the optional
     * default-arguments Bundle.
     */
    public static final ComposerCacheHolder cacheH;
    public static final ComposerCacheHolder cacheI;
    public static final ComposerCacheHolder cacheJ;

    static {
        // Every static final is assigned here exactly once, when the class is first initialized;
        // none of these values reads another, so their order carries no dependency.
        monitorLock = new Object();
        memoizedComposableA = new ComposableLambda2(
                new ComposableLambdaImpl(4), -1588574448, false);
        memoizedComposableB = new ComposableLambda2(
                new ComposableLambdaImpl(5), 2067223865, false);
        memoizedComposableC = new ComposableLambda2(
                new ComposableLambdaImpl2(16), -1390813045, false);
        memoizedComposableD = new ComposableLambda2(
                new ComposableLambdaImpl2(17), 2037072514, false);
        memoizedComposableE = new ComposableLambda2(
                new ComposableLambdaImpl2(18), -1729654333, false);
        memoizedComposableF = new ComposableLambda2(
                new ComposableLambdaImpl2(19), 911547912, false);
        emptyConfigG = new ZeroArityLambda(0);
        cacheH = new ComposerCacheHolder();
        cacheI = new ComposerCacheHolder();
        cacheJ = new ComposerCacheHolder();
    }

    /**
     * Casts obj to Map but first rejects Kotlin read-only maps: an object carrying KMappedMarker
     * without KMutableMap makes throwClassCast throw a ClassCastException reading '<class> cannot
     * be cast to kotlin.collections.MutableMap'. A plain Java map passes, and so does null,
     * because both instanceof tests are false for null and casting null succeeds.
     */
    public static Map asMutableMap(Object obj) {
        if (obj instanceof KMappedMarker && !(obj instanceof KMutableMap)) {
            throwClassCast(obj, "kotlin.collections.MutableMap");
        }
        // A failing plain cast is passed to ObjectUtils.sanitizeException with this class's name
        // and rethrown as the same ClassCastException instance, so callers see the usual exception
        // type.
        try {
            return (Map) obj;
        } catch (ClassCastException e) {
            ObjectUtils.sanitizeException(e, ArrayHelper.class.getName());
            throw e;
        }
    }

    /**
     * Same rule as asMutableMap, for sets: an object with KMappedMarker but not KMutableSet is
     * rejected, anything else including null is cast.
     */
    public static Set asMutableSet(Object obj) {
        if (obj instanceof KMappedMarker && !(obj instanceof KMutableSet)) {
            throwClassCast(obj, "kotlin.collections.MutableSet");
        }
        try {
            return (Set) obj;
        } catch (ClassCastException e) {
            ObjectUtils.sanitizeException(e, ArrayHelper.class.getName());
            throw e;
        }
    }

    /**
     * Returns obj unchanged when it is null or a function of exactly the given arity; otherwise
     * throws a ClassCastException naming kotlin.jvm.functions.Function plus the arity. Example: a
     * Function1 checked with arity 2 fails with '... cannot be cast to
     * kotlin.jvm.functions.Function2'.
     */
    public static Object castToFunction(int arity, Object obj) {
        if (obj != null && !isFunctionOfArity(arity, obj)) {
            throwClassCast(obj, "kotlin.jvm.functions.Function" + arity);
        }
        return obj;
    }

    /**
     * Binary search over the whole list, which must already be sorted ascending under
     * ComposeNodeCompanion2.compareValues. Returns the matching index, or -(insertion point + 1)
     * when absent, so any negative result means not found. Trace for [1, 3, 5] searching 4: mid 1
     * (3 < 4) sets low to 2; mid 2 (5 > 4) sets high to 1; the loop ends with low 2 and returns
     * -3. With duplicates, whichever equal element a probe lands on first is returned.
     */
    public static int binarySearch(ArrayList list, Comparable comparable) {
        int size = list.size();
        // getClass() on a null reference throws NullPointerException and the result is ignored, so
        // this line only acts as a null check; the same idiom appears throughout the class.
        list.getClass();

        // Both bounds come from list.size(), so for a list that is not being changed the range
        // checks below pass and the search covers indices 0 to size - 1.
        int toIndex = list.size();

        if (size >= 0) {
            if (size > toIndex) {
                RangeChecks.failToIndex(size, toIndex, ") is greater than size (", "toIndex (");
            }
        } else {
            Logger4.logFailure(StringUtils2.concat(size, "fromIndex (0) is greater than toIndex (", ")."));
        }

        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift halves the sum without the sign overflow that (low + high) / 2
            // would give for very large indices.
            int mid = (low + high) >>> 1;
            Object midVal = list.get(mid);
            int cmp = ComposeNodeCompanion2.compareValues((Comparable) midVal, comparable);
            if (cmp < 0) low = mid + 1;
            else if (cmp > 0) high = mid - 1;
            else return mid;
        }

        // low is the position that keeps the list sorted if the key were inserted; adding 1 before
        // negating keeps an insertion point of 0 distinct from a found index 0.
        int insertionPoint = -(low + 1);
        return insertionPoint;
    }

    /**
     * Calls uz.i(), sets uz.u to true, then returns uz itself when uz.t is positive and the shared
     * ListBuilder.v otherwise, so callers must not assume they get back the builder they passed
     * in.
     */
    public static ListBuilder markUsedOrEmpty(ListBuilder uz) {
        uz.i();
        uz.u = true;
        if (uz.t > 0) return uz;
        return ListBuilder.v;
    }

    /**
     * Takes the lifecycle from the LifecycleOwner under LifecycleLocals.LocalLifecycleOwner and
     * forwards with flags 48. Traced through collectAsStateWithLifecycle, 48 has no 0x1C00 bits,
     * so (0 ^ 0xC00) = 3072 > 2048 holds, (48 & 0xC00) is not 2048, and the first part of the
     * rebuild test reduces to ck.d(STARTED.ordinal()).
     */
    public static final MutableState2 collectAsStateWithLifecycleDefault(
            Dispatcher2 w, Object obj, Composer ck) {
        Lifecycle lifecycle =
                ((LifecycleOwner) ck.j(LifecycleLocals.LocalLifecycleOwner)).getLifecycle();
        return collectAsStateWithLifecycle(w, obj, lifecycle, ck, 48);
    }

    /**
     * Produces a MutableState2 that starts at obj and is fed by a collector built from lifecycle
     * and w. Three objects are kept in slots in a fixed order: the collector coroutine, the state
     * holder and a CollectEffect linking them, which TextCard.rememberLaunchedEffect runs with the
     * keys w, lifecycle, STARTED and EmptyObservable.INSTANCE.
     */
    public static final MutableState2 collectAsStateWithLifecycle(
            Dispatcher2 w, Object obj, Lifecycle lifecycle, Composer ck, int flags) {
        // Effect keys; they are copied into finalKeys before the effect call, so a fresh array is
        // passed on each pass.
        Object[] keys = {
                w,
                lifecycle,
                LifecycleState.STARTED,
                EmptyObservable.INSTANCE
        };
        boolean lifecycleChanged = ck.h(lifecycle);
        // True when (flags & 0xC00) is exactly 2048, or when ((flags & 0x1C00) ^ 0xC00) exceeds
        // 2048 and ck.d(STARTED.ordinal()) is true, or when ck.h reports true for lifecycle,
        // EmptyObservable.INSTANCE or w. The plain | operators make every ck.h call run on each
        // pass instead of stopping at the first true one.
        boolean invalid = (((flags & 0x1C00) ^ 0xC00) > 2048 && ck.d(LifecycleState.STARTED.ordinal())
                || (flags & 0xC00) == 2048)
                | lifecycleChanged | ck.h(EmptyObservable.INSTANCE) | ck.h(w);
        Object collector = ck.L();
        Object EMPTY_SENTINEL = ComposerEmptyHolder.EMPTY;
        if (invalid || collector == EMPTY_SENTINEL) {
            collector = new MultiStateCoroutine(lifecycle, w, null, 11);
            ck.i0(collector);
        }
        SuspendFunction2 coroutine = (SuspendFunction2) collector;
        Object holder = ck.L();
        // The holder is created only while its slot holds the EMPTY sentinel, so obj seeds it
        // once; a different obj on later passes does not reset it.
        if (holder == EMPTY_SENTINEL) {
            holder = ComposeUiUtils.mutableStateOf(obj);
            ck.i0(holder);
        }
        MutableState2 state = (MutableState2) holder;
        Object[] finalKeys = Arrays.copyOf(keys, keys.length);
        boolean coroutineUpdated = ck.h(coroutine);
        Object handler = ck.L();
        // The handler is rebuilt when ck.h reports true for the coroutine object, and on first
        // use; it always pairs that coroutine with the same state holder.
        if (coroutineUpdated || handler == EMPTY_SENTINEL) {
            handler = new CollectEffect(coroutine, state, null, 3);
            ck.i0(handler);
        }
        TextCard.rememberLaunchedEffect(finalKeys, (SuspendFunction2) handler, ck);
        return state;
    }

    /**
     * Bit 0 of changeFlags replaces wx with the owner under LocalLifecycleOwner, which is why
     * TrafficInfoSubscriptionCard can pass a null owner with changeFlags 7. The flow's current
     * value from cc.getValue() becomes the initial state.
     */
    public static final MutableState2 collectStateFromOwner(
            CompositionInfo cc, LifecycleOwner wx, Composer ck, int flags, int changeFlags) {
        if ((changeFlags & 1) != 0) {
            wx = (LifecycleOwner) ck.j(LifecycleLocals.LocalLifecycleOwner);
        }
        Object value = cc.getValue();
        Lifecycle lifecycle = wx.getLifecycle();
        // Remaps slots for collectAsStateWithLifecycle: bits 0xE stay in place while the next two
        // slots move up three bits, flags bits 0x380 landing in 0x1C00 and 0x1C00 in 0xE000. With
        // flags 0, as the subscription card passes, the result is 0.
        int combinedFlags = (flags & 0xE) | ((flags << 3) & 0x1C00);
        return collectAsStateWithLifecycle(cc, value, lifecycle, ck, combinedFlags | ((flags << 3) & 0xE000));
    }

    /**
     * Returns the index of the first column whose name equals name, else the first whose name
     * equals the string Utf8Encoder.wrap builds from name and backtick characters, else -1.
     * Because each loop breaks on the first match, duplicate column names resolve to the lowest
     * index.
     */
    public static final int findColumnIndex(StatementCursor ak, String name) {
        ak.getClass();
        int count = ak.getColumnCount();
        int index = -1;
        for (int i = 0; i < count; i++) {
            if (name.equals(ak.getColumnName(i))) {
                index = i;
                break;
            }
        }
        if (index >= 0) return index;

        // Second pass with a different target string; the column count is read from the cursor
        // again rather than reused.
        String upper = Utf8Encoder.wrap('`', "`", name);
        count = ak.getColumnCount();
        index = -1;
        for (int i = 0; i < count; i++) {
            if (upper.equals(ak.getColumnName(i))) {
                index = i;
                break;
            }
        }
        if (index >= 0) return index;
        return -1;
    }

    /**
     * Each call returns a new ComposeStateHolder holding Unit.a with EmptyMarker.DEFAULT, so
     * callers never share one holder.
     */
    public static MutableState2 createEmptyState() {
        EmptyMarker sentinel = EmptyMarker.DEFAULT;
        return new ComposeStateHolder(Unit.a, sentinel);
    }

    public static ListBuilder createListBuilder() {
        return new ListBuilder(10);
    }

    /**
     * Returns the SavedStateHandleHolder for the view model named by the key under
     * Storage.viewModelKey, creating it on first request. The registry owner, the store owner and
     * that key are all required: if any is missing a failure is logged and null is returned, so
     * callers must handle null. The default-arguments Bundle under cacheJ may be absent.
     */
    public static final SavedStateHandleHolder createSavedStateHandle2(CreationExtras iv) {
        iv.getClass();
        SavedStateRegistryOwner owner = (SavedStateRegistryOwner) iv.a(cacheH);
        if (owner == null) {
            Logger4.logFailure("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
            return null;
        }
        ViewModelStoreOwner vsvOwner = (ViewModelStoreOwner) iv.a(cacheI);
        if (vsvOwner == null) {
            Logger4.logFailure("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
            return null;
        }
        Bundle defaultArgs = (Bundle) iv.a(cacheJ);
        String key = (String) iv.a(Storage.viewModelKey);
        if (key == null) {
            Logger4.logFailure("CreationExtras must have a value by `VIEW_MODEL_KEY`");
            return null;
        }

        // The provider must already have been registered under this same string by
        // registerSavedStateHandlesProvider; if the registry returns nothing or another type, the
        // error below is logged and null returned.
        SavedStateProvider provider = owner.getSavedStateRegistry()
                .b("androidx.lifecycle.internal.SavedStateHandlesProvider");
        SavedStateHandlesProvider factory = null;
        if (provider instanceof SavedStateHandlesProvider) {
            factory = (SavedStateHandlesProvider) provider;
        }

        if (factory == null) {
            Logger4.logError("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
            return null;
        }

        // Handles are cached per key in the map of the SavedStateHandlesVM attached to the store
        // owner, so a second request for the same key returns the same holder and does not touch
        // restored data again.
        LinkedHashMap vmWrappers = getSavedStateHandlesVM(vsvOwner).handles;
        SavedStateHandleHolder vmWrapper = (SavedStateHandleHolder) vmWrappers.get(key);

        if (vmWrapper != null) {
            return vmWrapper;
        }

        // After factory.b() runs, the Bundle in factory.c is searched for this key. If present,
        // its nested Bundle is taken (an empty Bundle when that value is null), the key is
        // removed, and c is set to null once the Bundle is empty, so the entry is consumed by the
        // first request for that key.
        factory.b();
        Bundle data = null;
        Bundle bundle = factory.c;
        if (bundle != null && bundle.containsKey(key)) {
            data = bundle.getBundle(key);
            if (data == null) {
                data = ComposerSpacing.bundleOf(Arrays.copyOf(new ArrayHelperItem[0], 0));
            }
            bundle.remove(key);
            if (bundle.isEmpty()) {
                factory.c = null;
            }
        }
        // Data found for the key replaces the default arguments entirely; the two Bundles are
        // never merged.
        if (data != null) {
            defaultArgs = data;
        }

        SavedStateHandleHolder finalHandle;
        // With neither restored data nor defaults the holder starts empty.
        if (defaultArgs == null) {
            finalHandle = new SavedStateHandleHolder();
        } else {
            ClassLoader loader = SavedStateHandleHolder.class.getClassLoader();
            loader.getClass();
            // Bundle.setClassLoader makes values that are unparcelled while they are read below
            // resolve their classes through the holder's class loader.
            defaultArgs.setClassLoader(loader);

            // Each key and value of the Bundle is copied into a MapBuilder sized to the Bundle,
            // and the result of b2.b() is what the holder is built from.
            MapBuilder b2 = new MapBuilder(defaultArgs.size());
            Iterator it = defaultArgs.keySet().iterator();
            while (it.hasNext()) {
                Object key2 = it.next();
                key2.getClass();
                Object value = defaultArgs.get((String) key2);
                b2.put((String) key2, value);
            }
            MapBuilder b3 = b2.b();
            finalHandle = new SavedStateHandleHolder(b3);
        }

        // Stored under the key so later calls return this instance from the cache check above.
        vmWrappers.put(key, finalHandle);
        return finalHandle;
    }

    /**
     * Registers a single SavedStateHandlesProvider for the owner so createSavedStateHandle2 can
     * find it. It is allowed only while the lifecycle is INITIALIZED or CREATED; in any other
     * state 'Failed requirement.' is logged and nothing is registered. Calling it twice is
     * harmless because registration happens only when the registry has nothing under the key. The
     * owner must also be a ViewModelStoreOwner and its lifecycle a LifecycleRegistryImpl, or a
     * cast throws ClassCastException.
     */
    public static final void registerSavedStateHandlesProvider(SavedStateRegistryOwner ll) {
        LifecycleState state = ((LifecycleRegistryImpl) ll.getLifecycle()).state;
        if (state != LifecycleState.INITIALIZED && state != LifecycleState.CREATED) {
            Logger4.logFailure("Failed requirement.");
            return;
        }

        if (ll.getSavedStateRegistry().b("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            SavedStateHandlesProvider provider = new SavedStateHandlesProvider(
                    ll.getSavedStateRegistry(), (ViewModelStoreOwner) ll);
            ll.getSavedStateRegistry().c(
                    "androidx.lifecycle.internal.SavedStateHandlesProvider", provider);
            // The provider is also wrapped in a LifecycleObserverAdapter and added to the owner's
            // lifecycle, after it has been placed in the registry.
            ll.getLifecycle().a(new LifecycleObserverAdapter(4, provider));
        }
    }

    /**
     * Inserts a reorder barrier when reorder is true and an in-order barrier otherwise. From API
     * 29 PermissionChecker.setRenderOrderBarrier does the work; below that the Canvas methods are
     * looked up by reflection once and then invoked. Lookup and invocation failures of the caught
     * kinds are swallowed, so on devices without the methods the call does nothing.
     */
    public static void setRenderOrderBarrier(Canvas canvas, boolean reorder) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 29) {
            PermissionChecker.setRenderOrderBarrier(canvas, reorder);
            return;
        }

        if (!barrierMethodsResolved) {
            try {
                if (sdk == 28) {
                    // Reflection through getDeclaredMethod avoids the hidden API restrictions on API 28
                    Method getMethod = Class.class.getDeclaredMethod(
                            "getDeclaredMethod", String.class, new Class[0].getClass());
                    insertReorderBarrierMethod = (Method) getMethod.invoke(Canvas.class, "insertReorderBarrier", new Class[0]);
                    insertInorderBarrierMethod = (Method) getMethod.invoke(Canvas.class, "insertInorderBarrier", new Class[0]);
                } else {
                    // Below API 28 the methods are looked up directly; a null parameter-types
                    // array means methods without parameters.
                    insertReorderBarrierMethod = Canvas.class.getDeclaredMethod("insertReorderBarrier", null);
                    insertInorderBarrierMethod = Canvas.class.getDeclaredMethod("insertInorderBarrier", null);
                }
                // setAccessible is called only on the methods that were found, so a failed lookup
                // leaves its field null and that barrier is skipped at call time.
                if (insertReorderBarrierMethod != null) insertReorderBarrierMethod.setAccessible(true);
                if (insertInorderBarrierMethod != null) insertInorderBarrierMethod.setAccessible(true);
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException ignored) {
            }
            barrierMethodsResolved = true;
        }

        try {
            // Each call invokes at most one of the two methods, the one chosen by reorder.
            if (reorder && insertReorderBarrierMethod != null) {
                insertReorderBarrierMethod.invoke(canvas, null);
            }
            if (!reorder && insertInorderBarrierMethod != null) {
                insertInorderBarrierMethod.invoke(canvas, null);
            }
        } catch (IllegalAccessException | InvocationTargetException ignored) {
        }
    }

    /**
     * Treats packedSize as two floats, width in the high 32 bits and height in the low 32, halves
     * both and repacks them in the same layout. For width 100f and height 40f the result holds 50f
     * high and 20f low. The 0xFFFFFFFFL mask stops the height's sign bit from spreading into the
     * width half when the int bits are widened to long.
     */
    public static final long halveSizeBits(long packedSize) {
        float width = Float.intBitsToFloat((int) (packedSize >> 32)) / 2.0f;
        float height = Float.intBitsToFloat((int) (packedSize & 0xFFFFFFFFL)) / 2.0f;
        // Width bits are widened to long before the shift so that shifting by 32 moves them into
        // the high half; an int shifted by 32 would come back unchanged.
        long newWidth = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xFFFFFFFFL | newWidth << 32;
    }

    /**
     * Null-checks the cursor and defers to findColumnIndex, so a missing column gives -1 rather
     * than an exception.
     */
    public static final int getColumnIndex(StatementCursor ak, String name) {
        ak.getClass();
        return findColumnIndex(ak, name);
    }

    /**
     * Same lookup as getColumnIndex, but a missing column goes to ErrorLogger.throwError with a
     * message that quotes name and lists every column the cursor reports.
     */
    public static final int getColumnIndexOrThrow(StatementCursor ak, String name) {
        ak.getClass();
        int idx = findColumnIndex(ak, name);
        if (idx >= 0) return idx;

        // Every column name is collected in cursor order so the message shows exactly what the
        // cursor offers.
        int colCount = ak.getColumnCount();
        ArrayList columnNames = new ArrayList(colCount);
        for (int i = 0; i < colCount; i++) {
            columnNames.add(ak.getColumnName(i));
        }
        ErrorLogger.throwError("Column '", name, "' does not exist. Available columns: [",
                CollectionsKt.J0(columnNames, null, null, null, null, 63), 93);
        return 0;
    }

    /**
     * Returns size - 1, which is -1 for an empty list; a null list throws from getClass().
     */
    public static int getLastIndex(List list) {
        list.getClass();
        return list.size() - 1;
    }

    /**
     * Opens the messaging library's shared preferences file with mode 0, Context.MODE_PRIVATE. The
     * application context is preferred so the preferences are not bound to a short-lived
     * component; the given context is used when getApplicationContext() returns null.
     */
    public static SharedPreferences getFirebaseMessagingPrefs(Context context) {
        Context safeContext = context.getApplicationContext();
        if (safeContext == null) safeContext = context;
        return safeContext.getSharedPreferences("com.google.firebase.messaging", 0);
    }

    /**
     * Requests the SavedStateHandleHolder2 view model from a provider built for the owner under
     * one fixed key string, so every call for the same owner addresses the same entry;
     * createSavedStateHandle2 keeps its per-key handles in this view model's map.
     */
    public static final SavedStateHandleHolder2 getSavedStateHandlesVM(ViewModelStoreOwner yx) {
        Storage store = ViewModelStores.createProvider(yx, new ViewModelInitializer(1), 4);
        KClass vmScope = ProfileStore.factory.createKotlinClass(SavedStateHandleHolder2.class);
        return (SavedStateHandleHolder2) ((ViewModelStoreHolder) store.provider).getViewModel(vmScope,
                "androidx.lifecycle.internal.SavedStateHandlesVM");
    }

    /**
     * Reports whether fn is a function taking exactly arity parameters. Anything that is not a
     * ComposeFunction gives false. A FunctionBase reports its own arity; otherwise the first
     * matching interface in the chain sets it, from Function0 for 0 up to ComposeFunction22 for
     * 22, and an unmatched type gets -1. For instance a Function1 checked against 1 is true and
     * against 2 false.
     */
    public static boolean isFunctionOfArity(int arity, Object fn) {
        if (!(fn instanceof ComposeFunction)) return false;
        int fnArity;
        if (fn instanceof FunctionBase) {
            fnArity = ((FunctionBase) fn).getArity();
        } else if (fn instanceof Function0) fnArity = 0;
        else if (fn instanceof Function1) fnArity = 1;
        else if (fn instanceof SuspendFunction2) fnArity = 2;
        else if (fn instanceof ComposeFunction3) fnArity = 3;
        else if (fn instanceof ComposableFunction) fnArity = 4;
        else if (fn instanceof ComposeFunction5) fnArity = 5;
        else if (fn instanceof ComposeFunction6) fnArity = 6;
        else if (fn instanceof ComposeFunction7) fnArity = 7;
        else if (fn instanceof ComposeFunction8) fnArity = 8;
        else if (fn instanceof ComposeFunction9) fnArity = 9;
        else if (fn instanceof ComposeFunction10) fnArity = 10;
        else if (fn instanceof ComposeFunction11) fnArity = 11;
        else if (fn instanceof ComposeFunction12) fnArity = 12;
        else if (fn instanceof ComposeFunction13) fnArity = 13;
        else if (fn instanceof ComposeFunction14) fnArity = 14;
        else if (fn instanceof ComposeFunction15) fnArity = 15;
        else if (fn instanceof ComposeFunction16) fnArity = 16;
        else if (fn instanceof ComposeFunction17) fnArity = 17;
        else if (fn instanceof ComposeFunction18) fnArity = 18;
        else if (fn instanceof ComposeFunction19) fnArity = 19;
        else if (fn instanceof ComposeFunction20) fnArity = 20;
        else if (fn instanceof ComposeFunction21) fnArity = 21;
        else if (fn instanceof ComposeFunction22) fnArity = 22;
        else fnArity = -1;
        return fnArity == arity;
    }

    /**
     * True when kv.current() returns null; a null kv throws from getClass() first.
     */
    public static final boolean hasNoValue(FunctionDescriptorHolder kv) {
        kv.getClass();
        return kv.current() == null;
    }

    /**
     * Returns true for any List except one carrying KMappedMarker without KMutableList, that is a
     * Kotlin read-only list; non-lists, null included, give false.
     */
    public static boolean isImmutableList(Serializable ser) {
        if (!(ser instanceof List)) return false;
        if (ser instanceof KMappedMarker && !(ser instanceof KMutableList)) return false;
        return true;
    }

    /**
     * True for every byte value that is not a UTF-8 continuation byte. As a signed byte -65 is
     * 0xBF, so 0x00-0x7F and 0xC0-0xFF pass while 0x80-0xBF (-128 to -65) fail; e.g. 0xC3 is -61
     * and passes, 0x80 is -128 and fails.
     */
    public static boolean isUtf8LeadByte(byte b) {
        return b > -65;
    }

    /**
     * Picks a wrapper by qv's ordinal: 0 gives InitializedLazy around the initializer, 1 a
     * SynchronizedLazy and 2 an UnsafeLazy, the last two with the initializer in s and
     * ArrayHelperKind.UNINITIALIZED in t. Any other ordinal reaches Unreachable.fail, and null is
     * returned if that call returns.
     */
    public static ComposeFunctionHolder createStrategyFor(
            LazyThreadSafetyMode qv, Function0 initializer) {
        ArrayHelperKind kind = ArrayHelperKind.UNINITIALIZED;
        switch (qv.ordinal()) {
            case 0:
                return new InitializedLazy(initializer);
            case 1:
                SynchronizedLazy syncLazy = new SynchronizedLazy();
                syncLazy.s = initializer;
                syncLazy.t = kind;
                return syncLazy;
            case 2:
                UnsafeLazy unsafeLazy = new UnsafeLazy();
                unsafeLazy.s = initializer;
                unsafeLazy.t = kind;
                return unsafeLazy;
            default:
                Unreachable.fail();
                return null;
        }
    }

    /**
     * Null-checks zg, then wraps it in the same InitializedLazy that createStrategyFor uses for
     * ordinal 0.
     */
    public static InitializedLazy wrapLambda(Function0 zg) {
        zg.getClass();
        return new InitializedLazy(zg);
    }

    /**
     * Emits a top-start box filling its space that holds an optional ConfirmActionButton and an
     * always-present SubscriptionSection, and ties a disposable effect to u. Slots the caller
     * already filled are kept; each empty slot gets 4 when its check reports true and 2 otherwise,
     * one 3-bit slot per parameter. Slots 3 to 7 check fixed values (FillSize.INSTANCE, null,
     * false, true, false) that are later forwarded to the children.
     */
    public static final void TopBarScaffold(
            LayoutScope dn, ComposableLambda2 nf, TopBarState u,
            ComposableLambda2 nf2, Composer ck, int flags) {
        ck.a0(-1221877520);

        int mask = flags;
        if ((flags & 6) == 0) mask |= ck.f(dn) ? 4 : 2;
        if ((flags & 0x30) == 0) mask |= ck.h(nf) ? 32 : 16;
        // For u, bit 0x200 of the caller's flags selects ck.h instead of ck.f as the check.
        if ((flags & 0x180) == 0) mask |= ((flags & 0x200) == 0 ? ck.f(u) : ck.h(u)) ? 256 : 128;
        if ((flags & 0xC00) == 0) mask |= ck.f(FillSize.INSTANCE) ? 2048 : 1024;
        if ((flags & 0x6000) == 0) mask |= ck.h(null) ? 16384 : 8192;
        if ((flags & 0x30000) == 0) mask |= ck.g(false) ? 131072 : 65536;
        if ((flags & 0x180000) == 0) mask |= ck.g(true) ? 1048576 : 524288;
        if ((flags & 0xC00000) == 0) mask |= ck.g(false) ? 8388608 : 4194304;
        if ((flags & 0x6000000) == 0) mask |= ck.h(nf2) ? 67108864 : 33554432;

        // The second argument masks bit 0 and the 2-bit of all nine slots and is false only when
        // the result is 38347922, the sum of 2 << 3k for k = 0..8, meaning every check reported
        // false and bit 0 is clear; the else branch calls ck.R() instead.
        if (ck.O(1 & mask, (mask & 0x2492493) != 38347922)) {
            // A coroutine scope and an expanded flag starting at false are each created only while
            // their slot holds EMPTY, so both persist across passes and are shared by the button
            // and the section.
            Object scopeHolder = ck.L();
            if (scopeHolder == ComposerEmptyHolder.EMPTY) {
                scopeHolder = TextCard.rememberCoroutineScope(ck);
                ck.i0(scopeHolder);
            }
            CoroutineScope scope = (CoroutineScope) scopeHolder;
            Object expandedHolder = ck.L();
            if (expandedHolder == ComposerEmptyHolder.EMPTY) {
                expandedHolder = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                ck.i0(expandedHolder);
            }
            MutableState2 expanded = (MutableState2) expandedHolder;

            PainterHolder columnPainter = PainterFactory.boxMeasurePolicy(Alignments.topStart, false);
            int compId = LayoutHelpers.currentCompositeKeyHash(ck);
            SlotTable slots = ck.l();
            Modifier2 mod = ComposerSpacing.materializeModifier(ck, FillSize.INSTANCE);
            ComposeUiNodeRef.companion.getClass();
            NodeFactory ctor = ComposeNodeSetters.constructor;
            ck.c0();
            if (ck.S) ck.k(ctor); else ck.l0();
            ComposeNodeUpdater.set(ComposeNodeSetters.setMeasurePolicy, ck, columnPainter);
            ComposeNodeUpdater.set(ComposeNodeSetters.setCompositionLocalMap, ck, slots);
            ComposeNodeKey compKey = ComposeNodeSetters.setCompositeKeyHash;
            if (ck.S || !ObjectUtils.areEqual(ck.L(), compId)) {
                ComposeModifierFactory.updateCompositeKeyHash(compId, ck, compId, compKey);
            }
            ComposeNodeUpdater.set(ComposeNodeSetters.setModifier, ck, mod);

            // The confirm button is composed only while u.isVisible(); the two branches open
            // groups with different ck.Y keys and both close with ck.p(false).
            if (u.isVisible()) {
                ck.Y(-1891243071);
                // The shifts map this mask's slots to ConfirmActionButton's: u moves from 0x380 to
                // 0x70, the null slot from 0xE000 to 0x380, and nf from 0x70 (shifted left 15) to
                // 0x380000; 0x30000 fills the ls slot with fixed bits.
                ConfirmActionButton(dn, u, scope, false, expanded, nf, ck,
                        (mask & 0xE) | ((mask >> 3) & 0x70) |
                                ((mask >> 6) & 0x380) | ((mask << 15) & 0x380000) | 0x30000);
                ck.p(false);
            } else {
                ck.Y(-1890863476);
                ck.p(false);
            }

            // Mapping into SubscriptionSection: the fixed true moves from 0x380000 to slot 0, u
            // from 0x380 to 0x70, FillSize.INSTANCE from 0x1C00 to 0xE000, the fixed false from
            // 0x1C00000 to 0x1C00 and nf2 from 0xE000000 to 0x70000; 0x180 fills the ls slot.
            SubscriptionSection(u, expanded, nf2, ck,
                    ((mask >> 3) & 0x70) | ((mask >> 18) & 0xE) | 0x180 |
                            ((mask << 3) & 0xE000) | ((mask >> 9) & 0x70000) | ((mask >> 12) & 0x1C00));
            ck.p(true);

            // The effect callback is rebuilt when u's slot reads exactly 256, meaning its check
            // reported true, or when bit 0x200 is set and ck.h(u) is true now, and on first use.
            boolean shouldCollapse = (mask & 0x380) == 256 || ((mask & 0x200) != 0 && ck.h(u));
            Object cached = ck.L();
            if (shouldCollapse || cached == ComposerEmptyHolder.EMPTY) {
                cached = new ArrayHelperFunction0(7, u);
                ck.i0(cached);
            }
            TextCard.disposableEffect(u, (Function1) cached, ck);
        } else {
            ck.R();
        }
        // The restart block captures the original flags, not the computed mask, so a rerun repeats
        // every check.
        ScopeUpdate u2 = ck.r();
        if (u2 != null) u2.block = new ScopeUpdateAction(dn, nf, u, nf2, flags);
    }

    public static List singletonListOf(Object value) {
        List singleton = Collections.singletonList(value);
        singleton.getClass();
        return singleton;
    }

    /**
     * Emits a full-size box with a rectangular background and provides scrimColor as the local
     * content colour to AnimatedSlideLambda, which receives the preset, heights, colours,
     * elevation, header pieces, drag handle and body. Only preset, wy, headerColor and elevation
     * are checked; the remaining slots are filled with the constant bits 0x30, 0x6C00 and
     * 0x6400000.
     */
    public static final void AnimatedSlide(
            ComposableLambda2 header, Modifier2 mn, AnimationPreset preset,
            float maxHeight, float minHeight, ComposeState wy, long headerColor,
            long headerTextColor, float elevation, SuspendFunction2 headerContent,
            boolean dragEnabled, ComposeFunction3 dragHandle, long backgroundColor,
            long scrimColor, ComposableLambda2 bodyContent, Composer ck, int flags) {
        ck.a0(920075480);

        int mask = flags | 0x30 |
                (ck.f(preset) ? 256 : 128) |
                0x6C00 |
                (ck.f(wy) ? 131072 : 65536) |
                (ck.e(headerColor) ? 1048576 : 524288) |
                0x6400000 |
                (ck.c(elevation) ? 536870912 : 268435456);

        ComposeFunction3 finalDragHandle;
        float finalMinHeight;
        Modifier2 finalMod;
        float finalMaxHeight;

        // 306783378 is the sum of 2 << 3k for k = 0..9, so the body is skipped only when all ten
        // masked slots hold 2 and bit 0 is clear.
        if (ck.O(mask & 1, (0x12492493 & mask) != 306783378)) {
            ck.T();
            // Caller values are kept only when bit 0 of flags is set and ck.y() is false.
            // Otherwise maxHeight, minHeight, headerTextColor, backgroundColor, scrimColor, the
            // modifier and the drag handle are all replaced, whatever was passed: the heights by
            // the SheetDimensions defaults, headerTextColor by the content colour for headerColor,
            // backgroundColor by the scheme's surface colour and scrimColor by the content colour
            // for that surface.
            if ((flags & 1) != 0 && !ck.y()) {
                ck.R();
                finalMod = mn;
                finalDragHandle = dragHandle;
            } else {
                maxHeight = SheetDimensions.defaultMaxHeight;
                minHeight = SheetDimensions.defaultMinHeight;
                headerTextColor = ColorSchemes.contentColorFor(headerColor, ck);
                ComposableLambda2 defaultHandle = DefaultComposables.dragHandle;
                backgroundColor = ((ColorSchemeHolder) ck.j(ColorSchemes.localColorScheme)).surfaceColor;
                scrimColor = ColorSchemes.contentColorFor(backgroundColor, ck);
                finalMod = FillSize.INSTANCE;
                finalDragHandle = defaultHandle;
            }
            ck.q();

            // The chosen modifier is extended with fillMaxSize and a rectangle background in
            // backgroundColor before it is materialized for the node.
            Modifier2 layoutMod = ComposeNodeUpdater.background(
                    finalMod.then(SizeModifiers.fillMaxSize),
                    backgroundColor, TextCard.rectangleShape);

            PainterHolder panelPainter = PainterFactory.boxMeasurePolicy(Alignments.topStart, false);
            int compKey = LayoutHelpers.currentCompositeKeyHash(ck);
            SlotTable sTab = ck.l();
            Modifier2 cMod = ComposerSpacing.materializeModifier(ck, layoutMod);
            ComposeUiNodeRef.companion.getClass();
            NodeFactory f1 = ComposeNodeSetters.constructor;
            ck.c0();
            if (ck.S) ck.k(f1); else ck.l0();
            ComposeNodeUpdater.set(ComposeNodeSetters.setMeasurePolicy, ck, panelPainter);
            ComposeNodeUpdater.set(ComposeNodeSetters.setCompositionLocalMap, ck, sTab);
            ComposeNodeKey keySetter = ComposeNodeSetters.setCompositeKeyHash;
            if (ck.S || !ObjectUtils.areEqual(ck.L(), compKey)) {
                ComposeModifierFactory.updateCompositeKeyHash(compKey, ck, compKey, keySetter);
            }
            ComposeNodeUpdater.set(ComposeNodeSetters.setModifier, ck, cMod);

            finalMaxHeight = maxHeight;
            finalMinHeight = minHeight;
            LocalProviders.provide(
                    Utf8Encoder.provides(scrimColor, ColorPalette.localContentColor),
                    ComposableLambdaHelper.composableLambda(999829022,
                            new AnimatedSlideLambda(preset, bodyContent, finalMaxHeight, finalMinHeight,
                                    dragEnabled, wy, headerColor, headerTextColor, elevation,
                                    headerContent, header, finalDragHandle), ck),
                    ck, 56);

            ck.p(true);
        } else {
            ck.R();
            finalMod = mn;
            finalMaxHeight = maxHeight;
            finalMinHeight = minHeight;
            finalDragHandle = dragHandle;
        }

        // The restart block receives the resolved values, reassigned parameters included, so a
        // rerun starts from what this pass settled on rather than from the original arguments.
        ScopeUpdate u = ck.r();
        if (u != null) {
            u.block = new AnimatedSlideAction(header, finalMod, preset, finalMaxHeight, finalMinHeight, wy,
                    headerColor, headerTextColor, elevation, headerContent, dragEnabled, finalDragHandle,
                    backgroundColor, scrimColor, bodyContent, flags);
        }
    }

    /**
     * No elements give the shared EmptyList.s; otherwise Arrays.asList over the same array is
     * returned, which is fixed-size, writes set() through to the caller's array and throws
     * UnsupportedOperationException on add or remove.
     */
    public static List listOf(Object... elements) {
        elements.getClass();
        if (elements.length > 0) {
            List fixedList = Arrays.asList(elements);
            fixedList.getClass();
            return fixedList;
        }
        return EmptyList.s;
    }

    /**
     * Builds a switcher over four slots, DefaultComposables.firstSlot followed by loading,
     * placeholder and error, with a ContentSwitcherState made from data and onRetry and a measure
     * policy made from that state. Slot 0 checks a fixed null, slots 1 to 3 keep whatever the
     * caller set, slot 4 is onRetry and slot 5 is data.
     */
    public static final void ContentSwitcher(
            ComposableLambda2 loading, ComposableLambda2 placeholder,
            ComposableLambda2 error, Function0 onRetry,
            SheetState data, Composer ck, int flags) {
        ck.a0(-1217723575);

        int mask = (ck.h(null) ? 4 : 2) | flags |
                (ck.h(onRetry) ? 16384 : 8192) |
                (ck.f(data) ? 131072 : 65536);
        if (ck.O(1 & mask, (mask & 0x12493) != 74898)) {
            SuspendFunction2[] slots = new SuspendFunction2[]{
                    DefaultComposables.firstSlot, loading, placeholder, error
            };
            List slotList = listOf(slots);

            // The state is rebuilt when onRetry's slot reads 16384 or data's slot reads 131072,
            // meaning their checks reported true, and on first use.
            int stateFlags = (((mask & 0xE000) == 16384) ? 1 : 0) |
                    (((mask & 0x70000) == 131072) ? 1 : 0);
            Object switcherState = ck.L();
            if (stateFlags != 0 || switcherState == ComposerEmptyHolder.EMPTY) {
                switcherState = new ContentSwitcherState(data, onRetry);
                ck.i0(switcherState);
            }
            ContentSwitcherPolicy cs = (ContentSwitcherPolicy) switcherState;

            ContentSwitcherLambda contentSwitcher =
                    new ContentSwitcherLambda(6, slotList);
            // A new ComposableLambda2 with a fixed key wraps the slot list on every pass; only the
            // state and the policy are kept in slots.
            ComposableLambda2 rendered = new ComposableLambda2(contentSwitcher, 1271844412, true);

            // The measure policy depends only on the state object, so it is rebuilt when ck.f
            // reports the state changed or its slot is EMPTY.
            boolean policyChanged = ck.f(cs);
            Object handler = ck.L();
            if (policyChanged || handler == ComposerEmptyHolder.EMPTY) {
                handler = new ContentSwitcherHandler(cs);
                ck.i0(handler);
            }
            PainterHolder switcherPainter = (PainterHolder) handler;

            int compId = LayoutHelpers.currentCompositeKeyHash(ck);
            SlotTable sTable = ck.l();
            Modifier2 sMod = ComposerSpacing.materializeModifier(ck, FillSize.INSTANCE);
            ComposeUiNodeRef.companion.getClass();
            NodeFactory f = ComposeNodeSetters.constructor;
            ck.c0();
            if (ck.S) ck.k(f); else ck.l0();
            ComposeNodeUpdater.set(ComposeNodeSetters.setMeasurePolicy, ck, switcherPainter);
            ComposeNodeUpdater.set(ComposeNodeSetters.setCompositionLocalMap, ck, sTable);
            ComposeNodeKey compKey = ComposeNodeSetters.setCompositeKeyHash;
            if (ck.S || !ObjectUtils.areEqual(ck.L(), compId)) {
                ComposeModifierFactory.updateCompositeKeyHash(compId, ck, compId, compKey);
            }
            ComposeNodeUpdater.set(ComposeNodeSetters.setModifier, ck, sMod);

            ResponseChecksNode.invokeContent(0, rendered, ck, true);
        } else {
            ck.R();
        }
        ScopeUpdate u = ck.r();
        if (u != null) {
            u.block = new ContentSwitcherAction(loading, placeholder, error, onRetry, data, flags, 5);
        }
    }

    /**
     * null gives the shared EmptyList.s; any other value gives an immutable single-element list
     * from Collections.singletonList.
     */
    public static List listOfNullable(Object value) {
        if (value != null) {
            return singletonListOf(value);
        }
        return EmptyList.s;
    }

    /**
     * Shows a modal sheet hosting a JourneyDetailsFragment for jour, or nothing at all when jour
     * is null. The fragment's arguments carry the journey as bytes, jsr as a Parcelable, the
     * JOURNEY_SEARCH_OUT search type and a flag that disables buy elements. Only jsr is
     * null-checked.
     */
    public static final void openJourneyDetailSheet(
            EmptyDialogFragment oe, int compId, Journey jour,
            JourneySearchRequest jsr, Function0 zg,
            Composer ck, int flags) {
        jsr.getClass();
        ck.a0(-1953851123);
        int mask = flags | (ck.h(oe) ? 4 : 2) | (ck.d(compId) ? 32 : 16) | (ck.h(jour) ? 256 : 128)
                | (ck.h(jsr) ? 2048 : 1024) | (ck.h(zg) ? 16384 : 8192);

        if (ck.O(mask & 1, (mask & 0x2493) != 9362)) {
            JourneyDetailsFragment fragment;
            if (jour != null) {
                KindHelper kind = JourneyDetailsFragment.COMPANION;
                // Buyable rules: no cheapest price means not buyable; a journey without seat
                // selection is buyable; one with seat selection is buyable only when
                // getCheapestSeat() is positive and at least one product category has a code other
                // than the single excluded literal. Example: seat selection with cheapestSeat 0
                // gives buyable false, so ARG_DISABLE_BUY_ELEMENTS is true; cheapestSeat 3 with
                // only the excluded category code also gives false.
                boolean buyable;
                if (jour.getCheapest() != null) {
                    if (JourneyUtils.supportsSeatSelection(jour)) {
                        buyable = false;
                        Number cheapestSeat = jour.getCheapestSeat();
                        if (cheapestSeat != null && cheapestSeat.intValue() > 0) {
                            Iterator<ProductCategory> it = jour.getProductCategories().iterator();
                            while (it.hasNext()) {
                                ProductCategory pc = it.next();
                                if (!ObjectUtils.areEqual(pc.getCode(), "REJSEKORT")) {
                                    buyable = true;
                                    break;
                                }
                            }
                        }
                    } else {
                        buyable = true;
                    }
                } else {
                    buyable = false;
                }
                boolean disableBuy = !buyable;
                kind.getClass();

                fragment = new JourneyDetailsFragment();
                Bundle bundle = new Bundle();
                // The journey is stored as the byte array from
                // TravelUiUtils.toByteArray(TransportRef.fromJourney(jour)), while jsr is stored
                // as a Parcelable.
                bundle.putByteArray("ARG_JOURNEY_OBJECT",
                        TravelUiUtils.toByteArray(TransportRef.fromJourney(jour)));
                bundle.putParcelable("ARG_JOURNEY_SEARCH_REQUEST", jsr);
                bundle.putSerializable("ARG_SEARCH_TYPE", SearchType.JOURNEY_SEARCH_OUT);
                bundle.putBoolean("ARG_DISABLE_BUY_ELEMENTS", disableBuy);
                fragment.setArguments(bundle);
            } else {
                fragment = null;
            }
            // The two branches open groups with different ck.Y keys, so showing and hiding the
            // sheet keep separate group keys.
            if (fragment == null) {
                ck.Y(-1781735984);
                ck.p(false);
            } else {
                ck.Y(-1781735983);
                ColumnArrangement arrangement = SizeModifiers.fillMaxSize;
                // The content factory captures oe, compId and the fragment and is rebuilt when
                // compId's slot reads 32, when ck.h reports oe or the fragment changed, or on
                // first use.
                boolean navChanged = (mask & 0x70) == 32 | ck.h(oe) | ck.h(fragment);
                Object navController = ck.L();
                if (navChanged || navController == ComposerEmptyHolder.EMPTY) {
                    navController = new ContentSlot(oe, compId, fragment, 5);
                    ck.i0(navController);
                }
                Function1 navHandler = (Function1) navController;
                // The close callback pairs the fragment with zg and is rebuilt when ck.h reports
                // the fragment changed or zg's slot reads 16384.
                boolean closeChanged = ck.h(fragment) | ((mask & 0xE000) == 16384);
                Object closeHandler = ck.L();
                if (closeChanged || closeHandler == ComposerEmptyHolder.EMPTY) {
                    closeHandler = new ArrayHelperFunction0Pair(18, fragment, zg);
                    ck.i0(closeHandler);
                }
                ModalSheetHelper.show(navHandler, arrangement,
                        (Function1) closeHandler, ck, 48, 0);
                ck.p(false);
            }
        } else {
            ck.R();
        }
        ScopeUpdate u = ck.r();
        if (u != null) {
            u.block = new ScopeUpdateAction(oe, compId, jour, jsr, zg, flags);
        }
    }

    /**
     * Empty input gives a new empty ArrayList; otherwise a new ArrayList is filled from an
     * ArrayHelperList view of the array, so either way the caller gets a fresh growable list.
     */
    public static ArrayList newArrayListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<Object>();
        }
        return new ArrayList<Object>(new ArrayHelperList(elements, true));
    }

    /**
     * Renders two dialogs: an error dialog shown while rv.errorVisible holds true, whose action is
     * ActivityAction(act, 8), and a choice dialog shown while isVisible is true, offering
     * ActivityAction(act, 9) and onDismiss as its two choices. Both activity actions are rebuilt
     * when ck.h reports the activity found from the local context has changed.
     */
    public static final void ConfirmationDialog(
            JourneyContext rv, boolean isVisible, Function0 onDismiss,
            Composer ck, int flags) {
        ck.a0(466405569);
        int mask = flags | (ck.h(rv) ? 4 : 2) | (ck.g(isVisible) ? 32 : 16);

        if (ck.O(mask & 1, (mask & 0x93) != 146)) {
            Activity act = AccessibilityUtils.findActivity((Context) ck.j(CompositionLocals.localContext));
            boolean errorVisible = (Boolean) rv.errorVisible.getValue();
            String title = StringResources.stringResource(2131952837, ck);
            String msg = StringResources.stringResource(2131952836, ck);
            boolean activityChanged = ck.h(act);
            Object finishAction = ck.L();
            if (activityChanged || finishAction == ComposerEmptyHolder.EMPTY) {
                finishAction = new ActivityAction(act, 8);
                ck.i0(finishAction);
            }
            ComposeDialogs.errorDialog(errorVisible, title, msg, (Function0) finishAction, null, ck, 0, 16);

            String activeTitle = StringResources.stringResource(2131952197, ck);
            String activeMsg = StringResources.stringResource(2131952196, ck);
            String continueLabel = StringResources.stringResource(2131952274, ck);
            boolean activityChanged2 = ck.h(act);
            Object handleDismiss = ck.L();
            if (activityChanged2 || handleDismiss == ComposerEmptyHolder.EMPTY) {
                handleDismiss = new ActivityAction(act, 9);
                ck.i0(handleDismiss);
            }
            String dismissLabel = StringResources.stringResource(2131952238, ck);
            ComposeDialogs.choiceDialog(isVisible, activeTitle, activeMsg, continueLabel,
                    (Function0) handleDismiss, dismissLabel, onDismiss, ck,
                    (mask >> 3) & 0xE | 0x180000, 0);
        } else {
            ck.R();
        }
        ScopeUpdate u = ck.r();
        if (u != null) {
            u.block = new ConfirmationDialogAction(rv, isVisible, onDismiss, flags, 9);
        }
    }

    /**
     * Advances the purchase flow from the outbound leg. If the flow type neither skips product
     * selection nor is seat-only, the product selection screen is opened and then rv's journey
     * state is set to the outbound filter. Otherwise the category CollectionsKt.E0 picks from the
     * outbound journey's categories is preselected, when the journey, its list and that pick are
     * all non-null, and the seat selection screen is opened.
     */
    public static final void navigateAfterProductSelection(JourneyContext rv, PurchaseState pu) {
        ProductSelectionType type = rv.getFlowType();
        JourneySearchFilter xy = rv.outbound;

        if (!type.skipsProductSelection()) {
            type = rv.getFlowType();
            type.getClass();
            if (type != ProductSelectionType.FLOW_TYPE_SEAT_ONLY) {
                PurchaseState.navigateTo(pu, "NAV_VIEW_PRODUCT_SELECTION");
                rv.setJourneyState(xy);
                return;
            }
        }

        Journey leg = xy.getJourney();
        if (leg != null) {
            List products = leg.getProductCategories();
            if (products != null) {
                ProductCategory first = (ProductCategory) CollectionsKt.E0(products);
                if (first != null) {
                    xy.selectCategory(first);
                }
            }
        }
        PurchaseState.navigateTo(pu, "NAV_VIEW_SEAT_SELECTION");
    }

    /**
     * Packs a float's raw bits into the high 32 bits and two flags into the low bits, flagA as bit
     * 0 and flagB as bit 1, leaving the other low bits 0. Example: 1.0f with both flags true gives
     * 0x3F80000000000003.
     */
    public static final long packFloatAndFlags(float value, boolean flagA, boolean flagB) {
        long bits = (long) Float.floatToRawIntBits(value) << 32;
        int flags = (flagA ? 1 : 0) | (flagB ? 2 : 0);
        return bits | (flags & 0xFFFFFFFFL);
    }

    /**
     * Return-leg counterpart of navigateAfterProductSelection, working on rv.inbound. Only the
     * seat-only type matters: it preselects the inbound journey's category picked by
     * CollectionsKt.E0 when present and opens the seat selection return screen; every other type
     * opens the product selection return screen and then sets rv's journey state to the inbound
     * filter. Unlike the forward path, skipsProductSelection() is not consulted here.
     */
    public static final void navigateBackToProductSelection(JourneyContext rv, PurchaseState pu) {
        ProductSelectionType type = rv.getFlowType();
        JourneySearchFilter xy = rv.inbound;
        type.getClass();
        if (type == ProductSelectionType.FLOW_TYPE_SEAT_ONLY) {
            Journey leg = xy.getJourney();
            if (leg != null) {
                List products = leg.getProductCategories();
                if (products != null) {
                    ProductCategory first = (ProductCategory) CollectionsKt.E0(products);
                    if (first != null) {
                        xy.selectCategory(first);
                    }
                }
            }
            PurchaseState.navigateTo(pu, "NAV_VIEW_SEAT_SELECTION_RETURN");
            return;
        }
        PurchaseState.navigateTo(pu, "NAV_VIEW_PRODUCT_SELECTION_RETURN");
        rv.setJourneyState(xy);
    }

    /**
     * Packs first into the high 32 bits and second into the low 32. The 0xFFFFFFFFL mask matters
     * for negatives: -1.0f has bits 0xBF800000, a negative int, which without the mask would
     * sign-extend and set every high bit, wiping out first.
     */
    public static final long packFloats(float first, float second) {
        long packed = (long) Float.floatToRawIntBits(first) << 32;
        return packed | (Float.floatToRawIntBits(second) & 0xFFFFFFFFL);
    }

    /**
     * Returns the shared EmptyList.s for size 0, an immutable singleton of the element for size 1,
     * and the same list instance for any larger size, so in that case later changes to the
     * argument stay visible through the result.
     */
    public static final List toSingleElementList(List list) {
        int size = list.size();
        if (size == 0) return EmptyList.s;
        if (size == 1) return singletonListOf(list.get(0));
        return list;
    }

    /**
     * Draws a header through ScreenTabs.header with JourneyHeaderLambda(rv, 1) as its content.
     * Only rv is checked, in slot 0; w's slot keeps whatever the caller set, and 18 is the
     * all-unchanged value for the two slots.
     */
    public static final void ReturnSelectionHeader(
            JourneyContext rv, NavigationState w, Composer ck, int flags) {
        ck.a0(-1897023114);
        int mask = (ck.h(rv) ? 4 : 2) | flags;
        if (ck.O(mask & 1, (mask & 0x13) != 18)) {
            ScreenTabs.header(w, null,
                    ComposableLambdaHelper.composableLambda(979539779,
                            new JourneyHeaderLambda(rv, 1), ck), ck, 390, 2);
            StringResources.stringResource(2131952629, ck);
        } else {
            ck.R();
        }
        ScopeUpdate u = ck.r();
        if (u != null) {
            u.block = new NavigationStateAction(rv, w, flags);
        }
    }

    /**
     * Adds at most one PriceRangeItem to au from the ranges in fy.value. With more than one range
     * the item holds the whole text of min and max, start 0 and currency flag false. With exactly
     * one range, low is packed from the item's second start and end and high from its first start
     * and end, and an item is added only when SessionResult.isCollapsed is false for at least one
     * of them; it starts at low's start, uses text from ComposeRouteBuilder.textIn for each bound
     * and passes currencySymbol. No ranges add nothing.
     */
    public static final void appendPriceRange(
            PriceRangeBuilder au, PriceBound min, PriceBound max,
            RangeHolder fy, boolean currencySymbol) {
        RangeList ranges = (RangeList) fy.value;
        int rangeCount = ranges.size;
        if (rangeCount > 1) {
            au.add(new PriceRangeItem(0,
                    min.text.toString(), max.text.toString(),
                    min.selection, max.selection, 0L, false, 32));
            return;
        }
        if (rangeCount == 1) {
            RangeItem first = (RangeItem) ranges.items[0];
            long low = ComposeRouteBuilder.packRange(first.secondStart, first.secondEnd);
            // Both reads take item 0 of the same list, so low and high come from one RangeItem.
            RangeItem last = (RangeItem) ((RangeList) fy.value).items[0];
            long high = ComposeRouteBuilder.packRange(last.firstStart, last.firstEnd);
            if (!SessionResult.isCollapsed(low) || !SessionResult.isCollapsed(high)) {
                au.add(new PriceRangeItem(
                        SessionResult.start(low), ComposeRouteBuilder.textIn(low, min),
                        ComposeRouteBuilder.textIn(high, max),
                        min.selection, max.selection, 0L, currencySymbol, 32));
            }
        }
    }

    /**
     * Launches a coroutine effect keyed on obj, built as a MultiStateCoroutine from rh and the
     * owner read from ck.a. The coroutine object is rebuilt when ck.h reports rh or the owner
     * changed, and on first use.
     */
    public static final void observeOnce(
            Object obj, ComposeFunction3 rh, Composer ck, int flags) {
        rh.getClass();
        ck.a0(-357282938);
        int mask = (ck.h(obj) ? 4 : 2) | flags | (ck.h(rh) ? 32 : 16);
        if (ck.O(mask & 1, (mask & 0x13) != 18)) {
            NodeOwner owner = ((ComposeNodeRef) ck.a).owner;
            boolean needsSideEffect = ck.h(rh) | ck.h(owner);
            Object sideEffect = ck.L();
            if (needsSideEffect || sideEffect == ComposerEmptyHolder.EMPTY) {
                sideEffect = new MultiStateCoroutine(rh, owner, null, 20);
                ck.i0(sideEffect);
            }
            TextCard.launchedEffect((SuspendFunction2) sideEffect, ck, obj);
        } else {
            ck.R();
        }
        ScopeUpdate u = ck.r();
        if (u != null) {
            u.block = new ObserveOnceAction(obj, rh, flags, 17);
        }
    }

    /**
     * Creates the sheet state: bit 0 of flags2 selects PartiallyExpanded, otherwise Expanded.
     * Example: flags2 = 1 gives PartiallyExpanded, flags2 = 0 or 2 gives Expanded. The confirm
     * callback is created once, and slot 0 of flags1 is shifted by 6 into slot 2 (0x380) of
     * rememberState's flags.
     */
    public static final SheetState rememberSheetState(int flags1, int flags2, Composer ck) {
        SheetValue initialState = (flags2 & 1) != 0 ? SheetValue.PartiallyExpanded : SheetValue.Expanded;
        Object confirm = ck.L();
        if (confirm == ComposerEmptyHolder.EMPTY) {
            confirm = new ArrayHelperFunction0Pair2(29);
            ck.i0(confirm);
        }
        return ComposeBlock2.rememberState(false, (Function1) confirm, initialState, ck,
                (flags1 << 6) & 0x380, 49);
    }

    /**
     * Shows a payment web view for redirectUrl through ComposeNodeCompanion2.paymentWebView, with
     * a fixed tag string and a client handler built from the three callbacks and the local
     * context. The callbacks must be non-null (the getClass checks); redirectUrl is not checked.
     * onBackPrev's slot is checked only when the caller left bits 0x180 clear, while onError and
     * onAccord are always checked.
     */
    public static final void PaymentWebViewButton(
            String redirectUrl, Function1 onError, Function1 onBackPrev,
            Function0 onAccord, Composer ck, int flags) {
        onError.getClass();
        onBackPrev.getClass();
        onAccord.getClass();
        ck.a0(-1190674281);

        int mask = (ck.f(redirectUrl) ? 4 : 2) | flags |
                (ck.h(onError) ? 32 : 16);
        if ((flags & 0x180) == 0) mask |= ck.h(onBackPrev) ? 256 : 128;
        mask |= ck.h(onAccord) ? 2048 : 1024;

        if (ck.O(mask & 1, (mask & 0x493) != 1170)) {
            String webTag = "MOBILEPAY_VIA_BILLWERK_WEB_VIEW";
            Context ctx = (Context) ck.j(CompositionLocals.localContext);
            // The handler is rebuilt when onBackPrev's slot reads 256, onAccord's reads 2048,
            // onError's reads 32, or ck.h reports a new context. A caller passing 384 (0x180)
            // makes (mask & 0x380) read 384, so onBackPrev alone can never trigger a rebuild.
            boolean handlerChanged = ((mask & 0x380) == 256) | ((mask & 0x1C00) == 2048) | ck.h(ctx) |
                    ((mask & 0x70) == 32);
            Object clientHandler = ck.L();
            if (handlerChanged || clientHandler == ComposerEmptyHolder.EMPTY) {
                clientHandler = new PaymentWebViewHandler(
                        onBackPrev, onAccord, ctx, onError);
                ck.i0(clientHandler);
            }
            ComposeNodeCompanion2.paymentWebView(redirectUrl, webTag,
                    (Function1) clientHandler, ck, (mask & 0xE) | 0x30);
        } else {
            ck.R();
        }
        ScopeUpdate u = ck.r();
        if (u != null) {
            u.block = new ScopeUpdateAction(redirectUrl, onError, onBackPrev,
                    onAccord, flags, 16);
        }
    }

    /**
     * Always throws a ClassCastException with the message '<runtime class name> cannot be cast to
     * <to>', using the text null when from is null, after passing it to
     * ObjectUtils.sanitizeException with this class's name.
     */
    public static void throwClassCast(Object from, String to) {
        String name = from == null ? "null" : from.getClass().getName();
        String message = StringFormatter.concat3(name, " cannot be cast to ", to);
        ClassCastException e = new ClassCastException(message);
        ObjectUtils.sanitizeException(e, ArrayHelper.class.getName());
        throw e;
    }

    /**
     * Shows one payment web view through PaymentWebViewButton. When l.webViewUrl currently holds a
     * URL, that URL is used with a handler built from l and index 0, a fallback wrapping bm1 and a
     * close action wrapping zg. Otherwise a URL is formatted from pid and a fixed checkout
     * template, with a handler built from l and index 1, a fallback that does not use bm1 and is
     * created once, and another close action wrapping zg. shown records which branch ran.
     */
    public static final void ReepayCheckoutLink(
            LoginState l, Function1 bm1, String pid, Function0 zg,
            Composer ck, int flags) {
        l.getClass();
        bm1.getClass();
        zg.getClass();
        ck.a0(1802768181);
        int mask = flags | (ck.h(l) ? 4 : 2) | (ck.h(bm1) ? 32 : 16) |
                (ck.f(pid) ? 256 : 128) | (ck.h(zg) ? 2048 : 1024);

        if (ck.O(mask & 1, (mask & 0x493) != 1170)) {
            String iframeUrl = (String) ComposeUiUtils.collectAsState(l.webViewUrl, ck).getValue();
            Unit shown;
            if (iframeUrl == null) {
                ck.Y(1996091476);
                ck.p(false);
                shown = null;
            } else {
                ck.Y(1996091477);
                // (mask & 0xE) == 4 means l's check reported true; when it is anything else,
                // ck.h(l) is asked again.
                boolean loginChanged = (mask & 0xE) == 4 || ck.h(l);
                Object onFinish = ck.L();
                if (loginChanged || onFinish == ComposerEmptyHolder.EMPTY) {
                    onFinish = new ReepayHandler(l, 0);
                    ck.i0(onFinish);
                }
                Function1 handleOpen = (Function1) onFinish;
                boolean errorChanged = (mask & 0x70) == 32;
                Object onFallback = ck.L();
                if (errorChanged || onFallback == ComposerEmptyHolder.EMPTY) {
                    onFallback = new ArrayHelperFunction1(bm1, 13);
                    ck.i0(onFallback);
                }
                Function1 handleFallback = (Function1) onFallback;
                boolean closeChanged = (mask & 0x1C00) == 2048;
                Object onClose = ck.L();
                if (closeChanged || onClose == ComposerEmptyHolder.EMPTY) {
                    onClose = new ArrayHelperFunction0Pair3(24, zg);
                    ck.i0(onClose);
                }
                PaymentWebViewButton(iframeUrl, handleOpen, handleFallback,
                        (Function0) onClose, ck, 0);
                ck.p(false);
                shown = Unit.a;
            }
            if (shown == null) {
                ck.Y(1996501111);
                // String.format places pid at %1$s; a null pid is written as the text null.
                String finalUrl = String.format(
                        "https://checkout.reepay.com/#/%1$s?hideFooterCancel=true",
                        Arrays.copyOf(new Object[]{pid}, 1));
                boolean loginChanged = (mask & 0xE) == 4 || ck.h(l);
                Object onFinish = ck.L();
                if (loginChanged || onFinish == ComposerEmptyHolder.EMPTY) {
                    onFinish = new ReepayHandler(l, 1);
                    ck.i0(onFinish);
                }
                Function1 handleOpen = (Function1) onFinish;
                Object onFallback = ck.L();
                if (onFallback == ComposerEmptyHolder.EMPTY) {
                    onFallback = new ArrayHelperFunction1Holder(6);
                    ck.i0(onFallback);
                }
                Function1 handleFallback = (Function1) onFallback;
                boolean closeChanged = (mask & 0x1C00) == 2048;
                Object onClose = ck.L();
                if (closeChanged || onClose == ComposerEmptyHolder.EMPTY) {
                    onClose = new ArrayHelperFunction0Pair3(25, zg);
                    ck.i0(onClose);
                }
                PaymentWebViewButton(finalUrl, handleOpen, handleFallback,
                        (Function0) onClose, ck, 384);
                ck.p(false);
            } else {
                // Reached only after the first branch showed the stored URL; an empty group is
                // opened so the checkout-URL branch keeps its own group key.
                ck.Y(1588410523);
                ck.p(false);
            }
        } else {
            ck.R();
        }
        ScopeUpdate u = ck.r();
        if (u != null) {
            u.block = new ArrayHelperLoginAction(l, bm1, pid, zg, flags, 1);
        }
    }

    /**
     * Always throws ArithmeticException with a fixed count-overflow message and never returns
     * normally.
     */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /**
     * App-based payment entry: a flag seeded once from
     * AccessibilityUtils.isPaymentAppInstalled(ctx) on first composition decides what is shown.
     * While it is false a message card appears with ArrayHelperPopup(ctx) as its action content;
     * while true the checkout composable above takes over with the same l, bm1, pid and zg. A
     * resume handler built from ctx and the flag is registered through
     * ComposeContentSetter.onResume.
     */
    public static final void MobilePayEntry(
            LoginState l, Function1 bm1, String pid, Function0 zg,
            Composer ck, int flags) {
        l.getClass();
        bm1.getClass();
        zg.getClass();
        ck.a0(-1066157667);
        int mask = flags | (ck.f(l) ? 4 : 2) |
                (ck.h(bm1) ? 32 : 16) | (ck.f(pid) ? 256 : 128) |
                (ck.h(zg) ? 2048 : 1024);

        if (ck.O(mask & 1, (mask & 0x493) != 1170)) {
            Context ctx = (Context) ck.j(CompositionLocals.localContext);
            Object popupVisible = ck.L();
            if (popupVisible == ComposerEmptyHolder.EMPTY) {
                popupVisible = ComposeUiUtils.mutableStateOf(
                        AccessibilityUtils.isPaymentAppInstalled(ctx));
                ck.i0(popupVisible);
            }
            MutableState2 popupState = (MutableState2) popupVisible;

            // The package-name literal is checked with ck.f alongside ctx, and the resume handler
            // is rebuilt when either check reports true.
            boolean resultChanged = ck.h(ctx) | ck.f("dk.danskebank.mobilepay");
            Object resultHandler = ck.L();
            if (resultChanged || resultHandler == ComposerEmptyHolder.EMPTY) {
                resultHandler = new MobilePayLambda(ctx, popupState, 3);
                ck.i0(resultHandler);
            }
            ComposeContentSetter.onResume(null, (Function1) resultHandler, ck, 6, 2);

            if (!(Boolean) popupState.getValue()) {
                ck.Y(-619178182);
                String installText = StringResources.stringResource(2131951750, ck);
                ComposeRowContent.messageCard(installText, false, 0, null, 0, null, null, null,
                        ComposableLambdaHelper.composableLambda(-917917362, new ArrayHelperPopup(ctx), ck),
                        ck, 100663296, 254);
                ck.p(false);
            } else {
                ck.Y(-618143061);
                // The extra 8 sets bit 3 in slot 0, so inside the checkout composable (mask & 0xE)
                // is 10 or 12 and can never equal 4, and each of its l-based rebuild tests falls
                // through to ck.h(l); the other slots are forwarded unchanged.
                ReepayCheckoutLink(l, bm1, pid, zg, ck,
                        (mask & 0xE) | 8 | (mask & 0x70) | (mask & 0x380) | (mask & 0x1C00));
                ck.p(false);
            }
        } else {
            ck.R();
        }
        ScopeUpdate u = ck.r();
        if (u != null) {
            u.block = new ArrayHelperLoginAction(l, bm1, pid, zg, flags, 0);
        }
    }

    /**
     * Always throws ArithmeticException with a fixed index-overflow message and never returns
     * normally.
     */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Top-level journey screen: keeps a dialog-visibility flag starting at false, a purchase state
     * from ComposeComposables.rememberPurchaseState and a NavigationState created once, then hands
     * them with every callback to JourneyContentLambda inside ScreenTabs.scaffold. Seven slots are
     * checked, and the body is skipped only when all hold 2 and bit 0 is clear (599186 is the sum
     * of 2 << 3k, k = 0..6). oe is the one argument not null-checked.
     */
    public static final void JourneyScreen(
            JourneyContext rv, EmptyDialogFragment oe, SuspendFunction2 right,
            Function0 jam, SuspendFunction2 search, Function0 profile,
            Function0 filter, Composer ck, int flags) {
        rv.getClass();
        right.getClass();
        jam.getClass();
        search.getClass();
        profile.getClass();
        filter.getClass();
        ck.a0(-1718286327);

        int mask = flags | (ck.h(rv) ? 4 : 2) |
                (ck.h(oe) ? 32 : 16) | (ck.h(right) ? 256 : 128) |
                (ck.h(jam) ? 2048 : 1024) | (ck.h(search) ? 16384 : 8192) |
                (ck.h(profile) ? 131072 : 65536) | (ck.h(filter) ? 1048576 : 524288);

        if (ck.O(mask & 1, (mask & 0x92493) != 599186)) {
            Object showDialog = ck.L();
            if (showDialog == ComposerEmptyHolder.EMPTY) {
                showDialog = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                ck.i0(showDialog);
            }
            MutableState2 dialogVisible = (MutableState2) showDialog;

            PurchaseState purchaseState = ComposeComposables.rememberPurchaseState(new TrackingSource[0], ck);
            Object navState = ck.L();
            if (navState == ComposerEmptyHolder.EMPTY) {
                navState = new NavigationState();
                ck.i0(navState);
            }
            NavigationState nav = (NavigationState) navState;

            ScreenTabs.scaffold(ComposableLambdaHelper.composableLambda(1260475404,
                    new JourneyContentLambda(rv, filter, nav, jam, dialogVisible,
                            purchaseState, search, right, oe, profile), ck), ck, 6);
        } else {
            ck.R();
        }
        ScopeUpdate u = ck.r();
        if (u != null) {
            u.block = new JourneyScreenAction(rv, oe, right, jam, search, profile, filter, flags, 5);
        }
    }

    /**
     * The first parameter is ORed into the change mask and handed back to the restart block, so it
     * carries the caller's flags whatever its name says. disabled sits in slot 0 and iconSize in
     * slot 1. The work is skipped when both slots read 2, bit 0 is clear and ck.A() is true;
     * otherwise ComposeHelpers.statusRow runs with those two slots (mask & 0x7E).
     */
    public static final void StatusRow(
            int headerPaddings, SuspendFunction2 iconSize,
            Composer ck, boolean disabled) {
        ck.a0(1818896922);
        int mask = (ck.g(disabled) ? 4 : 2) | headerPaddings | (ck.h(iconSize) ? 32 : 16);
        if ((mask & 0x13) == 18 && ck.A()) {
            ck.R();
        } else {
            ComposeHelpers.statusRow(mask & 0x7E, iconSize, ck, disabled);
        }
        ScopeUpdate u = ck.r();
        if (u != null) u.block = new ArrayHelperStatusAction(disabled, iconSize, headerPaddings);
    }

    /**
     * Provides two composition locals and renders content through ContentSwitcherAction:
     * ColorHolder.localSecondary gets a keyboard state from LayoutHelpers2.rememberKeyboard and
     * localPrimary a state from ComposeBlockHelper.rememberProvidedState. ChooseContentByProvider
     * calls this when neither local is present, and here both are set for the content composed
     * inside the provider call.
     */
    public static final void ServiceUnavailableContent(
            Modifier2 base, ComposableLambda2 content, Composer ck, int flags) {
        ck.a0(790527681);
        int mask = flags;
        if ((flags & 6) == 0) mask |= ck.f(base) ? 4 : 2;
        if ((flags & 0x30) == 0) mask |= ck.h(content) ? 32 : 16;

        if (ck.O(mask & 1, (mask & 0x13) != 18)) {
            // A holder starting at null and a recompose function built around it are each created
            // only while their slot holds EMPTY, so both persist across passes and the function
            // always refers to that same holder.
            Object timeSnapshot = ck.L();
            if (timeSnapshot == ComposerEmptyHolder.EMPTY) {
                ComposeStateHolder holder = new ComposeStateHolder(null, EmptyMarker.DEFAULT);
                ck.i0(holder);
                timeSnapshot = holder;
            }
            MutableState2 snapshot = (MutableState2) timeSnapshot;

            Object recomposeHolder = ck.L();
            if (recomposeHolder == ComposerEmptyHolder.EMPTY) {
                recomposeHolder = new ArrayHelperFunction0Pair4(snapshot, 19);
                ck.i0(recomposeHolder);
            }
            ComposeStateHolder2[] provided = new ComposeStateHolder2[2];
            Function0 recompose = (Function0) recomposeHolder;
            RememberedProvider providedState = ComposeBlockHelper.rememberProvidedState(
                    LayoutHelpers2.defaultSpec, ck, 6);
            KeyboardState keyboard = LayoutHelpers2.rememberKeyboard(recompose, ck, 2);
            provided[0] = ColorHolder.localSecondary.provides(keyboard);
            provided[1] = ColorHolder.localPrimary.provides(providedState);
            LocalProviders.provideAll(provided,
                    ComposableLambdaHelper.composableLambda(1070596993,
                            new ContentSwitcherAction(base, snapshot, content, providedState, recompose, 19), ck),
                    ck, 56);
        } else {
            ck.R();
        }
        ScopeUpdate u = ck.r();
        if (u != null) {
            u.block = new ArrayHelperModifierAction(base, content, flags, 4);
        }
    }

    /**
     * Chooses a layout by which composition locals are present: with both ColorHolder.localPrimary
     * and localSecondary a box node is emitted and m is invoked inside it; with only the primary,
     * LayoutHelpers2.layoutWithPrimary; with only the secondary, ColorPicker.layoutWithSecondary;
     * with neither, ServiceUnavailableContent, which provides both. mask & 0x7E forwards slots 0
     * and 1 and drops bit 0.
     */
    public static final void ChooseContentByProvider(
            Modifier2 ml, ComposableLambda2 m, Composer ck, int flags) {
        ck.a0(155925518);
        int mask = flags;
        if ((flags & 6) == 0) mask |= ck.f(ml) ? 4 : 2;
        if ((flags & 0x30) == 0) mask |= ck.h(m) ? 32 : 16;

        if (ck.O(mask & 1, (mask & 0x13) != 18)) {
            boolean hasSnowfall = ck.j(ColorHolder.localPrimary) != null;
            boolean hasStartParty = ck.j(ColorHolder.localSecondary) != null;
            if (hasSnowfall && hasStartParty) {
                ck.Y(-1977187922);
                PainterHolder painter = PainterFactory.boxMeasurePolicy(Alignments.topStart, true);
                // The key hash here is Long.hashCode(ck.T) and is always set, followed by an init
                // with ComposeNodeSetters.applyOnDeferred, rather than being compared against the
                // stored value first as the other boxes in this class do.
                int compId = Long.hashCode(ck.T);
                SlotTable slots = ck.l();
                Modifier2 finalMod = ComposerSpacing.materializeModifier(ck, ml);

                ComposeUiNodeRef.companion.getClass();
                NodeFactory f = ComposeNodeSetters.constructor;
                ck.c0();
                if (ck.S) ck.k(f); else ck.l0();
                ComposeNodeUpdater.set(ComposeNodeSetters.setMeasurePolicy, ck, painter);
                ComposeNodeUpdater.set(ComposeNodeSetters.setCompositionLocalMap, ck, slots);
                ComposeNodeUpdater.set(ComposeNodeSetters.setCompositeKeyHash, ck, Integer.valueOf(compId));
                ComposeNodeUpdater.init(ck, ComposeNodeSetters.applyOnDeferred);
                ComposeNodeUpdater.set(ComposeNodeSetters.setModifier, ck, finalMod);
                // (mask >> 3) & 0xE moves m's own slot from 0x70 into slot 0 for the call.
                m.invoke(ck, (mask >> 3) & 0xE);
                ck.p(true);
                ck.p(false);
            } else if (hasSnowfall) {
                ck.Y(-1976997706);
                LayoutHelpers2.layoutWithPrimary(ml, m, ck, mask & 0x7E);
                ck.p(false);
            } else if (hasStartParty) {
                ck.Y(-1976846922);
                ColorPicker.layoutWithSecondary(ml, m, ck, mask & 0x7E);
                ck.p(false);
            } else {
                ck.Y(-1976716505);
                ServiceUnavailableContent(ml, m, ck, mask & 0x7E);
                ck.p(false);
            }
        } else {
            ck.R();
        }
        ScopeUpdate u = ck.r();
        if (u != null) {
            u.block = new ArrayHelperModifierAction(ml, m, flags, 3);
        }
    }

    /**
     * Bottom-sheet surface: motion specs feed a side effect on sheetState, peekHeight is turned
     * into pixels with the local density, and the modifier chain limits height to handleHeight,
     * fills the width, pads with peekHeight, optionally adds nested scrolling, then anchored
     * dragging and semantics before ShapeHelper.surface draws the content. Ten slots are checked,
     * including a fixed 0.0f in slot 7, and sheetContent gets its own word innerMask; the body is
     * skipped only when all ten slots hold 2, bit 0 is clear and innerMask's low bits read 2.
     */
    public static final void AnimatedBottomSheet(
            SheetState sheetState, float peekHeight, float handleHeight,
            boolean showHandle, ComposeState peekState, long peekBackground,
            long peekContent, float dragHandleHeight,
            SuspendFunction2 meekBar, ComposableLambda2 sheetContent,
            Composer ck, int flags) {
        ck.a0(-2108849428);
        int mask = flags;

        mask |= ck.f(sheetState) ? 4 : 2;
        mask |= ck.c(peekHeight) ? 32 : 16;
        mask |= ck.c(handleHeight) ? 256 : 128;
        mask |= ck.g(showHandle) ? 2048 : 1024;
        mask |= ck.f(peekState) ? 16384 : 8192;
        mask |= ck.e(peekBackground) ? 131072 : 65536;
        mask |= ck.e(peekContent) ? 1048576 : 524288;
        mask |= ck.c(0.0f) ? 8388608 : 4194304;
        mask |= ck.c(dragHandleHeight) ? 67108864 : 33554432;
        mask |= ck.h(meekBar) ? 536870912 : 268435456;

        int innerMask = ck.h(sheetContent) ? 4 : 2;
        if (ck.O(mask & 1, (mask & 0x12492493) != 306783378 || (innerMask & 3) != 2)) {

            // Two specs come from DefaultSpatial and one from FastEffects, and BottomSheetLambda
            // receives them in the order second, third, first.
            SpatialSpec spatial = SpatialSpec.DefaultSpatial;
            AnimationSpec springSpec1 = SpecHelper.motionSpec(spatial, ck);
            AnimationSpec springSpec2 = SpecHelper.motionSpec(spatial, ck);
            AnimationSpec springSpec3 = SpecHelper.motionSpec(SpatialSpec.FastEffects, ck);

            int stateBits = mask & 0xE;
            // The side-effect lambda is rebuilt when sheetState's slot reads 4, meaning its check
            // reported true, when ck.h reports any spec changed, and on first use.
            boolean specsChanged = stateBits == 4 | ck.h(springSpec2) | ck.h(springSpec3) | ck.h(springSpec1);
            Object openLambda = ck.L();
            if (specsChanged || openLambda == ComposerEmptyHolder.EMPTY) {
                BottomSheetLambda lambda = new BottomSheetLambda(sheetState,
                        springSpec2, springSpec3, springSpec1, 0);
                ck.i0(lambda);
                openLambda = lambda;
            }
            TextCard.sideEffect((Function0) openLambda, ck);

            Object scopeHolder = ck.L();
            if (scopeHolder == ComposerEmptyHolder.EMPTY) {
                scopeHolder = TextCard.rememberCoroutineScope(ck);
                ck.i0(scopeHolder);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeHolder;
            float peekHeightPx = ((Density2) ck.j(DensityLocals.localDensity)).toPx(peekHeight);

            FillSize fill = FillSize.INSTANCE;
            Modifier2 boundsMod;
            // With showHandle, a nested-scroll source built from sheetState and an update lambda
            // that holds the coroutine scope is added, rebuilt when ck.f(sheetState.e) is true;
            // without it the plain fill modifier is used.
            if (showHandle) {
                ck.Y(2049456610);
                boolean anchorsChanged = ck.f(sheetState.e);
                Object posSource = ck.L();
                if (anchorsChanged || posSource == ComposerEmptyHolder.EMPTY) {
                    ArrayHelperFunction0Pair5 update = new ArrayHelperFunction0Pair5(16,
                            coroutineScope, sheetState);
                    posSource = new ArrayHelperSource(sheetState, update);
                    ck.i0(posSource);
                }
                boundsMod = NestedScrollModifiers.nestedScroll(fill, (PositionalSource) posSource, null);
                ck.p(false);
            } else {
                ck.Y(2049851798);
                ck.p(false);
                boundsMod = fill;
            }

            Modifier2 sizedMod = SizeModifiers.heightIn(fill, 0.0f, handleHeight, 1)
                    .then(SizeModifiers.fillMaxWidth)
                    .then(new PaddingElement2(0.0f, peekHeight, 0.0f, Float.NaN, false, 5))
                    .then(boundsMod);

            AnchoredDraggableState draggableState = sheetState.e;
            // The offset lambda captures peekHeightPx, so it is rebuilt when that pixel value
            // changes under ck.c or sheetState's slot reads 4.
            boolean offsetChanged = ck.c(peekHeightPx) | stateBits == 4;
            Object offsetLambda = ck.L();
            if (offsetChanged || offsetLambda == ComposerEmptyHolder.EMPTY) {
                offsetLambda = new ArrayHelperFunction1Float(sheetState, peekHeightPx);
                ck.i0(offsetLambda);
            }
            Modifier2 anchoredMod = ComposeHelpers2.anchoredDraggable(sizedMod, draggableState,
                    (SuspendFunction2) offsetLambda);

            AnchoredDraggableState dragState = sheetState.e;
            // Dragging is enabled by showHandle, and the semantics lambda is built from sheetState
            // with index 0, as the drag-stopped lambda is from dragState.
            Modifier2 finalMod = JourneyUtils2.withSemantics(AlignmentHelper.draggable(anchoredMod,
                    (RangeHolder) dragState.n, showHandle,
                    dragState.h.getValue() != null,
                    new DragStoppedLambda(dragState, null, 0), 32),
                    new BoxAlignmentLambda(sheetState, 0));

            ComposableLambda2 contentWrapper = ComposableLambdaHelper.composableLambda(
                    1508311921,
                    new AnimatedBottomSheetLambda(sheetState, meekBar,
                            sheetContent, coroutineScope, showHandle), ck);

            // mask >> 9 lines parameters up with surface's slots: peekState's 0xE000 becomes 0x70,
            // peekBackground's 0x70000 becomes 0x380, peekContent's 0x380000 becomes 0x1C00, the
            // fixed 0.0f's 0x1C00000 becomes 0xE000 and dragHandleHeight's 0xE000000 becomes
            // 0x70000; 0xC00000 fills a later slot with fixed bits.
            int shifted = mask >> 9;
            ShapeHelper.surface(finalMod, peekState, peekBackground, peekContent, 0.0f,
                    dragHandleHeight, null, contentWrapper, ck,
                    shifted & 0x70 | 0xC00000 | shifted & 0x380 | shifted & 0x1C00 | 0xE000 & shifted
                            | shifted & 0x70000, 64);

        } else {
            ck.R();
        }

        ScopeUpdate u = ck.r();
        if (u != null) {
            u.block = new AnimatedBottomSheetAction(sheetState, peekHeight, handleHeight,
                    showHandle, peekState, peekBackground, peekContent, dragHandleHeight,
                    meekBar, sheetContent, flags);
        }
    }

    /**
     * Text button whose click handler, a ConfirmActionLambda, is built from u, the scope us and
     * ls; enabled is wrapped in a ComposeEffectHolder and the label combines a string resource
     * with nf through ComposeLambda5. Slot 2 checks a fixed null, and bit 0x40 of flags switches
     * u's check from ck.f to ck.h.
     */
    public static final void ConfirmActionButton(
            LayoutScope dn, TopBarState u, CoroutineScope us,
            boolean enabled, MutableState2 ls, ComposableLambda2 nf,
            Composer ck, int flags) {
        ck.a0(-1413720282);
        int mask = flags;
        if ((flags & 6) == 0) mask |= ck.f(dn) ? 4 : 2;
        if ((flags & 0x30) == 0) mask |= ((flags & 0x40) == 0 ? ck.f(u) : ck.h(u)) ? 32 : 16;
        if ((flags & 0x180) == 0) mask |= ck.h(null) ? 256 : 128;
        if ((flags & 0xC00) == 0) mask |= ck.h(us) ? 2048 : 1024;
        if ((flags & 0x6000) == 0) mask |= ck.g(enabled) ? 16384 : 8192;
        if ((flags & 0x30000) == 0) mask |= ck.f(ls) ? 131072 : 65536;
        if ((flags & 0x180000) == 0) mask |= ck.h(nf) ? 1048576 : 524288;

        if (ck.O(mask & 1, (mask & 0x92493) != 599186)) {
            String title = StringResources.stringResource(2131954215, ck);
            boolean nullChanged = (mask & 0x380) == 256;
            // Rebuild test: u's slot reads 32, or bit 0x40 is set and ck.h(u) is true; or the null
            // slot reads 256; or ck.h(us) is true; or ls's slot reads 131072. The
            // ComposeEffectHolder below, by contrast, is a new object on every pass.
            boolean clickChanged = ((mask & 0x70) == 32 || (mask & 0x40) != 0 && ck.h(u)) | nullChanged
                    | ck.h(us) | ((mask & 0x70000) == 131072);
            Object confirmClick = ck.L();
            if (clickChanged || confirmClick == ComposerEmptyHolder.EMPTY) {
                confirmClick = new ConfirmActionLambda(u, us, ls, 2);
                ck.i0(confirmClick);
            }
            Function0 onConfirm = (Function0) confirmClick;
            ComposeEffectHolder actionState = new ComposeEffectHolder(enabled);
            ComposableLambda2 contentLambda = ComposableLambdaHelper.composableLambda(
                    -1287705660, new ComposeLambda5(0, title, nf), ck);

            ActionButtons.textButton(dn, onConfirm, actionState, contentLambda, ck,
                    (mask & 0xE) | 0xC00, 0);
        } else {
            ck.R();
        }
        ScopeUpdate u2 = ck.r();
        if (u2 != null) {
            u2.block = new ConfirmActionButtonAction(dn, u, us, enabled, ls, nf, flags);
        }
    }

    /**
     * Traffic-information subscription card. Sixteen view-model flows are collected through
     * collectStateFromOwner with a null owner and changeFlags 7, so the local lifecycle owner is
     * used. Five remembered states drive the menu, confirm, status and reminder dialogs and the
     * last dialog result. The layout is a box with a padded column: a header row with weekdays and
     * a menu icon, a divider, a last-updated row, then a loading text or a scrollable trip
     * summary. Dialogs follow, then three launched effects keyed on the status, dismiss and
     * settings requests.
     */
    public static final void TrafficInfoSubscriptionCard(
            SubscriptionViewModel vm, NavigationState w, Function0 onDismiss,
            Composer ck, int flags) {
        vm.getClass();
        w.getClass();
        onDismiss.getClass();
        ck.a0(-24555331);
        // w's slot (0x70) keeps whatever the caller set; only vm and onDismiss are checked, and
        // 146 is the all-unchanged value for these three slots.
        int mask = flags | (ck.h(vm) ? 4 : 2) | (ck.h(onDismiss) ? 256 : 128);
        if (ck.O(mask & 1, (mask & 0x93) != 146)) {
            Context context = (Context) ck.j(CompositionLocals.localContext);
            boolean notificationsDisabled =
                    (Boolean) collectStateFromOwner(vm.notificationsDisabled, null, ck, 0, 7).getValue();
            boolean channelDisabled =
                    (Boolean) collectStateFromOwner(vm.channelDisabled, null, ck, 0, 7).getValue();
            boolean batteryOptimized =
                    (Boolean) collectStateFromOwner(vm.batteryOptimized, null, ck, 0, 7).getValue();
            Boolean statusDialogRequest =
                    (Boolean) collectStateFromOwner(vm.statusDialogRequest, null, ck, 0, 7).getValue();
            boolean statusDialogRequested = statusDialogRequest;
            boolean reminderEnabled =
                    (Boolean) collectStateFromOwner(vm.reminderEnabled, null, ck, 0, 7).getValue();
            Boolean dismissRequest =
                    (Boolean) collectStateFromOwner(vm.dismissRequest, null, ck, 0, 7).getValue();
            boolean dismissRequested = dismissRequest;
            boolean loading = (Boolean) collectStateFromOwner(vm.loading, null, ck, 0, 7).getValue();
            Boolean settingsRequest =
                    (Boolean) collectStateFromOwner(vm.settingsRequest, null, ck, 0, 7).getValue();
            boolean settingsRequested = settingsRequest;
            MiddlewareError error = (MiddlewareError) collectStateFromOwner(vm.error, null, ck, 0, 7).getValue();
            TrafficInfoSubscription subscription =
                    (TrafficInfoSubscription) collectStateFromOwner(vm.subscription, null, ck, 0, 7).getValue();
            Trip trip = (Trip) collectStateFromOwner(vm.trip, null, ck, 0, 7).getValue();
            OffsetDateTime lastUpdated =
                    (OffsetDateTime) collectStateFromOwner(vm.lastUpdated, null, ck, 0, 7).getValue();
            List checkItems = (List) collectStateFromOwner(vm.checkItems, null, ck, 0, 7).getValue();
            boolean checkItemsRequired =
                    (Boolean) collectStateFromOwner(vm.checkItemsRequired, null, ck, 0, 7).getValue();
            boolean checkItemsLoaded =
                    (Boolean) collectStateFromOwner(vm.checkItemsLoaded, null, ck, 0, 7).getValue();
            boolean debugInfoEnabled =
                    (Boolean) collectStateFromOwner(vm.debugInfoEnabled, null, ck, 0, 7).getValue();
            Boolean active = SubscriptionUtils.isActive(subscription);

            // A warning is only shown once every required check item has been resolved
            boolean itemsOk = true;
            // itemsOk stays true unless check items are both required and loaded; then it is true
            // only when at least one item has passed, and an empty list gives false. Example:
            // required and loaded with two failed items gives itemsOk false, so hasWarning is
            // false even with notifications disabled; while items are not yet loaded itemsOk is
            // true, so disabled notifications or a disabled channel alone make hasWarning true.
            if (checkItemsRequired && checkItemsLoaded) {
                checkItems.getClass();
                itemsOk = false;
                if (!checkItems.isEmpty()) {
                    Iterator iterator = checkItems.iterator();
                    while (iterator.hasNext()) {
                        if (((CheckItem) iterator.next()).passed) {
                            itemsOk = true;
                            break;
                        }
                    }
                }
            }
            boolean hasWarning = itemsOk && (notificationsDisabled || channelDisabled);

            // Each dialog flag starts at false and dialogResult at UNKNOWN, and all five are
            // created only while their slot holds EMPTY, so they persist across passes.
            Object menuHolder = ck.L();
            if (menuHolder == ComposerEmptyHolder.EMPTY) {
                menuHolder = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                ck.i0(menuHolder);
            }
            MutableState2 menuVisible = (MutableState2) menuHolder;
            Object confirmHolder = ck.L();
            if (confirmHolder == ComposerEmptyHolder.EMPTY) {
                confirmHolder = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                ck.i0(confirmHolder);
            }
            MutableState2 confirmDialogVisible = (MutableState2) confirmHolder;
            Object statusHolder = ck.L();
            if (statusHolder == ComposerEmptyHolder.EMPTY) {
                statusHolder = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                ck.i0(statusHolder);
            }
            MutableState2 statusDialogVisible = (MutableState2) statusHolder;
            Object reminderHolder = ck.L();
            if (reminderHolder == ComposerEmptyHolder.EMPTY) {
                reminderHolder = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                ck.i0(reminderHolder);
            }
            MutableState2 reminderDialogVisible = (MutableState2) reminderHolder;
            Object resultHolder = ck.L();
            if (resultHolder == ComposerEmptyHolder.EMPTY) {
                resultHolder = ComposeUiUtils.mutableStateOf(DialogResult.UNKNOWN);
                ck.i0(resultHolder);
            }
            MutableState2 dialogResult = (MutableState2) resultHolder;

            ColumnArrangement fillMax = SizeModifiers.fillMaxSize;
            PainterHolder boxPolicy = PainterFactory.boxMeasurePolicy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(ck.T);
            SlotTable boxLocals = ck.l();
            Modifier2 boxMod = ComposerSpacing.materializeModifier(ck, fillMax);
            ComposeUiNodeRef.companion.getClass();
            NodeFactory ctor = ComposeNodeSetters.constructor;
            ck.c0();
            if (ck.S) ck.k(ctor); else ck.l0();
            // The node setters and constructor taken here are reused for every nested node below,
            // each of which gets a measure policy, the current locals, a key hash from ck.T and a
            // materialized modifier in the same sequence.
            ComposeNodeKey setPolicy = ComposeNodeSetters.setMeasurePolicy;
            ComposeNodeUpdater.set(setPolicy, ck, boxPolicy);
            ComposeNodeKey setLocals = ComposeNodeSetters.setCompositionLocalMap;
            ComposeNodeUpdater.set(setLocals, ck, boxLocals);
            ComposeNodeKey setKeyHash = ComposeNodeSetters.setCompositeKeyHash;
            ComposeNodeUpdater.set(setKeyHash, ck, Integer.valueOf(boxKeyHash));
            NodeInitializer init = ComposeNodeSetters.applyOnDeferred;
            ComposeNodeUpdater.init(ck, init);
            ComposeNodeKey setMod = ComposeNodeSetters.setModifier;
            ComposeNodeUpdater.set(setMod, ck, boxMod);

            float topPadding = Dimensions.dimensionResource(2131166285, ck);
            float startPadding = Dimensions.dimensionResource(2131166281, ck);
            float endPadding = Dimensions.dimensionResource(2131166281, ck);
            FillSize fill = FillSize.INSTANCE;
            Modifier2 paddedMod = ImageModifiers.padding(fill, startPadding, topPadding, endPadding, 0.0F, 8);
            HorizontalAlignment startAlignment = Alignments.start;
            VerticalArrangement topArrangement = Arrangements.top;
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, ck, 0);
            int columnKeyHash = Long.hashCode(ck.T);
            SlotTable columnLocals = ck.l();
            Modifier2 columnMod = ComposerSpacing.materializeModifier(ck, paddedMod);
            ck.c0();
            if (ck.S) ck.k(ctor); else ck.l0();
            ComposeNodeUpdater.set(setPolicy, ck, columnPolicy);
            ComposeNodeUpdater.set(setLocals, ck, columnLocals);
            StringFormatter.setCompositeKeyHashAndInit(columnKeyHash, ck, setKeyHash, ck, init);
            ComposeNodeUpdater.set(setMod, ck, columnMod);

            ColumnArrangement fillWidth = SizeModifiers.fillMaxWidth;
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement startArrangement = Arrangements.start;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, ck, 48);
            int rowKeyHash = Long.hashCode(ck.T);
            SlotTable rowLocals = ck.l();
            Modifier2 rowMod = ComposerSpacing.materializeModifier(ck, fillWidth);
            ck.c0();
            if (ck.S) ck.k(ctor); else ck.l0();
            ComposeNodeUpdater.set(setPolicy, ck, rowPolicy);
            ComposeNodeUpdater.set(setLocals, ck, rowLocals);
            StringFormatter.setCompositeKeyHashAndInit(rowKeyHash, ck, setKeyHash, ck, init);
            // The row's modifier is set and a weight of 1.0 is produced for the inner row, so the
            // weekday area takes the space the menu icon leaves.
            WeightModifier weight = StringFormatter.setModifierAndWeight(ck, rowMod, setMod, 1.0F, true);
            RowMeasurePolicy innerRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, Alignments.top, ck, 0);
            int innerKeyHash = Long.hashCode(ck.T);
            SlotTable innerLocals = ck.l();
            Modifier2 innerMod = ComposerSpacing.materializeModifier(ck, weight);
            ck.c0();
            if (ck.S) ck.k(ctor); else ck.l0();
            ComposeNodeUpdater.set(setPolicy, ck, innerRowPolicy);
            ComposeNodeUpdater.set(setLocals, ck, innerLocals);
            StringFormatter.setCompositeKeyHashAndInit(innerKeyHash, ck, setKeyHash, ck, init);
            ComposeNodeUpdater.set(setMod, ck, innerMod);
            // Without a subscription only empty content is emitted. With one, an icon is drawn and
            // the text is the formatted weekdays when the subscription has service days and a
            // non-empty weekday string, - when that string is empty or missing, and a fixed
            // resource string when it has no service days.
            if (subscription != null) {
                ck.Y(431045701);
                Modifier2 iconMod = SizeModifiers.size(fill, Dimensions.dimensionResource(2131165360, ck));
                ImageModifiers.image(Painters.painterResource(2131231012, 0, ck), null, iconMod, null, null, 0.0F,
                        null, ck, 56, 120);
                ComposableLambdaHelper.horizontalSpacer(2131166285, 0, ck);
                if (SubscriptionUtils.hasServiceDays(subscription)) {
                    ck.Y(431437634);
                    ServiceSubscription serviceSubscription = subscription.getServiceSubscription();
                    ServiceDays serviceDays;
                    String selectedWeekdays;
                    if (serviceSubscription == null || (serviceDays = serviceSubscription.getServiceDays()) == null
                            || (selectedWeekdays = serviceDays.getSelectedWeekdays()) == null) {
                        selectedWeekdays = "";
                    }
                    TextCard.textLine(new WeightModifier(1.0F, true),
                            selectedWeekdays.length() > 0
                                    ? ModalSheetHelper.formatWeekdays(context, selectedWeekdays) : "-",
                            0L, 0, 0, 0, null, ck, 0, 124);
                    ck.p(false);
                } else {
                    ck.Y(431942593);
                    TextCard.textLine(new WeightModifier(1.0F, true), StringResources.stringResource(2131953149, ck),
                            0L, 0, 0, 0, null, ck, 0, 124);
                    ck.p(false);
                }
                ck.p(false);
            } else {
                ck.Y(432218524);
                ComposeNodeCompanion2.emptyContent(0, ck);
                ck.p(false);
            }
            ck.p(true);
            ComposableLambdaHelper.horizontalSpacer(2131166281, 0, ck);
            // Only Boolean.TRUE from SubscriptionUtils.isActive selects the first drawable; false
            // and null both select the other.
            int iconRes = ObjectUtils.areEqual(active, Boolean.TRUE) ? 2131230910 : 2131230909;
            // The toggle callback is built once around menuVisible, so the icon button always
            // flips the same state.
            Object toggleMenu = ck.L();
            if (toggleMenu == ComposerEmptyHolder.EMPTY) {
                toggleMenu = new ToggleStateLambda(menuVisible, 13);
                ck.i0(toggleMenu);
            }
            IconButtons.iconButton(null, false, iconRes, null, (Function0) toggleMenu, ck, 27648, 3);
            ck.p(true);
            ComposableLambdaHelper.verticalSpacer(2131166285, 0, ck);
            ComposeRowContent.divider(null, 0, ck, 0, 3);
            ComposableLambdaHelper.verticalSpacer(2131166281, 0, ck);
            // The last-updated row uses a fixed resource string when LayoutHelpers2.isToday is
            // true and LayoutHelpers2.formatRelative otherwise; without a timestamp an empty row
            // is emitted instead.
            if (lastUpdated != null) {
                ck.Y(-1462469958);
                String updatedText;
                if (LayoutHelpers2.isToday(lastUpdated)) {
                    updatedText = context.getString(2131952380);
                } else {
                    updatedText = LayoutHelpers2.formatRelative(lastUpdated, context);
                }
                updatedText.getClass();
                RowMeasurePolicy updatedPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, ck, 48);
                int updatedKeyHash = Long.hashCode(ck.T);
                SlotTable updatedLocals = ck.l();
                Modifier2 updatedMod = ComposerSpacing.materializeModifier(ck, fillWidth);
                ck.c0();
                if (ck.S) ck.k(ctor); else ck.l0();
                ComposeNodeUpdater.set(setPolicy, ck, updatedPolicy);
                ComposeNodeUpdater.set(setLocals, ck, updatedLocals);
                StringFormatter.setCompositeKeyHashAndInit(updatedKeyHash, ck, setKeyHash, ck, init);
                ComposeNodeUpdater.set(setMod, ck, updatedMod);
                Modifier2 clockMod = SizeModifiers.size(fill, Dimensions.dimensionResource(2131165360, ck));
                ImageModifiers.image(Painters.painterResource(2131230904, 0, ck), null, clockMod, null, null, 0.0F,
                        null, ck, 56, 120);
                ComposableLambdaHelper.horizontalSpacer(2131166285, 0, ck);
                TextCard.textLine(null, updatedText, 0L, 0, 0, 0, null, ck, 0, 125);
                ck.p(true);
                ck.p(false);
            } else {
                ck.Y(-1461771311);
                ComposeNodeCompanion2.emptyRow(6, ck);
                ck.p(false);
            }
            ComposableLambdaHelper.verticalSpacer(2131166281, 0, ck);
            // While loading only a text line is shown; otherwise the trip summary sits in a
            // vertical scroll container, followed, when debugInfoEnabled is true, by lines showing
            // the subscription's begin date, the trip date and the service-days bitmask.
            if (loading) {
                ck.Y(-1461624371);
                TextCard.textLine(fillWidth, StringResources.stringResource(2131953155, ck), 0L, 0, 0, 3, null, ck,
                        6, 92);
                ck.p(false);
            } else {
                ck.Y(-1461347417);
                if (trip != null) {
                    ck.Y(-1461315332);
                    Modifier2 scrollMod = IconButtons.verticalScroll(fill, IconButtons.rememberScrollState(0, 1, ck),
                            true);
                    ColumnMeasurePolicy tripPolicy =
                            ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, ck, 0);
                    int tripKeyHash = Long.hashCode(ck.T);
                    SlotTable tripLocals = ck.l();
                    Modifier2 tripMod = ComposerSpacing.materializeModifier(ck, scrollMod);
                    ck.c0();
                    if (ck.S) ck.k(ctor); else ck.l0();
                    ComposeNodeUpdater.set(setPolicy, ck, tripPolicy);
                    ComposeNodeUpdater.set(setLocals, ck, tripLocals);
                    StringFormatter.setCompositeKeyHashAndInit(tripKeyHash, ck, setKeyHash, ck, init);
                    ComposeNodeUpdater.set(setMod, ck, tripMod);
                    TripViews.tripSummary(trip, null, false, false, ck, 0, 14);
                    if (debugInfoEnabled) {
                        ck.Y(1777139576);
                        ComposableLambdaHelper.verticalSpacer(2131166281, 0, ck);
                        ServiceSubscription serviceSubscription;
                        ServiceDays serviceDays;
                        OffsetDateTime beginDate;
                        String beginText;
                        // The begin date text is built only when the whole chain subscription,
                        // service subscription, service days and begin date is non-null; any
                        // missing link leaves it null.
                        if (subscription != null && (serviceSubscription = subscription.getServiceSubscription()) != null
                                && (serviceDays = serviceSubscription.getServiceDays()) != null
                                && (beginDate = serviceDays.getBeginDate()) != null) {
                            beginText = LayoutHelpers2.formatDate(beginDate, context);
                        } else {
                            beginText = null;
                        }
                        TextCard.textLine(null, StringFormatter.concat("sub.beginDate = ", beginText), 0L, 0, 0, 0,
                                null, ck, 0, 125);
                        LocalDate date = trip.getDate();
                        TextCard.textLine(null, StringFormatter.concat("trip.date = ",
                                date != null ? DateFormats.formatDate(date, context) : null), 0L, 0, 0, 0,
                                null, ck, 0, 125);
                        dk.valviza.nda.repo.model.search.ServiceDays tripServiceDays = trip.getServiceDays();
                        TextCard.textLine(null,
                                StringFormatter.concat("weeklyBitmask = ",
                                        tripServiceDays != null ? tripServiceDays.getWeeklyBitmask() : null),
                                0L, 0, 0, 0, null, ck, 0, 125);
                        ck.p(false);
                    } else {
                        ck.Y(1777574909);
                        ck.p(false);
                    }
                    ComposableLambdaHelper.verticalSpacer(2131166281, 0, ck);
                    ck.p(true);
                    ck.p(false);
                } else {
                    ck.Y(-1460526196);
                    ComposeNodeCompanion2.emptyContent(0, ck);
                    ck.p(false);
                }
                ck.p(false);
            }
            ck.p(true);
            ck.p(true);
            // Each dialog is shown only while its own flag is true, and its close callback is a
            // ToggleStateLambda built once around that flag. The menu's content lambda receives
            // active, vm, dialogResult and all four dialog flags.
            if ((Boolean) menuVisible.getValue()) {
                ck.Y(-1376553822);
                String menuTitle = StringResources.stringResource(2131953166, ck);
                Object closeMenu = ck.L();
                if (closeMenu == ComposerEmptyHolder.EMPTY) {
                    closeMenu = new ToggleStateLambda(menuVisible, 15);
                    ck.i0(closeMenu);
                }
                Dialogs.dialog(menuTitle, (Function0) closeMenu,
                        ComposableLambdaHelper.composableLambda(977233679,
                                new SubscriptionMenuLambda(active, vm, dialogResult, menuVisible, confirmDialogVisible,
                                        statusDialogVisible, reminderDialogVisible), ck), ck, 432);
                ck.p(false);
            } else {
                ck.Y(-1374429051);
                ck.p(false);
            }
            if ((Boolean) confirmDialogVisible.getValue()) {
                ck.Y(-1374354868);
                String confirmTitle = StringResources.stringResource(2131953161, ck);
                Object closeConfirm = ck.L();
                if (closeConfirm == ComposerEmptyHolder.EMPTY) {
                    closeConfirm = new ToggleStateLambda(confirmDialogVisible, 16);
                    ck.i0(closeConfirm);
                }
                Dialogs.dialog(confirmTitle, (Function0) closeConfirm,
                        ComposableLambdaHelper.composableLambda(-1709419642,
                                new SubscriptionDialogLambda(vm, dialogResult, confirmDialogVisible), ck), ck, 432);
                ck.p(false);
            } else {
                ck.Y(-1373039259);
                ck.p(false);
            }
            if ((Boolean) statusDialogVisible.getValue()) {
                ck.Y(-1372898457);
                String statusTitle = StringResources.stringResource(2131953154, ck);
                Object closeStatus = ck.L();
                if (closeStatus == ComposerEmptyHolder.EMPTY) {
                    closeStatus = new ToggleStateLambda(statusDialogVisible, 17);
                    ck.i0(closeStatus);
                }
                Dialogs.dialog(statusTitle, (Function0) closeStatus,
                        ComposableLambdaHelper.composableLambda(-1445722617,
                                new StatusDialogLambda(batteryOptimized, statusDialogRequested, notificationsDisabled,
                                        vm, channelDisabled, checkItemsRequired, checkItemsLoaded, hasWarning,
                                        checkItems, context), ck), ck, 432);
                ck.p(false);
            } else {
                ck.Y(-1369486907);
                ck.p(false);
            }
            if ((Boolean) reminderDialogVisible.getValue()) {
                ck.Y(-1369418986);
                String reminderTitle = StringResources.stringResource(2131953148, ck);
                Object closeReminder = ck.L();
                if (closeReminder == ComposerEmptyHolder.EMPTY) {
                    closeReminder = new ToggleStateLambda(reminderDialogVisible, 18);
                    ck.i0(closeReminder);
                }
                Dialogs.dialog(reminderTitle, (Function0) closeReminder,
                        ComposableLambdaHelper.composableLambda(-1182025592,
                                new ReminderDialogLambda(reminderEnabled, dismissRequested, vm, reminderDialogVisible),
                                ck), ck, 432);
                ck.p(false);
            } else {
                ck.Y(-1368328251);
                ck.p(false);
            }
            // An error dialog appears whenever the collected error is non-null; its dismiss
            // callback is rebuilt when ck.h(vm) is true.
            if (error == null) {
                ck.Y(-1368300848);
                ck.p(false);
            } else {
                ck.Y(-1368300847);
                boolean vmChanged = ck.h(vm);
                Object dismissError = ck.L();
                if (vmChanged || dismissError == ComposerEmptyHolder.EMPTY) {
                    dismissError = new ErrorDismissLambda(vm, 0);
                    ck.i0(dismissError);
                }
                ComposeDialogs.middlewareErrorDialog(error, (Function0) dismissError, ck, 0);
                ck.p(false);
            }
            // Each of the three effects is keyed on the boxed request value, and its coroutine
            // object is rebuilt when ck.g reports the unboxed request changed or when vm changes;
            // the settings effect also watches context, and the dismiss effect watches onDismiss's
            // slot reading 256 instead of vm.
            boolean statusChanged = ck.g(statusDialogRequested) | ck.h(vm);
            Object statusEffect = ck.L();
            if (statusChanged || statusEffect == ComposerEmptyHolder.EMPTY) {
                statusEffect = new StatusDialogEffect(statusDialogRequested, vm, statusDialogVisible, null);
                ck.i0(statusEffect);
            }
            TextCard.launchedEffect((SuspendFunction2) statusEffect, ck, statusDialogRequest);
            boolean dismissChanged = ck.g(dismissRequested) | ((mask & 0x380) == 256);
            Object dismissEffect = ck.L();
            if (dismissChanged || dismissEffect == ComposerEmptyHolder.EMPTY) {
                dismissEffect = new DismissEffect(dismissRequested, onDismiss, null, 1);
                ck.i0(dismissEffect);
            }
            TextCard.launchedEffect((SuspendFunction2) dismissEffect, ck, dismissRequest);
            boolean settingsChanged = ck.g(settingsRequested) | ck.h(context) | ck.h(vm);
            Object settingsEffect = ck.L();
            if (settingsChanged || settingsEffect == ComposerEmptyHolder.EMPTY) {
                SettingsEffect effect = new SettingsEffect(settingsRequested, context, dialogResult, w, vm, null);
                ck.i0(effect);
                settingsEffect = effect;
            }
            TextCard.launchedEffect((SuspendFunction2) settingsEffect, ck, settingsRequest);
        } else {
            ck.R();
        }
        ScopeUpdate u = ck.r();
        if (u != null) {
            // The restart block receives vm, w, onDismiss and the original flags.
            u.block = new SubscriptionCardAction((Object) vm, (Object) w, (Object) onDismiss, flags, 20);
        }
    }

    public static final void setBooleanState(MutableState2 ls, boolean value) {
        ls.setValue(value);
    }

    /**
     * Box that wraps nf with press, key and semantics handling bound to u plus a state observer on
     * ls. Two press handlers get IconLambda(u, 0) and IconLambda(u, 1), a semantics element
     * carries the description string, the coroutine scope and u, a key handler pairs the scope
     * with u, and RowHelper.withStateObserver adds ArrayHelperPairLambda(0, u, ls) last. Slot 0
     * checks a fixed true, slot 3 a fixed false and slot 4 FillSize.INSTANCE, matching the bits
     * TopBarScaffold forwards.
     */
    public static final void SubscriptionSection(
            TopBarState u, MutableState2 ls, ComposableLambda2 nf,
            Composer ck, int flags) {
        ck.a0(1873232064);
        int mask = flags;
        if ((flags & 6) == 0) mask |= ck.g(true) ? 4 : 2;
        if ((flags & 0x30) == 0) mask |= ((flags & 0x40) == 0 ? ck.f(u) : ck.h(u)) ? 32 : 16;
        if ((flags & 0x180) == 0) mask |= ck.f(ls) ? 256 : 128;
        if ((flags & 0xC00) == 0) mask |= ck.g(false) ? 2048 : 1024;
        if ((flags & 0x6000) == 0) mask |= ck.f(FillSize.INSTANCE) ? 16384 : 8192;
        if ((flags & 0x30000) == 0) mask |= ck.h(nf) ? 131072 : 65536;

        // 74898 is the sum of 2 << 3k for k = 0..5, so the body runs when any of the six slots
        // reports a change or bit 0 is set.
        if (ck.O(mask & 1, (mask & 0x12493) != 74898)) {
            Object expandPress = ck.L();
            if (expandPress == ComposerEmptyHolder.EMPTY) {
                // The coroutine scope is created only while its slot holds EMPTY, so the semantics
                // element and the key handler keep using the same scope across passes.
                expandPress = TextCard.rememberCoroutineScope(ck);
                ck.i0(expandPress);
            }
            CoroutineScope expandScope = (CoroutineScope) expandPress;
            String expandDesc = StringResources.stringResource(2131954216, ck);

            Modifier2 baseMod = FillSize.INSTANCE;
            Modifier2 pressMod = IconHelper.pressHandler(baseMod, u,
                    new IconLambda(u, 0));
            Modifier2 downMod = IconHelper.pressHandler(pressMod, u,
                    new IconLambda(u, 1));
            ZeroAlphaLambda2 semantics = new ZeroAlphaLambda2(expandDesc, expandScope, u, 3);
            Modifier2 descMod = downMod.then(new ComposeNodeElement(semantics));
            Modifier2 finalMod = RowHelper.withStateObserver(LayoutHelpers2.onKeyEvent(descMod,
                    new ArrayHelperFunction0Pair5(9, expandScope, u)),
                    new ArrayHelperPairLambda(0, u, ls));

            PainterHolder colPainter = PainterFactory.boxMeasurePolicy(Alignments.topStart, false);
            int slotId = LayoutHelpers.currentCompositeKeyHash(ck);
            SlotTable slots = ck.l();
            Modifier2 slotMod = ComposerSpacing.materializeModifier(ck, finalMod);

            ComposeUiNodeRef.companion.getClass();
            NodeFactory ctor = ComposeNodeSetters.constructor;
            ck.c0();
            if (ck.S) ck.k(ctor); else ck.l0();
            ComposeNodeUpdater.set(ComposeNodeSetters.setMeasurePolicy, ck, colPainter);
            ComposeNodeUpdater.set(ComposeNodeSetters.setCompositionLocalMap, ck, slots);
            ComposeNodeKey slotKey = ComposeNodeSetters.setCompositeKeyHash;
            if (ck.S || !ObjectUtils.areEqual(ck.L(), slotId)) {
                ComposeModifierFactory.updateCompositeKeyHash(slotId, ck, slotId, slotKey);
            }
            ComposeNodeUpdater.set(ComposeNodeSetters.setModifier, ck, slotMod);
            // (mask >> 15) & 0xE moves nf's slot from 0x70000 into slot 0 for the content call.
            ResponseChecksNode.invokeContent((mask >> 15) & 0xE, nf, ck, true);
        } else {
            ck.R();
        }
        ScopeUpdate u2 = ck.r();
        if (u2 != null) {
            u2.block = new SubscriptionSectionAction(u, ls, nf, flags);
        }
    }

    /**
     * True unless a config with a value exists and its count is exactly 1. Examples: count 1 gives
     * false, count 2 gives true, and a null config or null value gives true.
     */
    public static final boolean isNotSingleItem(TripHeaderState tripHeader) {
        ConfigItem config = tripHeader.config;
        ConfigValue value = config != null ? config.value : null;
        SingleItemHolder single = value != null ? new SingleItemHolder(value.count) : null;
        return single == null || single.value != 1;
    }

    /**
     * Same construction as newArrayListOf: a fresh empty ArrayList for no elements, otherwise a
     * fresh ArrayList filled from an ArrayHelperList view of the array.
     */
    public static ArrayList newMutableList(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<Object>();
        }
        return new ArrayList<Object>(new ArrayHelperList(elements, true));
    }

    /**
     * Exposes the deferred j as a ListenableFutureHolder. The producer gets a cancellation future
     * and is linked to the holder it feeds; its tag is a class until the completion listener, an
     * ArrayHelperDispatch built from the producer and j, is registered, and a descriptive string
     * afterwards. If registering throws, the exception is set on the holder's delegate instead of
     * propagating, so the caller always gets the holder back, possibly already failed.
     */
    public static ListenableFutureHolder asListenableFuture(DeferredDeliveries j) {
        ListenableFutureProducer pt = new ListenableFutureProducer();
        pt.cancellationFuture = new ListenableFutureStateHolder();
        ListenableFutureHolder st = new ListenableFutureHolder(pt);
        pt.future = st;
        pt.tag = ComposeModifierFactory.class;
        try {
            ArrayHelperDispatch listener = new ArrayHelperDispatch(15, pt, j);
            j.invokeOnCompletion(listener);
            pt.tag = "Deferred.asListenableFuture";
        } catch (Exception ex) {
            st.delegate.setException(ex);
        }
        return st;
    }

    /**
     * Same rule as asMutableMap, for collections: an object with KMappedMarker but not
     * KMutableCollection is rejected, other objects and null are cast.
     */
    public static Collection asMutableCollection(Object obj) {
        if (obj instanceof KMappedMarker && !(obj instanceof KMutableCollection)) {
            throwClassCast(obj, "kotlin.collections.MutableCollection");
        }
        try {
            return (Collection) obj;
        } catch (ClassCastException e) {
            ObjectUtils.sanitizeException(e, ArrayHelper.class.getName());
            throw e;
        }
    }

    /**
     * Same rule for lists: an object with KMappedMarker but not KMutableList is rejected with a
     * ClassCastException naming kotlin.collections.MutableList; anything else, null included, is
     * cast.
     */
    public static List asMutableList(Object obj) {
        if (obj instanceof KMappedMarker && !(obj instanceof KMutableList)) {
            throwClassCast(obj, "kotlin.collections.MutableList");
        }
        try {
            return (List) obj;
        } catch (ClassCastException e) {
            ObjectUtils.sanitizeException(e, ArrayHelper.class.getName());
            throw e;
        }
    }
}
