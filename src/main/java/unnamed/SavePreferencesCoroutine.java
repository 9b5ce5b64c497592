/*
 * Suspend block that builds and runs one user-preference request chosen by mode: 0 sets the
 * check-in flag, 1 sets the marketing permission, and any other value sets the check-out mode.
 * Each branch makes a new client from AppInfoSource, wraps it in an API object, builds a request
 * from the captured flag, and returns the result of AppInfoSource.call. create copies the captured
 * values and mode into a fresh instance, and invoke builds that instance and runs it at once.
 */
package unnamed;

import dk.valviza.nda.repo.model.profile.CheckInPreferences;
import dk.valviza.nda.repo.model.profile.CheckOutMode;
import dk.valviza.nda.repo.model.profile.ManageMarketingPermissionRequest;
import dk.valviza.nda.repo.model.profile.PatchUserPreferencesRequest;

public final class SavePreferencesCoroutine extends gh8 implements ph3 {
    public final int mode;
    public final AppInfoSource $onCheckInChanged;
    public final boolean $isChecked;

    public SavePreferencesCoroutine(AppInfoSource appInfoSource, boolean z, uq1 continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.$onCheckInChanged = appInfoSource;
        this.$isChecked = z;
    }

    @Override
    public final uq1 create(Object obj, uq1 continuation) {
        switch (this.mode) {
            case 0:
                // Each copy keeps its own mode, so a rebuilt block never switches to another kind
                // of request.
                return new SavePreferencesCoroutine(this.$onCheckInChanged, this.$isChecked, continuation, 0);
            case 1:
                return new SavePreferencesCoroutine(this.$onCheckInChanged, this.$isChecked, continuation, 1);
            default:
                return new SavePreferencesCoroutine(this.$onCheckInChanged, this.$isChecked, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        boolean z = this.$isChecked;
        AppInfoSource appInfoSource = this.$onCheckInChanged;
        switch (i) {
            case 0:
                // uf3.W receives the resume value first in each branch, before any request is
                // built.
                uf3.W(obj);
                ProfileApi profileApi = new ProfileApi(appInfoSource.newClient(true));
                // Only the check-in flag is set here and the check-out mode is left null; the 2 is
                // passed to CheckInPreferences unchanged.
                PatchUserPreferencesRequest patchUserPreferencesRequest = new PatchUserPreferencesRequest(new CheckInPreferences(Boolean.valueOf(z), null, 2, null));
                return appInfoSource.call(new PatchPreferencesCall(appInfoSource, profileApi, patchUserPreferencesRequest, 0));
            case 1:
                uf3.W(obj);
                ApiContext apiContext = new ApiContext(appInfoSource.newClient(true));
                ManageMarketingPermissionRequest manageMarketingPermissionRequest = new ManageMarketingPermissionRequest(z);
                return appInfoSource.call(new ApiCallLambda(apiContext, manageMarketingPermissionRequest, appInfoSource, 26));
            default:
                uf3.W(obj);
                ProfileApi profileApi2 = new ProfileApi(appInfoSource.newClient(true));
                // Here the flag picks the check-out mode, with true giving SMART and false giving
                // NOTIFICATION, while the check-in flag is left null.
                PatchUserPreferencesRequest patchUserPreferencesRequest2 = new PatchUserPreferencesRequest(new CheckInPreferences(null, z ? CheckOutMode.SMART : CheckOutMode.NOTIFICATION, 1, null));
                // The last PatchPreferencesCall argument is 1 here and 0 in the check-in branch,
                // which tells the two patch calls apart.
                return appInfoSource.call(new PatchPreferencesCall(appInfoSource, profileApi2, patchUserPreferencesRequest2, 1));
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Every case does the same thing: it runs the fresh copy from create with pl9.a as
                // the resume value.
                return ((SavePreferencesCoroutine) create((us1) obj, (uq1) obj2)).invokeSuspend(pl9.a);
            case 1:
                return ((SavePreferencesCoroutine) create((us1) obj, (uq1) obj2)).invokeSuspend(pl9.a);
            default:
                return ((SavePreferencesCoroutine) create((us1) obj, (uq1) obj2)).invokeSuspend(pl9.a);
        }
    }
}
