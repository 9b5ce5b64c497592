/*
 * Keeps keyed layout entries. references maps keys to NodeEntry objects, which are created on
 * demand, and starts with a root entry under key 0. helpers maps generated keys to renderers.
 * items collects added objects and marks the manager changed. helperNode attaches a HelperNode to
 * the entry for a string key. helper builds each key from the prefix __HELPER_KEY_ and a counter
 * that rises on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class LayoutNodeManager {

    public boolean enabled = true;
    public final HashMap references = new HashMap<>();
    public final HashMap helpers = new HashMap<>();
    public final HashMap extras = new HashMap<>();
    public final NodeEntry root = new NodeEntry(this);
    public int helperCount;
    public final ArrayList items;
    public final ArrayList extraItems;
    public boolean changed;
    public final Density density;
    public long constraints;
    public WrappedCallback callback;

    public LayoutNodeManager(Density k) {
        Integer rootKey = 0;
        this.helperCount = 0;
        this.items = new ArrayList<>();
        this.extraItems = new ArrayList<>();
        this.changed = true;
        // The root is stored under the boxed Integer 0, so entry(0) returns it and does not create
        // a new entry.
        this.root.a = rootKey;
        this.references.put(rootKey, this.root);
        this.density = k;
        this.constraints = ConstraintsHelper.b(0, 0, 0, 0, 15);
        this.callback = new WrappedCallback(16, this);
    }

    public final HelperNode helperNode(int i, String str) {
        NodeEntry b = entry(str);
        ActionCallback callback = b.c;
        // An existing HelperNode is reused as is, keeping its old index and name. Any other
        // callback, or no callback, is replaced by a new HelperNode, and the result of its b() is
        // passed to the entry's a.
        if (callback == null || !(callback instanceof HelperNode)) {
            HelperNode helperNode = new HelperNode(this);
            helperNode.b = i;
            helperNode.g = str;
            b.c = helperNode;
            b.a(helperNode.b());
        }
        return (HelperNode) b.c;
    }

    public final NodeEntry entry(Object obj) {
        HashMap hashMap = this.references;
        // A missing key gets a new NodeEntry, which is stored and tagged with the key. A key
        // already mapped to a StateHolder that is not a NodeEntry makes this return null.
        StateHolder holder = (StateHolder) hashMap.get(obj);
        if (holder == null) {
            NodeEntry nodeEntry = new NodeEntry(this);
            holder = nodeEntry;
            hashMap.put(obj, holder);
            nodeEntry.a = obj;
        }
        if (holder instanceof NodeEntry) {
            return (NodeEntry) holder;
        }
        return null;
    }

    public final BaseRenderer helper(int i) {
        StringBuilder sb = new StringBuilder("__HELPER_KEY_");
        String h = BoundaryGenerator.h(this.helperCount, "__", sb);
        // The counter rises on every call, so each call asks for a different key. A stored
        // renderer is returned only if helpers already holds that exact key.
        this.helperCount++;
        HashMap hashMap = this.helpers;
        BaseRenderer baseRenderer = (BaseRenderer) hashMap.get(h);
        if (baseRenderer == null) {
            // Cases 2 and 3 both build a WeightedRenderer with o0 set to 0.5 and differ only in
            // the last constructor argument. Case 5 and any unlisted case fall back to a plain
            // BaseRenderer. Cases 6 to 10 pass i on to their renderer.
            switch (ModifierHelper.B(i)) {
                case 0:
                    baseRenderer = new RowRenderer(this, 1);
                    break;
                case 1:
                    baseRenderer = new ColumnRenderer(this, 2);
                    break;
                case 2:
                    WeightedRenderer vd1 = new WeightedRenderer(this, 4, 0);
                    vd1.o0 = 0.5f;
                    baseRenderer = vd1;
                    break;
                case 3:
                    WeightedRenderer vd12 = new WeightedRenderer(this, 4, 1);
                    vd12.o0 = 0.5f;
                    baseRenderer = vd12;
                    break;
                case 4:
                    baseRenderer = new BoxRenderer(this, 5);
                    break;
                case 5:
                default:
                    baseRenderer = new BaseRenderer(this, i);
                    break;
                case 6:
                case 7:
                    baseRenderer = new SpacerRenderer(this, i);
                    break;
                case 8:
                case 9:
                case 10:
                    baseRenderer = new TextRenderer(this, i);
                    break;
            }
            // The key is stored on the renderer and also in helpers, so a later lookup under the
            // same key returns this instance.
            baseRenderer.a = h;
            hashMap.put(h, baseRenderer);
        }
        return baseRenderer;
    }

    public final void add(Object obj) {
        this.items.add(obj);
        // Every add sets changed, and items keeps duplicates.
        this.changed = true;
    }

    public final int roundToInt(Float f3) {
        // Math.round rounds halves up, so 2.5f gives 3 and -2.5f gives -2. A null Float throws.
        return Math.round(f3.floatValue());
    }
}
