/*
 * Accessibility delegate for one layout node inside a Compose host view. It runs the default
 * initialization, then hides the node when the semantics helper reports hidden. It links the node
 * to the nearest ancestor that has semantics, or to the host view. It then sets traversal-before
 * and traversal-after targets from the helper's maps, preferring an embedded Android view whose id
 * matches.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SemanticsNodeDelegate extends AccessibilityDelegateCompat {
    public final AndroidComposeView owner;
    public final LayoutNode node;
    public final AndroidComposeView parentView;

    public SemanticsNodeDelegate(AndroidComposeView owner, LayoutNode node, AndroidComposeView parentView) {
        this.owner = owner;
        this.node = node;
        this.parentView = parentView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        AccessibilityNodeInfo nodeInfo = info.node;
        // The default delegate fills in the base info first; the later steps only adjust it.
        originalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        AndroidComposeView owner = this.owner;
        SemanticsHelper semantics = owner.semanticsManager;
        if (semantics.isHidden()) {
            nodeInfo.setVisibleToUser(false);
        }

        LayoutNode node = this.node;
        // nearest ancestor that carries semantics
        LayoutNode parent = node.getParent();
        // Climbs until an ancestor passes the hasNode(8) check or there is no parent left.
        while (parent != null && !parent.nodeChain.hasNode(8)) {
            parent = parent.getParent();
        }

        Integer parentId = null;
        if (parent != null) {
            parentId = parent.id;
        }

        // The semantics root and the no-ancestor case both map to -1, which makes setParent use
        // parentView itself rather than a virtual child.
        if (parentId != null) {
            int rootId = owner.getSemanticsOwner().getRoot().id;
            if (parentId.intValue() == rootId) {
                parentId = -1;
            }
        } else {
            parentId = -1;
        }

        // The chosen parent id is also kept on the compat wrapper.
        int parentVirtualId = info.parentId = parentId;
        AndroidComposeView parentView = this.parentView;
        nodeInfo.setParent(parentView, parentVirtualId);
        int id = node.id;
        // -1 means no traversal-before target is recorded for this node.
        int beforeId = semantics.traversalBefore.get(id);
        if (beforeId != -1) {
            // A matching embedded Android view is referenced directly; otherwise the target is a
            // virtual node under parentView.
            AndroidViewHolder view = ComposeHelpers.findViewForId(owner.getAndroidViewsHandler$ui(), beforeId);
            if (view != null) {
                nodeInfo.setTraversalBefore(view);
            } else {
                nodeInfo.setTraversalBefore(parentView, beforeId);
            }
            AndroidComposeView.fillSemanticsNode(owner, id, nodeInfo, semantics.traversalBeforeSet);
        }

        // Same lookup as above, for the traversal-after map.
        int afterId = semantics.traversalAfter.get(id);
        if (afterId != -1) {
            AndroidViewHolder view = ComposeHelpers.findViewForId(owner.getAndroidViewsHandler$ui(), afterId);
            if (view != null) {
                nodeInfo.setTraversalAfter(view);
            } else {
                nodeInfo.setTraversalAfter(parentView, afterId);
            }
            AndroidComposeView.fillSemanticsNode(owner, id, nodeInfo, semantics.traversalAfterSet);
        }
    }
}
