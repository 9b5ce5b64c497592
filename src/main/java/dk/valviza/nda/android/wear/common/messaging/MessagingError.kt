/*
 * Failure kinds for messaging, usable wherever the shared Error type is expected.
 */
package dk.valviza.nda.android.wear.common.messaging

import dk.valviza.nda.android.wear.common.Error

enum class MessagingError: Error {
    CONNECTION_INTERRUPTED,
    DISCONNECTED,
    UNKNOWN,
}
