package dk.valviza.nda.core.feature.order.commuter.extension

import dk.valviza.nda.core.BaseActivity

/**
 * The smallest route to this screen while CommuterExtensionActivity.java, whose content is not in the build yet,
 * waits outside the build: MainActivity's deep links open it. Delete this file when
 * CommuterExtensionActivity.java comes in.
 */
class CommuterExtensionActivity : BaseActivity()
