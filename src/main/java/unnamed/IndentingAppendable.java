/*
 * Wraps an Appendable and writes two spaces before the next output whenever the previous write
 * ended with a newline. A single flag, shared by all three append methods, tracks this.
 */
package unnamed;

import java.io.IOException;

// Prefixes every line written to the delegate with two spaces.
public final class IndentingAppendable implements Appendable {
    public final Appendable delegate;
    /**
     * Starts true, so the very first write is indented.
     */
    public boolean atLineStart = true;

    public IndentingAppendable(Appendable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Appendable append(char c) throws IOException {
        if (this.atLineStart) {
            this.atLineStart = false;
            this.delegate.append("  ");
        }
        this.atLineStart = c == '\n';
        this.delegate.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence csq) throws IOException {
        if (csq == null) {
            csq = "";
        }
        // A null sequence is written as an empty one, but even that can emit the two-space indent.
        append(csq, 0, csq.length());
        return this;
    }

    @Override
    public final Appendable append(CharSequence csq, int start, int end) throws IOException {
        boolean z = false;
        if (csq == null) {
            csq = "";
        }
        if (this.atLineStart) {
            this.atLineStart = false;
            this.delegate.append("  ");
        }
        // Only the last character of the written range sets the flag. So "a\nb" written in one
        // call comes out as "  a\nb", with no indent before b.
        if (csq.length() > 0 && end > start && csq.charAt(end - 1) == '\n') {
            z = true;
        }
        this.atLineStart = z;
        this.delegate.append(csq, start, end);
        return this;
    }
}
