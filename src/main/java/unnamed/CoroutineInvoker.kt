/*
 * Runs one of two suspend bodies, chosen by kind, as a three-argument function that builds a fresh
 * instance for each call and starts it at once. Kinds 0 and 1 read a state from the owner, which
 * is a FirstStateHolder or a SecondStateHolder, and pass it with this continuation to the stored
 * ComposeFunction3. Kind 2 takes a CoroutineScope2 and an array from the call's arguments and
 * emits one element to it. label tracks progress: it is 0 before the first step and 1 after the
 * only suspension point, so a resume at label 1 only rethrows a failed result and finishes.
 */
package unnamed

import java.io.Serializable

// Suspend lambda with three variants: kinds 0 and 1 run the stored block with the holder's state,
// kind 2 emits the first element that is not the empty context
class CoroutineInvoker : SuspendLambdaBase, TernaryFunction {
    var label: Int = 0
    val kind: Int
    var owner: Any? = null
    var block: Serializable? = null

    constructor(holder: StateHolder?, function: ComposeFunction3?, completion: Continuation?, kind: Int) : super(3, completion) {
        this.kind = kind
        owner = holder
        block = function
    }

    constructor(arity: Int, completion: Continuation?) : super(arity, completion) {
        kind = 2
    }

    /**
     * The third argument is the continuation. This instance only serves as a template: each call
     * copies owner and block into a new instance, so separate calls never share label.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val completion = p3 as Continuation?
        return when (kind) {
            0 -> CoroutineInvoker(owner as FirstStateHolder?, block as ComposeFunction3?, completion, 0).invokeSuspend(Unit.INSTANCE)
            1 -> CoroutineInvoker(owner as SecondStateHolder?, block as ComposeFunction3?, completion, 1).invokeSuspend(Unit.INSTANCE)
            else -> {
                // For kind 2 the scope and the array come from the first two arguments, not from
                // this instance's fields.
                val invoker = CoroutineInvoker(3, completion)
                invoker.owner = p1 as CoroutineScope2?
                invoker.block = p2 as Array<Any?>?

                invoker.invokeSuspend(Unit.INSTANCE)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var outcome: Any? = Unit.INSTANCE
        when (kind) {
            0, 1 -> {
                // A resume at label 1 returns Unit unless result carries a failure; any other
                // nonzero label means resume came before invoke.
                if (label != 0) {
                    if (label == 1) {
                        ReportResult.throwOnFailure(result)
                    } else {
                        Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ReportResult.throwOnFailure(result)

                    // kind 0 and kind 1 differ only in which holder class the state is read from;
                    // the cast fails if owner has the other type.
                    val state = (if (kind == 0) (owner as FirstStateHolder).state else (owner as SecondStateHolder).state) as ContextHolder2?
                    val store = block as ComposeFunction3
                    // label is set before the call, so a later resume takes the label-1 branch
                    // instead of running the block again.
                    label = 1

                    if (store.invoke(state, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                if (label == 0) {
                    ReportResult.throwOnFailure(result)

                    val collector = owner as CoroutineScope2
                    val contexts = block as Array<ContextElement?>
                    var found: ContextElement? = null
                    // Example: for [EmptyContext, a, b] the loop skips the first element and picks
                    // a; when the array is empty or every element is equivalent to EmptyContext,
                    // EmptyContext itself is emitted.
                    for (element in contexts) {
                        if (!Equality.isEquivalent(element, EmptyContext.INSTANCE)) {
                            found = element
                            break
                        }
                    }
                    val selected = found ?: EmptyContext.INSTANCE
                    label = 1

                    // Returns COROUTINE_SUSPENDED when emit suspends, otherwise Unit.
                    if (collector.emit(selected, this) === suspended) {
                        outcome = suspended
                    }
                    return outcome
                }
                if (label == 1) {
                    ReportResult.throwOnFailure(result)
                } else {
                    Logger4.fail("call to 'resume' before 'invoke' with coroutine")
                    outcome = null
                }
                return outcome
            }
        }
    }
}
