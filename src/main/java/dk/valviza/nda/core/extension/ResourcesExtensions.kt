package dk.valviza.nda.core.extension

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * A map marker's icon drawn from a drawable at its own size (written from ZoneMapHelper's calls).
 */
fun Resources.createBitmapDescriptor(@DrawableRes resId: Int): BitmapDescriptor =
    BitmapDescriptorFactory.fromBitmap(ResourcesCompat.getDrawable(this, resId, null)!!.toBitmap())
