package unnamed

import kotlinx.serialization.json.JsonElement

/**
 * Reads the next JSON element, choosing the reader by the upcoming token.
 */
suspend fun JsonStreamParser.readJsonElement(input: JsonInput): JsonElement {
    val reader: JsonReader = reader
    @Suppress("MoveVariableDeclarationIntoWhen")
    val tokenClass = reader.peekToken()
    // Only these four token classes can start an element; any other fails the reader.
    return when (tokenClass.toInt()) {
        1 -> parseBoolean(true)
        0 -> parseBoolean(false)
        6 -> parseObject(input)
        8 -> parseArray()
        else -> reader.fail("Can't begin reading element, unexpected token")
    }
}
