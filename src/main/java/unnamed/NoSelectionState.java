/*
 * Immutable state carrying only a hasError flag; equality, hashCode and toString all depend on
 * that flag alone.
 */
package unnamed;

public final class NoSelectionState extends SelectionState {

		public final boolean hasError;

		public NoSelectionState(boolean hasError) {
			super();
			this.hasError = hasError;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			}

			if(!(other instanceof NoSelectionState)) {
				return false;
			}

			// Two instances are equal exactly when both have an error or both lack one.
			if(this.hasError != ((NoSelectionState)other).hasError) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			return Boolean.hashCode(this.hasError);
		}

		@Override
		public String toString() {
			return "NoSelection(error=" + this.hasError + ")";
		}
	}
