/*
 * Gives implementers a single point for supplying the Application context.
 */
package dk.valviza.nda.persistency

import android.app.Application

interface ContextProvider {
    val ndaContext: Application
}
