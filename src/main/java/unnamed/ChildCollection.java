/*
 * Keeps a vector of input nodes, sends one pointer event to every node in it, and drops nodes
 * whose pointer-id count has fallen to zero; dispatch reports whether any node handled the event.
 */
package unnamed;

public class ChildCollection {

    public final NodeVector children = new NodeVector(0, new InputNode[16]);
    public final EventBuffer pool = new EventBuffer(10);

    public boolean dispatch(
            PointerEventData event,
            NodeCoordinates pass,
            SharedComponent key,
            boolean isMainEvent
    ) {
        NodeVector children = this.children;
        Object[] content = children.content;
        // Size is read once, so a node appended during dispatch is not reached in this pass.
        int size = children.size;
        boolean handled = false;

        // Every child receives the event, even after an earlier one has handled it.
        for (int i = 0; i < size; i++) {
            // The dispatch call sits to the left of &&, so it runs for every child; handled turns
            // true once any child returns true and then stays true.
            if (!((InputNode) content[i]).dispatchMainEventPass(event, pass, key, isMainEvent) && !handled) {
                handled = false;
            } else {
                handled = true;
            }
        }

        return handled;
    }

    public void removeFinished(SharedComponent key) {
        NodeVector children = this.children;

        // Walking from the end means removing index i leaves the indices still to be visited, all
        // below i, unchanged.
        for (int i = children.size - 1; -1 < i; i--) {
            if (((InputNode) children.content[i]).pointerIds.count == 0) {
                children.removeAt(i);
            }
        }
    }
}
