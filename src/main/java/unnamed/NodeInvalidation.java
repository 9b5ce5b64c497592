/*
 * Works out a bit set for each modifier element or node, one bit for each capability interface it
 * implements, and uses those bits to decide what to invalidate. kindFlags covers elements;
 * cachedNodeFlags covers nodes and caches the result per class in nodeKindCache; aggregateFlags
 * ORs the bits over delegate chains. invalidateTree splits the requested bits between a chain's
 * own set and its delegates, and invalidateNode does the work for each bit. Phase 0 acts only on
 * nodes attached for update, phase 1 raises and phase 2 lowers a coordinator's pending count, and
 * autoInvalidate requests every bit in phase 0.
 */
package unnamed;

// Modifier node tree traversal and invalidation scheduling
public abstract class NodeInvalidation {
    /**
     * Class-to-flags cache shared by every cachedNodeFlags call, filled on the first miss for each
     * node class.
     */
    public static final NodeKindCache nodeKindCache;

    static {
        // Reads the shared cache holder before creating this class's own cache
        NodeKindCache sharedCache = KindCacheHolder.cache;
        nodeKindCache = new NodeKindCache();
    }

    /**
     * True when either the 0x80 or the 0x400000 bit is set. Example: 0x400080, set for pointer
     * nodes, gives true; 0x40 gives false.
     */
    public static final boolean isLayoutInvalidated(int flags) {
        return (flags & 0x80) != 0 | (flags & 0x400000) != 0;
    }

    public static final int kindFlags(ModifierElement element) {
        // Bit 1 is always set, so a computed value is never zero; observer elements also get bit
        // 2, giving 3. Example: an element that is both semantics and layout gives 1|4|64 = 69.
        int flags;
        if (element instanceof ObserverElement) {
            flags = 3;
        } else {
            flags = 1;
        }

        if (element instanceof SemanticsElement) {
            flags |= 4;
        }

        if (element instanceof ScreenHostElement) {
            flags |= 8;
        }

        if (element instanceof ParentDataElement) {
            flags |= 16;
        }

        if (element instanceof ConsentElement) {
            flags |= 256;
        }

        if (element instanceof LayoutElement) {
            flags |= 64;
        }

        // Returns early, but only after every other bit has been ORed in, so the result still
        // holds them.
        if (element instanceof ContinuationHandler) {
            return 524288 | flags;
        }

        return flags;
    }

    public static final int cachedNodeFlags(ModifierNode node) {
        // A non-zero kindSet is used as it stands; zero cannot be a computed value, because every
        // computed value includes bit 1.
        int kindSet = node.kindSet;
        if (kindSet != 0) {
            return kindSet;
        }

        Class nodeClass = node.getClass();
        NodeKindCache cache = nodeKindCache;
        // A negative index means this class has not been cached yet.
        int index = cache.indexOf(nodeClass);
        if (index >= 0) {
            return cache.values[index];
        }

        int flags;
        if (node instanceof ObserverNode) {
            flags = 3;
        } else {
            flags = 1;
        }

        if (node instanceof SemanticsAwareNode) {
            flags |= 4;
        }

        if (node instanceof ScreenHost) {
            flags |= 8;
        }

        if (node instanceof ParentDataNode) {
            flags |= 16;
        }

        if (node instanceof CompositionLocalNode) {
            flags |= 32;
        }

        if (node instanceof LayoutNodeModifier) {
            flags |= 64;
        }

        // Pointer nodes get both 0x80 and 0x400000; a clear node gets 0x80 only if it is not also
        // a pointer node.
        if (node instanceof PointerNode) {
            flags |= 0x400080;
        } else if (node instanceof ClearNode) {
            flags |= 128;
        }

        if (node instanceof ConsentCallback) {
            flags |= 256;
        }

        if (node instanceof DefaultNodeState) {
            flags |= 1024;
        }

        if (node instanceof TraversalKeyNode) {
            flags |= 2048;
        }

        if (node instanceof FocusAware) {
            flags |= 4096;
        }

        if (node instanceof ScrollChainNode) {
            flags |= 8192;
        }

        if (node instanceof InputEventNode) {
            flags |= 16384;
        }

        if (node instanceof ActivityRouter) {
            flags |= 32768;
        }

        if (node instanceof KeyEventNode) {
            flags |= 262144;
        }

        if (node instanceof ContinuationHandler) {
            flags |= 524288;
        }

        if (node instanceof CallbackListener) {
            flags |= 2097152;
        }

        if (node instanceof SurfaceNode) {
            flags |= 8388608;
        }

        // Later nodes of the same class hit the cache above; node.kindSet itself is not written
        // here.
        cache.store(flags, nodeClass);
        return flags;
    }

    public static final int aggregateFlags(ModifierNode node) {
        // A chain's bits are its own set plus each delegate's, found recursively. Example: own 1
        // with delegates of 5 and 65 gives 69.
        if (node instanceof DelegateChainNode) {
            DelegateChainNode chain = (DelegateChainNode)node;
            int flags = chain.ownKindSet;

            for (ModifierNode delegate = chain.firstChild; delegate != null; delegate = delegate.child) {
                flags |= aggregateFlags(delegate);
            }

            return flags;
        } else {
            return cachedNodeFlags(node);
        }
    }

    public static final void invalidateNode(ModifierNode node, int flags, int phase) {
        // Phase 0 acts only on a node attached for update; phases 1 and 2 act whatever the node's
        // state.
        if (phase != 0 || node.isAttachedForUpdate()) {
            // An observer's session is closed in every phase, and its layout coordinates are
            // refreshed as well in phase 2.
            if ((flags & 2) != 0 && node instanceof ObserverNode) {
                AppUiUtils.closeSession((ObserverNode)node);
                if (phase == 2) {
                    ResponseChecks.getLayoutCoordinates(node, 2).refresh();
                }
            }

            // Both coordinator updates, for bits 128 and 0x400000, are skipped in phase 2.
            if ((flags & 128) != 0 && phase != 2) {
                ResponseChecks.getNodeCoordinator(node).onInvalidated();
            }

            if ((0x400000 & flags) != 0 && phase != 2) {
                ResponseChecks.getNodeCoordinator(node).setNeedsUpdate(false);
            }

            if ((flags & 256) != 0 && node instanceof ConsentCallback) {
                // Phase 1 raises the pending count and phase 2 lowers it, while phase 0 leaves it;
                // example: 0, then phase 1 gives 1, then phase 2 gives 0.
                if (phase == 1) {
                    CoordinatedNode coordinated = ResponseChecks.getNodeCoordinator(node);
                    coordinated.setPendingCount(coordinated.pendingCount + 1);
                } else if (phase == 2) {
                    CoordinatedNode coordinated = ResponseChecks.getNodeCoordinator(node);
                    coordinated.setPendingCount(coordinated.pendingCount - 1);
                }

                if (phase != 2) {
                    CoordinatedNode coordinated = ResponseChecks.getNodeCoordinator(node);
                    // Placeholder, frozen or already dirty coordinators are left alone; isDirty
                    // keeps a coordinator from being added to the owner's node set twice.
                    if (coordinated.pendingCount != 0 && !coordinated.isPlaceholder() && !coordinated.isFrozen() && !coordinated.isDirty) {
                        ComposeHostView owner = (ComposeHostView)NodeOwners.ownerOf(coordinated);
                        NodeSet nodeSet = owner.chainHolder.nodeSet;
                        nodeSet.getClass();
                        // Only a positive count adds the coordinator, but the owner is notified
                        // whenever the count is non-zero.
                        if (coordinated.pendingCount > 0) {
                            ((NodeVector)nodeSet.nodes).add(coordinated);
                            coordinated.isDirty = true;
                        }

                        owner.onNodeRemoved(null);
                    }
                }
            }

            if ((flags & 4) != 0 && node instanceof SemanticsAwareNode) {
                ColorResources.invalidateSemantics((SemanticsAwareNode)node);
            }

            if ((flags & 8) != 0 && node instanceof ScreenHost) {
                ResponseChecks.getNodeCoordinator(node).needsLayout = true;
            }

            if ((flags & 64) != 0 && node instanceof LayoutNodeModifier) {
                NodeCoordinatorInfo info = ResponseChecks.getNodeCoordinator((LayoutNodeModifier)node).measureInfo;
                info.coordinator.needsLayout = true;
                MeasureFrame frame = info.frame;
                if (frame != null) {
                    frame.pendingUpdate = true;
                }
            }

            if ((flags & 2048) != 0 && node instanceof TraversalKeyNode) {
                TraversalKeyNode traversalNode = (TraversalKeyNode)node;
                // result is cleared before traverseKeys so that a value left from an earlier call
                // is not read; the walk below runs only if traversal sets it again.
                TraverseKey.result = null;
                traversalNode.traverseKeys(TraverseKey.key);
                if (TraverseKey.result != null) {
                    ModifierNode startNode = (ModifierNode)traversalNode;
                    if (!startNode.node.isAttached) {
                        ErrorReporter.fail("visitChildren called on an unattached node");
                    }

                    // Depth-first walk over the children looking for 0x400 nodes
                    NodeVector stack = new NodeVector(0, new ModifierNode[16]);
                    ModifierNode self = startNode.node;
                    ModifierNode firstChild = self.child;
                    // The walk starts at the node's first child; with none, the node's own
                    // children are pushed instead.
                    if (firstChild == null) {
                        ResponseChecks.addChildren(stack, self);
                    } else {
                        stack.add(firstChild);
                    }

                    while (true) {
                        int size = stack.size;
                        if (size == 0) {
                            break;
                        }

                        size--;
                        ModifierNode current = (ModifierNode)stack.removeAt(size);
                        // When the aggregate child set lacks 0x400, the popped node's children are
                        // pushed to be scanned later, and the chain walk is skipped.
                        if ((current.aggregateChildKindSet & 0x400) == 0) {
                            ResponseChecks.addChildren(stack, current);
                            continue;
                        }

                        // Follows child links to the first node whose own kindSet has 0x400,
                        // handles it and its delegates, then breaks, so each popped entry yields
                        // at most one such node.
                        for (; current != null; current = current.child) {
                            if ((current.kindSet & 0x400) != 0) {
                                NodeVector pending = null;
                                while (current != null) {
                                    if (current instanceof DefaultNodeState) {
                                        DefaultNodeState target = (DefaultNodeState)current;
                                        NodeInvalidator invalidator = ((FocusController)((ComposeHostView)ResponseChecks.requireOwner(target)).getFocusOwner()).invalidator;
                                        // Scheduling happens only when the target is newly added,
                                        // so repeated invalidations of one target schedule once.
                                        if (invalidator.pendingTargets.add(target)) {
                                            invalidator.scheduleInvalidation();
                                        }
                                    } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegateChainNode) {
                                        ModifierNode delegate = ((DelegateChainNode)current).firstChild;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++count == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new NodeVector(0, new ModifierNode[16]);
                                                    }

                                                    if (current != null) {
                                                        pending.add(current);
                                                        current = null;
                                                    }

                                                    pending.add(delegate);
                                                }
                                            }
                                        }

                                        // With exactly one match the loop goes straight on with
                                        // that delegate, and no pending list is built.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }

                                    // Takes the next node from pending; the inner loop ends once
                                    // popOrNull yields null.
                                    current = ResponseChecks.popOrNull(pending);
                                }

                                break;
                            }
                        }
                    }
                }
            }

            if ((flags & 4096) != 0 && node instanceof FocusAware) {
                FocusAware focusAware = (FocusAware)node;
                NodeInvalidator invalidator = ((FocusController)((ComposeHostView)ResponseChecks.requireOwner(focusAware)).getFocusOwner()).invalidator;
                // As with targets, a focus-aware node schedules an invalidation only on its first
                // addition to pendingEvents.
                if (invalidator.pendingEvents.add(focusAware)) {
                    invalidator.scheduleInvalidation();
                }
            }

            // Completion callbacks fire only in phase 2.
            if ((flags & 2097152) != 0 && node instanceof CallbackListener && phase == 2) {
                ((CallbackListener)node).onComplete();
            }
        }
    }

    public static final void invalidateTree(ModifierNode node, int flags, int phase) {
        if (node instanceof DelegateChainNode) {
            DelegateChainNode chain = (DelegateChainNode)node;
            int ownFlags = chain.ownKindSet;
            // The chain itself gets only the requested bits in its own set, and its delegates get
            // the rest. Example: flags -1 and own set 5 give the chain 5 and each delegate every
            // bit except 1 and 4.
            invalidateNode(node, ownFlags & flags, phase);
            int remaining = ~ownFlags & flags;

            for (ModifierNode delegate = chain.firstChild; delegate != null; delegate = delegate.child) {
                invalidateTree(delegate, remaining, phase);
            }

            return;
        }

        // A plain node handles only the requested bits that are present in its kindSet.
        invalidateNode(node, flags & node.kindSet, phase);
    }

    public static final void autoInvalidate(ModifierNode node) {
        // The attached check goes through ErrorReporter.fail before any work is done.
        if (!node.isAttached) {
            ErrorReporter.fail("autoInvalidateUpdatedNode called on unattached node");
        }

        // -1 has every bit set, so every capability the node has is invalidated, in phase 0.
        invalidateTree(node, -1, 0);
    }
}
