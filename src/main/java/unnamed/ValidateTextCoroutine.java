/*
 * Suspend lambda with two parameters. create copies every captured value into a new instance, and
 * invoke runs that copy at once with Unit. The body has no suspension point, so invokeSuspend runs
 * to the end and returns Unit.
 */
package unnamed;

/**
 * Coroutine body that either clears the handler or trims the field's text, restoring the expected text when
 * the trimmed length lies outside the limits and reporting it to the callback otherwise.
 */
public final class ValidateTextCoroutine extends SuspendLambdaBase implements SuspendFunction2 {

    public final boolean clearOnly;
    public final TextHandler handler;
    public final JourneyController field;
    public final String expected;
    public final int minLength;
    public final TextCallback callback;
    public final int maxLength;

    public ValidateTextCoroutine(boolean clearOnly, TextHandler handler, JourneyController field, String expected, int minLength, int maxLength, TextCallback callback, Continuation completion) {
        // 2 is the arity, matching the two parameters of invoke.
        super(2, completion);
        this.clearOnly = clearOnly;
        this.handler = handler;
        this.field = field;
        this.expected = expected;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.callback = callback;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ValidateTextCoroutine(clearOnly, handler, field, expected, minLength, maxLength, callback, completion);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The scope argument is only cast; the new copy starts with Unit as its result.
        return ((ValidateTextCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object value) {
        // Rethrows a failure carried by the resumed value before any text work starts.
        Coroutines.throwOnFailure(value);
        if (clearOnly) {
            TextHandler.clear(handler);
        } else {
            // The field's text is split into a list and joined back with an empty separator.
            String input = CollectionUtils.joinToString(StringUtils.toList(field.getState().value.toString()), "", null, null, null, 62);
            String processed = StringUtils.trim(input).toString();
            // Text that already equals expected after trimming stops here without touching the
            // field or the callback; for example "  abc " with expected "abc".
            if (ObjectUtils.equal(processed, expected)) {
                return Unit.INSTANCE;
            }
            // With minLength 2 and maxLength 5, "a" and "abcdef" restore expected, while "abc" is
            // written back trimmed and reported to the callback.
            if (processed.length() < minLength || processed.length() > maxLength) {
                ComposeUiUtils.replaceTextFieldText(field, expected);
            } else {
                ComposeUiUtils.replaceTextFieldText(field, processed);
                callback.onText(processed);
            }
        }
        return Unit.INSTANCE;
    }

}
