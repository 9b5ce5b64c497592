package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The employee claim of the user's profile; its details tell whether the employee card is granted.
 */
@Parcelize
@Serializable
data class EmployeeInfo(val details: Details? = null) : Parcelable {
    @Parcelize
    @Serializable
    data class Details(val granted: Boolean = false) : Parcelable
}
