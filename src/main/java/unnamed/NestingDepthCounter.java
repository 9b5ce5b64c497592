/*
 * Runs as a slot-table operation with no int arguments and two object arguments: an IntHolder that
 * receives the result and the target Anchor. After positioning the writer, it counts from the
 * nearest enclosing node to the anchor in two passes. The first pass covers the groups before the
 * writer's position and the second runs while the writer advances. The count restarts whenever a
 * node is entered.
 */
package unnamed;

/**
 * Moves the writer to the anchored group and stores how many nodes lie before it
 * inside the nearest enclosing node.
 */
public final class NestingDepthCounter extends Operation {

   public static final NestingDepthCounter INSTANCE = new NestingDepthCounter(0, 2, 1);

   public NestingDepthCounter(int intArgs, int objectArgs, int kind) {
      super(intArgs, objectArgs, kind);
   }

   @Override
   public final void countDepth(OperationArgs params, Attachable input, SlotWriter slots, RememberManager context, OperationContext keys) {
      IntHolder depth = (IntHolder) params.getObject(0);
      int childKey = slots.anchorIndex((Anchor) params.getObject(1));
      // The writer must start before the anchor. Otherwise the check fails, and it also fails if
      // the walk ends anywhere other than on the anchor.
      if (slots.currentGroup >= childKey) {
         Checks.fail("Check failed");
      }
      ApplierUtils.positionTo(slots, input, childKey);
      int skipToIndex = slots.currentGroup;
      int startIndex = slots.parent;

      // walk up to the nearest group that is a node
      while (startIndex >= 0 && !slots.isNode(startIndex)) {
         startIndex = slots.parentOf(slots.groups, startIndex);
      }

      int ancestorDepth = 0;
      int skipIndex = startIndex + 1;

      while (skipIndex < skipToIndex) {
         if (slots.inGroup(skipToIndex, skipIndex)) {
            if (slots.isNode(skipIndex)) {
               ancestorDepth = 0;
            }
            skipIndex++;
         } else {
            // A skipped node adds one. A skipped non-node group adds the masked field of its
            // second word, and each group entry takes five ints.
            ancestorDepth += slots.isNode(skipIndex) ? 1 : slots.groups[slots.groupAddress(skipIndex) * 5 + 1] & 67108863;
            skipIndex += slots.groupSize(skipIndex);
         }
      }

      while (slots.currentGroup < childKey) {
         if (slots.inGroup(childKey, slots.currentGroup)) {
            if (slots.currentGroup < slots.currentGroupEnd && (slots.groups[slots.groupAddress(slots.currentGroup) * 5 + 1] & 1073741824) != 0) {
               input.down(slots.node(slots.currentGroup));
               ancestorDepth = 0;
            }
            slots.startGroup();
         } else {
            ancestorDepth += slots.skipGroup();
         }
      }

      if (slots.currentGroup != childKey) {
         Checks.fail("Check failed");
      }
      depth.value = ancestorDepth;
   }
}
