/*
 * Dispatch object whose invoke takes four untyped arguments and runs one of eleven behaviours
 * picked by $arity: values 0 to 9 each handle a fixed cast of the arguments, and any other value
 * constructs a PlaceSuggester. Six branches cast the first two arguments to ContentScope and
 * RouteState, the third to Composer and the fourth to an Integer flag, then call one screen
 * function. Branches 4 and 5 also keep a remembered dialog-visibility state and show a dialog
 * while it is true. Every argument is cast, so a wrong type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import dk.valviza.nda.core.auth.AuthState;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.core.auth.UserProfile;
import dk.valviza.nda.core.settings.NotificationSettingsKt;
import dk.valviza.nda.core.settings.PassengerSettingsKt;
import dk.valviza.nda.core.settings.ProfileSettingsKt;
import dk.valviza.nda.core.settings.SettingsScreenKt;
import dk.valviza.nda.repo.model.checkin.TransportCategory;

import java.util.UUID;

public final class ComposableLambda3 implements ComposableFunction {
    /**
     * Set once in the constructor; invoke switches on it and treats any value outside 0 to 9 as
     * the PlaceSuggester case.
     */
    public final int $arity;

    public ComposableLambda3(int i) {
        this.$arity = i;
    }

    /**
     * Returns Unit.a from every branch except two: case 4 returns null when no ViewModelStoreOwner
     * is found, and the default branch returns the new PlaceSuggester.
     */
    @Override // unnamed.ComposableFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int variant = this.$arity;
        EmptyMarker2 emptyMarker2 = ComposerCache.EMPTY;
        Unit result = null;
        Unit unit = Unit.a;
        switch (variant) {
            case 0: {
                UUID uuid = (UUID) obj;
                TransportCategory transportCategory = (TransportCategory) obj2;
                LocationFix locationFix = (LocationFix) obj3;
                BeaconReading beaconReading = (BeaconReading) obj4;
                // getClass is called only for its side effect of throwing NullPointerException
                // when the UUID or category is null; the location and beacon arguments are cast
                // but not checked.
                uuid.getClass();
                transportCategory.getClass();
                return unit;
            }
            case 1: {
                TransitionHost sharedTransitionScope = (TransitionHost) obj;
                RouteState animatedContentScope = (RouteState) obj2;
                // Nothing is drawn here; the branch only casts its arguments and null-checks the
                // Integer flag.
                Composer composer = (Composer) obj3;
                ((Integer) obj4).getClass();
                return unit;
            }
            case 2: {
                CoroutineScope2 animatedContent = (CoroutineScope2) obj;
                ((Integer) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                animatedContent.getClass();
                // composer.O gets the flag's low bit and whether bits 0x81 are other than exactly
                // 128: flag 128 passes false, flags 129 or 1 pass true. When O returns false only
                // composer.R runs and no illustration is drawn.
                if (!composer.O(intValue & 1, (intValue & 0x81) != 128)) {
                    composer.R();
                } else {
                    IconFactory.EmptyStateIllustration(0, composer);
                }
                return unit;
            }
            case 3: {
                ContentScope navBackStackEntry = (ContentScope) obj;
                RouteState animatedContentScope = (RouteState) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                // Both scope arguments are null-checked; the screen call receives only a zero flag
                // and the composer.
                navBackStackEntry.getClass();
                animatedContentScope.getClass();
                ComposeNodeUpdater.DefaultScreen(0, composer);
                return unit;
            }
            case 4: {
                ContentScope navBackStackEntry = (ContentScope) obj;
                RouteState animatedContentScope = (RouteState) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                navBackStackEntry.getClass();
                animatedContentScope.getClass();
                // A null owner skips all drawing, reports through Logger4.fail and leaves result
                // null, which invoke then returns.
                ViewModelStoreOwner localViewModelStoreOwner = OwnerLookup.current(composer);
                if (localViewModelStoreOwner != null) {
                    // Owners implementing HasCreationExtras supply their own creation extras; any
                    // other owner gets EmptyCreationExtras.INSTANCE.
                    ViewModelCreationExtras defaultViewModelCreationExtras = localViewModelStoreOwner instanceof HasCreationExtras ? ((HasCreationExtras) localViewModelStoreOwner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
                    CheckInViewModel2 checkInViewModel = (CheckInViewModel2) ViewModelLoader.get(SerializerHolder.factory.kotlinClass(CheckInViewModel2.class), localViewModelStoreOwner, null, defaultViewModelCreationExtras, composer);
                    // When composer.L yields the EMPTY marker, a new state holding false is made
                    // and passed to composer.i0; otherwise the object from L is used, so the
                    // dialog flag starts as false.
                    Object remembered = composer.L();
                    if (remembered == emptyMarker2) {
                        remembered = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                        composer.i0(remembered);
                    }
                    MutableState2 dialogVisible = (MutableState2) remembered;
                    ValueHolder otherDeviceState = ArrayHelper.observe(checkInViewModel.otherDeviceState, null, composer, 0, 7);
                    ComposeContentSetter.ScreenEntry(AnalyticsScreen.GET_NOTIFIED_PROFILE, composer, 6);
                    // The event callback is rebuilt when composer.h(checkInViewModel) returns true
                    // or L yields the marker, keeping it bound to the current view model.
                    boolean viewModelChanged = composer.h(checkInViewModel);
                    Object onEvent = composer.L();
                    if (viewModelChanged || onEvent == emptyMarker2) {
                        onEvent = new DispatchFunction(13, checkInViewModel);
                        composer.i0(onEvent);
                    }
                    ComposeContentSetter.LifecycleHost(null, (Function1) onEvent, composer, 6, 2);
                    Object onShowDialog = composer.L();
                    if (onShowDialog == emptyMarker2) {
                        onShowDialog = new StateSetter(dialogVisible, 22);
                        composer.i0(onShowDialog);
                    }
                    NotificationSettingsKt.NotificationSettingsScreen(checkInViewModel, (Function0) onShowDialog, composer, 48);
                    // Each branch opens with composer.Y and its own constant and closes with
                    // composer.p(false), so both paths make the same number of calls.
                    if ((Boolean) dialogVisible.getValue()) {
                        composer.Y(416482915);
                        // The dialog receives the current otherDeviceState value as its boolean
                        // argument; its dismiss and toggle callbacks are both bound to
                        // dialogVisible and made only when L yields the marker.
                        boolean booleanValue = (Boolean) otherDeviceState.getValue();
                        Object onDismiss = composer.L();
                        if (onDismiss == emptyMarker2) {
                            onDismiss = new StateSetter(dialogVisible, 23);
                            composer.i0(onDismiss);
                        }
                        Function0 dismiss = (Function0) onDismiss;
                        Object onToggle = composer.L();
                        if (onToggle == emptyMarker2) {
                            onToggle = new ValueUpdater(dialogVisible, 7);
                            composer.i0(onToggle);
                        }
                        CoroutineUtils.showToggleDialog(null, booleanValue, false, dismiss, (Function1) onToggle, composer, 28032, 1);
                        composer.p(false);
                    } else {
                        composer.Y(416749422);
                        composer.p(false);
                    }
                    result = unit;
                } else {
                    Logger4.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result;
            }
            case 5: {
                ContentScope navBackStackEntry = (ContentScope) obj;
                RouteState animatedContentScope = (RouteState) obj2;
                Composer composer = (Composer) obj3;
                Unsupported.checkArgs((Integer) obj4, navBackStackEntry, animatedContentScope);
                // The Context is read through composer.j from the context composition local; the
                // navigate and confirm callbacks below are rebuilt whenever composer.h(context)
                // returns true.
                Context context = (Context) composer.j(CompositionLocals.localContext);
                AuthStateManager.INSTANCE.getClass();
                ValueHolder authStateHolder = ComposeUiUtils.collectAsState(AuthStateManager.authStateView, composer);
                Object remembered = composer.L();
                if (remembered == emptyMarker2) {
                    remembered = ComposeUiUtils.mutableStateOf(Boolean.FALSE);
                    composer.i0(remembered);
                }
                MutableState2 dialogVisible = (MutableState2) remembered;
                // This Y call is closed by the p(false) after the auth branch, so the inner Y/p
                // pair of whichever branch runs sits inside it.
                composer.Y(207092954);
                AuthState authState = (AuthState) authStateHolder.getValue();
                // Only a LoggedIn state shows profile details; any other AuthState draws nothing
                // here, but the dialog below is still checked.
                if (authState instanceof AuthState.LoggedIn) {
                    composer.Y(-586509845);
                    UserProfile userProfile = ((AuthState.LoggedIn) authState).getUserProfile();
                    Object onShowDialog = composer.L();
                    if (onShowDialog == emptyMarker2) {
                        onShowDialog = new StateSetter(dialogVisible, 24);
                        composer.i0(onShowDialog);
                    }
                    Function0 showDialog = (Function0) onShowDialog;
                    boolean contextChanged = composer.h(context);
                    Object onNavigate = composer.L();
                    if (contextChanged || onNavigate == emptyMarker2) {
                        onNavigate = new SettingsNavigator(context, 4);
                        composer.i0(onNavigate);
                    }
                    ProfileSettingsKt.ProfileDetailsScreen(userProfile, showDialog, (Function0) onNavigate, composer, 48, 0);
                    composer.p(false);
                } else {
                    composer.Y(-586129289);
                    composer.p(false);
                }
                composer.p(false);
                // The confirm callback gets both the context and dialogVisible, while dismiss is
                // bound only to dialogVisible.
                if ((Boolean) dialogVisible.getValue()) {
                    composer.Y(2125413969);
                    boolean contextChanged = composer.h(context);
                    Object onConfirm = composer.L();
                    if (contextChanged || onConfirm == emptyMarker2) {
                        onConfirm = new DispatchCallback(24, context, dialogVisible);
                        composer.i0(onConfirm);
                    }
                    Function0 confirm = (Function0) onConfirm;
                    Object onDismiss = composer.L();
                    if (onDismiss == emptyMarker2) {
                        onDismiss = new StateSetter(dialogVisible, 25);
                        composer.i0(onDismiss);
                    }
                    ProfileSettingsKt.ProfileSettingsContent(confirm, (Function0) onDismiss, composer, 48);
                    composer.p(false);
                } else {
                    composer.Y(2125853146);
                    composer.p(false);
                }
                return unit;
            }
            case 6: {
                ContentScope navBackStackEntry = (ContentScope) obj;
                RouteState animatedContentScope = (RouteState) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                navBackStackEntry.getClass();
                animatedContentScope.getClass();
                PassengerSettingsKt.SearchPreferencesScreen(0, composer);
                return unit;
            }
            case 7: {
                CoroutineScope2 animatedContent = (CoroutineScope2) obj;
                ((Integer) obj2).getClass();
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                animatedContent.getClass();
                // Same O check as branch 2; when it passes, a single sized box is drawn.
                if (!composer.O(intValue & 1, (intValue & 0x81) != 128)) {
                    composer.R();
                } else {
                    // Height is fixed at 170 and width is 40 percent of the screen width in dp, so
                    // 360 dp gives 144.
                    Modifier2 base = ColumnLayout.height(FillSize.EMPTY, 170.0f);
                    int defaultFlags = LayoutDefaults.FLAGS;
                    Configuration configuration = (Configuration) composer.j(CompositionLocals.localConfiguration);
                    // The auth_step_progress_bar_width dimension is the third of the four padding
                    // values, and 11 is passed as the last argument.
                    Modifier2 padded = ModifierKt.withEdgePaddingDefaults(ColumnLayout.width(base, configuration.screenWidthDp * 0.4f), 0.0f, 0.0f, Coroutines.dimen(com.vy.and.R.dimen.auth_step_progress_bar_width, composer), 0.0f, 11);
                    // The box is wrapped in a rounded ShapeHolder sized by
                    // splash_gradient_line_crop, then given black_10p as background colour with
                    // TextCard.SHAPE.
                    Boxes.Box(ComposeNodeUpdater.background(StringResources.withTint(padded, ShapeHolder.rounded(Coroutines.dimen(com.vy.and.R.dimen.splash_gradient_line_crop, composer))), CoroutineUtils.colorResource(com.vy.and.R.color.black_10p, composer), TextCard.SHAPE), composer, 0);
                }
                return unit;
            }
            case 8: {
                ContentScope navBackStackEntry = (ContentScope) obj;
                RouteState animatedContentScope = (RouteState) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                navBackStackEntry.getClass();
                animatedContentScope.getClass();
                SettingsScreenKt.TermsContent(0, composer);
                return unit;
            }
            case 9: {
                ContentScope navBackStackEntry = (ContentScope) obj;
                RouteState animatedContentScope = (RouteState) obj2;
                Composer composer = (Composer) obj3;
                Unsupported.checkArgs((Integer) obj4, navBackStackEntry, animatedContentScope);
                ComposeScreens.PanelScreen(null, composer, 0);
                return unit;
            }
            default: {
                // Any $arity not matched above builds a PlaceSuggester from a WorkScope, Context,
                // SuggestionStore and SuggestionSettings, in that argument order.
                WorkScope scope = (WorkScope) obj;
                Context context = (Context) obj2;
                SuggestionStore store = (SuggestionStore) obj3;
                SuggestionSettings settings = (SuggestionSettings) obj4;
                return new PlaceSuggester(scope, context, store, settings);
            }
        }
    }
}
