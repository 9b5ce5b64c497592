/*
 * Writes an Intent's action, data, type, package, component class, categories and extras to the
 * verbose log under the STATE tag, with getExtrasMap turning the extras Bundle into a map.
 */
package dk.valviza.nda.core.extension

import android.content.Intent
import dk.valviza.nda.logging.Logger

/**
 * Returns null when the intent has no extras; values are read untyped by key.
 */
fun Intent.getExtrasMap(): Map<String, Any?>? =
    this.extras?.let {
        bundle -> bundle.keySet().map { it to bundle[it] }.toMap()
    }

fun Intent.printToVerboseLog() {
    val action = this.action
    val data = this.data
    val type = this.type
    val packageName = this.`package`
    val componentClassName = this.component?.className
    val categories = this.categories?.joinToString(", ")
    // Missing extras are logged as an empty map; other absent fields print as "null".
    val extras = this.getExtrasMap() ?: emptyMap()

    Logger.logVerbose("STATE", "Intent")
    Logger.logVerbose("STATE", "- action: $action")
    Logger.logVerbose("STATE", "- data: $data")
    Logger.logVerbose("STATE", "- type: $type")
    Logger.logVerbose("STATE", "- package: $packageName")
    Logger.logVerbose("STATE", "- className: $componentClassName")
    Logger.logVerbose("STATE", "- categories: $categories")
    Logger.logVerbose("STATE", "- extras: $extras")
}
