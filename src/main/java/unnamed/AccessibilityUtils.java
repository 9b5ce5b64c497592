/*
 * Static helpers that wrap Android system services and platform APIs for the rest of the app:
 * clipboard writes, finding the hosting Activity, listing this app's processes, reading the
 * battery level, accessibility checks, opening a store page, back-callback registration and text
 * layout and editor settings. Most methods are independent one-call wrappers. The one chain is
 * getCurrentProcessInfo, which builds on getRunningProcesses and falls back to platform
 * process-name APIs when its own pid is not in that list. Several wrappers call overloads that
 * exist only from API 33, and these wrappers perform no SDK-level check themselves.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AccessibilityUtils {
    /**
     * Replaces the system's primary clip with a plain-text clip carrying the given label.
     */
    public static final void copyTextToClipboard(Context context, String label, String text) {
        // Null or empty text returns early, so the current clipboard contents stay untouched.
        if (text == null || text.length() == 0) {
            return;
        }
        Object systemService = context.getSystemService("clipboard");
        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText(label, text));
    }

    /**
     * Walks the ContextWrapper chain until it finds an Activity. It returns null as soon as it
     * reaches a context that is neither an Activity nor a wrapper, and a null context also gives
     * null.
     */
    public static final Activity getActivity(Context context) {
        while (!(context instanceof Activity)) {
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            // Each step unwraps one layer, so a ContextThemeWrapper around an Activity resolves
            // after one iteration.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /**
     * Lists the running processes that share this app's uid as ProcessEntry values holding pid,
     * importance, whether the process is the app's main process, and its name.
     */
    public static ArrayList getRunningProcesses(Context context) {
        ActivityManager activityManager;
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses;
        // Both uid and the main process name come from the app's ApplicationInfo, so they are the
        // same for every process of this app.
        int uid = context.getApplicationInfo().uid;
        String mainProcessName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        // A missing ActivityManager or a null process list both become an empty list, so the
        // method returns an empty ArrayList rather than failing.
        if (activityManager == null || (runningAppProcesses = activityManager.getRunningAppProcesses()) == null) {
            runningAppProcesses = EmptyCollections.LIST;
        }
        ArrayList allProcesses = CollectionConversions.toArrayList(runningAppProcesses);
        ArrayList sameUidProcesses = new ArrayList();
        // Only processes with the same uid are kept; processes of other apps are dropped before
        // any entry is built.
        for (Object process : allProcesses) {
            if (((ActivityManager.RunningAppProcessInfo) process).uid == uid) {
                sameUidProcesses.add(process);
            }
        }
        ArrayList entries = new ArrayList(IterableSizes.sizeOrDefault(sameUidProcesses, 10));
        Iterator it = sameUidProcesses.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            String processName = runningAppProcessInfo.processName;
            // The third argument is true only for the process whose name equals the application's
            // declared process name. For example, a ":remote" sub-process gets false.
            entries.add(new ProcessEntry(runningAppProcessInfo.pid, runningAppProcessInfo.importance, Checks.areEqual(runningAppProcessInfo.processName, mainProcessName), processName));
        }
        return entries;
    }

    /**
     * Returns the battery charge as a percentage, or -1 when the battery intent or either of its
     * extras is unavailable.
     */
    public static final float getBatteryLevelPercent(Context context) {
        // The receiver argument is null, so the only thing used is the returned battery-status
        // intent, if any.
        Intent batteryStatus = ReceiverCompat.registerReceiver(context, null, new IntentFilter("android.intent.action.BATTERY_CHANGED"), 2);
        float result = -1.0f;
        if (batteryStatus != null) {
            int level = batteryStatus.getIntExtra("level", -1);
            int scale = batteryStatus.getIntExtra("scale", -1);
            if (level != -1 && scale != -1) {
                // Example: level 45 with scale 50 gives 45 / 50 * 100 = 90.0. The float cast
                // prevents integer division from truncating the ratio to 0.
                result = ((float) level / scale) * 100.0f;
            }
        }
        return result;
    }

    /**
     * Returns this process's entry from getRunningProcesses, matched by pid. When no entry
     * matches, it builds a fallback entry.
     */
    public static ProcessEntry getCurrentProcessInfo(Context context) {
        Object next;
        int myPid = android.os.Process.myPid();
        Iterator it = getRunningProcesses(context).iterator();
        // This is a linear search that leaves next as null when the iterator runs out without a
        // pid match.
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((ProcessEntry) next).pid == myPid) {
                break;
            }
        }
        ProcessEntry current = (ProcessEntry) next;
        if (current != null) {
            return current;
        }
        String processName;
        // The fallback name comes from Process.myProcessName above SDK 33, and from
        // Application.getProcessName otherwise.
        if (Build.VERSION.SDK_INT > 33) {
            processName = android.os.Process.myProcessName();
        } else {
            processName = Application.getProcessName();
            if (processName == null) {
                // If the direct call gave null, the static cache on TextCard is filled from the
                // same call and read back. An empty string is the final fallback, so the name is
                // never null.
                if (TextCard.cachedProcessName == null) {
                    TextCard.cachedProcessName = Application.getProcessName();
                }
                processName = TextCard.cachedProcessName;
                if (processName == null) {
                    processName = "";
                }
            }
        }
        // The fallback entry always has importance 0 and is never flagged as the main process,
        // even when it is.
        return new ProcessEntry(myPid, 0, false, processName);
    }

    /**
     * Uses the PackageInfoFlags overload, which exists only from API 33. The caller must check the
     * SDK level and handle NameNotFoundException.
     */
    public static PackageInfo getInstalledPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    /**
     * The type is fixed to ActivityResultData. The result is null when the key is missing or holds
     * another type.
     */
    public static Object getParcelableFromBundle(String key, Bundle bundle) {
        return bundle.getParcelable(key, ActivityResultData.class);
    }

    /**
     * This typed overload, which takes the element class, is available only from API 33.
     */
    public static ArrayList getParcelableArrayListFromBundle(Bundle bundle, String key, Class cls) {
        return bundle.getParcelableArrayList(key, cls);
    }

    public static String getNodeUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    /**
     * Returns true only when accessibility is enabled and touch exploration is on. Any
     * touch-exploring service satisfies this, not one particular service.
     */
    public static final boolean isTalkBackEnabled(Context context) {
        Object systemService = context.getSystemService("accessibility");
        AccessibilityManager accessibilityManager = (AccessibilityManager) systemService;
        // Both flags are required, because a service can enable accessibility without turning on
        // touch exploration.
        return accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled();
    }

    /**
     * Checks whether a fixed package name is installed by asking PackageManager for its
     * ApplicationInfo. The lookup succeeding means the package is installed.
     */
    public static final boolean isMobilePayInstalled(Context context) {
        try {
            // The flags-object overload is used from API 33, and the int-flags overload on older
            // releases.
            if (Build.VERSION.SDK_INT >= 33) {
                context.getPackageManager().getApplicationInfo("dk.danskebank.mobilepay", PackageManager.ApplicationInfoFlags.of(0L));
            } else {
                context.getPackageManager().getApplicationInfo("dk.danskebank.mobilepay", 0);
            }
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    /**
     * Passes true for fallback line spacing and null metrics, so a new Metrics object is returned
     * for boring text and null otherwise.
     */
    public static final BoringLayout.Metrics getBoringMetrics(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static final boolean isBoringFallbackLineSpacingEnabled(BoringLayout boringLayout) {
        return boringLayout.isFallbackLineSpacingEnabled();
    }

    public static final boolean isStaticFallbackLineSpacingEnabled(StaticLayout staticLayout) {
        return staticLayout.isFallbackLineSpacingEnabled();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    /**
     * Opens the store details page for appPackage. It uses the market: scheme when some activity
     * can handle it, and the web details page otherwise.
     */
    public static final void openPlayStorePage(Context context, String appPackage) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // A separate probe intent is resolved first, so the intent that is launched carries only
        // the chosen URI.
        Intent marketIntent = new Intent("android.intent.action.VIEW");
        marketIntent.setData(Uri.parse("market://details?id=".concat(appPackage)));
        if (marketIntent.resolveActivity(context.getPackageManager()) != null) {
            intent.setData(Uri.parse("market://details?id=".concat(appPackage)));
        } else {
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=".concat(appPackage)));
        }
        // The intent is started with whatever context is passed, and no extra flags are added.
        context.startActivity(intent);
    }

    /**
     * Registers handler on the owner's OnBackInvokedDispatcher with a fixed priority. A null
     * handler or a missing dispatcher makes the call a no-op.
     */
    public static final void registerBackCallback(BackDispatcherOwner owner, BackInvokedHandler handler) {
        if (handler != null) {
            OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.registerOnBackInvokedCallback(1000000, handler);
            }
        }
    }

    /**
     * Unregisters handler from the owner's dispatcher. The caller must pass the same instance that
     * was registered for the removal to match.
     */
    public static final void unregisterBackCallback(BackDispatcherOwner owner, BackInvokedHandler handler) {
        if (handler != null) {
            OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(handler);
            }
        }
    }

    /**
     * Converts bounds to a RectF twice and sets both the editor bounds and the handwriting bounds
     * to that same rectangle on the CursorAnchorInfo builder.
     */
    public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, BoundsRect bounds) {
        EditorBoundsInfo editorBoundsInfo = new EditorBoundsInfo.Builder().setEditorBounds(RectConversions.toRectF(bounds)).setHandwritingBounds(RectConversions.toRectF(bounds)).build();
        builder.setEditorBoundsInfo(editorBoundsInfo);
    }

    /**
     * Builds and applies exactly the same EditorBoundsInfo as applyEditorBounds.
     */
    public static final void applyEditorBoundsDuplicate(CursorAnchorInfo.Builder builder, BoundsRect bounds) {
        EditorBoundsInfo editorBoundsInfo = new EditorBoundsInfo.Builder().setEditorBounds(RectConversions.toRectF(bounds)).setHandwritingBounds(RectConversions.toRectF(bounds)).build();
        builder.setEditorBoundsInfo(editorBoundsInfo);
    }

    /**
     * Passes both style values straight into a LineBreakConfig without validating them, then
     * attaches that config to the StaticLayout builder.
     */
    public static final void applyLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        LineBreakConfig lineBreakConfig = new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build();
        builder.setLineBreakConfig(lineBreakConfig);
    }

    /**
     * Asks the input method manager to start a stylus handwriting session for the given view.
     */
    public static void startHandwritingSession(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.startStylusHandwriting(view);
    }
}
