/*
 * Per-axis resolution state of a LayoutWidget, holding a size node and start and end anchor nodes
 * that are linked into a dependency graph. connect and connectWithDimension add an edge by
 * recording the target on one node and the dependent on the other, and the anchor lookups map a
 * constraint target to the matching node on its owner's horizontal or vertical state.
 * resolveDimension runs once both target anchors have values: it settles the size if needed, then
 * places the start and end anchors. Subclasses supply update, clear, isResolved and
 * updateDependencies.
 */
package unnamed;

public abstract class WidgetState implements ChangeListener {
    /**
     * Read by resolveDimension only when behaviour is 3; values 0 to 3 choose how the size is
     * derived.
     */
    public int matchConstraintType;
    public StateGroup group;
    /**
     * 3 is the only value resolveDimension reacts to, enabling the matchConstraintType rules.
     */
    public int behaviour;
    public final CallbackDispatcher dimension = new CallbackDispatcher(this);
    public int dependencyLevel = 0;
    public boolean resolved = false;
    public final ListenerDispatcher startAnchor = new ListenerDispatcher(this);
    public final ListenerDispatcher endAnchor = new ListenerDispatcher(this);
    public int priority = 1;
    public LayoutWidget widget;

    public WidgetState(LayoutWidget widget) {
        this.widget = widget;
    }

    /**
     * Edges are kept in both directions: node2 joins node1's targets and node1 joins node2's
     * dependencies, and value overwrites node1's margin.
     */
    public static void connect(ListenerDispatcher node1, ListenerDispatcher node2, int value) {
        node1.targets.add(node2);
        node1.margin = value;
        node2.dependencies.add(node1);
    }

    /**
     * Maps the target's type through Unsupported.ordinalOf: 1 and 3 give the horizontal start and
     * end, 2 and 4 the vertical start and end, 5 the vertical baseline; no target or any other
     * value gives null.
     */
    public static ListenerDispatcher getResolvedAnchor(AnchorPoint anchor) {
        AnchorPoint target = anchor.target;
        if (target != null) {
            LayoutWidget w = target.owner;
            int type = Unsupported.ordinalOf(target.type);
            if (type == 1) {
                return w.horizontalState.startAnchor;
            }
            if (type == 2) {
                return w.verticalState.startAnchor;
            } else if (type == 3) {
                return w.horizontalState.endAnchor;
            } else if (type == 4) {
                return w.verticalState.endAnchor;
            } else if (type == 5) {
                return w.verticalState.baseline;
            }
        }
        return null;
    }

    /**
     * The axis comes from side (0 horizontal, anything else vertical), types 1 and 2 both give the
     * start node and 3 and 4 the end node, and type 5 gives null here, unlike getResolvedAnchor.
     */
    public static ListenerDispatcher getAnchorForSide(AnchorPoint anchor, int side) {
        AnchorPoint target = anchor.target;
        if (target != null) {
            LayoutWidget w = target.owner;
            WidgetState dim;
            if (side == 0) {
                dim = w.horizontalState;
            } else {
                dim = w.verticalState;
            }
            int type = Unsupported.ordinalOf(target.type);
            if (type == 1 || type == 2) {
                return dim.startAnchor;
            } else if (type == 3 || type == 4) {
                return dim.endAnchor;
            }
        }
        return null;
    }

    /**
     * node1 also targets this state's size node and stores amount and dimensionDependency in place
     * of a fixed margin, and dimensionDependency lists node1 as a dependent.
     */
    public final void connectWithDimension(ListenerDispatcher node1, ListenerDispatcher node2, int amount, CallbackDispatcher dimensionDependency) {
        node1.targets.add(node2);
        node1.targets.add(dimension);
        node1.marginFactor = amount;
        node1.marginDependency = dimensionDependency;
        node2.dependencies.add(node1);
        dimensionDependency.dependencies.add(node1);
    }

    /**
     * Raises the value to the widget's minimum, then caps it at the maximum only when that maximum
     * is positive: min 50, max 0, input 30 gives 50; min 0, max 100, input 150 gives 100.
     */
    public final int getBoundedDimension(int dimension, int orientation) {
        int max;
        int v;
        if (orientation == 0) {
            max = widget.maxWidth;
            v = Math.max(widget.minWidth, dimension);
            if (max > 0) {
                v = Math.min(max, v);
            }
            if (v != dimension) {
                dimension = v;
            }
        } else {
            max = widget.maxHeight;
            v = Math.max(widget.minHeight, dimension);
            if (max > 0) {
                v = Math.min(max, v);
            }
            if (v != dimension) {
                dimension = v;
            }
        }
        return dimension;
    }

    public abstract void update();

    public abstract void clear();

    /**
     * An unresolved size reads as 0.
     */
    public long getDimensionValue() {
        if (dimension.resolved) {
            return dimension.value;
        }
        return 0;
    }

    public abstract boolean isResolved();

    public final void resolveDimension(
            AnchorPoint startAnchor, AnchorPoint endAnchor, int orientation) {
        // Both anchors must map to a node, since start.resolved and end.resolved are read without
        // a null check.
        ListenerDispatcher start = getResolvedAnchor(startAnchor);
        ListenerDispatcher end = getResolvedAnchor(endAnchor);
        if (start.resolved && end.resolved) {
            // Margins pull the span inward: start 0 and end 200 with margins 10 give 10 and 190, a
            // distance of 180.
            int startPos = start.value + startAnchor.getMargin();
            int endPos = end.value - endAnchor.getMargin();
            int distance = endPos - startPos;
            if (!dimension.resolved && behaviour == 3) {
                // 0 takes the gap, 1 is capped by the wrapped size, 2 follows the parent, 3 keeps the ratio
                int type = matchConstraintType;
                if (type == 0) {
                    this.dimension.resolve(getBoundedDimension(distance, orientation));
                } else if (type == 1) {
                    // With a bounded wrapped size of 120 and distance 180 this resolves to 120; a
                    // distance of 100 caps it at 100.
                    this.dimension.resolve(Math.min(getBoundedDimension(dimension.wrapValue, orientation), distance));
                } else if (type == 2) {
                    LayoutWidget p = this.widget.parent;
                    if (p != null) {
                        CallbackDispatcher parentDimension = ((orientation == 0) ? p.horizontalState : p.verticalState).dimension;
                        if (parentDimension.resolved) {
                            float percent = orientation == 0 ? widget.percentWidth : widget.percentHeight;
                            // Percent of the parent's resolved size, rounded by adding 0.5 before
                            // truncation, so parent 300 at 0.5 gives 150; an absent or unresolved
                            // parent leaves the size unresolved.
                            this.dimension.resolve(getBoundedDimension((int) (parentDimension.value * percent + 0.5f), orientation));
                        }
                    }
                } else if (type == 3) {
                    WidgetState horizontal = widget.horizontalState;
                    WidgetState vertical;
                    // The ratio is applied only when the two axes are not both ratio-constrained;
                    // width is ratio times the other size and height is the other divided by
                    // ratio, so ratio 2 gives width 200 from height 100, or height 100 from width
                    // 200.
                    if (horizontal.behaviour != 3 || horizontal.matchConstraintType != 3
                            || (vertical = widget.verticalState).behaviour != 3 || vertical.matchConstraintType != 3) {
                        CallbackDispatcher other = (orientation == 0 ? widget.verticalState : horizontal).dimension;
                        if (other.resolved) {
                            float ratio = widget.dimensionRatio;
                            int otherValue = other.value;
                            this.dimension.resolve(orientation == 1
                                    ? (int) (otherValue / ratio + 0.5f)
                                    : (int) (ratio * otherValue + 0.5f));
                        }
                    }
                }
            }
            // If no rule resolved the size, neither anchor is set.
            if (dimension.resolved) {
                int wrapDimension = dimension.value;
                if (wrapDimension == distance) {
                    this.startAnchor.resolve(startPos);
                    this.endAnchor.resolve(endPos);
                    return;
                }
                float bias = (orientation == 0) ? widget.horizontalBias : widget.verticalBias;
                // When both ends hang on the same node, margins are dropped and bias is forced to
                // 0.5: node value 100 and size 40 give start 80 and end 120.
                if (start == end) {
                    startPos = start.value;
                    endPos = end.value;
                    bias = 0.5f;
                }
                // Bias spreads the leftover gap: span 10 to 190, size 100 and bias 0.5 give 80 ×
                // 0.5 + 10.5 = 50.5, truncated to start 50, so end is 150.
                this.startAnchor.resolve((int) ((endPos - startPos - wrapDimension) * bias + (startPos + 0.5f)));
                this.endAnchor.resolve(this.startAnchor.value + dimension.value);
            }
        }
    }

    public abstract void updateDependencies();
}
