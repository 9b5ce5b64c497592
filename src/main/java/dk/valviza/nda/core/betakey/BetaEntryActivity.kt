package dk.valviza.nda.core.betakey

import dk.valviza.nda.core.BaseActivity

/**
 * The smallest route to this screen while BetaEntryActivity.java, whose content is not in the build yet,
 * waits outside the build: MainActivity's deep links open it. Delete this file when
 * BetaEntryActivity.java comes in.
 */
class BetaEntryActivity : BaseActivity()
