/*
 * bh3 callback whose j runs one of seven behaviours chosen by kind, over three untyped captured
 * objects and an int index. Kind 0 records nc8 reads during a derived-state calculation. Kind 1
 * places a scrolled placeable. Kind 2 sets up a serialization element from a descriptor and a map.
 * Kind 3 positions a row's placeables. Kinds 4 and 5 forward a count and then select or clear an
 * item. Any other kind adds one content block per passenger type. Each case casts arg0, arg1 and
 * arg2 to the types its caller must supply.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.repo.model.journey.AddonProduct;
import dk.valviza.nda.repo.model.journey.PassengerRequest;
import dk.valviza.nda.repo.model.journey.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SwitchLambda implements bh3 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int index;
    public final int kind;

    /**
     * Placement overload: always kind 3, with positions held in arg2.
     */
    public SwitchLambda(fj6[] placeables, RowMeasure rowPolicy, int index, int[] positions) {
        this.kind = 3;
        this.arg0 = placeables;
        this.arg1 = rowPolicy;
        this.index = index;
        this.arg2 = positions;
    }

    /**
     * The two five-argument overloads differ only in where index sits in the argument list.
     */
    public SwitchLambda(Object arg0, Object arg1, Object arg2, int index, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.index = index;
    }

    @Override
    public final Object j(Object value) {
        int kind = this.kind;
        pl9 unit = pl9.a;
        int index = this.index;
        Object third = this.arg2;
        Object second = this.arg1;
        Object first = this.arg0;
        switch (kind) {
            case 0:
                vc2 derivedState = (vc2) first;
                u54 levelRef = (u54) second;
                or5 dependencies = (or5) third;
                // A calculation reading its own state is reported through Logger4.s, and j returns
                // null instead of unit.
                if (value == derivedState) {
                    Logger4.s("A derived state calculation cannot read itself");
                    return null;
                } else if (value instanceof nc8) {
                    // The stored level is the smaller of levelRef.a minus index and any level
                    // already held, e.g. 5 minus 2 gives 3. That 3 is stored when value is absent,
                    // since found below 0 counts as Integer.MAX_VALUE. An existing 1 is kept
                    // instead.
                    int level = levelRef.a - index;
                    int found = dependencies.d(value);
                    dependencies.g(Math.min(level, found >= 0 ? dependencies.c[found] : Integer.MAX_VALUE), value);
                }
                return unit;
            case 1:
                mu3 scrollState = (mu3) first;
                dh5 measureScope = (dh5) second;
                fj6 placeable = (fj6) third;
                ej6 placementScope = (ej6) value;
                int scrollIndex = scrollState.t;
                pq8 scroller = scrollState.s;
                g49 transformed = scrollState.u;
                dt8 layoutResult = (dt8) scrollState.v.a();
                ct8 textLayout = layoutResult != null ? layoutResult.a : null;
                // The cursor rectangle uses the RTL flag from the measure scope and the
                // placeable's s value, and then goes to the scroller with index.
                e47 cursorRect = ResponseChecks.k(placementScope, scrollIndex, transformed, textLayout, measureScope.getLayoutDirection() == LayoutDirection2.Rtl, placeable.s);
                scroller.a(g96.Horizontal, cursorRect, index, placeable.s);
                // The placeable goes at x equal to the rounded, negated scroller offset and y 0,
                // e.g. offset 12.6 gives x -13.
                ej6.k(placementScope, placeable, Math.round(-scroller.a.i()), 0);
                return unit;
            case 2:
                KSerializer serializer = (KSerializer) first;
                Map map = (Map) second;
                String serialName = (String) third;
                st5 builder = (st5) value;
                builder.getClass();
                qt5 element = builder.a;
                SerialDescriptor descriptor = serializer.getDescriptor().h(index);
                boolean descriptorFlag = descriptor.c();
                gv5 resolved = ColorCache.r(descriptor, map);
                // A null lookup logs a message built from the serial name, both descriptor names
                // and the map, and j returns null. Otherwise d and a are set on the element, and c
                // is set when i(index) holds.
                if (resolved != null) {
                    element.d = resolved;
                    element.a = descriptorFlag;
                    if (serializer.getDescriptor().i(index)) {
                        element.c = true;
                    }
                } else {
                    Logger4.o(ColorCache.W(serialName, descriptor.a(), serializer.getDescriptor().a(), map.toString()));
                    return null;
                }
                return unit;
            case 3:
                fj6[] placeables = (fj6[]) first;
                RowMeasure rowPolicy = (RowMeasure) second;
                int[] positions = (int[]) third;
                ej6 rowScope = (ej6) value;
                int length = placeables.length;
                int i = 0;
                int slot = 0;
                // slot always equals i, so each placeable takes the positions entry at its own
                // index; positions must be at least as long as placeables.
                while (i < length) {
                    fj6 rowPlaceable = placeables[i];
                    int nextSlot = slot + 1;
                    rowPlaceable.getClass();
                    Object data = rowPlaceable.A();
                    fi7 rowData = data instanceof fi7 ? (fi7) data : null;
                    jla crossAlignment = rowData != null ? rowData.c : null;
                    // A fi7 parent data with a cross alignment sets the offset from index and the
                    // placeable's t; without one, the row policy's b sets it.
                    int offset = crossAlignment != null ? crossAlignment.h0(index, rowPlaceable.t, LayoutDirection2.Ltr) : rowPolicy.b.a(rowPlaceable.t, index);
                    ej6.h(rowScope, rowPlaceable, positions[slot], offset);
                    i++;
                    slot = nextSlot;
                }
                return unit;
            case 4:
                bh3 onAddonCount = (bh3) first;
                bh3 onAddonSelected = (bh3) second;
                AddonProduct addonProduct = (AddonProduct) third;
                Integer addonCount = (Integer) value;
                int addonCountValue = addonCount.intValue();
                onAddonCount.j(addonCount);
                // Selection is cleared only when count plus index is zero, e.g. index 0 with count
                // 0, or index 1 with count -1. Index 0 with count 2 selects the addon.
                if (addonCountValue + index == 0) {
                    onAddonSelected.j(null);
                } else {
                    onAddonSelected.j(addonProduct);
                }
                return unit;
            case 5:
                bh3 onProductCount = (bh3) first;
                bh3 onProductSelected = (bh3) second;
                Product product = (Product) third;
                Integer productCount = (Integer) value;
                int productCountValue = productCount.intValue();
                onProductCount.j(productCount);
                // Same rule as kind 4, applied to products.
                if (productCountValue + index == 0) {
                    onProductSelected.j(null);
                } else {
                    onProductSelected.j(product);
                }
                return unit;
            default:
                ArrayList list = (ArrayList) first;
                Context context = (Context) second;
                IntValue state = (IntValue) third;
                ActionScope scope = (ActionScope) value;
                scope.getClass();
                // One ComposableLambda2 is added via D1 per Type, in the order ha1.i1 returns with
                // Ordering(26). Each SearchResultsContent shares the list, context, state and
                // index.
                for (PassengerRequest.Type type : (List<PassengerRequest.Type>) ha1.i1(PassengerRequest.Type.getEntries(), new Ordering(26))) {
                    SearchResultsContent content = new SearchResultsContent(list, type, context, state, this.index);
                    ActionScope.D1(scope, new ComposableLambda2(content, -538437786, true));
                }
                return unit;
        }
    }

    public SwitchLambda(Object arg0, int index, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.index = index;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
