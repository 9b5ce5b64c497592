package either

/**
 * The outcome of an operation: [Left] holds the error, [Right] the value.
 */
sealed interface Either<out L, out R> {
    data class Left<out L>(val value: L) : Either<L, Nothing>

    data class Right<out R>(val value: R) : Either<Nothing, R>
}
