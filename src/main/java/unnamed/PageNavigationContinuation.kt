/*
 * Performs one paging action on a PageState as a resumable coroutine body. invoke builds a fresh
 * instance through create and runs invokeSuspend, which either finishes at once with Unit or
 * returns the suspension marker, after which the awaited call resumes this same object. The label
 * field records that the single suspension point was passed, so a resumed call only rethrows a
 * failed result or returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending page action: variant 0 goes to the previous page, 1 to the next page,
 * any other value runs a scroll with default priority.
 */
class PageNavigationContinuation(
    val pageState: PageState,
    completion: Continuation<*>?,
    val variant: Int
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run and 1 once the action has started; any other value sends
     * invokeSuspend to the error branch, which returns null.
     */
    var label = 0

    override fun create(parameters: Any?, completion: Continuation<*>?): Continuation<Any?> {
        // Variants other than 0 and 1 collapse to 2, which behaves the same, because invokeSuspend
        // handles every such value in its else branch.
        return when (variant) {
            0 -> PageNavigationContinuation(pageState, completion, 0)
            1 -> PageNavigationContinuation(pageState, completion, 1)
            else -> PageNavigationContinuation(pageState, completion, 2)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope?, completion as Continuation<*>?) as PageNavigationContinuation)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    // Set before the call so that a resume after suspension takes the label 1 path
                    // instead of starting the animation again.
                    this.label = 1
                    // On page 0 the target is -1, so nothing animates and Unit is returned
                    // immediately.
                    if (pageState.currentPage() - 1 >= 0) {
                        if (PageState.animateToPage(pageState, pageState.currentPage() - 1, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    this.label = 1
                    // With 5 pages and current page 4, the target 5 is not below 5, so this is a
                    // no-op.
                    if (pageState.currentPage() + 1 < pageState.pageCount()) {
                        if (PageState.animateToPage(pageState, pageState.currentPage() + 1, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            else -> {
                val label = this.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(o)
                } else {
                    ResultUtils.throwOnFailure(o)
                    this.label = 1
                    val block = ScrollBlock(2, null, 3)
                    if (PageState.scroll(pageState, ScrollPriority.Default, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
