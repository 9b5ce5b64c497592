package dk.valviza.nda.core.checkin.onboarding

import dk.valviza.nda.core.BaseActivity

/**
 * The smallest route to the check-in onboarding while CheckInOnboardingActivity.java (the check-in
 * part) waits outside the build: MainActivity opens it after a login made to check in. Delete this
 * file when CheckInOnboardingActivity.java comes in.
 */
class CheckInOnboardingActivity : BaseActivity()
