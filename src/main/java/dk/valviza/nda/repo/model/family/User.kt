package dk.valviza.nda.repo.model.family

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as od4

@Parcelize
data class User(
    @od4(name = "id") var id: String,
    @od4(name = "name") var name: String,
    @od4(name = "age") var age: Int,
    @od4(name = "consents") var consents: List<Consent>
) : Parcelable
