/*
 * Function object that puts the trackingName of each SwipeStateMachine.State into the widget's
 * activityState text view.
 */
package dk.valviza.nda.core.widget

import dk.valviza.nda.core.checkin.trackingservice.SwipeStateMachine

internal class ActivityStateListener(private val widget: SwipeTicketWidget) : (SwipeStateMachine.State) -> Unit {
    override operator fun invoke(state: SwipeStateMachine.State) {
        widget.ui.activityState.text = state.trackingName
    }
}
