package unnamed

/**
 * Masking y to 32 bits stops its sign extension from overwriting x.
 */
suspend fun FloatPairLambda(
    owner: OffsetOwner,
    x: Float,
    y: Float,
) {
    // x goes into the high 32 bits and y into the low 32 bits of one Long
    owner.controller.dispatchOffset(
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    )
}
