package dk.valviza.nda.repo.model.family

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

/**
 * Same id, name and age fields as User, minus consents, for use inside group listings.
 */
@Parcelize
data class UserSummary(
    @od4(name = "id") var id: String,
    @od4(name = "name") var name: String,
    @od4(name = "age") var age: Int
) : Parcelable
