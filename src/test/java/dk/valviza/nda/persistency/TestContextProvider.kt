package dk.valviza.nda.persistency

import android.app.Application
import org.robolectric.RuntimeEnvironment

/**
 * The application that AppDatabase finds through ServiceLoader in the tests; the app registers
 * its own.
 */
class TestContextProvider : ContextProvider {
    override val ndaContext: Application
        get() = RuntimeEnvironment.getApplication()
}
