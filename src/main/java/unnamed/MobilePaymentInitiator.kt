/*
 * Two-argument suspend block that builds ApiServices from a new owner client and hands a
 * MobilePaymentCall, carrying the request, to owner.call, returning whatever that call returns.
 * Variants 0 and 1 differ only in the index given to MobilePaymentCall, and create keeps the
 * variant, mapping any non-zero value to 1.
 */
package unnamed

import dk.valviza.nda.repo.model.order.InitiateMobilePaymentRequest

class MobilePaymentInitiator(
    val owner: DeliveryRepository,
    val request: InitiateMobilePaymentRequest,
    completion: ContinuationHandle?,
    val variant: Int
) : SuspendBlock(2, completion), TwoArgFunction {

    override fun create(value: Any?, completion: ContinuationHandle): ContinuationHandle {
        return when (variant) {
            0 -> MobilePaymentInitiator(owner, request, completion, 0)
            else -> MobilePaymentInitiator(owner, request, completion, 1)
        }
    }

    /**
     * The scope argument is passed to create, which ignores it; each invoke runs a fresh instance
     * from the start.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as ContinuationHandle) as MobilePaymentInitiator)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (variant) {
            0 -> {
                // There is no label here, so every entry into invokeSuspend rethrows a failed
                // result first and then issues the call again.
                ResultFailures.throwIfFailed(result)
                val services = ApiServices(owner.newClient())
                owner.call(MobilePaymentCall(services, request, owner, 0))
            }
            else -> {
                ResultFailures.throwIfFailed(result)
                val services = ApiServices(owner.newClient())
                owner.call(MobilePaymentCall(services, request, owner, 1))
            }
        }
    }
}
