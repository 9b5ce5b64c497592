/*
 * Builds and styles the TextViews that show a journey leg's transport badge, either as a compact
 * badge created from scratch or as a large badge applied to views the caller already owns. The
 * Transport model drives the styling: its id picks special cases, its badgeType picks size and
 * shape, and its colorCode and badgeTextColor strings are parsed, with fixed colors used when
 * parsing fails. Two private helpers are shared by the builders: one turns a color string into an
 * int or null, and the other tints a shape background after it has been swapped in. In each
 * builder the plain background color is set first, and a shape drawable may replace it afterwards.
 */
package dk.valviza.nda.core

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue.COMPLEX_UNIT_PX
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import dk.valviza.nda.core.utils.DateUtils
import dk.valviza.nda.core.utils.DistanceFormatter
import dk.valviza.nda.core.utils.LayoutParamsFactory
import dk.valviza.nda.repo.model.journey.Transport

import java.util.Locale

/**
 * Helping mapping [Transport]s to views
 *
 */
object TransportBadgeMapper {

  /**
   * Any exception from Color.parseColor, including one for a null or malformed string, becomes
   * null so callers can fall back with ?:; for example "#FF0000" gives 0xFFFF0000 and "xyz" gives
   * null.
   */
  private fun parseColor(colorString: String?): Int? {
    return runCatching { Color.parseColor(colorString) }.getOrNull()
  }

  /**
   * Tints only when the color parses and the current background is a GradientDrawable; otherwise
   * the view keeps its background unchanged. It must run after the shape drawable is assigned,
   * because assigning that drawable discards the color set earlier with setBackgroundColor.
   */
  private fun setGradientBackgroundColor(view: TextView, colorHex: String?) {
    parseColor(colorHex)?.let { color ->
      (view.background as? GradientDrawable)?.setColor(color)
    }
  }

  /**
   * Creates a new view with WRAP_CONTENT params built for container; this method does not add the
   * view to container. The duration is used only for the "GAA" id.
   */
  fun createSmallBadgeTextView(
    container: ViewGroup,
    duration: Int,
    transport: Transport?
  ): TextView {
    val context = container.context
    val resources = container.resources

    return TextView(context).apply {
      gravity = Gravity.CENTER
      setTextColor(context.getColor(R.color.colorBodyPrimary))
      isSingleLine = true
      // Default layout params
      layoutParams = LayoutParamsFactory.create(container, WRAP_CONTENT, WRAP_CONTENT)

      // A null transport gives a "?" badge with only the default gravity, text color and params;
      // no text size or font is set.
      if (transport == null) {
        // We have no data on transport
        text = "?"
      } else {
        // The id is uppercased with Locale.ROOT, so "gaa" and "Gaa" also reach the first branch; a
        // null id falls through to the generic badge.
        when (transport.id?.uppercase(Locale.ROOT)) {
          "GAA" -> {
            // Shows the raw minute count, so 12 becomes "12", while the spoken description is
            // formatted by DateUtils.
            text = duration.toString()
            contentDescription = DateUtils.getDurationFromMinutes(duration, context, true)
            setTextSize(COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_small))
            typeface = ResourcesCompat.getFont(context, R.font.via_office_demi_r)
          }

          "SKIFT" -> {
            // Uses the trip change title string; duration is ignored and no background is set.
            text = context.getString(R.string.js_output_tripchange_title)
            setTextSize(COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_normal))
            typeface = ResourcesCompat.getFont(context, R.font.via_office_bold)
          }

          else -> {
            // Generic badge: short text, parsed text color with black as fallback, and parsed
            // background with the app's fallback color resource.
            val textValue = transport.shortBadgeText

            text = textValue
            setTextSize(COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_small))
            typeface = ResourcesCompat.getFont(context, R.font.via_office_demi_r)
            setTextColor(parseColor(transport.badgeTextColor) ?: Color.BLACK)
            setBackgroundColor(parseColor(transport.colorCode) ?: ContextCompat.getColor(context, R.color.dsb_red))

            // badgeType is matched case-sensitively; a null or unknown type keeps the WRAP_CONTENT
            // params and plain color background set above.
            when (transport.badgeType) {
              "rectangle" -> {
                val rectHeight = resources.getDimensionPixelSize(R.dimen.transport_icon_size)
                // layoutParams is non-null here because it was assigned at the top of apply.
                layoutParams.width = WRAP_CONTENT
                layoutParams.height = rectHeight
                setPadding(16, 0, 16, 0)
              }

              "squircle" -> {
                val quadSize = resources.getDimensionPixelSize(R.dimen.transport_icon_size)
                layoutParams.width = quadSize
                layoutParams.height = quadSize
                // The squircle drawable replaces the plain background color, so the transport
                // color is reapplied to it on the next line.
                background = ContextCompat.getDrawable(context, R.drawable.squircle)
                setGradientBackgroundColor(this, transport.colorCode)
              }

              "square" -> {
                val quadSize = resources.getDimensionPixelSize(R.dimen.transport_icon_size)
                layoutParams.width = quadSize
                layoutParams.height = quadSize
              }

              "circle" -> {
                // Circles use the metro icon size dimension rather than the transport icon size.
                val circleSize = resources.getDimensionPixelSize(R.dimen.metro_transport_icon_size)
                layoutParams.width = circleSize
                layoutParams.height = circleSize
                background = ContextCompat.getDrawable(context, R.drawable.icon_circular_background)
                setGradientBackgroundColor(view = this, transport.colorCode)
              }

              "icon" -> {
                // Text is cleared and a bus drawable is placed at the start; compoundDrawables[0]
                // is that drawable, tinted white with SRC_IN so only its shape shows the tint, and
                // the colored background from above stays.
                text = ""
                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bus, 0, 0, 0)
                compoundDrawables[0].setColorFilter(
                  ContextCompat.getColor(context, R.color.white),
                  PorterDuff.Mode.SRC_IN
                )
              }
            }
          }
        }
      }
    }
  }

  /**
   * Fills a two-view walk badge: distanceTextView gets styling and text, while durationTextView
   * only receives durationText as given.
   */
  fun configureLargeWalkBadgeView(
    distanceTextView: TextView,
    distance: Int?,
    durationTextView: TextView,
    durationText: String,
  ) {

    with(distanceTextView) {
      val context = distanceTextView.context
      val resources = distanceTextView.resources

      setTextColor(ContextCompat.getColor(context, R.color.colorBodyPrimary))
      setTextSize(COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_normal))
      typeface = ResourcesCompat.getFont(context, R.font.via_office_regular)

      // Both values start with the same walk title; a non-null distance is appended after a space,
      // formatted once for display and once for accessibility, and a null distance leaves just the
      // title.
      var textValue = context.getString(R.string.js_output_tripwalk_title)
      var contentValue = context.getString(R.string.js_output_tripwalk_title)

      if (distance != null) {
        textValue += " " + DistanceFormatter.format(distance.toLong(), forAccessibility = false)
        contentValue += " " + DistanceFormatter.format(distance.toLong(), forAccessibility = true)
      }

      text = textValue
      contentDescription = contentValue
    }

    durationTextView.text = durationText
  }

  /**
   * Styles a view as the trip change badge; unlike the small change badge it uses the regular
   * font.
   */
  fun configureLargeChangeBadgeView(textView: TextView) {
    val context = textView.context
    val resources = textView.resources

    with(textView) {
      setTextColor(ContextCompat.getColor(context, R.color.colorBodyPrimary))
      setTextSize(COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_normal))
      typeface = ResourcesCompat.getFont(context, R.font.via_office_regular)
      text = textView.context.getString(R.string.js_output_tripchange_title)
    }
  }

  /**
   * Most badgeType branches write to the view's existing layoutParams directly, so the view must
   * already have layout params, for example from inflation.
   */
  fun configureLargeTransportBadgeView(textView: TextView, transport: Transport) {
    val context = textView.context
    val resources = textView.resources

    // Local helper capturing textView and transport; sets the given text, the bold normal-size
    // font and the parsed colors with the same fallbacks as the small badge.
    fun configureLargeTransportBadgeText(textValue: String?) {
      textView.apply {
        text = textValue
        setTextSize(COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_normal))
        typeface = ResourcesCompat.getFont(context, R.font.via_office_bold)
        setTextColor(parseColor(transport.badgeTextColor) ?: Color.BLACK)
        setBackgroundColor(parseColor(transport.colorCode) ?: ContextCompat.getColor(context, R.color.dsb_red))
      }
    }

    with(textView) {
      gravity = Gravity.CENTER
      // The black set here is overwritten by the helper call below, which applies badgeTextColor
      // or black.
      setTextColor(Color.BLACK)
      isSingleLine = true
      configureLargeTransportBadgeText(transport.longBadgeText)

      // Unlike the small badge, squircle does not swap in a shape drawable and icon shows text
      // instead of a bus drawable, so both keep the plain color background.
      when (transport.badgeType) {
        "rectangle" -> {
          val rectHeight = resources.getDimensionPixelSize(R.dimen.large_transport_icon_size)
          layoutParams.width = WRAP_CONTENT
          layoutParams.height = rectHeight
          setPadding(16, 0, 16, 0)
        }

        "squircle" -> {
          val quadSize = resources.getDimensionPixelSize(R.dimen.large_transport_icon_size)
          // Replaces the long text with short text and id joined by a space; for example
          // shortBadgeText "A" and id "7" give "A 7".
          text = transport.shortBadgeText + " " + transport.id
          layoutParams.width = WRAP_CONTENT
          layoutParams.height = quadSize
          setPadding(16, 0, 16, 0)
        }

        "square" -> {
          val quadSize = resources.getDimensionPixelSize(R.dimen.large_transport_icon_size)
          layoutParams.width = quadSize
          layoutParams.height = quadSize
        }

        "circle" -> {
          val circleSize =
            resources.getDimensionPixelSize(R.dimen.large_metro_transport_icon_size)
          layoutParams.width = circleSize
          layoutParams.height = circleSize
          // The circular drawable replaces the plain background, then is retinted with colorCode.
          background = ContextCompat.getDrawable(context, R.drawable.icon_circular_background)
          setGradientBackgroundColor(view = this, transport.colorCode)
        }

        "icon" -> {
          val rectHeight = resources.getDimensionPixelSize(R.dimen.large_transport_icon_size)
          layoutParams.width = WRAP_CONTENT
          layoutParams.height = rectHeight
          setPadding(16, 0, 16, 0)
          // Icon badges are sized like rectangles and show the transport id as their text.
          text = transport.id
        }
      }
    }
  }
}
