/*
 * A general-purpose holder whose int kind decides what its four untyped slots (primary, secondary,
 * tertiary, quaternary) hold; each constructor sets the kind and fills the slots, and each method
 * casts those slots to the types that one kind stores. Roles include nested script scopes and an
 * evaluator, a main-looper timeout dispatcher, a bundle persisted as JSON in SharedPreferences,
 * per-dimension animation curves, action-mode wrappers, a keyed view-model cache and a lazily
 * built, cached renderer. Calling a method on a holder of the wrong kind fails with a
 * ClassCastException or a null dereference, so a caller must know which constructor built the
 * holder.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.google.common.util.concurrent.ListenableFuture;
import com.usercentrics.sdk.ui.color.UsercentricsShadedColor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import kotlinx.serialization.KSerializer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared holder type; the static helpers below work without any instance, and the instance methods
 * depend on which constructor set the slots.
 */
public final class VariantHolder implements CallbackAdapter2Unused, ScalarFunctionUnused, LazyTaskUnused {
    /**
     * Lazily created kind-8 instance returned by getInstance; there is at most one per process as
     * long as only getInstance assigns it.
     */
    public static VariantHolder instance;
    /**
     * Tag chosen by the constructor; call() switches on it, and the int-only constructor uses it
     * to decide which slots to allocate.
     */
    public int kind;
    /**
     * For scopes this is the parent scope (null at the root); for kind 8 it is the lock object;
     * for other kinds it is the main dependency, such as curves, callback, registry or preference
     * key.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    /**
     * Fills slots only for kinds 6, 8, 12 and 22; any other kind leaves all four slots null.
     */
    public VariantHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            // Kind 6 starts with four empty maps; the FieldUpdaterHolder constructor builds the
            // same layout from copies.
            case 6:
                primary = new HashMap<>();
                tertiary = new HashMap<>();
                secondary = new HashMap<>();
                quaternary = new HashMap<>();
                return;
            // Kind 8 is the timeout dispatcher: primary is the monitor used by pauseTimer and
            // resumeTimer, and tertiary is a main-looper Handler whose MessageCallback refers back
            // to this holder.
            case 8:
                primary = new Object();
                tertiary = new Handler(Looper.getMainLooper(), new MessageCallback(1, this));
                return;
            case 12:
                primary = new ArrayMap(0);
                tertiary = new SparseArray<>();
                secondary = new Holder4Unused(null);
                quaternary = new ArrayMap(0);
                return;
            // Kind 22 is the evaluator: primary is the factory used by evaluateAll, secondary is
            // the root scope, tertiary is a child scope of that root, and quaternary holds the
            // bindings that "require" reads from.
            case 22:
                {
                    ZeroArgFactory factory = new ZeroArgFactory(8);
                    primary = factory;
                    // The root scope has no parent, so any lookup that fails here ends in the "is
                    // not defined" failure.
                    VariantHolder scope = new VariantHolder((VariantHolder) null, factory);
                    secondary = scope;
                    tertiary = scope.createChild();
                    Bindings bindings = new Bindings(1);
                    quaternary = bindings;
                    // "require" and "runtime.counter" go into the root scope's value map, but
                    // "internal.platform" goes into the bindings table, so script code can only
                    // reach it through the require function.
                    scope.defineInScope("require", new RequireFunction(bindings));
                    PlatformInfo platform = PlatformInfo.INSTANCE;
                    bindings.entries.put("internal.platform", platform);
                    scope.defineInScope("runtime.counter", new NumberValue(0.0));
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Returns the renderer cached in holder.tertiary, or builds one from the kind-17 holder's
     * ThemeSource (primary) and the style and state in args, then caches it. Only the first call's
     * context, options and flags take effect; later calls return the cached object and ignore
     * their arguments.
     */
    public static final Renderer createRenderer(
            VariantHolder holder,
            Context context,
            RenderOptions renderOptions,
            Integer typefaceResId,
            boolean isDarkMode,
            RenderArgs args) {
        ThemeSource themeSource = (ThemeSource) holder.primary;
        Renderer renderer = (Renderer) holder.tertiary;

        if (renderer == null) {
            StyleHolder styleHolder = args.style;
            StatePair statePair = args.state;
            ProviderRef refProvider = (ProviderRef) styleHolder.config.settings.host.provider;

            // The static render state is replaced only when args carries a state pair; otherwise
            // whatever an earlier call stored stays in place.
            if (statePair != null) {
                ThemeHolder previousTheme = RenderStateHolder.theme;
                ThemeData themeData = statePair.theme;
                ThemeHolder themeHolder = new ThemeHolder(themeData);
                StorageRef storageRef = statePair.storage;
                renderOptions.getClass();
                Holder4 holder4 = new Holder4();
                holder4.value = renderOptions;
                storageRef.getClass();

                // Static cache update
                RenderStateHolder.theme = themeHolder;
                RenderStateHolder.storage = storageRef;
                RenderStateHolder.holder = holder4;
                RenderStateHolder.provider = refProvider;
            }

            StyleEntry styleEntry = styleHolder.config.settings.style;
            ItemsStateCompanion itemsStateCompanion = ItemsState.Companion;
            Object[] formatArgs = new Object[1];
            ThemeSpec spec = themeSource.spec;
            itemsStateCompanion.getClass();
            ConsentStyleCompanion consentStyleCompanion = ConsentStyle.Companion;
            OverlayStyle overlayStyle = (OverlayStyle) styleEntry.third;
            consentStyleCompanion.getClass();

            // Map ColorSpec to ConsentStyle
            formatArgs[0] = spec.baseColor.intValue() & 0xffffff;
            UsercentricsShadedColor color = ActionBarHelper.parseColor(String.format("#%06X", Arrays.copyOf(formatArgs, 1)));
            Integer shade1 = ParcelAndSerialHelpers.parseHexColor(color.a);
            Integer shade2 = ParcelAndSerialHelpers.parseHexColor(color.b);
            Integer shade3 = ParcelAndSerialHelpers.parseHexColor(color.c);
            Integer shade4 = ParcelAndSerialHelpers.parseHexColor(color.d);
            Integer secondColor = spec.secondColor;
            Integer thirdColor = spec.thirdColor;
            Integer fifthColor = spec.fifthColor;
            Integer fourthColor = spec.fourthColor;
            String overlayColor = overlayStyle.color;
            double overlayOpacity = overlayStyle.opacity;
            overlayColor.getClass();
            String overlayHex;
            // A blank overlay colour gives an empty string, which is then passed to parseHexColor
            // like any other value.
            if (StringChecks.isBlank(overlayColor)) {
                overlayHex = "";
            } else {
                // Prefix the colour with a two-digit alpha taken from the opacity
                String alphaHex = Long.toHexString(MathHelpers.roundToLong(overlayOpacity * 255.0));
                if (alphaHex.length() == 1) {
                    alphaHex = "0".concat(alphaHex);
                }
                overlayHex = overlayColor.charAt(0) == '#' ? alphaHex.concat(overlayColor.substring(1)) : alphaHex.concat(overlayColor);
            }
            Integer overlay = ParcelAndSerialHelpers.parseHexColor(overlayHex);
            int specValue = spec.value;
            ConsentStyle consentStyle = new ConsentStyle(shade1, shade2, shade3, shade4, secondColor, thirdColor, fifthColor, fourthColor, overlay, specValue);

            // Map FontTheme to UcFontTheme
            UcFontThemeCompanion fontThemeCompanion = UcFontTheme.Companion;
            FontThemeSource fonts = spec.fonts;
            fontThemeCompanion.getClass();
            Typeface typeface = fonts.typeface;
            Typeface boldTypeface = fonts.boldTypeface;
            FontSizes.Companion.getClass();
            // Font sizes are fixed at 16, 14, 12 and 10 whatever the theme source holds; only the
            // two typefaces come from the spec.
            FontSizes fontSizes = new FontSizes(16.0F, 14.0F, 12.0F, 10.0F);
            UcFontTheme ucFontTheme = new UcFontTheme(typeface, boldTypeface, fontSizes);

            // Make size spec
            ItemSizesCompanion itemSizesCompanion = ItemSizes.Companion;
            SizesSource sizesSource = spec.sizes;
            itemSizesCompanion.getClass();
            Object result;
            // Any Throwable while reading sizes or building ItemSizes is caught and becomes a null
            // itemSizes, so the renderer is still built, just without custom sizes.
            try {
                int first = sizesSource.first;
                int second = sizesSource.second;
                int third = sizesSource.third;
                int fourth = sizesSource.fourth;
                int fifth = sizesSource.fifth;
                int sixth = sizesSource.sixth;
                result = new ItemSizes(first, second, third, fourth, fifth, sixth);
            } catch (Throwable th) {
                result = new Failure(th);
            }
            ItemSizes itemSizes = (ItemSizes) (result instanceof Failure ? null : result);

            // The line count is taken from the style entry itself, not from the overlay style.
            int lineCount = styleEntry.second;

            // Make color set
            ColorSet.Companion.getClass();
            ColorEntryCompanion colorEntryCompanion = ColorEntry.Companion;
            StyleEntry firstEntry = overlayStyle.first;
            colorEntryCompanion.getClass();
            ColorEntry firstColor = ColorEntryCompanion.from(firstEntry);
            ColorEntry secondEntryColor = ColorEntryCompanion.from(overlayStyle.second);
            ColorEntry fifthEntryColor = ColorEntryCompanion.from(overlayStyle.fifth);
            ColorEntry thirdEntryColor = ColorEntryCompanion.from(overlayStyle.third);
            ColorEntry fourthEntryColor = ColorEntryCompanion.from(overlayStyle.fourth);
            ColorSet colorSet = new ColorSet(firstColor, secondEntryColor, fifthEntryColor, thirdEntryColor, fourthEntryColor);

            // Make view state
            ItemsState itemsState = new ItemsState(consentStyle, ucFontTheme, itemSizes, colorSet, lineCount);

            // The locale service is handed this same holder, so it can reach the theme source and
            // the renderer cache.
            LocaleHolder localeService = new LocaleHolder(25, holder);

            // Make Renderer
            Renderer created = new Renderer(context, itemsState, themeSource, typefaceResId, isDarkMode, localeService, styleHolder);
            // Caching here is what turns later calls into plain lookups; clearing tertiary forces
            // a rebuild on the next call.
            holder.tertiary = created;
            return created;
        }
        return renderer;
    }

    /**
     * Checks three things in order (the action must be VIEW, there must be a data URI, and the
     * BROWSABLE category must be present), reports the first failure through Logger4.fail, and
     * returns right away.
     */
    public static void validateRemoteIntent(Intent intent) {
        if (!"android.intent.action.VIEW".equals(intent.getAction())) {
            Logger4.fail("Only android.intent.action.VIEW action is currently supported for starting a remote activity");
            return;
        }
        if (intent.getData() == null) {
            Logger4.fail("Data URI is required when starting a remote activity");
            return;
        }
        Set<String> categories = intent.getCategories();
        // A null category set counts the same as one that lacks BROWSABLE.
        if (categories == null || !categories.contains("android.intent.category.BROWSABLE")) {
            Logger4.fail("The category android.intent.category.BROWSABLE must be present on the intent");
        }
    }

    /**
     * Builds the wearable remote-intent envelope: the caller's intent and a parcel-copied result
     * receiver go in as extras, the node id only when one is given, and the target package is set
     * explicitly.
     */
    public static Intent wrapRemoteIntent(Intent intent, ResultReceiver receiver, String nodeId, String packageName) {
        Intent wrappedIntent = new Intent("com.google.android.wearable.intent.action.REMOTE_INTENT");
        wrappedIntent.putExtra("com.google.android.wearable.intent.extra.INTENT", intent);

        // Round-trip the receiver through a parcel so a plain ResultReceiver is sent
        Parcel parcel = Parcel.obtain();
        parcel.getClass();
        receiver.writeToParcel(parcel, 0);
        // Rewinding to position 0 is required so createFromParcel reads what writeToParcel just
        // wrote; the parcel is recycled only after the copy exists.
        parcel.setDataPosition(0);

        ResultReceiver copiedReceiver = ResultReceiver.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        copiedReceiver.getClass();
        wrappedIntent.putExtra("com.google.android.wearable.intent.extra.RESULT_RECEIVER", copiedReceiver);

        if (nodeId != null) {
            wrappedIntent.putExtra("com.google.android.wearable.intent.extra.NODE_ID", nodeId);
        }
        wrappedIntent.setPackage(packageName);
        return wrappedIntent;
    }

    /**
     * Lazy kind-8 singleton; the check and the assignment are not synchronized.
     */
    public static VariantHolder getInstance() {
        if (instance == null) {
            instance = new VariantHolder(8);
        }
        return instance;
    }

    /**
     * Converts each source in turn and returns only the last result, or UNDEFINED when no sources
     * are given. Function calls and expressions are run through the primary factory in the
     * caller's scope, and every other value is returned as converted. The root scope in secondary
     * is checked after each conversion.
     */
    public ValueObject evaluateAll(VariantHolder scope, ProtoDescriptorSource... sources) {
        ValueObject result = ValueObject.UNDEFINED;
        for (ProtoDescriptorSource source : sources) {
            result = ValueConverter.convert(source);
            ScopeGuard.check((VariantHolder) secondary);
            if (result instanceof FunctionCallValue || result instanceof ExpressionValue) {
                result = ((ZeroArgFactory) primary).invoke(scope, result);
            }
        }
        return result;
    }

    /**
     * Kind-23 scope method: evaluates one value with this scope as its environment, using the
     * factory held in tertiary.
     */
    public ValueObject applyFunction(ValueObject value) {
        return ((ZeroArgFactory) tertiary).invoke(this, value);
    }

    /**
     * Evaluates nodes in the order the index iterator gives and returns the last result; a
     * StopSignal ends the loop early and is returned itself, so the caller can tell a stop from a
     * normal finish.
     */
    public ValueObject evaluateSequence(NodeList nodes) {
        ValueObject result = ValueObject.UNDEFINED;
        Iterator iterator = nodes.indices();
        while (iterator.hasNext()) {
            int index = (Integer) iterator.next();
            result = ((ZeroArgFactory) tertiary).invoke(this, nodes.get(index));
            if (result instanceof StopSignal) {
                break;
            }
        }
        return result;
    }

    /**
     * Kind-24 method: saves the bundle as a JSON array of {"n": name, "v": text value, "t": type
     * tag} under the key in primary, and also keeps the copy in secondary so loadPersistedBundle
     * can return it without reading the preferences again.
     */
    public void persistBundle(Bundle bundle) {
        StoreHolder store = (StoreHolder) this.quaternary;
        BaseBundle copy;
        // A null bundle is treated as empty, which removes the key instead of storing "[]".
        if (bundle == null) {
            copy = new Bundle();
        } else {
            copy = new Bundle(bundle);
        }
        SharedPreferences preferences = store.getPreferences();
        PersistenceManager manager = (PersistenceManager) store.host;
        SharedPreferences.Editor editor = preferences.edit();
        int size = copy.size();
        String key = (String) this.primary;
        if (size == 0) {
            editor.remove(key);
        } else {
            JSONArray array = new JSONArray();
            for (String name : copy.keySet()) {
                Object value = copy.get(name);
                // Null values are skipped without any log, so they do not survive a save and
                // reload.
                if (value != null) {
                    try {
                        JSONObject entry = new JSONObject();
                        entry.put("n", name);
                        FlagDefaults.load();
                        // With the array flag on, int[] and long[] are stored as Arrays.toString
                        // text, for example new int[]{1, 2} becomes "[1, 2]" tagged "ia", which
                        // loadPersistedBundle can parse back as a JSON array.
                        if (manager.flags.isEnabled(null, FlagRegistry.ARRAY_BUNDLE_VALUES)) {
                            if (value instanceof String) {
                                entry.put("v", value.toString());
                                entry.put("t", "s");
                            } else if (value instanceof Long) {
                                entry.put("v", value.toString());
                                entry.put("t", "l");
                            } else if (value instanceof int[]) {
                                entry.put("v", Arrays.toString((int[]) value));
                                entry.put("t", "ia");
                            } else if (value instanceof long[]) {
                                entry.put("v", Arrays.toString((long[]) value));
                                entry.put("t", "la");
                            } else {
                                if (!(value instanceof Double)) {
                                    LogSink logger = manager.logger;
                                    PersistenceManager.checkInitialized(logger);
                                    logger.warning.logWithValue(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                    // Unsupported types, such as Integer or Boolean, are logged
                                    // and skipped with continue, so they never reach array.put.
                                    continue;
                                }
                                entry.put("v", value.toString());
                                entry.put("t", "d");
                            }
                        } else {
                            entry.put("v", value.toString());
                            if (value instanceof String) {
                                entry.put("t", "s");
                            } else if (value instanceof Long) {
                                entry.put("t", "l");
                            } else {
                                if (!(value instanceof Double)) {
                                    LogSink logger = manager.logger;
                                    PersistenceManager.checkInitialized(logger);
                                    logger.warning.logWithValue(value.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                                    continue;
                                }
                                entry.put("t", "d");
                            }
                        }
                        array.put(entry);
                    } catch (JSONException e) {
                        LogSink logger = manager.logger;
                        PersistenceManager.checkInitialized(logger);
                        logger.warning.logWithValue(e, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            editor.putString(key, array.toString());
        }
        // apply() writes asynchronously; the in-memory copy assigned next is what later reads see
        // first.
        editor.apply();
        secondary = copy;
    }

    /**
     * The child shares this scope's factory, and its own values start empty, so lookups and writes
     * fall back to this scope.
     */
    public VariantHolder createChild() {
        return new VariantHolder(this, (ZeroArgFactory) tertiary);
    }

    /**
     * Searches this scope's values and then each ancestor's in turn; the protected-name map in
     * quaternary is not checked.
     */
    public boolean hasDefinition(String name) {
        if (((HashMap) secondary).containsKey(name)) {
            return true;
        }
        VariantHolder parent = (VariantHolder) this.primary;
        if (parent != null) {
            return parent.hasDefinition(name);
        }
        return false;
    }

    /**
     * Assigns where the name already lives: if it is not local but an ancestor defines it, the
     * ancestor is updated; otherwise it is set locally. Names in this scope's quaternary map are
     * silently ignored, and a null value removes the name.
     */
    public void defineInScope(String name, ValueObject value) {
        HashMap values = (HashMap) this.secondary;
        if (!values.containsKey(name)) {
            VariantHolder parent = (VariantHolder) this.primary;
            if (parent != null && parent.hasDefinition(name)) {
                parent.defineInScope(name, value);
                return;
            }
        }
        // The protected-name check runs only after delegation, so a name protected here can still
        // be changed in an ancestor that defines it.
        if (((HashMap) quaternary).containsKey(name)) {
            return;
        }
        if (value == null) {
            values.remove(name);
            return;
        }
        values.put(name, value);
    }

    /**
     * Like defineInScope but always acts on this scope, even when an ancestor has the name; the
     * local entry then shadows the ancestor's.
     */
    public void defineLocal(String name, ValueObject value) {
        if (((HashMap) quaternary).containsKey(name)) {
            return;
        }
        HashMap values = (HashMap) this.secondary;
        if (value == null) {
            values.remove(name);
            return;
        }
        values.put(name, value);
    }

    /**
     * Walks up the parent chain; when no scope has the name it reports "<name> is not defined"
     * through Logger4.fail and returns null if that call returns.
     */
    public ValueObject lookupValue(String name) {
        HashMap values = (HashMap) this.secondary;
        if (values.containsKey(name)) {
            return (ValueObject) values.get(name);
        }
        VariantHolder parent = (VariantHolder) this.primary;
        if (parent != null) {
            return parent.lookupValue(name);
        }
        Logger4.fail(StringUtils2.concat(name, " is not defined"));
        return null;
    }

    @Override
    public long getDurationNanos(FloatVector start, FloatVector end, FloatVector velocity) {
        int size = start.size();
        long duration = 0L;
        for (int i = 0; i < size; i++) {
            duration = Math.max(duration, ((CurveList) primary).get(i).durationNanos(start.get(i), end.get(i), velocity.get(i)));
        }
        return duration;
    }

    @Override
    public ListenableFuture call() {
        int kind = this.kind;
        DirectExecutor executor = DirectExecutor.INSTANCE;
        switch (kind) {
            case 25:
                {
                    StepOwner owner;
                    ChainStep step = new ChainStep(owner = (StepOwner) this.primary, 0);
                    ChainedFuture first = FutureUtils.transform((ListenableFuture) tertiary, step, executor);
                    ChainedFuture second = FutureUtils.transform(first, (StepAction) this.secondary, (Executor) quaternary);
                    StepHandler handler = new StepHandler(owner, first, second, 0);
                    int counter = CounterHolder.value;
                    StepScope scope = ThreadStates.current();
                    return FutureUtils.transform(second, new StepAction(4, scope, handler), executor);
                }
            default:
                {
                    StepHandler handler = new StepHandler((StepSource) this.primary, (StepAction) this.secondary, (Executor) quaternary, 1);
                    int counter = CounterHolder.value;
                    StepScope scope = ThreadStates.current();
                    StepAction action = new StepAction(4, scope, handler);
                    return FutureUtils.transform((FutureNode) tertiary, action, executor);
                }
        }
    }

    /**
     * Kind-4 method: the query string in quaternary starts empty, so the first parameter gets "?"
     * and later ones get "&"; for example ("a","1") then ("b","2") give "?a=1&b=2". Names and
     * values are appended as given.
     */
    public void appendQueryParam(String queryParam, String queryParamValue) {
        String separator = ((String) quaternary).length() == 0 ? "?" : "&";
        quaternary = (String) quaternary + separator + queryParam + "=" + queryParamValue;
    }

    /**
     * Kind-10 method: removes the runnable under the secondary lock, then un-posts it outside the
     * lock; a handle that was never posted, or that has already run, is a no-op.
     */
    public void cancelCallback(CallbackHandle handle) {
        handle.getClass();
        Runnable runnable;
        synchronized (secondary) {
            runnable = (Runnable) ((LinkedHashMap) quaternary).remove(handle);
        }
        if (runnable != null) {
            ((Handler) ((HandlerHost) primary).handler).removeCallbacks(runnable);
        }
    }

    /**
     * Kind-8 method: if the message's record still exists, its pending timeouts are removed and a
     * what=1 message carrying the event code and target is sent to the TransientBar handler;
     * returns false when the record is gone.
     */
    public boolean scheduleMessage(TimeoutMessage message, int event) {
        Record record = (Record) message.callbackRef.get();
        if (record != null) {
            ((Handler) tertiary).removeCallbacksAndMessages(message);
            Handler handler = TransientBar.handler;
            handler.sendMessage(handler.obtainMessage(1, event, 0, record.target));
            return true;
        }
        return false;
    }

    @Override
    public FloatVector getVelocityFromNanos(long playTimeNanos, FloatVector start, FloatVector end, FloatVector velocity) {
        if ((FloatVector) this.secondary == null) {
            this.secondary = velocity.newVector();
        }
        FloatVector vector = (FloatVector) this.secondary;
        if (vector == null) {
            PropertyChecks.throwUninitialized("velocityVector");
            throw null;
        }
        int size = vector.size();
        for (int i = 0; i < size; i++) {
            vector.set(i, ((CurveList) primary).get(i).velocityAt(playTimeNanos, start.get(i), end.get(i), velocity.get(i)));
        }
        return vector;
    }

    @Override
    public BindingHandle createBinding(BindingKey key) {
        key.getClass();
        BindingRecord record = (BindingRecord) ((LinkedHashMap) quaternary).get(key);
        if (record == null) {
            return null;
        }
        return new BindingHandle((ListenerSet) primary, record, (Holder) this.tertiary, (ValueHolder) ((KeyedListMap) secondary).lookup(key));
    }

    /**
     * Kind-9 method: linear search by identity of the mode; when none matches, a new tracker is
     * created and kept, so each mode maps to exactly one tracker while this holder lives.
     */
    public TrackerHolder getOrCreateTracker(SupportActionMode mode) {
        ArrayList trackers = (ArrayList) this.secondary;
        int size = trackers.size();
        for (int i = 0; i < size; i++) {
            TrackerHolder tracker = (TrackerHolder) trackers.get(i);
            if (tracker != null && tracker.mode == mode) {
                return tracker;
            }
        }
        TrackerHolder tracker = new TrackerHolder((Context) tertiary, mode);
        trackers.add(tracker);
        return tracker;
    }

    /**
     * Kind-19 method: under the lock held in quaternary, returns the model stored under key if it
     * is an instance of modelClass, reattaching saved state for component factories that have a
     * lifecycle. Otherwise it creates a new model with the key added to the creation extras,
     * stores it, and clears any model it replaces.
     */
    public BaseViewModel loadCachedResource(KClass modelClass, String key) {
        modelClass.getClass();
        BaseViewModel model;
        synchronized ((AppEventHelper) quaternary) {
            CallbackRegistry registry = (CallbackRegistry) this.primary;
            registry.getClass();
            model = (BaseViewModel) registry.callbacks.get(key);
            // A stored model of a different class, or no model at all, both lead to creating a new
            // one.
            if (modelClass.isInstance(model)) {
                ViewModelFactoryProvider factory = (ViewModelFactoryProvider) this.tertiary;
                if (factory instanceof ComponentFactory) {
                    ComponentFactory componentFactory = (ComponentFactory) factory;
                    model.getClass();
                    LifecycleRegistry lifecycle = componentFactory.lifecycle;
                    if (lifecycle != null) {
                        SavedStateOwner savedStateRegistry = componentFactory.savedStateRegistry;
                        savedStateRegistry.getClass();
                        ComposeUtils.attachSavedStateHandle(model, savedStateRegistry, lifecycle);
                    }
                }
                model.getClass();
            } else {
                ViewModelCreationExtras extras = new ViewModelCreationExtras((CreationExtras) secondary);
                ExtrasKey extrasKey = ViewModelKeys.KEY;
                extras.map.put(extrasKey, key);
                ViewModelFactoryProvider factory = (ViewModelFactoryProvider) this.tertiary;
                factory.getClass();
                // Each AbstractMethodError means the factory does not implement that overload, so
                // the call falls back first to the Java-class variant with extras and then to the
                // one without extras.
                try {
                    model = factory.create(modelClass, extras);
                } catch (AbstractMethodError e) {
                    try {
                        model = factory.create(Complex.toJavaClass(modelClass), extras);
                    } catch (AbstractMethodError e1) {
                        model = factory.create(Complex.toJavaClass(modelClass));
                    }
                }
                CallbackRegistry target = (CallbackRegistry) this.primary;
                target.getClass();
                model.getClass();
                BaseViewModel previous = (BaseViewModel) target.callbacks.put(key, model);
                // Clearing the replaced model ends its lifetime, since the registry no longer
                // holds it.
                if (previous != null) {
                    previous.clear();
                }
            }
        }
        return model;
    }

    /**
     * Identity check against the current timeout message's record; it is false when there is no
     * current message, when record is null, or when callbackRef yields null.
     */
    public boolean isCurrentRecord(Record record) {
        TimeoutMessage current = (TimeoutMessage) this.secondary;
        return current != null && record != null && current.callbackRef.get() == record;
    }

    /**
     * True when this level equals the argument or any ancestor allows it; a root whose level
     * differs returns false.
     */
    public boolean isAllowed(ProtectionLevel level) {
        if (!((ProtectionLevel) tertiary).equals(level)) {
            VariantHolder parent = (VariantHolder) this.primary;
            if (parent != null ? !parent.isAllowed(level) : true) {
                return false;
            }
        }
        return true;
    }

    public boolean onMenuItemClicked(SupportActionMode mode, MenuItem item) {
        // A new item wrapper is made on each click, while the tracker is reused through
        // getOrCreateTracker.
        return ((ActionMode.Callback) primary).onActionItemClicked(getOrCreateTracker(mode), new MenuItemWrapper((Context) tertiary, (MenuItemImpl) item));
    }

    /**
     * Menu wrappers are cached per framework menu in quaternary, so repeated creation for the same
     * menu reuses the wrapper.
     */
    public boolean onCreateActionMenu(SupportActionMode mode, Menu menu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.primary;
        TrackerHolder tracker = getOrCreateTracker(mode);
        IndexedMapStore menus = (IndexedMapStore) this.quaternary;
        Menu wrapped = (Menu) menus.get(menu);
        if (wrapped == null) {
            wrapped = new MenuWrapper((Context) tertiary, (MenuImpl) menu);
            menus.put(menu, wrapped);
        }
        return callback.onCreateActionMode(tracker, wrapped);
    }

    @Override
    public FloatVector getValueFromNanos(long playTimeNanos, FloatVector start, FloatVector end, FloatVector velocity) {
        if ((FloatVector) this.tertiary == null) {
            this.tertiary = start.newVector();
        }
        FloatVector vector = (FloatVector) this.tertiary;
        if (vector == null) {
            PropertyChecks.throwUninitialized("valueVector");
            throw null;
        }
        int size = vector.size();
        for (int i = 0; i < size; i++) {
            vector.set(i, ((CurveList) primary).get(i).valueAt(playTimeNanos, start.get(i), end.get(i), velocity.get(i)));
        }
        return vector;
    }

    @Override
    public FloatVector getEndVelocity(FloatVector start, FloatVector end, FloatVector velocity) {
        if ((FloatVector) this.quaternary == null) {
            this.quaternary = velocity.newVector();
        }
        FloatVector vector = (FloatVector) this.quaternary;
        if (vector == null) {
            PropertyChecks.throwUninitialized("endVelocityVector");
            throw null;
        }
        int size = vector.size();
        for (int i = 0; i < size; i++) {
            vector.set(i, ((CurveList) primary).get(i).endVelocity(start.get(i), end.get(i), velocity.get(i)));
        }
        return vector;
    }

    /**
     * Pausing sets the flag and removes the handler's messages for this message only once; a
     * second pause, or one for a record that is not current, does nothing.
     */
    public void pauseTimer(Record record) {
        synchronized (primary) {
            if (isCurrentRecord(record)) {
                TimeoutMessage current = (TimeoutMessage) this.secondary;
                if (!current.paused) {
                    current.paused = true;
                    ((Handler) tertiary).removeCallbacksAndMessages(current);
                }
            }
        }
    }

    /**
     * Only a paused current message is rescheduled, and the full timeout restarts, not the time
     * that was left.
     */
    public void resumeTimer(Record record) {
        synchronized (primary) {
            if (isCurrentRecord(record)) {
                TimeoutMessage current = (TimeoutMessage) this.secondary;
                if (current.paused) {
                    current.paused = false;
                    scheduleTimeout(current);
                }
            }
        }
    }

    /**
     * Maps duration codes to delays: -2 means no timeout is posted, -1 means 1500 ms, 0 or any
     * other negative value means 2750 ms, and a positive value is used as milliseconds. Any
     * earlier post for the same message is removed first, so only one timeout is pending.
     */
    public void scheduleTimeout(TimeoutMessage message) {
        Handler handler = (Handler) this.tertiary;
        int duration = message.duration;
        if (duration == -2) {
            return;
        }
        if (duration <= 0) {
            if (duration == -1) {
                duration = 1500;
            } else {
                duration = 2750;
            }
        }
        handler.removeCallbacksAndMessages(message);
        handler.sendMessageDelayed(Message.obtain(handler, 0, message), duration);
    }

    /**
     * Promotes the queued message in quaternary to current and asks the TransientBar handler to
     * show its target (what=0); if the record is already gone, current is reset to null and
     * nothing is sent.
     */
    public void dispatchPending() {
        TimeoutMessage next = (TimeoutMessage) this.quaternary;
        if (next != null) {
            secondary = next;
            this.quaternary = null;
            Record record = (Record) next.callbackRef.get();
            if (record != null) {
                Handler handler = TransientBar.handler;
                handler.sendMessage(handler.obtainMessage(0, record.target));
                return;
            }
            secondary = null;
        }
    }

    /**
     * Tracks the runnable before posting it so cancelCallback can find it; it runs 5,400,000 ms,
     * that is 90 minutes, later unless cancelled.
     */
    public void postDelayedCallback(CallbackHandle handle) {
        handle.getClass();
        DelayedRunnable runnable = new DelayedRunnable(3, this, handle);
        synchronized (secondary) {
            ((LinkedHashMap) quaternary).put(handle, runnable);
        }
        ((Handler) ((HandlerHost) primary).handler).postDelayed(runnable, 5400000L);
    }

    /**
     * Returns a copy of the cached bundle, loading it from preferences on the first call. Bad
     * entries are logged and dropped one by one, while unparseable JSON is logged and leaves the
     * empty bundle in tertiary as the cached value. The copy keeps callers from changing the
     * cache.
     */
    public Bundle loadPersistedBundle() {
        StoreHolder store = (StoreHolder) this.quaternary;
        if ((Bundle) this.secondary == null) {
            String key = (String) this.primary;
            SharedPreferences preferences = store.getPreferences();
            PersistenceManager manager = (PersistenceManager) store.host;
            String json = preferences.getString(key, null);
            if (json != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray array = new JSONArray(json);
                    for (int i = 0; i < array.length(); i++) {
                        try {
                            JSONObject entry = array.getJSONObject(i);
                            String name = entry.getString("n");
                            String type = entry.getString("t");
                            switch (type) {
                                case "d":
                                    bundle.putDouble(name, Double.parseDouble(entry.getString("v")));
                                    break;
                                case "l":
                                    bundle.putLong(name, Long.parseLong(entry.getString("v")));
                                    break;
                                case "s":
                                    bundle.putString(name, entry.getString("v"));
                                    break;
                                case "ia":
                                    FlagDefaults.load();
                                    // When the array flag is off, "ia" and "la" entries are
                                    // skipped without a log.
                                    if (manager.flags.isEnabled(null, FlagRegistry.ARRAY_BUNDLE_VALUES)) {
                                        JSONArray values = new JSONArray(entry.getString("v"));
                                        int length = values.length();
                                        int[] ints = new int[length];
                                        for (int j = 0; j < length; j++) {
                                            ints[j] = values.optInt(j);
                                        }
                                        bundle.putIntArray(name, ints);
                                    }
                                    break;
                                case "la":
                                    FlagDefaults.load();
                                    if (manager.flags.isEnabled(null, FlagRegistry.ARRAY_BUNDLE_VALUES)) {
                                        JSONArray values = new JSONArray(entry.getString("v"));
                                        int length = values.length();
                                        long[] longs = new long[length];
                                        for (int j = 0; j < length; j++) {
                                            longs[j] = values.optLong(j);
                                        }
                                        bundle.putLongArray(name, longs);
                                    }
                                    break;
                                default:
                                    {
                                        LogSink logger = manager.logger;
                                        PersistenceManager.checkInitialized(logger);
                                        logger.warning.logWithValue(type, "Unrecognized persisted bundle type. Type");
                                    }
                                    break;
                            }
                        } catch (JSONException | NumberFormatException e) {
                            LogSink logger = manager.logger;
                            PersistenceManager.checkInitialized(logger);
                            logger.warning.log("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    this.secondary = bundle;
                } catch (JSONException e) {
                    LogSink logger = manager.logger;
                    PersistenceManager.checkInitialized(logger);
                    logger.warning.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // With no stored key, or after a failed parse, the empty default bundle from the
            // constructor becomes the cache, so later calls do not read preferences again.
            if ((Bundle) this.secondary == null) {
                this.secondary = (Bundle) tertiary;
            }
        }
        Bundle current = (Bundle) this.secondary;
        ComposeUtils.checkNotNull(current);
        return new Bundle(current);
    }

    /**
     * Generic constructor; note that the second argument goes to tertiary and the third to
     * secondary, not in field order.
     */
    public VariantHolder(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.primary = first;
        this.tertiary = second;
        this.secondary = third;
        this.quaternary = fourth;
    }

    /**
     * Kind 10: secondary is the lock, and quaternary maps each callback handle to its posted
     * runnable in insertion order.
     */
    public VariantHolder(HandlerHost host, ZeroArgFactoryUnused factory) {
        kind = 10;
        host.getClass();
        this.primary = host;
        this.tertiary = factory;
        secondary = new Object();
        quaternary = new LinkedHashMap<>();
    }

    /**
     * Kind 23 scope: secondary holds values, quaternary holds protected names (written by no
     * method here), primary is the parent, and tertiary is the evaluation factory.
     */
    public VariantHolder(VariantHolder parent, ZeroArgFactory factory) {
        kind = 23;
        secondary = new HashMap<>();
        quaternary = new HashMap<>();
        this.primary = parent;
        this.tertiary = factory;
    }

    /**
     * Kind 24: the preference key must be non-empty, and tertiary is the empty fallback bundle
     * that loadPersistedBundle uses.
     */
    public VariantHolder(StoreHolder store, String key) {
        kind = 24;
        this.quaternary = store;
        ComposeUtils.checkNotEmpty(key);
        this.primary = key;
        tertiary = new Bundle();
    }

    /**
     * Kind 17: the context is kept only through a weak reference, so this holder does not keep it
     * alive, and tertiary stays null until createRenderer fills it.
     */
    public VariantHolder(Context context, ThemeSource themeSource) {
        kind = 17;
        context.getClass();
        this.primary = themeSource;
        quaternary = new WeakReference<>(context);
    }

    /**
     * Kind 16: both config holders are built with this holder's fields set to levelHolder and
     * provider, so their initializers can read them.
     */
    public VariantHolder(ProtectionLevelHolder levelHolder, ComponentProvider provider) {
        kind = 16;
        levelHolder.getClass();
        this.primary = levelHolder;
        this.tertiary = provider;
        KeyboardHandler initializer = KeyboardHandler.LEVEL_DEFAULT;
        secondary = new ConfigHolder3(initializer);
        ListenerHolder listenerHolder = new ListenerHolder(2, this);
        quaternary = new ConfigHolder3(listenerHolder);
    }

    public VariantHolder(SettingsLevelHolder levelHolder, ComponentProvider provider) {
        kind = 15;
        levelHolder.getClass();
        this.primary = levelHolder;
        this.tertiary = provider;
        KeyboardHandler initializer = KeyboardHandler.SETTINGS_DEFAULT;
        secondary = new ConfigHolder3(initializer);
        DimensionProvider dimensionProvider = new DimensionProvider(29, this);
        quaternary = new ConfigHolder3(dimensionProvider);
    }

    /**
     * Kind 1: records are indexed by key in a LinkedHashMap sized for the record count (at least
     * 16), and a later record with the same mapped key replaces an earlier one.
     */
    public VariantHolder(ModelDefinition definition, ListenerSet listeners, Holder holder, KeyedListMap keyedMap) {
        kind = 1;
        this.primary = listeners;
        this.tertiary = holder;
        this.secondary = keyedMap;
        Iterable records = definition.records;
        records.getClass();
        int capacity = MapSizing.capacityFor(CollectionSizing.sizeOrDefault(records, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map map = new LinkedHashMap<>(initialCapacity);
        for (Object item : records) {
            BindingRecord record = (BindingRecord) item;
            map.put(CoordinateMapper.keyFor((ListenerSet) this.primary, record.key), item);
        }
        quaternary = map;
    }

    /**
     * Kind 7: secondary is a channel created with Integer.MAX_VALUE capacity; if the scope's
     * context has a job, a completion handler tied to this holder is registered on it.
     */
    public VariantHolder(TaskScope scope, StateSource source, ResultHandler handler, CoroutineUnused context) {
        kind = 7;
        this.primary = scope;
        this.tertiary = context;
        secondary = ChannelFactory.create(Integer.MAX_VALUE, 6, null);
        quaternary = new HeadersBuilder(7);
        CoroutineJob job = (CoroutineJob) scope.context().get(ContextKeys.JOB);
        if (job != null) {
            job.invokeOnCompletion(new ActionAdapter(source, this, handler, 0));
        }
    }

    /**
     * Kind 11: three bindings on the application context, tagged 0, 1 and 2, each pointing to the
     * given owner.
     */
    public VariantHolder(Context context, VariantHolder owner) {
        kind = 11;
        ContextBinding first = new ContextBinding(Objects.requireNonNull(context.getApplicationContext()), owner, 0);
        ContextBinding second = new ContextBinding(Objects.requireNonNull(context.getApplicationContext()), owner, 1);
        ContextBinding third = new ContextBinding(Objects.requireNonNull(context.getApplicationContext()), owner, 2);
        this.primary = context;
        tertiary = first;
        secondary = second;
        quaternary = third;
    }

    public VariantHolder(CallbackRegistry registry, ViewModelFactoryProvider factory, CreationExtras extras) {
        kind = 19;
        registry.getClass();
        factory.getClass();
        extras.getClass();
        this.primary = registry;
        this.tertiary = factory;
        this.secondary = extras;
        quaternary = new AppEventHelper(23);
    }

    /**
     * Kind 4: the query string and the secondary string both start empty; tertiary is taken from
     * the serializer's descriptor.
     */
    public VariantHolder(KSerializer serializer) {
        kind = 4;
        secondary = "";
        quaternary = "";
        this.primary = serializer;
        tertiary = serializer.getDescriptor().a();
    }

    /**
     * Kind 21: the same executor backs both the primary executor wrapper and the dispatcher in
     * tertiary.
     */
    public VariantHolder(ExecutorService service) {
        kind = 21;
        secondary = new Handler(Looper.getMainLooper());
        quaternary = new HandlerCallback(2, this);
        ServiceExecutor executor = new ServiceExecutor(service, 0);
        primary = executor;
        tertiary = FunctionExpressionAdapter.asCoroutineDispatcher(executor);
    }

    /**
     * Kind 6 built from copies, so later changes to the source maps do not show here; the second
     * and third source maps go to tertiary and secondary respectively.
     */
    public VariantHolder(FieldUpdaterHolder source) {
        kind = 6;
        primary = new HashMap<>(source.firstMap);
        tertiary = new HashMap<>(source.secondMap);
        secondary = new HashMap<>(source.thirdMap);
        quaternary = new HashMap<>(source.fourthMap);
    }

    public VariantHolder(Context context, ExecutorService service) {
        kind = 2;
        context.getClass();
        this.primary = context;
        this.tertiary = service;
        Object api = ActivityRecognitionClient.clientTelemetryApi;
        MainLooperHolder looperHolder = MainLooperHolder.INSTANCE;
        ClientSettings settings = ClientSettings.DEFAULT;
        PhenotypeApi phenotypeApi = WearableApiHolder.API;
        secondary = new ActivityRecognitionClient(context, null, phenotypeApi, settings, looperHolder);
        quaternary = new ContextHolder(context);
    }

    /**
     * Kind 9: tertiary is the context for new wrappers, secondary holds the trackers, and
     * quaternary caches the menu wrappers.
     */
    public VariantHolder(Context context, ActionMode.Callback callback) {
        kind = 9;
        this.tertiary = context;
        this.primary = callback;
        secondary = new ArrayList<>();
        quaternary = new IndexedMapStore(0);
    }

    /**
     * Kind 18: only the curves are set; the three reusable output vectors are created on first
     * use.
     */
    public VariantHolder(CurveList curves) {
        kind = 18;
        this.primary = curves;
    }

    /**
     * Wraps the time source in a Holder4 and delegates to the one-argument constructor that
     * accepts that wrapper.
     */
    public VariantHolder(TimeSource timeSource) {
        this(new Holder4(timeSource));
    }
}
