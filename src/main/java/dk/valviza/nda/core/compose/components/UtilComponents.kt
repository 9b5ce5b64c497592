/*
 * Provides Compose building blocks: a white box with an upper half-circle outline, a white 30 mm
 * placeholder square, a 30 mm code image that turns a quarter step after each delay while
 * screenshots are blocked, a screen-view logger tied to lifecycle resumes, and a location reader.
 * The location path runs from getUserLocation into locationUpdate, which registers a callback that
 * writes the latest known fix into Compose state. stopLocationUpdate removes that same callback
 * when the effect leaves composition.
 */
package dk.valviza.nda.core.compose.components

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.os.Looper
import android.view.WindowManager

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

import dk.valviza.nda.core.R
import dk.valviza.nda.core.extension.findActivity
import dk.valviza.nda.core.extension.millimetersToDp
import dk.valviza.nda.logging.Logger

import kotlinx.coroutines.delay

@Composable
fun ArcBox(
    modifier: Modifier = Modifier,
    boxWidth: Dp = 240.dp,
    boxHeight: Dp = 140.dp
) {
    val colorBorderPrimary = colorResource(id = R.color.colorBorderPrimary)
    val arcLineWidth = dimensionResource(id = R.dimen.size_0_5)

    Box(
        Modifier
            .background(Color.White)
            .then(modifier)
    ) {
        // Compose measures angles clockwise from 3 o'clock. Starting at −180° and sweeping 180°
        // draws from 9 o'clock over the top to 3 o'clock.
        val startAngle = -180f
        val sweepAngle = 180f

        Canvas(
            modifier = Modifier
                .width(boxWidth)
                .height(1.dp + boxHeight)
        ) {
            // The oval height works out to (2 × canvas height) − (boxHeight + 1dp), which equals
            // the canvas height. For the default 140dp, the canvas is 141dp tall, and so is the
            // oval, which starts at −1dp. The arc therefore runs along the top half of the canvas.
            drawArc(
                color = colorBorderPrimary,
                startAngle = startAngle,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = Offset(0.dp.toPx(), (-1).dp.toPx()),
                size = Size(
                    width = size.width - 0.dp.toPx(),
                    height = (size.height * 2) - (boxHeight + 1.dp).toPx()
                ),
                style = Stroke(width = arcLineWidth.toPx(), cap = StrokeCap.Round)
            )
        }
    }


}

/**
 * Matches RotatingAztec's 30 mm footprint, so swapping one for the other keeps the layout the same
 * size.
 */
@Composable
fun EmptyAztec() {
    val context = LocalContext.current
    Box(
        Modifier
            .size(context.millimetersToDp(30F).dp)
            .background(Color.White)
    )
}

@Composable
fun RotatingAztec(
    bitmap: Bitmap,
    delayMillis: Long
) {
    val context = LocalContext.current

    val rotations = listOf(0F, 90F, 180F, 270F)
    var index by remember { mutableIntStateOf(0) }

    // Blocks screenshots while the code is shown
    DisposableEffect(Unit) {
        // If no Activity is found, window is null and the secure flag is neither set nor cleared.
        val window = context.findActivity()?.window
        window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        onDispose { window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE) }
    }

    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = null,
        modifier = Modifier
            .graphicsLayer {
                rotationZ = rotations[index]
            }
            .size(context.millimetersToDp(30F).dp)
    )

    // The effect is keyed on index, so each change cancels this run and starts a new one. Each run
    // waits delayMillis and then advances one step.
    LaunchedEffect(index) {
        delay(delayMillis)
        // Cycles through 0, 1, 2, 3 and back to 0, giving rotations of 0°, 90°, 180°, 270° and 0°
        // again.
        index = if (index + 1 > rotations.size - 1) 0 else index + 1
    }
}

@Composable
fun ScreenLogger(screen: Logger.Screen) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // When no Activity can be resolved, resumes still fire but nothing is logged.
    val activity: Activity? = LocalContext.current.findActivity()

    // Keying on the owner removes the old observer and attaches a fresh one if the lifecycle owner
    // changes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> activity?.let { it1 -> Logger.logScreenView(it1, screen) }
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Returns null until the first non-null fix arrives. Callers then recompose with each new value.
 */
@Composable
@SuppressLint("MissingPermission")
fun getUserLocation(context: Context): Location? {
    var locationCallback: LocationCallback? = null
    val locationProvider = LocationServices.getFusedLocationProviderClient(context)
    var currentUserLocation by remember {
        mutableStateOf<Location?>(null)
    }

    DisposableEffect(locationProvider) {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // Each update triggers a fresh lastLocation query rather than reading result's
                // locations. A null answer or a failure leaves the previous value in place.
                locationProvider.lastLocation
                    .addOnSuccessListener { location ->
                        if (location != null) {
                            currentUserLocation = location
                        }
                    }
                    .addOnFailureListener {
                    }
            }
        }

        // Permission is checked only once, when the effect starts. Without fine location access no
        // updates are requested, and the function keeps returning null.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationUpdate(locationCallback!!, locationProvider)
        }

        // The callback is removed on dispose whether or not updates were ever requested.
        onDispose {
            stopLocationUpdate(locationCallback!!, locationProvider)
        }
    }

    return currentUserLocation
}

@SuppressLint("MissingPermission")
private fun locationUpdate(callback: LocationCallback, provider: FusedLocationProviderClient) {
    // Requests high-accuracy fixes every 30 seconds. Delivery happens no more often than every 30
    // seconds and only after the device has moved at least 50 meters.
    val locationRequest = LocationRequest.Builder(
        Priority.PRIORITY_HIGH_ACCURACY,
        30_000L
    )
        .setMinUpdateIntervalMillis(30_000L)
        .setMinUpdateDistanceMeters(50F)
        .build()

    // Callbacks run on the main looper, so the state write in onLocationResult happens on the UI
    // thread.
    provider.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
}

private fun stopLocationUpdate(callback: LocationCallback, provider: FusedLocationProviderClient) {
    // A SecurityException from removal is caught and dropped, so disposal never throws from here.
    try {
        val removeTask = provider.removeLocationUpdates(callback)
        removeTask.addOnCompleteListener {
            it.isSuccessful
        }
    } catch (ex: SecurityException) {
    }
}
