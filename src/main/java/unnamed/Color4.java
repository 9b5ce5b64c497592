/*
 * Immutable holder of four packed long color channels. Equality compares each channel through
 * PackedColor.areEqual. copy replaces selected channels.
 */
package unnamed;

public final class Color4 {
	public final long red;
	public final long green;
	public final long blue;
	public final long alpha;

	public Color4(long red, long green, long blue, long alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	public final Color4 copy(long red, long green, long blue, long alpha) {
		// 16L acts as "keep current": copy(16L, g, 16L, 16L) yields a Color4 with only green
		// replaced by g.
		return new Color4(red != 16L ? red : this.red, green != 16L ? green : this.green, blue != 16L ? blue : this.blue, alpha != 16L ? alpha : this.alpha);
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (other != null && other instanceof Color4) {
			Color4 local = (Color4)other;
			// Channels are checked in red, green, blue, alpha order, and the first mismatch
			// returns false.
			if (!PackedColor.areEqual(this.red, ((Color4)other).red)) {
				return false;
			} else if (!PackedColor.areEqual(this.green, local.green)) {
				return false;
			} else if (!PackedColor.areEqual(this.blue, local.blue)) {
				return false;
			} else if (!PackedColor.areEqual(this.alpha, local.alpha)) {
				return false;
			} else {
				return true;
			}
		} else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		int seed = PackedColor.DEFAULT_HASH;
		// Red's hash times 31 is folded with green, then blue, through HashCodes.combine; alpha's
		// hash is then added.
		int partial = HashCodes.combine(HashCodes.combine(Long.hashCode(this.red) * 31, 31, this.green), 31, this.blue);
		return Long.hashCode(this.alpha) + partial;
	}

}
