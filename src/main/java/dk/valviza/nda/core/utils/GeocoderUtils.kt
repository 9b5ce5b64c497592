/*
 * Reverse-geocodes a coordinate into at most one platform Address, using the default locale.
 */
package dk.valviza.nda.core.utils

import android.location.Address
import android.location.Geocoder
import android.util.Log

import com.google.android.gms.maps.model.LatLng

import dk.valviza.nda.core.NdaApplication

import java.util.Locale

object GeocoderUtils {

    private const val TAG = "GeocoderUtils"

    fun getAddressFromLatLng(latLng: LatLng): Address? {
        val geocoder = Geocoder(NdaApplication.instance, Locale.getDefault())
        var address: Address? = null

        // Any exception from the lookup is logged with the coordinates and leads to null, the same
        // result as a null or empty result list.
        try {
            val addresses = geocoder.getFromLocation(
                latLng.latitude, latLng.longitude, 1)
                if (addresses != null && addresses.isNotEmpty()) {
                    address = addresses[0]
                }
        } catch (ex: Exception) {
            Log.e(TAG, "Lat: ${latLng.latitude} - Lng: ${latLng.longitude}", ex)
        }

        return address
    }
}
