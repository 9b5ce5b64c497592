/*
 * Gathers unrelated static helpers in one abstract class: Compose-style UI functions that emit
 * rows, columns, boxes, cards and whole screens through a Composer; precondition checks that throw
 * with a message; construction and substitution of reflected Kotlin types; a depth-first graph
 * walk; lookup tables keyed by MeansOfTransportationGroup; and reading and writing a serialized
 * events file in app-private storage. Every UI function follows one protocol: open a restart
 * group, merge the caller's change bits with the composer's own change checks, then either emit
 * nodes or skip to the group end, and finally give the composer a lambda that can rerun it with
 * the same arguments. The static methods share no mutable state; the only static fields are three
 * constants built at class load. The abstract methods at the end are left to subclasses, and no
 * static method here calls them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import dk.valviza.nda.core.auth.AuthManager;
import dk.valviza.nda.repo.model.journey.ProductCategory;
import dk.valviza.nda.repo.model.search.MeansOfTransportationGroup;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract only because of the hooks at the bottom; every helper above them is static, needs no
 * instance and is called directly on the class.
 */
public abstract class ComposeUtils {

    /**
     * Built once at class load and shared by every user, so the same instance is seen on each
     * recomposition; the two constants differ only in the selector handed to
     * ComposableSwitchLambda (4 and 5) and in their integer key.
     */
    public static final ComposableLambda2 PRIMARY_SPEC = new ComposableLambda2(new ComposableSwitchLambda(4), -1705196845, false);
    public static final ComposableLambda2 SECONDARY_SPEC = new ComposableLambda2(new ComposableSwitchLambda(5), 1691639356, false);
    /**
     * A shared zero-length array; an empty array has no elements to change, so one instance can
     * serve every place that needs an empty trace without allocating.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /**
     * Draws a full-width row with str at the start and a bold "YES" or "NO" at the end, pushed
     * apart by spaceBetween and centered vertically. Only z is checked for change here; the bits
     * for str come solely from the caller's i, so the caller must encode str's change state
     * itself.
     */
    public static final void showLabeledFlag(int i, Composer composer, String str, boolean z) {
        composer.startRestartGroup(-1164193537);
        // Each parameter owns a three-bit slot, and z's slot is bits 4 to 6, where 32 means
        // changed and 16 unchanged. Example: i = 6 with z unchanged gives 6 | 16 = 22, and 22 &
        // 0x13 = 18, so the second argument to shouldExecute is false while bit 0 stays clear.
        int flags = i | (composer.changed(z) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Modifier2 modifier = LayoutModifiers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth, 0.0F, 4.0F, 1);
            VerticalAlignment alignment = Alignments.centerVertically;
            RowPolicy policy = RowPolicies.create(Arrangements.spaceBetween, alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeRememberer.materialize(composer, modifier);
            UiNodeHolder.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            // Opens a layout node at this position: while composer.inserting a node is built from
            // factory, otherwise the node already there is reused. The setters that follow store
            // measure policy, composition locals, key hash and modifier on it, and the node stays
            // open until the matching composer.end(true); every such start needs exactly one end,
            // or the composer's group stack falls out of step.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableFunctions.setNodeValue(NodeSetters.setMeasurePolicy, composer, policy);
            ComposableFunctions.setNodeValue(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposableFunctions.setNodeValue(NodeSetters.setKeyHash, composer, keyHashValue);
            ComposableFunctions.initNode(composer, NodeSetters.reuseCheck);
            ComposableFunctions.setNodeValue(NodeSetters.setModifier, composer, materialized);
            TextComposables.text(str, null, ResourceColors.colorResource(2131100767, composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            // z picks both the word and one of two fixed ARGB constants; showPermissionStatus
            // reuses the same pair for GRANTED and DENIED, and showErrorText reuses the second
            // one.
            TextComposables.text(z ? "YES" : "NO", null, CommonComposables.color(z ? 4283215696L : 4294198070L), 0L, FontWeightValue.bold, null, 0L, null, 0L, 0, false,
                    0, 0, null, composer, 1572864, 0, 262074);
            // Closes the row node opened above; nothing emitted after this belongs to the row.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the block set
        // here is what reruns this function later, so it captures the original arguments,
        // including the caller's i rather than the computed flags.
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new FlagRowLambda(i, 1, z, str);
        }
    }

    /**
     * Builds a row with a label that takes all remaining width (weight 1.0) followed by a toggle;
     * both of the toggle's callbacks wrap onChange, told apart by the selectors 11 and 12 given to
     * ValueCallbackLambda. z and onChange are checked for change; str is not.
     */
    public static final void showToggleRow(String str, boolean z, Callback1 onChange, Composer composer, int i) {
        composer.startRestartGroup(859891022);
        int flags = i | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(onChange) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Modifier2 modifier = LayoutModifiers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth, 0.0F, 4.0F, 1);
            VerticalAlignment alignment = Alignments.centerVertically;
            RowPolicy policy = RowPolicies.create(Arrangements.spaceBetween, alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeRememberer.materialize(composer, modifier);
            UiNodeHolder.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableFunctions.setNodeValue(NodeSetters.setMeasurePolicy, composer, policy);
            ComposableFunctions.setNodeValue(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposableFunctions.setNodeValue(NodeSetters.setKeyHash, composer, keyHashValue);
            ComposableFunctions.initNode(composer, NodeSetters.reuseCheck);
            ComposableFunctions.setNodeValue(NodeSetters.setModifier, composer, materialized);
            long color = ResourceColors.colorResource(2131100767, composer);
            TextComposables.text(str, new WeightModifier(1.0F, true), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262136);
            // Slot 2 (bits 7 to 9) belongs to onChange and equals 256 only when
            // changedInstance(onChange) was true. Example: a new lambda instance on each
            // recomposition gives 256 and both wrappers are rebuilt, while the same instance gives
            // 128 and the stored wrappers are reused.
            int callbackFlags = flags & 0x380;
            int changedOn = callbackFlags == 256 ? 1 : 0;
            // rememberedValue reads the next stored slot in call order, so the two remember steps
            // must keep this order; swapping them would hand each callback the wrapper stored for
            // the other.
            Object cached = composer.rememberedValue();
            EmptyValue empty = ComposerCache.EMPTY;
            if (changedOn != 0 || cached == empty) {
                cached = new ValueCallbackLambda(onChange, 11);
                composer.updateRememberedValue(cached);
            }
            Callback0 onCheck = (Callback0) cached;
            int changedOff = callbackFlags == 256 ? 1 : 0;
            Object cached1 = composer.rememberedValue();
            if (changedOff != 0 || cached1 == empty) {
                cached1 = new ValueCallbackLambda(onChange, 12);
                composer.updateRememberedValue(cached1);
            }
            // flags & 0x70 forwards z's change bits unchanged because z is also the toggle's
            // second parameter and sits in the same slot there.
            CommonComposables.toggle(null, z, false, onCheck, (Callback0) cached1, composer, flags & 0x70, 5);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new ToggleLambda(str, z, onChange, i, 5);
        }
    }

    /**
     * Shows a tri-state setting: a caption with the current value, then a row of three chips
     * labelled "true", "false" and "null". The chip equal to bool is highlighted, with null
     * matching the "null" chip, and each chip's click goes through its own wrapper around onSelect
     * (selectors 8, 9 and 10).
     */
    public static final void showSmartCheckoutStatus(Boolean bool, Callback1 onSelect, Composer composer, int i) {
        composer.startRestartGroup(-1399854400);
        int flags = i | (composer.changed(bool) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier2 modifier = LayoutModifiers.paddingSymmetricDefault(base, 0.0F, 4.0F, 1);
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeRememberer.materialize(composer, modifier);
            UiNodeHolder.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposableFunctions.setNodeValue(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposableFunctions.setNodeValue(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposableFunctions.setNodeValue(setKeyHash, composer, keyHashValue);
            NodeCheck reuseCheck = NodeSetters.reuseCheck;
            ComposableFunctions.initNode(composer, reuseCheck);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposableFunctions.setNodeValue(setModifier, composer, materialized);
            String value;
            // A null bool maps to the text "null"; otherwise String.valueOf yields "true" or
            // "false". Example: bool = FALSE gives the caption "Smart Checkout Enabled: false".
            if (bool == null || (value = String.valueOf(bool.booleanValue())) == null) {
                value = "null";
            }
            String label = "Smart Checkout Enabled: ".concat(value);
            long color = ResourceColors.colorResource(2131100767, composer);
            TextComposables.text(label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            // A spacer 4.0 high separates the caption from the chip row inside the column.
            ScreenComposables.spacer(composer, SizeModifiers.height(base, 4.0F));
            // Chips are spaced 8.0 apart; the row is a second node opened inside the still-open
            // column.
            RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(8.0F, true, new SharedLambda(5)), Alignments.top, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocalMap = composer.currentCompositionLocalMap();
            Modifier2 rowModifier = ComposeRememberer.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableFunctions.setNodeValue(setMeasurePolicy, composer, rowPolicy);
            ComposableFunctions.setNodeValue(setLocalMap, composer, rowLocalMap);
            // Does in one call the key-hash and reuse-check steps that are written out for the
            // column above.
            SharedHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, reuseCheck);
            ComposableFunctions.setNodeValue(setModifier, composer, rowModifier);
            // Equality.areEqual accepts a null bool, so isTrue is false for both FALSE and null
            // without a separate null check.
            boolean isTrue = Equality.areEqual(bool, Boolean.TRUE);
            int callbackFlags = flags & 0x380;
            // All three chip wrappers share one onSelect change test, so a new onSelect instance
            // rebuilds all three together; they still use three separate remembered slots that
            // must keep this order.
            int changedTrue = callbackFlags == 256 ? 1 : 0;
            Object cached = composer.rememberedValue();
            EmptyValue empty = ComposerCache.EMPTY;
            if (changedTrue != 0 || cached == empty) {
                cached = new ValueCallbackLambda(onSelect, 8);
                composer.updateRememberedValue(cached);
            }
            // The 6 passed as caller flags sets bits 1 and 2, which fall in the label's slot of
            // showLabelledSwitch, whose own checks cover only z and onClick.
            showLabelledSwitch(6, (Callback0) cached, composer, "true", isTrue);
            boolean isFalse = Equality.areEqual(bool, Boolean.FALSE);
            int changedFalse = callbackFlags == 256 ? 1 : 0;
            Object cached1 = composer.rememberedValue();
            if (changedFalse != 0 || cached1 == empty) {
                cached1 = new ValueCallbackLambda(onSelect, 9);
                composer.updateRememberedValue(cached1);
            }
            showLabelledSwitch(6, (Callback0) cached1, composer, "false", isFalse);
            boolean isNull = bool == null;
            int changedNull = callbackFlags == 256 ? 1 : 0;
            Object cached2 = composer.rememberedValue();
            if (changedNull != 0 || cached2 == empty) {
                cached2 = new ValueCallbackLambda(onSelect, 10);
                composer.updateRememberedValue(cached2);
            }
            showLabelledSwitch(6, (Callback0) cached2, composer, "null", isNull);
            // The first end closes the chip row and the second the column, inner before outer.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new SelectorLambda(bool, onSelect, i, 22);
        }
    }

    /**
     * Wraps content in a card whose body is a remembered composable lambda with a fixed key, built
     * from i and num. i is checked in slot 0 (4 changed, 2 unchanged) and num in slot 1 (32 or
     * 16); i2 carries the caller's bits.
     */
    public static final void showIndexedContent(int i, Integer num, Composer composer, int i2) {
        composer.startRestartGroup(-641252176);
        int flags = (composer.changed(i) ? 4 : 2) | i2 | (composer.changed(num) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Containers.card(null, null, false, false, 0, 0, 0, null, ComposableLambdas.rememberLambda(-371429296, new IndexedContentLambda(i, num), composer), composer, 100663296,
                    255);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            // The restart lambda uses the three-argument constructor with i2, while the card body
            // above uses the two-argument one without flags.
            u.block = new IndexedContentLambda(i, num, i2);
        }
    }

    /**
     * Renders a tappable entry tagged "VIEW_RECEIPT": a padded row with weighted text on the left
     * and a tinted icon on the right, then a divider under the row, all inside one clickable
     * column, so a tap anywhere on it calls onClick.
     */
    public static final void showViewReceiptButton(Callback0 onClick, Composer composer, int i) {
        // getClass on a null onClick throws NullPointerException at once, before any group is
        // opened.
        onClick.getClass();
        composer.startRestartGroup(931909967);
        int flags = (composer.changedInstance(onClick) ? 4 : 2) | i;
        // With a single checked parameter the test reduces to bits 0 and 1. Example: an unchanged
        // onClick with i = 0 gives flags 2, and 2 & 3 = 2, so the second argument to shouldExecute
        // is false.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier2 modifier = UiHelpers.testTag(ClickModifiers.clickable(base, false, null, 0L, onClick, 15), "VIEW_RECEIPT");
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeRememberer.materialize(composer, modifier);
            UiNodeHolder.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposableFunctions.setNodeValue(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposableFunctions.setNodeValue(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposableFunctions.setNodeValue(setKeyHash, composer, keyHashValue);
            NodeCheck reuseCheck = NodeSetters.reuseCheck;
            ComposableFunctions.initNode(composer, reuseCheck);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposableFunctions.setNodeValue(setModifier, composer, materialized);
            VerticalAlignment alignment = Alignments.centerVertically;
            float vertical = SharedFactories.dimensionResource(2131166280, composer);
            Modifier2 rowModifier = LayoutModifiers.paddingSymmetric(base, SharedFactories.dimensionResource(2131166285, composer), vertical);
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.start, alignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues rowLocalMap = composer.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ComposeRememberer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableFunctions.setNodeValue(setMeasurePolicy, composer, rowPolicy);
            ComposableFunctions.setNodeValue(setLocalMap, composer, rowLocalMap);
            SharedHelpers.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, reuseCheck);
            ComposableFunctions.setNodeValue(setModifier, composer, rowMaterialized);
            String localized = ResourceStrings.stringResource(2131951875, composer);
            UiHelpers.bodyText(new WeightModifier(1.0F, true), localized, 0L, 0, 0, 0, null, composer, 0, 124);
            PainterRef painter = Painters.painterResource(2131230932, 0, composer);
            long tint = ResourceColors.colorResource(2131100715, composer);
            TintFilter filter = new TintFilter(5, tint);
            LayoutModifiers.image(painter, null, SizeModifiers.size(base, SharedFactories.dimensionResource(2131165360, composer)), null, null, 0.0F, filter, composer, 56, 56);
            // Closes the row; the divider that follows is the row's sibling inside the column, so
            // it runs below the text and icon.
            composer.end(true);
            AppComposables.divider(null, 2131100696, composer, 0, 1);
            // Closes the clickable column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new ReceiptButtonLambda(i, 0, onClick);
        }
    }

    /**
     * Unwraps type and returns it if the result is a SimpleKType; any other kind, such as a
     * FlexibleKType, is reported through ErrorLogger.failWithType with this message, and null is
     * returned if that call comes back.
     */
    public static final SimpleKType asSimpleType(KTypeBase type) {
        type.getClass();
        UnwrappedKType unwrapped = type.unwrap();
        SimpleKType simple;
        if (unwrapped instanceof SimpleKType) {
            simple = (SimpleKType) unwrapped;
        } else {
            simple = null;
        }
        if (simple != null) {
            return simple;
        }
        ErrorLogger.failWithType(type, "This is should be simple type: ");
        return null;
    }

    /**
     * Connects a ViewModel's saved-state controller, looked up under a fixed tag, to a lifecycle
     * and a recreation registry. Nothing happens when no controller is tagged or it is already
     * attached, so a second call does nothing.
     */
    public static final void attachSavedStateHandle(ViewModelBase viewModel, RecreationRegistry registry, LifecycleRef lifecycle) {
        registry.getClass();
        lifecycle.getClass();
        SavedStateController controller = (SavedStateController) viewModel.getTagged("androidx.lifecycle.savedstate.vm.tag");
        if (controller != null && !controller.attached) {
            controller.attachToLifecycle(lifecycle, registry);
            // The cast requires the lifecycle to be a LifecycleRegistryRef; any other
            // implementation throws ClassCastException here, after attachToLifecycle has already
            // run.
            LifecycleState state = ((LifecycleRegistryRef) lifecycle).state;
            // In a state after INITIALIZED but before STARTED, the work is deferred to an observer
            // and the method returns; in INITIALIZED or at STARTED and later, runOnNextRecreation
            // is called right away.
            if (state != LifecycleState.INITIALIZED && state.compareTo(LifecycleState.STARTED) < 0) {
                lifecycle.addObserver(new RestoreOnStartObserver(lifecycle, registry));
                return;
            }
            registry.runOnNextRecreation();
        }
    }

    /**
     * A false z throws through SharedLambda.illegalArgument with str as the message; note the
     * message comes first here, while requireTrueFormatted takes the flag first.
     */
    public static void requireTrueMessage(String str, boolean z) {
        if (z) {
            return;
        }
        SharedLambda.illegalArgument(str);
    }

    /**
     * Same check without a message; a false z goes to AssertionHelper.fail.
     */
    public static void requireTrue(boolean z) {
        if (z) {
            return;
        }
        AssertionHelper.fail();
    }

    /**
     * The message is formatted only on failure, so callers pay for String.format only when the
     * check fails; a pattern that does not fit objArr throws IllegalFormatException instead of
     * IllegalArgumentException.
     */
    public static void requireTrueFormatted(boolean z, String str, Object... objArr) {
        if (!z) {
            throw new IllegalArgumentException(String.format(str, objArr));
        }
    }

    /**
     * Requires the calling thread's Looper to be the handler's. A thread with no Looper gets null
     * from myLooper, which never equals handler.getLooper(), so such a thread always fails this
     * check.
     */
    public static void checkLooperMatches(Handler handler) {
        Looper myLooper = Looper.myLooper();
        if (myLooper != handler.getLooper()) {
            String name;
            if (myLooper != null) {
                name = myLooper.getThread().getName();
            } else {
                name = "null current looper";
            }
            String name2 = handler.getLooper().getThread().getName();
            // The buffer is sized exactly: 18 characters for "Must be called on " plus 17 for "
            // thread, but got " make the 35, then both thread names and 1 for the "." passed to
            // failWith. Example: a handler on "main" called from "worker" gives 4 + 35 + 6 + 1 =
            // 46 characters, "Must be called on main thread, but got worker.".
            int length = String.valueOf(name2).length();
            int capacity = String.valueOf(name).length() + (length + 35);
            StringBuilder sb = new StringBuilder(capacity + 1);
            SharedHelpers.append4(sb, "Must be called on ", name2, " thread, but got ", name);
            StateErrors.failWith(sb, ".");
        }
    }

    /**
     * TextUtils.isEmpty is true for null and for "", so both throw; a string of only spaces
     * passes.
     */
    public static void requireNonEmpty(String str) {
        if (!TextUtils.isEmpty(str)) {
            return;
        }
        SharedLambda.illegalArgument("Given String is empty or null");
    }

    /**
     * Same rule as requireNonEmpty, but the caller chooses the message.
     */
    public static void requireNonEmptyMessage(String str, String str2) {
        if (!TextUtils.isEmpty(str)) {
            return;
        }
        SharedLambda.illegalArgument(str2);
    }

    /**
     * Fails only when the current thread's Looper is the main Looper; background threads,
     * including those with no Looper at all, pass.
     */
    public static void requireNotMainThread(String str) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            return;
        }
        SharedLambda.illegalState(str);
    }

    /**
     * Fails through ErrorLogger.failNull with the fixed text "null reference".
     */
    public static void requireNonNull(Object obj) {
        if (obj != null) {
            return;
        }
        ErrorLogger.failNull("null reference");
    }

    public static void requireNonNullMessage(Object obj, String str) {
        if (obj != null) {
            return;
        }
        ErrorLogger.failNull(str);
    }

    /**
     * Like requireTrueMessage but reports an illegal state rather than an illegal argument; the
     * message is again the first parameter.
     */
    public static void requireState(String str, boolean z) {
        if (z) {
            return;
        }
        SharedLambda.illegalState(str);
    }

    /**
     * Builds a reflected type from a classifier, type arguments and a nullability flag. Only
     * classifiers that expose a non-null class descriptor are accepted; anything else ends in
     * ReflectionInternalError. The argument count must equal the descriptor's type-parameter
     * count; for example a class with two parameters given one argument throws "Class declares 2
     * type parameters, but 1 were provided."
     */
    public static final KTypeImpl2 createKotlinType(KClassifierRef classifier, List arguments, boolean nullable, List annotations) {
        classifier.getClass();
        arguments.getClass();
        annotations.getClass();
        KClassifierWithDescriptor withDescriptor;
        if (classifier instanceof KClassifierWithDescriptor) {
            withDescriptor = (KClassifierWithDescriptor) classifier;
        } else {
            withDescriptor = null;
        }
        if (withDescriptor != null) {
            ClassDescriptorRef descriptor = withDescriptor.getDescriptor();
            if (descriptor != null) {
                TypeCtor typeConstructor = descriptor.getTypeConstructor();
                typeConstructor.getClass();
                List parameters = typeConstructor.getParameters();
                parameters.getClass();
                if (parameters.size() != arguments.size()) {
                    String str = "Class declares " + parameters.size() + " type parameters, but " + arguments.size()
                            + " were provided.";
                    throw new IllegalArgumentException(str);
                }
                TypeAttributesSet attributes;
                if (annotations.isEmpty()) {
                    TypeAttributesSet.Companion.getClass();
                    attributes = TypeAttributesSet.EMPTY;
                } else {
                    TypeAttributesSet.Companion.getClass();
                    attributes = TypeAttributesSet.EMPTY;
                }
                Object defaultType = KTypeImpl2.DEFAULT;
                List parameters1 = typeConstructor.getParameters();
                parameters1.getClass();
                int capacity = CollectionSizes.sizeOrDefault(arguments, 10);
                ArrayList projections = new ArrayList<>(capacity);
                Iterator iterator = arguments.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index only grows from 0, so it turns negative only after int overflow, that
                    // is, past Integer.MAX_VALUE arguments, and throwIndexOverflow stops the loop
                    // there.
                    if (index < 0) {
                        KotlinHelpers.throwIndexOverflow();
                        throw null;
                    }
                    KTypeProjection2 argument = (KTypeProjection2) next;
                    KTypeImpl2 argumentType = (KTypeImpl2) argument.type;
                    KTypeBase type;
                    if (argumentType != null) {
                        type = argumentType.type;
                    } else {
                        type = null;
                    }
                    KVarianceEnum variance = argument.variance;
                    int mapped;
                    // A null variance produces a star projection built from the type parameter at
                    // the same index, which the earlier size check guarantees exists. Otherwise
                    // the variance's ordinal is mapped through VARIANCE_ORDINALS, and only the
                    // mapped values 1, 2 and 3 are handled.
                    if (variance == null) {
                        mapped = -1;
                    } else {
                        mapped = VarianceMappings.VARIANCE_ORDINALS[variance.ordinal()];
                    }
                    TypeProjectionBase projection;
                    // For mapped values 1, 2 and 3 the argument's type must be non-null, since
                    // getClass throws NullPointerException otherwise, and the mapped value becomes
                    // the first constructor argument. Example: arguments [(null variance),
                    // (variance mapped to 2, type T)] against parameters [P0, P1] give
                    // [StarProjectionImpl2(P0), TypeProjectionImpl2(2, T)].
                    if (mapped != -1) {
                        if (mapped != 1) {
                            if (mapped != 2) {
                                if (mapped != 3) {
                                    // Any other mapped value reaches noWhenBranch, and null is
                                    // returned if that call comes back.
                                    Unreachable.noWhenBranch();
                                    return null;
                                }
                                type.getClass();
                                projection = new TypeProjectionImpl2(3, type);
                            } else {
                                type.getClass();
                                projection = new TypeProjectionImpl2(2, type);
                            }
                        } else {
                            type.getClass();
                            projection = new TypeProjectionImpl2(1, type);
                        }
                    } else {
                        Object parameter = parameters1.get(index);
                        parameter.getClass();
                        TypeParamDescriptor typeParameter = (TypeParamDescriptor) parameter;
                        projection = new StarProjectionImpl2(typeParameter);
                    }
                    projections.add(projection);
                    index = nextIndex;
                }
                // The attributes, the descriptor's type constructor, the projections and nullable
                // form the simple type, which is wrapped in a KTypeImpl2 with a null second
                // argument.
                SimpleKType simpleType = SharedFactories.simpleType(attributes, typeConstructor, projections, nullable);
                return new KTypeImpl2(simpleType, null);
            }
        }
        String str = "Cannot create type for an unsupported classifier: " + classifier + " (" + String.valueOf(classifier.getClass())
                + ")";
        throw new ReflectionInternalError(str);
    }

    /**
     * Walks the graph from each root in list using one visited set shared by all roots, so a node
     * reachable from several roots is handled once; the handler's result is returned after the
     * last root. An empty list visits nothing and returns whatever result() gives for an untouched
     * handler.
     */
    public static Object traverseAll(List list, Neighbors neighbors, DfsHandler handler) {
        VisitedSet visited = new VisitedSet(16);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            dfsVisit(iterator.next(), neighbors, visited, handler);
        }
        return handler.result();
    }

    /**
     * Recursive depth-first visit. A node already visited, or one for which beforeChildren returns
     * false, is not expanded and gets no afterChildren call. Example with roots [A] and edges A to
     * B, A to C, B to C: before A, before B, before C, after C, after B, C skipped as visited,
     * after A. Recursion depth grows with the longest path followed, one Java frame per level.
     */
    public static void dfsVisit(Object current, Neighbors neighbors, VisitedSet visited, DfsHandler handler) {
        if (current != null) {
            // HashSet.add returns false for an element already present, so the membership test and
            // the insert are one step, both using the node's equals and hashCode.
            if (!((HashSet) visited.set).add(current) || !handler.beforeChildren(current)) {
                return;
            }
            // Neighbors are visited in the order getNeighbors returns them; a null neighbor lands
            // in the null branch below and throws.
            for (Object neighbor : neighbors.getNeighbors(current)) {
                dfsVisit(neighbor, neighbors, visited, handler);
            }
            handler.afterChildren(current);
            return;
        }
        // A null node is rejected with IllegalArgumentException. Both switches test the constant
        // 22, so they always pick "current" and "doDfs", giving "Argument for @NotNull parameter
        // 'current' of kotlin/reflect/jvm/internal/impl/utils/DFS.doDfs must not be null".
        Object[] args = new Object[3];
        switch (22) {
            case 1:
            case 5:
            case 8:
            case 11:
            case 15:
            case 18:
            case 21:
            case 23:
                args[0] = "neighbors";
                break;
            case 2:
            case 12:
            case 16:
            case 19:
            case 24:
                args[0] = "visited";
                break;
            case 3:
            case 6:
            case 13:
            case 25:
                args[0] = "handler";
                break;
            case 9:
                args[0] = "predicate";
                break;
            case 10:
            case 14:
                args[0] = "node";
                break;
            case 22:
                args[0] = "current";
                break;
            default:
                args[0] = "nodes";
                break;
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/utils/DFS";
        switch (22) {
            case 7:
            case 8:
            case 9:
                args[2] = "ifAny";
                break;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                args[2] = "dfsFromNode";
                break;
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                args[2] = "topologicalOrder";
                break;
            case 22:
            case 23:
            case 24:
            case 25:
                args[2] = "doDfs";
                break;
            default:
                args[2] = "dfs";
                break;
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    /**
     * Returns the first NavControllerRef along a sequence that starts at view and is advanced by
     * ViewLookupLambda(18); each element is mapped by ViewLookupLambda(19) and null results are
     * dropped. Only the first match is taken; with none, an illegal state is raised that names the
     * view.
     */
    public static final NavControllerRef findNavController(View view) {
        view.getClass();
        FilteringSequence sequence = Sequences2.mapNotNull(Sequences2.generate(new ViewLookupLambda(18), view), new ViewLookupLambda(19));
        FilteringIterator iterator = new FilteringIterator(sequence);
        NavControllerRef controller = (NavControllerRef) (!iterator.hasNext() ? null : iterator.next());
        if (controller != null) {
            return controller;
        }
        ErrorHelpers.illegalState("View ", view, " does not have a NavController set");
        return null;
    }

    /**
     * An invitation screen driven by a view model: a header box with a state-dependent title and a
     * close icon, then a centered column with an image, a title, a message naming the sender, text
     * that depends on login and invite state, a link button while the invite is not accepted, and
     * one bottom action. onLink, onClose and onDismiss are checked in slots 1 to 3.
     */
    public static final void showAccountScreen(FamilyInviteViewModel viewModel, Callback0 onLink, Callback0 onClose, Callback0 onDismiss, Composer composer, int i) {
        composer.startRestartGroup(-1325976522);
        // i | 2 marks the view model slot with bit 1 without asking the composer. Example: all
        // three callbacks unchanged and i = 0 give 2 | 16 | 128 | 1024 = 1170, and 1170 & 0x493 =
        // 1170, so the second argument to shouldExecute is false.
        int flags = i | 2 | (composer.changedInstance(onLink) ? 32 : 16) | (composer.changedInstance(onClose) ? 256 : 128) | (composer.changedInstance(onDismiss) ? 2048 : 1024);
        FamilyInviteViewModel resolved;
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            composer.startDefaults();
            int callFlags;
            // Defaults are resolved unless bit 0 of i is set and the composer reports the defaults
            // still valid; in that case the group is skipped and the passed viewModel is kept.
            // Resolution fetches the view model from the current store owner, using the owner's
            // creation extras when it provides them and EmptyExtras otherwise.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing bits 1 to 3 drops the view model slot, so later flag tests see only the
                // callback slots.
                callFlags = flags & ~0xe;
                resolved = viewModel;
            } else {
                StoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    SharedLambda.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                resolved = (FamilyInviteViewModel) ViewModelFactories.viewModel(KClassLookup.INSTANCE.kotlinClass(FamilyInviteViewModel.class), owner, null, extras, composer);
                callFlags = flags & ~0xe;
            }
            composer.endDefaults();
            // When the view model holds no sender name, a fallback string resource is read inside
            // its own replace group; the other branch opens and closes an empty group with a
            // different key, so both branches leave one group here and the composer can tell them
            // apart.
            String senderName = resolved.senderName;
            if (senderName == null) {
                senderName = SharedHelpers.stringInGroup(composer, 1341857093, 2131952059, composer, false);
            } else {
                composer.startReplaceGroup(1341856070);
                composer.end(false);
            }
            AuthManager.INSTANCE.getClass();
            // Both flows are read as state, so a new value from either one recomposes this
            // function.
            ValueHolder loggedIn = KotlinHelpers.collectAsState(AuthManager.loggedIn, null, composer, 0, 7);
            ValueHolder inviteState = KotlinHelpers.collectAsState(resolved.inviteState, null, composer, 0, 7);
            ScreenComposables.trackScreen(AnalyticsScreen.FAMILY_ACCEPT_INVITATION, composer, 6);
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            Modifier2 background = ComposableFunctions.background(fillWidth, ResourceColors.colorResource(2131100749, composer), UiHelpers.rectangleShape);
            float top = SharedFactories.dimensionResource(2131166255, composer);
            // Start, top and end padding share one dimension resource and the bottom uses another;
            // the column built on it centers its children horizontally.
            Modifier2 padded = LayoutModifiers.padding(background, SharedFactories.dimensionResource(2131166255, composer), top, SharedFactories.dimensionResource(2131166255, composer), SharedFactories.dimensionResource(2131166270, composer));
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            VerticalArrangement arrangement = Arrangements.top;
            ColumnPolicy columnPolicy = ColumnPolicies.create(arrangement, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeRememberer.materialize(composer, padded);
            UiNodeHolder.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposableFunctions.setNodeValue(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposableFunctions.setNodeValue(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposableFunctions.setNodeValue(setKeyHash, composer, keyHashValue);
            NodeCheck reuseCheck = NodeSetters.reuseCheck;
            ComposableFunctions.initNode(composer, reuseCheck);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposableFunctions.setNodeValue(setModifier, composer, materialized);
            // The header box spans the full width; the title is aligned top-center and the close
            // icon top-end, so both share the same band.
            BoxPolicy boxPolicy = BoxPolicies.create(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues boxLocalMap = composer.currentCompositionLocalMap();
            Modifier2 boxModifier = ComposeRememberer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableFunctions.setNodeValue(setMeasurePolicy, composer, boxPolicy);
            ComposableFunctions.setNodeValue(setLocalMap, composer, boxLocalMap);
            SharedHelpers.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, reuseCheck);
            ComposableFunctions.setNodeValue(setModifier, composer, boxModifier);
            BoxAlignment topCenter = Alignments.topCenter;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The title switches on whether the invite state is an InviteAccepted; every state
            // test in this function is either that instanceof check or equality with
            // InviteLoading.INSTANCE.
            UiHelpers.titleText(boxScope.align(base, topCenter), ResourceStrings.stringResource((InviteState) inviteState.getValue() instanceof InviteAccepted ? 2131952068 : 2131952071, composer), 0L, 0, 0, 0, null,
                    composer, 0, 124);
            PainterRef closeIcon = Painters.painterResource(2131231051, 0, composer);
            String closeDescription = ResourceStrings.stringResource(2131952208, composer);
            long tint = ResourceColors.colorResource(2131099735, composer);
            TintFilter filter = new TintFilter(5, tint);
            Modifier2 closeModifier = boxScope.align(SizeModifiers.size(base, SharedFactories.dimensionResource(2131166261, composer)), Alignments.topEnd);
            // Slot 3 (bits 10 to 12) holds onDismiss, and 2048 means it changed. The same test is
            // reused for the retry panel's wrapper further down, since both wrappers hold
            // onDismiss.
            int dismissFlags = callFlags & 0x1c00;
            int dismissChanged = dismissFlags == 2048 ? 1 : 0;
            Object cached = composer.rememberedValue();
            EmptyValue empty = ComposerCache.EMPTY;
            if (dismissChanged != 0 || cached == empty) {
                cached = new InviteClickLambda(0, onDismiss);
                composer.updateRememberedValue(cached);
            }
            LayoutModifiers.image(closeIcon, closeDescription, ClickHelpers.clickableWithDefaults(closeModifier, false, null, null, (Callback0) cached, 15), null, null, 0.0F, filter, composer, 8, 56);
            // Ends the header box; the spacer and content column that follow are children of the
            // outer column.
            composer.end(true);
            ScreenComposables.spacer(composer, SizeModifiers.height(base, SharedFactories.dimensionResource(2131166264, composer)));
            Modifier2 contentModifier = LayoutModifiers.paddingDefault(fillWidth, SharedFactories.dimensionResource(2131166255, composer), 0.0F, SharedFactories.dimensionResource(2131166255, composer), 0.0F, 10);
            ColumnPolicy contentPolicy = ColumnPolicies.create(arrangement, centerHorizontally, composer, 48);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues contentLocalMap = composer.currentCompositionLocalMap();
            Modifier2 contentMaterialized = ComposeRememberer.materialize(composer, contentModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableFunctions.setNodeValue(setMeasurePolicy, composer, contentPolicy);
            ComposableFunctions.setNodeValue(setLocalMap, composer, contentLocalMap);
            SharedHelpers.applyKeyHash(contentKeyHash, composer, setKeyHash, composer, reuseCheck);
            ComposableFunctions.setNodeValue(setModifier, composer, contentMaterialized);
            Modifier2 imageModifier = SizeModifiers.width(SizeModifiers.height(base, SharedFactories.dimensionResource(2131166254, composer)), SharedFactories.dimensionResource(2131166260, composer));
            LayoutModifiers.image(Painters.painterResource(2131231064, 0, composer), null, imageModifier, null, null, 0.0F, null, composer, 56, 120);
            SharedHelpers.spacerOfDimension(2131166264, composer, base, composer);
            UiHelpers.titleText(null, ResourceStrings.stringResource(2131952064, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ScreenComposables.spacer(composer, SizeModifiers.height(base, SharedFactories.dimensionResource(2131166272, composer)));
            // senderName, already resolved to a non-null string, is formatted into one of two
            // messages chosen by the accepted state.
            UiHelpers.bodyText(null, ResourceStrings.formattedStringResource((InviteState) inviteState.getValue() instanceof InviteAccepted ? 2131952066 : 2131952061, new Object[]{senderName}, composer), 0L, 0,
                    0, 3, null, composer, 0, 93);
            ScreenComposables.spacer(composer, SizeModifiers.height(base, SharedFactories.dimensionResource(2131166264, composer)));
            // Three-way choice: when not logged in one text is used whatever the invite state;
            // when logged in the text depends on whether the invite is accepted.
            UiHelpers.bodyText(null,
                    ResourceStrings.stringResource(!((Boolean) loggedIn.getValue()).booleanValue() ? 2131952060
                    : (InviteState) inviteState.getValue() instanceof InviteAccepted ? 2131952067 : 2131952062, composer), 0L, 0, 0, 3, null, composer, 0, 93);
            ScreenComposables.spacer(composer, SizeModifiers.height(base, SharedFactories.dimensionResource(2131166264, composer)));
            if (!((InviteState) inviteState.getValue() instanceof InviteAccepted)) {
                composer.startReplaceGroup(-1825687745);
                UiHelpers.labelText(null, ResourceStrings.stringResource(2131952069, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                // Shifting left by 3 moves onLink's bits from slot 1 (0x70) into slot 2 (0x380),
                // its position among linkButton's parameters; for example a changed onLink, 32,
                // becomes 256.
                CommonComposables.linkButton(null, ResourceStrings.stringResource(2131952070, composer), onLink, composer, callFlags << 3 & 0x380);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1825386952);
                composer.end(false);
            }
            ScreenComposables.spacer(composer, SizeModifiers.height(base, SharedFactories.dimensionResource(2131166264, composer)));
            // The bottom action has three exclusive cases checked in this order: not logged in
            // shows the close button for onClose; logged in and accepted shows the retry panel for
            // onDismiss; otherwise the info section button calls into the view model. Each case
            // sits in its own keyed replace group.
            if (!(Boolean) loggedIn.getValue()) {
                composer.startReplaceGroup(79668417);
                int closeChanged = (callFlags & 0x380) == 256 ? 1 : 0;
                Object cached1 = composer.rememberedValue();
                if (closeChanged != 0 || cached1 == empty) {
                    cached1 = new InviteClickLambda(1, onClose);
                    composer.updateRememberedValue(cached1);
                }
                showCloseButton((Callback0) cached1, composer, 0);
                composer.end(false);
            } else if ((InviteState) inviteState.getValue() instanceof InviteAccepted) {
                composer.startReplaceGroup(79671045);
                int changed = dismissFlags == 2048 ? 1 : 0;
                Object cached1 = composer.rememberedValue();
                if (changed != 0 || cached1 == empty) {
                    cached1 = new InviteClickLambda(2, onDismiss);
                    composer.updateRememberedValue(cached1);
                }
                showRetryPanel((Callback0) cached1, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(79672779);
                // The button is disabled only while the state equals InviteLoading.INSTANCE; every
                // other state keeps it enabled.
                boolean enabled = !Equality.areEqual((InviteState) inviteState.getValue(), InviteLoading.INSTANCE);
                // Keyed on the resolved view model instance, because the view model has no checked
                // slot in the flags.
                boolean changed = composer.changedInstance(resolved);
                Object cached1 = composer.rememberedValue();
                if (changed || cached1 == empty) {
                    cached1 = new InviteViewModelLambda(0, resolved);
                    composer.updateRememberedValue(cached1);
                }
                showInfoSection(enabled, (Callback0) cached1, composer, 0);
                composer.end(false);
            }
            // Closes the content column and then the outer column; the header box was already
            // closed.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            resolved = viewModel;
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            // The resolved view model is captured, so a restart reuses that instance, and the
            // caller's i is passed so bit 0 still decides whether defaults are resolved again.
            u.block = new ScreenRestartLambda((Object) resolved, (Object) onLink, (Object) onClose, (Object) onDismiss, i, 0);
        }
    }

    /**
     * A single button with a fixed text, enabled by z, calling onClick.
     */
    public static final void showInfoSection(boolean z, Callback0 onClick, Composer composer, int i) {
        composer.startRestartGroup(752087680);
        int flags = (composer.changed(z) ? 4 : 2) | i | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // Shifting by 6 moves z's slot 0 (0xe) into slot 2 (0x380), and shifting by 12 moves
            // onClick's slot 1 (0x70) into slot 5 (0x70000), matching button's parameter order.
            // Example: z changed (4) and onClick unchanged (16) give 256 | 0x10000.
            CommonComposables.button(null, ResourceStrings.stringResource(2131952063, composer), z, null, 0L, onClick, composer, flags << 6 & 0x380 | flags << 12 & 0x70000, 25);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new ButtonRestartLambda(z, onClick, i, 0);
        }
    }

    /**
     * Collections.EMPTY_LIST has no elements, so hasNext is false and the method returns without
     * throwing.
     */
    public static void assertEmptyIterator() {
        Iterator it = Collections.EMPTY_LIST.iterator();
        if (it.hasNext()) {
            throw IteratorErrors.unexpectedElement(it);
        }
    }

    /**
     * A box layout that places content at top-start. Bit 0 of i2 means the caller left modifier
     * out, and EmptyModifier is used instead; when the body runs, alignment is not read and
     * topStart is used.
     */
    public static final void showStyledContainer(Modifier2 modifier, AlignmentBase alignment, ComposableLambda2 content, Composer composer, int i, int i2) {
        composer.startRestartGroup(380139498);
        int defaultModifier = i2 & 1;
        // A defaulted modifier gets the fixed bits 6 instead of a changed call, and 0x1b0 (0x30 |
        // 0x180) sets fixed bits in slots 1 and 2 for alignment and content without checking them.
        int flags = (defaultModifier != 0 ? i | 6 : i | (composer.changed(modifier) ? 4 : 2)) | 0x1b0;
        AlignmentBase usedAlignment;
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            if (defaultModifier != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            BoxAlignment topStart = Alignments.topStart;
            BoxPolicy policy = BoxPolicies.create(topStart, false);
            // The measure lambda is rebuilt only when the policy differs from the stored one or
            // nothing is stored yet; content is captured when it is built.
            boolean changed = composer.changed(policy);
            Object cached = composer.rememberedValue();
            if (changed || cached == ComposerCache.EMPTY) {
                cached = new SelectorLambda(10, policy, content);
                composer.updateRememberedValue(cached);
            }
            LayoutComposables.layout(modifier, (Callback2) cached, composer, flags & 0xe, 0);
            // Records the alignment actually in effect, so the restart lambda replays topStart
            // after a run and the caller's value after a skip.
            usedAlignment = topStart;
        } else {
            composer.skipToGroupEnd();
            usedAlignment = alignment;
        }
        Modifier2 usedModifier = modifier;
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new ContainerRestartLambda(usedModifier, usedAlignment, content, i, i2, 6);
        }
    }

    /**
     * Maps each transport group to a distinct small code: TRAIN 0, S_TRAIN 1, BUS 2, METRO 3,
     * LIGHT_RAIL 4, FERRY 5, OTHER 6. Any other constant reaches noWhenBranch, and 0 is returned
     * if that call comes back.
     */
    public static final int transportGroupCode(MeansOfTransportationGroup group) {
        group.getClass();
        switch (group) {
            case BUS:
                return 2;
            case TRAIN:
                return 0;
            case S_TRAIN:
                return 1;
            case METRO:
                return 3;
            case LIGHT_RAIL:
                return 4;
            case FERRY:
                return 5;
            case OTHER:
                return 6;
            default:
                Unreachable.noWhenBranch();
                return 0;
        }
    }

    /**
     * A confirmation screen: an order summary, a scrolling list of checkout rows, a confirm button
     * pinned to the bottom and a loading overlay, all inside one full-size box. A Boolean state
     * named accepted is remembered once, starting FALSE, and its holder is shared by the summary
     * and the purchase-result callback.
     */
    public static final void showBuyTicketConfirm(CommuterViewModel commuterVm, Callback0 onDone, Callback0 onTermsClick, Composer composer, int i) {
        // The null checks run before any group is opened, so a missing argument fails without
        // touching the composer.
        commuterVm.getClass();
        onDone.getClass();
        onTermsClick.getClass();
        composer.startRestartGroup(-437311646);
        int flags = i | (composer.changedInstance(commuterVm) ? 4 : 2) | (composer.changedInstance(onDone) ? 32 : 16) | (composer.changedInstance(onTermsClick) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            ScreenComposables.trackScreen(AnalyticsScreen.BUY_TICKET_CONFIRM, composer, 6);
            Object cached = composer.rememberedValue();
            EmptyValue empty = ComposerCache.EMPTY;
            if (cached == empty) {
                cached = StateFactories.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached);
            }
            MutableState2 accepted = (MutableState2) cached;
            // flags & 0x38e keeps slots 0 and 2, which line up with the view model and
            // onTermsClick in showOrderSummary; slot 1 is dropped because the second parameter
            // there is the state value, not onDone.
            showOrderSummary(commuterVm, (Boolean) accepted.getValue(), onTermsClick, composer, flags & 0x38e);
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            // A null region compares unequal, so isOresund is false for it.
            boolean isOresund = commuterVm.region == TicketRegion.ORESUND;
            AuthManager.INSTANCE.getClass();
            MutableState2 loggedIn = StateFactories.collectState(AuthManager.loggedIn, composer);
            ValueHolder loading = StateFactories.collectState(commuterVm.isLoading, composer);
            MutableState2 orderState = StateFactories.collectState(commuterVm.orderState, composer);
            MutableState2 paymentState = StateFactories.collectState(commuterVm.paymentState, composer);
            MutableState2 priceState = StateFactories.collectState(commuterVm.priceState, composer);
            MutableState2 categoryState = StateFactories.collectState(commuterVm.productCategory, composer);
            MutableState2 validityState = StateFactories.collectState(commuterVm.validityState, composer);
            MutableState2 customerState = StateFactories.collectState(commuterVm.customerState, composer);
            ProductCategory value = (ProductCategory) categoryState.getValue();
            boolean isCommuterCard;
            // A null category gives false without reading a code; otherwise the code is compared
            // with "COMMUTER_CARD_FLEX" through StringChecks.equalsIgnoreCase with true as the
            // last argument.
            if (value != null && StringChecks.equalsIgnoreCase(value.getCode(), "COMMUTER_CARD_FLEX", true)) {
                isCommuterCard = true;
            } else {
                isCommuterCard = false;
            }
            ResultContract contract = new ResultContract(2);
            boolean orderChanged = composer.changed(orderState);
            int doneFlags = flags & 0x70;
            // == binds tighter than |, so this reads orderChanged | (doneFlags == 32): the
            // purchase callback is rebuilt when orderState changed or when onDone's slot shows 32.
            boolean purchaseChanged = orderChanged | doneFlags == 32;
            Object cached1 = composer.rememberedValue();
            if (purchaseChanged || cached1 == empty) {
                cached1 = new PurchaseResultLambda(onDone, orderState, accepted, 0);
                composer.updateRememberedValue(cached1);
            }
            // Each launcher is remembered with its own callback: the purchase launcher's callback
            // holds onDone, orderState and accepted, the second one only onDone. A new
            // ResultContract(2) is built on every run.
            ResultLauncher purchaseLauncher = ComposeRememberer.rememberLauncher(contract, (Callback1) cached1, composer, 0);
            ResultContract contract1 = new ResultContract(2);
            int doneChanged = doneFlags == 32 ? 1 : 0;
            Object cached2 = composer.rememberedValue();
            if (doneChanged != 0 || cached2 == empty) {
                cached2 = new ResultCallbackLambda(3, onDone);
                composer.updateRememberedValue(cached2);
            }
            ResultLauncher doneLauncher = ComposeRememberer.rememberLauncher(contract1, (Callback1) cached2, composer, 0);
            FillModifier fillSize = SizeModifiers.fillMaxSize;
            BoxPolicy boxPolicy = BoxPolicies.create(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeRememberer.materialize(composer, fillSize);
            UiNodeHolder.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposableFunctions.setNodeValue(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposableFunctions.setNodeValue(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposableFunctions.setNodeValue(setKeyHash, composer, keyHashValue);
            NodeCheck reuseCheck = NodeSetters.reuseCheck;
            ComposableFunctions.initNode(composer, reuseCheck);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposableFunctions.setNodeValue(setModifier, composer, materialized);
            float start = SharedFactories.dimensionResource(2131166255, composer);
            float end = SharedFactories.dimensionResource(2131166255, composer);
            EmptyModifier base = EmptyModifier.INSTANCE;
            Modifier2 listModifier = LayoutModifiers.paddingDefault(base, start, 0.0F, end, 0.0F, 10);
            // The list's item builder depends on eleven inputs and is rebuilt when any of them
            // changes; context and the view model are compared by instance, the rest through
            // changed.
            boolean listChanged = composer.changed(isCommuterCard) | composer.changed(orderState) | composer.changed(paymentState) | composer.changedInstance(context) | composer.changed(loggedIn) | composer.changed(customerState) | composer.changed(categoryState) | composer.changedInstance(commuterVm)
                    | composer.changed(validityState) | composer.changed(isOresund) | composer.changed(priceState);
            Object cached3 = composer.rememberedValue();
            MutableState2 loggedInState;
            Context context1;
            // Either branch leaves context1 and loggedInState equal to context and loggedIn; these
            // locals are what the confirm button's key check reads below.
            if (!listChanged && cached3 != empty) {
                context1 = context;
                loggedInState = loggedIn;
            } else {
                cached3 = new CheckoutListLambda(isCommuterCard, context1 = context, commuterVm, orderState, paymentState, loggedInState = loggedIn, customerState, categoryState, validityState, isOresund, priceState);
                composer.updateRememberedValue(cached3);
            }
            ListComposables.lazyColumn(listModifier, null, null, null, null, null, false, null, (Callback1) cached3, composer, 0, 510);
            BoxAlignment bottomCenter = Alignments.bottomCenter;
            // The bottom column is aligned bottom-center inside the box with side and bottom
            // padding, so the button sits over the end of the list.
            Modifier2 buttonModifier = LayoutModifiers.paddingDefault(BoxScopeImpl.INSTANCE.align(base, bottomCenter), SharedFactories.dimensionResource(2131166264, composer), 0.0F, SharedFactories.dimensionResource(2131166264, composer), SharedFactories.dimensionResource(2131166255, composer),
                    2);
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues columnLocalMap = composer.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ComposeRememberer.materialize(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableFunctions.setNodeValue(setMeasurePolicy, composer, columnPolicy);
            ComposableFunctions.setNodeValue(setLocalMap, composer, columnLocalMap);
            SharedHelpers.applyKeyHash(columnKeyHash, composer, setKeyHash, composer, reuseCheck);
            ComposableFunctions.setNodeValue(setModifier, composer, columnMaterialized);
            // onDone's change comes from its slot (32) rather than a new check; the launchers,
            // context and view model are compared by instance.
            boolean confirmChanged = composer.changed(loggedInState) | composer.changedInstance(purchaseLauncher) | composer.changedInstance(context1) | composer.changedInstance(commuterVm) | composer.changedInstance(doneLauncher) | doneFlags == 32;
            Object cached4 = composer.rememberedValue();
            if (confirmChanged || cached4 == empty) {
                ConfirmClickLambda onConfirm = new ConfirmClickLambda(purchaseLauncher, context1, commuterVm, doneLauncher, onDone, loggedInState);
                composer.updateRememberedValue(onConfirm);
                cached4 = onConfirm;
            }
            ConfirmButtons.confirmButton((Callback0) cached4, composer, 0);
            composer.end(true);
            // Emitted last in the box, so it lies over the list and the button; whether it shows
            // follows the view model's isLoading flow.
            AppComposables.loadingOverlay((Boolean) loading.getValue(), ResourceColors.colorResource(2131100749, composer), composer, 0, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new ConfirmRestartLambda(commuterVm, onDone, onTermsClick, i, 1);
        }
    }

    /**
     * Returns obj as a segment unless it is the CLOSED marker, which raises the illegal state
     * "Does not contain segment"; any other non-segment object throws ClassCastException at the
     * cast.
     */
    public static final SegmentRef castToSegment(Object obj) {
        if (obj != SegmentMarker.CLOSED) {
            return (SegmentRef) obj;
        }
        SharedLambda.illegalState("Does not contain segment");
        return null;
    }

    /**
     * Shows update progress as a spaced column chosen by t.status's ordinal: 0 shows nothing, 1 a
     * label and a link button for onDownload, 2 two labels and a linear progress bar reading t, 3
     * a label and a link button for onInstall. Any other ordinal throws from
     * ComposeErrors.noBranch; both link wrappers also hold t2.
     */
    public static final void showUpdateStatus(UpdateState t, UpdateState t2, Callback0 onDownload, Callback0 onInstall, Composer composer, int i) {
        composer.startRestartGroup(1114876124);
        int flags = i | (composer.changed(t) ? 4 : 2) | (composer.changed(t2) ? 32 : 16) | (composer.changedInstance(onDownload) ? 256 : 128) | (composer.changedInstance(onInstall) ? 2048 : 1024);
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            float spacing = SharedFactories.dimensionResource(2131166255, composer);
            ColumnPolicy columnPolicy = ColumnPolicies.create(new SpacedArrangement(spacing, true, new SharedLambda(5)), Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeRememberer.materialize(composer, EmptyModifier.INSTANCE);
            UiNodeHolder.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableFunctions.setNodeValue(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposableFunctions.setNodeValue(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposableFunctions.setNodeValue(NodeSetters.setKeyHash, composer, keyHashValue);
            ComposableFunctions.initNode(composer, NodeSetters.reuseCheck);
            ComposableFunctions.setNodeValue(NodeSetters.setModifier, composer, materialized);
            int ordinal = t.status.ordinal();
            if (ordinal != 0) {
                EmptyValue empty = ComposerCache.EMPTY;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw ComposeErrors.noBranch(-1572651139, composer, false);
                        }
                        composer.startReplaceGroup(-1506171131);
                        UiHelpers.labelText(null, ResourceStrings.stringResource(2131952517, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        String label = ResourceStrings.stringResource(2131952483, composer);
                        // The install wrapper is rebuilt when onInstall (slot 3, 2048) or t2 (slot
                        // 1, 32) changed; the download wrapper at ordinal 1 uses onDownload's slot
                        // 2 (256) with the same t2 test.
                        int changed = ((flags & 0x1c00) == 2048 ? 1 : 0) | ((flags & 0x70) == 32 ? 1 : 0);
                        Object cached = composer.rememberedValue();
                        if (changed != 0 || cached == empty) {
                            cached = new UpdateActionLambda(t2, onInstall, 1);
                            composer.updateRememberedValue(cached);
                        }
                        CommonComposables.linkButton(null, label, (Callback0) cached, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1506646640);
                        UiHelpers.labelText(null, ResourceStrings.stringResource(2131952516, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        UiHelpers.labelText(null, ResourceStrings.stringResource(2131952518, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                        // The progress lambda holds t, so it is rebuilt when t's slot 0 shows 4.
                        int changed = (flags & 0xe) == 4 ? 1 : 0;
                        Object cached = composer.rememberedValue();
                        if (changed != 0 || cached == empty) {
                            cached = new ProgressLambda(6, t);
                            composer.updateRememberedValue(cached);
                        }
                        ProgressBars.linear((Callback0) cached, SizeModifiers.fillMaxWidth, 0L, 0L, 0, 0.0F, null, composer, 48);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-1507396406);
                    UiHelpers.labelText(null, ResourceStrings.stringResource(2131952516, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                    String label = ResourceStrings.stringResource(2131952482, composer);
                    int changed = ((flags & 0x380) == 256 ? 1 : 0) | ((flags & 0x70) == 32 ? 1 : 0);
                    Object cached = composer.rememberedValue();
                    if (changed != 0 || cached == empty) {
                        cached = new UpdateActionLambda(t2, onDownload, 0);
                        composer.updateRememberedValue(cached);
                    }
                    CommonComposables.linkButton(null, label, (Callback0) cached, composer, 0);
                    composer.end(false);
                }
            } else {
                // Ordinal 0 still opens and closes a keyed group, so every branch leaves exactly
                // one group at this position.
                composer.startReplaceGroup(-1507529024);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new UpdateContentLambda(t, t2, onDownload, onInstall, i, 2);
        }
    }

    /**
     * Runs traverseAll with a MatchHandler built from predicate and a one-element array; the array
     * gives the handler a mutable slot that outlives each callback, and the Boolean returned is
     * whatever handler.result() produces.
     */
    public static Boolean anyMatch(List list, Neighbors neighbors, Callback1 predicate) {
        boolean[] result = new boolean[1];
        return (Boolean) traverseAll(list, neighbors, new MatchHandler(predicate, result, 0));
    }

    /**
     * A scaffold titled "Check-In States" with onBack as its back action. The view model is
     * resolved as in showAccountScreen, its state flow is collected, and an effect receives the
     * hosting Activity and the view model.
     */
    public static final void showCheckInStates(CheckInViewModel viewModel, Callback0 onBack, Callback0 onFirst, Callback0 onSecond, Composer composer, int i) {
        onBack.getClass();
        onFirst.getClass();
        onSecond.getClass();
        composer.startRestartGroup(15142494);
        int flags = i | 2 | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onFirst) ? 256 : 128) | (composer.changedInstance(onSecond) ? 2048 : 1024);
        CheckInViewModel resolved;
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            composer.startDefaults();
            int callFlags;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                callFlags = flags & ~0xe;
                resolved = viewModel;
            } else {
                StoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    SharedLambda.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                resolved = (CheckInViewModel) ViewModelFactories.viewModel(KClassLookup.INSTANCE.kotlinClass(CheckInViewModel.class), owner, null, extras, composer);
                callFlags = flags & ~0xe;
            }
            composer.endDefaults();
            MutableState2 state = KotlinHelpers.collectAsState(resolved.state, null, composer, 0, 7);
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            Activity activity;
            // Only a Context that is itself an Activity is used; a wrapping Context that is not an
            // Activity gives null here.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            // The effect callback is rebuilt when either the activity or the view model instance
            // changes.
            boolean changed = composer.changedInstance(activity) | composer.changedInstance(resolved);
            Object cached = composer.rememberedValue();
            if (changed || cached == ComposerCache.EMPTY) {
                cached = new ActivityEffectLambda(28, activity, resolved);
                composer.updateRememberedValue(cached);
            }
            ScreenComposables.effect(null, (Callback1) cached, composer, 6, 2);
            // callFlags << 15 & 0x380000 moves onBack's bits from slot 1 (0x70) into slot 6, its
            // position among scaffold's parameters, and 0x6000006 adds fixed bits for the title in
            // slot 0 and the content lambda in slot 8.
            AppComposables.scaffold("Check-In States", false, 0, null, 0, null, onBack, null,
                    ComposableLambdas.rememberLambda(436938376, new CheckInContentLambda(state, resolved, onFirst, activity, context, onSecond), composer), composer,
                    callFlags << 15 & 0x380000 | 0x6000006, 190);
        } else {
            composer.skipToGroupEnd();
            resolved = viewModel;
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new ScreenRestartLambda((Object) resolved, (Object) onBack, (Object) onFirst, (Object) onSecond, i, 11);
        }
    }

    /**
     * Returns the check's description when the function fails the check and null when it passes,
     * so null means no mismatch.
     */
    public static String getDescriptionIfNotMatch(CallCheck check, FunctionDescriptorRef function) {
        if (!check.check(function)) {
            return check.getDescription();
        }
        return null;
    }

    /**
     * Two info rows: the first shows the view model's info text under a fixed title and is marked
     * present only when that text is non-null; the second shows a fixed entry flagged by z that
     * calls onTermsClick.
     */
    public static final void showOrderSummary(CommuterViewModel commuterViewModel, boolean z, Callback0 onTermsClick, Composer composer, int i) {
        composer.startRestartGroup(117278516);
        int flags = (composer.changedInstance(commuterViewModel) ? 4 : 2) | i | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(onTermsClick) ? 256 : 128);
        boolean hasInfo = true;
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            ValueHolder infoText = StateFactories.collectState(commuterViewModel.infoText, composer);
            // A null text both clears hasInfo and is shown as "", so the row never receives null.
            if ((String) infoText.getValue() == null) {
                hasInfo = false;
            }
            String title = ResourceStrings.stringResource(2131952301, composer);
            String value = (String) infoText.getValue();
            if (value == null) {
                value = "";
            }
            boolean changed = composer.changedInstance(commuterViewModel);
            Object cached = composer.rememberedValue();
            if (changed || cached == ComposerCache.EMPTY) {
                cached = new InfoActionLambda(commuterViewModel, 0);
                composer.updateRememberedValue(cached);
            }
            InfoRows.infoRow(hasInfo, title, value, (Callback0) cached, null, composer, 0, 16);
            // flags >> 3 & 0xe moves z's slot 1 into slot 0, and flags << 3 & 0x1c00 moves
            // onTermsClick's slot 2 into slot 3, matching infoRow's parameter order; for example a
            // changed z (32) becomes 4 and a changed onTermsClick (256) becomes 2048.
            InfoRows.infoRow(z, ResourceStrings.stringResource(2131951839, composer), ResourceStrings.stringResource(2131951889, composer), onTermsClick, null, composer, flags >> 3 & 0xe | flags << 3 & 0x1c00, 16);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new OrderRestartLambda(commuterViewModel, z, onTermsClick, i, 0);
        }
    }

    /**
     * True only for the CLOSED marker itself, compared by reference.
     */
    public static final boolean isSentinel(Object obj) {
        return obj == SegmentMarker.CLOSED;
    }

    /**
     * A button with a fixed text that calls onClick; shifting by 15 moves onClick's slot 0 (0xe)
     * into slot 5 (0x70000), the button's callback position. showCloseButton differs only in its
     * text, group key and restart selector.
     */
    public static final void showRetryPanel(Callback0 onClick, Composer composer, int i) {
        composer.startRestartGroup(-1067037633);
        int flags = (composer.changedInstance(onClick) ? 4 : 2) | i;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            CommonComposables.button(null, ResourceStrings.stringResource(2131952241, composer), false, null, 0L, onClick, composer, flags << 15 & 0x70000, 29);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new ButtonClickRestartLambda(i, 0, onClick);
        }
    }

    /**
     * True for TRAIN, S_TRAIN, METRO and LIGHT_RAIL and false for BUS, FERRY and OTHER; any other
     * constant reaches noWhenBranch.
     */
    public static final boolean isRailTransport(MeansOfTransportationGroup group) {
        group.getClass();
        switch (group) {
            case BUS:
            case FERRY:
            case OTHER:
                return false;
            case TRAIN:
            case S_TRAIN:
            case METRO:
            case LIGHT_RAIL:
                return true;
            default:
                Unreachable.noWhenBranch();
                return false;
        }
    }

    /**
     * Shows "Error: " followed by str at 14 sp in the same ARGB constant that showLabeledFlag uses
     * for "NO".
     */
    public static final void showErrorText(String str, Composer composer, int i) {
        composer.startRestartGroup(218547101);
        int flags = i | (composer.changed(str) ? 4 : 2);
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            TextComposables.text(SharedHelpers.concat("Error: ", str), null, CommonComposables.color(4294198070L), TextUnits.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 24960, 0, 262122);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new TextRestartLambda(str, i, 9);
        }
    }

    /**
     * Centers a fixed message in a full-size box. With no parameters of its own, it tests the
     * caller's i directly; showShopItemState calls it with 0, which passes false as the second
     * argument to shouldExecute.
     */
    public static final void onError(int i, Composer composer) {
        composer.startRestartGroup(-1416793469);
        if (composer.shouldExecute(i & 1, i != 0)) {
            FillModifier fillSize = SizeModifiers.fillMaxSize;
            BoxPolicy policy = BoxPolicies.create(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeRememberer.materialize(composer, fillSize);
            UiNodeHolder.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableFunctions.setNodeValue(NodeSetters.setMeasurePolicy, composer, policy);
            ComposableFunctions.setNodeValue(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposableFunctions.setNodeValue(NodeSetters.setKeyHash, composer, keyHashValue);
            ComposableFunctions.initNode(composer, NodeSetters.reuseCheck);
            ComposableFunctions.setNodeValue(NodeSetters.setModifier, composer, materialized);
            UiHelpers.bodyText(null, ResourceStrings.stringResource(2131952371, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new SimpleRestartLambda(i, 0);
        }
    }

    /**
     * Each call builds a new FontEntry with regular weight and its own FontSettings, so entries
     * never share a settings object.
     */
    public static FontEntry createDefaultSpec(int i) {
        FontWeightValue weight = FontWeightValue.regular;
        return new FontEntry(i, weight, new FontSettings());
    }

    /**
     * Resolves an UpdateViewModel, through an UpdateViewModelFactory built from the current
     * Context when defaults apply, collects its update and install flows, renders showInAppUpdate
     * with callbacks bound to the view model, and collects the view model's events.
     */
    public static final void showBookingEntry(UpdateViewModel viewModel, Composer composer, int i) {
        composer.startRestartGroup(-1190399107);
        // i | 2 gives the view model slot a fixed bit, so flags & 3 differs from 2 only when bit 0
        // of i is set.
        int flags = i | 2;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                UpdateViewModelFactory factory = new UpdateViewModelFactory((Context) composer.consume(CompositionLocals.localContext));
                StoreOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    SharedLambda.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
                // Assigning the resolved view model back to the parameter is what lets the restart
                // lambda below capture it.
                viewModel = (UpdateViewModel) ViewModelFactories.viewModel(KClassLookup.INSTANCE.kotlinClass(UpdateViewModel.class), owner, factory, extras, composer);
            }
            composer.endDefaults();
            // Each collection starts from a new UpdateState, which is shown until the flow
            // delivers a value.
            ValueHolder updateState = SharedFactories.collectAsState(viewModel.updateState, new UpdateState(), composer, 0);
            ValueHolder installState = SharedFactories.collectAsState(viewModel.installState, new UpdateState(), composer, 0);
            Activity activity = ActivityLookup.findActivity((Context) composer.consume(CompositionLocals.localContext));
            UpdateState value = (UpdateState) updateState.getValue();
            UpdateState value2 = (UpdateState) installState.getValue();
            boolean changed = composer.changedInstance(activity) | composer.changedInstance(viewModel);
            Object cached = composer.rememberedValue();
            EmptyValue empty = ComposerCache.EMPTY;
            if (changed || cached == empty) {
                cached = new UpdateStartLambda(18, activity, viewModel);
                composer.updateRememberedValue(cached);
            }
            Callback0 onStart = (Callback0) cached;
            boolean changed1 = composer.changedInstance(viewModel);
            Object cached1 = composer.rememberedValue();
            if (changed1 || cached1 == empty) {
                // This lambda fills showInAppUpdate's fourth parameter, named onInstall there,
                // while the activity lambda above fills onDownload.
                cached1 = new ProgressLambda(5, viewModel);
                composer.updateRememberedValue(cached1);
            }
            showInAppUpdate(value, value2, onStart, (Callback0) cached1, composer, 0);
            boolean changed2 = composer.changedInstance(viewModel);
            Object cached2 = composer.rememberedValue();
            if (changed2 || cached2 == empty) {
                cached2 = new UpdateEventLambda(viewModel, 1);
                composer.updateRememberedValue(cached2);
            }
            UiHelpers.collectEvents(viewModel, (Callback1) cached2, composer);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new EntryRestartLambda(i, 27, viewModel);
        }
    }

    /**
     * Shows a titled section tagged "IN_APP_UPDATE" only when t.status is not NOT_AVAILABLE;
     * otherwise an empty keyed group keeps one group at this position.
     */
    public static final void showInAppUpdate(UpdateState t, UpdateState t2, Callback0 onDownload, Callback0 onInstall, Composer composer, int i) {
        composer.startRestartGroup(586981164);
        int flags = i | (composer.changed(t) ? 4 : 2) | (composer.changed(t2) ? 32 : 16) | (composer.changedInstance(onDownload) ? 256 : 128) | (composer.changedInstance(onInstall) ? 2048 : 1024);
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            if (t.status != UpdateStatus.NOT_AVAILABLE) {
                composer.startReplaceGroup(1944245748);
                Containers.section(ResourceStrings.stringResource(2131952519, composer), "IN_APP_UPDATE", true, null,
                        ComposableLambdas.rememberLambda(1319152700, new UpdateContentLambda(t, t2, onDownload, onInstall), composer), composer, 25008, 8);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1944585942);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new UpdateContentLambda(t, t2, onDownload, onInstall, i, 1);
        }
    }

    /**
     * A row with str at the start and str2 at the end in two resource colors; only str2 is checked
     * for change, and flags >> 3 & 0xe moves its slot 1 into slot 0, the text position of the
     * second text call.
     */
    public static final void showTitledMessage(String str, String str2, Composer composer, int i) {
        composer.startRestartGroup(1187469222);
        int flags = i | (composer.changed(str2) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Modifier2 modifier = LayoutModifiers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth, 0.0F, 4.0F, 1);
            RowPolicy policy = RowPolicies.create(Arrangements.spaceBetween, Alignments.top, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeRememberer.materialize(composer, modifier);
            UiNodeHolder.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableFunctions.setNodeValue(NodeSetters.setMeasurePolicy, composer, policy);
            ComposableFunctions.setNodeValue(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposableFunctions.setNodeValue(NodeSetters.setKeyHash, composer, keyHashValue);
            ComposableFunctions.initNode(composer, NodeSetters.reuseCheck);
            ComposableFunctions.setNodeValue(NodeSetters.setModifier, composer, materialized);
            TextComposables.text(str, null, ResourceColors.colorResource(2131100767, composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            TextComposables.text(str2, null, ResourceColors.colorResource(2131100776, composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    flags >> 3 & 0xe, 0, 262138);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new MessageRestartLambda(i, 5, str, str2);
        }
    }

    /**
     * Builds a card whose content holds z, onToggle and the permission status, and adds a footer
     * built from the Context when z is on and either a permission is missing or z2 is set. Only z
     * and z2 are checked for change; onToggle's bits come from i alone.
     */
    public static final void showNotificationPermission(boolean z, boolean z2, Callback1 onToggle, Composer composer, int i) {
        onToggle.getClass();
        composer.startRestartGroup(248735316);
        int flags = i | (composer.changed(z) ? 4 : 2) | (composer.changed(z2) ? 32 : 16);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            // On API level 33 and above the list holds POST_NOTIFICATIONS, the runtime permission
            // that level introduced; below it the list is empty.
            PermissionsStatus permissions = AppComposables.rememberPermissions(Build.VERSION.SDK_INT >= 33 ? KotlinHelpers.listOf("android.permission.POST_NOTIFICATIONS") : EmptyListHolder.INSTANCE, composer,
                    0);
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeRememberer.materialize(composer, EmptyModifier.INSTANCE);
            UiNodeHolder.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableFunctions.setNodeValue(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposableFunctions.setNodeValue(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposableFunctions.setNodeValue(NodeSetters.setKeyHash, composer, keyHashValue);
            ComposableFunctions.initNode(composer, NodeSetters.reuseCheck);
            ComposableFunctions.setNodeValue(NodeSetters.setModifier, composer, materialized);
            Containers.card(null, null, false, false, 0, 0, 0, null, ComposableLambdas.rememberLambda(-328222230, new ToggleLambda(z, onToggle, permissions), composer), composer, 100663296,
                    255);
            // Example: z true, every permission granted and z2 false gives false, so only the
            // empty group is emitted; z true with a missing permission shows the footer whatever
            // z2 is.
            if (z && (!permissions.allGranted() || z2)) {
                composer.startReplaceGroup(-1115041388);
                ComposableLambdas.verticalSpacer(2131166285, 0, composer);
                Containers.footer(null, null, ComposableLambdas.rememberLambda(-889859905, new SettingsLambda(context, 4), composer), composer, 24576);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1113868968);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new PermissionRestartLambda(z, z2, onToggle, i, 1);
        }
    }

    /**
     * Reads the events saved by persistEvents and deletes the file afterwards, so each saved batch
     * is returned at most once. static synchronized locks on ComposeUtils.class, so two reads
     * cannot interleave. A missing file, an IOException or an unknown class yields a new empty
     * StoredEvents; any other Throwable deletes the file and is rethrown.
     */
    public static final synchronized StoredEvents readPersistedEvents() {
        Context context = ApplicationContextProvider.getContext();
        StoredEvents events = null;
        try {
            FileInputStream input = context.openFileInput("AppEventsLogger.persistedevents");
            input.getClass();
            // The object read must be a StoredEvents; a stored null makes getClass throw
            // NullPointerException and a different type fails at the cast.
            ObjectInputStream stream = new SafeObjectInputStream(new BufferedInputStream(input));
            try {
                Object readObject = stream.readObject();
                readObject.getClass();
                events = (StoredEvents) readObject;
            } catch (Throwable t) {
                // closeFinally closes the stream with t as the pending failure, then t is
                // rethrown; a NullPointerException or ClassCastException from the cast reaches the
                // last catch, which deletes the file first.
                CloseHelpers.closeFinally(stream, t);
                throw t;
            }
            stream.close();
        } catch (FileNotFoundException e) {
            // no events have been persisted yet
        } catch (IOException e) {
            // Catch order matters: FileNotFoundException, a subclass of IOException, is handled
            // earlier without a warning; other I/O errors and ClassNotFoundException are only
            // logged, and the file is still deleted below.
            Log.w("sv", "Got unexpected exception while reading events: ", e);
        } catch (ClassNotFoundException e) {
            Log.w("sv", "Got unexpected exception while reading events: ", e);
        } catch (Throwable t) {
            try {
                context.getFileStreamPath("AppEventsLogger.persistedevents").delete();
            } catch (Exception e) {
                Log.w("sv", "Got unexpected exception when removing events file: ", e);
            }
            throw t;
        }
        // Reached after a successful read and after the logged failures alike, so an unreadable
        // file is discarded rather than read again on the next call; a failed delete is only
        // logged.
        try {
            context.getFileStreamPath("AppEventsLogger.persistedevents").delete();
        } catch (Exception e) {
            Log.w("sv", "Got unexpected exception when removing events file: ", e);
        }
        // events stays null on every failure path that gets here, so callers receive an empty
        // StoredEvents and never null.
        return events == null ? new StoredEvents() : events;
    }

    /**
     * Centers a progress indicator in a full-size box; showShopItemState uses it for the loading
     * state with i = 0.
     */
    public static final void showPlaceholderText(int i, Composer composer) {
        composer.startRestartGroup(1562461263);
        if (composer.shouldExecute(i & 1, i != 0)) {
            FillModifier fillSize = SizeModifiers.fillMaxSize;
            BoxPolicy policy = BoxPolicies.create(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeRememberer.materialize(composer, fillSize);
            UiNodeHolder.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableFunctions.setNodeValue(NodeSetters.setMeasurePolicy, composer, policy);
            ComposableFunctions.setNodeValue(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposableFunctions.setNodeValue(NodeSetters.setKeyHash, composer, keyHashValue);
            ComposableFunctions.initNode(composer, NodeSetters.reuseCheck);
            ComposableFunctions.setNodeValue(NodeSetters.setModifier, composer, materialized);
            AppComposables.progress(0, 1, composer, null);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new SimpleRestartLambda(i, 1);
        }
    }

    /**
     * A FailureWrapper is turned into a failure built from its exception by
     * SharedFactories.createFailure; any other value, null included, is returned as is.
     */
    public static final Object unwrapSafe(Object obj) {
        return obj instanceof FailureWrapper ? SharedFactories.createFailure(((FailureWrapper) obj).exception) : obj;
    }

    /**
     * Same shape as showRetryPanel with another text; showAccountScreen uses it for the
     * not-logged-in case.
     */
    public static final void showCloseButton(Callback0 onClick, Composer composer, int i) {
        composer.startRestartGroup(-352808160);
        int flags = (composer.changedInstance(onClick) ? 4 : 2) | i;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            CommonComposables.button(null, ResourceStrings.stringResource(2131952048, composer), false, null, 0L, onClick, composer, flags << 15 & 0x70000, 29);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new ButtonClickRestartLambda(i, 1, onClick);
        }
    }

    /**
     * Rebuilds a simple type with new arguments and attributes. No arguments and the same
     * attributes return type itself; an empty list with other attributes keeps the current
     * arguments and swaps only the attributes, so an empty list never clears arguments.
     */
    public static final SimpleKType substituteArguments(SimpleKType type, List list, TypeAttributesSet attributes) {
        type.getClass();
        list.getClass();
        attributes.getClass();
        // attributes is compared by reference, so an equal but distinct set still takes the
        // replaceAttributes path.
        if (list.isEmpty() && attributes == type.getAttributes()) {
            return type;
        }
        if (list.isEmpty()) {
            return type.replaceAttributes(attributes);
        }
        if (type instanceof ErrorKType) {
            ErrorKType errorType = (ErrorKType) type;
            String[] formatParams;
            // Error types keep their constructor, member scope, kind and nullability and take the
            // new arguments; formatParams is copied with Arrays.copyOf so the two error types do
            // not share one array.
            return new ErrorKType(errorType.constructor, errorType.memberScope, errorType.kind, list, errorType.markedNullable, Arrays.copyOf(formatParams = errorType.formatParams, formatParams.length));
        }
        // Any other simple type is rebuilt from attributes, its own constructor, the new list and
        // its marked nullability.
        return SharedFactories.simpleType(attributes, type.getConstructor(), list, type.isMarkedNullable());
    }

    /**
     * Emits no UI: for a loaded state it records an analytics screen chosen by the item's kind,
     * coupon or shop offer; other states open and close an empty group.
     */
    public static final void showBonusBadge(ShopItemState state, Composer composer, int i) {
        composer.startRestartGroup(-806620516);
        int flags = (composer.changed(state) ? 4 : 2) | i;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            if (state instanceof ShopItemLoaded) {
                composer.startReplaceGroup(310347231);
                ShopItemDetail item = ((ShopItemLoaded) state).item;
                AnalyticsScreen screen;
                if (item instanceof CouponDetail) {
                    screen = AnalyticsScreen.BONUS_COUPON;
                } else {
                    if (!(item instanceof ShopOfferDetail)) {
                        Unreachable.noWhenBranch();
                        return;
                    }
                    screen = AnalyticsScreen.BONUS_SHOP_OFFER;
                }
                ScreenComposables.trackScreen(screen, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(310538470);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new BonusRestartLambda(i, 23, state);
        }
    }

    /**
     * Applies new arguments and annotations to a type, returning the same instance when nothing
     * differs. Bit 1 of i (value 2) means the caller left newAnnotations out, so the type's own
     * annotations are used.
     */
    public static KTypeBase substituteTypeWithAnnotations(KTypeBase type, List newArguments, AnnotationsHolder newAnnotations, int i) {
        if ((i & 2) != 0) {
            newAnnotations = type.getAnnotations();
        }
        type.getClass();
        // Lists and annotations are compared by reference. The type is rebuilt when newArguments
        // is non-empty and not the type's own list, or when the annotations object differs; an
        // empty list with the same annotations returns type unchanged.
        if (!newArguments.isEmpty() && newArguments != type.getArguments() || newAnnotations != type.getAnnotations()) {
            // An empty FilteredAnnotations is swapped for the shared AnnotationConstants.EMPTY
            // before it is turned into attributes.
            TypeAttributesSet attributes = TypeAttributeHelpers.toAttributes(type.getAttributes(), newAnnotations instanceof FilteredAnnotations && ((FilteredAnnotations) newAnnotations).isEmpty() ? AnnotationConstants.EMPTY : newAnnotations);
            UnwrappedKType unwrapped = type.unwrap();
            if (unwrapped instanceof FlexibleKType) {
                FlexibleKType flexible = (FlexibleKType) unwrapped;
                // A flexible type gets both bounds rebuilt with the same arguments and attributes
                // and is recombined; a simple type is rebuilt directly; other unwrapped kinds
                // reach noWhenBranch.
                return SharedFactories.flexibleType(substituteArguments(flexible.lowerBound, newArguments, attributes), substituteArguments(flexible.upperBound, newArguments, attributes));
            }
            if (unwrapped instanceof SimpleKType) {
                return substituteArguments((SimpleKType) unwrapped, newArguments, attributes);
            }
            Unreachable.noWhenBranch();
            return null;
        }
        return type;
    }

    /**
     * A row with str and a bold 12 sp "GRANTED" or "DENIED" colored by z. Bit 2 of i2 (value 4)
     * means the caller left z2 out, and it defaults to false.
     */
    public static final void showPermissionStatus(String str, boolean z, boolean z2, Composer composer, int i, int i2) {
        composer.startRestartGroup(995391928);
        int flags = (composer.changed(z) ? 32 : 16) | i;
        int defaultFlag = i2 & 4;
        if (defaultFlag != 0) {
            flags |= 0x180;
        } else if ((i & 0x180) == 0) {
            flags |= composer.changed(z2) ? 256 : 128;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            z2 = defaultFlag != 0 ? false : z2;
            Modifier2 modifier = LayoutModifiers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth, 0.0F, 4.0F, 1);
            VerticalAlignment alignment = Alignments.centerVertically;
            RowPolicy policy = RowPolicies.create(Arrangements.spaceBetween, alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeRememberer.materialize(composer, modifier);
            UiNodeHolder.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableFunctions.setNodeValue(NodeSetters.setMeasurePolicy, composer, policy);
            ComposableFunctions.setNodeValue(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposableFunctions.setNodeValue(NodeSetters.setKeyHash, composer, keyHashValue);
            ComposableFunctions.initNode(composer, NodeSetters.reuseCheck);
            ComposableFunctions.setNodeValue(NodeSetters.setModifier, composer, materialized);
            TextComposables.text(str, null, ResourceColors.colorResource(2131100767, composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            String status = z ? "GRANTED" : "DENIED";
            long color = CommonComposables.color(z ? 4283215696L : 4294198070L);
            FontWeightValue weight = FontWeightValue.bold;
            TextComposables.text(status, null, color, TextUnits.sp(12), weight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new StatusRestartLambda(str, z, z2, i, i2, 1);
        }
    }

    /**
     * Default-mask wrapper for substituteArguments: bit 0 of i takes the type's own arguments and
     * bit 1 its own attributes. Example: i = 2 with a new list keeps the attributes and replaces
     * the arguments; i = 3 on a type with no arguments returns that type itself.
     */
    public static SimpleKType substituteWithDefaults(SimpleKType type, List list, TypeAttributesSet attributes, int i) {
        return substituteArguments(type, (i & 1) != 0 ? type.getArguments() : list, (i & 2) != 0 ? type.getAttributes() : attributes);
    }

    /**
     * A horizontally centered column: a tinted icon sized by a dimension resource, a spacer and a
     * caption.
     */
    public static final void showPromoBanner(int i, Composer composer) {
        composer.startRestartGroup(1724461746);
        if (composer.shouldExecute(i & 1, i != 0)) {
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            FillModifier fillWidth = SizeModifiers.fillMaxWidth;
            ColumnPolicy columnPolicy = ColumnPolicies.create(Arrangements.top, centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeRememberer.materialize(composer, fillWidth);
            UiNodeHolder.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableFunctions.setNodeValue(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposableFunctions.setNodeValue(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposableFunctions.setNodeValue(NodeSetters.setKeyHash, composer, keyHashValue);
            ComposableFunctions.initNode(composer, NodeSetters.reuseCheck);
            ComposableFunctions.setNodeValue(NodeSetters.setModifier, composer, materialized);
            PainterRef painter = Painters.painterResource(2131230929, 0, composer);
            long tint = ResourceColors.colorResource(2131100722, composer);
            TintFilter filter = new TintFilter(5, tint);
            float size = SharedFactories.dimensionResource(2131166278, composer);
            LayoutModifiers.image(painter, null, SizeModifiers.size(EmptyModifier.INSTANCE, size), null, null, 0.0F, filter, composer, 56, 56);
            ComposableLambdas.verticalSpacer(2131166287, 0, composer);
            UiHelpers.captionText(null, ResourceStrings.stringResource(2131951852, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new SimpleRestartLambda(i, 19);
        }
    }

    /**
     * Serializes events into the app-private file that readPersistedEvents reads; mode 0 is
     * Context.MODE_PRIVATE, which replaces any earlier content. On an IOException the warning is
     * logged and the file deleted below, so readPersistedEvents does not find a partly written
     * file. Other throwables propagate after the stream is closed.
     */
    public static final void persistEvents(StoredEvents events) {
        Context context = ApplicationContextProvider.getContext();
        try {
            ObjectOutputStream stream = new ObjectOutputStream(new BufferedOutputStream(context.openFileOutput("AppEventsLogger.persistedevents",
                    0)));
            try {
                stream.writeObject(events);
            } catch (Throwable t) {
                CloseHelpers.closeFinally(stream, t);
                throw t;
            }
            stream.close();
            return;
        } catch (IOException e) {
            Log.w("sv", "Got unexpected exception while persisting events: ", e);
        }
        // Reached only after an IOException, since a successful write returns above; a failed
        // delete is ignored.
        try {
            context.getFileStreamPath("AppEventsLogger.persistedevents").delete();
        } catch (Exception e) {
            // a failed cleanup is ignored
        }
    }

    /**
     * A card given onSelect, the numbers 1 to 5 and a remembered Boolean state that starts false
     * and is created only once.
     */
    public static final void showNumberedList(Callback1 onSelect, Composer composer, int i) {
        onSelect.getClass();
        composer.startRestartGroup(1702369213);
        int flags = (composer.changedInstance(onSelect) ? 32 : 16) | i;
        int count = 0;
        int number = 1;
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Object cached = composer.rememberedValue();
            if (cached == ComposerCache.EMPTY) {
                cached = StateFactories.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cached);
            }
            MutableState2 showFamilyInfoDialog = (MutableState2) cached;
            ArrayList numbers = new ArrayList<>();
            // Runs five times, count going 0 to 4 while number goes 1 to 5, giving [1, 2, 3, 4,
            // 5]; the list is rebuilt on every run of the body.
            while (count < 5) {
                numbers.add(Integer.valueOf(number));
                count++;
                number++;
            }
            Containers.card(null, null, false, false, 0, 0, 0, null, ComposableLambdas.rememberLambda(-909216931, new NumberListLambda(showFamilyInfoDialog, numbers, onSelect), composer), composer, 100663296,
                    255);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new CallbackRestartLambda(onSelect, i, 2);
        }
    }

    /**
     * Copies cs[i2, i3) into cArr starting at index i, replacing a CharSequenceWrapper by its
     * source first, recursively, with the same indices. Example: "hello" with i = 2, i2 = 1, i3 =
     * 4 writes 'e', 'l', 'l' into cArr[2] to cArr[4]. i2 at or past i3 copies nothing;
     * out-of-range indices throw from charAt or the array store.
     */
    public static final void copyChars(CharSequence cs, char[] cArr, int i, int i2, int i3) {
        if (cs instanceof CharSequenceWrapper) {
            copyChars(((CharSequenceWrapper) cs).source, cArr, i, i2, i3);
            return;
        }
        while (i2 < i3) {
            cArr[i] = cs.charAt(i2);
            i2++;
            i++;
        }
    }

    /**
     * A full-width card colored from a resource, whose content is built from str and content; it
     * has no change checks of its own and tests the caller's i directly.
     */
    public static final void showInfoDialog(String str, ComposableLambda2 content, Composer composer, int i) {
        composer.startRestartGroup(1931796213);
        if (composer.shouldExecute(i & 1, (i & 0x13) != 18)) {
            Containers.coloredCard(SizeModifiers.fillMaxWidth, null, ResourceColors.cardColors(ResourceColors.colorResource(2131100750, composer), 0L, composer, 14), null, null,
                    ComposableLambdas.rememberLambda(-1876298685, new DialogContentLambda(str, content, 1), composer), composer, 196614, 26);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new DialogRestartLambda(str, content, i, 1);
        }
    }

    /**
     * String-resource id for each group's label; any other constant reaches noWhenBranch, and 0 is
     * returned if that call comes back.
     */
    public static final int transportGroupLabelRes(MeansOfTransportationGroup group) {
        group.getClass();
        switch (group) {
            case BUS:
                return 2131951967;
            case TRAIN:
                return 2131951984;
            case S_TRAIN:
                return 2131951983;
            case METRO:
                return 2131951981;
            case LIGHT_RAIL:
                return 2131951980;
            case FERRY:
                return 2131951968;
            case OTHER:
                return 2131951982;
            default:
                Unreachable.noWhenBranch();
                return 0;
        }
    }

    /**
     * A full-size column: an image loaded from str on top, then a box holding a vertically
     * scrolling, padded column for content and, when given, a footer laid over it. Bit 2 of i2
     * (value 4) means the caller left footer out, and it becomes null.
     */
    public static final void showLabeledItem(String str, ComposableLambda2 content, Callback3 footer, Composer composer, int i, int i2) {
        str.getClass();
        composer.startRestartGroup(-996716387);
        int flags = (composer.changed(str) ? 4 : 2) | i;
        int defaultFooter = i2 & 4;
        Callback3 usedFooter;
        if (defaultFooter != 0) {
            flags |= 0x180;
            usedFooter = footer;
        } else if ((i & 0x180) == 0) {
            usedFooter = footer;
            flags |= composer.changedInstance(footer) ? 256 : 128;
        } else {
            usedFooter = footer;
        }
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            usedFooter = defaultFooter != 0 ? null : usedFooter;
            // The scroll state is remembered, so the position survives recomposition, and its
            // position also feeds the sticky-edge modifier.
            ScrollState2 scrollState = CommonComposables.rememberScroll(0, 1, composer);
            FillModifier fillSize = SizeModifiers.fillMaxSize;
            HorizontalAlignment start = Alignments.start;
            VerticalArrangement top = Arrangements.top;
            ColumnPolicy columnPolicy = ColumnPolicies.create(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeRememberer.materialize(composer, fillSize);
            UiNodeHolder.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposableFunctions.setNodeValue(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.setLocalMap;
            ComposableFunctions.setNodeValue(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.setKeyHash;
            ComposableFunctions.setNodeValue(setKeyHash, composer, keyHashValue);
            NodeCheck reuseCheck = NodeSetters.reuseCheck;
            ComposableFunctions.initNode(composer, reuseCheck);
            NodeSetter setModifier = NodeSetters.setModifier;
            ComposableFunctions.setNodeValue(setModifier, composer, materialized);
            showTrainIcon(str, composer, flags & 0xe);
            BoxPolicy boxPolicy = BoxPolicies.create(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues boxLocalMap = composer.currentCompositionLocalMap();
            Modifier2 boxModifier = ComposeRememberer.materialize(composer, fillSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableFunctions.setNodeValue(setMeasurePolicy, composer, boxPolicy);
            ComposableFunctions.setNodeValue(setLocalMap, composer, boxLocalMap);
            SharedHelpers.applyKeyHash(boxKeyHash, composer, setKeyHash, composer, reuseCheck);
            ComposableFunctions.setNodeValue(setModifier, composer, boxModifier);
            // The sticky mode is STICKY only when a footer exists and STICKY_NONE otherwise.
            Modifier2 scrollModifier = CommonComposables.verticalScroll(LayoutModifiers.paddingSymmetricDefault(ClickModifiers.stickyEdge(fillSize, scrollState.position(), usedFooter != null ? StickyMode.STICKY : StickyMode.STICKY_NONE),
                    SharedFactories.dimensionResource(2131166255, composer), 0.0F, 2), scrollState, true);
            ColumnPolicy innerPolicy = ColumnPolicies.create(top, start, composer, 0);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues innerLocalMap = composer.currentCompositionLocalMap();
            Modifier2 innerModifier = ComposeRememberer.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableFunctions.setNodeValue(setMeasurePolicy, composer, innerPolicy);
            ComposableFunctions.setNodeValue(setLocalMap, composer, innerLocalMap);
            SharedHelpers.applyKeyHash(innerKeyHash, composer, setKeyHash, composer, reuseCheck);
            ComposableFunctions.setNodeValue(setModifier, composer, innerModifier);
            Integer contentFlags = 54;
            // content runs in column scope with the fixed flags 54; the end that follows closes
            // the scrolling column.
            content.invoke(ColumnScopeImpl.INSTANCE, composer, contentFlags);
            composer.end(true);
            if (usedFooter == null) {
                composer.startReplaceGroup(1917646332);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2140069541);
                // flags >> 3 & 0x70 moves footer's slot 2 (0x380) down to slot 1, its position
                // after the scope argument, and 6 marks the scope slot. Example: a changed footer
                // (256) becomes 32, so the call gets 38.
                Integer footerFlags = flags >> 3 & 0x70 | 6;
                usedFooter.apply(BoxScopeImpl.INSTANCE, composer, footerFlags);
                composer.end(false);
            }
            // These two ends close the box and then the outer column.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new LabeledItemRestartLambda(str, content, usedFooter, i, i2, 6);
        }
    }

    /**
     * Drawable-resource id for each group's icon; any other constant reaches noWhenBranch, and 0
     * is returned if that call comes back.
     */
    public static final int transportGroupIconRes(MeansOfTransportationGroup group) {
        group.getClass();
        switch (group) {
            case BUS:
                return 2131230915;
            case TRAIN:
                return 2131231038;
            case S_TRAIN:
                return 2131231016;
            case METRO:
                return 2131230971;
            case LIGHT_RAIL:
                return 2131230962;
            case FERRY:
                return 2131230953;
            case OTHER:
                return 2131230984;
            default:
                Unreachable.noWhenBranch();
                return 0;
        }
    }

    /**
     * Picks what to show from the shop item state: a loaded coupon, a loaded offer with purchase
     * controls, the error view, or the progress view while loading. Any other state, or a loaded
     * item of another kind, throws from ComposeErrors.noBranch.
     */
    public static final void showShopItemState(ShopItemViewModel viewModel, Composer composer, int i) {
        composer.startRestartGroup(-1749570147);
        int flags = (composer.changedInstance(viewModel) ? 4 : 2) | i;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ShopItemState value = (ShopItemState) KotlinHelpers.collectAsState(viewModel.state, null, composer, 0, 7).getValue();
            if (value instanceof ShopItemLoaded) {
                composer.startReplaceGroup(-2015882636);
                ShopItemLoaded loaded = (ShopItemLoaded) value;
                ShopItemDetail item = loaded.item;
                if (item instanceof CouponDetail) {
                    composer.startReplaceGroup(-2004689602);
                    CouponComposables.coupon((CouponDetail) item, composer, 0);
                    composer.end(false);
                } else {
                    if (!(item instanceof ShopOfferDetail)) {
                        throw ComposeErrors.noBranch(-2004691122, composer, false);
                    }
                    composer.startReplaceGroup(-2004687257);
                    ShopOfferDetail offer = (ShopOfferDetail) item;
                    boolean purchaseEnabled = loaded.purchaseEnabled;
                    boolean purchaseInProgress = loaded.purchaseInProgress;
                    boolean changed = composer.changedInstance(viewModel);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == ComposerCache.EMPTY) {
                        // A bound reference to the view model's purchaseItem is remembered and
                        // rebuilt only when the view model instance changes, so the offer
                        // composable keeps the same callback object between recompositions.
                        MethodReference reference = new MethodReference(1, viewModel, ShopItemViewModel.class, "purchaseItem",
                                "purchaseItem(Ldk/valviza/nda/core/profilev2/shopitem/ShopItem$Offer;)V", 0, 27);
                        composer.updateRememberedValue(reference);
                        cached = reference;
                    }
                    CommonComposables.shopOffer(offer, purchaseEnabled, purchaseInProgress, (Callback1) (ReflectedFunction) cached, composer, 0);
                    composer.end(false);
                }
                composer.end(false);
            } else if (Equality.areEqual(value, ShopItemError.INSTANCE)) {
                composer.startReplaceGroup(-2004678200);
                onError(0, composer);
                composer.end(false);
            } else {
                if (!Equality.areEqual(value, ShopItemLoading.INSTANCE)) {
                    throw ComposeErrors.noBranch(-2004693417, composer, false);
                }
                composer.startReplaceGroup(-2004676342);
                showPlaceholderText(0, composer);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new ShopItemRestartLambda(viewModel, i);
        }
    }

    /**
     * Drawable-resource id for each group's smaller icon, in the same layout as
     * transportGroupIconRes; any other constant reaches noWhenBranch.
     */
    public static final int transportGroupSmallIconRes(MeansOfTransportationGroup group) {
        group.getClass();
        switch (group) {
            case BUS:
                return 2131230914;
            case TRAIN:
                return 2131231037;
            case S_TRAIN:
                return 2131231015;
            case METRO:
                return 2131230970;
            case LIGHT_RAIL:
                return 2131230961;
            case FERRY:
                return 2131230952;
            case OTHER:
                return 2131230973;
            default:
                Unreachable.noWhenBranch();
                return 0;
        }
    }

    /**
     * Loads an image from str into a full-width area whose width-to-height ratio is 1.3333334,
     * that is 4 to 3, with separate resource placeholders for loading and for errors.
     */
    public static final void showTrainIcon(String str, Composer composer, int i) {
        str.getClass();
        composer.startRestartGroup(-1561469329);
        int flags;
        // When the caller set bit 1 or 2 for str, those bits are trusted; otherwise changed is
        // asked. showLabeledItem forwards its own slot for str with flags & 0xe.
        if ((i & 6) == 0) {
            flags = (composer.changed(str) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Modifier2 modifier = UiHelpers.aspectRatio(SizeModifiers.fillMaxWidth, 1.3333334F);
            PropertyRef[] properties = AsyncImages.PROPERTIES;
            ResourcePlaceholder placeholder = new ResourcePlaceholder(2131231197);
            ResourcePlaceholder errorPlaceholder = new ResourcePlaceholder(2131231196);
            AsyncImages.asyncImage(str, modifier, ImageScales.DEFAULT, placeholder, errorPlaceholder, composer, flags & 0xe | 0x61b0, 616);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new IconRestartLambda(str, i, 1, (byte) 0);
        }
    }

    /**
     * When completion's context has no GUARD element, block is dispatched with completion through
     * the dispatcher for that context; with one present, nestedCall is raised and null is returned
     * if that call comes back.
     */
    public static final Object runInDefaultContext(Callback1 block, Continuation2 completion) {
        if (completion.getContext().get(ContextKeys.GUARD) == null) {
            return UiHelpers.dispatcherFor(completion.getContext()).dispatch(block, completion);
        }
        DispatchErrors.nestedCall();
        return null;
    }

    /**
     * A rounded chip showing str at 12 sp, centered. Modifier order matters: clipping comes before
     * the background, so the color picked by z follows the rounded shape, and the padding is
     * applied after clickable, so it lies inside the tap area.
     */
    public static final void showLabelledSwitch(int i, Callback0 onClick, Composer composer, String str, boolean z) {
        composer.startRestartGroup(1357772058);
        int flags = i | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            BoxAlignment center = Alignments.center;
            RoundedShape shape = RoundedShapes.of(SharedFactories.dimensionResource(2131166272, composer));
            Modifier2 modifier = LayoutModifiers.paddingSymmetric(ClickHelpers.clickableWithDefaults(ComposableFunctions.background(ResourceStrings.clip(EmptyModifier.INSTANCE, shape), ResourceColors.colorResource(z ? 2131099725 : 2131099737, composer), UiHelpers.rectangleShape), false, null,
                    null, onClick, 15), SharedFactories.dimensionResource(2131166255, composer), SharedFactories.dimensionResource(2131166272, composer));
            BoxPolicy policy = BoxPolicies.create(center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValues localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ComposeRememberer.materialize(composer, modifier);
            UiNodeHolder.companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposableFunctions.setNodeValue(NodeSetters.setMeasurePolicy, composer, policy);
            ComposableFunctions.setNodeValue(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ComposableFunctions.setNodeValue(NodeSetters.setKeyHash, composer, keyHashValue);
            ComposableFunctions.initNode(composer, NodeSetters.reuseCheck);
            ComposableFunctions.setNodeValue(NodeSetters.setModifier, composer, materialized);
            long l = TextUnits.sp(12);
            TextComposables.text(str, null, ResourceColors.colorResource(2131099730, composer), l, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                    262122);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        Updater u = composer.endRestartGroup();
        if (u != null) {
            u.block = new SwitchRestartLambda(str, z, onClick, i);
        }
    }

    /**
     * Casts both listeners to ApiListener and delegates; a listener that is not an ApiListener
     * throws ClassCastException before delegation.
     */
    public ApiClient buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks2 callbacks, FailureListener2 failureListener) {
        return buildClientInternal(context, looper, settings, options, (ApiListener) callbacks, (ApiListener) failureListener);
    }

    /**
     * Throws UnsupportedOperationException unless a subclass overrides it, so buildClient throws
     * too in subclasses that do not.
     */
    public ApiClient buildClientInternal(Context context, Looper looper, ClientSettings settings, Object options, ApiListener listener, ApiListener listener2) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /**
     * Hooks for subclasses; no static method here calls them. The three cas methods each take a
     * FutureState, an expected value and an update, and report the outcome as a boolean.
     */
    public abstract boolean casListeners(FutureState future, ListenerNode expect, ListenerNode update);

    public abstract boolean casValue(FutureState future, Object expect, Object update);

    public abstract boolean casWaiters(FutureState future, WaiterNode expect, WaiterNode update);

    public abstract Entry createEntry();

    public abstract void onFailure(Throwable error);

    public abstract void onTypefaceRequestFailed(int reason);

    public abstract void onTypefaceRetrieved(Typeface typeface, boolean fromCache);

    public abstract void onResult(ResultValue result);

    public abstract void putNext(WaiterNode waiter, WaiterNode next);

    public abstract void putThread(WaiterNode waiter, Thread thread);
}
