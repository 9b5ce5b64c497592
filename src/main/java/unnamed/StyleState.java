/*
 * Holds dirty flags and collected property values for one layout node, and passes invalidation and
 * host lookup up its ancestors. kind selects whether values come from the node itself (0) or from
 * its delegate (any other kind), consistently in getStyleMap, readValue and appendStyleValue.
 * snapshot refills values from the children and the root, appendStyleValue adds translated values
 * one property at a time, invalidate pushes flags up the parent chain, and resolveHost picks the
 * node itself when dirty, otherwise a host taken from ancestors.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class StyleState {
    public boolean needsPaint;
    public boolean needsLayout;
    public boolean needsMeasure;
    public boolean needsInvalidate;
    public boolean needsRequestLayout;
    public LayoutNode host;
    public final int kind;
    public final LayoutNode owner;
    public boolean attached;
    /**
     * Maps each property to an int; appendStyleValue merges into it and snapshot clears and
     * refills it.
     */
    public final HashMap values;

    public StyleState(LayoutNode owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        attached = true;
        values = new HashMap<>();
    }

    // Walks from the node up to the owner's root, translating the packed position at each step.
    public static final void appendStyleValue(StyleState state, Property property, int value, Node node) {
        // The start value is packed as the same float bits in both 32-bit halves, so 8 becomes 8.0
        // in each; node must lie below the owner's root, since parentNode is dereferenced at every
        // step.
        HashMap values = state.values;
        float start = value;
        long xBits = Float.floatToRawIntBits(start);
        long yBits = Float.floatToRawIntBits(start);
        long high = xBits << 32;
        long low = yBits & 0xffffffffL;
        while (true) {
            long position = high | low;
            while (true) {
                switch (state.kind) {
                    case 0:
                        {
                            LayerHandle layerHandle = node.layer;
                            if (layerHandle != null) {
                                Layer layer = (Layer) layerHandle;
                                float[] matrix = layer.matrix();
                                // A non-identity layer transforms the position through its matrix
                                // before the node offset is added.
                                if (!layer.isIdentity) {
                                    position = MatrixMath.transform(position, matrix);
                                }
                            }
                            position = PositionMath.offsetBy(position, node.offset);
                            break;
                        }
                    default:
                        {
                            DelegateNode delegate = node.getDelegate();
                            long delegatePosition = delegate.position;
                            // The delegate's packed halves are read as integers, turned into
                            // floats and repacked before being added.
                            long delegateX = Float.floatToRawIntBits((int) (delegatePosition >> 32));
                            position = OffsetMath.plus(Float.floatToRawIntBits((int) (delegatePosition & 0xffffffffL)) & 0xffffffffL | delegateX << 32, position);
                            break;
                        }
                }
                node = node.parentNode;
                // An ancestor below the root that defines the property restarts the position from
                // its own value, and translation continues upward from there.
                if (!node.equals(state.owner.getRoot())) {
                    if (state.getStyleMap(node).containsKey(property)) {
                        float nodeValue = state.readValue(node, property);
                        long nodeXBits = Float.floatToRawIntBits(nodeValue);
                        long nodeYBits = Float.floatToRawIntBits(nodeValue);
                        high = nodeXBits << 32;
                        low = nodeYBits & 0xffffffffL;
                        break;
                    }
                    continue;
                }
                // At the root a HorizontalProperty reads the low half, any other property the high
                // half, rounded, e.g. 12.6 gives 13.
                int round = Math.round(property instanceof HorizontalProperty ? Float.intBitsToFloat((int) (position & 0xffffffffL))
                        : Float.intBitsToFloat((int) (position >> 32)));
                // An existing entry is combined with the new one through property.merger instead
                // of being overwritten.
                if (values.containsKey(property)) {
                    int intValue = ((Number) MapLookup.require(property, values)).intValue();
                    HorizontalProperty horizontal = PropertyDefaults.horizontal;
                    round = ((Number) property.merger.invoke(intValue, round)).intValue();
                }
                values.put(property, round);
                return;
            }
        }
    }

    public final Map getStyleMap(Node node) {
        switch (kind) {
            case 0:
                return node.getResult().getValues();
            default:
                {
                    DelegateNode delegate = node.getDelegate();
                    return delegate.getResult().getValues();
                }
        }
    }

    public final int readValue(Node node, Property property) {
        switch (kind) {
            case 0:
                return node.valueOf(property);
            default:
                {
                    MeasuredNode measured = node.getDelegate();
                    return measured.valueOf(property);
                }
        }
    }

    /**
     * needsLayout is not part of this test, though invalidate reacts to it.
     */
    public final boolean isDirty() {
        return needsPaint || needsMeasure || needsInvalidate || needsRequestLayout;
    }

    public final boolean hasHost() {
        // Recomputes host first, so the answer reflects the current flags.
        resolveHost();
        return host != null;
    }

    public final void invalidate() {
        // attached is set even when there is no parent and nothing propagates.
        attached = true;
        LayoutNode owner = this.owner;
        LayoutNode parent = owner.getParent();
        if (parent == null) {
            return;
        }
        // needsPaint wins: the parent gets invalidateMeasure and needsMeasure or needsLayout are
        // then not checked for it.
        if (needsPaint) {
            parent.invalidateMeasure();
        } else if (needsMeasure || needsLayout) {
            parent.requestLayout();
        }
        if (needsInvalidate) {
            owner.invalidateMeasure();
        }
        if (needsRequestLayout) {
            owner.requestLayout();
        }
        // Recursing into the parent's state repeats these steps for each ancestor up to the one
        // without a parent.
        parent.getStyle().invalidate();
    }

    public final void snapshot() {
        HashMap values = this.values;
        values.clear();
        NodeVisitor visitor = new NodeVisitor(5, this);
        LayoutNode owner = this.owner;
        owner.visitChildren(visitor);
        // The root's map is applied after the children's values, so its entries replace any with
        // the same key.
        values.putAll(getStyleMap(owner.getRoot()));
        attached = false;
    }

    public final void resolveHost() {
        boolean dirty = isDirty();
        LayoutNode candidate = this.owner;
        if (!dirty) {
            LayoutNode parent = candidate.getParent();
            if (parent == null) {
                return;
            }
            // When clean, the parent's host is taken if it is dirty; a missing or clean one falls
            // through to rechecking this node's current host.
            candidate = parent.getStyle().host;
            if (candidate == null || !candidate.getStyle().isDirty()) {
                LayoutNode host = this.host;
                // A missing or still-dirty host is kept as it is.
                if (host == null || host.getStyle().isDirty()) {
                    return;
                }
                // A clean host is replaced by the host resolved for its parent, or null when it
                // has no parent.
                LayoutNode hostParent = host.getParent();
                if (hostParent != null) {
                    StyleState style = hostParent.getStyle();
                    if (style != null) {
                        style.resolveHost();
                    }
                }
                LayoutNode nextHostParent = host.getParent();
                if (nextHostParent != null) {
                    StyleState style = nextHostParent.getStyle();
                    if (style != null) {
                        candidate = style.host;
                    } else {
                        candidate = null;
                    }
                } else {
                    candidate = null;
                }
            }
        }
        this.host = candidate;
    }
}
