package dk.valviza.nda.core.onboarding

/**
 * Implemented by the onboarding host so its fragments can move between steps and start the auth
 * flows.
 */
interface OnboardingCallback {
    fun startOnboarding()

    fun startLoginOrCreateProfile()

    fun openCreatePage()

    fun openLoginPage()
}
