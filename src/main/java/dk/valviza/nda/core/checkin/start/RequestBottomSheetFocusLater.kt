/*
 * Moves input focus to the bottom sheet through the supplied focus requester.
 */
package dk.valviza.nda.core.checkin.start

import androidx.compose.ui.focus.FocusRequester

internal suspend fun requestBottomSheetFocusLater(bottomSheetFocusRequester: FocusRequester) {
    bottomSheetFocusRequester.requestFocus()
}
