/*
 * Maps a transport's icon key to a circular drawable and to a title or accessibility description
 * string. The key is lowercased with the default locale and compared with the constants below. The
 * drawable lookup falls back to the id only when the key is null or unknown, while the text lookup
 * ignores the id and falls back to the generic other strings.
 */
package dk.valviza.nda.core

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import dk.valviza.nda.repo.model.journey.Transport

import java.util.Locale

/**
 * Used to resolve Transport icons and texts
 */
object TransportIconMapper {
  /**
   * Keys are lowercase because the icon value is lowercased before matching, so "BUS" and "bus"
   * both match BUS.
   */
  const val WALK = "walk"
  const val TRAIN = "train"
  const val FERRY = "ferry"
  const val METRO = "metro"
  const val LETBANE = "letbane"
  const val TRAIN_BUS = "trainbus"
  const val BUS = "bus"
  const val S_TRAIN = "s-train"

  /**
   * Resolve image drawable resource (use as image src or as background)
   */
  fun getTransportDrawable(context: Context, transport: Transport?): Drawable? =
    getTransportDrawable(context, transport?.icon, transport?.id)

  /**
   * The icon decides first; id is checked only when icon is null or unrecognized, and then it is
   * compared exactly, so "SKIFT" gives the walk circle but "skift" gives the question circle. For
   * example, icon "Train" becomes "train" and yields the train circle whatever the id is.
   */
  fun getTransportDrawable(context: Context, icon: String?, id: String?): Drawable? {
    return when (icon?.lowercase(Locale.getDefault())) {
      WALK -> ContextCompat.getDrawable(context, R.drawable.ic_walk_circle)
      TRAIN -> ContextCompat.getDrawable(context, R.drawable.ic_train_circle)
      FERRY -> ContextCompat.getDrawable(context, R.drawable.ic_ferry_circle)
      METRO -> ContextCompat.getDrawable(context, R.drawable.ic_metro_circle)
      LETBANE -> ContextCompat.getDrawable(context, R.drawable.ic_letbane_circle)
      // Train-bus and bus share one drawable, although getTransportIconText gives them different
      // strings.
      TRAIN_BUS -> ContextCompat.getDrawable(context, R.drawable.ic_bus_circle)
      BUS -> ContextCompat.getDrawable(context, R.drawable.ic_bus_circle)
      S_TRAIN -> ContextCompat.getDrawable(context, R.drawable.ic_s_train_circle)
      else -> when (id) {
        "SKIFT" -> ContextCompat.getDrawable(context, R.drawable.ic_walk_circle)
        else -> ContextCompat.getDrawable(context, R.drawable.ic_question_circle)
      }
    }
  }

  /**
   * Resolve text describing transport. Use as text or content description. Set [forAccessibility]
   * to get textual transport description rather than transport category (true for accessibility).
   */
  fun getTransportIconText(context: Context, icon: String?, forAccessibility: Boolean = false): String {
    // Each known key has a title and a desc string, and forAccessibility picks between them; for
    // example "Ferry" with forAccessibility true returns the ferry desc string.
    return when (icon?.lowercase(Locale.getDefault())) {
      WALK -> context.getString(
        if (forAccessibility)
          R.string.jo_output_transport_walk_desc else R.string.jo_output_transport_walk_title
      )

      TRAIN -> context.getString(
        if (forAccessibility)
          R.string.jo_output_transport_train_desc else R.string.jo_output_transport_train_title
      )

      FERRY -> context.getString(
        if (forAccessibility)
          R.string.jo_output_transport_ferry_desc else R.string.jo_output_transport_ferry_title
      )

      METRO -> context.getString(
        if (forAccessibility)
          R.string.jo_output_transport_metro_desc else R.string.jo_output_transport_metro_title
      )

      LETBANE -> context.getString(
        if (forAccessibility)
          R.string.jo_output_transport_letbane_desc else R.string.jo_output_transport_letbane_title
      )

      TRAIN_BUS -> context.getString(
        if (forAccessibility)
          R.string.jo_output_transport_trainbus_desc else R.string.jo_output_transport_trainbus_title
      )

      BUS -> context.getString(
        if (forAccessibility)
          R.string.jo_output_transport_bus_desc else R.string.jo_output_transport_bus_title
      )

      S_TRAIN -> context.getString(
        if (forAccessibility)
          R.string.jo_output_transport_strain_desc else R.string.jo_output_transport_strain_title
      )

      else -> {
        // Null or unrecognized keys get the generic other strings; no id is consulted here, unlike
        // in the drawable lookup.
        context.getString(
          if (forAccessibility)
            R.string.jo_output_transport_other_desc else R.string.jo_output_transport_other_title
        )
      }
    }
  }
}
