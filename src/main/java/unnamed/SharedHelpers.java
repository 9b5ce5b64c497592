/*
 * Gathers many unrelated helpers into one final class whose instances differ only by an integer
 * kind. The static helpers build themed alert dialogs, launch the trip search screen, and build a
 * billing-library wrapper entirely by reflection. The instance methods cover a preference protobuf
 * reader and writer that are inverses over the same PageLoader map, a settings JSON parser, flag
 * and field readers, and a large set of type-system queries that mostly forward to static
 * ComposeNodeUpdater functions, passing this where a context is needed. Several helpers share one
 * guard pattern: they return null at once when the guarded class or object is in
 * CrashGuard.crashingObjects, and otherwise pass any Throwable to CrashGuard.handleThrowable and
 * return null. Only getFlagValue, getFieldValue and readColorOrFloat read kind.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import dk.valviza.nda.core.search.trips.TripSearchActivity;
import dk.valviza.nda.repo.MiddlewareError;
import dk.valviza.nda.repo.model.search.TripSearchRequest;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.Charset;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class SharedHelpers implements TypeSystemOperations, SettingsParser, StackTraceTrimmer, DataSerializer,
        MessageInfoSource, JsonValueParser, EngineFactory, FieldExtractor, TypeCheckerOperations, ValueSupplier,
        TimeSource, TypeProvider, LoaderFactory, TypeSubstitutionOperations {
    public static SharedHelpers sharedInstance;
    /**
     * Preallocated instances, one per kind value. A caller picks behaviour by choosing the
     * constant: KIND_1 reads colors in readColorOrFloat, while KIND_27 reads the
     * conversions-per-day flag in getFlagValue. Methods that do not switch on kind behave the same
     * for every constant.
     */
    public static final SharedHelpers KIND_0 = new SharedHelpers(0);
    public static final SharedHelpers KIND_1 = new SharedHelpers(1);
    public static final SharedHelpers KIND_2 = new SharedHelpers(2);
    public static final SharedHelpers KIND_3 = new SharedHelpers(3);
    public static final SharedHelpers KIND_4 = new SharedHelpers(4);
    public static final SharedHelpers KIND_5 = new SharedHelpers(5);
    public static final SharedHelpers KIND_6 = new SharedHelpers(6);
    public static final SharedHelpers KIND_7 = new SharedHelpers(7);
    /**
     * These two constants are SecondaryHelpers instances built with kinds 7 and 8, stored next to
     * this class's own kind constants.
     */
    public static final SecondaryHelpers KIND_7_HELPER = new SecondaryHelpers(7);
    public static final SecondaryHelpers KIND_8_HELPER = new SecondaryHelpers(8);
    public static final SharedHelpers KIND_9 = new SharedHelpers(9);
    public static final SharedHelpers KIND_27 = new SharedHelpers(27);
    public static final SharedHelpers KIND_28 = new SharedHelpers(28);
    /**
     * Set once in the constructor. Read only by the switch statements in getFlagValue,
     * getFieldValue and readColorOrFloat; a kind those switches do not name falls to their default
     * branch.
     */
    public final int kind;

    public SharedHelpers(int kind) {
        this.kind = kind;
    }

    /**
     * Returns BillingClientWrapper's shared sessionMap behind the crash guard. The result is null
     * when the wrapper class is already in the crashing set, or when reading the static field
     * throws; in that case the throwable goes to CrashGuard.handleThrowable first. Callers must
     * handle a null map.
     */
    public static ConcurrentHashMap getSessionMap() {
        if (CrashGuard.crashingObjects.contains(BillingClientWrapper.class)) {
            return null;
        }
        try {
            return BillingClientWrapper.sessionMap;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(BillingClientWrapper.class, th);
            return null;
        }
    }

    /**
     * Resolves a fixed subdirectory of the application's internal files directory, using the
     * context held by SdkEnvironment, and creates it on first use. The result is null when this
     * class is in the crashing set, when the directory cannot be created, or when any step throws.
     */
    public static final File getFacebookMlDir() {
        if (CrashGuard.crashingObjects.contains(SharedHelpers.class)) {
            return null;
        }
        try {
            File file = new File(SdkEnvironment.getApplicationContext().getFilesDir(), "facebook_ml/");
            // An existing directory is returned before mkdirs is tried. mkdirs returns false when
            // the directory is already there, so calling it first would turn an existing directory
            // into a null result.
            if (file.exists()) {
                return file;
            }
            if (file.mkdirs()) {
                return file;
            }
            return null;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(SharedHelpers.class, th);
            return null;
        }
    }

    /**
     * Same guarded read as getSessionMap, but for BillingClientWrapper.secondaryMap; null on a
     * flagged class or a thrown error.
     */
    public static ConcurrentHashMap getSecondaryMap() {
        if (CrashGuard.crashingObjects.contains(BillingClientWrapper.class)) {
            return null;
        }
        try {
            return BillingClientWrapper.secondaryMap;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(BillingClientWrapper.class, th);
            return null;
        }
    }

    /**
     * Same guarded read again, returning BillingClientWrapper.pendingEvents, or null when the
     * guard trips.
     */
    public static ConcurrentHashMap getPendingEvents() {
        if (CrashGuard.crashingObjects.contains(BillingClientWrapper.class)) {
            return null;
        }
        try {
            return BillingClientWrapper.pendingEvents;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(BillingClientWrapper.class, th);
            return null;
        }
    }

    /**
     * Resolves the title and optional message from string resource ids and shows a plain dialog
     * with no dismiss callback. The int works as a default-argument mask: bit 4 discards num2. For
     * example, i = 4 shows only the title even when num2 is given. num must not be null, because
     * intValue is called on it unconditionally.
     */
    public static void showDialogWithResources(Context context, Integer num, Integer num2, int i) {
        if ((i & 4) != 0) {
            num2 = null;
        }
        showDialog(context, context.getString(num.intValue()), num2 != null ? context.getString(num2.intValue()) : null, null);
    }

    /**
     * Builds, shows and returns a one-button alert dialog. The title and message are copied into
     * the controller params only when non-null, so a null message leaves that slot unset. The
     * single positive button takes its label from a fixed string resource and closes the dialog.
     * callable2, which may be null, is wrapped as the dismiss listener rather than the button's
     * click listener.
     */
    public static AlertDialogBuilder showDialog(Context context, String title, String message, Callable2 callable2) {
        // getClass forces an immediate NullPointerException for a null context, before any dialog
        // object is built.
        context.getClass();
        // The custom dialog style is applied through a wrapper context, so the caller's own
        // context keeps its theme.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, R.style.AlertDialogCustom);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(contextThemeWrapper);
        AlertControllerParams alertControllerParams = (AlertControllerParams) alertDialogBuilder.params;
        if (title != null) {
            alertControllerParams.title = title;
        }
        if (message != null) {
            alertControllerParams.message = message;
        }
        DismissDialogListener dismissDialogListener = new DismissDialogListener(0);
        alertControllerParams.positiveButtonText = alertControllerParams.context.getText(2131952241);
        alertControllerParams.positiveButtonListener = dismissDialogListener;
        alertControllerParams.dismissListener = new DialogDismissCallback(0, callable2);
        // The dialog is created and shown here, before returning. The returned builder is not
        // needed to display it.
        alertDialogBuilder.create().show();
        return alertDialogBuilder;
    }

    /**
     * Fills in a fixed string resource when the title is null, then defers to showDialog. The
     * message may stay null, in which case no message is set.
     */
    public static AlertDialogBuilder showDialogDefaultTitle(Context context, String title, String message, Callable2 callable2) {
        context.getClass();
        if (title == null) {
            title = context.getString(2131952301);
            title.getClass();
        }
        return showDialog(context, title, message, callable2);
    }

    /**
     * Shows a middleware error as a two-button confirm dialog. A null context makes this a silent
     * no-op. The error itself must be non-null, because its title and message are read first.
     */
    public static void showMiddlewareError(Context context, MiddlewareError error) {
        if (context == null) {
            return;
        }
        String title = error.getTitle();
        String message = error.getMessage();
        // The title and message fall back to their own fixed resources independently, so an error
        // with only a message still gets a default title.
        if (title == null) {
            title = context.getString(2131952225);
            title.getClass();
        }
        if (message == null) {
            message = context.getString(2131952224);
            message.getClass();
        }
        // The positive action is a ContextAction built with kind 7 and bound to the same context
        // that hosts the dialog.
        showConfirmDialog(context, title, message, new ContextAction(context, 7));
    }

    /**
     * Shows a two-button dialog labelled with the restart confirm and cancel strings. Unlike
     * showDialog, the title and message are assigned unconditionally, even when null. The positive
     * button runs callable2 through a RestartDialogListener; the negative button uses the
     * dismiss-only listener of kind 1.
     */
    public static AlertDialogBuilder showConfirmDialog(Context context, String str, String str2, Callable2 callable2) {
        context.getClass();
        String string = context.getText(R.string.restart_dialog_confirm).toString();
        String string2 = context.getText(R.string.restart_dialog_cancel).toString();
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, R.style.AlertDialogCustom);
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(contextThemeWrapper);
        AlertControllerParams alertControllerParams = (AlertControllerParams) alertDialogBuilder.params;
        alertControllerParams.title = str;
        alertControllerParams.message = str2;
        RestartDialogListener restartDialogListener = new RestartDialogListener(0, callable2);
        alertControllerParams.positiveButtonText = string;
        alertControllerParams.positiveButtonListener = restartDialogListener;
        DismissDialogListener dismissDialogListener = new DismissDialogListener(1);
        alertControllerParams.negativeButtonText = string2;
        alertControllerParams.negativeButtonListener = dismissDialogListener;
        // With cancelable false, a back press or an outside tap cannot close the dialog, so the
        // user must choose one of the two buttons.
        alertControllerParams.cancelable = false;
        alertDialogBuilder.create().show();
        return alertDialogBuilder;
    }

    /**
     * Launches TripSearchActivity, passing the request and a flow type as extras. The int is a
     * mask: bit 4 selects the all-tickets flow, otherwise the commuter-seat flow is used, and bit
     * 8 drops str. For example, i = 12 gives all-tickets with no reconstruction extra, while i = 0
     * with a non-null str gives commuter-seat plus the extra.
     */
    public static void startTripSearch(Context context, TripSearchRequest tripSearchRequest, String str, int i) {
        TripFlowType flowType = (i & 4) != 0 ? TripFlowType.TRIP_FLOW_ALL_TICKETS : TripFlowType.TRIP_FLOW_COMMUTER_SEAT;
        String str2 = (i & 8) != 0 ? null : str;
        Intent intent = new Intent(context, TripSearchActivity.class);
        intent.putExtra("TRIP_SEARCH_REQUEST", tripSearchRequest);
        intent.putExtra("TRIP_FLOW_TYPE", flowType);
        // The reconstruction extra is written only when a string remains after the mask, so the
        // launched activity sees it either present with a value or absent.
        if (str2 != null) {
            intent.putExtra("RP_RECONSTRUCTION_CONTEXT", str2);
        }
        context.startActivity(intent);
    }

    /**
     * Chooses a projection for a type parameter. An unresolved attribute set is first swapped for
     * a copy made by TypeAttributes.copy with fixed arguments. The mode ordinal then decides: 2
     * wraps the given type as projection kind 1; 0 and 1 continue to the variance check; anything
     * else goes to Unreachable.fail.
     */
    public static TypeArgumentNode resolveSignature(TypeParameterNode parameter, TypeAttributes attributes,
            TypeErasure erasure, ResolvedType type) {
        attributes.getClass();
        erasure.getClass();
        if (!attributes.resolved) {
            attributes = TypeAttributes.copy(attributes, 1, false, null, null, 61);
        }
        int mode = Unsupported.ordinal(attributes.mode);
        if (mode != 0 && mode != 1) {
            if (mode != 2) {
                Unreachable.fail();
                return null;
            }
            return new ProjectionImpl(1, type);
        }
        // Variance codes 1 and 3 keep parameters, and code 2 does not. For example, a parameter
        // reporting code 2 gets projection kind 1 over its built-in default bound, whatever the
        // given type is.
        int varianceCode = parameter.varianceCode();
        boolean keepsParameters;
        if (varianceCode == 1) {
            keepsParameters = true;
        } else if (varianceCode == 2) {
            keepsParameters = false;
        } else {
            if (varianceCode != 3) {
                throw null;
            }
            keepsParameters = true;
        }
        if (!keepsParameters) {
            return new ProjectionImpl(1, BuiltInTypes.forParameter(parameter).defaultBound());
        }
        // For a parameter that keeps parameters, the choice depends on the type's constructor. A
        // constructor with at least one parameter gives projection kind 3 wrapping the type
        // itself. One with none falls through to a star projection built from the parameter and
        // the attributes.
        Collection parameters = type.getConstructor().getParameters();
        parameters.getClass();
        if (!parameters.isEmpty()) {
            return new ProjectionImpl(3, type);
        }
        return StarProjections.create(parameter, attributes);
    }

    /**
     * Builds a BillingClientWrapper purely by reflection, with no compile-time reference to the
     * billing classes. It first obtains BillingParamsInfo, then resolves seven library classes,
     * then seven methods, then builds a client through the library's builder chain. Whenever any
     * lookup or step yields null, it logs a warning and returns null. On success the wrapper
     * becomes BillingClientWrapper.instance and is read back through the crash guard.
     */
    public static BillingClientWrapper createBillingWrapper(Context context) {
        BillingParamsInfo paramsInfo;
        // Reading the cached instance and the fallback creation through DateFormatter2 both run
        // inside the BillingParamsInfo.LOCK block, so they cannot interleave with other code
        // synchronized on that lock.
        synchronized (BillingParamsInfo.LOCK) {
            if (CrashGuard.crashingObjects.contains(BillingParamsInfo.class)) {
                paramsInfo = null;
            } else {
                try {
                    paramsInfo = BillingParamsInfo.instance;
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(BillingParamsInfo.class, th);
                    paramsInfo = null;
                }
            }
            if (paramsInfo == null) {
                paramsInfo = DateFormatter2.createBillingParamsInfo();
            }
        }
        // A null here means both the cached read and the fallback creation failed.
        if (paramsInfo == null) {
            return null;
        }
        // findClass lookups for the library's client, purchase, purchases-result, SKU-details,
        // history-record and two listener types. The null check below rejects the whole attempt if
        // any single one is missing.
        Class billingClientClass = ComposeNodeUpdater.findClass("com.android.billingclient.api.BillingClient");
        Class purchaseClass = ComposeNodeUpdater.findClass("com.android.billingclient.api.Purchase");
        Class purchasesResultClass = ComposeNodeUpdater.findClass("com.android.billingclient.api.Purchase$PurchasesResult");
        Class skuDetailsClass = ComposeNodeUpdater.findClass("com.android.billingclient.api.SkuDetails");
        Class purchaseHistoryRecordClass = ComposeNodeUpdater.findClass("com.android.billingclient.api.PurchaseHistoryRecord");
        Class skuDetailsListenerClass = ComposeNodeUpdater.findClass("com.android.billingclient.api.SkuDetailsResponseListener");
        Class purchaseHistoryListenerClass = ComposeNodeUpdater.findClass("com.android.billingclient.api.PurchaseHistoryResponseListener");
        if (billingClientClass == null || purchasesResultClass == null || purchaseClass == null || skuDetailsClass == null
                || skuDetailsListenerClass == null || purchaseHistoryRecordClass == null || purchaseHistoryListenerClass == null) {
            Log.w(BillingClientWrapper.tag(), "Failed to create Google Play billing library wrapper for in-app purchase auto-logging");
            return null;
        }
        // These five methods, together with the two async queries found below, must all resolve;
        // one missing method aborts the build just as a missing class does.
        Method queryPurchases = ComposeNodeUpdater.findMethod(billingClientClass, "queryPurchases", String.class);
        Method getPurchasesList = ComposeNodeUpdater.findMethod(purchasesResultClass, "getPurchasesList");
        Method purchaseOriginalJson = ComposeNodeUpdater.findMethod(purchaseClass, "getOriginalJson");
        Method skuDetailsOriginalJson = ComposeNodeUpdater.findMethod(skuDetailsClass, "getOriginalJson");
        Method historyRecordOriginalJson = ComposeNodeUpdater.findMethod(purchaseHistoryRecordClass, "getOriginalJson");
        Class skuDetailsParamsClass = null;
        // paramsClass is read under the guard keyed on the paramsInfo object itself. If the read
        // fails, skuDetailsParamsClass stays null and is passed as-is to the querySkuDetailsAsync
        // lookup.
        if (!CrashGuard.crashingObjects.contains(paramsInfo)) {
            try {
                skuDetailsParamsClass = (Class) paramsInfo.paramsClass;
            } catch (Throwable th3) {
                CrashGuard.handleThrowable(paramsInfo, th3);
            }
        }
        Method querySkuDetailsAsync = ComposeNodeUpdater.findMethod(billingClientClass, "querySkuDetailsAsync", skuDetailsParamsClass, skuDetailsListenerClass);
        Method queryPurchaseHistoryAsync = ComposeNodeUpdater.findMethod(billingClientClass, "queryPurchaseHistoryAsync", String.class, purchaseHistoryListenerClass);
        if (queryPurchases == null || getPurchasesList == null || purchaseOriginalJson == null || skuDetailsOriginalJson == null
                || historyRecordOriginalJson == null || querySkuDetailsAsync == null || queryPurchaseHistoryAsync == null) {
            Log.w(BillingClientWrapper.tag(), "Failed to create Google Play billing library wrapper for in-app purchase auto-logging");
            return null;
        }
        // The builder and listener classes are checked separately. When either is missing,
        // billingClient stays null and the warning below is logged.
        Class builderClass = ComposeNodeUpdater.findClass("com.android.billingclient.api.BillingClient$Builder");
        Class purchasesUpdatedListenerClass = ComposeNodeUpdater.findClass("com.android.billingclient.api.PurchasesUpdatedListener");
        Object billingClient = null;
        // Order of the chain: static newBuilder(context) with a null receiver, then setListener
        // with the proxy, then enablePendingPurchases, then build. Each call's result is the
        // receiver of the next, and a null at any step leaves billingClient null.
        if (builderClass != null && purchasesUpdatedListenerClass != null) {
            Method newBuilder = ComposeNodeUpdater.findMethod(billingClientClass, "newBuilder", Context.class);
            Method enablePendingPurchases = ComposeNodeUpdater.findMethod(builderClass, "enablePendingPurchases");
            Method setListener = ComposeNodeUpdater.findMethod(builderClass, "setListener", purchasesUpdatedListenerClass);
            Method build = ComposeNodeUpdater.findMethod(builderClass, "build");
            if (newBuilder != null && enablePendingPurchases != null && setListener != null && build != null) {
                Object builder = ComposeNodeUpdater.invokeMethod(billingClientClass, newBuilder, null, context);
                if (builder != null) {
                    // A dynamic proxy implements the library's purchases-updated listener
                    // interface, created with that interface's own class loader. Calls on it are
                    // routed to ListenerProxyHandler of kind 0.
                    Object listenerProxy = Proxy.newProxyInstance(purchasesUpdatedListenerClass.getClassLoader(),
                            new Class[]{purchasesUpdatedListenerClass}, new ListenerProxyHandler(0));
                    Object builderWithListener = ComposeNodeUpdater.invokeMethod(builderClass, setListener, builder, listenerProxy);
                    if (builderWithListener != null) {
                        // billingClient briefly holds the builder returned by
                        // enablePendingPurchases, then is replaced with the result of build on
                        // that builder.
                        billingClient = ComposeNodeUpdater.invokeMethod(builderClass, enablePendingPurchases, builderWithListener);
                        if (billingClient != null) {
                            billingClient = ComposeNodeUpdater.invokeMethod(builderClass, build, billingClient);
                        }
                    } else {
                        billingClient = null;
                    }
                }
            } else {
                billingClient = null;
            }
        }
        if (billingClient == null) {
            Log.w(BillingClientWrapper.tag(), "Failed to build a Google Play billing library wrapper for in-app purchase auto-logging");
            return null;
        }
        // The wrapper receives the live client, the resolved classes, the methods it invokes
        // later, and paramsInfo. The three purchase-query methods and the purchase class are used
        // only for the null check above.
        BillingClientWrapper wrapper = new BillingClientWrapper(billingClient, billingClientClass, skuDetailsClass,
                purchaseHistoryRecordClass, skuDetailsListenerClass, purchaseHistoryListenerClass, skuDetailsOriginalJson,
                historyRecordOriginalJson, querySkuDetailsAsync, queryPurchaseHistoryAsync, paramsInfo);
        // The wrapper is stored under the guard and then read back under the guard again. If the
        // class is flagged in between, or either access throws, the caller gets null even though a
        // wrapper was built.
        if (!CrashGuard.crashingObjects.contains(BillingClientWrapper.class)) {
            try {
                BillingClientWrapper.instance = wrapper;
            } catch (Throwable th4) {
                CrashGuard.handleThrowable(BillingClientWrapper.class, th4);
            }
        }
        if (CrashGuard.crashingObjects.contains(BillingClientWrapper.class)) {
            return null;
        }
        try {
            return BillingClientWrapper.instance;
        } catch (Throwable th5) {
            CrashGuard.handleThrowable(BillingClientWrapper.class, th5);
            return null;
        }
    }

    /**
     * Reduces a flexible type to its upper bound, where getExpandedAbbreviation takes the lower
     * bound.
     */
    @Override
    public ConcreteSimpleType toSimpleType(FlexibleTypeNode flexibleType) {
        return ComposeNodeUpdater.upperBoundOf(flexibleType);
    }

    /**
     * Passes this as the type-system context, so supertype collection can call back into the
     * queries in this class.
     */
    @Override
    public Collection getSupertypes(SimpleTypeNode type) {
        return ComposeNodeUpdater.collectSupertypes(this, type);
    }

    /**
     * synchronized on this instance, so concurrent calls through the same constant are serialized
     * while the lazy BonusShopLoader value is fetched.
     */
    public synchronized BonusShopLoader getLazyConfig() {
        return (BonusShopLoader) BonusShopLoader.lazyInstance.getValue();
    }

    @Override
    public boolean isInlineClass(SimpleTypeNode type) {
        return ComposeNodeUpdater.isInlineClass(type);
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public int getArgumentCount(TypeDescriptorNode descriptor) {
        return ComposeNodeUpdater.argumentCount(descriptor);
    }

    /**
     * Returns the wrapped original field directly, without consulting ComposeNodeUpdater.
     */
    @Override
    public ConcreteSimpleType getExpandedType(NotNullTypeNode notNullType) {
        return notNullType.original;
    }

    /**
     * When the type has a simple form and withNullability(true) yields a result, returns that
     * nullable simple type. Otherwise, for example for a non-simple type, the input is returned
     * unchanged.
     */
    public TypeNode expandTypeAlias(TypeNode type) {
        type.getClass();
        ConcreteSimpleType simpleType = ComposeNodeUpdater.asSimpleType(type);
        if (simpleType != null) {
            ConcreteSimpleType nullableType = ComposeNodeUpdater.withNullability(simpleType, true);
            if (nullableType != null) {
                return nullableType;
            }
        }
        return type;
    }

    /**
     * True only when the type has a simple form and asNotNullType recognises that form as a
     * not-null wrapper.
     */
    @Override
    public boolean hasTypeConstructor(TypeNode type) {
        type.getClass();
        ConcreteSimpleType simpleType = ComposeNodeUpdater.asSimpleType(type);
        if ((simpleType != null ? ComposeNodeUpdater.asNotNullType(simpleType) : null) != null) {
            return true;
        }
        return false;
    }

    /**
     * Trims characters at or below the space code from both ends, splits the remainder on runs of
     * regex whitespace, and joins the parts with single spaces. For example, two spaces, a, a
     * space, a tab, b and two more spaces become "a b". An all-blank or empty string yields "".
     * The result is null when this instance is in the crashing set or when anything throws,
     * including a null str.
     */
    public String normalizeWhitespace(String str) {
        if (CrashGuard.crashingObjects.contains(this)) {
            return null;
        }
        try {
            str.getClass();
            // start scans forward until the first non-blank character. Only then does end scan
            // backward, so for an all-blank input start passes end and the loop stops with an
            // empty range.
            int end = str.length() - 1;
            int start = 0;
            boolean startFound = false;
            // Trims characters up to and including the space from both ends
            while (start <= end) {
                boolean isBlank = ObjectUtils.compare(str.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!isBlank) {
                    break;
                }
                end--;
            }
            // The trimmed text has no leading or trailing characters at or below the space code.
            // Every regex \s character is in that range, so no empty part can appear at either end
            // of the split.
            CharSequence trimmed = str.subSequence(start, end + 1).toString();
            // The pattern is compiled on every call; nothing is cached between calls.
            Pattern patternCompile = Pattern.compile("\\s+");
            patternCompile.getClass();
            trimmed.getClass();
            StringUtils.checkLimit(0);
            Matcher matcher = patternCompile.matcher(trimmed);
            Collection parts;
            // Without a match the whole trimmed text is the only part. Otherwise the text before
            // each match becomes a part, and the text after the last match is added once the loop
            // ends.
            if (!matcher.find()) {
                parts = ArrayHelper.listOf(trimmed.toString());
            } else {
                ArrayList arrayList = new ArrayList(10);
                int partStart = 0;
                do {
                    arrayList.add(trimmed.subSequence(partStart, matcher.start()).toString());
                    partStart = matcher.end();
                } while (matcher.find());
                arrayList.add(trimmed.subSequence(partStart, trimmed.length()).toString());
                parts = arrayList;
            }
            // TextUtils.join puts exactly one space between the parts, so runs such as a tab
            // followed by newlines collapse to a single space.
            String joined = TextUtils.join(" ", (String[]) parts.toArray(new String[0]));
            joined.getClass();
            return joined;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(this, th);
            return null;
        }
    }

    @Override
    public void registerType(SimpleTypeNode type) {
        ComposeNodeUpdater.register(type);
    }

    @Override
    public TypeParameterSet getTypeParameters(SimpleTypeNode type) {
        return ComposeNodeUpdater.typeParametersOf(this, type);
    }

    /**
     * Ignores the registry and returns a new loader on each call, built with kind 0 around an
     * ApiClientFactory of kind 11.
     */
    @Override
    public ModelLoaderInstance createAdapter(LoaderFactoryRegistry registry) {
        return new MultiTypeModelLoader(0, new ApiClientFactory(11));
    }

    /**
     * Shows a dialog whose title and message come from two fixed string resources, with no dismiss
     * callback.
     */
    public void showSettingsDialog(Context context) {
        Number number = 2131952283;
        showDialogDefaultTitle(context, number != null ? context.getString(number.intValue()) : null, context.getString(2131952284), null);
    }

    @Override
    public ConcreteSimpleType makeNullable(SimpleTypeNode type, boolean z) {
        return ComposeNodeUpdater.withNullability(type, z);
    }

    /**
     * Caps stack traces at 1024 frames. An array of 1024 frames or fewer is returned as the same
     * array, not a copy.
     */
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElementArr) {
        int length = stackTraceElementArr.length;
        if (length <= 1024) {
            return stackTraceElementArr;
        }
        // Keeps the first and last 512 frames
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[1024];
        System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, 512);
        // The second copy starts 512 frames from the end. For a 3000-frame trace it copies frames
        // 2488 through 2999 into slots 512 through 1023, and frames 512 through 2487 are dropped
        // with no marker in the result.
        int length2 = stackTraceElementArr.length;
        System.arraycopy(stackTraceElementArr, length2 - 512, stackTraceElementArr2, 512, 512);
        return stackTraceElementArr2;
    }

    @Override
    public int getTypeArity(TypeArgumentNode argument) {
        return ComposeNodeUpdater.arity(argument);
    }

    /**
     * Decodes a stored preference map message into a PageLoader. Each entry becomes a typed value
     * under a PageKey built from the entry name. Any Throwable raised during parsing or conversion
     * is rethrown through sneakyThrow, so checked exceptions escape without being declared.
     */
    @Override
    public Object readPreferences(FileInputStream fileInputStream) {
        try {
            PreferenceMapMessage preferenceMap;
            try {
                preferenceMap = PreferenceMapMessage.parseFrom(fileInputStream);
            } catch (InvalidProtocolBufferException e) {
                // A parse failure is reported as a DataStore CorruptionException, the exception
                // type DataStore's corruption handling responds to, instead of the raw protobuf
                // error.
                throw new CorruptionException("Unable to parse preferences proto.", e);
            }
            PreferencePair[] pairs = new PreferencePair[0];
            PageLoader pageStore = new PageLoader(false);
            PreferencePair[] pairsCopy = Arrays.copyOf(pairs, 0);
            pageStore.checkMutable();
            if (pairsCopy.length > 0) {
                PreferencePair pair = pairsCopy[0];
                throw null;
            }
            // Entries are visited in the message map's iteration order, and each one is converted
            // before the next is read.
            Map preferences = preferenceMap.getPreferencesMap();
            preferences.getClass();
            for (Map.Entry entry : (Set<Map.Entry>) preferences.entrySet()) {
                String str = (String) entry.getKey();
                PreferenceValueMessage value = (PreferenceValueMessage) entry.getValue();
                str.getClass();
                value.getClass();
                int valueCase = value.getValueCase();
                // The raw value case is translated through ValueCaseMap.indices, and a raw case of
                // 0 maps to -1. After the translation, 1 to 8 store a Boolean, Float, Double,
                // Integer, Long, String, string set or byte array. -1 and 9 both end the read with
                // a CorruptionException.
                switch (valueCase != 0 ? ValueCaseMap.indices[Unsupported.ordinal(valueCase)] : -1) {
                    case -1:
                        throw new CorruptionException("Value case is null.", null);
                    case 1:
                        pageStore.set(new PageKey(str), Boolean.valueOf(value.getBoolean()));
                        continue;
                    case 2:
                        pageStore.set(new PageKey(str), Float.valueOf(value.getFloat()));
                        continue;
                    case 3:
                        pageStore.set(new PageKey(str), Double.valueOf(value.getDouble()));
                        continue;
                    case 4:
                        pageStore.set(new PageKey(str), Integer.valueOf(value.getInteger()));
                        continue;
                    case 5:
                        pageStore.set(new PageKey(str), Long.valueOf(value.getLong()));
                        continue;
                    case 6:
                        pageStore.set(new PageKey(str), value.getString());
                        continue;
                    // The repeated strings are turned into a Set by CollectionUtils.toSet, which
                    // is the shape writePreferences accepts back.
                    case 7: {
                        PageKey pageKey = new PageKey(str);
                        StringListView strings = value.getStringSet().getStrings();
                        strings.getClass();
                        pageStore.set(pageKey, CollectionUtils.toSet(strings));
                        continue;
                    }
                    case 8: {
                        PageKey pageKey2 = new PageKey(str);
                        ByteSequence bytesValue = value.getBytes();
                        int size = bytesValue.size();
                        byte[] bytes;
                        // An empty value reuses ProtoDefaults.EMPTY_BYTES. A non-empty value is
                        // copied into a new array of exactly its size, so the stored array is
                        // separate from the message's own byte sequence.
                        if (size == 0) {
                            bytes = ProtoDefaults.EMPTY_BYTES;
                        } else {
                            bytes = new byte[size];
                            bytesValue.copyTo(size, bytes);
                        }
                        pageStore.set(pageKey2, bytes);
                        continue;
                    }
                    // Case 9 and case -1 are both treated as corruption, so one bad entry fails
                    // the whole read rather than being skipped.
                    case 9:
                        throw new CorruptionException("Value not set.", null);
                    default:
                        Unreachable.fail();
                        return null;
                }
            }
            // The working store was created with false and checked with checkMutable before any
            // writes. The returned loader gets a LinkedHashMap copy, which keeps entries in the
            // order they were read, plus the flag true.
            return new PageLoader(new LinkedHashMap(pageStore.asMap()), true);
        } catch (Throwable th) {
            // sneakyThrow returns a RuntimeException type, so this throw statement satisfies the
            // compiler while the original throwable propagates unchanged.
            throw sneakyThrow(th);
        }
    }

    /**
     * True when ComposeNodeUpdater.isPrimitive accepts the type's constructor.
     */
    @Override
    public boolean isUnitType(SimpleTypeNode type) {
        type.getClass();
        return ComposeNodeUpdater.isPrimitive(ComposeNodeUpdater.constructorOf(type));
    }

    /**
     * Produces a fixed-length array of 128 unsigned byte values from the UTF-8 encoding of the
     * whitespace-normalized string. Shorter encodings are zero-padded and longer ones truncated,
     * so a multi-byte character can be cut off at slot 127. For example, "a  b" normalizes to "a
     * b" and gives 97, 32, 98 followed by 125 zeros. The result is null on a flagged instance or
     * on any throwable.
     */
    public int[] encodeToBytes(String str) {
        if (CrashGuard.crashingObjects.contains(this)) {
            return null;
        }
        try {
            str.getClass();
            int[] iArr = new int[128];
            // normalizeWhitespace can return null. getBytes then throws on it, the catch below
            // handles that, and the result is null too.
            String strNormalizeWhitespace = normalizeWhitespace(str);
            Charset charsetForName = Charset.forName("UTF-8");
            charsetForName.getClass();
            byte[] bytes = strNormalizeWhitespace.getBytes(charsetForName);
            bytes.getClass();
            for (int i = 0; i < 128; i++) {
                if (i < bytes.length) {
                    // Masking with 255 turns the signed byte into the range 0 to 255; for example,
                    // byte -61 becomes 195.
                    iArr[i] = bytes[i] & 255;
                } else {
                    iArr[i] = 0;
                }
            }
            return iArr;
        } catch (Throwable th) {
            CrashGuard.handleThrowable(this, th);
            return null;
        }
    }

    @Override
    public UnwrappedTypeNode unwrapType(TypeNode type) {
        return ComposeNodeUpdater.unwrap(type);
    }

    @Override
    public ConcreteSimpleType getUpperBound(SimpleTypeNode type) {
        return ComposeNodeUpdater.simpleUpperBound(type);
    }

    @Override
    public UnwrappedTypeNode getArgumentType(TypeArgumentNode argument) {
        return ComposeNodeUpdater.typeOf(argument);
    }

    @Override
    public int getDeclarationCount(TypeConstructorNode constructor) {
        return ComposeNodeUpdater.declarationCount(constructor);
    }

    @Override
    public boolean isSubtypeOf(TypeParameterNode parameter, TypeConstructorNode constructor) {
        return ComposeNodeUpdater.isSubtype(parameter, constructor);
    }

    /**
     * Returns the lower bound of a flexible type when there is one. Otherwise it returns the
     * simple form, which must exist; getClass turns a missing one into a NullPointerException.
     * getExpandedOf is the upper-bound counterpart.
     */
    @Override
    public ConcreteSimpleType getLowerBoundOf(TypeNode type) {
        type.getClass();
        FlexibleTypeNode flexibleType = ComposeNodeUpdater.asFlexibleType(type);
        if (flexibleType != null) {
            ConcreteSimpleType lowerBound = ComposeNodeUpdater.lowerBoundOf(flexibleType);
            if (lowerBound != null) {
                return lowerBound;
            }
        }
        ConcreteSimpleType simpleType = ComposeNodeUpdater.asSimpleType(type);
        simpleType.getClass();
        return simpleType;
    }

    @Override
    public ConcreteTypeConstructor getTypeConstructor(SimpleTypeNode type) {
        return ComposeNodeUpdater.constructorOf(type);
    }

    /**
     * True when the type has a simple form and descriptorOf finds a descriptor for that form in
     * this context.
     */
    @Override
    public boolean isTypeVariable(SimpleTypeNode type) {
        type.getClass();
        ConcreteSimpleType simpleType = ComposeNodeUpdater.asSimpleType(type);
        return (simpleType != null ? ComposeNodeUpdater.descriptorOf(this, simpleType) : null) != null;
    }

    @Override
    public TypeDescriptorNode getDescriptor(SimpleTypeNode type) {
        return ComposeNodeUpdater.descriptorOf(this, type);
    }

    /**
     * True when the type's classifier is a captured constructor and the type is not definitely
     * not-null.
     */
    @Override
    public boolean isNullableTypeParam(SimpleTypeNode type) {
        type.getClass();
        return ComposeNodeUpdater.isCapturedConstructor(getClassifier(type)) && !ComposeNodeUpdater.isDefinitelyNotNull(type);
    }

    /**
     * Intersects a list of unwrapped types. An empty list goes to Logger4.failArgument, and a
     * single element is returned as-is. Otherwise the lower bounds are collected: a simple type
     * counts as itself and a flexible type contributes its lowerBound. For example, two simple
     * types A and B give the intersection of A and B. If B were flexible, the result would be a
     * flexible type spanning the intersection of the lower bounds and the intersection of the
     * upper bounds.
     */
    @Override
    public UnwrappedTypeNode intersectTypes(ArrayList arrayList) {
        int size = arrayList.size();
        if (size == 0) {
            Logger4.failArgument("Expected some types");
            return null;
        }
        if (size != 1) {
            ArrayList lowerBounds = new ArrayList(CollectionSizes.sizeOrDefault(arrayList, 10));
            boolean hasError = false;
            boolean hasFlexible = false;
            for (UnwrappedTypeNode type : (ArrayList<UnwrappedTypeNode>) arrayList) {
                // hasError is sticky: once one element is an error type, it stays true for the
                // rest of the loop.
                if (hasError || ProfileStore.isError(type)) {
                    hasError = true;
                } else {
                    hasError = false;
                }
                ConcreteSimpleType simpleType;
                // Only simple and flexible nodes are accepted; any other node kind goes to
                // Unreachable.fail.
                if (type instanceof ConcreteSimpleType) {
                    simpleType = (ConcreteSimpleType) type;
                } else if (type instanceof FlexibleTypeNode) {
                    simpleType = ((FlexibleTypeNode) type).lowerBound;
                    hasFlexible = true;
                } else {
                    Unreachable.fail();
                    return null;
                }
                lowerBounds.add(simpleType);
            }
            // The error type's text is the whole input list's toString, not just the failing
            // element.
            if (hasError) {
                return ErrorTypes.create(ErrorKind.INTERSECTION_OF_ERROR_TYPES, arrayList.toString());
            }
            IntersectionBuilder intersectionBuilder = IntersectionBuilder.INSTANCE;
            if (!hasFlexible) {
                return intersectionBuilder.intersect(lowerBounds);
            }
            // Upper bounds are computed only when a flexible member exists, using
            // TravelUiUtils.resolveUpperBound on every original element, simple ones included.
            ArrayList upperBounds = new ArrayList(CollectionSizes.sizeOrDefault(arrayList, 10));
            for (UnwrappedTypeNode type : (ArrayList<UnwrappedTypeNode>) arrayList) {
                upperBounds.add(TravelUiUtils.resolveUpperBound(type));
            }
            return Coroutines.flexibleType(intersectionBuilder.intersect(lowerBounds), intersectionBuilder.intersect(upperBounds));
        }
        return (UnwrappedTypeNode) CollectionUtils.single(arrayList);
    }

    /**
     * Reads a measurement flag created through FlagFactory. Kind 27 reads the per-day conversions
     * cap with default 10000 and returns it narrowed to an Integer. Every other kind reads the
     * start-up delay with default 5000 and returns a Long, so callers must cast to the type that
     * matches the kind.
     */
    @Override
    public Object getFlagValue() {
        // Before each flag is created, the flag registry list is touched and the shared supplier
        // is invoked, and the supplier's result is not used.
        switch (kind) {
            case 27: {
                List flags = FlagRegistry.flags;
                FlagSupplierHolder.supplier.get();
                return (int) ((Long) FlagFactory.INSTANCE.createFlag(68, 10000L, "measurement.upload.max_conversions_per_day").get())
                        .longValue();
            }
            default: {
                List flags = FlagRegistry.flags;
                FlagSupplierHolder.supplier.get();
                return (Long) FlagFactory.INSTANCE.createFlag(50, 5000L, "measurement.sgtm.upload.min_delay_after_startup").get();
            }
        }
    }

    @Override
    public ProjectionImpl getCapturedType(TypeNode type) {
        return ComposeNodeUpdater.capturedType(type);
    }

    /**
     * Kind 26 treats the holder as an IndexedFieldHolder and every other kind as a
     * WrappedFieldHolder. A holder of the other class fails with ClassCastException.
     */
    @Override
    public Object getFieldValue(FieldHolder holder) {
        switch (kind) {
            case 26:
                return ((IndexedFieldHolder) holder).value;
            default:
                return ((WrappedFieldHolder) holder).value;
        }
    }

    @Override
    public TypeParameterNode getArgument(TypeConstructorNode constructor, int i) {
        return ComposeNodeUpdater.parameterAt(constructor, i);
    }

    @Override
    public boolean isMessageType(Class cls) {
        return ProtoMessageBase.class.isAssignableFrom(cls);
    }

    @Override
    public boolean areEquivalent(TypeConstructorNode constructor, TypeConstructorNode constructor2) {
        return ComposeNodeUpdater.equivalent(constructor, constructor2);
    }

    @Override
    public int countArguments(TypeNode type) {
        return ComposeNodeUpdater.typeArgumentCount(type);
    }

    @Override
    public boolean isSameType(SimpleTypeNode type, SimpleTypeNode type2) {
        return ComposeNodeUpdater.sameType(type, type2);
    }

    /**
     * For ProtoMessageBase subclasses, fetches the class's default instance and asks it, through
     * dynamicMethod(3), for its message info. A reflective failure is passed to
     * Logger5.failWithCause together with the class name. Any other class goes to
     * Logger4.failUnsupported, the same test that isMessageType applies.
     */
    @Override
    public ProtoMessageInfo getMessageInfo(Class cls) {
        if (ProtoMessageBase.class.isAssignableFrom(cls)) {
            try {
                return (ProtoMessageInfo) ProtoMessageBase.defaultInstance(cls.asSubclass(ProtoMessageBase.class)).dynamicMethod(3);
            } catch (Exception e) {
                Logger5.failWithCause("Unable to get message info for ".concat(cls.getName()), e);
                return null;
            }
        }
        Logger4.failUnsupported("Unsupported message type: ".concat(cls.getName()));
        return null;
    }

    /**
     * getClass makes a null type throw, whereas instanceof alone would quietly answer false.
     */
    @Override
    public boolean isErrorType(TypeNode type) {
        type.getClass();
        return type instanceof ErrorTypeNode;
    }

    @Override
    public boolean isClassDescriptor(TypeDescriptorNode descriptor) {
        return descriptor instanceof ClassTypeDescriptor;
    }

    @Override
    public boolean hasFlexibleNullability(SimpleTypeNode type) {
        return ComposeNodeUpdater.isMarkedNullable(type);
    }

    /**
     * Uses the standard JCA lookup: a null provider searches the installed providers in preference
     * order, and otherwise only the given provider is asked. Either way, an unknown algorithm
     * raises NoSuchAlgorithmException.
     */
    @Override
    public Object createKeyPairGenerator(String str, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyPairGenerator.getInstance(str);
        }
        return KeyPairGenerator.getInstance(str, provider);
    }

    /**
     * Out-of-range indexes, including negative ones, return null instead of throwing. For a type
     * with 2 arguments, i = 2 gives null and i = 1 gives the second argument.
     */
    @Override
    public TypeArgumentNode getArgumentOrNull(SimpleTypeNode type, int i) {
        type.getClass();
        if (i >= 0 && i < ComposeNodeUpdater.typeArgumentCount(type)) {
            return ComposeNodeUpdater.argumentAt(type, i);
        }
        return null;
    }

    /**
     * Always throws IllegalStateException; this type provider offers no type of its own.
     */
    @Override
    public ResolvedType getType() {
        throw new IllegalStateException("This method should not be called");
    }

    /**
     * Counts arguments for the two list shapes it knows: a simple type answers with its
     * type-argument count, and an ArgumentList with its size. Any other shape gets a description
     * string built and yields 0.
     */
    @Override
    public int countTypeArguments(TypeArgumentListNode arguments) {
        arguments.getClass();
        if (arguments instanceof SimpleTypeNode) {
            return ComposeNodeUpdater.typeArgumentCount((TypeNode) arguments);
        }
        if (arguments instanceof ArgumentList) {
            return ((ArgumentList) arguments).size();
        }
        StringBuilder sbAppend = new StringBuilder("unknown type argument list type: ").append(arguments);
        Class cls = arguments.getClass();
        TextAppender.append(sbAppend, ", ", ViewModelReflection.INSTANCE.kotlinClass(cls));
        return 0;
    }

    /**
     * Builds AppSettings from a settings JSON object, with a default for each optional number. The
     * "features" object is required, and getJSONObject throws JSONException when it is absent. The
     * "session" object is optional.
     */
    @Override
    public AppSettings parseSettings(SettingsContext settingsContext, JSONObject object) throws JSONException {
        object.optInt("settings_version", 0);
        // Defaults when keys are missing: a cache duration of 3600 seconds, an upload rate of 10.0
        // per minute, a backoff base of 1.2 and a step of 60 seconds.
        int cacheDuration = object.optInt("cache_duration", 3600);
        double uploadRate = object.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double backoffBase = object.optDouble("on_demand_backoff_base", 1.2);
        int backoffStepSeconds = object.optInt("on_demand_backoff_step_duration_seconds", 60);
        SessionSettings sessionSettings;
        if (object.has("session")) {
            int maxCustomExceptionEvents = object.getJSONObject("session").optInt("max_custom_exception_events", 8);
            sessionSettings = new SessionSettings(maxCustomExceptionEvents);
        } else {
            // Reading from a new empty object always yields the default of 8, the same value as a
            // "session" object that lacks the key.
            int maxCustomExceptionEvents = new JSONObject().optInt("max_custom_exception_events", 8);
            sessionSettings = new SessionSettings(maxCustomExceptionEvents);
        }
        // Each feature switch has its own default: reports on, ANRs off, build ids off.
        JSONObject features = object.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
        FeatureFlags featureFlags = new FeatureFlags(collectReports, collectAnrs, collectBuildIds);
        // An explicit expires_at is used verbatim. Otherwise the expiry is now plus the cache
        // duration in milliseconds, computed in long arithmetic; with the default of 3600, that
        // adds 3,600,000 ms without int overflow.
        long expiresAt = object.has("expires_at") ? object.optLong("expires_at") : cacheDuration * 1000L + System.currentTimeMillis();
        return new AppSettings(expiresAt, sessionSettings, featureFlags, uploadRate, backoffBase, backoffStepSeconds);
    }

    /**
     * Supplies a new empty PageLoader with the flag true on each call, the same flag that
     * readPreferences gives its results.
     */
    @Override
    public Object getDefaultValue() {
        return new PageLoader(true);
    }

    @Override
    public boolean isReifiable(TypeArgumentNode argument) {
        return ComposeNodeUpdater.isReifiable(argument);
    }

    @Override
    public TypeArgumentListNode getTypeArguments(SimpleTypeNode type) {
        return ComposeNodeUpdater.typeArgumentsOf(type);
    }

    @Override
    public FlexibleTypeNode getAbbreviation(TypeNode type) {
        return ComposeNodeUpdater.asFlexibleType(type);
    }

    @Override
    public void ensureExpanded(TypeNode type) {
        type.getClass();
        ComposeNodeUpdater.asFlexibleType(type);
    }

    /**
     * For a type without a simple form, the constructor is taken from getExpandedOf, which is the
     * flexible upper bound or the simple form.
     */
    @Override
    public ConcreteTypeConstructor getClassifier(TypeNode type) {
        type.getClass();
        ConcreteSimpleType simpleType = ComposeNodeUpdater.asSimpleType(type);
        return ComposeNodeUpdater.constructorOf(simpleType == null ? getExpandedOf(type) : simpleType);
    }

    @Override
    public boolean isDenotable(TypeConstructorNode constructor) {
        return ComposeNodeUpdater.isDenotable(constructor);
    }

    @Override
    public boolean isPrimitiveType(TypeConstructorNode constructor) {
        return ComposeNodeUpdater.isPrimitive(constructor);
    }

    @Override
    public void unregisterType(SimpleTypeNode type) {
        ComposeNodeUpdater.unregister(type);
    }

    @Override
    public boolean isInnerClass(TypeConstructorNode constructor) {
        return ComposeNodeUpdater.isInner(constructor);
    }

    @Override
    public ValueClassInfo getValueClass(TypeDescriptorNode descriptor) {
        return ComposeNodeUpdater.valueClassOf(descriptor);
    }

    @Override
    public boolean isSuspendFunction(TypeDescriptorNode descriptor) {
        return ComposeNodeUpdater.isSuspend(descriptor);
    }

    /**
     * Reads the parameter's variance code and maps any non-zero code through
     * ComposableLambdaHelper.varianceKind.
     */
    @Override
    public int getVarianceKind(TypeParameterNode parameter) {
        parameter.getClass();
        int i = parameter.varianceCode();
        if (i == 0) {
            throw null;
        }
        return ComposableLambdaHelper.varianceKind(i);
    }

    @Override
    public boolean isCapturedType(TypeConstructorNode constructor) {
        return ComposeNodeUpdater.isCapturedConstructor(constructor);
    }

    @Override
    public boolean isFunctionType(SimpleTypeNode type) {
        type.getClass();
        return ComposeNodeUpdater.isFunctionConstructor(ComposeNodeUpdater.constructorOf(type));
    }

    /**
     * Same dispatch as countTypeArguments: a simple type indexes its own arguments, an
     * ArgumentList returns its element, and other shapes yield null.
     */
    @Override
    public TypeArgumentNode getTypeArgument(TypeArgumentListNode arguments, int i) {
        arguments.getClass();
        if (arguments instanceof SimpleTypeNode) {
            return ComposeNodeUpdater.argumentAt((TypeNode) arguments, i);
        }
        if (arguments instanceof ArgumentList) {
            // An ArgumentList element must be non-null; getClass throws before the cast otherwise.
            Object obj = ((ArgumentList) arguments).get(i);
            obj.getClass();
            return (TypeArgumentNode) obj;
        }
        StringBuilder sbAppend = new StringBuilder("unknown type argument list type: ").append(arguments);
        Class cls = arguments.getClass();
        TextAppender.append(sbAppend, ", ", ViewModelReflection.INSTANCE.kotlinClass(cls));
        return null;
    }

    @Override
    public ConcreteSimpleType getUnderlyingType(TypeNode type) {
        return ComposeNodeUpdater.asSimpleType(type);
    }

    @Override
    public boolean isDynamic(TypeConstructorNode constructor) {
        return ComposeNodeUpdater.isDynamicConstructor(constructor);
    }

    @Override
    public TypeArgumentNode getProjectionType(CapturedConstructorNode capturedConstructor) {
        return ComposeNodeUpdater.projectionOf(capturedConstructor);
    }

    /**
     * Strips a not-null wrapper: returns its original when both the wrapper and its original
     * exist, and otherwise the input unchanged.
     */
    @Override
    public SimpleTypeNode unwrapAlias(SimpleTypeNode type) {
        type.getClass();
        NotNullTypeNode notNullType = ComposeNodeUpdater.asNotNullType(type);
        if (notNullType != null) {
            ConcreteSimpleType original = notNullType.original;
            if (original != null) {
                return original;
            }
        }
        return type;
    }

    @Override
    public boolean isTypeParameter(TypeConstructorNode constructor) {
        return ComposeNodeUpdater.isFunctionConstructor(constructor);
    }

    @Override
    public TypeArgumentNode getProjectionAt(TypeNode type, int i) {
        return ComposeNodeUpdater.argumentAt(type, i);
    }

    /**
     * Compares the nullable marks of the upper bound (getExpandedOf) and the lower bound
     * (getLowerBoundOf). A non-flexible type resolves to the same simple form on both sides, so it
     * gives false. A flexible type whose upper bound is marked nullable and whose lower bound is
     * not gives true.
     */
    @Override
    public boolean isNullabilityChanged(UnwrappedTypeNode type) {
        type.getClass();
        return ComposeNodeUpdater.isMarkedNullable(getExpandedOf(type)) != ComposeNodeUpdater.isMarkedNullable(getLowerBoundOf(type));
    }

    /**
     * Kind 1 reads a color as three or four numbers, optionally wrapped in an array, and returns a
     * packed ARGB int. Every other kind reads one float and multiplies it by scale.
     */
    @Override
    public Object readColorOrFloat(JsonTokenReader reader, float scale) {
        switch (kind) {
            case 1: {
                int token = reader.peek();
                // Only a peek result of 1 makes the reader open and later close an array, so a
                // bare sequence of numbers is also accepted.
                boolean isArray = token == 1;
                if (isArray) {
                    reader.beginArray();
                }
                double red = reader.nextDouble();
                double green = reader.nextDouble();
                double blue = reader.nextDouble();
                // A fourth component is read only when peek returns 7; otherwise alpha defaults to
                // 1.0.
                double alpha = reader.peek() == 7 ? reader.nextDouble() : 1.0d;
                if (isArray) {
                    reader.endArray();
                }
                // Components given in the 0..1 range are scaled to 0..255
                if (red <= 1.0d && green <= 1.0d && blue <= 1.0d) {
                    red *= 255.0d;
                    green *= 255.0d;
                    blue *= 255.0d;
                    if (alpha <= 1.0d) {
                        alpha *= 255.0d;
                    }
                }
                // Components are truncated, not rounded. For example, input 1.0, 0.5, 0, 1 scales
                // to 255, 127.5, 0 and 255, and packs as alpha 255, red 255, green 127, blue 0.
                // Alpha is scaled only when all three color components are at most 1 and alpha
                // itself is at most 1.
                return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
            }
            default:
                // scale multiplies the parsed float, so a value of 2.0 with scale 1.5 gives 3.0.
                return JsonValues.readFloat(reader) * scale;
        }
    }

    /**
     * Serializes a PageLoader's map back into a PreferenceMapMessage, the inverse of
     * readPreferences. Each value becomes a value message chosen by its runtime class. The
     * finished message is written to the sink through a buffered CodedSink.
     */
    @Override
    public void writePreferences(Object obj, ByteSink sink) {
        Map preferences = ((PageLoader) obj).asMap();
        MessageBuilder mapBuilder = PreferenceMapMessage.newBuilder();
        // The whole map is built before anything is written. A value of an unsupported type fails
        // through Logger4.failArgument and returns, so the sink receives nothing for that call.
        for (Map.Entry entry : (Set<Map.Entry>) preferences.entrySet()) {
            PageKey key = (PageKey) entry.getKey();
            Object value = entry.getValue();
            String name = key.name;
            PreferenceValueMessage valueMessage;
            if (value instanceof Boolean) {
                MessageBuilder u = PreferenceValueMessage.newBuilder();
                boolean zBooleanValue = ((Boolean) value).booleanValue();
                // The protobuf-lite builder pattern calls copyOnWrite before each mutation of
                // builder.instance, so previously built messages never see the change.
                u.copyOnWrite();
                PreferenceValueMessage.setBoolean((PreferenceValueMessage) u.instance, zBooleanValue);
                valueMessage = (PreferenceValueMessage) u.build();
            } else if (value instanceof Float) {
                MessageBuilder u2 = PreferenceValueMessage.newBuilder();
                float fFloatValue = ((Number) value).floatValue();
                u2.copyOnWrite();
                PreferenceValueMessage.setFloat((PreferenceValueMessage) u2.instance, fFloatValue);
                valueMessage = (PreferenceValueMessage) u2.build();
            } else if (value instanceof Double) {
                MessageBuilder u3 = PreferenceValueMessage.newBuilder();
                double dDoubleValue = ((Number) value).doubleValue();
                u3.copyOnWrite();
                PreferenceValueMessage.setDouble((PreferenceValueMessage) u3.instance, dDoubleValue);
                valueMessage = (PreferenceValueMessage) u3.build();
            } else if (value instanceof Integer) {
                MessageBuilder u4 = PreferenceValueMessage.newBuilder();
                int iIntValue = ((Number) value).intValue();
                u4.copyOnWrite();
                PreferenceValueMessage.setInteger((PreferenceValueMessage) u4.instance, iIntValue);
                valueMessage = (PreferenceValueMessage) u4.build();
            } else if (value instanceof Long) {
                MessageBuilder u5 = PreferenceValueMessage.newBuilder();
                long jLongValue = ((Number) value).longValue();
                u5.copyOnWrite();
                PreferenceValueMessage.setLong((PreferenceValueMessage) u5.instance, jLongValue);
                valueMessage = (PreferenceValueMessage) u5.build();
            } else if (value instanceof String) {
                MessageBuilder u6 = PreferenceValueMessage.newBuilder();
                String str2 = (String) value;
                u6.copyOnWrite();
                PreferenceValueMessage.setString((PreferenceValueMessage) u6.instance, str2);
                valueMessage = (PreferenceValueMessage) u6.build();
            } else if (value instanceof Set) {
                // Set values are stored as a nested string-set message; the elements are handed to
                // addStrings as an Iterable, so they are expected to be Strings.
                MessageBuilder u7 = PreferenceValueMessage.newBuilder();
                MessageBuilder setBuilder = StringSetMessage.newBuilder();
                Iterable iterable = (Iterable) (Set) value;
                setBuilder.copyOnWrite();
                StringSetMessage.addStrings((StringSetMessage) setBuilder.instance, iterable);
                u7.copyOnWrite();
                PreferenceValueMessage.setStringSet((PreferenceValueMessage) u7.instance, (StringSetMessage) setBuilder.build());
                valueMessage = (PreferenceValueMessage) u7.build();
            } else {
                if (!(value instanceof byte[])) {
                    Logger4.failArgument("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    return;
                }
                MessageBuilder u8 = PreferenceValueMessage.newBuilder();
                byte[] bArr = (byte[]) value;
                ByteSequence bytes = ByteSequence.copyFrom(bArr, 0, bArr.length);
                u8.copyOnWrite();
                PreferenceValueMessage.setBytes((PreferenceValueMessage) u8.instance, bytes);
                valueMessage = (PreferenceValueMessage) u8.build();
            }
            // Each entry's name becomes the map key, and a later put with the same name replaces
            // the earlier value.
            mapBuilder.getClass();
            name.getClass();
            mapBuilder.copyOnWrite();
            PreferenceMapMessage.mutablePreferencesMap((PreferenceMapMessage) mapBuilder.instance).put(name, valueMessage);
        }
        // a(null) returns the serialized size, which sizes the output buffer, and b writes the
        // message into the coded sink.
        androidx.datastore.preferences.protobuf.e message = (PreferenceMapMessage) mapBuilder.build();
        int size = message.a(null);
        Logger logger = CodedSink.logger;
        // The buffer is the message size capped at 4096 bytes. A 100-byte message gets a 100-byte
        // buffer, while a 10,000-byte one gets 4096 and is written in several chunks.
        int i = size > 4096 ? 4096 : size;
        CodedSink codedSink = new CodedSink(sink, i);
        message.b(codedSink);
        // Bytes left in the buffer after writing are flushed to the sink; an empty buffer is not
        // flushed.
        if (codedSink.position > 0) {
            codedSink.flush();
        }
    }

    /**
     * Intentionally empty: the constraint is accepted and nothing is recorded.
     */
    @Override
    public void ignoreConstraint(SimpleTypeNode type, TypeConstructorNode constructor) {
    }

    /**
     * Takes the lower bound of a flexible type, the counterpart of toSimpleType, which takes the
     * upper bound.
     */
    @Override
    public ConcreteSimpleType getExpandedAbbreviation(FlexibleTypeNode flexibleType) {
        return ComposeNodeUpdater.lowerBoundOf(flexibleType);
    }

    @Override
    public UnwrappedTypeNode getCommonSupertype(SimpleTypeNode type, SimpleTypeNode type2) {
        return ComposeNodeUpdater.commonSupertype(this, type, type2);
    }

    /**
     * Returns the upper bound of a flexible type when there is one. Otherwise it returns the
     * simple form, which must exist, since getClass throws on null. getClassifier and
     * isNullabilityChanged depend on this fallback.
     */
    @Override
    public ConcreteSimpleType getExpandedOf(TypeNode type) {
        type.getClass();
        FlexibleTypeNode flexibleType = ComposeNodeUpdater.asFlexibleType(type);
        if (flexibleType != null) {
            ConcreteSimpleType upperBound = ComposeNodeUpdater.upperBoundOf(flexibleType);
            if (upperBound != null) {
                return upperBound;
            }
        }
        ConcreteSimpleType simpleType = ComposeNodeUpdater.asSimpleType(type);
        simpleType.getClass();
        return simpleType;
    }

    @Override
    public TypeNode substituteType(TypeNode type) {
        return ComposeNodeUpdater.substitute(this, type);
    }

    @Override
    public UnwrappedTypeNode getReturnType(TypeDescriptorNode descriptor) {
        return ComposeNodeUpdater.returnTypeOf(descriptor);
    }

    @Override
    public NotNullTypeNode getTypeAlias(SimpleTypeNode type) {
        return ComposeNodeUpdater.asNotNullType(type);
    }

    @Override
    public Collection getParents(TypeConstructorNode constructor) {
        return ComposeNodeUpdater.supertypesOf(constructor);
    }

    @Override
    public boolean isUnresolved(TypeConstructorNode constructor) {
        return ComposeNodeUpdater.isUnresolvedConstructor(constructor);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown as-is. Callers write throw sneakyThrow(th) so the compiler sees that path end.
        throw (T) thrown;
    }
}
