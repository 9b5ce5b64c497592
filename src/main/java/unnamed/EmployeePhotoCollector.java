package unnamed;

import dk.valviza.nda.core.MainActivity;
import dk.valviza.nda.core.auth.AuthState;
import dk.valviza.nda.core.auth.UserProfile;

import java.io.File;

public final class EmployeePhotoCollector implements FlowCollector2 {
    public final MainActivity activity;

    public EmployeePhotoCollector(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Only a logged-in user whose profile gives an employee photo URL triggers any work.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        AuthState authState = (AuthState) obj;
        boolean z = authState instanceof AuthState.LoggedIn;
        String str3 = null;
        AuthState.LoggedIn loggedIn;
        if (z) {
            loggedIn = (AuthState.LoggedIn) authState;
        } else {
            loggedIn = null;
        }
        if (loggedIn != null) {
            UserProfile userProfile = loggedIn.getUserProfile();
            if (userProfile != null) {
                str3 = userProfile.getPhotoUrlIfEmployeeCardGranted();
            }
        }
        Unit unit = Unit.INSTANCE;
        if (str3 != null) {
            MainActivity mainActivity = this.activity;
            File employeePhotoFile = KindHelper.employeePhotoFile(mainActivity, str3);
            boolean exists = employeePhotoFile.exists();
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object launch;
            // A file already on disk is reused, so the download runs at most once per file.
            if (exists) {
                AppLogger.log(3, "STATE", "Employee photo already exists on disk, skipping download.");
                launch = unit;
            } else {
                AppLogger.log(3, "STATE", "Downloading employee photo to disk.");
                HttpClient client = new HttpClient(new HttpClientBuilder());
                // The download is started on the IO scheduler; the caller is suspended until
                // launch completes.
                RequestBuilder requestBuilder = new RequestBuilder(15);
                requestBuilder.setUrl(str3);
                HttpRequest request = new HttpRequest(requestBuilder);
                SchedulerDispatcher ioDispatcher = DispatcherHolder.ioDispatcher;
                launch = CoroutineLauncher.launch(IoScheduler.INSTANCE, new SuspendTaskCoroutine(client, request, mainActivity, employeePhotoFile, null, 3), continuation);
                // A suspended result is passed up unchanged; any other outcome counts as finished.
                if (launch != coroutineSingletons) {
                    launch = unit;
                }
            }
            if (launch == coroutineSingletons) {
                return launch;
            }
        }
        return unit;
    }
}
