package unnamed

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dk.valviza.nda.core.checkin.MainCheckInActivity

/**
 * Follows the Bluetooth adapter's state for the check-in screen while it is resumed (written from
 * MainCheckInActivity's use): on while the adapter is on.
 */
class BluetoothStateReceiver(val kind: Int, private val activity: MainCheckInActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
            activity.bluetoothEnabled.value = state == BluetoothAdapter.STATE_ON
        }
    }
}
