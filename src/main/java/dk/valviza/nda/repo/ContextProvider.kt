/*
 * Exposes the Android Application as ndaContext to any code holding this interface.
 */
package dk.valviza.nda.repo

import android.app.Application

interface ContextProvider {

    val ndaContext: Application
}
