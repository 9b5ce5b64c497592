/*
 * Measure policy whose content arrives as a list of groups of children. All four intrinsic sizes
 * come from its single measure method. Each intrinsic query wraps every child in an
 * IntrinsicWrapper tagged Min or Max and Width or Height, keeping the group structure. It then
 * builds constraints from the one size the caller gives and reads the matching dimension of the
 * MeasureResult. The defaults need measurables to be an ArrayList whose elements are lists of
 * IntrinsicChild.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ContentListMeasurePolicy {

    default int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        // The cast needs an ArrayList; any other List implementation throws ClassCastException
        // here.
        ArrayList groups = (ArrayList) measurables;
        ArrayList wrappedGroups = new ArrayList<>(groups.size());
        int size = groups.size();
        for (int i = 0; i < size; i++) {
            List group = (List) groups.get(i);
            ArrayList wrapped = new ArrayList<>(group.size());
            int groupSize = group.size();
            for (int j = 0; j < groupSize; j++) {
                IntrinsicChild child = (IntrinsicChild) group.get(j);
                // The wrapper carries the Max and Width tags, and the last argument is 0 in every
                // wrapper built by these methods.
                wrapped.add(new IntrinsicWrapper(child, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width, 0));
            }
            wrappedGroups.add(wrapped);
        }
        // The height passed by the caller is the only caller value in these constraints; the mask
        // 7 goes with it to constraintsOf.
        long constraints = ConstraintsUtils.constraintsOf(0, 0, 0, height, 7);
        // A new IntrinsicScopeWrapper carries the caller's scope and its layout direction into
        // measure, and only the width of the result is returned.
        return measure(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), wrappedGroups, constraints).getWidth();
    }

    /**
     * Same as maxIntrinsicWidth, except that each child is tagged Min.
     */
    default int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
        ArrayList groups = (ArrayList) measurables;
        ArrayList wrappedGroups = new ArrayList<>(groups.size());
        int size = groups.size();
        for (int i = 0; i < size; i++) {
            List group = (List) groups.get(i);
            ArrayList wrapped = new ArrayList<>(group.size());
            int groupSize = group.size();
            for (int j = 0; j < groupSize; j++) {
                IntrinsicChild child = (IntrinsicChild) group.get(j);
                wrapped.add(new IntrinsicWrapper(child, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width, 0));
            }
            wrappedGroups.add(wrapped);
        }
        long constraints = ConstraintsUtils.constraintsOf(0, 0, 0, height, 7);
        return measure(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), wrappedGroups, constraints).getWidth();
    }

    default int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        ArrayList groups = (ArrayList) measurables;
        ArrayList wrappedGroups = new ArrayList<>(groups.size());
        int size = groups.size();
        for (int i = 0; i < size; i++) {
            List group = (List) groups.get(i);
            ArrayList wrapped = new ArrayList<>(group.size());
            int groupSize = group.size();
            for (int j = 0; j < groupSize; j++) {
                IntrinsicChild child = (IntrinsicChild) group.get(j);
                wrapped.add(new IntrinsicWrapper(child, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height, 0));
            }
            wrappedGroups.add(wrapped);
        }
        // Mirrors the width case: the caller's width feeds the constraints with mask 13, and only
        // the height of the result is returned.
        long constraints = ConstraintsUtils.constraintsOf(0, width, 0, 0, 13);
        return measure(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), wrappedGroups, constraints).getHeight();
    }

    /**
     * Same as maxIntrinsicHeight, except that each child is tagged Min.
     */
    default int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
        ArrayList groups = (ArrayList) measurables;
        ArrayList wrappedGroups = new ArrayList<>(groups.size());
        int size = groups.size();
        for (int i = 0; i < size; i++) {
            List group = (List) groups.get(i);
            ArrayList wrapped = new ArrayList<>(group.size());
            int groupSize = group.size();
            for (int j = 0; j < groupSize; j++) {
                IntrinsicChild child = (IntrinsicChild) group.get(j);
                wrapped.add(new IntrinsicWrapper(child, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height, 0));
            }
            wrappedGroups.add(wrapped);
        }
        long constraints = ConstraintsUtils.constraintsOf(0, width, 0, 0, 13);
        return measure(new IntrinsicScopeWrapper(scope, scope.getLayoutDirection()), wrappedGroups, constraints).getHeight();
    }

    /**
     * This is the only abstract method, and all four intrinsic defaults call it, so it may receive
     * lists of IntrinsicWrapper as well as ordinary measurables.
     */
    MeasureResult measure(LayoutMeasureScope scope, List measurables, long constraints);

}
