/*
 * Loads the GIS zones named by a delivery's ticket from the local zone database, stores them on
 * the fragment, then runs DeliveryUiBlock on the main dispatcher. invokeSuspend is entered with
 * label 0 to start and with label 1 when resumed after that switch. The database is kept in a
 * field across the suspension so that it is closed after resumption, and the catch also closes it
 * when any step throws.
 */
package unnamed

import android.content.Context
import dk.valviza.nda.persistency.GisZoneDao
import dk.valviza.nda.persistency.GisZoneDatabase
import dk.valviza.nda.repo.model.order.Delivery
import dk.valviza.nda.repo.model.order.Ticket
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

import java.util.LinkedHashMap

class ZoneLoadContinuation(
    val viewModel: CommuterDeliveryFragment,
    val delivery: Delivery,
    completion: Continuation<*>?,
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the open database across the suspension, because the local variable in invokeSuspend
     * does not survive a return.
     */
    var database: GisZoneDatabase? = null
    var label = 0

    /**
     * The parameters are ignored; the new instance starts at label 0 with no database.
     */
    override fun create(parameters: Any?, completion: Continuation<*>?): Continuation<Any?> {
        return ZoneLoadContinuation(this.viewModel, this.delivery, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope?, completion as Continuation<*>?) as ZoneLoadContinuation)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var instance: GisZoneDatabase? = null
        try {
            when (label) {
                0 -> {
                    ResultUtils.throwOnFailure(o)
                    val applicationContext: Context = AppContext.get().applicationContext
                    instance = GisZoneDatabase.getInstance(applicationContext)

                    val dao: GisZoneDao = instance.gisZoneDao()
                    val ticket: Ticket? = delivery.ticket
                    viewModel.zones = dao.getGisZonesWithCoordinates(
                        viewModel.toZoneIds(ticket?.zones)
                    )

                    //缓存
                    val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()

                    //使用最大内存的8分之一作为缓存大小
                    val cacheSize = maxMemory / 8
                    // This throw passes through the catch, which closes the local database
                    // instance already opened above.
                    if (cacheSize <= 0) {
                        throw IllegalArgumentException("maxSize <= 0")
                    }
                    //按访问顺序排列的LinkedHashMap
                    LinkedHashMap<Any?, Any?>(0, 0.75f, true)

                    database = instance
                    // Set before withContext so that the resumed call enters branch 1 rather than
                    // querying again.
                    label = 1
                    val result = CoroutineContexts.withContext(
                        UiDispatchers.main,
                        DeliveryUiBlock(viewModel, null, 4),
                        this
                    )
                    // The database stays open while suspended and is closed on resumption
                    if (result === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    // Restored from the field because the local starts null on every call; without
                    // it, the close below would be skipped after resuming.
                    instance = database
                    ResultUtils.throwOnFailure(o)
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
        } catch (e: Throwable) {
            instance?.close()
            throw e
        }
        instance?.close()
        return Unit
    }
}
