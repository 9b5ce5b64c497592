/*
 * Declares the app's text components as thin composables. Each one fills in a default colour
 * resource and forwards all its parameters unchanged to BaseTextType, together with one fixed
 * BaseTextTypes value. Every component has the same seven parameters and the same defaults:
 * unlimited lines through Int.MAX_VALUE, clipped overflow, start alignment and an empty TextStyle,
 * so a caller usually passes only the text. The default colour is resolved with colorResource when
 * the component is called, and a colour passed by the caller replaces it while the type stays
 * fixed.
 */
package dk.valviza.nda.core.compose.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import dk.valviza.nda.core.R

/*
 * The app's texts by type and colour: each is a [BaseTextType] of one [BaseTextTypes] in the
 * role's primary colour, or the secondary body colour.
 */

@Composable
fun BodySmallRegularPrimary(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(R.color.colorBodyPrimary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = TextStyle()
) = BaseTextType(modifier, text, color, maxLines, overflow, textAlign, style, BaseTextTypes.BODY_SMALL_REGULAR)

/**
 * Same default colour as BodySmallRegularPrimary, with only the type changed to BODY_SMALL_STRONG.
 * The onboarding screen uses it for advantage titles and button labels.
 */
@Composable
fun BodySmallStrongPrimary(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(R.color.colorBodyPrimary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = TextStyle()
) = BaseTextType(modifier, text, color, maxLines, overflow, textAlign, style, BaseTextTypes.BODY_SMALL_STRONG)

/**
 * The check-out summary uses this one for the ride line and the order number.
 */
@Composable
fun BodyMediumRegularPrimary(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(R.color.colorBodyPrimary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = TextStyle()
) = BaseTextType(modifier, text, color, maxLines, overflow, textAlign, style, BaseTextTypes.BODY_MEDIUM_REGULAR)

/**
 * Strong counterpart of BodyMediumRegularPrimary, with the same colorBodyPrimary default.
 */
@Composable
fun BodyMediumStrongPrimary(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(R.color.colorBodyPrimary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = TextStyle()
) = BaseTextType(modifier, text, color, maxLines, overflow, textAlign, style, BaseTextTypes.BODY_MEDIUM_STRONG)

/**
 * Captions switch the default colour to colorCaptionPrimary; a caller-given colour still replaces
 * it, as with every component here.
 */
@Composable
fun CaptionSmallRegularPrimary(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(R.color.colorCaptionPrimary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = TextStyle()
) = BaseTextType(modifier, text, color, maxLines, overflow, textAlign, style, BaseTextTypes.CAPTION_SMALL_REGULAR)

/**
 * Strong counterpart of the small caption, sharing its caption colour.
 */
@Composable
fun CaptionSmallStrongPrimary(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(R.color.colorCaptionPrimary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = TextStyle()
) = BaseTextType(modifier, text, color, maxLines, overflow, textAlign, style, BaseTextTypes.CAPTION_SMALL_STRONG)

/**
 * Medium caption in its regular type.
 */
@Composable
fun CaptionMediumRegularPrimary(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(R.color.colorCaptionPrimary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = TextStyle()
) = BaseTextType(modifier, text, color, maxLines, overflow, textAlign, style, BaseTextTypes.CAPTION_MEDIUM_REGULAR)

/**
 * Medium caption in its strong type, still defaulting to colorCaptionPrimary.
 */
@Composable
fun CaptionMediumStrongPrimary(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(R.color.colorCaptionPrimary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = TextStyle()
) = BaseTextType(modifier, text, color, maxLines, overflow, textAlign, style, BaseTextTypes.CAPTION_MEDIUM_STRONG)

/**
 * Large caption in its regular type.
 */
@Composable
fun CaptionLargeRegularPrimary(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(R.color.colorCaptionPrimary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = TextStyle()
) = BaseTextType(modifier, text, color, maxLines, overflow, textAlign, style, BaseTextTypes.CAPTION_LARGE_REGULAR)

/**
 * Large caption in its strong type; this completes the three caption sizes, each in two weights.
 */
@Composable
fun CaptionLargeStrongPrimary(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(R.color.colorCaptionPrimary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = TextStyle()
) = BaseTextType(modifier, text, color, maxLines, overflow, textAlign, style, BaseTextTypes.CAPTION_LARGE_STRONG)

/**
 * Headers default to colorHeaderPrimary. They come in small, medium and large, each in a regular
 * and a strong type.
 */
@Composable
fun HeaderSmallRegularPrimary(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(R.color.colorHeaderPrimary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = TextStyle()
) = BaseTextType(modifier, text, color, maxLines, overflow, textAlign, style, BaseTextTypes.HEADER_SMALL_REGULAR)

/**
 * Strong small header.
 */
@Composable
fun HeaderSmallStrongPrimary(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(R.color.colorHeaderPrimary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = TextStyle()
) = BaseTextType(modifier, text, color, maxLines, overflow, textAlign, style, BaseTextTypes.HEADER_SMALL_STRONG)

/**
 * Regular medium header.
 */
@Composable
fun HeaderMediumRegularPrimary(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(R.color.colorHeaderPrimary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = TextStyle()
) = BaseTextType(modifier, text, color, maxLines, overflow, textAlign, style, BaseTextTypes.HEADER_MEDIUM_REGULAR)

/**
 * The check-out summary uses it for the total price with its currency.
 */
@Composable
fun HeaderMediumStrongPrimary(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(R.color.colorHeaderPrimary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = TextStyle()
) = BaseTextType(modifier, text, color, maxLines, overflow, textAlign, style, BaseTextTypes.HEADER_MEDIUM_STRONG)

/**
 * Regular large header.
 */
@Composable
fun HeaderLargeRegularPrimary(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(R.color.colorHeaderPrimary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = TextStyle()
) = BaseTextType(modifier, text, color, maxLines, overflow, textAlign, style, BaseTextTypes.HEADER_LARGE_REGULAR)

/**
 * The check-out summary uses it for its title and adds heading semantics through modifier; the
 * component itself sets no semantics.
 */
@Composable
fun HeaderLargeStrongPrimary(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(R.color.colorHeaderPrimary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = TextStyle()
) = BaseTextType(modifier, text, color, maxLines, overflow, textAlign, style, BaseTextTypes.HEADER_LARGE_STRONG)

/**
 * Same BODY_SMALL_REGULAR type as BodySmallRegularPrimary; only the default colour,
 * colorBodySecondary, differs. Passing colorBodyPrimary here renders exactly like the primary
 * component.
 */
@Composable
fun BodySmallRegularSecondary(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(R.color.colorBodySecondary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = TextStyle()
) = BaseTextType(modifier, text, color, maxLines, overflow, textAlign, style, BaseTextTypes.BODY_SMALL_REGULAR)

/**
 * Same type as BodyMediumRegularPrimary, differing only in the colorBodySecondary default.
 */
@Composable
fun BodyMediumRegularSecondary(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(R.color.colorBodySecondary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = TextStyle()
) = BaseTextType(modifier, text, color, maxLines, overflow, textAlign, style, BaseTextTypes.BODY_MEDIUM_REGULAR)

/**
 * The only campaign text here: CAMPAIGN_MEDIUM in colorCampaignPrimary, with no other size or
 * weight.
 */
@Composable
fun CampaignMediumPrimary(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(R.color.colorCampaignPrimary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = TextStyle()
) = BaseTextType(modifier, text, color, maxLines, overflow, textAlign, style, BaseTextTypes.CAMPAIGN_MEDIUM)
