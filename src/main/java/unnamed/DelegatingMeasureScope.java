/*
 * Measure scope that forwards density, unit conversion and layout calls to the measure scope of a
 * SubcompositionState, and composes slot content on demand through provideList. The density
 * methods all read the ScopeDensity captured at construction, so a later reassignment of
 * nodeState.measureScope is not seen. provideList looks a slot id up among regular slots first,
 * then records it in the approach slot lists, composing or moving nodes as needed, and returns the
 * child measurables of the resulting node.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class DelegatingMeasureScope implements ListProvider, MeasureContext {
   public final SubcompositionState nodeState;
   public final ScopeDensity density;

   public DelegatingMeasureScope(SubcompositionState nodeState) {
      this.nodeState = nodeState;
      this.density = nodeState.measureScope;
   }

   @Override
   public final MeasureResultHandle layoutWithRulers(int width, int height, Map alignmentLines, UnaryCallback rulers, UnaryCallback placementBlock) {
      return this.density.layoutWithRulers(width, height, alignmentLines, rulers, placementBlock);
   }

   @Override
   public final int roundToPx(float value) {
      return this.density.roundToPx(value);
   }

   @Override
   public final float textUnitToDp(long value) {
      return this.density.textUnitToDp(value);
   }

   @Override
   public final long toSize(long value) {
      return this.density.toSize(value);
   }

   @Override
   public final float textUnitToPx(long value) {
      return this.density.textUnitToPx(value);
   }

   @Override
   public final MeasureResultHandle layout(int width, int height, Map alignmentLines, UnaryCallback placementBlock) {
      // layout is layoutWithRulers with no rulers callback.
      return this.density.layoutWithRulers(width, height, alignmentLines, null, placementBlock);
   }

   @Override
   public final long dpToTextUnit(float value) {
      return this.density.dpToTextUnit(value);
   }

   @Override
   public final float intPxToDp(int value) {
      return this.density.intPxToDp(value);
   }

   @Override
   public final float getDensity() {
      return this.density.density;
   }

   @Override
   public final float floatPxToDp(float value) {
      // Computed here rather than delegated, e.g. 30 px at density 2.0 gives 15 dp.
      return value / this.density.getDensity();
   }

   @Override
   public final LayoutDirectionValue getLayoutDirection() {
      return this.density.layoutDirection;
   }

   @Override
   public final float getFontScale() {
      return this.density.fontScale;
   }

   @Override
   public final boolean isLookingAhead() {
      return this.density.isLookingAhead();
   }

   @Override
   public final float dpToPx(float value) {
      // E.g. 15 dp at density 2.0 gives 30 px.
      return this.density.getDensity() * value;
   }

   @Override
   public final List provideList(BinaryFunction content, Object slotId) {
      SubcompositionState nodeState = this.nodeState;
      LayoutNodeHandle root = nodeState.root;
      SlotMap slotIdToNode = nodeState.slotIdToNode;
      LayoutNodeHandle existing = (LayoutNodeHandle) slotIdToNode.get(slotId);
      // A slot whose node already sits before currentIndex among the root's children was composed
      // earlier in this pass, so its measurables are returned without any approach bookkeeping.
      if (existing != null && ((ObjectVector) ((VectorList) root.getChildren()).vector).indexOf(existing) < nodeState.currentIndex) {
         return existing.getChildMeasurables();
      }
      SlotMap approachHandles = nodeState.approachHandles;
      SlotMap approachNodes = nodeState.approachSlotIdToNode;
      ObjectVector approachIds = nodeState.approachComposedSlotIds;
      // The approach cursor must not exceed the number of recorded approach ids; the check only
      // reports the problem and carries on.
      if (approachIds.size < nodeState.currentApproachIndex) {
         ErrorReporter.report("Error: currentApproachIndex cannot be greater than the size of theapproachComposedSlotIds list.");
      }

      LayoutNodeHandle node = (LayoutNodeHandle) slotIdToNode.get(slotId);
      int size = approachIds.size;
      int approachIndex = nodeState.currentApproachIndex;
      // Appends when the cursor is at the end, otherwise overwrites the id at the cursor, so ids
      // are recorded in call order for this pass; e.g. ids [a, b] with cursor 1 and a call for c
      // give [a, c] and cursor 2.
      if (size == approachIndex) {
         approachIds.add(slotId);
      } else {
         Object[] ids = approachIds.content;
         Object previous = ids[approachIndex];
         ids[approachIndex] = slotId;
      }

      nodeState.currentApproachIndex++;
      boolean known = approachNodes.containsKey(slotId);
      int index = 0;
      // An id unknown as both a regular and an approach slot gets newly composed content and a
      // fresh handle.
      if (!known && node == null) {
         nodeState.composeNewSlot(slotId, content, false);
         approachHandles.put(slotId, nodeState.createHandle(slotId));
      } else {
         // A regular slot not yet seen as an approach slot has its node moved to the end of the
         // root's children and counted as precomposed, and its mapping moves from slotIdToNode to
         // approachSlotIdToNode.
         if (!known && node != null) {
            // Move the already composed node into the approach slots
            nodeState.moveNode(((ObjectVector) ((VectorList) root.getChildren()).vector).indexOf(node), ((ObjectVector) ((VectorList) root.getChildren()).vector).size);
            nodeState.precomposedCount++;
            slotIdToNode.remove(slotId);
            approachNodes.put(slotId, node);
            approachHandles.put(slotId, nodeState.createHandle(slotId));
            // Remeasure is requested only while the root is attached.
            if (root.isAttached()) {
               nodeState.requestRemeasure();
            }
         }

         LayoutNodeHandle approachNode = (LayoutNodeHandle) approachNodes.get(slotId);
         NodeSlotState slotState;
         if (approachNode != null) {
            slotState = (NodeSlotState) nodeState.nodeToNodeState.get(approachNode);
         } else {
            slotState = null;
         }

         // A node flagged forceRecompose is subcomposed again with the current content before its
         // state is applied.
         if (slotState != null && slotState.forceRecompose) {
            nodeState.subcompose(approachNode, slotId, false, content);
         }

         if ((slotState != null ? slotState.composition : null) != null) {
            nodeState.applyNodeState(slotState, true);
         }
      }

      // Every child delegate is marked pending before the list is returned; a slot with no
      // approach node yields the shared empty list.
      LayoutNodeHandle approachNode = (LayoutNodeHandle) approachNodes.get(slotId);
      if (approachNode != null) {
         List delegates = approachNode.layoutDelegate.measurePassDelegate.getChildDelegates();
         VectorList delegateList = (VectorList) delegates;
         int count = ((ObjectVector) delegateList.vector).size;

         for (; index < count; index++) {
            ((ChildDelegate) delegateList.get(index)).status.pending = true;
         }

         return delegates;
      }
      return EmptyListHolder.INSTANCE;
   }

   @Override
   public final int roundTextUnitToPx(long value) {
      return this.density.roundTextUnitToPx(value);
   }

   @Override
   public final long pxToTextUnit(float value) {
      return this.density.pxToTextUnit(value);
   }

   @Override
   public final long toDpSize(long value) {
      return this.density.toDpSize(value);
   }
}
