// Stand-in for the TrueTime network clock (com.instacart:truetime-android), which no registry here
// serves. It asks no time server: sync completes at once and now() is the device clock.
package com.instacart.truetime.time

import com.instacart.truetime.TrueTimeEventListener
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

class TrueTimeImpl(
    private val params: TrueTimeParameters,
    private val dispatcher: CoroutineDispatcher,
    private val listener: TrueTimeEventListener?,
) {
    fun sync(): Job = Job().apply { complete() }

    fun now(): Date = Date()
}

class TrueTimeParameters private constructor(
    val ntpHostPool: List<String>,
    val connectionTimeoutInMillis: Long,
) {
    class Builder {
        private var ntpHostPool: List<String> = listOf("time.google.com")
        private var connectionTimeoutInMillis = 30_000L

        fun ntpHostPool(hosts: List<String>) = apply { ntpHostPool = hosts }

        fun connectionTimeoutInMillis(millis: Long) = apply { connectionTimeoutInMillis = millis }

        fun buildParams() = TrueTimeParameters(ntpHostPool, connectionTimeoutInMillis)
    }
}
