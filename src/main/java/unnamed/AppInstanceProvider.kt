package unnamed

import dk.valviza.nda.core.NdaApplication

/**
 * The running application, for code that has no context of its own.
 */
object AppInstanceProvider {
    @JvmStatic
    fun get(): NdaApplication = NdaApplication.instance
}
