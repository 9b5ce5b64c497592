/*
 * Suspend helpers for press interactions, a check-in session timeout, offset and scroll animation,
 * and text selection suggestions. The press helpers keep one open press in a shared holder
 * (`PressState` or `currentPress`): any earlier press is cancelled before the new one is emitted
 * and stored. The timeout helper waits, then checks the fetched transport types against the view
 * model's chosen option to decide how the session continues. The selection helper computes a
 * suggestion off the caller and applies it only if the edit state has not changed meanwhile.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import dk.valviza.nda.repo.extension.toPosition
import java.time.ZoneOffset
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Emits a press and, right after it, a release built from that same press, so collectors see one
 * complete tap at `position` once `waiter` resumes.
 */
suspend fun emitPressAfter(waiter: Awaitable, position: Long, interactions: InteractionEmitter) {
    waiter.await()
    val press = PressStart(position)
    val release = PressEnd(press)
    interactions.emit(press)
    interactions.emit(release)
}

/**
 * After `timeoutMs`, fetches the transport types again at the current position. If the chosen
 * option still appears in them, it restores that selection and restarts the timeout from the
 * configured setting. Otherwise the session expires or gets a short retry.
 */
suspend fun CoroutineScope.startCiSessionTimeoutTimer(
    timeoutMs: Long,
    checkInViewModel: CheckInPaymentViewModel
) {
    delay(timeoutMs)
    Log3.log(4, "BUSINESS", "${this::class.java.simpleName} startCiSessionTimeoutTimer timeout")

    var isValidTransportType = false
    // With no current position, nothing is fetched and the option counts as invalid.
    val position = checkInViewModel.getCurrentPosition()
    if (position != null) {
        val checkInRepo = checkInViewModel.requireCheckInRepo
        val uuid = UUID.fromString(checkInViewModel.getSession().transportUuid)
        val fetchTransportTypesResult =
            checkInRepo.fetchTransportTypes(position, uuid, Coroutines.now().atOffset(ZoneOffset.UTC))

        fetchTransportTypesResult.data?.let { checkInTransportResponse ->
            isValidTransportType = false
            // If no transport option is selected, the search stops here and the option counts as
            // invalid.
            val displayOption = checkInViewModel.getTransportOption()?.displayOption?.fullName ?: return@let

            // The first matching option ends the whole search.
            categories@ for (checkInTransportCategory in checkInTransportResponse.categories) {
                val checkInTransportCategoryTransportOptions =
                    checkInTransportCategory.transportOptions
                // Categories with a list of options are matched option by option; a category with
                // an empty list is matched by its own single `transportOption`.
                if (checkInTransportCategoryTransportOptions.isNotEmpty()) {
                    for (iTransportOption in checkInTransportCategoryTransportOptions) {
                        if (displayOption == iTransportOption.displayOption.fullName) {
                            isValidTransportType = true
                            checkInViewModel.setTransportSelection(
                                checkInTransportResponse.transportSearchId,
                                checkInTransportCategory,
                                checkInViewModel.getLocation()?.let {
                                    // In this branch the selection's position is built from the
                                    // view model's location; the flat branch below passes
                                    // `getCurrentPosition()` instead.
                                    toPosition(it.latitude, it.longitude, it.accuracy)
                                }
                            )

                            checkInViewModel.transportOption.value = iTransportOption
                            break@categories
                        }
                    }
                } else {
                    if (displayOption == checkInTransportCategory.transportOption.displayOption.fullName) {
                        isValidTransportType = true
                        checkInViewModel.setTransportSelection(
                            checkInTransportResponse.transportSearchId,
                            checkInTransportCategory,
                            checkInViewModel.getCurrentPosition()
                        )
                        checkInViewModel.transportOption.value =
                            checkInTransportCategory.transportOption
                        break@categories
                    }
                }
            }
        }
    }

    if (isValidTransportType) {
        // The setting is in seconds; for example, 30 becomes 30000 ms.
        checkInViewModel.startSessionTimeout(
            AppConfig.instance().settings().getNumber("SWIPE_CI_SESSION_TIMEOUT_SECONDS") * 1000L
        )
    } else {
        // The session expires only when no timeout is active and the view model is not ready;
        // otherwise it gets another 5000 ms.
        if (!checkInViewModel.isTimeoutActive.value && !checkInViewModel.isReady) {
            checkInViewModel.sessionExpired.value = true
        } else {
            checkInViewModel.startSessionTimeout(5000L)
        }
    }
}

suspend fun CoroutineJob.runPaymentTimeout(timeoutMs: Long, holder: Request, timeoutHolder: TimeoutHolder) {
    Timeouts.runWithin(timeoutMs, ScopedBlock(this, holder, timeoutHolder, null, 6))
}

suspend fun OffsetAnimator.settleBy(spec: MotionSpec, delta: Long) {
    val animation = this.offsetAnimation
    try {
        var resolvedSpec = spec
        // While an animation is already running, any spec that is not a `ContinuousMotionSpec` is
        // replaced by the default spec.
        if (animation.runningState.value) {
            resolvedSpec = if (resolvedSpec is ContinuousMotionSpec) resolvedSpec else OffsetDefaults.spec
        }
        // When idle, the animation first snaps to `delta` and the listener is notified before
        // animating.
        if (!animation.runningState.value) {
            animation.snapTo(PackedOffset(delta))
            listener.onChanged()
        }
        // The target is the current packed value combined with `delta`.
        val target = PackedOffset.combine(animation.currentValue().packed, delta)
        offsetAnimation.animateTo(PackedOffset(target), resolvedSpec, block = OffsetCallback(1, target, this))
        // These flags are cleared only after `animateTo` returns normally.
        setAnimating(false)
        resetPending = false
    } catch (e: CancellationException) {
        // A cancelled animation leaves the animator's flags as they are.
    }
}

suspend fun TextClassifier.classifyText(helper: TextClassificationHelper, text: CharSequence, range: Long) {
    TextClassificationHelper.classify(helper, text, range, this)
}

suspend fun ScrollSession.animateScroll(axis: ScrollAxis, offset: Long, tracker: ScrollTracker) {
    val target = axis.project(offset)
    FloatAnimations.animate(0.0f, target, block = ScrollStep(tracker, axis, this, 7))
}

suspend fun dispatchDragEvent(node: DragHandler, position: Long, channel: EventChannel, event: DragEvent) {
    node.handler?.invoke(PointerPosition(position))
    channel.send(event)
}

/**
 * A null `interactions` skips the emits, but `pressState` is still updated.
 */
suspend fun restartPress(pressState: PressState, position: Long, interactions: InteractionEmitter?) {
    val previous = pressState.value
    if (previous != null) {
        val cancel = PressCancel(previous)
        interactions?.emit(cancel)
        pressState.value = null
    }
    val press = PressStart(position)
    interactions?.emit(press)
    pressState.value = press
}

suspend fun TextClassificationHelper.fetchSearchResults(
    query: CharSequence,
    limit: TextSpan,
    searchResults: TextFieldController
) {
    val editState = searchResults.editState
    // An empty query or a collapsed `limit` skips the background selection task.
    val suggested: TextSpan? = if (query.length == 0 || limit.collapsed) {
        null
    } else {
        Dispatching.runIn(context, ScopedBlock(this, SelectionTask(query, limit, this, null), null, 20))
    }
    // Apply the suggestion only if text and selection are still the ones it was computed for.
    if (suggested != null) {
        if (editState.current().text == query &&
            editState.current().selection == limit &&
            suggested != editState.current().selection
        ) {
            editState.setSelection(suggested)
        }
    }
}

/**
 * Works like `restartPress`, but keeps the open press in the controller's `currentPress`.
 */
suspend fun TextFieldController.restartTrackedPress(position: Long, interactions: InteractionEmitter) {
    val previous = currentPress
    if (previous != null) {
        interactions.emit(PressCancel(previous))
        currentPress = null
    }
    val press = PressStart(position)
    interactions.emit(press)
    currentPress = press
}
