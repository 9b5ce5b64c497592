/*
 * Draws grey rounded placeholder skeletons for the profile screen while data loads. OffersLoader
 * lays out a fixed row of three card-shaped placeholders under one shimmer, and PointsLoader fills
 * its parent with a single shimmering bar. None of them take arguments or hold state, so callers
 * decide when to show them and when to swap them for real content.
 */
@file:JvmName("ProfileComponentsKt")

package dk.valviza.nda.core.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.valentinilk.shimmer.shimmer

import dk.valviza.nda.core.R

@Composable
fun OffersLoader() {
    val padding = 16.dp
    Column(
        modifier = Modifier
            .padding(start = 39.dp, top = padding)
    ) {
        // The shimmer sits on the whole row, not on each item, so the three cards animate together
        // as one group.
        LazyRow(
            modifier = Modifier.shimmer()
        ) {
            // Always three placeholders, whatever the real number of offers turns out to be.
            items(3) {
                OffersLoaderItem()
            }
        }
    }
}

@Composable
fun OffersLoaderItem() {
    val color = colorResource(id = R.color.colorGraphicPrimaryDisabled)
    val radius = dimensionResource(id = R.dimen.size_8)
    val margin = dimensionResource(id = R.dimen.size_16)
    // Height and width fix the outer size at 170 by 160 first, so the end padding falls inside
    // those 160 and the coloured card is 160 minus the margin. Clip and background come after the
    // padding, so the margin stays uncoloured and shows as the gap to the next card.
    Box(
        modifier = Modifier
            .height(170.dp)
            .width(160.dp)
            .padding(end = margin)
            .clip(RoundedCornerShape(radius))
            .background(color)
    )
}

@Composable
fun PointsLoader() {
    val verticalPadding = dimensionResource(id = R.dimen.size_2)
    val color = colorResource(id = R.color.colorGraphicPrimaryDisabled)
    val radius = dimensionResource(id = R.dimen.size_4)
    // Shimmer comes first so it spans the whole area. The padding then insets the bar at the
    // start, top and bottom, and clip runs before background so the colour gets rounded corners.
    Box(
        modifier = Modifier
            .shimmer()
            .fillMaxHeight()
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.size_16),
                top = verticalPadding,
                bottom = verticalPadding
            )
            .clip(RoundedCornerShape(radius))
            .background(color)
    )
}
