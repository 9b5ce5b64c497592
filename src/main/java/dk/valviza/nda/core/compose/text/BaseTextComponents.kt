/*
 * Draws text in one of the named typography styles. BaseTextType resolves the caller's TextStyle
 * through getStyle, then passes all arguments to CustomText, which draws a material3 Text.
 * getStyle copies the given style and overrides font size, font family, letter spacing and, for
 * most types, line height. It takes the font from one of three font families built from bundled
 * font resources. Other fields of the caller's style, such as colour or decoration, survive the
 * copy, while the fields a type sets always replace the caller's values.
 */
package dk.valviza.nda.core.compose.text

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import dk.valviza.nda.core.R

/**
 * The style argument is only a base: whatever `type` sets in getStyle wins over the same fields in
 * `style`. maxLines defaults to no limit and overflow to Clip, so long text wraps freely unless
 * the caller limits it.
 */
@Composable
fun BaseTextType(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlignment: TextAlign = TextAlign.Start,
    style: TextStyle = TextStyle(),
    type: BaseTextTypes
) {
    CustomText(
        alignment = textAlignment,
        color = color,
        maxLines = maxLines,
        text = text,
        style = getStyle(style, type),
        overflow = overflow,
        modifier = modifier
    )
}

/**
 * The order of modifiers matters here. wrapContentSize(Center) comes before the caller's modifier,
 * so the text and the caller's modifiers are measured at their wanted size and centred in any
 * larger space the parent offers. The caller's padding or background therefore applies inside that
 * wrapped box.
 */
@Composable
private fun CustomText(
    alignment: TextAlign = TextAlign.Start,
    color: Color,
    maxLines: Int,
    text: String,
    style: TextStyle,
    overflow: TextOverflow,
    modifier: Modifier
) {
    Text(
        text = text,
        modifier = Modifier
            .wrapContentSize(align = Alignment.Center)
            .then(modifier),
        color = color,
        textAlign = alignment,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
    )
}

/**
 * Each family holds a single Font and is built once when the file loads, then shared by every
 * style. The demi face serves the strong caption-small and header types; the bold face serves all
 * other strong types and CAMPAIGN_MEDIUM.
 */
private val viaOfficeRegular = FontFamily(
    Font(
        R.font.via_office_regular
    )
)
private val viaOfficeDemi = FontFamily(
    Font(R.font.via_office_demi_r)
)
private val viaOfficeBold = FontFamily(
    Font(R.font.via_office_bold)
)

/**
 * Every branch returns a copy, so the input style is never changed. Example:
 * getStyle(TextStyle(color = Red), BODY_SMALL_STRONG) gives 14sp bold with 21sp line height and
 * 0sp spacing, and keeps the colour Red. A new BaseTextTypes value needs its own branch here.
 */
fun getStyle(style: TextStyle = TextStyle(), type: BaseTextTypes): TextStyle {
    when (type) {
        BaseTextTypes.BODY_SMALL_REGULAR -> {
            return style.copy(
                fontSize = 14.sp,
                fontFamily = viaOfficeRegular,
                letterSpacing = 0.sp,
                lineHeight = 21.sp
            )
        }

        BaseTextTypes.BODY_SMALL_STRONG -> {
            return style.copy(
                fontSize = 14.sp,
                fontFamily = viaOfficeBold,
                letterSpacing = 0.sp,
                lineHeight = 21.sp
            )
        }

        BaseTextTypes.BODY_MEDIUM_REGULAR -> {
            return style.copy(
                fontSize = 16.sp,
                fontFamily = viaOfficeRegular,
                letterSpacing = 0.sp,
                lineHeight = 24.sp
            )
        }

        BaseTextTypes.BODY_MEDIUM_STRONG -> {
            return style.copy(
                fontSize = 16.sp,
                fontFamily = viaOfficeBold,
                letterSpacing = 0.sp,
                lineHeight = 24.sp
            )
        }

        BaseTextTypes.CAMPAIGN_MEDIUM -> {
            return style.copy(
                fontSize = 28.sp,
                fontFamily = viaOfficeBold,
                letterSpacing = 0.sp,
                lineHeight = 36.sp
            )
        }

        BaseTextTypes.CAMPAIGN_MEDIUM_REGULAR -> {
            return style.copy(
                fontSize = 28.sp,
                fontFamily = viaOfficeRegular,
                letterSpacing = 0.sp,
                lineHeight = 36.sp
            )
        }

        // The two CAPTION_SMALL types set no lineHeight, so the line height from the passed style
        // stays in place. With the default TextStyle() it stays unspecified.
        BaseTextTypes.CAPTION_SMALL_REGULAR -> {
            return style.copy(
                fontSize = 12.sp,
                fontFamily = viaOfficeRegular,
                letterSpacing = 0.sp
            )
        }

        BaseTextTypes.CAPTION_SMALL_STRONG -> {
            return style.copy(
                fontSize = 12.sp,
                fontFamily = viaOfficeDemi,
                letterSpacing = 0.sp
            )
        }

        // CAPTION_MEDIUM is 11sp, which is smaller than CAPTION_SMALL and CAPTION_LARGE at 12sp.
        // The size words in these names therefore do not follow font size.
        BaseTextTypes.CAPTION_MEDIUM_REGULAR -> {
            return style.copy(
                fontSize = 11.sp,
                fontFamily = viaOfficeRegular,
                letterSpacing = 0.sp,
                lineHeight = 17.sp
            )
        }

        BaseTextTypes.CAPTION_MEDIUM_STRONG -> {
            return style.copy(
                fontSize = 11.sp,
                fontFamily = viaOfficeBold,
                letterSpacing = 0.sp,
                lineHeight = 17.sp
            )
        }

        BaseTextTypes.CAPTION_LARGE_REGULAR -> {
            return style.copy(
                fontSize = 12.sp,
                fontFamily = viaOfficeRegular,
                letterSpacing = 0.sp,
                lineHeight = 18.sp
            )
        }

        BaseTextTypes.CAPTION_LARGE_STRONG -> {
            return style.copy(
                fontSize = 12.sp,
                fontFamily = viaOfficeBold,
                letterSpacing = 0.sp,
                lineHeight = 18.sp
            )
        }

        // This gives the same result as BODY_SMALL_REGULAR. Likewise HEADER_MEDIUM_REGULAR matches
        // BODY_MEDIUM_REGULAR, and the header types differ from the body types only in their
        // strong variants, which use demi instead of bold.
        BaseTextTypes.HEADER_SMALL_REGULAR -> {
            return style.copy(
                fontSize = 14.sp,
                fontFamily = viaOfficeRegular,
                letterSpacing = 0.sp,
                lineHeight = 21.sp
            )
        }

        BaseTextTypes.HEADER_SMALL_STRONG -> {
            return style.copy(
                fontSize = 14.sp,
                fontFamily = viaOfficeDemi,
                letterSpacing = 0.sp,
                lineHeight = 21.sp
            )
        }

        BaseTextTypes.HEADER_MEDIUM_REGULAR -> {
            return style.copy(
                fontSize = 16.sp,
                fontFamily = viaOfficeRegular,
                letterSpacing = 0.sp,
                lineHeight = 24.sp
            )
        }

        BaseTextTypes.HEADER_MEDIUM_STRONG -> {
            return style.copy(
                fontSize = 16.sp,
                fontFamily = viaOfficeDemi,
                letterSpacing = 0.sp,
                lineHeight = 24.sp
            )
        }

        // The large header types use 20sp text with 26sp line height, the only pair here whose
        // line height is not 1.5 times its size.
        BaseTextTypes.HEADER_LARGE_REGULAR -> {
            return style.copy(
                fontSize = 20.sp,
                fontFamily = viaOfficeRegular,
                letterSpacing = 0.sp,
                lineHeight = 26.sp
            )
        }

        BaseTextTypes.HEADER_LARGE_STRONG -> {
            return style.copy(
                fontSize = 20.sp,
                fontFamily = viaOfficeDemi,
                letterSpacing = 0.sp,
                lineHeight = 26.sp
            )
        }
    }
}
