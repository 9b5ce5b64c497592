/*
 * Feeds rotation-vector readings to subclasses as a single band position while the fragment is
 * resumed. The listener is registered in onResume at the fastest rate and removed in onPause, so
 * updates arrive only between the two. Each reading is clamped and shifted before it reaches
 * onUpdateTicketBand.
 */
package dk.valviza.nda.core.fragment

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

abstract class TicketBaseFragment : BaseFragment(), SensorEventListener {
    private val sensorManager by lazy { requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager }

    abstract fun onUpdateTicketBand(y: Float)

    final override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    override fun onPause() {
        super.onPause()
        // Unregistering here stops sensor callbacks while the fragment is not visible.
        sensorManager.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        sensorManager.registerListener(
            this,
            sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR),
            SensorManager.SENSOR_DELAY_FASTEST
        )
    }

    final override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            // Clamp the first rotation component to [-0.75, 0.75] and shift it by 0.5.
            val clamped = event.values[0].coerceAtMost(0.75f)
            // The result always lies in [-0.25, 1.25]: for example 0.9 becomes 0.75 and then 1.25,
            // and -1.0 becomes -0.75 and then -0.25.
            onUpdateTicketBand((if (-0.75f < clamped) clamped else -0.75f) + 0.5f)
        }
    }
}
