/*
 * Gathers unrelated static helpers with three abstract methods left to subclasses. The helpers
 * cover byte work (XOR, concatenation, parcel marshalling), kotlinx serializer lookup, view
 * elevation animation, package ownership checks, bit-string conversion and composable UI
 * functions. RequesterConsentScreen reads its view model state and hands off to RetryContent or
 * ConsentContent. EmbeddedView and OverlayWindow host other content, keeping objects across
 * recompositions through composer.L() and composer.i0(). Each composable records a restart lambda
 * in scope.d so it can run again with the same arguments.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.usercentrics.gpp.core.errors.GppDecodingError;
import com.usercentrics.gpp.core.errors.GppEncodingError;

import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.auth.UserProfile;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Set;
import java.util.UUID;

import kotlinx.serialization.KSerializer;

/**
 * Only the three abstract methods need an instance; every other member is static and is reached
 * through the class.
 */
public abstract class ProfileStore {

    /**
     * The three SINGLETON fields are built once in the static initializer and then shared. Each
     * wraps a tf1 or vf1 created with the number in its name, together with a fixed integer key
     * and false.
     */
    public static final nf1 SINGLETON_LAMBDA_28;
    public static final nf1 SINGLETON_LAMBDA_29;
    public static final nf1 SINGLETON_LAMBDA_14;
    /**
     * Each VERSION array holds four bytes, the last one zero. Reading a field returns the shared
     * array itself, so writing into it changes the value for every later reader.
     */
    public static final byte[] VERSION_015;
    public static final byte[] VERSION_010;
    public static final byte[] VERSION_009;
    public static final byte[] VERSION_005;
    public static final byte[] VERSION_001;
    /**
     * Has the same contents as VERSION_001 but is a separate array object: the two differ by
     * reference and match under Arrays.equals.
     */
    public static final byte[] VERSION_001_SECOND;
    public static final byte[] VERSION_002;
    /**
     * A shared zero-length array, so code that needs an empty stack trace need not allocate one
     * each time.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    /**
     * Single-entry array holding the platform stateListAnimator attribute id.
     */
    public static final int[] STATE_LIST_ANIMATOR_ATTRS;

    static {
        tf1 lambda28 = new tf1(28);
        SINGLETON_LAMBDA_28 = new nf1(lambda28, -883748485, false);
        tf1 lambda29 = new tf1(29);
        SINGLETON_LAMBDA_29 = new nf1(lambda29, 191581473, false);
        vf1 lambda0 = new vf1(0);
        new nf1(lambda0, 55498716, false);
        vf1 lambda1 = new vf1(1);
        new nf1(lambda1, -1502975794, false);
        vf1 lambda2 = new vf1(2);
        new nf1(lambda2, -449058240, false);
        vf1 lambda14 = new vf1(14);
        SINGLETON_LAMBDA_14 = new nf1(lambda14, -1848359391, false);
        vf1 lambda15 = new vf1(15);
        new nf1(lambda15, 763850506, false);
        VERSION_015 = new byte[]{48, 49, 53, 0};
        VERSION_010 = new byte[]{48, 49, 48, 0};
        VERSION_009 = new byte[]{48, 48, 57, 0};
        VERSION_005 = new byte[]{48, 48, 53, 0};
        VERSION_001 = new byte[]{48, 48, 49, 0};
        VERSION_001_SECOND = new byte[]{48, 48, 49, 0};
        VERSION_002 = new byte[]{48, 48, 50, 0};
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        STATE_LIST_ANIMATOR_ATTRS = new int[]{android.R.attr.stateListAnimator};
    }

    /**
     * Writes the parcelable into a pooled Parcel with flags 0 and copies out its bytes with
     * marshall(). Only then does it recycle the parcel, because recycle() returns it to the pool
     * and it must not be read afterwards. The elapsed wall-clock milliseconds are logged through
     * AnalyticsEvents at level 2 under the UI tag. A null parcelable makes the first getClass()
     * throw NullPointerException.
     */
    public static final byte[] marshallParcelable(final Parcelable parcelable) {
        parcelable.getClass();
        final long currentTimeMillis = System.currentTimeMillis();
        final Parcel obtain = Parcel.obtain();
        obtain.getClass();
        parcelable.writeToParcel(obtain, 0);
        final byte[] marshall = obtain.marshall();
        obtain.recycle();
        AnalyticsEvents.logMessage(2, "UI", if4.h("Serializing took ", "ms", System.currentTimeMillis() - currentTimeMillis));
        marshall.getClass();
        return marshall;
    }

    /**
     * Resolves a KSerializer in two stages. First it looks in a cache keyed by the type's class
     * and, when present, its argument types. When the cache gives nothing, it builds a new
     * serializer. Returns null when a type argument is a star projection, when argument
     * serializers cannot be built, or when neither stage yields a serializer.
     */
    public static final KSerializer createSerializer(final xv7 module, final uk4 type, final boolean failOnMissingTypeArgSerializer) {
        final fi4 rootClass = vl0.F(type);
        final boolean nullable = type.i();
        final Iterable arguments = type.t();
        final ArrayList typeArguments = new ArrayList<>(ia1.m0(arguments, 10));
        // A projection whose type b is null is treated as a star projection. The loop stops at the
        // first one and the whole lookup returns null, so a type like List<*> gets nothing from
        // this method.
        for (final al4 projection : (Iterable<al4>) arguments) {
            projection.getClass();
            final uk4 argumentType = projection.b;
            if (argumentType != null) {
                typeArguments.add(argumentType);
                continue;
            }
            zw5.q(argumentType, "Star projections in type arguments are not allowed, but had ");
            return null;
        }
        KSerializer kSerializer;
        // Types without arguments are looked up by class alone: uu7.a serves non-null types and
        // uu7.b nullable ones.
        if (typeArguments.isEmpty()) {
            if (zya.V(rootClass).isInterface()) {
                module.getClass();
            }
            final tu7 cache = uu7.a;
            if (!nullable) {
                kSerializer = uu7.a.b(rootClass);
                if (kSerializer == null) {
                    kSerializer = null;
                }
            }
            else {
                kSerializer = uu7.b.b(rootClass);
            }
        }
        else {
            module.getClass();
            final tu7 cache = uu7.a;
            Object cached;
            // Types with arguments go to uu7.c or uu7.d, which receive the class together with the
            // ordered argument list. So Map<String, Int> and Map<String, Long> are looked up under
            // different argument lists.
            if (!nullable) {
                cached = uu7.c.e(rootClass, typeArguments);
            }
            else {
                cached = uu7.d.e(rootClass, typeArguments);
            }
            // A failed cache lookup yields no serializer
            kSerializer = (KSerializer) (cached instanceof df7 ? null : cached);
        }
        if (kSerializer != null) {
            return kSerializer;
        }
        KSerializer created;
        // Fallback build. Without arguments, uf3.P is asked for the class's serializer. With
        // arguments, every argument serializer is first built by uf3.R, honouring
        // failOnMissingTypeArgSerializer. A null list from uf3.R ends the lookup with null before
        // uf3.A can combine anything.
        if (typeArguments.isEmpty()) {
            created = uf3.P(rootClass);
            if (created == null) {
                module.getClass();
                // When no serializer is found and the class is an interface, a dm6 built from the
                // class is used instead; any other class yields null.
                if (zya.V(rootClass).isInterface()) {
                    created = new dm6(rootClass);
                }
                else {
                    created = null;
                }
            }
        }
        else {
            final ArrayList argumentSerializers = uf3.R(module, typeArguments, failOnMissingTypeArgSerializer);
            if (argumentSerializers == null) {
                return null;
            }
            created = uf3.A(rootClass, argumentSerializers, new ss6(20, typeArguments));
            if (created == null) {
                if (zya.V(rootClass).isInterface()) {
                    created = new dm6(rootClass);
                }
                else {
                    created = null;
                }
            }
        }
        // A cached serializer was already returned unchanged above. Only a newly built one is
        // wrapped by rl0.B here, and only for nullable types.
        if (created != null) {
            if (nullable) {
                return rl0.B(created);
            }
            return created;
        }
        return null;
    }

    /**
     * Installs a StateListAnimator that animates the view's elevation property. States are tried
     * in the order added. Enabled, with the first app attribute set and the second absent (its id
     * is negated), animates to 0. Any other enabled state animates to the given elevation. The
     * empty state set matches everything left, such as disabled, and snaps to 0 with zero
     * duration. The animation length is read once from an integer resource.
     */
    public static void applyElevation(final AppBarLayout appBarLayout, final float elevation) {
        final int duration = appBarLayout.getResources().getInteger(2131427330);
        final StateListAnimator stateListAnimator = new StateListAnimator();
        final int[] liftableState = {android.R.attr.state_enabled, 2130969841, -2130969842};
        final ObjectAnimator liftableAnimator = ObjectAnimator.ofFloat(appBarLayout, "elevation", new float[] { 0.0f });
        final long durationMillis = duration;
        stateListAnimator.addState(liftableState, liftableAnimator.setDuration(durationMillis));
        stateListAnimator.addState(new int[] { android.R.attr.state_enabled },
                ObjectAnimator.ofFloat(appBarLayout, "elevation", new float[] { elevation }).setDuration(durationMillis));
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(appBarLayout, "elevation", new float[] { 0.0f }).setDuration(0L));
        appBarLayout.setStateListAnimator(stateListAnimator);
    }

    /**
     * Checks ownership with AppOpsManager.checkPackage, which returns normally when packageName
     * belongs to uid and throws SecurityException otherwise; that exception becomes false. The
     * service comes from the context held by the w6a.a result. A missing service throws
     * NullPointerException instead of returning false.
     */
    public static boolean uidOwnsPackage(final Context context, final String packageName, final int uid) {
        final pj wrapper = w6a.a(context);
        wrapper.getClass();
        try {
            final AppOpsManager appOpsManager = (AppOpsManager) wrapper.t.getSystemService("appops");
            if (appOpsManager == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            appOpsManager.checkPackage(uid, packageName);
            return true;
        }
        catch (final SecurityException ex) {
            return false;
        }
    }

    /**
     * Maps each of the nine primitive classes, void included, to its wrapper class. Every other
     * class, including wrappers and array classes, is returned unchanged, so
     * boxedType(Integer.class) is Integer.class.
     */
    public static Class boxedType(final Class c) {
        if (c == int.class) {
            return Integer.class;
        }
        if (c == float.class) {
            return Float.class;
        }
        if (c == byte.class) {
            return Byte.class;
        }
        if (c == double.class) {
            return Double.class;
        }
        if (c == long.class) {
            return Long.class;
        }
        if (c == char.class) {
            return Character.class;
        }
        if (c == boolean.class) {
            return Boolean.class;
        }
        if (c == short.class) {
            return Short.class;
        }
        return c == void.class ? Void.class : c;
    }

    /**
     * Uses relative get and put calls, so all three buffers advance their positions by length.
     * Example: first holding 0x0F, 0xF0, second holding 0xFF, 0xFF and length 2 put 0xF0, 0x0F
     * into output. The bounds check runs before any byte moves. So a negative length, or any
     * buffer with fewer than length bytes remaining, leaves every position unchanged, and jw.o is
     * called with the message.
     */
    public static final void xorInto(final ByteBuffer output, final ByteBuffer first, final ByteBuffer second, final int length) {
        if (length >= 0 && first.remaining() >= length && second.remaining() >= length && output.remaining() >= length) {
            for (int i = 0; i < length; ++i) {
                output.put((byte)(first.get() ^ second.get()));
            }
            return;
        }
        jw.o("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
    }

    /**
     * Byte i of the new array is first[offset + i] XOR second[i], and second is always read from
     * its start. Example: first {1,2,3}, offset 1, second {7,7}, length 2 gives {2^7, 3^7} =
     * {5,4}; the guard passes because 3 - 2 >= 1. When the guard fails, jw.o gets the message and
     * null is returned.
     */
    public static final byte[] xor(final byte[] first, final int offset, final byte[] second, final int length) {
        if (length >= 0 && first.length - length >= offset && second.length - length >= 0) {
            final byte[] result = new byte[length];
            for (int i = 0; i < length; ++i) {
                result[i] = (byte)(first[i + offset] ^ second[i]);
            }
            return result;
        }
        jw.o("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        return null;
    }

    /**
     * XORs two whole arrays through xor with offset 0. Two empty arrays give an empty result.
     * Different lengths pass the message to jw.o and return null.
     */
    public static final byte[] xorBytes(final byte[] first, final byte[] second) {
        if (first.length == second.length) {
            return xor(first, 0, second, first.length);
        }
        jw.o("The lengths of x and y should match.");
        return null;
    }

    /**
     * Consent screen entry point. It obtains a RequesterGroupViewModel, collects its state,
     * reports the screen to analytics and shows a loading, retry or consent layout in a padded,
     * centred column. Each callback has its own bit group in dirty: 32, 256, 2048 or 16384 mark a
     * changed value, and 16, 128, 1024 or 8192 an unchanged one. The view model group is always
     * set to 2 rather than compared.
     */
    public static final void RequesterConsentScreen(final RequesterGroupViewModel viewModel, final zg3 onReadMoreClick, final zg3 onAction, final ph3 onStateChange, final zg3 onClose, final ck3 composer, final int changed) {
        composer.a0(478265981);
        final int dirty = changed | 2 | (composer.h(onReadMoreClick) ? 32 : 16) | (composer.h(onAction) ? 256 : 128) | (composer.h(onStateChange) ? 2048 : 1024)
                | (composer.h(onClose) ? 16384 : 8192);
        RequesterGroupViewModel resolvedViewModel;
        // With every group unchanged, the masked value is 2+16+128+1024+8192 = 9362, so composer.O
        // may skip the body. Any changed callback breaks that equality and forces the body to run;
        // for example, onAction contributes 256 instead of 128.
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.T();
            int dirtyWithoutDefault;
            // The caller's view model is kept only when bit 1 of changed is set and composer.y()
            // is false; otherwise a default is resolved below.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                // Clears the view model's group (mask 0xe) so the later checks look only at the
                // callback groups.
                dirtyWithoutDefault = dirty & ~0xe;
                resolvedViewModel = viewModel;
            }
            else {
                // Fetches a view model from the nearest ViewModelStoreOwner. It uses that owner's
                // default creation extras when the owner is a zr3, and hv1.b otherwise. Having no
                // owner is an error: jw.s receives the message, then IllegalStateException is
                // thrown.
                final yx9 storeOwner = t25.a(composer);
                if (storeOwner == null) {
                    jw.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                final iv1 creationExtras = storeOwner instanceof zr3 ? ((zr3) storeOwner).getDefaultViewModelCreationExtras() : hv1.b;
                resolvedViewModel = (RequesterGroupViewModel) sx9.a(b77.a.b(RequesterGroupViewModel.class), storeOwner, null, creationExtras, composer);
                dirtyWithoutDefault = dirty & ~0xe;
            }
            composer.q();
            String requesterName = resolvedViewModel.requesterName;
            // A null requesterName falls back to a string resource read inside its own group. The
            // non-null branch opens and closes an empty group, so both branches leave the same
            // group structure.
            if (requesterName == null) {
                requesterName = lw0.j(composer, 52117741, 2131952104, composer, false);
            }
            else {
                composer.Y(52116656);
                composer.p(false);
            }
            // Collects the view model's state into a state object. Its value is read once for the
            // effect key and again when choosing the layout.
            final bc8 uiState = ce9.H(resolvedViewModel.state, null, composer, 0, 7);
            xv.o(AnalyticsScreen.APPROVE_CI_CONSENT, composer, 6);
            final UiState currentState = (UiState) uiState.getValue();
            // Rebuilds the yw effect when onStateChange's group reads 2048 or the state object
            // differs. Otherwise the remembered effect is reused rather than recreated on each
            // recomposition.
            final boolean invalidEffect = (dirtyWithoutDefault & 0x1c00) == 2048 | composer.f(uiState);
            Object stateEffect = composer.L();
            final ns3 empty = ei1.a;
            if (invalidEffect || stateEffect == empty) {
                stateEffect = new yw(onStateChange, uiState, null, 1);
                composer.i0(stateEffect);
            }
            wm3.o((ph3) stateEffect, composer, currentState);
            final mn5 background = k04.C(a58.a, pe5.B(2131100749, composer), wm3.x);
            final float topPadding = uf3.m(2131166255, composer);
            final mn5 columnModifier = zya.l0(background, uf3.m(2131166255, composer), topPadding, uf3.m(2131166255, composer), uf3.m(2131166270, composer));
            final pe0 horizontalAlignment = g04.H;
            final ib1 measurePolicy = gb1.a(xy.c, horizontalAlignment, composer, 48);
            final int compositeKeyHash = Long.hashCode(composer.T);
            final mi6 localMap = composer.l();
            final mn5 materializedModifier = du1.O(composer, columnModifier);
            zh1.c.getClass();
            final aj1 nodeFactory = yh1.b;
            // Node emission, repeated in each layout here: c0() starts a node, then k() creates it
            // through the factory when S reports insertion, or l0() reuses the existing one.
            // Measure policy, locals, key hash and modifier are written next, and the matching
            // p(true) closes the node.
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            }
            else {
                composer.l0();
            }
            k04.O0(yh1.f, composer, measurePolicy);
            k04.O0(yh1.e, composer, localMap);
            final Integer keyHash = compositeKeyHash;
            k04.O0(yh1.g, composer, keyHash);
            k04.L0(composer, yh1.h);
            k04.O0(yh1.d, composer, materializedModifier);
            final UiState state = (UiState) uiState.getValue();
            // Idle and Success both show the u86.r content, LoadFailed shows RetryContent and
            // Content shows ConsentContent. Any other state throws through oo8.y, so a new UiState
            // subtype needs its own branch here.
            if (!x74.m(state, Idle.INSTANCE) && !(state instanceof Success)) {
                if (x74.m(state, LoadFailed.INSTANCE)) {
                    composer.Y(947137970);
                    final boolean changedViewModel = composer.h(resolvedViewModel);
                    Object retry = composer.L();
                    if (changedViewModel || retry == empty) {
                        // The retry callback is a function reference to the view model's retry().
                        // It is kept across recompositions and rebuilt only when the view model
                        // instance changes.
                        final lh retryReference = new lh(0, resolvedViewModel, RequesterGroupViewModel.class, "retry", "retry()V", 0, 1);
                        composer.i0(retryReference);
                        retry = retryReference;
                    }
                    RetryContent((zg3) (yi4) retry, composer, 0);
                    composer.p(false);
                }
                else {
                    if (!(state instanceof Content)) {
                        throw oo8.y(947132566, composer, false);
                    }
                    composer.Y(947142476);
                    final Content content = (Content) state;
                    // The tx action captures the content, the view model and onAction. It is
                    // rebuilt when the state or view model differs, or when onAction's group reads
                    // 256.
                    final boolean invalidAction = composer.f(state) | composer.h(resolvedViewModel) | (dirtyWithoutDefault & 0x380) == 256;
                    Object actionClick = composer.L();
                    if (invalidAction || actionClick == empty) {
                        actionClick = new tx(content, resolvedViewModel, onAction, 0);
                        composer.i0(actionClick);
                    }
                    // Remaps flags to ConsentContent's parameter layout. onReadMoreClick's group
                    // (0x70) shifts left by 3 into 0x380, so 32 becomes 256. onClose's group
                    // (0xe000) stays put, since it is the fifth parameter in both signatures.
                    // Content and requesterName get no flags and are compared inside
                    // ConsentContent.
                    ConsentContent(content, requesterName, onReadMoreClick, (zg3) actionClick, onClose, composer, dirtyWithoutDefault << 3 & 0x380 | dirtyWithoutDefault & 0xe000);
                    composer.p(false);
                }
            }
            else {
                composer.Y(947135592);
                u86.r(0, 1, composer, null);
                composer.p(false);
            }
            composer.p(true);
        }
        else {
            composer.R();
            resolvedViewModel = viewModel;
        }
        // Registers a restart lambda holding the resolved view model, the callbacks and the
        // original changed value.
        final u37 scope = composer.r();
        if (scope != null) {
            scope.d = new zv1(resolvedViewModel, onReadMoreClick, onAction, onStateChange, onClose, changed);
        }
    }

    /**
     * Draws a box holding the centred title and a close icon, then a spacer, then a column with
     * image, headline, body, detail, an optional read-more block and the action button. A
     * parameter is compared only when the caller left its group in changed unset; a set group is
     * used as passed. Both body and detail are formatted with requesterName as their only
     * argument.
     */
    public static final void ConsentContent(final Content content, final String requesterName, final zg3 onReadMoreClick, final zg3 onAction, final zg3 onClose, final ck3 composer, final int changed) {
        composer.a0(-1281140111);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(content) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(requesterName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onReadMoreClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClose) ? 16384 : 8192;
        }
        // Same skip rule as in the calling screen: 9362 means all five groups are unchanged and
        // bit 1 is clear.
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            final j23 modifier = a58.a;
            final bh5 boxPolicy = dm0.d(g04.u, false);
            final int compositeKeyHash = Long.hashCode(composer.T);
            final mi6 localMap = composer.l();
            final mn5 materializedModifier = du1.O(composer, modifier);
            zh1.c.getClass();
            final aj1 nodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            }
            else {
                composer.l0();
            }
            final r setMeasurePolicy = yh1.f;
            k04.O0(setMeasurePolicy, composer, boxPolicy);
            final r setLocalMap = yh1.e;
            k04.O0(setLocalMap, composer, localMap);
            final Integer keyHash = compositeKeyHash;
            final r setKeyHash = yh1.g;
            k04.O0(setKeyHash, composer, keyHash);
            final l51 applyKeyHash = yh1.h;
            k04.L0(composer, applyKeyHash);
            final r setModifier = yh1.d;
            k04.O0(setModifier, composer, materializedModifier);
            final re0 topCenter = g04.v;
            final im0 boxScope = im0.a;
            final jn5 modifierCompanion = jn5.s;
            wm3.u(boxScope.a(modifierCompanion, topCenter), w74.G(content.titleRes, composer), 0L, 0, 0, 0, null, composer, 0, 124);
            final fc6 closeIcon = m32.E(2131231051, 0, composer);
            final String closeDescription = w74.G(2131952208, composer);
            final long tintColor = pe5.B(2131099735, composer);
            final wg0 tint = new wg0(5, tintColor);
            final mn5 closeModifier = boxScope.a(a58.j(modifierCompanion, uf3.m(2131166261, composer)), g04.w);
            // The close lambda wraps onClose and is rebuilt only when onClose's group reads 16384.
            final boolean closeChanged = (0xe000 & dirty) == 16384;
            Object closeClick = composer.L();
            final ns3 empty = ei1.a;
            if (closeChanged || closeClick == empty) {
                closeClick = new k3(3, onClose);
                composer.i0(closeClick);
            }
            zya.p(closeIcon, closeDescription, cc1.t(closeModifier, false, null, null, (zg3) closeClick, 15), null, null, 0.0F, tint, composer, 8, 56);
            // Closes the box node, so the spacer and column that follow become its siblings, not
            // its children.
            composer.p(true);
            xv.q(composer, a58.c(modifierCompanion, uf3.m(2131166264, composer)));
            final mn5 columnModifier = zya.m0(modifier, uf3.m(2131166255, composer), 0.0F, uf3.m(2131166255, composer), 0.0F, 10);
            final pe0 horizontalAlignment = g04.H;
            final ib1 columnPolicy = gb1.a(xy.c, horizontalAlignment, composer, 48);
            final int columnKeyHash = Long.hashCode(composer.T);
            final mi6 columnLocalMap = composer.l();
            final mn5 columnMaterializedModifier = du1.O(composer, columnModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            }
            else {
                composer.l0();
            }
            k04.O0(setMeasurePolicy, composer, columnPolicy);
            k04.O0(setLocalMap, composer, columnLocalMap);
            lw0.o(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            k04.O0(setModifier, composer, columnMaterializedModifier);
            final mn5 imageModifier = a58.n(a58.c(modifierCompanion, uf3.m(2131166254, composer)), uf3.m(2131166260, composer));
            zya.p(m32.E(2131231063, 0, composer), null, imageModifier, null, null, 0.0F, null, composer, 56, 120);
            lw0.p(2131166264, composer, modifierCompanion, composer);
            wm3.u(null, w74.G(content.headlineRes, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            lw0.p(2131166272, composer, modifierCompanion, composer);
            wm3.f(null, w74.H(content.bodyRes, new Object[]{requesterName}, composer), 0L, 0, 0, 3, null, composer, 0, 93);
            lw0.p(2131166264, composer, modifierCompanion, composer);
            wm3.f(null, w74.H(content.detailRes, new Object[]{requesterName}, composer), 0L, 0, 0, 3, null, composer, 0, 93);
            lw0.p(2131166264, composer, modifierCompanion, composer);
            // Only ContentWithDetails adds the heading and read-more link, passing
            // onReadMoreClick's flags through as dirty & 0x380. The other branch opens an empty
            // group so both cases keep the same group structure.
            if (content instanceof ContentWithDetails) {
                composer.Y(-1873300927);
                wm3.g(null, w74.G(2131952090, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                os9.M(null, w74.G(2131952103, composer), onReadMoreClick, composer, dirty & 0x380);
                composer.p(false);
            }
            else {
                composer.Y(-1872987641);
                composer.p(false);
            }
            lw0.p(2131166264, composer, modifierCompanion, composer);
            final String actionText = w74.G(content.actionRes, composer);
            // The action lambda wraps onAction and is rebuilt only when onAction's group reads
            // 2048.
            final boolean actionChanged = (dirty & 0x1c00) == 2048;
            Object actionClick = composer.L();
            if (actionChanged || actionClick == empty) {
                actionClick = new k3(4, onAction);
                composer.i0(actionClick);
            }
            os9.e(null, actionText, false, null, 0L, (zg3) actionClick, composer, 0, 29);
            composer.p(true);
        }
        else {
            composer.R();
        }
        final u37 scope = composer.r();
        if (scope != null) {
            // Restart lambda with the same arguments and the original changed flags, so a
            // restarted run compares parameters exactly as the caller asked.
            scope.d = new ux(content, requesterName, onReadMoreClick, onAction, onClose, changed, 0);
        }
    }

    /**
     * Allocates a new wb2 on each call, with both float values set to 1.0f.
     */
    public static wb2 unitDensity() {
        return new wb2(1.0f, 1.0f);
    }

    /**
     * Shows a message and a retry button in a horizontally padded column. onRetry is the only
     * parameter, so skipping requires dirty & 3 to equal 2: onRetry unchanged and bit 1 clear.
     */
    public static final void RetryContent(final zg3 onRetry, final ck3 composer, final int changed) {
        composer.a0(-1638205674);
        final int dirty = changed | (composer.h(onRetry) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            final mn5 paddedModifier = zya.m0(a58.a, uf3.m(2131166255, composer), 0.0F, uf3.m(2131166255, composer), 0.0F, 10);
            final ib1 columnPolicy = gb1.a(xy.c, g04.G, composer, 0);
            final int compositeKeyHash = Long.hashCode(composer.T);
            final mi6 localMap = composer.l();
            final mn5 materializedModifier = du1.O(composer, paddedModifier);
            zh1.c.getClass();
            final aj1 nodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            }
            else {
                composer.l0();
            }
            k04.O0(yh1.f, composer, columnPolicy);
            k04.O0(yh1.e, composer, localMap);
            final Integer keyHash = compositeKeyHash;
            k04.O0(yh1.g, composer, keyHash);
            k04.L0(composer, yh1.h);
            k04.O0(yh1.d, composer, materializedModifier);
            wm3.f(null, w74.G(2131952371, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            lw0.p(2131166261, composer, jn5.s, composer);
            // Moves onRetry's group left by 21 bits into the group of os9.f's eighth argument,
            // where onRetry is passed. A changed value of 4 becomes 0x800000, inside mask
            // 0x1c00000.
            os9.f(null, w74.G(2131952263, composer), false, null, 0L, 0, 0L, onRetry, composer, dirty << 21 & 0x1c00000, 125);
            composer.p(true);
        }
        else {
            composer.R();
        }
        final u37 scope = composer.r();
        if (scope != null) {
            scope.d = new n3(changed, 2, onRetry);
        }
    }

    /**
     * Hosts an embedded view through kq1.a, passing it factory, reset, release and update
     * callbacks. Flags are split across two words: dirty for the earlier parameters and
     * dirtySecond for the later ones. Several groups are set to fixed values instead of being
     * compared. The defaults bits pick which of listener (0x800), settings (0x8000) and configure
     * (0x20000) take their default values.
     */
    public static final void EmbeddedView(final mn5 modifier, final qu0 hostState, final zg3 onCreate, final xd5 options, final fe5 style, final g62 mode, final zg3 listener, final db6 settings, final ph3 configure, final nf1 content, final ck3 composer,
            final int changed, final int defaults) {
        composer.a0(-1892652005);
        final int dirtyModifier = ((changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed) | 0x30;
        final int dirtyHostState = ((changed & 0x180) == 0 ? dirtyModifier | (composer.h(hostState) ? 256 : 128) : dirtyModifier) | 0x6c00;
        final int unchangedSettings = 65536;
        final int dirtyOptions = ((0x30000 & changed) == 0 ? dirtyHostState | (composer.f(options) ? 131072 : 65536) : dirtyHostState) | 0x180000;
        final int unchangedConfigure = 4194304;
        final int dirty = 0x36000000 | ((0xc00000 & changed) == 0 ? dirtyOptions | (composer.f(style) ? 8388608 : 4194304) : dirtyOptions);
        final int listenerDefault = defaults & 0x800;
        int dirtyListener;
        zg3 resolvedListener;
        // A defaulted listener gets a fixed flag constant. Otherwise its group reads 32 when
        // listener differs from the last run and 16 when it does not.
        if (listenerDefault != 0) {
            dirtyListener = 100663350;
            resolvedListener = listener;
        }
        else {
            resolvedListener = listener;
            dirtyListener = 0x6000006 | (composer.h(listener) ? 32 : 16);
        }
        final int dirtyListenerFlags = dirtyListener | 0x6d80;
        final int settingsDefault = defaults & 0x8000;
        int dirtySettings;
        db6 resolvedSettings;
        if (settingsDefault != 0) {
            dirtySettings = 0x36d80 | dirtyListener;
            resolvedSettings = settings;
        }
        else {
            resolvedSettings = settings;
            dirtySettings = dirtyListenerFlags | (composer.f(settings) ? 131072 : unchangedSettings);
        }
        final int dirtySettingsFlags = dirtySettings | 0x180000;
        final int configureDefault = 0x20000 & defaults;
        int dirtySecond;
        ph3 resolvedConfigure;
        if (configureDefault != 0) {
            dirtySecond = dirtySettings | 0xd80000;
            resolvedConfigure = configure;
        }
        else {
            resolvedConfigure = configure;
            dirtySecond = dirtySettingsFlags | (composer.h(configure) ? 8388608 : unchangedConfigure);
        }
        u37 scope;
        oo3 restart;
        g62 resolvedMode;
        zg3 resolvedOnCreate;
        // The body is skipped only when both masked words equal their all-unchanged patterns:
        // 0x12492492 (306783378) for dirty and 0x2492492 (38347922) for dirtySecond. A difference
        // in either word runs it.
        if (composer.O(dirty & 1, (0x12492493 & dirty) != 306783378 || (0x2492493 & dirtySecond) != 38347922)) {
            composer.T();
            final ns3 empty = ei1.a;
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                resolvedMode = mode;
                resolvedOnCreate = onCreate;
            }
            else {
                // Defaults apply when bit 1 of changed is clear or composer.y() is true. onCreate
                // becomes a remembered p52(29) and mode becomes g62.a. Each flagged default also
                // replaces its parameter, with configure taken from a remembered qo3.z.
                Object defaultOnCreate = composer.L();
                if (defaultOnCreate == empty) {
                    defaultOnCreate = new p52(29);
                    composer.i0(defaultOnCreate);
                }
                resolvedOnCreate = (zg3) defaultOnCreate;
                if (listenerDefault != 0) {
                    resolvedListener = null;
                }
                if (settingsDefault != 0) {
                    resolvedSettings = ie5.a;
                }
                if (configureDefault != 0) {
                    Object defaultConfigure = composer.L();
                    if (defaultConfigure == empty) {
                        defaultConfigure = qo3.z;
                        composer.i0(defaultConfigure);
                    }
                    resolvedConfigure = (ph3) (yi4) defaultConfigure;
                }
                resolvedMode = g62.a;
            }
            composer.q();
            // Only a placeholder is drawn while in inspection mode
            if ((Boolean) composer.j(g44.a)) {
                composer.Y(335971056);
                dm0.a(modifier, composer, dirty & 0xe);
                composer.p(false);
                scope = composer.r();
                if (scope != null) {
                    restart = new oo3(modifier, hostState, resolvedOnCreate, options, style, resolvedMode, resolvedListener, resolvedSettings, resolvedConfigure, content, changed, defaults, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.Y(336023911);
            composer.p(false);
            // The mc5 holder is created once and reused. All seven of its fields are rewritten on
            // each run: mode and listener get the current values and the rest are reset to null.
            Object holderSlot = composer.L();
            if (holderSlot == empty) {
                holderSlot = new mc5();
                composer.i0(holderSlot);
            }
            final mc5 holder = (mc5) holderSlot;
            holder.getClass();
            resolvedMode.getClass();
            holder.a.setValue(resolvedMode);
            holder.b.setValue(null);
            holder.c.setValue(null);
            holder.d.setValue(resolvedListener);
            holder.e.setValue(null);
            holder.f.setValue(null);
            holder.g.setValue(null);
            // The je5 view state is remembered with the first arguments and then updated field by
            // field on each run. Later hostState, settings, options and style values therefore
            // reach the existing object instead of replacing it.
            Object viewStateSlot = composer.L();
            if (viewStateSlot == empty) {
                viewStateSlot = new je5(hostState, resolvedSettings, options, style, null);
                composer.i0(viewStateSlot);
            }
            final je5 viewState = (je5) viewStateSlot;
            viewState.a.setValue(false);
            viewState.b.setValue(null);
            hostState.getClass();
            viewState.c.setValue(hostState);
            resolvedSettings.getClass();
            viewState.d.setValue(resolvedSettings);
            viewState.e.setValue(null);
            options.getClass();
            viewState.f.setValue(options);
            style.getClass();
            viewState.g.setValue(style);
            viewState.h.setValue(null);
            final ak3 parentContext = lw.T(composer);
            final ls5 currentContent = h8b.j0(content, composer);
            // viewRef starts as a state holding null and is handed to the update callback. The
            // coroutine scope is created once by wm3.G and kept for this call site.
            Object viewRefSlot = composer.L();
            if (viewRefSlot == empty) {
                viewRefSlot = h8b.c0(null);
                composer.i0(viewRefSlot);
            }
            final ls5 viewRef = (ls5) viewRefSlot;
            Object scopeSlot = composer.L();
            if (scopeSlot == empty) {
                scopeSlot = wm3.G(composer);
                composer.i0(scopeSlot);
            }
            final us1 coroutineScope = (us1) scopeSlot;
            // The factory captures onCreate, hostState and configure. It is rebuilt when dirty's
            // 0xe000 group reads 16384, hostState differs, or dirtySecond's 0x1c00000 group reads
            // 8388608.
            final boolean invalidFactory = (dirty & 0xe000) == 16384 | composer.h(hostState) | (0x1c00000 & dirtySecond) == 8388608;
            Object factorySlot = composer.L();
            if (invalidFactory || factorySlot == empty) {
                factorySlot = new z4(resolvedOnCreate, hostState, resolvedConfigure);
                composer.i0(factorySlot);
            }
            final bh3 factory = (bh3) factorySlot;
            // Reset and release capture nothing, so one po3 instance of each (0 and 1) is kept for
            // the life of the call site.
            Object resetSlot = composer.L();
            if (resetSlot == empty) {
                resetSlot = new po3(0);
                composer.i0(resetSlot);
            }
            final bh3 onReset = (bh3) resetSlot;
            Object releaseSlot = composer.L();
            if (releaseSlot == empty) {
                releaseSlot = new po3(1);
                composer.i0(releaseSlot);
            }
            final bh3 onRelease = (bh3) releaseSlot;
            // The update callback is rebuilt when the scope, view state, parent context, holder or
            // currentContent differs; viewRef is not part of the check.
            final boolean invalidUpdate = composer.h(coroutineScope) | composer.f(viewState) | composer.h(parentContext) | composer.f(holder) | composer.f(currentContent);
            Object updateSlot = composer.L();
            if (invalidUpdate || updateSlot == empty) {
                updateSlot = new fm0(coroutineScope, viewState, parentContext, holder, viewRef, currentContent, 1);
                composer.i0(updateSlot);
            }
            // dirty << 3 & 0x70 moves the modifier's group (0xe) into kq1.a's second argument
            // group, so a changed flag of 4 becomes 32. 0xd80 fills the groups of the third and
            // fourth arguments with fixed flags.
            kq1.a(factory, modifier, onReset, onRelease, (bh3) updateSlot, composer, dirty << 3 & 0x70 | 0xd80, 0);
        }
        else {
            composer.R();
            resolvedMode = mode;
            resolvedOnCreate = onCreate;
        }
        scope = composer.r();
        if (scope == null) {
            return;
        }
        // Restart lambda with the resolved values and the original changed and defaults. The last
        // argument is 1 here, while the placeholder branch above registers the same call with 0.
        restart = new oo3(modifier, hostState, resolvedOnCreate, options, style, resolvedMode, resolvedListener, resolvedSettings, resolvedConfigure, content, changed, defaults, 1);
        scope.d = restart;
    }

    /**
     * Hosts content in an am5 placed by positionProvider, with a scrim colour and a dismiss
     * callback. The am5 is rebuilt only when the View or density changes. Later dismiss handler,
     * properties, scrim colour or layout direction changes go through the ym5 side effect.
     * positionProvider and the coroutine scope are read only when the am5 is built.
     */
    public static final void OverlayWindow(final zg3 onDismissRequest, final long scrimColor, final um5 properties, final zn positionProvider, final nf1 content, final ck3 composer, final int changed) {
        composer.a0(766784632);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onDismissRequest) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(scrimColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(properties) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 of changed decides how positionProvider is compared: f() when the bit is
            // clear, h() when it is set.
            dirty |= ((changed & 0x1000) == 0 ? composer.f(positionProvider) : composer.h(positionProvider)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(content) ? 16384 : 8192;
        }
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            final View view = (View) composer.j(ii.f);
            final tb2 density = (tb2) composer.j(cj1.h);
            final ip4 layoutDirection = (ip4) composer.j(cj1.n);
            final ak3 parentContext = lw.T(composer);
            final ls5 currentContent = h8b.j0(content, composer);
            final Object[] inputs = new Object[0];
            Object idFactory = composer.L();
            final ns3 empty = ei1.a;
            if (idFactory == empty) {
                idFactory = new g25(13);
                composer.i0(idFactory);
            }
            // The window id comes from vl0.M with an empty inputs array and the remembered g25(13)
            // factory.
            final UUID windowId = (UUID) vl0.M(inputs, (zg3) idFactory, composer, 48);
            Object scopeSlot = composer.L();
            if (scopeSlot == empty) {
                scopeSlot = wm3.G(composer);
                composer.i0(scopeSlot);
            }
            final us1 coroutineScope = (us1) scopeSlot;
            final boolean invalidWindow = composer.f(view) | composer.f(density);
            Object windowSlot = composer.L();
            // The new window gets the parent composition context and an nf1 that wraps
            // currentContent, the holder from h8b.j0, not content itself. So a new content lambda
            // alone never rebuilds the window.
            if (invalidWindow || windowSlot == empty) {
                final am5 created = new am5(onDismissRequest, properties, scrimColor, view, layoutDirection, density, windowId, positionProvider, coroutineScope);
                windowSlot = created;
                final uz1 contentBlock = new uz1(currentContent, 1);
                final nf1 wrappedContent = new nf1(contentBlock, -1051373467, true);
                final xl5 composeLayer = created.A;
                composeLayer.setParentCompositionContext(parentContext);
                composeLayer.B.setValue(wrappedContent);
                composeLayer.C = true;
                composeLayer.d();
                composer.i0(windowSlot);
            }
            final am5 window = (am5) windowSlot;
            final boolean changedWindow = composer.h(window);
            Object disposeSlot = composer.L();
            // The dispose effect m83(22, window) is keyed on the window and rebuilt whenever a new
            // window replaces the old one.
            if (changedWindow || disposeSlot == empty) {
                disposeSlot = new m83(22, window);
                composer.i0(disposeSlot);
            }
            wm3.i(window, (bh3) disposeSlot, composer);
            // (dirty & 0xe) == 4 marks a changed onDismissRequest, 0x380 == 256 changed properties
            // and 0x70 == 32 a changed scrimColor. Layout direction is compared by its ordinal.
            final boolean invalidUpdate = composer.h(window) | (dirty & 0xe) == 4 | (dirty & 0x380) == 256 | (dirty & 0x70) == 32 | composer.d(layoutDirection.ordinal());
            Object updateSlot = composer.L();
            if (invalidUpdate || updateSlot == empty) {
                updateSlot = new ym5(window, onDismissRequest, properties, scrimColor, layoutDirection);
                composer.i0(updateSlot);
            }
            wm3.s((zg3) updateSlot, composer);
        }
        else {
            composer.R();
        }
        final u37 scope = composer.r();
        if (scope != null) {
            scope.d = new yz1(onDismissRequest, scrimColor, properties, positionProvider, content, changed);
        }
    }

    /**
     * The colour converter is built from the colour space of the first targetColor at this call
     * site and then kept. Later targets in another colour space still convert through it. vv.x
     * drives the transition from initialColor to targetColor with the given spec and label.
     */
    public static final z14 animateColor(final b24 transition, final long initialColor, final long targetColor, final y14 animationSpec, final String label, final ck3 composer) {
        Object converter = composer.L();
        if (converter == ei1.a) {
            final xa1 colorSpace = oa1.f(targetColor);
            final l51 toVector = l51.w;
            final s fromVector = new s(21, colorSpace);
            converter = new yb9(toVector, fromVector);
            composer.i0(converter);
        }
        final yb9 vectorConverter = (yb9) converter;
        return vv.x(transition, new oa1(initialColor), new oa1(targetColor), vectorConverter, animationSpec, label, composer, 229384, 0);
    }

    /**
     * Shoelace area of the triangle formed by the first three x,y pairs; values past index 5 are
     * ignored. Example: (0,0), (4,0), (0,3) gives (4*3 + 0 + 0 - 0 - 0 - 0) * 0.5 = 6. A clockwise
     * order gives a negative signed area, and its absolute value is returned. Fewer than six
     * values return 0.
     */
    public static float triangleArea(final float[] points) {
        if (points.length < 6) {
            return 0.0f;
        }
        final float x1 = points[0];
        final float y1 = points[1];
        final float x2 = points[2];
        final float y2 = points[3];
        final float x3 = points[4];
        final float y3 = points[5];
        final float signedArea = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f;
        if (signedArea < 0.0f) {
            return -signedArea;
        }
        return signedArea;
    }

    /**
     * Concatenates the arrays in argument order into one new array; with no arguments the result
     * is empty. The first pass tests length > Integer.MAX_VALUE - array.length before adding, so
     * the total never wraps negative. For example, a running total of Integer.MAX_VALUE - 2
     * followed by a 5-byte array fails: cu3.l receives the message and null is returned.
     */
    public static byte[] concatBytes(final byte[]... arrays) {
        int length = 0;
        for (final byte[] array : arrays) {
            if (length > Integer.MAX_VALUE - array.length) {
                cu3.l("exceeded size limit");
                return null;
            }
            length += array.length;
        }
        final byte[] result = new byte[length];
        int offset = 0;
        for (final byte[] array : arrays) {
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }

    /**
     * Converts the string through g54.a with 6 as its first argument. Any exception becomes a
     * GppDecodingError whose message includes the cause's message. The long result is narrowed to
     * int, which keeps only its low 32 bits.
     */
    public static int bitsToInt(final String bits) throws GppDecodingError {
        long value;
        try {
            h54.Companion.getClass();
            value = g54.a(6, bits);
        }
        catch (final Exception ex) {
            throw new GppDecodingError(lw0.k("Failed to decode bit string to integer: ", ex.getMessage()), ex);
        }
        return (int) value;
    }

    /**
     * Appends an el2 wrapping callback through the modifier's D method and returns the combined
     * chain; the two helpers below do the same with ml2 and nl2.
     */
    public static final mn5 withDrawElement(final mn5 modifier, final bh3 callback) {
        return modifier.D(new el2(callback));
    }

    public static final mn5 withCacheElement(final mn5 modifier, final bh3 callback) {
        return modifier.D(new ml2(callback));
    }

    public static final mn5 withContentElement(final mn5 modifier, final bh3 callback) {
        return modifier.D(new nl2(callback));
    }

    /**
     * Wraps value in an ae8 and asks g54.b for a bit string of width 6. Any failure becomes a
     * GppEncodingError whose message names the value and the cause's message.
     */
    public static String intToSixBits(final int value) throws GppEncodingError {
        try {
            final g54 companion = h54.Companion;
            final ae8 bits = new ae8(value);
            companion.getClass();
            return g54.b(bits, 6);
        }
        catch (final Exception ex) {
            throw new GppEncodingError(oo8.q("Failed to encode integer ", value, " into 6 bits: ", ex.getMessage()), ex);
        }
    }

    /**
     * Replaces the ##us_framework## token in template through me8.j0. A null framework substitutes
     * CCPA.
     */
    public static final String replaceAllOccurrences(final String template, final String framework) {
        return me8.j0(template, "##us_framework##", framework == null ? "CCPA" : framework);
    }

    /**
     * Builds the performance console address by joining the base address, projectId, a fixed path
     * segment and packageName, in that order, with oo8.t.
     */
    public static String firebasePerformanceUrl(final String projectId, final String packageName) {
        return oo8.t("https://console.firebase.google.com/project/", projectId, "/performance/app/android:", packageName);
    }

    /**
     * Reads from the static AuthStateManager.authState, not from the passed instance, which is
     * only null-checked. A null read gives null. Any exception while reading or parsing is logged
     * at level 5 under the STATE tag and also gives null.
     */
    public static final UserProfile loadProfile(final AuthStateManager authStateManager) {
        authStateManager.getClass();
        try {
            final String json = AuthStateManager.authState.read();
            if (json != null) {
                UserProfile.Companion.getClass();
                return UserProfileParser.fromJson(json);
            }
            return null;
        }
        catch (final Exception ex) {
            AnalyticsEvents.logMessage(5, "STATE", ex.getMessage());
            return null;
        }
    }

    /**
     * Calls ce9.C with 2 and content, then invokes content with the composer and 1 as its flags. A
     * null content throws NullPointerException at getClass().
     */
    public static final void invokeComposable(final ck3 composer, final ph3 content) {
        content.getClass();
        ce9.C(2, content);
        content.invoke(composer, 1);
    }

    /**
     * Looks at the unwrapped form from t0(). True when it is a qu2, or an a63 whose x0() is a qu2;
     * any deeper nesting returns false.
     */
    public static final boolean isUnsafeLeaf(final ao4 type) {
        type.getClass();
        final en9 unwrapped = type.t0();
        return unwrapped instanceof qu2 || (unwrapped instanceof a63 && ((a63) unwrapped).x0() instanceof qu2);
    }

    /**
     * Returns true only when three checks pass. The uid must own the package, per uidOwnsPackage.
     * Its PackageInfo must load with flag 64, the platform GET_SIGNATURES value, and a missing
     * package returns false. Finally, uo3.f must accept that info on its first call, or on its
     * second call with to3.a also accepting the verifier's context.
     */
    public static boolean isGmsTrusted(final Context context, final int uid) {
        if (uidOwnsPackage(context, "com.google.android.gms", uid)) {
            final PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            try {
                packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
            }
            catch (final PackageManager.NameNotFoundException ex) {
                Log.isLoggable("UidVerifier", 3);
                return false;
            }
            final uo3 verifier = uo3.b(context);
            verifier.getClass();
            if (packageInfo != null) {
                // Release signatures pass directly; test signatures only on builds that accept them
                if (!uo3.f(packageInfo, false)) {
                    if (!uo3.f(packageInfo, true)) {
                        return false;
                    }
                    if (!to3.a((Context) verifier.s)) {
                        Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * False when the descriptor has no declaration or the declaration has no type. Otherwise rl0.o
     * compares descriptor.l(flag) with the type rl0.Q derives from the declared type.
     */
    public static final boolean matchesDeclaredType(final wq8 descriptor, final boolean flag) {
        final yw4 declaration = descriptor.d;
        if (declaration != null) {
            final hp4 declaredType = declaration.c();
            if (declaredType != null) {
                final e47 expected = rl0.Q(declaredType);
                return rl0.o(descriptor.l(flag), expected);
            }
        }
        return false;
    }

    /**
     * Wraps liveData and callback in a k15 and registers it through liveData.f. Both liveData and
     * callback must be non-null.
     */
    public static final void observeWithCallback(final j15 liveData, final wx4 lifecycleOwner, final n46 callback) {
        liveData.getClass();
        callback.getClass();
        liveData.f(new k15(liveData, callback));
    }

    /**
     * The zk0 wraps the state from ns6.F; it is created on first use and rebuilt whenever that
     * state object differs, so callers always get a holder for the current state.
     */
    public static final zk0 rememberFlowHolder(final ck3 composer) {
        final wm5 state = ns6.F(new ha8(7, null), composer, 3078, 4);
        final boolean changedState = composer.f(state);
        Object holder = composer.L();
        if (changedState || holder == ei1.a) {
            holder = new zk0(state);
            composer.i0(holder);
        }
        return (zk0) holder;
    }

    /**
     * The three abstract methods are left for subclasses to supply; none of the static members in
     * this class calls them.
     */
    public abstract void fill(final ub1 source, final Set target);

    public abstract int count(final ub1 source);

    public abstract Object create();

}
