package unnamed

import dk.valviza.nda.core.auth.AuthFlowHelper

/**
 * The main screen's name for the sign-in flows that read its activity results.
 */
typealias ActivityResultHandler = AuthFlowHelper
