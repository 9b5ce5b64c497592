/*
 * A runtime exception carrying the input and output event buffers, the config and the number of an
 * op that failed, with the triggering exception as its cause. getMessage builds a report from a
 * header naming the op number, followed by the lines that an OpSequence over this exception
 * produces.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OpExecutionException extends RuntimeException {
    public final EventBuffer input;
    public final EventBuffer output;
    public final int opNumber;
    public final OpConfig config;

    public OpExecutionException(EventBuffer input, EventBuffer output, OpConfig tag, int index, Exception cause) {
        super(cause);
        this.input = input;
        this.output = output;
        this.config = tag;
        this.opNumber = index;
    }

    @Override
    public final String getMessage() {
        StringBuilder sb = new StringBuilder("\n            |Failed to execute op number ");
        sb.append(this.opNumber);
        sb.append(":\n            |");
        // Collect the sequence into a list: empty, single element or all elements.
        SequenceIterator iterator = Sequences.iterator(new OpSequence(this, null));
        List lines;
        if (!iterator.hasNext()) {
            lines = EmptyListHolder.instance;
        } else {
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                lines = SingletonLists.listOf(first);
            } else {
                ArrayList list = new ArrayList();
                list.add(first);
                while (iterator.hasNext()) {
                    list.add(iterator.next());
                }
                lines = list;
            }
        }
        // Only the first 50 lines are joined, one per line. A sequence of 70 items therefore
        // yields 50 lines under the header, and an empty one yields just the header.
        sb.append(CollectionUtils.joinToString(CollectionUtils.take(50, lines), "\n", null, null, null, 62));
        sb.append("\n            ");
        return StringTrimmer.trimMargin(sb.toString());
    }
}
