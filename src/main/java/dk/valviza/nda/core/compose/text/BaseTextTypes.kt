/*
 * Lists the typography variants that getStyle turns into concrete size, font family and line
 * height, with one branch per value.
 */
package dk.valviza.nda.core.compose.text

/**
 * Text types based on typography system
 */
enum class BaseTextTypes {
    BODY_SMALL_REGULAR,
    BODY_SMALL_STRONG,
    BODY_MEDIUM_REGULAR,
    BODY_MEDIUM_STRONG,
    /**
     * It has no weight suffix but maps to the bold face.
     */
    CAMPAIGN_MEDIUM,
    CAMPAIGN_MEDIUM_REGULAR,
    CAPTION_SMALL_REGULAR,
    CAPTION_SMALL_STRONG,
    CAPTION_MEDIUM_REGULAR,
    CAPTION_MEDIUM_STRONG,
    CAPTION_LARGE_REGULAR,
    CAPTION_LARGE_STRONG,
    HEADER_SMALL_REGULAR,
    HEADER_SMALL_STRONG,
    HEADER_MEDIUM_REGULAR,
    HEADER_MEDIUM_STRONG,
    HEADER_LARGE_REGULAR,
    HEADER_LARGE_STRONG
}
