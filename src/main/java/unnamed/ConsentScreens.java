/*
 * Builds the loyalty consent UI. LoyaltyConsentScreen resolves a LoyaltyConsentViewModel and reads
 * its uiState. From that state it shows LoyaltyConsentContent, RetryErrorView or LoadingIndicator,
 * and throws on any other state. The smaller sections each turn a checked flag, an enabled flag
 * and a callback into a titled toggle, and some add a link row whose click object is built from
 * the Context. Each function that takes a composer follows the same steps: it calls a0 with a
 * fixed key, packs change bits for each argument into a dirty mask, and runs its body only when
 * composer.O returns true (otherwise it calls R). Callback objects are kept in slots checked
 * against the ei1.a marker, and at the end the arguments are stored in the d field of the scope
 * returned by r().
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import dk.valviza.nda.core.NdaApplication;

import java.util.ArrayList;

public abstract class ConsentScreens {
    public static final void EmailConsentSection(boolean enabled, boolean checked, bh3 onCheckedChange, ck3 composer, int changed) {
        composer.a0(1627134269);
        // Each argument has a 3-bit slot. enabled uses bits 1-3 (2 or 4), checked uses bits 4-6
        // (16 or 32) and onCheckedChange uses bits 7-9 (128 or 256). changed adds the caller's own
        // bits, including bit 0.
        int dirty = changed | (composer.g(enabled) ? 4 : 2) | (composer.g(checked) ? 32 : 16) | (composer.h(onCheckedChange) ? 256 : 128);
        // The second argument is false only when bit 0 is clear and every slot holds its low
        // value. With all three checks false and changed = 0, dirty = 2|16|128 = 146, so dirty &
        // 0x93 == 146. If only enabled's check is true, dirty = 148 and the masked value is 144.
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            Context context = (Context) composer.j(ii.b);
            // When disabled, a Header and a gap come before the toggle. The enabled branch opens
            // and closes an empty Y group, so both paths call Y and p(false) exactly once.
            if (!enabled) {
                composer.Y(956378328);
                ComposeHelpersKt.Header(null, null, BundleUtils.DEFAULT, composer, 24576);
                vv.q(2131166285, 0, composer);
                composer.p(false);
            } else {
                composer.Y(956606085);
                composer.p(false);
            }
            String title = w74.G(2131953541, composer);
            String description = w74.G(2131953538, composer);
            // 0x380 covers the callback's slot. It equals 256 only when
            // composer.h(onCheckedChange) was true, so a new callback gets a new wrapper even if
            // the slot already holds one.
            boolean callbackChanged = (dirty & 0x380) == 256;
            Object cached = composer.L();
            ns3 empty = ei1.a;
            // The wrapper is rebuilt and passed to i0 when the callback changed or L() returned
            // the ei1.a marker. Otherwise the object returned by L() is reused.
            if (callbackChanged || cached == empty) {
                cached = new CallbackWrapper(onCheckedChange, 4);
                composer.i0(cached);
            }
            // Shifts enabled's bits 1-3 up by 12 into 0xe000 and checked's bits 4-6 up by 6 into
            // 0x1c00. These are the slots of ToggleWithDescription's fifth and fourth arguments.
            ParcelWriter.ToggleWithDescription(null, title, description, checked, enabled, (bh3) cached, composer, dirty << 12 & 0xe000 | dirty << 6 & 0x1c00, 1);
            vv.q(2131166281, 0, composer);
            String linkText = w74.G(2131953545, composer);
            boolean contextChanged = composer.h(context);
            Object cachedClick = composer.L();
            // The click object depends only on context, so it is rebuilt only when
            // composer.h(context) is true or the slot holds ei1.a. The kind passed here is 9;
            // AppNotificationSection passes 8.
            if (contextChanged || cachedClick == empty) {
                cachedClick = new SettingsNavigator(context, 9);
                composer.i0(cachedClick);
            }
            ParcelWriter.LinkButton(null, linkText, (zg3) cachedClick, composer, 0);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            // The updater gets the original arguments and changed, not dirty, so a later run
            // starts from the caller's bits again.
            scope.d = new EmailConsentUpdater(enabled, checked, onCheckedChange, changed, 0);
        }
    }

    /**
     * A single toggle whose callback is a ConsentToggleCallback over onCheckedChange. The kind is
     * 0 here, 1 for phone and 2 for post, and the same number goes to ConsentSectionUpdater.
     */
    public static final void SmsConsentSection(int changed, ph3 onCheckedChange, ck3 composer, boolean enabled, boolean checked) {
        composer.a0(-1828509625);
        int dirty = (composer.g(enabled) ? 4 : 2) | changed | (composer.g(checked) ? 32 : 16) | (composer.h(onCheckedChange) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            String title = w74.G(2131953542, composer);
            boolean callbackChanged = (dirty & 0x380) == 256;
            Object cached = composer.L();
            if (callbackChanged || cached == ei1.a) {
                cached = new ConsentToggleCallback(0, onCheckedChange);
                composer.i0(cached);
            }
            // Moves checked's bits 4-6 up by 3 into 0x380 and enabled's bits 1-3 up by 9 into
            // 0x1c00. These match their third and fourth positions in Toggle's argument list.
            ParcelWriter.Toggle(null, title, checked, enabled, (bh3) cached, composer, dirty << 3 & 0x380 | dirty << 9 & 0x1c00, 1);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new ConsentSectionUpdater(enabled, checked, onCheckedChange, changed, 0);
        }
    }

    /**
     * viewModel and isAge15OrOlder behave as defaulted inputs. Whenever the defaults branch runs,
     * both are replaced from the view model owner and from NdaApplication, and the caller's values
     * are ignored.
     */
    public static final void LoyaltyConsentScreen(LoyaltyConsentViewModel viewModel, ActionLambda action, boolean isAge15OrOlder, ck3 composer, int changed) {
        composer.a0(-590682676);
        // viewModel's slot is fixed at 2 and isAge15OrOlder's at 0x80 without any comparison. Only
        // action (16 or 32) is actually checked.
        int dirty = changed | 2 | (composer.h(action) ? 32 : 16) | 0x80;
        LoyaltyConsentViewModel resolvedViewModel;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            composer.T();
            int dirtyAfterDefaults;
            LoyaltyConsentViewModel model;
            // The caller's viewModel and isAge15OrOlder are kept as passed only when bit 0 of
            // changed is set and composer.y() is false. Otherwise both are resolved again.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                // 0x38e = 0xe | 0x380, so this clears the slots of viewModel and isAge15OrOlder.
                // Only action's bits 4-6 remain for the effect check below.
                dirtyAfterDefaults = dirty & ~0x38e;
                model = viewModel;
            } else {
                yx9 owner = t25.a(composer);
                // Without a ViewModelStoreOwner no view model can be built, so composition fails
                // here.
                if (owner == null) {
                    Logger4.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Creation extras come from the owner when it is a zr3, and from hv1.b otherwise.
                iv1 extras = owner instanceof zr3 ? ((zr3) owner).getDefaultViewModelCreationExtras() : hv1.b;
                // The model comes from sx9.a, using the class key from b77.a.b together with the
                // owner and extras.
                model = (LoyaltyConsentViewModel) sx9.a(b77.a.b(LoyaltyConsentViewModel.class), owner, null, extras, composer);
                NdaApplication application = NdaApplication.INSTANCE;
                // checkInitialized runs before the age flag is read from NdaApplication. The flag
                // then overwrites the isAge15OrOlder argument.
                PriceFormatter.checkInitialized();
                isAge15OrOlder = NdaApplication.isAge15OrOlder();
                dirtyAfterDefaults = dirty & ~0x38e;
            }
            composer.q();
            Context context = (Context) composer.j(ii.b);
            Object cachedScope = composer.L();
            ns3 empty = ei1.a;
            // These three slots are filled only when L() returns the ei1.a marker, with no change
            // check. The coroutine scope and both state holders are therefore created once and
            // then reused.
            if (cachedScope == empty) {
                cachedScope = wm3.G(composer);
                composer.i0(cachedScope);
            }
            us1 coroutineScope = (us1) cachedScope;
            Object cachedEnabled = composer.L();
            if (cachedEnabled == empty) {
                // enabledState starts as false and intentState as null. The same two holders go to
                // the ApiCall given to OnResume, and they are read below when content is shown.
                cachedEnabled = h8b.c0(Boolean.FALSE);
                composer.i0(cachedEnabled);
            }
            ls5 enabledState = (ls5) cachedEnabled;
            Object cachedIntent = composer.L();
            if (cachedIntent == empty) {
                cachedIntent = h8b.c0(null);
                composer.i0(cachedIntent);
            }
            ls5 intentState = (ls5) cachedIntent;
            // Screen tracking and the log line run on every pass through the body, not only the
            // first.
            CoroutineLauncher2.TrackScreen(AnalyticsScreen.DSB_PLUS, composer, 6);
            AnalyticsEvents.log(3, "STATE", "Loading LOYALTY_PROGRAM");
            // (dirtyAfterDefaults & 0x70) == 32 means composer.h(action) was true. A new
            // SuspendedBlock replaces the cached one when either the model or the action differs.
            boolean effectChanged = composer.h(model) | ((dirtyAfterDefaults & 0x70) == 32);
            Object cachedEffect = composer.L();
            if (effectChanged || cachedEffect == empty) {
                cachedEffect = new SuspendedBlock(model, action, null, 13);
                composer.i0(cachedEffect);
            }
            wm3.o((ph3) cachedEffect, composer, pl9.a);
            // The ApiCall is rebuilt only when the coroutine scope or the context changes. Each
            // rebuild receives the same two state holders.
            boolean resumeChanged = composer.h(coroutineScope) | composer.h(context);
            Object cachedResume = composer.L();
            if (resumeChanged || cachedResume == empty) {
                ApiCall apiCall = new ApiCall(4, enabledState, intentState, coroutineScope, context);
                composer.i0(apiCall);
                cachedResume = apiCall;
            }
            CoroutineLauncher2.OnResume((zg3) cachedResume, composer, 0);
            // Reads the current value of model.uiState. Each outcome below runs inside its own Y
            // group with a distinct key, closed by p(false).
            LoyaltyUiState state = (LoyaltyUiState) ce9.H(model.uiState, null, composer, 0, 7).getValue();
            if (state instanceof LoyaltyConsentState) {
                composer.Y(-710331911);
                LoyaltyConsentState content = (LoyaltyConsentState) state;
                boolean enabled = (Boolean) enabledState.getValue();
                Intent intent = (Intent) intentState.getValue();
                boolean modelChanged = composer.h(model);
                Object cachedToggleAll = composer.L();
                // Each model callback is built from the model, its class and a method name with
                // its JVM signature. It is rebuilt only when composer.h(model) is true or the slot
                // holds ei1.a.
                if (modelChanged || cachedToggleAll == empty) {
                    ActionLambda toggleAll = new ActionLambda(1, model, LoyaltyConsentViewModel.class, "toggleAllMarketingConsents", "toggleAllMarketingConsents(Z)V", 0, 9);
                    composer.i0(toggleAll);
                    cachedToggleAll = toggleAll;
                }
                bh3 onToggleAll = (bh3) (yi4) cachedToggleAll;
                boolean modelChanged2 = composer.h(model);
                Object cachedToggleSingle = composer.L();
                if (modelChanged2 || cachedToggleSingle == empty) {
                    ToggleSingleConsentReference toggleSingle = new ToggleSingleConsentReference(2, model, LoyaltyConsentViewModel.class, "toggleSingleMarketingConsent", "toggleSingleMarketingConsent(Ldk/valviza/nda/core/settings/dsbplus/DsbPlusConsent$Marketing;Z)V", 0, 2);
                    composer.i0(toggleSingle);
                    cachedToggleSingle = toggleSingle;
                }
                ph3 onToggleSingle = (ph3) (yi4) cachedToggleSingle;
                boolean modelChanged3 = composer.h(model);
                Object cachedToggleBonus = composer.L();
                if (modelChanged3 || cachedToggleBonus == empty) {
                    ActionLambda toggleBonus = new ActionLambda(1, model, LoyaltyConsentViewModel.class, "toggleBonusConsent", "toggleBonusConsent(Z)V", 0, 10);
                    composer.i0(toggleBonus);
                    cachedToggleBonus = toggleBonus;
                }
                // defaults = 0, so none of the three callbacks is replaced by the cached fallbacks
                // inside LoyaltyConsentContent.
                LoyaltyConsentContent(content, enabled, intent, onToggleAll, onToggleSingle, (bh3) (yi4) cachedToggleBonus, isAge15OrOlder, composer, 0, 0);
                composer.p(false);
            } else if (x74.m(state, ErrorState.INSTANCE)) {
                composer.Y(-710316479);
                boolean modelChanged = composer.h(model);
                Object cachedRetry = composer.L();
                if (modelChanged || cachedRetry == empty) {
                    RetryReference retryReference = new RetryReference(0, model, LoyaltyConsentViewModel.class, "retry", "retry()V", 0, 18);
                    composer.i0(retryReference);
                    cachedRetry = retryReference;
                }
                // defaults = 0, so the retry reference is used rather than the EmptyMarker2
                // fallback.
                RetryErrorView(0, 0, (zg3) (yi4) cachedRetry, composer);
                composer.p(false);
            } else {
                // Any state other than content, error or loading throws the exception returned by
                // unexpectedState.
                if (!x74.m(state, LoadingState.INSTANCE)) {
                    throw StringUtils2.unexpectedState(-710333850, composer, false);
                }
                composer.Y(-710313675);
                LoadingIndicator(0, composer);
                composer.p(false);
            }
            resolvedViewModel = model;
        } else {
            composer.R();
            resolvedViewModel = viewModel;
        }
        u37 restartScope = composer.r();
        if (restartScope != null) {
            // The updater receives the resolved model rather than the argument, and the
            // isAge15OrOlder value that may have been reassigned above.
            restartScope.d = new ScreenUpdater(resolvedViewModel, action, isAge15OrOlder, changed, 7);
        }
    }

    /**
     * Same as SmsConsentSection except for the title and kind 1.
     */
    public static final void PhoneConsentSection(int changed, ph3 onCheckedChange, ck3 composer, boolean enabled, boolean checked) {
        composer.a0(353706171);
        int dirty = (composer.g(enabled) ? 4 : 2) | changed | (composer.g(checked) ? 32 : 16) | (composer.h(onCheckedChange) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            String title = w74.G(2131953543, composer);
            boolean callbackChanged = (dirty & 0x380) == 256;
            Object cached = composer.L();
            if (callbackChanged || cached == ei1.a) {
                cached = new ConsentToggleCallback(1, onCheckedChange);
                composer.i0(cached);
            }
            ParcelWriter.Toggle(null, title, checked, enabled, (bh3) cached, composer, dirty << 3 & 0x380 | dirty << 9 & 0x1c00, 1);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new ConsentSectionUpdater(enabled, checked, onCheckedChange, changed, 1);
        }
    }

    public static final void RetryErrorView(int changed, int defaults, zg3 onRetry, ck3 composer) {
        composer.a0(1042770329);
        int retryDefault = defaults & 1;
        int dirty;
        zg3 retryAction;
        if (retryDefault != 0) {
            // An omitted onRetry gets slot value 6, so with changed = 0, dirty & 3 = 2 and the
            // second argument to O is false. A passed onRetry gets 4 or 2 from composer.h.
            dirty = changed | 6;
            retryAction = onRetry;
        } else {
            retryAction = onRetry;
            dirty = (composer.h(onRetry) ? 4 : 2) | changed;
        }
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            // When onRetry was omitted, a cached EmptyMarker2 created once is used as the button
            // action.
            if (retryDefault != 0) {
                Object cached = composer.L();
                if (cached == ei1.a) {
                    cached = new EmptyMarker2();
                    composer.i0(cached);
                }
                retryAction = (zg3) cached;
            }
            // Builds the outer box node. First its key hash, locals and materialized modifier are
            // gathered. The factory goes to k only when composer.S is true; otherwise l0 is
            // called. The yh1 setters then apply policy, locals, key hash and modifier, in that
            // order.
            mn5 boxModifier = zya.k0(a58.c, uf3.m(2131166281, composer), 0.0F, 2);
            bh5 boxPolicy = dm0.d(g04.y, false);
            int boxKeyHash = Long.hashCode(composer.T);
            mi6 boxLocals = composer.l();
            mn5 boxMaterialized = du1.O(composer, boxModifier);
            zh1.c.getClass();
            aj1 factory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            r setMeasurePolicy = yh1.f;
            k04.O0(setMeasurePolicy, composer, boxPolicy);
            r setLocals = yh1.e;
            k04.O0(setLocals, composer, boxLocals);
            Integer boxKey = boxKeyHash;
            r setKeyHash = yh1.g;
            k04.O0(setKeyHash, composer, boxKey);
            l51 applyKeyHash = yh1.h;
            k04.L0(composer, applyKeyHash);
            r setModifier = yh1.d;
            k04.O0(setModifier, composer, boxMaterialized);
            pe0 horizontal = g04.H;
            // The inner column repeats the box's node sequence with its own policy and the plain
            // modifier companion. setCompositeKeyHash replaces the two key-hash calls used for the
            // box.
            ib1 columnPolicy = gb1.a(xy.c, horizontal, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            mi6 columnLocals = composer.l();
            jn5 modifierCompanion = jn5.s;
            mn5 columnMaterialized = du1.O(composer, modifierCompanion);
            composer.c0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.l0();
            }
            k04.O0(setMeasurePolicy, composer, columnPolicy);
            k04.O0(setLocals, composer, columnLocals);
            StringFormatter.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            k04.O0(setModifier, composer, columnMaterialized);
            wm3.f(null, w74.G(2131952371, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            StringFormatter.addSpacer(2131166286, composer, modifierCompanion, composer);
            // Shifting by 21 and masking with 0x1c00000 moves onRetry's bits 1-3 to bits 22-24,
            // the slot of ActionButton's eighth argument.
            ParcelWriter.ActionButton(null, w74.G(2131952263, composer), false, null, 0L, 0, 0L, retryAction, composer, dirty << 21 & 0x1c00000, 125);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            // The updater gets the resolved retryAction, which is the cached EmptyMarker2 when
            // onRetry was omitted and the body ran.
            scope.d = new RetryUpdater(changed, defaults, retryAction);
        }
    }

    public static final void LoadingIndicator(int changed, ck3 composer) {
        composer.a0(-1484577527);
        // The second argument is true for any nonzero changed. With changed = 0 it is false.
        if (composer.O(changed & 1, changed != 0)) {
            ComposeUiUtils.ProgressIndicator(true, pe5.B(2131100749, composer), composer, 6, 0);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new FunctionDispatcher(changed, 3);
        }
    }

    /**
     * A four-argument section: context uses bits 1-3, checked 4-6, onCheckedChange 7-9 and enabled
     * 10-12 (1024 or 2048). The all-same test therefore uses mask 0x493 and value 1170 =
     * 2+16+128+1024.
     */
    public static final void AppNotificationSection(Context context, boolean checked, bh3 onCheckedChange, boolean enabled, ck3 composer, int changed) {
        composer.a0(-365153689);
        int dirty = changed | (composer.h(context) ? 4 : 2) | (composer.g(checked) ? 32 : 16) | (composer.h(onCheckedChange) ? 256 : 128) | (composer.g(enabled) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            String title = w74.G(2131953535, composer);
            String description = w74.G(2131953533, composer);
            boolean callbackChanged = (dirty & 0x380) == 256;
            Object cached = composer.L();
            ns3 empty = ei1.a;
            if (callbackChanged || cached == empty) {
                cached = new CallbackWrapper(onCheckedChange, 3);
                composer.i0(cached);
            }
            // checked moves from bits 4-6 to 10-12 (shift 6), and enabled from bits 10-12 to 13-15
            // (shift 3).
            ParcelWriter.ToggleWithDescription(null, title, description, checked, enabled, (bh3) cached, composer, dirty << 6 & 0x1c00 | dirty << 3 & 0xe000, 1);
            vv.q(2131166255, 0, composer);
            String linkText = w74.G(2131953551, composer);
            boolean contextChanged = composer.h(context);
            Object cachedClick = composer.L();
            if (contextChanged || cachedClick == empty) {
                cachedClick = new SettingsNavigator(context, 8);
                composer.i0(cachedClick);
            }
            ParcelWriter.LinkButton(null, linkText, (zg3) cachedClick, composer, 0);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            // Its updater is a RefundDetailsBlock holding the same five arguments.
            scope.d = new RefundDetailsBlock(context, checked, onCheckedChange, enabled, changed);
        }
    }

    /**
     * The kind-2 variant of the single-toggle section.
     */
    public static final void PostConsentSection(int changed, ph3 onCheckedChange, ck3 composer, boolean enabled, boolean checked) {
        composer.a0(-600419592);
        int dirty = (composer.g(enabled) ? 4 : 2) | changed | (composer.g(checked) ? 32 : 16) | (composer.h(onCheckedChange) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            String title = w74.G(2131953544, composer);
            boolean callbackChanged = (dirty & 0x380) == 256;
            Object cached = composer.L();
            if (callbackChanged || cached == ei1.a) {
                cached = new ConsentToggleCallback(2, onCheckedChange);
                composer.i0(cached);
            }
            ParcelWriter.Toggle(null, title, checked, enabled, (bh3) cached, composer, dirty << 3 & 0x380 | dirty << 9 & 0x1c00, 1);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new ConsentSectionUpdater(enabled, checked, onCheckedChange, changed, 2);
        }
    }

    public static final void LoyaltyConsentContent(LoyaltyConsentState content, boolean enabled, Intent intent, bh3 onToggleAll, ph3 onToggleSingle, bh3 onToggleBonus, boolean isAge15OrOlder, ck3 composer, int changed, int defaults) {
        composer.a0(-163675729);
        int dirty;
        // A slot is computed only when the caller left it empty in changed. For example, content
        // is checked with composer.f only when changed & 6 is 0.
        if ((changed & 6) == 0) {
            dirty = (composer.f(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(intent) ? 256 : 128;
        }
        // Defaults bits follow argument positions: 8 = 1 << 3 for onToggleAll, 0x10 for
        // onToggleSingle and 0x20 for onToggleBonus. A defaulted argument's slot gets both bits
        // (0xc00, 0x6000, 0x30000).
        int toggleAllDefault = defaults & 8;
        bh3 toggleAll;
        if (toggleAllDefault != 0) {
            dirty |= 0xc00;
            toggleAll = onToggleAll;
        } else if ((changed & 0xc00) == 0) {
            toggleAll = onToggleAll;
            dirty |= composer.h(onToggleAll) ? 2048 : 1024;
        } else {
            toggleAll = onToggleAll;
        }
        int toggleSingleDefault = defaults & 0x10;
        ph3 toggleSingle;
        if (toggleSingleDefault != 0) {
            dirty |= 0x6000;
            toggleSingle = onToggleSingle;
        } else if ((changed & 0x6000) == 0) {
            toggleSingle = onToggleSingle;
            dirty |= composer.h(onToggleSingle) ? 16384 : 8192;
        } else {
            toggleSingle = onToggleSingle;
        }
        int toggleBonusDefault = defaults & 0x20;
        if (toggleBonusDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onToggleBonus) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(isAge15OrOlder) ? 1048576 : 524288;
        }
        bh3 toggleBonus;
        // 0x92493 selects bit 0 and the low bit of all seven slots. 599186 = 0x92492 is the value
        // where every slot holds its low bit and bit 0 is clear.
        if (composer.O(dirty & 1, (0x92493 & dirty) != 599186)) {
            ns3 empty = ei1.a;
            // Defaulted callbacks are replaced by cached objects created once. onToggleAll and
            // onToggleBonus get ConsentToggleNoop(2), and onToggleSingle gets
            // FunctionDispatcher(4).
            if (toggleAllDefault != 0) {
                Object cached = composer.L();
                if (cached == empty) {
                    cached = new ConsentToggleNoop(2);
                    composer.i0(cached);
                }
                toggleAll = (bh3) cached;
            }
            if (toggleSingleDefault != 0) {
                Object cached = composer.L();
                if (cached == empty) {
                    cached = new FunctionDispatcher(4);
                    composer.i0(cached);
                }
                toggleSingle = (ph3) cached;
            }
            if (toggleBonusDefault != 0) {
                Object cached = composer.L();
                if (cached == empty) {
                    cached = new ConsentToggleNoop(2);
                    composer.i0(cached);
                }
                toggleBonus = (bh3) cached;
            } else {
                toggleBonus = onToggleBonus;
            }
            Context context = (Context) composer.j(ii.b);
            // All resolved inputs, plus the age flag and the Context, are captured by one
            // ConsentContentLambda. It is wrapped by vv.p0 under a fixed key and passed to h8b.y.
            h8b.y(false, vv.p0(1659089461, new ConsentContentLambda(isAge15OrOlder, context, content, toggleAll, toggleSingle, toggleBonus, enabled, intent), composer), composer, 48, 1);
        } else {
            composer.R();
            // When the body is skipped, the original callbacks are kept. The updater then gets
            // these values together with defaults, so the defaulted ones can be resolved again.
            toggleBonus = onToggleBonus;
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new ConsentContentUpdater(content, enabled, intent, toggleAll, toggleSingle, toggleBonus, isAge15OrOlder, changed, defaults);
        }
    }

    public static final void SettingsLinkSection(boolean enabled, Intent intent, Context context, ck3 composer, int changed) {
        // getClass throws NullPointerException for a null context, before any composer call.
        context.getClass();
        composer.a0(905551130);
        int dirty = (composer.g(enabled) ? 4 : 2) | changed | (composer.h(intent) ? 32 : 16) | (composer.h(context) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // Both branches build a partly highlighted text, and enabled picks which pair of texts
            // is used.
            if (enabled) {
                composer.Y(584280424);
                IconComposables.StyledText(null, buildHighlightedText(w74.G(2131953528, composer), w74.G(2131953527, composer)), 0L, 0, 0, 0, null, composer, 0);
                composer.p(false);
            } else {
                composer.Y(584572165);
                IconComposables.StyledText(null, buildHighlightedText(w74.G(2131953526, composer), w74.G(2131953525, composer)), 0L, 0, 0, 0, null, composer, 0);
                composer.p(false);
            }
            vv.q(2131166284, 0, composer);
            pl9 shownLink = null;
            // shownLink stays null when intent is null. It becomes pl9.a only after the link row
            // and its footnote are emitted. The check below uses it so that exactly one footnote
            // appears per pass.
            if (intent == null) {
                composer.Y(584950736);
                composer.p(false);
            } else {
                composer.Y(584950737);
                String linkText = w74.G(2131953529, composer);
                // The TaskRunner over context and intent is rebuilt when either of them changes.
                boolean linkChanged = composer.h(context) | composer.h(intent);
                Object cached = composer.L();
                if (linkChanged || cached == ei1.a) {
                    cached = new TaskRunner(context, intent);
                    composer.i0(cached);
                }
                ParcelWriter.LinkRow(null, linkText, (zg3) cached, composer, 0);
                vv.q(2131166284, 0, composer);
                wm3.g(null, w74.G(enabled ? 2131953547 : 2131953549, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                composer.p(false);
                shownLink = pl9.a;
            }
            if (shownLink == null) {
                composer.Y(585788605);
                wm3.g(null, w74.G(enabled ? 2131953546 : 2131953548, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                composer.p(false);
            } else {
                composer.Y(-1643698921);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenUpdater(enabled, intent, context, changed);
        }
    }

    public static final oq buildHighlightedText(String text, String textToHighlight) {
        // Both arguments are null-checked through getClass, which throws NullPointerException on
        // null.
        text.getClass();
        textToHighlight.getClass();
        // end is start plus the highlight's length. For example, start = 6 with a 4-character
        // highlight gives the span 6 to 10.
        int start = fe8.z0(text, textToHighlight, 0, false, 6);
        int end = textToHighlight.length() + start;
        StringBuilder builder = new StringBuilder(16);
        new ArrayList<>();
        ArrayList spans = new ArrayList<>();
        new ArrayList<>();
        builder.append(text);
        i98 highlightStyle = new i98(0L, 0L, dc3.z, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531);
        // The single span uses an i98 style built with dc3.z and mask 65531. Only the spans list
        // feeds the result.
        spans.add(new lq(highlightStyle, start, end, 8));
        String string = builder.toString();
        ArrayList ranges = new ArrayList<>(spans.size());
        int size = spans.size();
        // Each span is converted by lq.a using the final text length, and the results become the
        // ranges stored in oq.
        for (int i = 0; i < size; i++) {
            ranges.add(((lq) spans.get(i)).a(builder.length()));
        }
        return new oq(string, ranges);
    }
}
