/*
 * Runs many unrelated suspending jobs through one SuspendLambda subclass: caseIndex picks the job
 * that invokeSuspend runs, and label records how far that job has got. A caller builds an instance
 * with the receiver and argument that the chosen case expects. invoke calls create to get a fresh
 * copy bound to the caller's continuation, then starts it by calling invokeSuspend with a success
 * result. Every case follows the same resume protocol: it sets label to the next step before each
 * suspending call and returns COROUTINE_SUSPENDED when that call suspends, so the next resumption
 * enters the branch for that label. Several cases also reuse receiver to keep values across a
 * suspension, and case 12 keeps an index in label instead of a step number.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.view.View
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.offer.BookingSearchRequest
import dk.valviza.nda.repo.model.offer.CreateBookingRequest
import dk.valviza.nda.repo.model.offer.CreateBookingResponse
import dk.valviza.nda.repo.model.search.LocationRequest
import dk.valviza.nda.repo.model.search.TripReconstruct
import dk.valviza.nda.repo.model.search.TripResult
import dk.valviza.nda.repo.model.search.TripSearchFlags
import dk.valviza.nda.repo.model.search.TripSearchRequest
import dk.valviza.nda.repo.model.subscription.TrafficInfoSubscription
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The arity 2 passed to SuspendLambda matches Function2: invoke's first parameter can become the
 * receiver, and its second parameter is the completion continuation. receiver is a var because
 * cases 7, 10, 13, 14 and 16 overwrite it with values that must survive a suspension.
 */
class SuspendLambdaImpl (var receiver: Any?, val argument: Any?,  continuation: Continuation<Any?>?, cIndex: Int): SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
        /**
         * caseIndex is fixed for the life of the instance, and create copies it into every fresh
         * instance. A caseIndex that no branch names, such as 28 or a negative value, runs the
         * final else job.
         */
        val caseIndex = cIndex
        /**
         * label is the resume point. It is 0 on first entry, and each case raises it before
         * suspending. A label that a case does not expect falls into that case's
         * IllegalStateException branch. Case 12 is the exception: there label is a stored index
         * that is never advanced.
         */
        var label = 0

    /**
     * Leaves receiver null. create then either fills it from invoke's first parameter (cases 4, 5,
     * 10 and 24) or lets the case use it as its own storage slot (cases 7, 13, 14 and 16).
     */
    constructor(argument: Any?, continuation: Continuation<Any?>?, cIndex: Int) : this(
        null, argument, continuation, cIndex
    )

    // Case 12 keeps the index to compare against in the label field
    constructor(state: TrafficState, index: Int, holder: ScopeHolder, continuation: Continuation<Any?>?) : this(
        state, holder, continuation, 12
    ) {
        // Case 12 never advances label, so the index set here is still the value compared in
        // invokeSuspend. create reads label back and passes it through this constructor, so each
        // fresh copy keeps the same index.
        this.label = index
    }

    /**
     * Returns a new instance on every call, so one coroutine's progress in label and receiver does
     * not leak into another run. Cases 4, 5, 10 and 24 take the invoke value as their receiver;
     * for example, case 5 receives its CoroutineScope this way. Cases 7, 13, 14 and 16 start with
     * a null receiver because they only write it before suspending. All other cases copy both
     * fields unchanged.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            // The constructors take Continuation<Any?>, so the wildcard completion is cast once
            // here and reused in every branch.
            @Suppress("UNCHECKED_CAST")
            val continuation = completion as Continuation<Any?>
            return when (caseIndex) {
                4, 5, 10, 24 -> SuspendLambdaImpl(argument, continuation, caseIndex).also { it.receiver = value }
                7, 13, 14, 16 -> SuspendLambdaImpl(argument, continuation, caseIndex)
                // Rebuilds through the case-12 constructor so that the index held in label moves
                // to the copy together with the TrafficState and the ScopeHolder.
                12 -> SuspendLambdaImpl(receiver as TrafficState, label, argument as ScopeHolder, continuation)
                else -> SuspendLambdaImpl(receiver, argument, continuation, caseIndex)
            }
        }

        /**
         * Starts the fresh copy with Result.success(Unit), so the getOrThrow at label 0 in each
         * case passes. Cases 4 and 8 always report COROUTINE_SUSPENDED: case 4 never finishes on
         * its first pass, and case 8 loops until it suspends. Case 12 reports Unit. Every other
         * case returns its own outcome, which for cases 11 and 20 is the repository result itself.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            // The cast holds because every branch of create builds a SuspendLambdaImpl.
            val outcome = (create(p1, p2 as Continuation<*>) as SuspendLambdaImpl).invokeSuspend(Result.success(Unit))
            return when (caseIndex) {
                4, 8 -> COROUTINE_SUSPENDED
                12 -> Unit
                else -> outcome
            }
        }

        /**
         * The result argument is the invoke success value on first entry. After that it is the
         * outcome of the call the coroutine suspended on. getOrThrow rethrows a failed outcome
         * before any further step runs.
         */
        public override fun invokeSuspend(result: Result<Any?>): Any? {
            when(caseIndex) {

                // Waits for a computed timeout and then calls adapter.a(). A null receiver ends
                // the job at once without waiting.
                0 -> { val adapter = receiver as t68?
                        var timeOutInMillis = Long.MAX_VALUE
                        // timeOutInMillis is only computed on the label-0 pass. After a resumption
                        // at label 1, the code goes straight to adapter.a().
                        when (label) {
                            0 -> {
                                result.getOrThrow()
                                if (adapter == null) {
                                    return Unit
                                }
                                val params = adapter.a
                                // isBoundView is true when params.b is non-null. It chooses
                                // between flag 7 and flag 3 on newer devices, and on older devices
                                // it decides whether touch exploration matters.
                                val isBoundView = params.b != null
                                val wrapper = argument as q4?
                                val timeOutInMillisRaw = when (params.d.ordinal) {
                                    // The ordinal of params.d selects the base timeout: ordinal 0
                                    // gives 4000 ms, ordinal 1 gives 10000 ms and ordinal 2 gives
                                    // Long.MAX_VALUE.
                                    0 -> 4000L
                                    1 -> 10000L
                                    2 -> Long.MAX_VALUE
                                    else -> throw NoWhenBranchMatchedException()
                                }

                                // Without a wrapper, the base value is used unchanged. For
                                // example, ordinal 1 on an older device with a bound view and
                                // touch exploration on gives Long.MAX_VALUE; with touch
                                // exploration off, it stays at 10000.
                                timeOutInMillis =
                                    if (wrapper != null) {
                                        val myAccessibilityManager = (wrapper as pg).a
                                        // A base of Long.MAX_VALUE skips the adjustment, because
                                        // toInt on it would not keep the value.
                                        if (timeOutInMillisRaw < Int.MAX_VALUE) {
                                            val flag = if (isBoundView) 7 else 3
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                                val recommended = yg.p(
                                                    myAccessibilityManager,
                                                    timeOutInMillisRaw.toInt(),
                                                    flag
                                                )
                                                // An Int.MAX_VALUE answer from yg.p is widened to
                                                // Long.MAX_VALUE rather than to the much smaller Int
                                                // maximum in milliseconds.
                                                if (recommended != Int.MAX_VALUE) recommended.toLong() else Long.MAX_VALUE
                                            } else {
                                                // On versions before Q, only a bound view with touch
                                                // exploration enabled replaces the base timeout with
                                                // Long.MAX_VALUE.
                                                if (!isBoundView || !myAccessibilityManager.isTouchExplorationEnabled) {
                                                    timeOutInMillisRaw
                                                } else Long.MAX_VALUE
                                            }
                                        } else
                                            timeOutInMillisRaw
                                    } else
                                        timeOutInMillisRaw

                                // label is set before the call, so a resumption after the wait
                                // enters branch 1 instead of recomputing the timeout.
                                label = 1
                                if (yx1.F(timeOutInMillis, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            1 -> result.getOrThrow()
                            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Reached either straight after a wait that did not suspend, or after
                        // resuming at label 1. The null receiver case has already returned at
                        // label 0.
                        adapter!!.a()
                        return Unit
        }

                // Single step: passes the zn taken from the Holder receiver's animatable, together
                // with the aq argument, to zn.c, and finishes with Unit once that call completes.
                1 ->{
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            val listItemNode = (receiver as Holder).animatable as zn
                            val params = argument as aq
                            label = 1
                            if (zn.c(listItemNode, 0.0f, params, null, this, 12) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> result.getOrThrow()
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return Unit
                }

            // Runs two calls in order: R on the receiver, then route on the ActivityRouter
            // argument. Resuming at label 1 falls through to route, and resuming at label 2 means
            // route has finished.
            2 -> {
                        when (label) {
                            0 -> {
                                result.getOrThrow()
                                val wc = receiver as ua4
                                label = 1
                                if (wc.R(this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            1 -> result.getOrThrow()
                            2 -> {
                                result.getOrThrow()
                                return Unit
                            }
                            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // route only starts after R has completed, whether R returned directly or
                        // resumed the coroutine at label 1.
                        val widgetImpl = argument as ActivityRouter
                        label = 2
                        if (widgetImpl.route(this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return Unit
                }

            // Chooses one call on or.K from the receiver's ordinal. Ordinal 17 calls e, 19 calls f
            // and 18 calls s; any other ordinal ends with Unit and makes no call.
            3 -> {
                val or = argument as ep8
                        when (label) {
                            0 -> {
                                result.getOrThrow()
                                when ((receiver as fl4).ordinal) {
                                    17 -> {
                                        label = 1
                                        // The results of e and f are checked for suspension like
                                        // any other suspending call.
                                        if (or.K.e(false, this) === COROUTINE_SUSPENDED) {
                                            return COROUTINE_SUSPENDED
                                        }
                                    }
                                    18 -> {
                                        label = 3
                                        if (or.K.s(this) === COROUTINE_SUSPENDED) {
                                            return COROUTINE_SUSPENDED
                                        }
                                    }
                                    19 -> {
                                        label = 2
                                        if (or.K.f(this) === COROUTINE_SUSPENDED) {
                                            return COROUTINE_SUSPENDED
                                        }
                                    }
                                }
                            }
                            // The three labels only record which call was made. All of them resume
                            // the same way, by checking the result and returning Unit.
                            1, 2, 3 -> result.getOrThrow()
                            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        return Unit
                }

            // The receiver is the hl value that create took from invoke. The argument supplies the
            // fields and callbacks handed to pe5.Y.
            4 -> {
                        val or = argument as ep8
                        when (label) {
                            0 -> {
                                result.getOrThrow()
                                val session = receiver as hl
                                // The nz2 value is given ep8's class, the name
                                // onImeActionPerformed with its signature string, and the numbers
                                // 8 and 2, and is passed to pe5.Y as one of its callbacks.
                                val onImeAction = nz2(1, or, ep8::class.java, "onImeActionPerformed",
                                    "onImeActionPerformed-KlQnJC8(I)Z", 8, 2)
                                label = 1
                                pe5.Y(
                                    session,
                                    or.I,
                                    or.J,
                                    or.N.c(or.P),
                                    onImeAction,
                                    ap8(or, 12),
                                    or.R,
                                    uw1.w(or, cj1.u),
                                    bp8(or, 8),
                                    this
                                )
                                // The return value of pe5.Y is not checked. This branch always
                                // reports suspension, which matches invoke returning
                                // COROUTINE_SUSPENDED for case 4.
                                return COROUTINE_SUSPENDED
                            }
                            1 -> {
                                result.getOrThrow()
                                za1.e()
                            }
                            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // Reaching the end after a resumption at label 1 returns null rather than
                        // Unit.
                        return null
                }

            5 ->  {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The scope comes from create, and the value built by h8b.m0 from the
                        // argument is driven through its a method with a yk0 holding both the
                        // argument and the scope.
                        val or = argument as gq8
                        val wc = receiver as CoroutineScope
                        val flow = h8b.m0(ss6(29, or))
                        label = 1
                        if (flow.a(yk0(19, or, wc), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Saves the JourneySearchRequest argument with the value 10, then hands a new case-7
            // instance, with wc as its argument, to xv.T.
            6 -> { val wc = receiver as JourneyContext
                        when (label) {
                            0 -> {
                                result.getOrThrow()
                                label = 1
                                if (wc.appDatabase.saveJourneySearch(argument as JourneySearchRequest, 10, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            1 -> result.getOrThrow()
                            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // The case-7 instance is only created once the save has completed, so its
                        // reload of saved searches comes after this write.
                        xv.T(tx9.a(wc), null, null, SuspendLambdaImpl(wc, null, 7), 3)
                        return Unit
            }
          // Loads the saved journey searches and stores them in the ls5 taken from the
          // JourneyContext argument.
          7 -> {
                 val savedSearches: ls5
                 val searches: Any?
                 when (label) {
                     0 -> {
                         result.getOrThrow()
                         val rv = argument as JourneyContext
                         savedSearches = rv.savedJourneySearches
                         // Local values do not survive a suspension, so the target ls5 is parked
                         // in receiver and read back at label 1.
                         receiver = savedSearches
                         label = 1
                         searches = rv.appDatabase.getSavedJourneySearchesDeffered(this)
                         if (searches === COROUTINE_SUSPENDED) {
                             return COROUTINE_SUSPENDED
                         }
                     }
                     1 -> {
                         savedSearches = receiver as ls5
                         searches = result.getOrThrow()
                     }
                     else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                 }
                 savedSearches.value = searches
                 return Unit
            }

            // Waits once, then loops forever, updating the ls5 argument with a label for the time
            // elapsed since the stored SYNC_BOOT_TIME and waiting again before each repeat.
            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // The first wait happens before any update, so the first label appears
                        // only after one wait period.
                        if (yx1.F(yx1.V(mja.a1(1, so2.SECONDS)), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Each resumption at label 1 falls back into this loop, performs one update and
                // suspends again. The loop only repeats without leaving when the wait call does
                // not suspend.
                while (true) {
                    val mutableState2 = argument as ls5
                    val context = receiver as Context

                    // A missing SYNC_BOOT_TIME key becomes 0, so the elapsed time is then simply
                    // elapsedRealtime.
                    val startTime = context.getSharedPreferences("SyncFile", Context.MODE_PRIVATE).let {sharedPref->
                        if(sharedPref.contains("SYNC_BOOT_TIME"))
                            context.getSharedPreferences("SyncFile", Context.MODE_PRIVATE).getLong("SYNC_BOOT_TIME", 0L)
                        else
                            null
                    } ?: 0L
                    // Example: a stored value 7,500,000 ms below the current elapsedRealtime gives
                    // 7500 s, then 125 min, then 2 h, shown as "2T". A 90,000 ms difference shows
                    // "1M", and a 30,000 ms difference shows "0M".
                    val time = SystemClock.elapsedRealtime() - startTime


                    val diffSeconds = time / 1000
                    val diffMinutes = diffSeconds / 60
                    val diffHours = diffMinutes / 60

                    // A zero or negative difference (a stored value at or above the current
                    // elapsedRealtime) shows "?". Once Long.MAX_VALUE has been written, every
                    // later pass also gives a negative difference and shows "?" until the key is
                    // rewritten elsewhere.
                    mutableState2.value = if (time > 0) {
                        if (diffHours > 0) {
                            "${diffHours}T"
                        } else if (diffMinutes > 0) {
                            "${diffMinutes}M"
                        } else {
                            "0M"
                        }
                    } else {
                        // Elapsed time is not positive: store the maximum value as boot time
                        context.getSharedPreferences("SyncFile", Context.MODE_PRIVATE).edit().putLong("SYNC_BOOT_TIME", Long.MAX_VALUE).apply()
                        "?"
                    }
                    // label stays 1 on every iteration, since each wait resumes into the same loop
                    // entry.
                    label = 1
                    if (yx1.F(yx1.V(mja.a1(1, so2.SECONDS)), this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                }

            // Up to three steps: passes ObjectHolder to collector.a, fetches the forgotten-card
            // subscriptions, then passes a success or error state to collector.a.
            9 -> {
                val collector = receiver as l15
                val forgottenCards: Any?
                if (label == 2) {
                    // Label 2 is checked before the when, because resuming there must take the
                    // fetched subscriptions from result and skip the first two steps.
                    forgottenCards = result.getOrThrow()
                } else {
                    when (label) {
                        0 -> {
                            result.getOrThrow()
                            label = 1
                            if (collector.a(ObjectHolder, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        1 -> result.getOrThrow()
                        // Label 3 means the final collector call has completed, so the job ends
                        // without fetching again.
                        3 -> {
                            result.getOrThrow()
                            return Unit
                        }
                        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Set before the fetch, so a suspended fetch resumes in the label-2 branch
                    // above with its value.
                    label = 2
                    forgottenCards = (argument as PurchaseHolder).profileRepo.getForgottenCardSubscriptions(this)
                    if (forgottenCards === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val forgottenCardsResult = forgottenCards as MiddlewareResult<*>
                // Non-null data, even an empty list, gives ForgottenCardsSuccess. Only null data
                // produces ForgottenCardsError with the middleware error, which may itself be
                // null.
                val serviceSubscriptions = forgottenCardsResult.data as List<*>?
                val profileState: ForgottenCardsState = if (serviceSubscriptions != null) {
                    ForgottenCardsSuccess(serviceSubscriptions)
                } else {
                    ForgottenCardsError(forgottenCardsResult.middlewareError)
                }
                label = 3
                if (collector.a(profileState, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Builds a case-9 job that uses this instance's collector receiver and PurchaseHolder
            // argument, and runs it through xv.j0 with i62.u.
            10 -> { val collector = receiver as l15
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The case-9 body is given a null continuation, so its continuation comes
                        // from create whenever it is invoked.
                        val body = SuspendLambdaImpl(collector, argument as PurchaseHolder, null, 9)
                        // receiver is not read again after this point, so clearing it means this
                        // suspended instance no longer holds the collector.
                        receiver = null
                        label = 1
                        if (xv.j0(i62.u, body, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Returns the searchBookings value directly. If the call suspends, COROUTINE_SUSPENDED
            // passes straight through, and the later resumption at label 1 returns the value it
            // carries.
            11 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val des = receiver as ExRepoHolder
                        val requestParams = argument as BookingSearchRequest
                        label = 1
                        return des.offerRepo.searchBookings(requestParams, this)
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            // Never suspends: dispatches the ScopeHolder only while the TrafficState's current
            // index still equals the index stored in label. An instance created for an older index
            // does nothing.
            12 -> {
                result.getOrThrow()
                if ((receiver as TrafficState).currentIndex() == this.label) {
                    ScopeHolder.dispatch(argument as ScopeHolder)
                }
                return Unit
            }

            // Loads a traffic-info subscription, derives a departure date from it, then searches
            // the trip it describes and publishes the results to the view model's state holders.
            13 -> { var repoHolder = (argument as TrafficInfoDetailViewModel)
                 // The state holders are re-read from the argument on every entry, so they are the
                 // same objects before and after a suspension.
                 val estimatedDepartureTime = repoHolder.mutableEstimatedDepartureTime
                 val extractedError = repoHolder.extractedError
                 val trafficInfoSubscription = repoHolder.mutableTrafficInfoSubscription
                 val tripSearchResult: Any?
                 if (label == 2) {
                     repoHolder = receiver as TrafficInfoDetailViewModel
                     tripSearchResult = result.getOrThrow()
                 } else {
                     val subscriptionResult: Any?
                     when (label) {
                         0 -> {
                             result.getOrThrow()
                             label = 1
                             subscriptionResult = repoHolder.subscriptionsRepo.getTrafficInfoSubscription(repoHolder.subscriptionId, this)
                             if (subscriptionResult === COROUTINE_SUSPENDED) {
                                 return COROUTINE_SUSPENDED
                             }
                         }
                         1 -> subscriptionResult = result.getOrThrow()
                         else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                     }
                     val trafficInfoSubResult = subscriptionResult as MiddlewareResult<*>
                     val subscription = trafficInfoSubResult.data as TrafficInfoSubscription?
                     if (subscription != null) {
                         // Each of these do/while loops reads the current value and calls k with
                         // it and the new value, repeating until k returns true. The new value is
                         // therefore applied against the value last read.
                         do {
                             val previous = trafficInfoSubscription.value
                         } while (!trafficInfoSubscription.k(previous, subscription))
                         do {
                             val previous = extractedError.value
                         } while (!extractedError.k(previous, null))
                     }

                     // Data and error are handled independently, so a result carrying both stores
                     // the subscription and then also records the error.
                     val subscriptionError = trafficInfoSubResult.middlewareError
                     if (subscriptionError != null) {
                         // A 404 status marks the resource as not found and leaves extractedError
                         // unchanged. Any other status is stored as the error.
                         if (subscriptionError.status == 404) {
                             val resourceNotFound = repoHolder.mutableResourceNotFound
                             do {
                                 val previous = resourceNotFound.value
                             } while (!resourceNotFound.k(previous, true))
                         } else {
                             do {
                                 val previous = extractedError.value
                             } while (!extractedError.k(previous, subscriptionError))
                         }
                     }

                     // The subscription is read back from state, so one stored by an earlier run
                     // still drives the date calculation when this fetch returned no data.
                     val currentSubscription = trafficInfoSubscription.value as TrafficInfoSubscription?
                     if (currentSubscription != null) {
                         // The search starts from the current instant in UTC and is moved forward
                         // to beginDate when it is earlier. A missing beginDate becomes
                         // OffsetDateTime.MIN, so no move happens.
                         var searchDate = OffsetDateTime.ofInstant(currentInstant(), ZoneOffset.UTC)

                         //departure time will not be earlier than beginDate
                         val beginDate = currentSubscription.serviceSubscription?.serviceDays?.beginDate
                             ?: OffsetDateTime.MIN
                         if (searchDate < beginDate) {
                             searchDate = beginDate
                         }

                         // For recurrent subscriptions, move forward to the next selected weekday
                         if (currentSubscription.isRecurrentSubscription()) {
                             val selectedWeekdays = currentSubscription.serviceSubscription?.serviceDays?.selectedWeekdays ?: ""
                             // selectedWeekdays is parsed as a binary number; for example,
                             // "1010100" gives 84. Empty or unparsable text gives 0, which skips
                             // the weekday adjustment.
                             val weekdayMask = try {
                                 selectedWeekdays.toInt(2)
                             } catch (e: NumberFormatException) {
                                 null
                             } ?: 0
                             if (weekdayMask > 0) {
                                 // Steps forward one day at a time, at most seven times, stopping
                                 // at the first day whose weekdayBit shares a bit with the mask.
                                 for (day in 1 until 8) {
                                     if ((weekdayBit(searchDate.dayOfWeek) and weekdayMask) > 0) {
                                         break
                                     }
                                     searchDate = searchDate.plusDays(1L)
                                 }
                             }
                         }
                         do {
                             val previous = estimatedDepartureTime.value
                         } while (!estimatedDepartureTime.k(previous, searchDate))
                     }

                     // A missing subscription, service subscription or reconCtx ends the job with
                     // Unit before any trip search.
                     val subscriptionValue = trafficInfoSubscription.value as TrafficInfoSubscription? ?: return Unit
                     val serviceSubscription = subscriptionValue.serviceSubscription ?: return Unit
                     val reconCtx = serviceSubscription.reconCtx ?: return Unit
                     // The departure is only read back from state here, and a null value becomes a
                     // null date in the TripReconstruct.
                     val departure = estimatedDepartureTime.value as OffsetDateTime?
                     val reconstruct = TripReconstruct(
                         reconCtx,
                         departure?.toLocalDate(),
                         TripSearchFlags(true, false, false, false)
                     )
                     // repoHolder is saved in receiver because the label-2 resumption restores it
                     // from there.
                     receiver = repoHolder
                     label = 2
                     tripSearchResult = repoHolder.tripRepo.searchTripByContext(reconstruct, this)
                     if (tripSearchResult === COROUTINE_SUSPENDED) {
                         return COROUTINE_SUSPENDED
                     }
                 }

                 // Non-null data publishes the first trip, sets resourceNotFound to whether that
                 // trip is missing, and clears the error. For example, an empty trips list
                 // publishes null and sets resourceNotFound to true.
                 val tripResult = tripSearchResult as MiddlewareResult<*>
                 val data = tripResult.data as TripResult?
                 if (data != null) {
                     val trip = data.trips.firstOrNull()
                     val tripInfoPrompt = repoHolder.mutableTripInfoPrompt
                     do {
                         val previous = tripInfoPrompt.value
                     } while (!tripInfoPrompt.k(previous, trip))
                     val resourceNotFound = repoHolder.mutableResourceNotFound
                     do {
                         val previous = resourceNotFound.value
                     } while (!resourceNotFound.k(previous, trip == null))
                     val errorPrompt = repoHolder.extractedError
                     do {
                         val previous = errorPrompt.value
                     } while (!errorPrompt.k(previous, null))
                 }

                 val middlewareError = tripResult.middlewareError
                 if (middlewareError != null) {
                     // For the trip search, a 400 status marks the resource as not found, while
                     // every other error status is stored in extractedError.
                     if (middlewareError.status == 400) {
                         val resourceNotFound = repoHolder.mutableResourceNotFound
                         do {
                             val previous = resourceNotFound.value
                         } while (!resourceNotFound.k(previous, true))
                     } else {
                         val errorPrompt = repoHolder.extractedError
                         do {
                             val previous = errorPrompt.value
                         } while (!errorPrompt.k(previous, middlewareError))
                     }
                 }
                 return Unit
            }

            // Same flow as case 7, but the target is the ec8 from a JourneyRequestHolder, and the
            // searches are handed to it through l.
            14 -> {
                val savedSearches: ec8
                val searches: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val holder = argument as JourneyRequestHolder
                        savedSearches = holder.savedSearches
                        // Parked in receiver for the same reason as in case 7: the local is lost
                        // when the call suspends.
                        receiver = savedSearches
                        label = 1
                        searches = holder.appDatabase.getSavedJourneySearchesDeffered(this)
                        if (searches === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        savedSearches = receiver as ec8
                        searches = result.getOrThrow()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                savedSearches.l(searches)
                return Unit
            }
            // Saves the TripSearchRequest argument with the value 10 and finishes once the save
            // completes.
            15 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if ((receiver as JourneyRequestHolder).appDatabase.saveJourneySearch(argument as TripSearchRequest, 10, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Clears the previous results and the search state, runs a trip search, then publishes
            // the trip items and may replace the from and to locations with stops from the first
            // trip.
            16 -> {            var reqHold = argument as JourneyRequestHolder
                         val searchResult: Any?
                         when (label) {
                             0 -> {
                                 result.getOrThrow()
                                 // The reset runs before the null check on tripSearchRequest, so a
                                 // missing request still leaves the list empty and the result flag
                                 // cleared.
                                 val tripItems = reqHold.singleTripItemList
                                 do {
                                     val previous = tripItems.value
                                 } while (!tripItems.k(previous, emptyList<Any?>()))
                                 reqHold.validationErrorState.m(null, true)
                                 reqHold.resetInitLocation()
                                 val resultFlag = reqHold.resultFlag
                                 do {
                                     val previous = resultFlag.value
                                 } while (!resultFlag.k(previous, null))
                                 reqHold.locationRequestOfInitiallyActiveBox()
                                 reqHold.refreshSearch()
                                 val searchRequest = reqHold.tripSearchRequest ?: return Unit
                                 // reqHold is parked in receiver so the label-1 resumption can
                                 // restore it.
                                 receiver = reqHold
                                 label = 1
                                 searchResult = reqHold.tripRepo.searchTrips(searchRequest, this)
                                 if (searchResult === COROUTINE_SUSPENDED) {
                                     return COROUTINE_SUSPENDED
                                 }
                             }
                             1 -> {
                                 reqHold = receiver as JourneyRequestHolder
                                 searchResult = result.getOrThrow()
                             }
                             else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                         }

                         val tripSearchResult = searchResult as MiddlewareResult<*>
                         val data = tripSearchResult.data as TripResult?
                         if (data != null) {
                             // Each TripItem is given its position in the trips list, starting at
                             // 0.
                             val tripItemList = data.trips.mapIndexed { index, trip ->
                                 TripItem(index, trip, false, false)
                             }
                             val tripItems = reqHold.singleTripItemList
                             do {
                                 val previous = tripItems.value
                             } while (!tripItems.k(previous, tripItemList))

                             // When isFullyEntered returns true for the current from location,
                             // that location is replaced by the first stop of the first leg of the
                             // first trip. A missing trip, leg, stop or location leaves it
                             // unchanged.
                             if ((reqHold.fromLocation.value as LocationRequest?).isFullyEntered()) {
                                 val location = data.trips.firstOrNull()
                                     ?.tripLegs?.firstOrNull()
                                     ?.stops?.firstOrNull()
                                     ?.location
                                 if (location != null) {
                                     reqHold.setFromLocation(
                                         LocationRequest(
                                             nameHint = location.name,
                                             latitude = location.geoCoordinate?.latitude,
                                             longitude = location.geoCoordinate?.longitude
                                         )
                                     )
                                     // refreshSearch is called again after each replacement, so a
                                     // from change is applied before the to location is examined.
                                     reqHold.refreshSearch()
                                 }
                             }

                             // The to side mirrors the from side, but takes the last stop of the
                             // last leg of the first trip.
                             if ((reqHold.toLocation.value as LocationRequest?).isFullyEntered()) {
                                 val location = data.trips.firstOrNull()
                                     ?.tripLegs?.lastOrNull()
                                     ?.stops?.lastOrNull()
                                     ?.location
                                 if (location != null) {
                                     reqHold.setToLocation(
                                         LocationRequest(
                                             nameHint = location.name,
                                             latitude = location.geoCoordinate?.latitude,
                                             longitude = location.geoCoordinate?.longitude
                                         )
                                     )
                                     reqHold.refreshSearch()
                                 }
                             }
                         }

                         // The error state is always written. A result with data and no error
                         // clears it to null.
                         val errorState = reqHold.errorState
                         do {
                             val previous = errorState.value
                         } while (!errorState.k(previous, tripSearchResult.middlewareError))
                         return Unit
                }


            // Runs EntrySetLoader.load on the receiver and calls release on the
            // CoroutineScopeHolder argument exactly once per run: when load throws, when the
            // resumed result is a failure, or after success.
            17 -> {
                val c = argument as CoroutineScopeHolder
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            label = 1
                            // If load suspends, nothing is released here; release waits for the
                            // resumption at label 1.
                            if (EntrySetLoader.load(receiver as EntrySetLoader, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            c.release()
                            throw e
                        }
                    }
                    // A failed resumption releases before rethrowing, so the holder is released
                    // even though the code after the when is skipped.
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        c.release()
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                c.release()
                return Unit
            }

            18 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The call to bv4.l with the receiver and the value 1 is made only while
                        // the TicketStateHolder in the ls5 argument has isScrolled false.
                        // Otherwise the job ends with Unit at once.
                        if (!((argument as ls5).value as TicketStateHolder).isScrolled) {
                            label = 1
                            if (bv4.l(receiver as bv4, 1, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            19 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The booking id is converted to a string before being passed to
                        // cancelBooking.
                        val bookingId = (argument as CreateBookingResponse).booking.id.toString()
                        label = 1
                        if ((receiver as BookingFulfillmentViewModel).offerRepo.cancelBooking(bookingId, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            20 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Returns the createBooking value directly and passes suspension through,
                        // in the same way as case 11.
                        return (receiver as BookingFulfillmentViewModel).offerRepo.createBooking(
                            argument as CreateBookingRequest, this
                        )
                    }
                    1 -> return result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }

            21 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // The receiver Duration is converted to milliseconds and passed to yx1.F.
                        // timeoutReached is only set to true after that call has completed.
                        if (yx1.F((receiver as Duration).toMillis(), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (argument as BookingFulfillmentViewModel).timeoutReached.m(null, true)
                return Unit
            }

            22 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // The page passed to the receiver's f is the value of i() on the ed6
                        // argument, read before the call.
                        val page = (argument as ed6).i()
                        label = 1
                        if ((receiver as bv4).f(page, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            23 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // The bh3 argument is wrapped in nw7 together with the value 1 before
                        // being passed to the w63 receiver's a.
                        if ((receiver as w63).a(nw7(1, argument as bh3), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            24 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // The receiver here is the value that create took from invoke, passed
                        // as-is to the y63 argument's f.
                        if ((argument as y63).f(receiver, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            25 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Passes the String argument to selectProvider on the NavigationState
                        // receiver.
                        if (NavigationState.selectProvider(receiver as NavigationState, argument as String, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            26 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        // Passes the RingItem argument to f on the RingHolder's channel and
                        // finishes once that call completes.
                        if ((receiver as RingHolder).channel.f(argument as RingItem, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            27 -> {
                val index = receiver as ed6
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        label = 1
                        if (yx1.F(1000L, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After yx1.F(1000L) completes, the ed6 index moves to the next position and wraps
                // to 0 past the last one. For example, with 3 items it goes 0, 1, 2, 0. With an
                // empty list the last index is -1, so a non-negative index always wraps to 0.
                val next = index.i() + 1
                val size = (argument as List<*>).size - 1
                index.k(if (next <= size) next else 0)
                return Unit
            }

            else ->  {
                // Handles every caseIndex that no branch above names. It runs os9.p0 on the z37's
                // u and then clears the view's saveable id tag on success and on failure alike.
                val compositionSet = (receiver as z37)
                val v = argument as View
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        try {
                            label = 1
                            if (os9.p0(compositionSet.u, x10(2, null, 3), this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            // The tag is only cleared while z3a.a still returns this same
                            // compositionSet for the view, so a tag now tied to a different object
                            // is left in place.
                            if (z3a.a(v) === compositionSet) {
                                v.setTag(R.id.compose_view_saveable_id_tag, null)
                            }
                            throw e
                        }
                    }
                    1 -> try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        if (z3a.a(v) === compositionSet) {
                            v.setTag(R.id.compose_view_saveable_id_tag, null)
                        }
                        throw e
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // This is the success path of the same cleanup that the two catch blocks perform
                // before rethrowing.
                if (z3a.a(v) === compositionSet) {
                    v.setTag(R.id.compose_view_saveable_id_tag, null)
                }
                return Unit
            }
        }
    }

}
