/*
 * Inner coordinator of a layout node. It measures by running the node's measure policy over its
 * children and answers intrinsic-size queries through the node's intrinsics holder. It draws
 * placed children in z order, with an optional outline of its bounds, and hit-tests children from
 * the top of the z order downwards. The lookahead delegate is created at construction when the
 * node has a lookahead root, or later on request. Alignment-line queries go to that delegate
 * whenever it exists.
 */
package unnamed;

public final class MeasuredLayoutNode extends Node {
    /**
     * One paint shared by all instances: red colour, stroke width 1 and style 1. drawContent uses
     * it only when the owner shows layout bounds.
     */
    public static final CanvasPaint DEFAULT_PAINT;

    static {
        CanvasPaint paint = PropertyAccessor.newPaint();
        int stable = PackedColor.stable;
        paint.setColor(PackedColor.RED);
        paint.setStrokeWidth(1.0f);
        paint.setStyle(1);
        DEFAULT_PAINT = paint;
    }

    public MeasuredLayoutNode(LayoutNode layoutNode) {
        super(layoutNode);
        TailModifierNode modifier = new TailModifierNode();
        // The tail modifier node carries no kinds and points back to this coordinator.
        modifier.kindSet = 0;
        this.modifierState = modifier;
        this.modifierState.coordinator = this;
        this.childDelegate = layoutNode.lookaheadRoot != null ? new LookaheadDelegate(this) : null;
    }

    @Override
    public final void ensureLookaheadDelegate() {
        if (this.childDelegate == null) {
            this.childDelegate = new LookaheadDelegate(this);
        }

    }

    @Override
    public final LookaheadDelegateBase getLookaheadDelegate() {
        return this.childDelegate;
    }

    @Override
    public final ModifierNode getTail() {
        return this.modifierState;
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        placeSelf(position, zIndex, layerBlock, null);
        // After placing itself, the coordinator tells the node's measure pass delegate that it was
        // placed, unless the coordinator has been released. placeAtWithLayer follows the same
        // order.
        if (!this.released) {
            this.layoutNode.layoutDelegate.measurePassDelegate.onPlaced();
        }
    }

    @Override
    public final void placeAtWithLayer(long position, float zIndex, GraphicsLayer layer) {
        placeSelf(position, zIndex, null, layer);
        if (!this.released) {
            this.layoutNode.layoutDelegate.measurePassDelegate.onPlaced();
        }
    }

    @Override
    public final PlaceableChild measure(long constraints) {
        // The constraints are recorded before any child is touched.
        this.setMeasurementConstraints(constraints);
        LayoutNode node = this.layoutNode;
        NodeVector children = node.getChildren();
        Object[] content = children.content;
        int index = 0;

        // Before the policy runs, each child's usage-by-parent is reset to NotUsed.
        for (int size = children.size; index < size; ++index) {
            LayoutNode child = (LayoutNode) content[index];
            child.layoutDelegate.measurePassDelegate.measuredByParent = UsageByParent.NotUsed;
        }

        // The policy gets this coordinator as its scope, the node's child measurables and the same
        // constraints. onMeasured runs only after the result is stored.
        this.setMeasureResult(node.measurePolicy.measure(this, node.getChildMeasurables(), constraints));
        this.onMeasured();
        return this;
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        // All four intrinsic queries pass the node's outer coordinator, not this one, plus the
        // child measurables and the given size to the holder's policy.
        IntrinsicsHolder mp = this.layoutNode.getIntrinsicsHolder();
        return mp.getPolicy().maxIntrinsicWidth((Node) ((LayoutNode) mp.node).nodes.outerCoordinator, ((LayoutNode) mp.node).getChildMeasurables(), height);
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        IntrinsicsHolder mp = this.layoutNode.getIntrinsicsHolder();
        return mp.getPolicy().minIntrinsicWidth((Node) ((LayoutNode) mp.node).nodes.outerCoordinator, ((LayoutNode) mp.node).getChildMeasurables(), height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        IntrinsicsHolder mp = this.layoutNode.getIntrinsicsHolder();
        return mp.getPolicy().minIntrinsicHeight((Node) ((LayoutNode) mp.node).nodes.outerCoordinator, ((LayoutNode) mp.node).getChildMeasurables(), width);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        IntrinsicsHolder mp = this.layoutNode.getIntrinsicsHolder();
        return mp.getPolicy().maxIntrinsicHeight((Node) ((LayoutNode) mp.node).nodes.outerCoordinator, ((LayoutNode) mp.node).getChildMeasurables(), width);
    }

    @Override
    public final void drawContent(DrawCanvas canvas, GraphicsLayer graphicsLayer) {
        LayoutNode node = this.layoutNode;
        Owner owner = OwnerLookup.requireOwner(node);
        // Children are drawn in z-sorted order, and any child that is not placed is skipped.
        NodeVector content = node.getZSortedChildren();
        Object[] elementData = content.content;
        int i = 0;

        for (int size = content.size; i < size; ++i) {
            LayoutNode child = (LayoutNode) elementData[i];
            if (child.isPlaced()) {
                child.draw(canvas, graphicsLayer);
            }
        }

        if (((HostView) owner).getShowLayoutBounds()) {
            // measuredSize packs width in the upper 32 bits and height in the lower 32. For
            // example, width 100 and height 40 give a rectangle from 0.5,0.5 to 99.5,39.5, which
            // keeps the one-pixel stroke inside the bounds.
            canvas.drawRect(0.5F, 0.5F, (float) ((int) (this.measuredSize >> 32)) - 0.5F, (float) ((int) (this.measuredSize & 4294967295L)) - 0.5F, DEFAULT_PAINT);
        }

    }

    @Override
    public final int calculateAlignmentLine(Property alignmentLine) {
        LookaheadDelegate childDelegate = this.childDelegate;
        if (childDelegate != null) {
            return childDelegate.lookaheadAlignmentLine(alignmentLine);
        } else {
            MeasurePassDelegate passDelegate = this.layoutNode.layoutDelegate.measurePassDelegate;
            AlignmentLines lines = passDelegate.alignmentLines;
            // Unless an alignment query is already running, the lines are marked stale. While the
            // parent is measuring, they are invalidated, and attached lines also request relayout
            // and remeasure. In any other state, a layout request is flagged instead.
            if (!passDelegate.queryingAlignment) {
                if (passDelegate.parentDelegate.layoutState == LayoutState.Measuring) {
                    lines.needsInvalidate = true;
                    if (lines.attached) {
                        passDelegate.relayoutRequested = true;
                        passDelegate.remeasureRequested = true;
                    }
                } else {
                    lines.needsRequestLayout = true;
                }
            }

            // Lay out the children while flagged, then restore the previous flag.
            Coordinator inner = passDelegate.innerCoordinator();
            boolean wasPlacing = inner.placingForAlignment;
            inner.placingForAlignment = true;
            passDelegate.layoutChildren();
            inner.placingForAlignment = wasPlacing;

            // A line that was not recorded during layoutChildren yields Integer.MIN_VALUE.
            Integer value = (Integer) lines.values.get(alignmentLine);
            if (value != null) {
                return value;
            }
            return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void hitTestChild(HitTestSource hitTestSource, long pointerPosition, HitTestResult hitTestResult, int pointerType, boolean isInLayer) {
        LayoutNode node = this.layoutNode;
        boolean shouldHit = hitTestSource.shouldHitTestChildren(node);
        boolean isHit = false;
        if (shouldHit) {
            if (!this.isPointerInBounds(pointerPosition)) {
                // Outside the bounds a touch still counts when the touch-target distance is finite.
                if (pointerType == 1
                        && (Float.floatToRawIntBits(this.distanceToTouchTarget(pointerPosition, this.getMinimumTouchTargetSize())) & 0x7fffffff) < 2139095040) {
                    // Reached only for pointer type 1 with a finite distance. Masking with
                    // 0x7fffffff drops the sign bit, and any pattern below 2139095040, the bits of
                    // positive infinity, is finite. Such a near-miss is passed to the children as
                    // outside the layer.
                    isInLayer = false;
                    isHit = true;
                }
            } else {
                isHit = true;
            }
        }

        if (isHit) {
            // hitDepth is saved here and restored after the loop, so testing the children leaves
            // the depth as it was.
            int beforeSize = hitTestResult.hitDepth;
            NodeVector elements = node.getZSortedChildren();
            Object[] castElements = elements.content;
            // Starts from the last z-sorted child, so the topmost child is tested first.
            int i = elements.size - 1;

            do {
                if (i < 0) {
                    break;
                }

                LayoutNode childNode = (LayoutNode) castElements[i];
                if (childNode.isPlaced()) {
                    hitTestSource.childHitTest(childNode, pointerPosition, hitTestResult, pointerType, isInLayer);
                    long distance = hitTestResult.findBestDistance();
                    // When the best hit so far is a direct hit (negative distance), inside the
                    // layer and not out of bounds, shouldContinue decides whether lower children
                    // are still tested.
                    if (PropertyAccessor.hitDistance(distance) < 0.0F && PropertyAccessor.hitInLayer(distance) && !PropertyAccessor.hitOutOfBounds(distance)) {
                        if (!hitTestSource.shouldContinue(hitTestResult, childNode)) {
                            break;
                        }
                    }
                }

                --i;
            } while (true);

            hitTestResult.hitDepth = beforeSize;
        }
    }

    /**
     * Null until the node has a lookahead root or ensureLookaheadDelegate runs. Its presence
     * decides which branch calculateAlignmentLine takes.
     */
    public LookaheadDelegate childDelegate;
    public final TailModifierNode modifierState;
}
