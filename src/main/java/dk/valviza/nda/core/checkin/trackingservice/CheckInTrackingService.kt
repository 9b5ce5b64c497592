/*
 * Runs a lifecycle-aware foreground service that, during an active check-in, collects fused
 * location fixes, activity-recognition broadcasts and Bluetooth LE beacon readings, and can check
 * the traveller out automatically after a delay. Commands arrive as intent actions in
 * onStartCommand. Start or resume requests the updates it has permission for, moves the service to
 * the foreground with an ongoing notification, starts the beacon scan and schedules periodic
 * TrackingWorker runs; stop undoes each of these and ends the service. The companion's
 * serviceState is shared by the whole process, holds the last handled command, and is checked
 * before leaving the foreground state or stopping the service. For smart check-out,
 * scheduleSmartCheckout shows a reminder and enqueues a delayed SmartCheckoutWorker, the
 * ACTION_SMART_CHECKOUT commands run performSmartCheckout against CheckInRepo, and
 * cancelSmartCheckout takes the reminder back.
 */
package dk.valviza.nda.core.checkin.trackingservice

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Looper
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl

import com.google.android.gms.location.ActivityRecognition
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.TaskExecutors

import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.core.R
import dk.valviza.nda.core.checkin.MainCheckInActivity
import dk.valviza.nda.core.checkin.trackingservice.SwipeStateMachine.UserActionEnum
import dk.valviza.nda.core.extension.getBatteryLevel
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.persistency.dto.CheckinEvents
import dk.valviza.nda.persistency.entity.TicketRecord
import dk.valviza.nda.persistency.pojo.TicketWithRelations
import dk.valviza.nda.repo.CheckInRepo
import dk.valviza.nda.repo.MiddlewareResult
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.extension.toPosition
import dk.valviza.nda.repo.model.checkin.ActivityChange
import dk.valviza.nda.repo.model.checkin.ActivitySource
import dk.valviza.nda.repo.model.checkin.Actor
import dk.valviza.nda.repo.model.checkin.CheckInEndResponse
import dk.valviza.nda.repo.model.checkin.Notification
import dk.valviza.nda.repo.model.checkin.NotificationType
import dk.valviza.nda.repo.model.checkin.Position
import dk.valviza.nda.repo.model.checkin.PositionSource

import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import unnamed.AlarmNotifications
import unnamed.BeaconReading
import unnamed.BeaconSettings as BeaconFilter
import unnamed.BleScanCallback
import unnamed.GmsBroadcastReceiver
import unnamed.ServiceBroadcastReceiver
import unnamed.SmartCheckedOutData
import unnamed.SmartCheckoutState
import unnamed.TrackingLocationCallback

/**
 * A single instance holds the per-run state: the loaded ticket, the location and scan clients, and
 * the beacon map. Process-wide values such as serviceState live in the companion, so they outlive
 * the instance and are read by the static helpers.
 */
class CheckInTrackingService : LifecycleService() {

    /**
     * Detection interval, in milliseconds, passed to requestActivityUpdates; Activity Recognition
     * may deliver results faster or slower than this.
     */
    val activityUpdateIntervalMillis = 500L
    /**
     * The start and stop branches must build the broadcast PendingIntent with this same request
     * code and action, or removeActivityUpdates will not match the registration.
     */
    val activityRequestCode = 100
    /**
     * The broadcast action that carries activity results to activityReceiver; the intent is
     * limited to this package with setPackage.
     */
    val activityReceiverAction = "dk.valviza.nda.android_activity_receiver_action"
    val activityInVehicle = "IN_VEHICLE"
    val activityWalking = "WALKING"
    /**
     * Trigger name recorded by recordActivity when activity updates first start.
     */
    val triggerInitial = "INITIAL"
    val triggerCheckIn = "CHECK_IN"
    val triggerCheckOut = "CHECK_OUT"

    val triggerChangeTransport = "CHANGE_TRANSPORT"
    /**
     * Shut down by the stop command; after shutdown it accepts no new tasks.
     */
    val executor: ScheduledExecutorService = Executors.newScheduledThreadPool(5)
    /**
     * Per instance, so only the first start command after the service is created logs the start
     * event; later starts only log a resume.
     */
    var isFirstStart = true
    /**
     * Loaded from the database in startForegroundTracking; it stays null until that coroutine
     * runs, or when there is no checked-in delivery.
     */
    var ticket: TicketWithRelations? = null
    val checkInRepo: CheckInRepo = RepoManager.getInstance().checkInRepo
    val database: AppDatabase = NdaApplication.instance.appDatabase
    var notificationBuilder: NotificationCompat.Builder? = null
    var locationClient: FusedLocationProviderClient? = null
    var locationCallback: TrackingLocationCallback? = null
    var bluetoothManager: BluetoothManager? = null
    /**
     * Guards startBluetoothScan against starting a second scan. Only the stop command clears it.
     */
    var isScanning = false

    var lastUpdate: OffsetDateTime? = null
    /**
     * Latest reading per beacon, keyed by UUID, major and minor. Cleared whenever a scan starts,
     * filled by handleScanResult.
     */
    val beacons = LinkedHashMap<String, BeaconReading>()
    val scanCallback = BleScanCallback(this, 0)
    val activityReceiver = GmsBroadcastReceiver()
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired.
     */
    val bluetoothStateReceiver = ServiceBroadcastReceiver(this)

    init {
        listOf<Bitmap?>(null, null, null, null)
    }


    /**
     * Sets up the parts that last for the whole service: the location callback, a location client
     * (only when fine location is granted), the Bluetooth state receiver and manager, and the
     * observer that turns state-machine notification effects into a reminder command.
     */
    override fun onCreate() {
        super.onCreate()
        Logger.log(Log.INFO, "SERVICE", "CheckInTrackingService.onCreate")

        // Locks on the service, as onStartCommand does, so reads of locationClient there see it
        // fully set or still null; without the permission it stays null and location updates are
        // skipped.
        synchronized(this) {
            locationCallback = TrackingLocationCallback(this)
            val hasPermission =
                ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED

            if (hasPermission) Logger.log(
                Log.INFO,
                "SERVICE",
                "ACCESS_FINE_LOCATION permission granted for SwipeTrackingService to use!"
            ) else Logger.logError(
                "SERVICE",
                "ACCESS_FINE_LOCATION permission NOT granted for SwipeTrackingService to use!"
            )

            if (hasPermission) {
                locationClient = LocationServices.getFusedLocationProviderClient(this)
            }
        }

        // No matching unregister is needed in the stop command, because onDestroy removes this
        // receiver.
        ContextCompat.registerReceiver(
            this, bluetoothStateReceiver, IntentFilter(
                BluetoothAdapter.ACTION_STATE_CHANGED,
            ), 4
        )

        bluetoothManager = getSystemService(BLUETOOTH_SERVICE) as BluetoothManager

        // The state machine's check-out reminder (the traveller has left the vehicle for the
        // reminder's timeout) is the smart check-out reminder, which schedules the check-out.
        SwipeStateMachine.stateEffect.observe(this) { effect ->
            if (effect is SwipeStateMachine.SwipeStateEffect.ShowNotification) {
                NdaApplication.instance.startCheckInService("ACTION_SHOW_SMART_CHECKOUT_REMINDER")
            }
        }
    }

    /**
     * Must run before recordActivity in the start branch, because it fills ticket, which that call
     * reads. The status text starts empty.
     */
    private suspend fun startForegroundTracking() {
        ticket = withContext(Dispatchers.IO) {
            database.ticketRecordDao().getSwipeCheckedInDelivery(NdaApplication.instance.installationId)
        }
        // The builder uses the TRACKING_CHANNEL id, so the channel created next must keep that
        // exact id.
        notificationBuilder = createTrackingNotification(ticket, "")
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            NotificationChannel("dk.valviza.nda.android.TRACKING_CHANNEL", Constants.NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
        )
        // Creating a channel that already exists only updates it, so repeated starts are harmless;
        // the channel must exist before the notification is posted.
        startForeground(Constants.NOTIFICATION_ID, notificationBuilder!!.build())
    }

    /**
     * Resets the shared state to stopped, so isRunning and isStartOrResumeAction report false even
     * when the system destroys the service without a stop command.
     */
    override fun onDestroy() {
        Logger.log(Log.INFO, "SERVICE", "CheckInTrackingService.onDestroy")
        unregisterReceiver(bluetoothStateReceiver)
        serviceState = "ACTION_STOP_SERVICE"
        super.onDestroy()
    }


    /**
     * Dispatches on the intent action. A null intent or null action does nothing and falls through
     * to the default return value. An unknown action is only logged.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.action?.let { action ->
            when (action) {
                "ACTION_START_OR_RESUME_SERVICE" -> {
                    Logger.log(Log.INFO, "SERVICE", "Start or resume service...")
                    // Only the first start of this instance logs the start event. trackEvent
                    // launches on its own IO scope, so runBlocking returns once the launch is made
                    // and does not wait for the log.
                    if (isFirstStart) {
                        runBlocking {
                            trackEvent(this@CheckInTrackingService, Logger.Source.SWIPE_START_CHECK_IN_APP_SERVICE)
                        }
                        isFirstStart = false
                    } else {
                        Logger.log(Log.INFO, "SERVICE", "Resuming service...")
                    }

                    // Set before the rest of the start work, so isStartOrResumeAction is already
                    // true when the foreground notification is built.
                    serviceState = action
                    synchronized(this) {
                        // A null client means fine location was not granted in onCreate, so no
                        // location updates are requested.
                        if (locationClient == null) {
                            Logger.log(
                                Log.INFO,
                                "SERVICE",
                                "startLocationUpdates(), exiting since there is not locationProviderClient (missing permission?)"
                            )
                        } else {
                            Logger.log(
                                Log.INFO,
                                "SERVICE",
                                "startLocationUpdates(), requesting location updates from service"
                            )
                            try {
                                val locationRequest = createLocationRequest()
                                // Updates are delivered on the looper of the calling thread;
                                // onStartCommand runs on the main thread, so the callback runs
                                // there too. The listeners below only log the outcome.
                                locationClient?.let { client ->
                                    val task = client.requestLocationUpdates(
                                        locationRequest, locationCallback!!, Looper.myLooper()!!
                                    )
                                    task.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { result ->
                                        Logger.log(
                                            Log.INFO,
                                            "SERVICE",
                                            "Successfully startLocationUpdates! $result",
                                        )
                                    }
                                    task.addOnFailureListener(TaskExecutors.MAIN_THREAD) { e ->
                                        Logger.logError(
                                            "SERVICE",
                                            "Failed startLocationUpdates $e",
                                        )
                                    }
                                    task.addOnCompleteListener(TaskExecutors.MAIN_THREAD) { completed ->
                                        Logger.log(
                                            Log.INFO,
                                            "SERVICE",
                                            "startLocationUpdates() complete, $completed",
                                        )
                                    }
                                    task.addOnCanceledListener {
                                        Logger.log(
                                            Log.INFO,
                                            "SERVICE",
                                            "startLocationUpdates() cancelled",
                                        )
                                    }
                                }
                            } catch (ex: SecurityException) {
                                Logger.log(Log.INFO, "SERVICE", "Security exception while startingLocationUpdates $ex")
                            }
                        }
                    }

                    val receiverAction = this.activityReceiverAction
                    Logger.log(Log.INFO, "SERVICE", "ActivityRecognitionClient: startActivityRecognitionUpdates")
                    // Activity recognition needs a runtime permission only from Android Q onwards;
                    // on older versions the permission is granted with install.
                    if (ContextCompat.checkSelfPermission(this, "android.permission.ACTIVITY_RECOGNITION") == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        val intent2 = Intent(receiverAction)
                        intent2.setPackage(getPackageName())
                        // FLAG_MUTABLE lets Activity Recognition add its result extras to the
                        // broadcast; FLAG_UPDATE_CURRENT reuses any PendingIntent already
                        // registered with the same request code and action.
                        val broadcast = PendingIntent.getBroadcast(
                            this, activityRequestCode, intent2, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                        val interval = this.activityUpdateIntervalMillis
                        val task = ActivityRecognition.getClient(this).requestActivityUpdates(interval, broadcast)
                        task.addOnSuccessListener { result ->
                            Logger.log(Log.INFO, "SERVICE", "Successfully startActivityRecognitionUpdates $result")
                        }
                        task.addOnFailureListener { obj ->
                            Logger.logError(
                                "SERVICE",
                                "Failed to startActivityRecognitionUpdates $obj"
                            )
                        }
                        // Registered on every start that has the permission; the stop branch
                        // unregisters it under the same permission check.
                        ContextCompat.registerReceiver(this, this.activityReceiver, IntentFilter(receiverAction), 2)
                        // Runs on the main dispatcher of the lifecycle scope. The initial activity
                        // change is stored only after startForegroundTracking has loaded the
                        // ticket, and without a ticket record nothing is stored.
                        lifecycleScope.launch {
                            startForegroundTracking()
                            recordActivity(
                                this@CheckInTrackingService,
                                ticket?.ticketRecord,
                                triggerInitial,
                                ActivitySource.OTHER
                            )
                        }
                    } else {
                        // Without activity permission the service still goes to the foreground,
                        // but no initial activity is recorded.
                        lifecycleScope.launch {
                            startForegroundTracking()
                        }
                    }
                    // Runs right after the coroutines are launched, so the beacon scan may begin
                    // before the foreground notification is posted.
                    startBluetoothScan()

                    // Periodic tracking every 15 minutes; the one-hour flex is clamped to the interval
                    val unit = TimeUnit.MINUTES
                    // The builder clamps the requested one-hour flex to the 15-minute interval
                    // (and logs that it did), i.e. a flex window equal to the whole interval.
                    val r = PeriodicWorkRequest.Builder(TrackingWorker::class.java, 15L, unit, 60L, unit)
                    // The stop branch cancels by this tag, so the tag must stay in step with that
                    // call.
                    r.addTag("TRACKING_WORKER_JOB")
                    val set = LinkedHashSet<Constraints.ContentUriTrigger>()
                    val az = NetworkType.CONNECTED
                    val set1 = set.toSet()
                    // Requires a connected network; the other flags and the -1 delays leave the
                    // remaining constraints off, and the trigger set is empty.
                    r.setConstraints(Constraints(az, false, false, false, false, -1L, -1L, set1))
                    // The first run comes one interval after start, not at once.
                    val periodicWork = (r.setInitialDelay(15L, unit) as PeriodicWorkRequest.Builder).build() as PeriodicWorkRequest
                    // Unique work named TRACKING_WORKER with REPLACE: a repeated start cancels the
                    // existing periodic request and enqueues a new one, so runs do not pile up but
                    // the 15-minute delay starts over.
                    WorkContinuationImpl(
                        WorkManagerImpl.getInstance(this),
                        "TRACKING_WORKER",
                        ExistingWorkPolicy.REPLACE,
                        Collections.singletonList(periodicWork)
                    ).enqueue()
                }

                "ACTION_PAUSE_SERVICE" -> {
                    Logger.log(Log.INFO, "SERVICE", "Paused service")
                    serviceState = action
                }

                "ACTION_STOP_SERVICE" -> {
                    Logger.log(Log.INFO, "SERVICE", "Stopped service")

                    // With no client (no permission) there are no updates to remove. isSuccessful
                    // is read at once, so a removal that has not finished yet is logged as a
                    // failure.
                    locationClient?.let {
                        try {
                            locationCallback?.let { callback ->
                                if (it.removeLocationUpdates(callback).isSuccessful()) {
                                    Logger.log(
                                        Log.INFO, "SERVICE", "stopLocationUpdates(): success"
                                    )
                                } else {
                                    Logger.log(
                                        Log.INFO, "SERVICE", "stopLocationUpdates(): failure"
                                    )
                                }
                            }
                        } catch (ex: SecurityException) {
                            Logger.log(Log.INFO, "SERVICE", "Security exception while removeLocationUpdates")
                        }
                    }
                    Logger.log(Log.INFO, "SERVICE", "ActivityRecognitionClient: stopActivityRecognitionUpdates")
                    // Uses the same permission check as the start branch, so the removal and the
                    // unregister happen under the same condition as the request and the register.
                    if (ContextCompat.checkSelfPermission(this, "android.permission.ACTIVITY_RECOGNITION") == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        val receiverAction = this.activityReceiverAction
                        val intent2 = Intent(receiverAction)
                        intent2.setPackage(getPackageName())
                        // Rebuilt identical to the start branch's PendingIntent so
                        // removeActivityUpdates matches the registered one.
                        val broadcast = PendingIntent.getBroadcast(
                            this, activityRequestCode, intent2, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )

                        val task = ActivityRecognition.getClient(this).removeActivityUpdates(broadcast)
                        task.addOnSuccessListener { result ->
                            Logger.log(Log.INFO, "SERVICE", "Successfully stopActivityRecognitionUpdates $result")
                        }
                        task.addOnFailureListener { obj ->
                            Logger.logError(
                                "SERVICE",
                                "Failed to stopActivityRecognitionUpdates $obj",
                            )
                        }
                        // unregisterReceiver throws IllegalArgumentException when the receiver is
                        // not registered, for example after a stop without a matching start; that
                        // case is swallowed.
                        try {
                            unregisterReceiver(this.activityReceiver)
                        } catch (ex: IllegalArgumentException) {
                        }
                    }
                    Logger.log(Log.DEBUG, "LOCATION", "Bluetooth stop scan. (Foreground service stopped)")
                    // Clears isScanning so a later start can scan again; a SecurityException skips
                    // the clear.
                    try {
                        bluetoothManager?.adapter?.bluetoothLeScanner?.stopScan(scanCallback)
                        isScanning = false
                    } catch (ex: SecurityException) {
                    }

                    // Ends the periodic tracking work, then enqueues one TrackingWorker run that
                    // waits for a connected network.
                    WorkManagerImpl.getInstance(this).cancelAllWorkByTag("TRACKING_WORKER_JOB")


                    val r = OneTimeWorkRequest.Builder(TrackingWorker::class.java)
                    val set = LinkedHashSet<Constraints.ContentUriTrigger>()
                    r.setConstraints(Constraints(
                        NetworkType.CONNECTED, false, false, false, false, -1L, -1L, set.toSet()
                    ))
                    val oneTimeWork = r.build() as OneTimeWorkRequest
                    WorkManagerImpl.getInstance(this).enqueue(oneTimeWork)


                    // The executor cannot take tasks after this, for the rest of this instance's
                    // life.
                    executor.shutdown()
                    // Reads serviceState before it is set to stop below, so the foreground
                    // notification is removed only when the previous command was start or resume,
                    // not pause.
                    if (isStartOrResumeAction()) stopForeground(STOP_FOREGROUND_REMOVE)

                    // Stops the service only if startId is still the latest start request; a newer
                    // start keeps it alive.
                    stopSelfResult(startId)
                    // Assigned last, after the foreground check above has read the previous state.
                    serviceState = action
                }

                "ACTION_SHOW_SMART_CHECKOUT_REMINDER" -> scheduleSmartCheckout(false)
                "ACTION_SMART_CHECKOUT" -> CoroutineScope(Dispatchers.Main).launch {
                    // Runs on a new main-thread scope not tied to the service lifecycle, so the
                    // check-out continues even if the service stops meanwhile.
                    performSmartCheckout(false)
                }
                "ACTION_MISSING_IN_VEHICLE_SMART_CHECKOUT" -> CoroutineScope(Dispatchers.Main).launch {
                    performSmartCheckout(true)
                }
                "ACTION_CANCEL_SMART_CHECKOUT" -> cancelSmartCheckout(false)
                "ACTION_MISSING_IN_VEHICLE_CANCEL_SMART_CHECKOUT" -> cancelSmartCheckout(true)

                else -> {
                    // The reminder command is the one that the onCreate observer sends; both
                    // variants of the reminder and cancel commands reach the helpers below.
                    Logger.log(Log.INFO, "SERVICE", "Unknown service command")
                }
            }
        }

        // The default Service behaviour decides how the system restarts the service; a restart
        // with a null intent dispatches nothing.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Each call sets the due time, shows reminder notification 9132 and enqueues a new delayed
     * SmartCheckoutWorker; cancelSmartCheckout removes all such workers by tag.
     */
    fun scheduleSmartCheckout(missingInVehicle: Boolean) {
        // Due time is the app clock plus the remote timeout, e.g. 300 seconds gives a check-out
        // due five minutes from now.
        SmartCheckoutState.checkoutTime.value = (
            OffsetDateTime.ofInstant(
                NdaApplication.instance.appDateTime.getNow(), ZoneOffset.UTC
            )
                .plusSeconds(NdaApplication.instance.remoteConfigManager.getLong("SWIPE_SMART_CO_TIMEOUT_SECONDS"))
        )
        SmartCheckoutState.missingInVehicle = missingInVehicle
        // Integer division gives whole minutes for the title: 300 seconds shows 5, 90 seconds
        // shows 1.
        val title = getString(
            R.string.smart_checkout_reminder_notification_title, (NdaApplication.instance
                .remoteConfigManager.getLong("SWIPE_SMART_CO_TIMEOUT_SECONDS") / 60L).toString()
        )
        val contentText = getString(R.string.smart_checkout_reminder_notification_content_text)
        // Id 9132 is the one that cancelSmartCheckout cancels, so the two must match.
        AlarmNotifications.showAlarmNotification(
            this, "dk.valviza.nda.android.CO_REMINDER_CHANNEL",
            createContentIntent(),
            title,
            contentText,
            9132,
            getString(R.string.check_out_button_title),
        )

        trackEvent(this, if (missingInVehicle) Logger.Source.SWIPE_MISSING_IN_VEHICLE_SMART_CO_REMINDER else Logger.Source.SWIPE_SMART_CO_REMINDER)
        this.logNotification(NotificationType.SMART_CHECK_OUT_REMINDER, "$title/$contentText")

        // Set before the worker is enqueued so the worker sees this call's flag.
        SmartCheckoutWorker.isMissingInVehicle = missingInVehicle
        val smartCOTimeout = NdaApplication.instance.remoteConfigManager.getLong("SWIPE_SMART_CO_TIMEOUT_SECONDS")
        Logger.log(Log.INFO, "SERVICE", "SmartCheckoutWorker. Scheduling checkout in $smartCOTimeout seconds")
        val r = OneTimeWorkRequest.Builder(SmartCheckoutWorker::class.java)
        val set = LinkedHashSet<Constraints.ContentUriTrigger>()
        val set1 = set.toSet()
        val az = NetworkType.CONNECTED
        r.setConstraints(Constraints(az, false, false, false, false, -1L, -1L, set1))
        // The worker waits the same timeout, in seconds, that was used for the due time, and then
        // needs a connected network.
        val r1 = r.setInitialDelay(
            smartCOTimeout, TimeUnit.SECONDS
        ) as OneTimeWorkRequest.Builder
        r1.addTag("SMART_CHECKOUT_WORKER_JOB")
        val oneTimeWork = r1.build() as OneTimeWorkRequest
        val scheduler = WorkManagerImpl.getInstance(this)
        scheduler.enqueue(oneTimeWork)
    }

    /**
     * Sends the stored check-in events with the last position to CheckInRepo. On success it saves
     * the returned session, deletes the sent events, notifies the user and stops the service.
     * Whatever the outcome, it resets the shared smart check-out state and cancels pending smart
     * check-out workers.
     */
    suspend fun performSmartCheckout(missingInVehicle: Boolean) {
        Logger.log(
            Log.INFO,
            "STATE",
            "CheckInTrackingService Smart checkOut. IsMissingInVehicle = $missingInVehicle"
        )
        // Marks a check-out in progress for observers; the reset at the end clears it on every
        // path.
        SmartCheckoutState.isCheckingOut.value = true
        val checkInId: String? = withContext(Dispatchers.IO) {
            database.ticketRecordDao().getActiveCheckInId(NdaApplication.instance.installationId)
        }
        // Without a known position or an active check-in id, nothing is sent and only an error is
        // logged.
        val position = lastPosition()
        if (checkInId != null && position != null) {
            // The positions, activities and notifications stored for this check-in are sent
            // together; the same events object is deleted after a successful save.
            val events: CheckinEvents = database.fetchCheckinEvents(checkInId)
            val positions: Map<Int, Position> = events.positions
            val activities: Map<Int, ActivityChange> = events.activities
            val notifications: Map<Int, Notification> = events.notifications
            // The last argument tells the server whether the app clock has been synced.
            val result: MiddlewareResult<CheckInEndResponse> = withContext(Dispatchers.IO) {
                checkInRepo.checkOut(
                    position, UUID.fromString(checkInId), Actor.SC_CHECKIN_APPLICATION, positions.values.toList(),
                    activities.values.toList(), notifications.values.toList(), now(), NdaApplication.instance.appDateTime.syncedAt != null
                ) as MiddlewareResult<CheckInEndResponse>
            }
            // A null data field counts as failure; the stored events are kept then, for a later
            // attempt.
            val data = result.data
            if (data != null) {
                Logger.log(Log.INFO, "STATE", "CheckInTrackingService Smart checkOut. Saving C/O delivery in DB")
                SmartCheckoutState.isCheckingOut.value = false
                SmartCheckoutState.checkoutTime.value = null
                SmartCheckoutState.missingInVehicle = false
                val time = now()
                // Saves the check-in id and time, which are also put into the notification intent
                // below, formatted as ISO offset date-time.
                NdaApplication.instance.preferences.saveSmartCheckedOutData(SmartCheckedOutData(checkInId, time))
                val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
                val title = getString(2131953875)
                val contentText = getString(2131953874)
                val checkedOutIntent = Intent(this, MainCheckInActivity::class.java)
                checkedOutIntent.putExtra("IS_FROM_SHOW_SMART_CHECKED_OUT_NOTIFICATION", true)
                checkedOutIntent.putExtra("IS_FROM_SHOW_SMART_CHECKED_OUT_NOTIFICATION_CHECKIN_ID", checkInId)
                checkedOutIntent.putExtra("IS_FROM_SHOW_SMART_CHECKED_OUT_NOTIFICATION_TIME", formatter.format(time))
                checkedOutIntent.putExtra("INTENT_EXTRA_SOURCE", "NOTIFICATION_ACTION")
                // Request code 1 with FLAG_UPDATE_CURRENT; a later PendingIntent with the same
                // request code and an equal intent replaces these extras.
                val pendingIntent: PendingIntent = TaskStackBuilder.create(this).also { taskStackBuilder ->
                    taskStackBuilder.addNextIntentWithParentStack(checkedOutIntent)
                }.getPendingIntent(1, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                AlarmNotifications.showAlarmNotification(
                    this,
                    "dk.valviza.nda.android.SMART_CHECKED_OUT_CHANNEL",
                    pendingIntent,
                    title,
                    contentText,
                    9133,
                    getString(2131953873)
                )
                trackEvent(this, if (missingInVehicle) Logger.Source.SWIPE_MISSING_IN_VEHICLE_SMART_CO else Logger.Source.SWIPE_SMART_CO)
                logNotification(NotificationType.SMART_CHECK_OUT, "$title/$contentText")
                // Tells the state machine that a check-out happened, then saves the session
                // returned by the server and drops the events that were sent.
                SwipeStateMachine.handleUserAction(UserActionEnum.CO)
                database.saveCheckinDeliveryCurrentDevice(data.sessionData)
                database.deleteCheckinEvents(events)
                // Sends the stop command only when the service is in the started state, not when
                // paused or already stopped.
                if (isStartOrResumeAction()) {
                    NdaApplication.instance.startCheckInService("ACTION_STOP_SERVICE")
                }
            } else {
                Logger.logError("STATE", "CheckInTrackingService Smart checkOut. Failed to call C/O")
            }
        } else {
            Logger.logError("STATE", "CheckInTrackingService Smart checkOut. Failed to C/O, missing checkinId or location")
        }
        // Repeats the reset for the failure paths; on success it only restates values already set.
        SmartCheckoutState.isCheckingOut.value = false
        SmartCheckoutState.checkoutTime.value = null
        SmartCheckoutState.missingInVehicle = false

        Logger.log(Log.INFO, "SERVICE", "SmartCheckoutWorker.stop()")
        // Cancels every worker with this tag, including any queued by repeated reminders.
        WorkManagerImpl.getInstance(this).cancelAllWorkByTag("SMART_CHECKOUT_WORKER_JOB")
    }

    /**
     * Undoes scheduleSmartCheckout: cancels the workers, removes reminder 9132, clears the due
     * time and the flag, and logs a cancel notification.
     */
    fun cancelSmartCheckout(isMissingInVehicle: Boolean) {
        Logger.log(
            Log.INFO,
            "STATE",
            "CheckInTrackingService Cancel Smart checkOut. IsMissingInVehicle = $isMissingInVehicle"
        )
        Logger.log(Log.INFO, "SERVICE", "SmartCheckoutWorker.stop()")
        WorkManagerImpl.getInstance(this).cancelAllWorkByTag("SMART_CHECKOUT_WORKER_JOB")
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(
            9132
        )
        SmartCheckoutState.checkoutTime.value = null
        SmartCheckoutState.missingInVehicle = false
        this.logNotification(NotificationType.SMART_CHECK_OUT_CANCEL, "")
    }

    /**
     * Opens MainCheckInActivity on top of its parent stack, tagged as coming from a notification
     * action; used as the reminder's content intent.
     */
    fun createContentIntent(): PendingIntent {
        val action = MainCheckInActivity.intent(this, false, true)
        action.putExtra("INTENT_EXTRA_SOURCE", "NOTIFICATION_ACTION")
        return TaskStackBuilder.create(this).also { taskStackBuilder ->
            taskStackBuilder.addNextIntentWithParentStack(action)
        }.getPendingIntent(1, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Starts a balanced BLE scan that reports results in batches. It runs only when no scan is
     * marked active, the needed permissions are granted and the adapter is enabled; otherwise it
     * returns without a scan.
     */
    fun startBluetoothScan() {
        Logger.log(Log.DEBUG, "LOCATION", "Requesting bluetooth scan")
        if (!this@CheckInTrackingService.isScanning) {
            // BLUETOOTH_SCAN is needed only from Android S onwards; before that the legacy
            // BLUETOOTH and BLUETOOTH_ADMIN checks are enough.
            if (ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH") == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_ADMIN") == PackageManager.PERMISSION_GRANTED &&
                    (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                            ContextCompat.checkSelfPermission(this, "android.permission.BLUETOOTH_SCAN") == PackageManager.PERMISSION_GRANTED)
                ) {
                    val adapter: BluetoothAdapter? = this@CheckInTrackingService.bluetoothManager?.adapter
                    if (adapter != null && adapter.isEnabled) {
                        try {
                            Logger.log(Log.DEBUG, "LOCATION", "Bluetooth start scan")
                            // Starts every scan with an empty map, so readings from an earlier
                            // scan do not remain.
                            this@CheckInTrackingService.beacons.clear()
                            val scanFilter = ScanFilter.Builder().build()
                            // An empty filter matches every advertiser; a report delay of 1000 ms
                            // makes the scanner deliver batched results about once a second
                            // instead of one callback per packet.
                            val scanSettings = ScanSettings.Builder().setReportDelay(1000.toLong())
                                .setScanMode(ScanSettings.SCAN_MODE_BALANCED).build()
                            this@CheckInTrackingService.bluetoothManager?.adapter?.let { bluetoothAdapter ->
                                bluetoothAdapter.bluetoothLeScanner?.let { bls ->
                                    bls.startScan(listOf(scanFilter), scanSettings, scanCallback)
                                }
                            }
                            // Set whenever no SecurityException was thrown, even if the adapter
                            // had no LE scanner, so later calls return early until the stop
                            // command clears it.
                            this@CheckInTrackingService.isScanning = true
                        } catch (ex: SecurityException) {
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Holds the action string of the last handled command, or stop after onDestroy; starts as
         * stopped.
         */
        var serviceState = "ACTION_STOP_SERVICE"

        /** Whether the service runs: started or resumed, not stopped (DeliveryWorker asks). */
        fun isRunning() = serviceState != "ACTION_STOP_SERVICE"

        /**
         * Reads the raw advertisement record, and for a record with the type-2, length-21 pair
         * stores the parsed beacon in the service's map when BeaconFilter allows it. Any
         * exception, such as an index past the end of a short record, is swallowed and the result
         * is dropped.
         */
        @JvmStatic
        @SuppressLint("MissingPermission")
        fun handleScanResult(service: CheckInTrackingService, result: ScanResult?) {
            try {
                result?.scanRecord?.let { record ->
                    val bytes = record.bytes
                    // Scans the header bytes at offsets 4 through 7 for the type-then-length pair;
                    // the first offset where both match parses the whole record as a BeaconReading and
                    // ends the loop, whether or not the beacon passes the filter.
                    for (i in 2 until 6) {
                        // iBeacon prefix: type 0x02 followed by length 0x15
                        val i2 = i + 2
                        if (bytes[i2].toUByte().toInt() == 2) {
                            val i3 = i + 3
                            if (bytes[i3].toUByte().toInt() == 21) {
                                // Parses the whole record, not a slice from the matched offset.
                                val beacon = BeaconReading(record.bytes)
                                if (BeaconFilter.isAllowedBeacon(beacon)) {
                                    Logger.log(
                                        Log.DEBUG,
                                        "LOCATION", "@Bluetooth \n" +
                                                " - UUID: ${beacon.getUuid()}\n" +
                                                " - Major: ${beacon.getMajor()}\n" +
                                                " - Minor: ${beacon.getMinor()}\n" +
                                                " - Device Address: ${result.device.address}\n"
                                    )
                                    // Key to group beacons of same type
                                    val beaconKey: String = beacon.getUuid() + "_" + beacon.getMajor() + "_" + beacon.getMinor()
                                    // Example: UUID U, major 1, minor 2 gives key U_1_2. A later
                                    // reading with the same key replaces the value but keeps the
                                    // key's first insertion position in the LinkedHashMap.
                                    service.beacons[beaconKey] = beacon
                                }
                                break
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
            }
        }

        /**
         * Builds a high-accuracy request whose interval and minimum interval both come from remote
         * config, so fixes do not arrive faster than the set interval.
         */
        @JvmStatic
        fun createLocationRequest(): LocationRequest {
            // Seconds to milliseconds: a value of 10 gives 10000 ms.
            val millis = NdaApplication.instance.remoteConfigManager
                .getLong("SWIPE_TRACKING_POSITIONFIX_TRIGGER_SECONDS") * 1000L
            return LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY,
                millis
            ).let { builder ->
                builder.setMinUpdateIntervalMillis(millis)
                builder.build()
            }
        }

        /** The app clock's time, in UTC. */
        @JvmStatic
        fun now(): OffsetDateTime = OffsetDateTime.ofInstant(NdaApplication.instance.appDateTime.getNow(), ZoneOffset.UTC)

        /** The last location that the state machine received, as a position of the tracking. */
        @JvmStatic
        fun lastPosition(): Position? = SwipeStateMachine.getLastLocation().value?.toPosition(now(), PositionSource.GPS)

        /**
         * True only for start or resume; pause and stop both give false.
         */
        @JvmStatic
        fun isStartOrResumeAction() = serviceState == "ACTION_START_OR_RESUME_SERVICE"

        /**
         * Stamps the activity change with the app clock's current time and stores it on the given
         * service.
         */
        @JvmStatic
        fun recordActivity(
            service: CheckInTrackingService, record: TicketRecord?, activity: String, source: ActivitySource
        ) {
            service.storeActivityChange(
                record,
                activity,
                now(),
                source
            )
        }

        /**
         * Fire-and-forget: the log runs on a new IO scope, so callers do not wait for it and
         * failures do not reach them. The service parameter is not read.
         */
        @JvmStatic
        fun trackEvent(service: CheckInTrackingService, event: Logger.Source) {
            CoroutineScope(Dispatchers.IO).launch {
                Logger.logEventAction(Logger.Screen.NA, event, Logger.ActionType.SHOW)
            }
        }
    }

    /**
     * Stores an activity change only when the record has both a check-in id and an order id; a
     * null record or either id missing stores nothing.
     */
    fun storeActivityChange(
        record: TicketRecord?, activity: String, time: OffsetDateTime, source: ActivitySource
    ) {
        record?.let { ticketRecord ->
            val checkInId = ticketRecord.checkInId
            val orderId = ticketRecord.orderId
            if (checkInId != null) {
                if (orderId != null) {
                    // The position change is written asynchronously on IO, and only when a last
                    // position exists.
                    lastPosition()?.let { position ->
                        CoroutineScope(Dispatchers.IO).launch {
                            database.savePositionChange(checkInId, orderId, getBatteryLevel(), position)
                        }
                    }

                    // The activity change is written on the caller's thread, with a null position
                    // when no location is known yet.
                    val event: Position? = lastPosition()
                    val level = getBatteryLevel()
                    this.database.saveActivityChange(
                        checkInId, orderId, activity, time, source, event, level
                    )
                }
            }
        }
    }

    /**
     * Looks up the checked-in delivery on IO and saves the notification only when both ids exist;
     * otherwise it drops it silently.
     */
    fun logNotification(type: NotificationType, message: String) {
        CoroutineScope(Dispatchers.IO).launch {
            val record = database.ticketRecordDao().getSwipeCheckedInDelivery(NdaApplication.instance.installationId)?.ticketRecord
            val checkInId = record?.checkInId
            val orderId = record?.orderId
            // Stamped with the app clock at save time, which can be a little later than when the
            // notification was shown.
            if (checkInId != null && orderId != null) database.saveNotification(checkInId, orderId, now(), type, message)
        }
    }

    /**
     * Builds the ongoing tracking notification for startForegroundTracking. The title holds the
     * ticket's printed origin, or an empty string when there is no ticket.
     */
    fun createTrackingNotification(data: TicketWithRelations?, status: String): NotificationCompat.Builder {
        return NotificationCompat.Builder(this, "dk.valviza.nda.android.TRACKING_CHANNEL").also { builder ->
            // Make the notification not closable by user
            builder.setAutoCancel(false)
            // Ongoing together with no auto-cancel keeps the notification in place while the
            // service is in the foreground.
            builder.setOngoing(true)
            builder.setCategory("transport")
            builder.setVisibility(1)
            builder.setPriority(5)

            // The builder limits the length of the title and the status text.
            builder.setContentTitle(
                getString(
                    R.string.persistent_notification_title, data?.ticketRecord?.printedOrigin ?: ""
                )
            )
            builder.setContentText(status)

            builder.setSmallIcon(2131230843)
            builder.setColor(getColor(R.color.nda_medium_blue))

            // Request code 0 keeps this PendingIntent apart from the request-code-1 intents used
            // for the reminder and check-out notifications.
            builder.setContentIntent(MainCheckInActivity.intent(
                this, false, false
            ).also { actionActivity ->
                actionActivity.putExtra("INTENT_EXTRA_SOURCE", "NOTIFICATION_ACTION")
            }.let { intent ->
                TaskStackBuilder.create(this).also { taskStackBuilder ->
                    taskStackBuilder.addNextIntentWithParentStack(intent)
                }.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            })

            builder.setForegroundServiceBehavior(1)
        }
    }
}
