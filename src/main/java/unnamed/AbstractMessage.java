/*
 * Static factories that build a MessageEntry for a message context, chain it to a previous state
 * and tag it with an OrderedItem carrying the sequence number and codec. The two factories differ
 * only in the stored value and in the boolean passed to OrderedItem: true for the empty-list entry
 * and false for a supplied value.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class AbstractMessage extends AbstractPaneState implements Serializable {

    /** Creates an entry backed by an empty list. */
    public static MessageEntry createEmpty(AbstractPaneState msgContext, AbstractPaneState previous, int sequenceNr, MessageCodec messageCodec, Class messageCollection) {
        // Collections.EMPTY_LIST is a shared immutable list, so nothing can be added to this
        // entry's value list.
        List validationFailures = Collections.EMPTY_LIST;
        return new MessageEntry(msgContext, validationFailures, previous, new OrderedItem(sequenceNr, messageCodec, true), messageCollection);
    }

    /** Creates an entry holding the given value. */
    public static MessageEntry createWithValue(AbstractPaneState msgContext, Object value, AbstractPaneState previous, int sequenceNr, MessageCodec messageCodec, Class messageCollection) {
        return new MessageEntry(msgContext, value, previous, new OrderedItem(sequenceNr, messageCodec, false), messageCollection);
    }

    public AbstractMessage() {
        super(0);
    }
}
