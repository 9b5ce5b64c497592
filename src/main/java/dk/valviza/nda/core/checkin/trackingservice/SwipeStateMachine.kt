/*
 * Keeps one shared State in LiveData, driven by detected activities and user actions.
 * handleDetectedActivities and handleUserAction turn their inputs into StateEvents for
 * handleEvent, which picks the next State and hands it to updateState; each State keeps a link to
 * the one it replaced. A change from AutomotiveState to a non-automotive activity starts a delayed
 * reminder that posts ShowNotification to stateEffect, and automotive detection, CO, CT and reset
 * cancel it. Because LiveData values are set directly, the public handlers must run on the main
 * thread.
 */
package dk.valviza.nda.core.checkin.trackingservice

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.location.DetectedActivity

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.logging.Logger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Detections below this confidence are still recorded but never change state; a confidence of 49
 * is ignored and 50 counts.
 */
private const val CONFIDENCE_THRESHOLD_MIN = 50

private const val ACTIVITY_TRACKING_ANALYTICS_CO = "CO"

private const val ACTIVITY_TRACKING_ANALYTICS_CI = "CI"

private const val ACTIVITY_TRACKING_ANALYTICS_NON_AUTOMOTIVE = "NON_AUTOMOTIVE"

private const val ACTIVITY_TRACKING_ANALYTICS_ALL_AUTOMOTIVE = "ALL_AUTOMOTIVE"

object SwipeStateMachine {

    /**
     * Starts in InitialState, where activity events are ignored until a CI or CT action moves it
     * on.
     */
    private val _state = MutableLiveData<State>(State.InitialState())
    private val _lastUserAction = MutableLiveData<UserActionEnum>()
    private val _lastActivity = MutableLiveData<DetectedActivity>()
    private val _lastLocation = MutableLiveData<Location>()
    /**
     * Holds the pending reminder coroutine, which is cancelled before a new timer starts and on
     * every reset.
     */
    private var cOReminderTimer: Job? = null
    /**
     * Read each time a reminder is launched, in a new CoroutineScope on this dispatcher.
     */
    var ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Setting Empty at creation raises pending, so the first observer to attach receives Empty
     * once.
     */
    val stateEffect = SingleLiveEvent<SwipeStateEffect>().apply { value = SwipeStateEffect.Empty }

    /**
     * previousState links each State to the one it replaced; InitialState passes null to the base
     * class but exposes its own previousState.
     */
    sealed class State(open val previousState: State?, val trackingName: String) {
        data class CiState (override val previousState: State?) : State(previousState, "CI")
        data class AutomotiveState (override val previousState: State?, val detectedActivity: DetectedActivity) : State(previousState, "ALL_AUTOMOTIVE")
        data class NotAutomotiveState (override val previousState: State?, val detectedActivity: DetectedActivity) : State(previousState, "NON_AUTOMOTIVE")
        data class CoState (override val previousState: State?)  : State(previousState, "CO")
        data class InitialState(override val previousState: State?=null) : State(null, "Init")
    }

    sealed class SwipeStateEffect {
        data class ShowNotification(val type: Int, val msg: String) : SwipeStateEffect()
        object Empty : SwipeStateEffect()
    }

    sealed class ActivityType(open val detectedActivity: DetectedActivity) {
        data class NotAutomotiveEvent(override val detectedActivity: DetectedActivity) : ActivityType(detectedActivity)
        data class AutomotiveEvent(override val detectedActivity: DetectedActivity) : ActivityType(detectedActivity)
    }

    sealed class StateEvent {
        data class ActivityEvent(val type: ActivityType) : StateEvent()
        data class UserActionEvent(val userAction: UserActionEnum) : StateEvent()
    }

    private fun handleEvent(event: StateEvent) {
        Logger.logDebug("STATE", "${SwipeStateMachine::class.java.simpleName} handleEvent event=$event")
        val currentState = getState().value
        // Activity events are dropped in CoState and InitialState, so detection only moves the
        // state after a CI or CT action.
        when (event) {
            is StateEvent.ActivityEvent -> when (event.type) {
                is ActivityType.AutomotiveEvent  ->
                    when (getState().value) {
                        is State.CoState, is State.InitialState -> return
                        else -> {
                            // Automotive movement cancels any reminder and clears the effect, even
                            // when updateState then drops a repeated AutomotiveState.
                            resetCoReminder()
                            updateState(State.AutomotiveState(currentState, event.type.detectedActivity))
                        }
                    }
                is ActivityType.NotAutomotiveEvent ->
                    when (getState().value) {
                        is State.CoState, is State.InitialState -> return
                        else -> {
                            // The reminder starts only on a change out of AutomotiveState;
                            // repeated non-automotive events find NotAutomotiveState and leave a
                            // running timer alone.
                            when (_state.value)  {
                                is State.AutomotiveState -> setCOReminderTimer()
                                else -> {}
                            }
                            updateState(State.NotAutomotiveState(currentState, event.type.detectedActivity))
                        }
                    }
            }
            is StateEvent.UserActionEvent -> {
                when (event.userAction) {
                    // CI leaves a running reminder in place, while CO and CT cancel it; CT from
                    // CiState cancels the reminder, but updateState drops the same-class state.
                    UserActionEnum.CI -> updateState(State.CiState(currentState))
                    UserActionEnum.CO -> {
                        resetCoReminder()
                        updateState(State.CoState(currentState))
                    }
                    UserActionEnum.CT -> {
                        resetCoReminder()
                        updateState(State.CiState(currentState))
                    }
                }
            }
        }
    }

    /**
     * Setting Empty through setValue replaces any ShowNotification and makes observers receive
     * Empty once.
     */
    private fun resetCoReminder() {
        stateEffect.value = SwipeStateEffect.Empty
        cOReminderTimer?.cancel()
    }

    private fun setCOReminderTimer() {
        cOReminderTimer?.cancel()
        cOReminderTimer = CoroutineScope(ioDispatcher).launch {
            // The timeout is read in seconds and converted to milliseconds. For example, 300
            // seconds gives delay(300000). This throws if NdaApplication.instance is not set when the
            // coroutine runs.
            delay(NdaApplication.instance.remoteConfigManager.getLong("SWIPE_CO_REMINDER_TIMEOUT_SECONDS") * 1000L)
            // postValue hands the effect to the main thread, since setValue may not be called from
            // this dispatcher.
            stateEffect.postValue(SwipeStateEffect.ShowNotification(0, "Time is up"))
        }
    }

    private fun updateState(state: State) {
        // A state whose class matches its previousState's class is dropped, so AutomotiveState
        // after AutomotiveState keeps the older activity; different data in the same class does
        // not count as a change.
        if (state.previousState != null && state.javaClass == state.previousState!!::class.java) {
            return
        }
        Logger.logDebug("STATE", "${SwipeStateMachine::class.java.simpleName} updateState to state=$state")
        _state.value = state
    }

    fun getState() : LiveData<State> {
        return _state
    }
    fun getLastActivity() : LiveData<DetectedActivity> {
        return _lastActivity
    }
    fun getLastLocation() : LiveData<Location> {
        return _lastLocation
    }
    fun getLastUserAction() : LiveData<UserActionEnum> {
        return _lastUserAction
    }

    enum class UserActionEnum {
        CI, CO, CT
    }

    fun handleDetectedActivities(detectedActivities: List<DetectedActivity>) {
        // Only vehicle, bicycle, walking and running activities are relevant
        val activity = detectedActivities.firstOrNull { it.type == DetectedActivity.ON_BICYCLE
                || it.type == DetectedActivity.RUNNING
                || it.type == DetectedActivity.IN_VEHICLE
                || it.type == DetectedActivity.WALKING }
        // If none of the four types is present, neither the last activity nor the state changes.
        if (activity != null) {
            _lastActivity.value = activity
            Logger.logDebug("STATE", "${SwipeStateMachine::class.java.simpleName} handleDetectedActivities. Received activity=${activity}")

            // Only detections with confidence of at least 50 drive transitions. Weaker ones still update
            // _lastActivity.
            if (activity.confidence >= CONFIDENCE_THRESHOLD_MIN) {
                handleEvent(StateEvent.ActivityEvent(
                    when (activity.type) {
                        DetectedActivity.IN_VEHICLE ->
                            ActivityType.AutomotiveEvent(activity)
                        DetectedActivity.RUNNING, DetectedActivity.ON_BICYCLE, DetectedActivity.WALKING ->
                            ActivityType.NotAutomotiveEvent(activity)
                        else ->  throw RuntimeException()
                    }
                ))
            }
        }
    }

    fun handleUserAction(ua: UserActionEnum) {
        // The action is recorded before it is handled, even when updateState later drops the
        // transition.
        _lastUserAction.value = ua
        handleEvent(StateEvent.UserActionEvent(ua))
    }

    fun handleUserLocation(location: Location) {
        // Locations are only stored and never feed handleEvent.
        _lastLocation.value = location
    }

    /**
     * Writes InitialState directly, skipping updateState's same-class check, so a reset also
     * applies when the state is already InitialState.
     */
    fun resetStateMachine() {
        resetCoReminder()
        _state.value = State.InitialState()
    }
}
