package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import dk.valviza.nda.core.checkin.trackingservice.CheckInTrackingService
import dk.valviza.nda.logging.Logger

/**
 * Bluetooth being switched on or off while the check-in tracking service runs: once it is on, the
 * service starts its beacon scan (which it could not start while Bluetooth was off).
 */
class ServiceBroadcastReceiver(private val service: CheckInTrackingService) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
        Logger.log(Log.DEBUG, "LOCATION", "Bluetooth state changed: $state")
        if (state == BluetoothAdapter.STATE_ON && CheckInTrackingService.isStartOrResumeAction()) {
            service.startBluetoothScan()
        }
    }
}
