/*
 * Hosts a Compose screen for one traffic-info message. onCreate reads the "subscriptionId" extra,
 * using an empty string when it is absent, and sets the content to AddonItemBlock case 22. That
 * case fetches a TrafficInfoDetailViewModel for the id from the nearest ViewModelStoreOwner,
 * remembers a SnackbarHostState, a text state and two Boolean states, and passes them with the
 * activity to TrafficInfoDetailContent inside AppTheme. The other case draws a close button only
 * while its visible state is true.
 */
package dk.valviza.nda.core.trafficinfo.detail;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import unnamed.CloseButtonKt;
import unnamed.SmartCheckoutSheetKt;
import unnamed.TrafficInfoDetailViewModel;
import unnamed.TrafficInfoCloseAction;
import unnamed.TrafficInfoDetailContent;

public final class TrafficInfoDetailActivity extends ComponentActivity {
    public static final int NONE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        String subscriptionId = getIntent().getStringExtra("subscriptionId");

        // The fallback keeps the id non-null, so the factory below always receives a string.
        String subId = subscriptionId != null ? subscriptionId : "";
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1899935470, true, new AddonItemBlock(22, subId, this)));
    }

    /**
     * The screen's cases of the shared holder AddonItemBlock (22, the content; 23, the title bar's
     * close button), which stays out of the build with its other parts' cases.
     */
    public static final class AddonItemBlock implements Function2 {
        /**
         * Chooses the switch branch and decides what primary and secondary hold: message id and
         * activity for 22, activity and visibility state otherwise.
         */
        public final int classId;
        public final Object primary;
        public final Object secondary;

        public AddonItemBlock(int classId, Object primary, Object secondary) {
            this.classId = classId;
            this.primary = primary;
            this.secondary = secondary;
        }

        @Override
        public final Object invoke(Object first, Object second) {
            Unit unit = Unit.INSTANCE;
            Object empty = Composer.Companion.getEmpty();
            Object result;
            switch (this.classId) {
            case 22:
                {
                    String messageId = (String) primary;
                    TrafficInfoDetailActivity trafficInfoDetailActivity = (TrafficInfoDetailActivity) secondary;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int flag = TrafficInfoDetailActivity.NONE;
                    // A mask whose low two bits equal 2 passes false to shouldExecute, letting the
                    // composer skip. Any other value composes the body.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        androidx.lifecycle.ViewModelProvider.Factory initializer = TrafficInfoDetailViewModel.factory(messageId);
                        // Reads the owner from the composition local. When none is provided it is
                        // null, and the exception below names the missing provider.
                        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                        if (owner == null) {
                            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        }
                        // Owners that supply default extras pass them to the factory; others get
                        // CreationExtras.Empty.
                        CreationExtras defaultViewModelCreationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        // With a null key the store entry is keyed by the class. An instance the
                        // owner already holds is returned, and the factory, with its messageId, is
                        // used only when none exists yet.
                        TrafficInfoDetailViewModel detailViewModel = (TrafficInfoDetailViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(TrafficInfoDetailViewModel.class), owner, null, initializer, defaultViewModelCreationExtras, composer, 0, 0);
                        // Four remembered slots are read in a fixed order: snackbar host, text,
                        // first toggle, second toggle. Each is created once on first composition
                        // and returned unchanged on later passes, so the order must stay the same.
                        Object snackbarValue = composer.rememberedValue();
                        if (snackbarValue == empty) {
                            snackbarValue = new SnackbarHostState();
                            composer.updateRememberedValue(snackbarValue);
                        }
                        SnackbarHostState snackbarHostState = (SnackbarHostState) snackbarValue;
                        Object textValue = composer.rememberedValue();
                        if (textValue == empty) {
                            // Structural equality means writing an equal string does not
                            // invalidate its readers.
                            textValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(textValue);
                        }
                        MutableState textState = (MutableState) textValue;
                        Object firstValue = composer.rememberedValue();
                        if (firstValue == empty) {
                            firstValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(firstValue);
                        }
                        MutableState firstToggle = (MutableState) firstValue;
                        Object secondValue = composer.rememberedValue();
                        if (secondValue == empty) {
                            secondValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(secondValue);
                        }
                        MutableState secondToggle = (MutableState) secondValue;
                        // The content lambda is remembered under a fixed key and receives the
                        // activity plus the five remembered or fetched objects.
                        SmartCheckoutSheetKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-693941365, true, new TrafficInfoDetailContent(trafficInfoDetailActivity, textState, snackbarHostState, firstToggle, secondToggle, detailViewModel), composer, 54), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    result = unit;
                    return result;
                }
            // Every classId other than 22 lands here.
            default:
                {
                    TrafficInfoDetailActivity trafficInfoDetailActivity = (TrafficInfoDetailActivity) primary;
                    MutableState visible = (MutableState) secondary;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    int flag = TrafficInfoDetailActivity.NONE;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Reading the state during composition subscribes this scope to it, so
                        // toggling it recomposes this branch.
                        if ((Boolean) visible.getValue()) {
                            // The shown and hidden branches use different replace-group keys.
                            // Hiding the button drops its slots, including the remembered action,
                            // and showing it later builds a new one.
                            composer.startReplaceGroup(1162393345);
                            // The close action is rebuilt only when a different activity instance
                            // arrives.
                            boolean invalid = composer.changedInstance(trafficInfoDetailActivity);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                // TrafficInfoCloseAction case 2 is bound to this activity and
                                // handed to CloseButton.
                                remembered = new TrafficInfoCloseAction(trafficInfoDetailActivity, 2);
                                composer.updateRememberedValue(remembered);
                            }
                            CloseButtonKt.CloseButton((Function0) remembered, composer, 0);
                        } else {
                            composer.startReplaceGroup(1674515872);
                        }
                        // Closes whichever replace group was opened above.
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            }
        }
    }
}
