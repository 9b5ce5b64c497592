/*
 * Lazily splits an input string on one separator character taken from the splitter's
 * CharSeparator. hasNext scans and caches the piece in nextToken, state marks a piece as pending,
 * taken, being computed or exhausted, and offset holds where the next scan starts; next hands out
 * the cached piece and resets state. limit caps the piece count, the last piece taking the rest of
 * the input, and trimTokens drops empty pieces.
 */
package unnamed;

import java.util.Iterator;

public final class SplitIterator implements Iterator {
    public String nextToken;
    public final TypedHolder splitter;
    public int state;
    public int offset;
    public final SplitOptions options;
    public final boolean trimTokens;
    public int limit;
    public final String input;

    public SplitIterator(TypedHolder typedHolder, RequestBuilder requestBuilder, String input) {
        this.splitter = typedHolder;
        this.state = 2;
        this.offset = 0;
        this.options = (SplitOptions) requestBuilder.options;
        this.trimTokens = requestBuilder.trimTokens;
        this.limit = requestBuilder.limit;
        this.input = input;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int state = this.state;
        // State 4 means a scan began and never finished; rather than scan again, hasNext hands off
        // to CameraMove.throwIllegalState.
        if (state != 4) {
            // Otherwise a kind of 0 from Unsupported.kindOf reports true with no work, a kind of 2
            // reports false, and any other kind scans for the next piece.
            int kindOf = Unsupported.kindOf(state);
            if (kindOf != 0) {
                if (kindOf != 2) {
                    this.state = 4;
                    int start = this.offset;
                    String token;
                    while (true) {
                        int end = this.offset;
                        // An offset of -1 marks that the last piece was already cut, so iteration
                        // ends with state 3 and no token.
                        if (end == -1) {
                            this.state = 3;
                            token = null;
                            break;
                        }
                        CharSeparator charSeparator = (CharSeparator) this.splitter.value;
                        String input = this.input;
                        int length = input.length();
                        ComposableLambdaHelper.checkPositionIndex(end, length);
                        // find the next separator at or after the current offset
                        while (true) {
                            if (end >= length) {
                                end = -1;
                                break;
                            }
                            if (input.charAt(end) == charSeparator.separator) {
                                break;
                            }
                            end++;
                        }
                        // Without a further separator the piece runs to the end of input and
                        // offset becomes -1; otherwise the next scan starts just past the
                        // separator.
                        if (end == -1) {
                            end = input.length();
                            this.offset = -1;
                        } else {
                            this.offset = end + 1;
                        }
                        int nextOffset = this.offset;
                        if (nextOffset == start) {
                            nextOffset++;
                            this.offset = nextOffset;
                            if (nextOffset > input.length()) {
                                this.offset = -1;
                            }
                            continue;
                        }
                        // token bounds are read but left untrimmed
                        if (start < end) {
                            input.charAt(start);
                        }
                        if (end > start) {
                            input.charAt(end - 1);
                        }
                        // Empty pieces are skipped with trimTokens: for "a," the second scan
                        // yields an empty piece, so only "a" is returned.
                        if (trimTokens && start == end) {
                            start = this.offset;
                            continue;
                        }
                        int limit = this.limit;
                        // The last piece of the budget swallows the rest: with limit 2, "a,b,c"
                        // gives "a" then "b,c". A limit of 0 or below only moves further from 1,
                        // so it never cuts.
                        if (limit == 1) {
                            end = input.length();
                            this.offset = -1;
                            if (end > start) {
                                input.charAt(end - 1);
                            }
                        } else {
                            this.limit = limit - 1;
                        }
                        token = input.subSequence(start, end).toString();
                        break;
                    }
                    this.nextToken = token;
                    if (this.state != 3) {
                        this.state = 1;
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }
        CameraMove.throwIllegalState();
        return false;
    }

    @Override // java.util.Iterator
    public final Object next() {
        // State 2 forces a fresh scan on the next hasNext, and clearing nextToken drops the
        // handed-out string; with nothing left, CameraMove.throwNoSuchElement is called.
        if (hasNext()) {
            this.state = 2;
            String token = this.nextToken;
            this.nextToken = null;
            return token;
        }
        CameraMove.throwNoSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
