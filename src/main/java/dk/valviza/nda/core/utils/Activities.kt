/*
 * Walks the ContextWrapper chain to the AppCompatActivity behind a Context. Returns null when the
 * chain ends without one or the context is null.
 */
package dk.valviza.nda.core.utils

import android.content.Context
import android.content.ContextWrapper

import androidx.appcompat.app.AppCompatActivity

object Activities {
    fun getHostingActivity(context: Context?): AppCompatActivity? {
        var thisContext: Context? = context
        while (thisContext !is AppCompatActivity && thisContext is ContextWrapper) {
            thisContext = thisContext.baseContext
        }
        return thisContext as? AppCompatActivity
    }
}
