/*
 * Holds the state of an onboarding flow that goes through location, activity recognition and
 * notification permission steps, then a finish step, then a welcome step, and logs the choices
 * made when onboarding is left. Each permission has its own flow of PermissionScope values,
 * currentStep holds the current OnboardingStep, and progress is built from currentStep.
 * advanceStep checks whether the current step's condition holds and, if it does, moves to the next
 * step with a compare-and-set. logExitOnboarding reads the three permission flows and
 * selectedSettings and reports them as one analytics event and one log message.
 */
package unnamed;

import dk.valviza.nda.repo.ProfileRepo;
import dk.valviza.nda.repo.RepoManager;

public final class OnboardingViewModel extends BaseViewModel {
   public final MutableValueFlow activityState;
   public final MutableValueFlow consentState;
   public boolean hasProfile;
   public final MutableValueFlow locationState;
   public final MutableValueFlow notificationState;
   public final MutableValueFlow currentStep;
   public final ProfileRepo profileRepo;
   public final SharedFlowHolder progress;
   /**
    * A null value here is logged as UNKNOWN by logExitOnboarding.
    */
   public CheckStatus selectedSettings;

   public OnboardingViewModel() {
      ConfigBuilder builder = new ConfigBuilder(24);
      ConfigProvider provider = new ConfigProvider(builder);
      this.profileRepo = RepoManager.Companion.getInstance().getProfileRepo();
      // Only null is tested, so a stored false also sets hasProfile; hasProfile is what lets
      // advanceStep leave the finish step.
      if (((PreferencesStore)provider.getValue()).getSwipeSmartCheckoutEnabled() != null) {
         this.hasProfile = true;
      }

      // All three permission flows start with both flags false, and the flow begins at the
      // location permission step.
      this.locationState = StateFlowFactory.create(new PermissionScope(false, false));
      this.activityState = StateFlowFactory.create(new PermissionScope(false, false));
      this.notificationState = StateFlowFactory.create(new PermissionScope(false, false));
      this.consentState = StateFlowFactory.create(DefaultConsent.INSTANCE);
      this.currentStep = StateFlowFactory.create(LocationPermission.INSTANCE);
      // progress is built from currentStep, so it has to be created after that flow; before then
      // the field would still be null.
      this.progress = new SharedFlowHolder(this.currentStep);
   }

   public final void advanceStep() {
      MutableValueFlow steps = this.currentStep;
      OnboardingStep step = (OnboardingStep)steps.getValue();
      LocationPermission location = LocationPermission.INSTANCE;
      // nextStep starts as the welcome step, which is the result for the finish step; the welcome
      // step maps to itself, so compareAndSet leaves it unchanged.
      OnboardingStep nextStep = OnboardingWelcome.INSTANCE;
      OnboardingFinish finish = OnboardingFinish.INSTANCE;
      NotificationPermission notification = NotificationPermission.INSTANCE;
      ActivityRecognitionPermission activity = ActivityRecognitionPermission.INSTANCE;
      boolean canAdvance;
      // A permission step can be left only when isSatisfied holds for its PermissionScope, the
      // finish step needs hasProfile, and the welcome step can always be left.
      if (RuntimeChecks.areEqual(step, location)) {
         canAdvance = ComposeHelpersKt.isSatisfied((PermissionScope)this.locationState.getValue());
      } else if (RuntimeChecks.areEqual(step, activity)) {
         canAdvance = ComposeHelpersKt.isSatisfied((PermissionScope)this.activityState.getValue());
      } else if (RuntimeChecks.areEqual(step, notification)) {
         canAdvance = ComposeHelpersKt.isSatisfied((PermissionScope)this.notificationState.getValue());
      } else if (RuntimeChecks.areEqual(step, finish)) {
         canAdvance = this.hasProfile;
      } else {
         // A step other than the five known ones reaches Unreachable.fail, and the return leaves
         // the step unchanged if that call comes back.
         if (!RuntimeChecks.areEqual(step, nextStep)) {
            Unreachable.fail();
            return;
         }

         canAdvance = true;
      }

      if (canAdvance) {
         // Location leads to activity, activity to notification and notification to finish; for
         // example, once location is satisfied a call moves the step from LocationPermission to
         // ActivityRecognitionPermission.
         if (RuntimeChecks.areEqual(step, location)) {
            nextStep = activity;
         } else if (RuntimeChecks.areEqual(step, activity)) {
            nextStep = notification;
         } else if (RuntimeChecks.areEqual(step, notification)) {
            nextStep = finish;
         } else if (!RuntimeChecks.areEqual(step, finish) && !RuntimeChecks.areEqual(step, nextStep)) {
            Unreachable.fail();
            return;
         }

         // Compare-and-set against the step read above, so the step is replaced only if it has
         // not changed since it was read.
         steps.compareAndSet(step, nextStep);
      }

   }

   public final void logExitOnboarding() {
      MutableValueFlow location = this.locationState;
      // The flags are read once into locals and reused for both the event parameters and the log
      // text, so the two always agree.
      boolean locationAccepted = ((PermissionScope)location.getValue()).accepted;
      boolean locationGranted = ((PermissionScope)location.getValue()).permissionGranted;
      MutableValueFlow activity = this.activityState;
      boolean activityAccepted = ((PermissionScope)activity.getValue()).accepted;
      boolean activityGranted = ((PermissionScope)activity.getValue()).permissionGranted;
      MutableValueFlow notification = this.notificationState;
      boolean notificationAccepted = ((PermissionScope)notification.getValue()).accepted;
      boolean notificationGranted = ((PermissionScope)notification.getValue()).permissionGranted;
      CheckStatus settings = this.selectedSettings;
      Boolean automatic;
      if (settings != null) {
         // automatic is true, false or null, which are written below as AUTOMATIC, REMINDER or
         // UNKNOWN.
         automatic = settings.value;
      } else {
         automatic = null;
      }

      // Each parameter joins a fixed prefix with TRUE or FALSE; with location accepted but not
      // granted, the first two are LOCATION_LEGAL_ACCEPTED_TRUE and
      // LOCATION_LEGAL_PERMISSION_FALSE.
      String[] params = new String[]{"LOCATION_LEGAL_ACCEPTED_".concat(locationAccepted ? "TRUE" : "FALSE"),
            "LOCATION_LEGAL_PERMISSION_".concat(locationGranted ? "TRUE" : "FALSE"),
            "ACTIVITY_LEGAL_ACCEPTED_".concat(activityAccepted ? "TRUE" : "FALSE"),
            "ACTIVITY_LEGAL_PERMISSION_".concat(activityGranted ? "TRUE" : "FALSE"),
            "NOTIFICATION_LEGAL_ACCEPTED_".concat(notificationAccepted ? "TRUE" : "FALSE"),
            "NOTIFICATION_LEGAL_PERMISSION_".concat(notificationGranted ? "TRUE" : "FALSE"),
            "CO_SETTING_".concat(automatic != null ? automatic.booleanValue() ? "AUTOMATIC" : "REMINDER" : "UNKNOWN")};
      AnalyticsScreen screen = AnalyticsScreen.SWIPE_ONBOARDING_PREREQUISITES;
      // The event is sent for the prerequisites screen with source NA, action UNLOAD and a null
      // fourth argument, followed by the seven parameters.
      AnalyticsEvents.logReportEvent(screen, AnalyticsSource.NA, ActionType.UNLOAD, null, params);
      String locationAcceptedText = locationAccepted ? "TRUE" : "FALSE";
      String locationGrantedText = locationGranted ? "TRUE" : "FALSE";
      String activityAcceptedText = activityAccepted ? "TRUE" : "FALSE";
      String activityGrantedText = activityGranted ? "TRUE" : "FALSE";
      String notificationAcceptedText = notificationAccepted ? "TRUE" : "FALSE";
      String notificationGrantedText = notificationGranted ? "TRUE" : "FALSE";
      String settingText = automatic != null ? automatic.booleanValue() ? "AUTOMATIC" : "REMINDER" : "UNKNOWN";
      // The message repeats the same seven values on one line, built piece by piece through the
      // StringAppends and StringBuilds helpers, and is passed to AnalyticsEvents.logMessage with 3
      // and "UI" as its first two arguments.
      StringBuilder message = new StringBuilder("Exiting Onboarding[screen = ");
      message.append(screen);
      message.append(", source = Source.NA, type = ActionType.UNLOAD, LOCATION_LEGAL_ACCEPTED_");
      message.append(locationAcceptedText);
      message.append(", LOCATION_LEGAL_PERMISSION_");
      StringAppends.appendFour(message, locationGrantedText, ", ACTIVITY_LEGAL_ACCEPTED_", activityAcceptedText, ", ACTIVITY_LEGAL_PERMISSION_");
      StringAppends.appendFour(message, activityGrantedText, ", NOTIFICATION_LEGAL_ACCEPTED_", notificationAcceptedText, ", NOTIFICATION_LEGAL_PERMISSION_");
      AnalyticsEvents.logMessage(3, "UI", StringBuilds.appendThreeAndBuild(message, notificationGrantedText, ", CO_SETTING_", settingText));
   }
}
