/*
 * Collects values from a flow and sends each one to one of many small behaviours, chosen by the
 * fixed integer state. This lets one collector class serve forwarding, filtering, counting,
 * searching, dismissal and animation steps. The untyped slots owner and captured are cast
 * differently in each branch. Usually owner is the downstream collector or the object being
 * driven, and captured holds the extra object the step reads or updates. The casts are unchecked,
 * so whoever creates an instance must pair each state with objects of the types its branch
 * expects, or emit fails on a mismatched cast. Several branches end the upstream flow by throwing
 * AbortFlowException tagged with this instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.model.search.Location
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * state selects the branch of emit and never changes; any value outside 0 to 20 falls to the final
 * branch, which casts owner to Handler3 and captured to Target.
 */
class FlowStepLambda(
    @JvmField val state: Int,
    @JvmField val owner: Any?,
    @JvmField val captured: Any?
) : FlowCollector<Any?> {

    /**
     * Takes the same three values in a different order: the serializable becomes captured and the
     * collector becomes owner.
     */
    constructor(serializable: Serializable, collector: FlowCollector<*>, state: Int) :
        this(state, collector, serializable)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (state) {
            0 -> {
                val values = value as List<Any?>
                val collector = owner as FlowCollector<Any?>

                // Waits for captured's completion before forwarding the last element of the list,
                // or null for an empty list. On cancellation it still emits that element and then
                // returns normally. On any other failure it emits the element first and then
                // rethrows.
                try { (captured as Source3).completion.await() }
                catch (e: CancellationException) { collector.emit(values.lastOrNull()); return }
                catch (e: Throwable) { collector.emit(values.lastOrNull()); throw e }

                collector.emit(values.lastOrNull())
            }

            1 -> {
                val collector = owner as FlowCollector<Any?>
                val enabled = value as Boolean
                // Passes captured and a new Message2 built from 510 and the received flag to
                // AppPreferences.withMessage, then emits whatever that returns.
                val updated = AppPreferences.withMessage(captured as AppPreferences, Message2(510, null, enabled))

                collector.emit(updated)
            }

            2 -> {
                // A true value dismisses owner; false instead sets the captured live data to true.
                // States 3 and 14 repeat this exact logic.
                if (value as Boolean) { (owner as Dismissable).dismiss() }
                else { (captured as MutableLiveData2<Boolean>).value = true }
            }

            3 -> {
                if (value as Boolean) { (owner as Dismissable).dismiss() }
                else { (captured as MutableLiveData2<Boolean>).value = true }
            }

            4 -> {
                val entry = value as NavigationEntry
                val titleState = owner as MutableLiveData2<Int?>

                // The route of the entry's nested target picks the title resource. Routes grouped
                // under null clear the title, and any unlisted route, including a null route,
                // throws IllegalStateException via error before anything is written.
                val route = entry.target.target.route as String?
                val title: Int? = when (route) {
                    "PaymentAccessView/{FamilyId}/{MemberIdArg}/{OrganizerIdArg}" -> 2131952177

                    "FamilyDetailsView/{FamilyId}/{MemberIdArg}",
                    "RequestConsentView",
                    "MemberDetailsView/{FamilyId}/{MemberIdArg}/{OrganizerIdArg}",
                    "InviteFamilyMemberView" -> null

                    "FamilyLandingView" -> 2131952106

                    "FamiliesListView" -> 2131952121

                    else -> error("No title defined for route: $route")
                }

                // The title is written before the flag. The flag is set to false for every route
                // except FamiliesListView, which leaves the captured flag at its previous value.
                titleState.value = title

                if (route != "FamiliesListView")
                    (captured as MutableLiveData2<Boolean>).value = false
            }

            5 -> {
                // Forwards the value unchanged. If the downstream emit throws, the exception is
                // stored in captured before being rethrown, so the holder records the failure that
                // ended collection.
                try { (owner as FlowCollector<Any?>).emit(value) }
                catch (e: Throwable) { (captured as ErrorHolder).error = e; throw e }
            }

            6 -> {
                // With count starting at 0, the first value only raises it to 1. The counter is
                // then never touched again, so every later value passes straight through.
                val counter = captured as Counter2

                // The first value is skipped
                if (counter.count >= 1) {
                    (owner as FlowCollector<Any?>).emit(value)
                } else {
                    counter.count = counter.count + 1
                }
            }

            7 -> {
                // Values are forwarded while the captured predicate returns true. The first false
                // throws AbortFlowException, which stops the upstream flow, so no later value is
                // examined.
                if ((captured as SessionCoroutine).invoke(value) as Boolean)
                    (owner as FlowCollector<Any?>).emit(value)
                else throw AbortFlowException(this)
            }

            8 -> {
                val collector = owner as FlowCollector<Any?>

                // Maps each value through the captured suspend function and emits the mapped
                // result.
                collector.emit((captured as SuspendFunction).invoke(value))
            }

            9 -> {
                // Emits nothing downstream. When the owner predicate matches, that value is stored
                // in captured and the flow is aborted, so the holder ends up with the first
                // matching value.
                if ((owner as SuspendFunction2<Any?, Boolean>).invoke(value)) {
                    (captured as ErrorHolder).error = value

                    throw AbortFlowException(this)
                }
            }

            10 -> {
                val event = value as FilterEvent
                val list = owner as ArrayList<FilterEvent>

                // The list keeps outstanding add events. A RemoveEvent deletes the item it refers
                // to, and any other event kind leaves the list as it is.
                when (event) {
                    is AddEvent -> list.add(event)

                    is RemoveEvent -> list.remove(event.item)

                    else -> {}
                }

                // refresh runs only when the list flips between empty and non-empty. For example,
                // the first AddEvent turns active from false to true, and removing its item turns
                // it back to false.
                val active = list.isNotEmpty()
                val model = captured as SearchViewModel
                if (active != model.active) {
                    model.active = active

                    model.refresh()
                }
            }

            11 -> {
                val event = value as FilterEvent
                val kindMask = captured as ItemKindMask
                val buffer = owner as EventBuffer

                // Start events are added to the buffer. End events remove the earlier event they
                // refer to, through item for deselect and remove, or through duration for pause
                // and stop.
                when (event) {
                    is SelectEvent,
                    is AddEvent,
                    is TimeoutValue -> buffer.add(event)

                    is DeselectEvent -> buffer.remove(event.item)
                    is RemoveEvent -> buffer.remove(event.item)
                    is PauseEvent -> buffer.remove(event.duration)
                    is StopEvent -> buffer.remove(event.duration)

                    else -> {}
                }

                // The mask is rebuilt from zero over the buffer's first count items: SelectEvent
                // sets 2, AddEvent sets 1 and TimeoutValue sets 4. A buffer holding one AddEvent
                // and one TimeoutValue gives 1 or 4 = 5, and an empty buffer gives 0.
                var kinds = 0

                for (j in 0 until buffer.count) {
                    when (buffer.items[j] as FilterEvent) {
                        is SelectEvent -> kinds = kinds or 2
                        is AddEvent -> kinds = kinds or 1
                        is TimeoutValue -> kinds = kinds or 4

                        else -> {}
                    }
                }

                // The mask is written after every event, even when its value has not changed.
                kindMask.activeKinds.set(kinds)
            }

            12 -> {
                val search = captured as LocationSearch
                val collector = owner as FlowCollector<Any?>

                val query = value as String
                // Queries shorter than two characters skip the repository. For example, "a" emits
                // TooShort, while "ab" triggers searchLocationStop.
                val outcome = if (query.length < 2) TooShort else {
                    val result = search.repo.searchLocationStop(query)

                    // A null data list counts as a failed call: the middleware error is logged
                    // under NET and NetworkError is emitted. A non-null but empty list gives Empty
                    // instead.
                    val locations = result.data as List<Location>?
                    if (locations != null) {
                        if (locations.isNotEmpty()) {
                            // Each Location becomes a LocationItem. When stopId is null, the id
                            // comes from PersistedLocationRecord.generateLocationId and stopId
                            // stays null. The type is mapped by enum name, so a name missing from
                            // LocationType2 makes valueOf throw. Transport groups are sorted with
                            // GroupComparator(4).
                            val locationsItems = locations.map { location ->
                                LocationItem(
                                    name = location.name,
                                    type = LocationType2.valueOf(location.type.name),
                                    id = location.stopId?.toString()
                                        ?: PersistedLocationRecord.generateLocationId(location),
                                    stopId = location.stopId?.toString(),
                                    latitude = location.geoCoordinate?.latitude,
                                    longitude = location.geoCoordinate?.longitude,
                                    meansOfTransportationGroups = location.meansOfTransportationGroups
                                        .sortedWith(GroupComparator(4))
                                )
                            }

                            Found(locationsItems)
                        }
                        else Empty
                    }
                    else {
                        AnalyticsEvents.logErrorMessage("NET", result.middlewareError.toString())

                        NetworkError
                    }
                }

                // Exactly one outcome is emitted per query string, whichever path produced it.
                collector.emit(outcome)
            }

            13 -> {
                // pending maps each original TimeoutValue to its shifted copy, so that later stop
                // or pause events pointing at the original can be rewritten to point at the copy.
                val throttle = captured as ThrottleState
                val pending = throttle.pending
                val collector = owner as FlowCollector<Any?>

                var event = value as FilterEvent

                when (event) {
                    is TimeoutValue -> {
                        // The timestamp is advanced by throttle.origin through
                        // FloatVector.advance, and the moved copy is emitted in place of the
                        // original event.
                        val moved = TimeoutValue(FloatVector.advance(event.timestamp, throttle.origin))
                        pending.put(event, moved)

                        event = moved
                    }
                    is StopEvent -> {
                        // A stop whose referenced event is not in pending is emitted unchanged.
                        // Removing the entry means each original is rewritten at most once.
                        val press = pending.remove(event.duration) as TimeoutValue?
                        if (press != null) event = StopEvent(press)
                    }
                    is PauseEvent -> {
                        // Follows the same rule as the stop case: the entry is removed, and the
                        // event is rebuilt only when a pending copy was found.
                        val press = pending.remove(event.duration) as TimeoutValue?
                        if (press != null) event = PauseEvent(press)
                    }

                    else -> {}
                }

                collector.emit(event)
            }

            14 -> {
                if (value as Boolean) { (owner as Dismissable).dismiss() }
                else { (captured as MutableLiveData2<Boolean>).value = true }
            }

            15 -> {
                val collector = owner as FlowCollector<Any?>

                val keys = value as Set<String>

                // Nested loops test every candidate against every key. The set keeps a candidate
                // once even when several keys match it.
                val matches = buildSet {
                    for (candidate in captured as Array<String>) {
                        for (key in keys) {
                            if (StringExtensions.matches(candidate, key, true))
                                add(candidate)
                        }
                    }
                }

                // An empty result emits nothing, so downstream only ever receives non-empty sets.
                if (matches.isNotEmpty()) collector.emit(matches)
            }

            16 -> {
                // Sets the owner live data to true first, then stores the click's value into the
                // captured float state.
                val click = value as ClickEvent
                (owner as MutableLiveData2<Boolean>).value = true
                (captured as ParcelableFloatState).setFloatValue(click.value)
            }

            17 -> {
                val event = value as FilterEvent
                val node = owner as ListViewModel

                // Reset events bypass the state layer. They go straight to handleEvent once the
                // node is sized, and otherwise queue in pendingEvents.
                if (event is ResetEvent) {
                    if (node.sized) node.handleEvent(event)
                    else node.pendingEvents.add(event)
                }
                else {
                    val scope = captured as TaskScope

                    // The layer is created lazily on the first non-reset event, with animatedAlpha
                    // at 0.0f and an empty event list. onFirstEvent runs before the new layer is
                    // stored on the node.
                    val layer = node.stateLayer ?: run {
                        val bounded = node.bounded
                        val alphaProvider = node.alphaProvider
                        ConsentFlags().apply {
                            this.bounded = bounded
                            alphaSource = alphaProvider
                            animatedAlpha = ComposeRememberer.of(0.0f)
                            events = ArrayList<FilterEvent>()
                        }.also {
                            CoroutineUtils.onFirstEvent(node)

                            node.stateLayer = it
                        }
                    }

                    (layer.events as ArrayList<FilterEvent>).apply {
                        // Event kinds not listed here return from emit entirely, which skips the
                        // animation step that follows.
                        when (event) {
                            is SelectEvent -> add(event)
                            is DeselectEvent -> remove(event.item)

                            is AddEvent -> add(event)
                            is RemoveEvent -> remove(event.item)

                            is ItemAdded -> add(event)
                            is ItemRemoved -> remove(event.item)

                            is ItemCleared -> remove(event.item)

                            else -> return
                        }
                    }.lastOrNull().let { latest ->
                        if (layer.current != latest) {
                            // latest is the most recent outstanding event, and work happens only
                            // when it differs from layer.current. A null latest means the list is
                            // empty, which takes the else path.
                            if (latest != null) {
                                // The target value comes from the alpha provider's Dimensions and
                                // depends on the latest event kind. Any other kind targets 0.0f.
                                val values = (layer.alphaSource as Callable2).get() as Dimensions

                                val target = when (latest) {
                                    is SelectEvent -> values.selected

                                    is AddEvent -> values.added

                                    is ItemAdded -> values.itemAdded

                                    else -> 0.0f
                                }

                                // AddEvent and ItemAdded use TransitionSpec(45, Easings.standard,
                                // 2); SelectEvent and the remaining kinds use
                                // TransitionDefaults.spec.
                                val animation = when (latest) {
                                    is SelectEvent -> TransitionDefaults.spec

                                    is AddEvent -> TransitionSpec(45, Easings.standard, 2)

                                    is ItemAdded -> TransitionSpec(45, Easings.standard, 2)

                                    else -> TransitionDefaults.spec
                                }

                                // Hands layer, target and spec to a ScrollAction that is launched
                                // through CoroutineLauncher2 on the captured scope.
                                CoroutineLauncher2.launch(
                                    scope,
                                    null,
                                    null,
                                    ScrollAction(layer, target, animation, null),
                                    3
                                )
                            } else {
                                // With no outstanding event, the spec is chosen from the previous
                                // current event. Clearing after an ItemAdded therefore uses 150
                                // where adding it used 45.
                                val animation = when (layer.current) {
                                    is SelectEvent -> TransitionDefaults.spec

                                    is AddEvent -> TransitionDefaults.spec

                                    is ItemAdded -> TransitionSpec(150, Easings.standard, 2)

                                    else -> TransitionDefaults.spec
                                }

                                CoroutineLauncher2.launch(
                                    scope,
                                    null,
                                    null,
                                    SuspendLambdaImpl(layer, animation, null, 1),
                                    3
                                )
                            }

                            // Recording latest as current makes a repeat of the same latest event
                            // fail the comparison above, so nothing is launched again.
                            layer.current = latest
                        }
                    }
                }
            }

            18 -> {
                // The check reads the low 32 bits of each packed value as a float. If any of the
                // three conditions fails, the target is applied through animateTo instead of a
                // launched AnimationStep.
                val target = (value as FloatVector).packed
                val animated = owner as AnimatedValue

                // Animate only when both values are specified and their second components differ
                if (((animated.currentValue() as FloatVector).packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (target and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((animated.currentValue() as FloatVector).packed and 0xffffffffL).toInt())
                    != Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    CoroutineLauncher2.launch(
                        captured as TaskScope,
                        null,
                        null,
                        AnimationStep(animated, target, null, 1),
                        3
                    )
                } else {
                    // This path covers both unspecified values and an equal second component.
                    animated.animateTo(FloatVector(target))
                }
            }

            19 -> {
                val target = (value as FloatVector).packed
                val container = owner as AnimatedContainerNode
                // Runs the same test as state 18, but on the container's sizeAnimatable. The
                // launched AnimationStep receives the container, with last argument 3 instead of
                // 1.
                val animated = container.sizeAnimatable

                // Animate only when both values are specified and their second components differ
                if (((animated.currentValue() as FloatVector).packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (target and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((animated.currentValue() as FloatVector).packed and 0xffffffffL).toInt())
                    != Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    CoroutineLauncher2.launch(
                        captured as TaskScope,
                        null,
                        null,
                        AnimationStep(container, target, null, 3),
                        3
                    )
                } else {
                    animated.animateTo(FloatVector(target))
                }
            }

            20 -> {
                val event = value as FilterEvent
                val counter = owner as Counter2

                // The counter tracks outstanding TimeoutValue events: each one raises it, and each
                // pause or stop lowers it.
                when (event) {
                    is TimeoutValue -> counter.count++
                    is PauseEvent -> counter.count--
                    is StopEvent -> counter.count--

                    else -> {}
                }

                val view = captured as ToggleView
                // Two timeouts followed by one stop leave count 1, so pressed stays true. A second
                // stop drops the count to 0 and flips pressed to false.
                val pressed = counter.count > 0

                // ColorCache.refresh runs only when pressed actually changes, not on every event.
                if (view.pressed != pressed) {
                    view.pressed = pressed

                    ColorCache.refresh(view)
                }
            }

            else -> {
                (owner as Handler3).handle(captured as Target, value as Event2)
            }
        }
    }
}
