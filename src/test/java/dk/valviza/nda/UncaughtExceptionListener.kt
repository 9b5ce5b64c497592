package dk.valviza.nda

import org.junit.runner.notification.RunListener

/**
 * Gives the test JVM the default uncaught-exception handler that Android's runtime always has.
 * Crashlytics hands a crash on to that handler, and with none it ends the process
 * (`System.exit(1)`), which took the whole test JVM down when a Firebase thread failed under
 * Robolectric (its bound services get no binder).
 */
class UncaughtExceptionListener : RunListener() {
    init {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("Uncaught in thread ${thread.name}:")
            error.printStackTrace()
        }
    }
}
