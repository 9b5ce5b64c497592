/*
 * Holds one passenger type with its chosen quantity and bounds, and can be sent through a Parcel
 * or Java serialization.
 */
package dk.valviza.nda.core.utils

import android.os.Parcel
import android.os.Parcelable
import dk.valviza.nda.core.NdaApplication
import dk.valviza.nda.repo.model.journey.PassengerRequest
import java.io.Serializable

/**
 * Without an explicit max, each new instance reads its default from the application's remote
 * config.
 */
data class PassengerTypeOption(
    val type: PassengerRequest.Type,
    var quantity: Int = 0,
    val min: Int = 0,
    var max: Int = NdaApplication.instance.remoteConfigManager.getMaxAmountPassengers()
) : Parcelable, Serializable {

    /**
     * Reads fields in the exact order writeToParcel writes them; an unknown type name makes
     * valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        PassengerRequest.Type.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeInt(quantity)
        parcel.writeInt(min)
        parcel.writeInt(max)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PassengerTypeOption> {
            override fun createFromParcel(parcel: Parcel) = PassengerTypeOption(parcel)

            override fun newArray(size: Int) = arrayOfNulls<PassengerTypeOption>(size)
        }

        /**
         * A fixed version id keeps previously serialized instances readable after compatible class
         * changes.
         */
        private const val serialVersionUID: Long = -6332175103480848725L
    }
}
