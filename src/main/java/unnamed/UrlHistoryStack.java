/*
 * Bounded history of page states kept as a linked list from head, the newest entry, back through
 * previous links, with a running total of URL lengths. addEntry ignores a state equal to the head
 * and replaces the head's value when only the URL matches. Otherwise it pushes a new head, and
 * when the total passes 100000 characters it drops the oldest entry.
 */
package unnamed;

public final class UrlHistoryStack {
    public HistoryNode head;
    public HistoryNode tail;
    public boolean pending;
    public Long lastTimestamp;
    public int totalLength = 0;

    /** Pushes the state, or replaces the head when its URL is unchanged; once the stored URL length passes 100000 the oldest entry is dropped. */
    public final void addEntry(StateValue stateValue) {
        // Every call clears the pending flag, even when the state is then ignored as a duplicate.
        this.pending = false;
        HistoryNode currentHead = this.head;
        if (ObjectUtils.equal(stateValue, currentHead != null ? (StateValue) currentHead.value : null)) {
            return;
        }
        String urlToCompare = stateValue.state.url;
        currentHead = this.head;
        StateValue existingValue = currentHead != null ? (StateValue) currentHead.value : null;
        String existingUrl = existingValue != null ? existingValue.state.url : null;
        // Same URL with a different state: the head's value is replaced in place and totalLength
        // is unchanged because the URL length is the same.
        if (ObjectUtils.equal(urlToCompare, existingUrl)) {
            if (currentHead != null) {
                currentHead.value = stateValue;
                return;
            }
            return;
        }
        HistoryNode previousHead = this.head;
        this.head = new HistoryNode(2, previousHead, stateValue);
        // Pushing a new entry also clears tail.
        this.tail = null;
        this.totalLength += stateValue.state.url.length();
        // At most one entry is dropped per call, so the total can stay above the limit after
        // trimming.
        if (this.totalLength > 100000) {
            HistoryNode currentNode = this.head;
            HistoryNode previousNode;
            if (currentNode != null) {
                previousNode = (HistoryNode) currentNode.previous;
            } else {
                previousNode = null;
            }
            // Trimming needs at least two entries, so a lone head is never dropped.
            if (previousNode != null) {
                HistoryNode node = this.head;
                HistoryNode previousNodeInner;
                // The walk stops on the second-oldest node: for A→B→C, newest to oldest, it ends
                // at B so that C is cut off.
                while (node != null && (previousNodeInner = (HistoryNode) node.previous) != null) {
                    HistoryNode nextNodeInner = (HistoryNode) previousNodeInner.previous;

                    if (nextNodeInner == null) {
                        break;
                    }
                    node = (HistoryNode) node.previous;
                }
                if (node != null) {
                    HistoryNode droppedNode = (HistoryNode) node.previous;
                    this.totalLength -= ((StateValue) droppedNode.value).state.url.length();
                    node.previous = null;
                }
            }
        }
    }
}
