/*
 * Carries the single id returned when a recurring session is created, parceled as one string.
 */
package dk.valviza.nda.repo.model.order

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class CreateRecurringSessionResponse (
        @Json(name = "id")
        var id: String

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
    }

    class Creator : Parcelable.Creator<CreateRecurringSessionResponse> {
        override fun createFromParcel(`in`: Parcel): CreateRecurringSessionResponse {
            // id is a non-null String, so a parcel made by writeToParcel always holds a string
            // here and the assertion holds.
            return CreateRecurringSessionResponse(
                    id = `in`.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CreateRecurringSessionResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateRecurringSessionResponse> = Creator()
    }
}
