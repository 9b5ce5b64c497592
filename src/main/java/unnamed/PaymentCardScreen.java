/*
 * Builds a card-counter UI through three kinds that share one set of fields. Kind 0 emits the
 * layout directly: a padded column holding a row with a leading icon, a weighted title column,
 * then remove, count and add controls, followed by extra column content. Kind 1 hands the same
 * values to CounterRows.CounterRow, and kind 2 passes a list and two bh3 callbacks to
 * OptionComposables.showOptionList. items, tag and secondary are typed Object because each
 * constructor stores a different type in them, and invoke casts them back per kind. Each kind-0
 * layout node is opened with the same steps: c0, create or reuse, then set policy, locals, key
 * hash and modifier.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PaymentCardScreen implements ph3 {
    public final int kind;
    /**
     * Holds the title String in kinds 0 and 1, and the option List in kind 2.
     */
    public final Object items;
    public final boolean removable;
    public final Object tag;
    /**
     * Holds the card ArrayList in kinds 0 and 1, and the second bh3 in kind 2.
     */
    public final Object secondary;
    public final zg3 onRemove;
    public final zg3 onAdd;
    /**
     * Kind 0 uses this as the drawable id for the leading icon, kind 1 forwards it unchanged, and
     * kind 2 ORs it with 1 for jja.d0.
     */
    public final int flags;
    public final boolean addable;

    /**
     * Kind 1. The final changed argument is not stored, because invoke always uses jja.d0(24577)
     * instead.
     */
    public PaymentCardScreen(boolean removable, ArrayList cards, int flags, String title, String tagSuffix, boolean addable, zg3 onRemove, ActionRunner2 onAdd, int changed) {
        this.kind = 1;
        this.removable = removable;
        this.secondary = cards;
        this.flags = flags;
        this.items = title;
        this.tag = tagSuffix;
        this.addable = addable;
        this.onRemove = onRemove;
        this.onAdd = onAdd;
    }

    /**
     * Kind 0 takes the same values as kind 1 in a different parameter order.
     */
    public PaymentCardScreen(boolean removable, int flags, String title, zg3 onRemove, String tagSuffix, ArrayList cards, boolean addable, ActionRunner2 onAdd) {
        this.kind = 0;
        this.removable = removable;
        this.flags = flags;
        this.items = title;
        this.onRemove = onRemove;
        this.tag = tagSuffix;
        this.secondary = cards;
        this.addable = addable;
        this.onAdd = onAdd;
    }

    /**
     * Kind 2. The only constructor whose tag and secondary hold bh3 callbacks rather than a String
     * and a list.
     */
    public PaymentCardScreen(List items, boolean removable, boolean addable, bh3 tag, bh3 secondary, zg3 onRemove, zg3 onAdd, int flags) {
        this.kind = 2;
        this.items = items;
        this.removable = removable;
        this.addable = addable;
        this.tag = tag;
        this.secondary = secondary;
        this.onRemove = onRemove;
        this.onAdd = onAdd;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        zg3 addAction = this.onAdd;
        int flags = this.flags;
        pl9 unit = pl9.a;
        Object secondary = this.secondary;
        Object tag = this.tag;
        Object items = this.items;
        switch (kind) {
            case 0: {
                String title = (String) items;
                String tagSuffix = (String) tag;
                ArrayList cardList = (ArrayList) secondary;
                ActionRunner2 addRunner = (ActionRunner2) addAction;
                ck3 composer = (ck3) arg1;
                int intValue = (Integer) arg2;
                // The whole layout is skipped and composer.R() is called when composer.O returns
                // false. For example, that branch is taken for intValue 2, where (2 & 3) equals 2.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    float horizontalPadding = uf3.m(2131166281, composer);
                    float verticalPadding = uf3.m(2131166283, composer);
                    jn5 modifier = jn5.s;
                    mn5 paddedModifier = zya.j0(modifier, horizontalPadding, verticalPadding);
                    pe0 horizontalAlignment = g04.G;
                    ty verticalArrangement = xy.c;
                    // Outer column node
                    ib1 columnPolicy = gb1.a(verticalArrangement, horizontalAlignment, composer, 0);
                    // The composer's T is hashed into an int key and later stored on the node
                    // through setKeyHash.
                    int columnKeyHash = Long.hashCode(composer.T);
                    mi6 columnLocals = composer.l();
                    mn5 columnModifier = du1.O(composer, paddedModifier);
                    zh1.c.getClass();
                    aj1 nodeFactory = yh1.b;
                    composer.c0();
                    // When composer.S is true, a new node is created from nodeFactory; otherwise
                    // l0() is called on the existing one.
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    r setPolicy = yh1.f;
                    k04.O0(setPolicy, composer, columnPolicy);
                    r setLocals = yh1.e;
                    k04.O0(setLocals, composer, columnLocals);
                    Integer columnKey = columnKeyHash;
                    r setKeyHash = yh1.g;
                    k04.O0(setKeyHash, composer, columnKey);
                    l51 updateKeyHash = yh1.h;
                    // The outer column writes the key hash with O0 and then applies updateKeyHash
                    // separately; later nodes do both through lw0.o.
                    k04.L0(composer, updateKeyHash);
                    r setModifier = yh1.d;
                    k04.O0(setModifier, composer, columnModifier);
                    qe0 verticalAlignment = g04.E;
                    sy horizontalArrangement = xy.a;
                    // Row with icon, title column and the remove/count/add controls
                    hi7 rowPolicy = gi7.a(horizontalArrangement, verticalAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.T);
                    mi6 rowLocals = composer.l();
                    mn5 rowModifier = du1.O(composer, modifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    k04.O0(setPolicy, composer, rowPolicy);
                    k04.O0(setLocals, composer, rowLocals);
                    lw0.o(rowKeyHash, composer, setKeyHash, composer, updateKeyHash);
                    k04.O0(setModifier, composer, rowModifier);
                    // The leading icon is loaded from the drawable id in flags and sized by a
                    // dimension resource.
                    zya.p(m32.E(flags, 0, composer), null, a58.j(modifier, uf3.m(2131165359, composer)), null, null, 0.0F, null, composer, 56,
                            120);
                    vv.i(2131166283, 0, composer);
                    rq4 weight = new rq4(1.0F, true);
                    // The semantics block is made once: a new SemanticsLambda is created and
                    // stored with i0 only when the remembered slot still holds ei1.a.
                    Object semanticsBlock = composer.L();
                    ns3 empty = ei1.a;
                    if (semanticsBlock == empty) {
                        semanticsBlock = new SemanticsLambda(13);
                        composer.i0(semanticsBlock);
                    }
                    // The title column takes the remaining row width through the weight of 1.0
                    // with fill set to true.
                    mn5 titleColumnModifier = rs7.b(weight, true, (bh3) semanticsBlock);
                    ib1 titleColumnPolicy = gb1.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int titleColumnKeyHash = Long.hashCode(composer.T);
                    mi6 titleColumnLocals = composer.l();
                    mn5 titleColumnMaterialized = du1.O(composer, titleColumnModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    k04.O0(setPolicy, composer, titleColumnPolicy);
                    k04.O0(setLocals, composer, titleColumnLocals);
                    lw0.o(titleColumnKeyHash, composer, setKeyHash, composer, updateKeyHash);
                    k04.O0(setModifier, composer, titleColumnMaterialized);
                    wm3.f(null, title, 0L, 0, 0, 0, null, composer, 0, 125);
                    // Opens and closes an empty group. The following p(true) closes the title
                    // column.
                    composer.Y(245613959);
                    composer.p(false);
                    composer.p(true);
                    hi7 controlsPolicy = gi7.a(horizontalArrangement, verticalAlignment, composer, 48);
                    int controlsKeyHash = Long.hashCode(composer.T);
                    mi6 controlsLocals = composer.l();
                    mn5 controlsModifier = du1.O(composer, modifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    k04.O0(setPolicy, composer, controlsPolicy);
                    k04.O0(setLocals, composer, controlsLocals);
                    lw0.o(controlsKeyHash, composer, setKeyHash, composer, updateKeyHash);
                    k04.O0(setModifier, composer, controlsModifier);
                    fc6 removeIcon = m32.E(2131230972, 0, composer);
                    String removeDescription = w74.G(2131953973, composer);
                    boolean removable = this.removable;
                    int disabledColorId = 2131100718;
                    // Removal tint uses the first color id when removable and the disabled id
                    // otherwise. The add tint reuses the same pair through disabledColorId.
                    long removeColor = pe5.B(removable ? 2131100715 : 2131100718, composer);
                    wg0 removeTint = new wg0(5, removeColor);
                    // cc1.t receives removable and onRemove, and the test tag is "REMOVE_" plus
                    // the suffix, for example "REMOVE_card" for suffix "card".
                    zya.p(removeIcon, removeDescription,
                            wm3.Z(cc1.t(a58.j(modifier, uf3.m(2131165363, composer)), removable, null, null, this.onRemove, 14), "REMOVE_" + tagSuffix),
                            null, null, 0.0F, removeTint, composer, 8, 56);
                    // Both the description and the visible text come from the list size. For
                    // example, three cards give the text "3".
                    String countDescription = w74.H(2131952276, new Object[]{cardList.size()}, composer);
                    String countText = String.valueOf(cardList.size());
                    mn5 countModifier = zya.m0(modifier, uf3.m(2131166253, composer), 0.0F, uf3.m(2131166253, composer), 0.0F, 10);
                    // The count semantics are rebuilt when composer.f reports a changed
                    // description or the slot is still empty, so a new count replaces the stored
                    // label.
                    boolean descriptionChanged = composer.f(countDescription);
                    Object countSemantics = composer.L();
                    if (descriptionChanged || countSemantics == empty) {
                        countSemantics = new LabelAction(countDescription, 2);
                        composer.i0(countSemantics);
                    }
                    wm3.t(rs7.b(countModifier, false, (bh3) countSemantics), countText, 0L, 0, 0, 0, null, composer, 0, 124);
                    fc6 addIcon = m32.E(2131231001, 0, composer);
                    String addDescription = w74.G(2131954213, composer);
                    boolean addable = this.addable;
                    long addColor = pe5.B(addable ? 2131100715 : disabledColorId, composer);
                    wg0 addTint = new wg0(5, addColor);
                    // Mirrors the remove control, using addable, addRunner and the tag "ADD_" plus
                    // the suffix.
                    zya.p(addIcon, addDescription,
                            wm3.Z(cc1.t(a58.j(modifier, uf3.m(2131165363, composer)), addable, null, null, addRunner, 14), "ADD_" + tagSuffix),
                            null, null, 0.0F, addTint, composer, 8, 56);
                    // The two p(true) calls close the controls row and then the outer row. The
                    // content below is then added inside the column.
                    composer.p(true);
                    composer.p(true);
                    nf1 content = vv.p0(1845749537, new ComposeLambda(9), composer);
                    vw1.b(jb1.a, false, null, null, null, null, content, composer, 1572870, 30);
                    // Closes the outer column, matching the first of the four nodes opened in this
                    // branch.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                ArrayList cardList = (ArrayList) secondary;
                String title = (String) items;
                String tagSuffix = (String) tag;
                ActionRunner2 addRunner = (ActionRunner2) addAction;
                ck3 composer = (ck3) arg1;
                ((Integer) arg2).getClass();
                int changed = jja.d0(24577);
                // The string, list and runner casts mirror kind 0, so a kind-1 instance must come
                // from the first constructor.
                CounterRows.CounterRow(this.removable, cardList, this.flags, title, tagSuffix, this.addable, this.onRemove, addRunner, composer, changed);
                return unit;
            }
            default: {
                List list = (List) items;
                bh3 first = (bh3) tag;
                bh3 second = (bh3) secondary;
                ck3 composer = (ck3) arg1;
                ((Integer) arg2).getClass();
                // For example, flags 6 becomes 7 before jja.d0.
                int changed = jja.d0(flags | 1);
                OptionComposables.showOptionList(list, this.removable, this.addable, first, second, this.onRemove, this.onAdd, composer, changed);
                return unit;
            }
        }
    }
}
