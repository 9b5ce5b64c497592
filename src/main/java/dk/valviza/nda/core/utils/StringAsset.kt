/*
 * Describes text either as a string resource ID or as a literal, each with optional nested
 * arguments, and produces the final String on demand. resolve turns a resource into a literal,
 * resolves each argument recursively, and formats the results into the pattern.
 */
package dk.valviza.nda.core.utils

import android.content.Context
import androidx.annotation.StringRes

sealed class StringAsset {
    class Resource(
        @StringRes val resId: Int,
        val args: List<StringAsset>? = null,
    ) : StringAsset()

    class StringValue(
        val value: String,
        val args: List<StringAsset>? = null,
    ) : StringAsset()

    fun resolve(context: Context): String = when (this) {
        is Resource -> context.getString(resId).let { asset ->
            StringValue(asset, args)
        }.resolve(context)

        is StringValue -> {
            val stringArgs = args?.map {
                it.resolve(context)
            }?.toTypedArray() ?: emptyArray()

            // Every argument is passed as a String, so placeholders must accept strings, for
            // example %s. Even with no arguments the value goes through String.format, so a
            // literal percent sign must be written %%.
            String.format(value, *stringArgs)
        }
    }
}
