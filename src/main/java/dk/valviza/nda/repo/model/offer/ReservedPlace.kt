package dk.valviza.nda.repo.model.offer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Parcelable so it can travel in a Bundle; the first five fields are required, while description,
 * place numbers, properties and split section may be absent and default to null.
 */
@Parcelize
public data class ReservedPlace
constructor(
    @od4(name = "id")
    public var id: String,
    @od4(name = "passengerIds")
    public var passengerIds: List<String>,
    @od4(name = "vehicleNumber")
    public var vehicleNumber: String,
    @od4(name = "coachNumber")
    public var coachNumber: String,
    @od4(name = "tripLegCoverage")
    public var tripLegCoverage: TripLegCoverage,
    @od4(name = "placeDescription")
    public var placeDescription: String? = null,
    @od4(name = "placeNumbers")
    public var placeNumbers: List<String>? = null,
    @od4(name = "placeProperties")
    public var placeProperties: List<String>? = null,
    @od4(name = "splitSection")
    public var splitSection: Section? = null,
) : Parcelable
