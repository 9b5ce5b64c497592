/*
 * A constraint-solver variable that tracks the rows referencing it and orders itself by priority.
 * addRow and removeRow keep rows as a prefix, free of duplicates, of length rowCount.
 * setFinalValue and clearRows push a change into each referencing row and then forget all of them,
 * and reset returns the variable to a reusable state.
 */
package unnamed;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
   public boolean isFinalValue;
   public float value;
   public int priority = -1;
   public int definitionId = -1;
   public int strength = 0;
   public boolean isLocked = false;
   public final float[] originalValues = new float[9];
   public final float[] tempValues = new float[9];
   /**
    * Starts with room for 16 rows; only the first rowCount entries are live.
    */
   public SolverRow[] rows = new SolverRow[16];
   public int rowCount = 0;
   public int usageCount = 0;
   public int type;

   public SolverVariable(int type) {
      this.type = type;
   }

   public final void addRow(SolverRow row) {
      int index = 0;
      int count;
      SolverRow[] current;
      while(true) {
         count = this.rowCount;
         current = this.rows;
         if (index >= count) {
            break;
         }

         // Rows are compared by identity, so adding the same row twice leaves a single entry.
         if (current[index] == row) {
            return;
         }

         ++index;
      }

      // Capacity doubles when full; e.g. adding the 17th row grows the array from 16 to 32.
      if (count >= current.length) {
         this.rows = Arrays.copyOf(current, current.length * 2);
      }

      SolverRow[] grown = this.rows;
      int next = this.rowCount;
      grown[next] = row;
      this.rowCount = next + 1;
   }

   public final void removeRow(SolverRow row) {
      int count = this.rowCount;

      for(int index = 0; index < count; ++index) {
         // Only the first identical row is removed; a row that is not present leaves everything
         // unchanged.
         if (this.rows[index] == row) {
            int next;
            // shift the remaining rows down by one
            for(; index < count - 1; index = next) {
               SolverRow[] current = this.rows;
               next = index + 1;
               current[index] = current[next];
            }

            --this.rowCount;
            return;
         }
      }
   }

   public final void reset() {
      // type becomes 5 here whatever value the constructor was given.
      this.type = 5;
      this.strength = 0;
      this.priority = -1;
      this.definitionId = -1;
      this.value = 0.0F;
      this.isLocked = false;
      int count = this.rowCount;

      // Live entries are nulled, so the rows they referenced are no longer held by this variable.
      for(int index = 0; index < count; ++index) {
         this.rows[index] = null;
      }

      this.rowCount = 0;
      this.usageCount = 0;
      this.isFinalValue = false;
      Arrays.fill(this.tempValues, 0.0F);
   }

   @Override
   public final int compareTo(Object other) {
      SolverVariable variable = (SolverVariable)other;
      // Sorts ascending by priority; e.g. priorities 3 and 7 compare as -4.
      return this.priority - variable.priority;
   }

   public final void setFinalValue(SolverSystem system, float value) {
      this.value = value;
      this.isLocked = true;
      int count = this.rowCount;
      this.definitionId = -1;

      for(int index = 0; index < count; ++index) {
         // Each referencing row is told that this variable now has a fixed value; afterwards no
         // rows are tracked.
         this.rows[index].updateFromFinalVariable(system, this, false);
      }

      // Array slots are left in place rather than nulled; later addRow calls overwrite them.
      this.rowCount = 0;
   }

   public final void clearRows(SolverSystem system, SolverRow definition) {
      int count = this.rowCount;

      for(int index = 0; index < count; ++index) {
         // Each row absorbs the given definition row, and then the list is emptied.
         this.rows[index].updateFromRow(system, definition, false);
      }

      this.rowCount = 0;
   }

   @Override
   public final String toString() {
      return "" + this.priority;
   }
}
