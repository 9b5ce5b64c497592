/*
 * Formats typed text by cutting it to the mask's length and inserting the config's mask char after
 * certain characters. The insertion points are set by firstIndex and lastIndex, computed from the
 * pattern. The result is returned with an offset mapping built once around this instance.
 */
package unnamed;

public final class MaskTransformation implements VisualTransformation {
    public final PatternConfig config;
    public final int firstIndex;
    public final int lastIndex;
    public final int maxLength;
    public final Wrapper2 offsetMapping;

    public MaskTransformation(PatternConfig config) {
        this.config = config;

        String pattern = config.pattern;
        char marker = config.maskChar;
        // start index of mask char
        this.firstIndex = StringUtils.y0(pattern, marker, 0, 6);
        // end index of mask char
        this.lastIndex = StringUtils.E0(pattern, marker, 0, 6);
        // max length
        this.maxLength = config.mask.length();

        this.offsetMapping = new Wrapper2(this);
    }

    @Override
    public final TransformedText filter(AnnotatedString input) {
        String text = input.t;
        int len = text.length();

        String source = text;
        // Longer text is cut using the range from l0; because substring's end is t + 1, t is
        // treated as inclusive.
        if (len > this.maxLength) {
            CalendarDateState range = CoroutineUtils.l0(0, this.maxLength);
            source = text.substring(range.s, range.t + 1);
        }

        String result = "";
        int i = 0;
        int j = 0;
        int n = source.length();

        while (j < n) {
            char c = source.charAt(j);
            int next = j + 1;

            result += c;

            // With firstIndex 2, lastIndex 5, mask char '-' and input "123456", a char goes in
            // after "12" here and after "1234" in the other branch, giving "12-34-56".
            if (next == this.firstIndex) {
                StringBuilder sb = StringConcat.n(result);
                sb.append(this.config.maskChar);
                result = sb.toString();
            } else {
                // look two positions ahead for the second separator
                i += 2;
                if (i == this.lastIndex) {
                    StringBuilder sb = StringConcat.n(result);
                    sb.append(this.config.maskChar);
                    result = sb.toString();
                }
            }

            j = next;
            // Resetting i each pass keeps the look-ahead relative to the current character rather
            // than accumulating.
            i = next;
        }

        AnnotatedString newText = new AnnotatedString(result);
        return new TransformedText(newText, this.offsetMapping);
    }
}
