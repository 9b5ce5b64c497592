/*
 * Function object that shows the toString() of each SwipeStateMachine.UserActionEnum value in the
 * widget's userinput text view.
 */
package dk.valviza.nda.core.widget

import dk.valviza.nda.core.checkin.trackingservice.SwipeStateMachine

internal class UserInputListener(private val widget: SwipeTicketWidget) :
    (SwipeStateMachine.UserActionEnum) -> Unit {
    override operator fun invoke(action: SwipeStateMachine.UserActionEnum) {
        widget.ui.userinput.text = action.toString()
    }
}
