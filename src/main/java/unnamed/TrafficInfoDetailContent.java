/*
 * Composable body with two modes picked by the constructor. Mode 0 draws the detail screen's
 * scaffold: the title from title, a snackbar host, a back action only while showBack is true,
 * actions built from showClose, and as content a mode-1 instance built from the same arguments.
 * Mode 1 hosts a navigation graph that starts at TrafficInfoRoute, sends back presses to that
 * graph and finishes the activity when it cannot go back, and calls viewModel.resume on each
 * lifecycle resume. The scaffold and the graph inside it share title, showBack and showClose.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.navigation.compose.NavHostKt;

import dk.valviza.nda.core.trafficinfo.detail.TrafficInfoDetailActivity;
import dk.valviza.nda.core.trafficinfo.detail.TrafficInfoDetailGraph;
import dk.valviza.nda.core.trafficinfo.detail.TrafficInfoRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TrafficInfoDetailContent implements Function2 {
    public final MutableState showClose;
    /**
     * The first constructor sets this to 0 and the second sets it to 1; invoke treats any non-zero
     * value as mode 1.
     */
    public final int mode;
    public final SnackbarHostState snackbarHostState;
    public final MutableState showBack;
    public final MutableState title;
    public final TrafficInfoDetailViewModel viewModel;
    public final TrafficInfoDetailActivity activity;

    public TrafficInfoDetailContent(TrafficInfoDetailActivity activity, MutableState title, SnackbarHostState snackbarHostState, MutableState showBack, MutableState showClose, TrafficInfoDetailViewModel viewModel) {
        this.mode = 0;
        this.activity = activity;
        this.title = title;
        this.snackbarHostState = snackbarHostState;
        this.showBack = showBack;
        this.showClose = showClose;
        this.viewModel = viewModel;
    }

    /**
     * Only the parameter order tells this constructor from the first; mode 0 calls it to build its
     * content.
     */
    public TrafficInfoDetailContent(TrafficInfoDetailViewModel viewModel, TrafficInfoDetailActivity activity, SnackbarHostState snackbarHostState, MutableState title, MutableState showBack, MutableState showClose) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.activity = activity;
        this.snackbarHostState = snackbarHostState;
        this.title = title;
        this.showBack = showBack;
        this.showClose = showClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                int i = TrafficInfoDetailActivity.NONE;
                // shouldExecute decides from flags whether to run the body. With flags 2, for
                // instance, its first argument is false. When it says no, skipToGroupEnd keeps the
                // earlier output and the method returns Unit.
                if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    String titleText = (String) this.title.getValue();
                    // The numeric keys passed to rememberComposableLambda identify each lambda
                    // across recompositions; both branches below use the same keys for actions and
                    // content.
                    Function2 navigationLambda = (Function2) ComposableLambdaKt.rememberComposableLambda(-1944520060, true, (Function2<Object, Object, Object>) (snackbarComposer, snackbarChanged) -> {
                        SnackbarHostKt.SnackbarHost(this.snackbarHostState, null, null, (Composer) snackbarComposer, 0, 6);
                        return Unit.INSTANCE;
                    }, composer, 54);
                    // Reading showBack here makes its changes recompose this body and switch
                    // branches.
                    if (((Boolean) this.showBack.getValue()).booleanValue()) {
                        // Each branch opens its own replace group with a different key, so what
                        // one branch remembers is never matched against the other's slots.
                        composer.startReplaceGroup(-1529354679);
                        boolean activityChanged = composer.changedInstance(this.activity);
                        Object rememberedBack = composer.rememberedValue();
                        // A new TrafficInfoCloseAction is made only when the activity instance
                        // changed or nothing was remembered yet; otherwise the stored one is
                        // reused.
                        if (activityChanged || rememberedBack == Composer.Companion.getEmpty()) {
                            rememberedBack = new TrafficInfoCloseAction(this.activity, 1);
                            composer.updateRememberedValue(rememberedBack);
                        }
                        Function0 function0 = (Function0) rememberedBack;
                        composer.endReplaceGroup();
                        AppHelpers.ScreenScaffold(titleText, false, 0, null, 0, navigationLambda, function0, (Function2) ComposableLambdaKt.rememberComposableLambda(2115173698, true, new TrafficInfoDetailActivity.AddonItemBlock(23, this.activity, this.showClose), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(1997536929, true, new TrafficInfoDetailContent(this.viewModel, this.activity, this.snackbarHostState, this.title, this.showBack, this.showClose), composer, 54), composer, 113442816, 30);
                    } else {
                        composer.startReplaceGroup(-1529273521);
                        composer.endReplaceGroup();
                        // Without showBack, ScreenScaffold receives null instead of a back action.
                        Function0 function0 = null;
                        Function2 actionsLambda = (Function2) ComposableLambdaKt.rememberComposableLambda(2115173698, true, new TrafficInfoDetailActivity.AddonItemBlock(23, this.activity, this.showClose), composer, 54);
                        // The content is a mode-1 instance, so the navigation host lives inside
                        // the scaffold.
                        Function2 contentLambda = (Function2) ComposableLambdaKt.rememberComposableLambda(1997536929, true, new TrafficInfoDetailContent(this.viewModel, this.activity, this.snackbarHostState, this.title, this.showBack, this.showClose), composer, 54);
                        AppHelpers.ScreenScaffold(titleText, false, 0, null, 0, navigationLambda, function0, actionsLambda, contentLambda, composer, 113442816, 30);
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Number) obj2).intValue();
                int i3 = TrafficInfoDetailActivity.NONE;
                if (!composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // rememberNavController keeps the same controller across recompositions.
                    NavHostController controller = NavHostControllerKt.rememberNavController(new Navigator[0], composer2, 0);
                    TrafficInfoRoute route = TrafficInfoRoute.INSTANCE;
                    // The non-short-circuit | runs both changedInstance checks every time, so each
                    // records its current value even when the first already reports a change.
                    boolean stateChanged = composer2.changedInstance(this.viewModel) | composer2.changedInstance(this.activity);
                    Object rememberedGraph = composer2.rememberedValue();
                    if (stateChanged || rememberedGraph == Composer.Companion.getEmpty()) {
                        // The graph builder is rebuilt only for a new viewModel or activity;
                        // snackbarHostState and the MutableStates are not compared.
                        rememberedGraph = new TrafficInfoDetailGraph(this.viewModel, this.snackbarHostState, this.activity, this.title, this.showBack, this.showClose);
                        composer2.updateRememberedValue(rememberedGraph);
                    }
                    NavHostKt.NavHost(controller, route, null, null, null, null, null, null, null, null, null, (Function1) rememberedGraph, composer2, 48, 0, 2044);
                    // The back action captures controller, so it is rebuilt when the controller or
                    // the activity changes.
                    boolean controllerChanged = composer2.changedInstance(controller) | composer2.changedInstance(this.activity);
                    Object rememberedBack2 = composer2.rememberedValue();
                    if (controllerChanged || rememberedBack2 == Composer.Companion.getEmpty()) {
                        // Back leaves the detail's graph, and with it the screen.
                        rememberedBack2 = (Function0) () -> {
                            // popBackStack returns false when the graph has nothing it can go back
                            // to, and only then does the activity finish.
                            if (!controller.popBackStack()) {
                                this.activity.finish();
                            }
                            return Unit.INSTANCE;
                        };
                        composer2.updateRememberedValue(rememberedBack2);
                    }
                    BackHandlerKt.BackHandler(false, (Function0) rememberedBack2, composer2, 0, 1);
                    // No effect is launched on the controller here: what it would run is not
                    // known.
                    Unit unit = Unit.INSTANCE;
                    // The callback is keyed on viewModel alone, so a new one is made only when
                    // that instance changes.
                    boolean viewModelChanged = composer2.changedInstance(this.viewModel);
                    Object rememberedCallback = composer2.rememberedValue();
                    if (viewModelChanged || rememberedCallback == Composer.Companion.getEmpty()) {
                        // Each resume loads the subscription again.
                        rememberedCallback = (Function1) scope -> this.viewModel.resume((androidx.lifecycle.compose.LifecycleResumePauseEffectScope) scope);
                        composer2.updateRememberedValue(rememberedCallback);
                    }
                    LifecycleEffectKt.LifecycleResumeEffect((Object) null, null, (Function1) rememberedCallback, composer2, 6, 2);
                    // obj is set to Unit so the return below yields Unit; the skip path reaches
                    // the final return, which also yields Unit.
                    obj = unit;
                }
                return obj;
        }
        return Unit.INSTANCE;
    }
}
