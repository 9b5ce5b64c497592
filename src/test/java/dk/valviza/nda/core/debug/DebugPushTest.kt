package dk.valviza.nda.core.debug

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.DefaultWorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.debug.push.DebugPushWorker
import dk.valviza.nda.core.notification.ChannelDefinition
import dk.valviza.nda.repo.StandIn
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The debug screen's way to the push screen, whose button hands a test push to WorkManager, due
 * five seconds later; its worker shows it as a traffic-information notification.
 */
@RunWith(RobolectricTestRunner::class)
class DebugPushTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            StandIn.backend
        }
    }

    private val app = ApplicationProvider.getApplicationContext<NdaApplication>()

    /**
     * WorkManager as the manifest's start provider sets it up, which Robolectric runs before the
     * application can be reached; once in the test JVM, as WorkManager keeps its instance.
     */
    @Before
    fun workManager() {
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    }

    /** The enqueued request, once WorkManager has stored it. */
    private fun enqueued(): WorkInfo {
        val deadline = System.currentTimeMillis() + 10_000
        var work = emptyList<WorkInfo>()
        while (work.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            work = WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()
        }
        return work.single()
    }

    /** Runs the stored request's worker with its input, as WorkManager does once it is due. */
    private fun runWorker(work: WorkInfo): ListenableWorker.Result {
        val executor = Executors.newSingleThreadExecutor()
        // Room keeps its database off the main thread.
        val dao = (WorkManager.getInstance(app) as WorkManagerImpl).workDatabase.workSpecDao()
        val spec = executor.submit<WorkSpec> { dao.getWorkSpec(work.id.toString()) }.get()
        val params = WorkerParameters(
            work.id, spec.input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, executor, Dispatchers.Default,
            WorkManagerTaskExecutor(executor), DefaultWorkerFactory, { _, _, _ -> throw UnsupportedOperationException() },
            { _, _, _ -> throw UnsupportedOperationException() },
        )
        assertEquals(DebugPushWorker::class.java.name, spec.workerClassName)
        return DebugPushWorker(app, params).doWork()
    }

    @Test
    fun thePushScreensButtonShowsATestNotificationFiveSecondsLater() {
        val debug = Robolectric.buildActivity(DebugActivity::class.java).setup().get()
        debug.findViewById<View>(R.id.btn_push_notifications)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        debug.findViewById<View>(R.id.btn_send_push)!!.performClick()

        val work = enqueued()
        assertEquals(TimeUnit.SECONDS.toMillis(5), work.initialDelayMillis)
        assertEquals(ListenableWorker.Result.success(), runWorker(work))

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(ChannelDefinition.TrafficInformation.id, notification.channelId)
        assertEquals("Test 1 notification title", notification.extras.getString(Notification.EXTRA_TITLE))
    }
}
