/*
 * Runs one of five small actions chosen by variant, in the shape of a two-argument suspend lambda.
 * create builds a fresh instance bound to the given continuation and copies target. For variants 2
 * and 3 it keeps this flag; for variants 0, 1 and any other value it reads the flag from the
 * Boolean argument. invoke calls create and then invokeSuspend with pl9.a. invokeSuspend casts
 * target to the type its variant expects, so the constructor that fixed variant must have received
 * a matching object, or a ClassCastException follows.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import dk.valviza.nda.core.MainActivity;
import dk.valviza.nda.repo.model.bonus.ManageBonusRequest;

import java.time.format.DateTimeFormatter;

public final class BonusActionLambda extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Not final because create assigns it after construction for variants 0, 1 and the default
     * branch; the generic constructor leaves it false until then.
     */
    public boolean flag;
    /**
     * Selects the branch in create, invoke and invokeSuspend; any value other than 0 to 3 falls
     * into the Context branch, which create rebuilds with 4.
     */
    public final int variant;
    public final Object target;

    public BonusActionLambda(boolean flag, LauncherResultCallback launcherResultCallback, uq1 continuation) {
        super(2, continuation);
        this.variant = 3;
        this.flag = flag;
        this.target = launcherResultCallback;
    }

    public BonusActionLambda(Object target, uq1 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
    }

    public BonusActionLambda(BonusRepoImpl bonusRepoImpl, boolean flag, uq1 continuation) {
        super(2, continuation);
        this.variant = 2;
        this.target = bonusRepoImpl;
        this.flag = flag;
    }

    @Override
    public final uq1 create(Object obj, uq1 continuation) {
        switch (variant) {
            case 2:
                // Variants 2 and 3 ignore obj and carry over the flag fixed at construction.
                return new BonusActionLambda(((BonusRepoImpl) target), flag, continuation);
            case 0:
                BonusActionLambda toggleLambda = new BonusActionLambda((ToggleHandler) target, continuation, 0);
                // Unboxing throws NullPointerException on a null obj and ClassCastException on a
                // non-Boolean one.
                toggleLambda.flag = ((Boolean) obj).booleanValue();
                return toggleLambda;
            case 1:
                BonusActionLambda activityLambda = new BonusActionLambda((MainActivity) target, (uq1) continuation, 1);
                activityLambda.flag = ((Boolean) obj).booleanValue();
                return activityLambda;
            case 3:
                return new BonusActionLambda(flag, (LauncherResultCallback) target, continuation);
            default:
                BonusActionLambda contextLambda = new BonusActionLambda((Context) target, (uq1) continuation, 4);
                contextLambda.flag = ((Boolean) obj).booleanValue();
                return contextLambda;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        pl9 unit = pl9.a;
        switch (variant) {
            case 2:
                // Only variant 2 hands back what invokeSuspend returned; every other branch
                // discards it and returns pl9.a.
                return ((BonusActionLambda) create((us1) obj, (uq1) obj2)).invokeSuspend(unit);
            case 0:
                ((BonusActionLambda) create(((Boolean) obj).booleanValue(), (uq1) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((BonusActionLambda) create(((Boolean) obj).booleanValue(), (uq1) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((BonusActionLambda) create((us1) obj, (uq1) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((BonusActionLambda) create(((Boolean) obj).booleanValue(), (uq1) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pl9 unit = pl9.a;
        switch (variant) {
            case 2:
                Coroutines.W(obj);
                BonusRepoImpl bonusRepoImpl = (BonusRepoImpl) this.target;
                // The repository's newClient(true) feeds the ServiceContext. The request carrying
                // flag goes, with the repository itself and the constant 4, into TravelCall, and
                // the value of call is returned unchanged.
                ServiceContext serviceContext = new ServiceContext(bonusRepoImpl.newClient(true));
                return bonusRepoImpl.call(new TravelCall(serviceContext, new ManageBonusRequest(flag), bonusRepoImpl, 4));
            case 0:
                Coroutines.W(obj);
                // Only a false flag calls a() on the handler; true does nothing.
                if (!this.flag) {
                    ((ToggleHandler) this.target).a();
                    return unit;
                }
                return unit;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                boolean show = this.flag;
                Coroutines.W(obj);
                // With the flag true but no notice stored in DatedNoticeStore.i, nothing is shown
                // and the method reaches the final return.
                if (show) {
                    DatedNotice notice = DatedNoticeStore.i;
                    if (notice != null) {
                        // The single format argument for the message is the result of
                        // CommonUtils.j given the Copenhagen zone id, a dd/MM HH:mm formatter and
                        // notice.b.
                        Object[] objArr = {CommonUtils.j("Europe/Copenhagen", DateTimeFormatter.ofPattern("dd/MM HH:mm"), notice.b)};
                        ActivityAction action = new ActivityAction(mainActivity, 5);
                        ContextThemeWrapper themedContext = new ContextThemeWrapper(mainActivity, 2132017913);
                        DialogBuilder builder = new DialogBuilder(themedContext);
                        // The builder's parameters receive two texts, the formatted message, a
                        // positive listener bound to the activity and action, a negative listener
                        // bound to action, and k set to false, before d() builds the dialog.
                        ed alertParams = (ed) builder.u;
                        alertParams.d = alertParams.a.getText(2131953870);
                        alertParams.f = mainActivity.getString(2131953869, objArr);
                        ActivityClickListener positiveListener = new ActivityClickListener(0, mainActivity, action);
                        alertParams.g = alertParams.a.getText(2131953678);
                        alertParams.h = positiveListener;
                        ActionClickListener negativeListener = new ActionClickListener(1, action);
                        alertParams.i = alertParams.a.getText(2131952241);
                        alertParams.j = negativeListener;
                        alertParams.k = false;
                        PromptDialog dialog = builder.d();
                        dialog.show();
                        // Keeping the shown dialog on the activity is what lets a later call with
                        // a false flag dismiss it.
                        mainActivity.deepLinkHandler = dialog;
                        return unit;
                    }
                } else {
                    // A false flag dismisses whatever dialog deepLinkHandler holds; a null field
                    // means there is nothing to close.
                    BaseDialog currentDialog = mainActivity.deepLinkHandler;
                    if (currentDialog != null) {
                        currentDialog.dismiss();
                        return unit;
                    }
                    return unit;
                }
                return unit;
            case 3:
                Coroutines.W(obj);
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // skip the request; a true flag also skips it.
                if (!this.flag && Build.VERSION.SDK_INT >= 33) {
                    ((LauncherResultCallback) this.target).a("android.permission.POST_NOTIFICATIONS");
                }
                return unit;
            default:
                Coroutines.W(obj);
                boolean enabled = this.flag;
                // Passes the Context, the WorkManager RescheduleReceiver class and the flag to
                // ComponentToggle.a.
                ComponentToggle.a((Context) this.target, RescheduleReceiver.class, enabled);
                return unit;
        }
    }
}
