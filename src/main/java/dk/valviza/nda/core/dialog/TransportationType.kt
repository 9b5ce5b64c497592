/*
 * A serializable transport option: a fixed name plus a mutable selected flag, false by default.
 */
package dk.valviza.nda.core.dialog

import java.io.Serializable

data class TransportationType(
    val name: String,
    var selected: Boolean = false,
) : Serializable {
    companion object {
        private const val serialVersionUID = 9036966739601505248L
    }
}
