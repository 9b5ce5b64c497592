/*
 * Describes one reserved place as a data class that Moshi maps to and from JSON and that Android
 * can pass between components as a Parcelable. Each @Json name equals its property name. The first
 * five properties are required, and the last four default to null.
 */
package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class ReservedPlace
constructor(
    @Json(name = "id")
    public var id: String,
    @Json(name = "passengerIds")
    public var passengerIds: List<String>,
    @Json(name = "vehicleNumber")
    public var vehicleNumber: String,
    @Json(name = "coachNumber")
    public var coachNumber: String,
    @Json(name = "tripLegCoverage")
    public var tripLegCoverage: TripLegCoverage,
    @Json(name = "placeDescription")
    public var placeDescription: String? = null,
    @Json(name = "placeNumbers")
    public var placeNumbers: List<String>? = null,
    @Json(name = "placeProperties")
    public var placeProperties: List<String>? = null,
    @Json(name = "splitSection")
    public var splitSection: Section? = null,
) : Parcelable
