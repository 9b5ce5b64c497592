package dk.valviza.nda.core.extension

/**
 * Executes the given block if the object is not null.
 */
fun <T : Any> T?.ifNotNull(block: T.() -> Unit): T? {
    // The receiver is returned whether or not the block ran, so calls can be chained.
    if (this != null) block()
    return this
}
