/*
 * Holds the focus target nodes registered for a requester and searches below each of them in
 * visitChildren. There are three shared sentinel instances. Default and Cancel only produce a
 * warning when visited, while Unset and ordinary instances are searched. The search keeps an
 * explicit stack of modifier nodes, descends into nodes whose aggregate kind set has the 0x400
 * bit, and unwraps delegating nodes to their matching delegates.
 */
package unnamed;

public final class FocusRequester {
    public static final FocusRequester Default;
    public static final FocusRequester Cancel;
    public static final FocusRequester Unset;
    public final NodeList nodes;

    static {
        Default = new FocusRequester();
        Cancel = new FocusRequester();
        Unset = new FocusRequester();
    }

    public FocusRequester() {
        // Starts empty with capacity for 16 nodes.
        this.nodes = new NodeList(0, new FocusTargetNode[16]);
    }

    // Walks the children of every attached requester node depth-first and stops at the first node whose check succeeds.
    public static void visitChildren(FocusRequester requester) {
        requester.getClass();
        // Default and Cancel are compared by identity; Unset is not excluded here.
        if (!(requester == Default || requester == Cancel)) {
            NodeList nodes = requester.nodes;
            int size = nodes.size;
            // With no registered nodes it prints a warning to standard output and returns without
            // searching.
            if (size == 0) {
                System.out.println("FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
                return;
            }
            Object[] content = nodes.content;
            for (int index = 0; index < size; index++) {
                FocusTargetNode it = (FocusTargetNode) content[index];
                // Each target node is expected to be attached before its subtree is walked.
                if (!((ModifierNode) it).node.attached) {
                    Assertions.fail("visitChildren called on an unattached node");
                }
                NodeList stack = new NodeList(0, new ModifierNode[16]);
                ModifierNode root = ((ModifierNode) it).node;
                ModifierNode branch = root.child;
                // A root without a child has its own subtree pushed by visitNodesReversed;
                // otherwise the walk starts at the direct child.
                if (branch == null) {
                    ResponseChecks.visitNodesReversed(stack, root);
                } else {
                    stack.add(branch);
                }
                search:
                while (true) {
                    int last = stack.size;
                    if (last == 0) {
                        break;
                    }
                    last--;
                    ModifierNode node = (ModifierNode) stack.removeAt(last);
                    // When the 0x400 bit is missing from the aggregate set, the node's children
                    // are pushed and popped next, since the stack is last-in, first-out.
                    if ((node.aggregateChildKindSet & 0x400) == 0) {
                        ResponseChecks.visitNodesReversed(stack, node);
                        continue;
                    }
                    // Walks down the child chain to the first node that has the 0x400 bit itself,
                    // processes only that node, and then stops descending.
                    for (; node != null; node = node.child) {
                        if ((node.kindSet & 0x400) != 0) {
                            NodeList delegates = null;
                            while (node != null) {
                                // A DefaultNodeState with kind 7 ends the search below the current
                                // target node only; the outer loop then moves to the next target.
                                if (node instanceof DefaultNodeState) {
                                    if (((DefaultNodeState) node).hasKind(7)) {
                                        break search;
                                    }
                                } else if ((node.kindSet & 0x400) != 0 && node instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) node).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x400) != 0) {
                                            // A single matching delegate replaces node and is
                                            // examined in place. With two or more, all of them,
                                            // the first included, are collected into delegates.
                                            if (++count == 1) {
                                                node = delegate;
                                            } else {
                                                if (delegates == null) {
                                                    delegates = new NodeList(0, new ModifierNode[16]);
                                                }
                                                if (node != null) {
                                                    delegates.add(node);
                                                    node = null;
                                                }
                                                delegates.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Moves on to the node that lastNodeOrNull returns for the
                                // collected delegates; the inner loop ends once that is null.
                                node = ResponseChecks.lastNodeOrNull(delegates);
                            }
                            break;
                        }
                    }
                }
            }
            return;
        } else {
            FocusWarnings.warn("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
    }
}
