/*
 * Serves several roles chosen by kind and constructor. As a kind-0 bit set, bits holds indices 0
 * to 63 and overflow holds the next link for the following 64, so each bit method works on this
 * long or recurses with index - 64. insertBit and removeBit carry the bit crossing position 63
 * between links, so the chain shifts as one sequence. The DragOrientation constructor makes kind
 * 3, where bits accumulates a packed float pair for clampPoint. Elsewhere overflow is read as a
 * TrackedCounter in onFailure or an ObjectAnimator in startShimmer, or stores a constructor's
 * ByteSource or SourceHandle.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

import com.romainpiel.shimmer.ShimmerTextView;

import java.util.concurrent.atomic.AtomicLong;

public final class ShimmerAnimationHelper implements FailureListener {
	public int kind;
	public Object overflow;
	public long bits;

	/**
	 * Kind 0 is what ensureOverflow builds for new bit-set links; every kind here starts with bits
	 * 0.
	 */
	public ShimmerAnimationHelper(int kind) {
		this.kind = kind;
		switch (kind) {
			case 0:
				bits = 0;
				break;
			case 2:

				break;
			default:
				bits = 0;
				break;
		}
	}

	public ShimmerAnimationHelper(SourceHandle source) {
		this.kind = 6;
		Checks.requireNonNull(source);
		this.overflow = source;
	}

	public ShimmerAnimationHelper(ByteSource source) {
		this.kind = 1;
		this.overflow = source;
		this.bits = 262144L;
	}

	public ShimmerAnimationHelper(int kind, long bits, Object overflow) {
		this.kind = kind;
		this.overflow = overflow;
		this.bits = bits;
	}

	public ShimmerAnimationHelper(DragOrientation orientation) {
		this(3, 0L, orientation);
	}

	/**
	 * Clears this link and each link after it.
	 */
	public void clearAll() {
		bits = 0L;
		if (overflow != null) {
			((ShimmerAnimationHelper) overflow).clearAll();
		}
	}

	/**
	 * Indices from 64 up pass to the next link as index - 64, creating it if needed: setting 70
	 * sets bit 6 of the second link.
	 */
	public void setBit(int index) {
		if (index >= 64) {
			ensureOverflow();
			((ShimmerAnimationHelper) overflow).setBit(index - 64);
		} else {
			bits |= 1L << index;
		}
	}

	/**
	 * Clearing past the end of the chain creates no link, since those bits already read as clear.
	 */
	public void clearBit(int index) {
		if (index >= 64) {
			ShimmerAnimationHelper overflowBitSet = (ShimmerAnimationHelper) overflow;
			if (overflowBitSet != null) {
				overflowBitSet.clearBit(index - 64);
			}
		} else {
			long mask = 1L << index;
			bits &= ~mask;
		}
	}

	/**
	 * Reading an index of 64 or more creates an empty link when none exists, so it returns false
	 * rather than failing.
	 */
	public boolean getBit(int index) {
		if (index >= 64) {
			ensureOverflow();
			return ((ShimmerAnimationHelper) overflow).getBit(index - 64);
		} else {
			long mask = 1L << index;
			return (bits & mask) != 0;
		}
	}

	public void ensureOverflow() {
		ShimmerAnimationHelper overflnode = (ShimmerAnimationHelper) this.overflow;
		if (overflnode == null) {
			this.overflow = new ShimmerAnimationHelper(0);
		}
	}

	/**
	 * Counts the set bits at indices below bitIndex across the chain: with bits 0b1011 and
	 * bitIndex 2 the mask is 0b11, giving 2. An index of 64 or more with no next link counts all
	 * 64 bits here.
	 */
	public int countBitsBefore(int bitIndex) {
		ShimmerAnimationHelper overflBitSet = (ShimmerAnimationHelper) overflow;
		if (overflBitSet == null) {
			if (bitIndex >= 64) {
				return Long.bitCount(bits);
			} else {
				long mask = (1L << bitIndex) - 1;
				return Long.bitCount(bits & mask);
			}
		} else {
			if (bitIndex < 64) {
				long mask = ((1L << bitIndex) - 1);
				return Long.bitCount(bits & mask);
			} else {
				return Long.bitCount(bits) + overflBitSet.countBitsBefore(bitIndex - 64);
			}
		}
	}

	/**
	 * Shifts each bit at index and above up by one, then writes the new bit: bits 0b101 with
	 * insertBit(1, true) become 0b1001 after the shift, then 0b1011. The bit pushed out of
	 * position 63 is saved first and inserted at position 0 of the next link, and this happens
	 * whenever a next link exists so the whole chain moves.
	 */
	public void insertBit(int index, boolean shouldSetBit) {
		if (index >= 64) {
			ensureOverflow();
			((ShimmerAnimationHelper) overflow).insertBit(index - 64, shouldSetBit);
			return;
		}

		boolean isSetInLong = (bits & (1L << 63)) != 0;
		long mask = (1L << index) - 1;
		long shiftedLowerBits = (bits & mask) | ((bits & ~mask) << 1);
		bits = shiftedLowerBits;

		if (shouldSetBit) {
			setBit(index);
		} else {
			clearBit(index);
		}

		if (isSetInLong || overflow != null) {
			ensureOverflow();
			((ShimmerAnimationHelper) overflow).insertBit(0, isSetInLong);
		}
	}

	/**
	 * Clears the bit and rotates the bits above it down by one, so the cleared bit wraps to 63 as
	 * 0. It then pulls bit 0 of the next link into 63 and removes it there. Bits 0b1011 with
	 * removeBit(1) give 0b101 and return true.
	 */
	public boolean removeBit(int index) {
		if (index >= 64) {
			ensureOverflow();
			return ((ShimmerAnimationHelper) overflow).removeBit(index - 64);
		}

		long bitAtIndexMask = 1L << index;
		boolean bitAtIndexWasSet = (bits & bitAtIndexMask) != 0;

		bits &= ~bitAtIndexMask;

		long lowerMask = bitAtIndexMask - 1;
		long lowerBits = bits & lowerMask;
		long upperBits = bits & ~lowerMask;
		bits = lowerBits | Long.rotateRight(upperBits, 1);

		ShimmerAnimationHelper bs = (ShimmerAnimationHelper) overflow;
		if (bs != null) {
			if (bs.getBit(0)) {
				setBit(63);
			}
			((ShimmerAnimationHelper) overflow).removeBit(0);
		}

		return bitAtIndexWasSet;
	}

	@Override
	public String toString() {
		// The next link prints first, separated by "xx", so the highest block is leftmost;
		// Long.toBinaryString drops each block's leading zeros.
		switch (kind) {
			case 0:
				ShimmerAnimationHelper overflBitSet = (ShimmerAnimationHelper) overflow;
				if (overflBitSet == null) {
					return Long.toBinaryString(bits);
				}
				return overflBitSet.toString() + "xx" + Long.toBinaryString(bits);
			default:
				return super.toString();
		}
	}

	@Override
	public void onFailure(Exception error) {
		{
			// Copies bits into the counter of the TrackedCounter held in overflow.
			TrackedCounter fileDownloader1 = (TrackedCounter) overflow;
			((AtomicLong) fileDownloader1.counter).set(bits);
		}
	}

	/**
	 * Treats bits and outerPoint as packed float pairs with the first value in the high 32 bits.
	 * Their sum from FloatVector.add is stored back into bits only when lastPointUnclamped is
	 * true. With no orientation, the threshold is checked against FloatVector.getDistance of the
	 * sum; otherwise it is checked against the absolute axis component.
	 */
	public long clampPoint(float minPointRatioSquared, long outerPoint, boolean lastPointUnclamped) {
		long asLongPoint = lastPointUnclamped ? this.bits = FloatVector.add(bits, outerPoint) : FloatVector.add(bits, outerPoint);

		float ratio = (DragOrientation) overflow == null ? FloatVector.getDistance(asLongPoint) : Math.abs(getComponent(asLongPoint));
		if (!(ratio >= minPointRatioSquared)) {
			// both packed components NaN: threshold not reached
			return 0x7fc00000_7fc00000L;
		}

		// Moves bits back by minPointRatioSquared along its own direction, built by dividing each
		// component by FloatVector.getDistance(bits).
		if ((DragOrientation) overflow == null) {
			float x = Float.intBitsToFloat((int) (bits >> 32)) / FloatVector.getDistance(bits);
			float y = Float.intBitsToFloat((int) (bits & 0xFFFFFFFFL)) / FloatVector.getDistance(bits);
			asLongPoint = FloatVector.subtract(bits, FloatVector.scale(minPointRatioSquared, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL)));
		} else {
			// Pulls the axis component toward zero by the threshold: 10 with threshold 3 gives 7,
			// and -10 gives -7. The other coordinate is kept, and Horizontal puts the result in
			// the high half.
			float lengthY = getComponent(bits) - Math.signum(getComponent(bits)) * minPointRatioSquared;
			long asLongOtherPoint = bits;
			float unchangedPointCoord = Float.intBitsToFloat((int) (((DragOrientation) overflow == DragOrientation.Horizontal ? asLongOtherPoint & 0xffff_ffffL : asLongOtherPoint >> 32)));
			asLongPoint = (DragOrientation) overflow == DragOrientation.Horizontal ? ((long) Float.floatToRawIntBits(lengthY) << 32) | (Float.floatToRawIntBits(unchangedPointCoord) & 0xFFFFFFFFL) : ((long) Float.floatToRawIntBits(unchangedPointCoord) << 32) | (Float.floatToRawIntBits(lengthY) & 0xFFFFFFFFL);
		}

		return asLongPoint;
	}

	/**
	 * Horizontal reads the high 32 bits as the float; any other orientation, including null, reads
	 * the low 32 bits.
	 */
	public float getComponent(long point) {
		return Float.intBitsToFloat((int) ((DragOrientation) overflow == DragOrientation.Horizontal ? point >> 32 : point
				& 0xFFFFFFFF));
	}

	/**
	 * Does nothing while the animator held in overflow is running. Otherwise it runs the
	 * ArgsRunnable at once when shim.y.i is true, or hands it to the view as an animation-setup
	 * callback; the view must be a ShimmerTextView.
	 */
	public void startShimmer(View view) {
		var shimmerAnimation = (ObjectAnimator) this.overflow;
		if (shimmerAnimation != null && shimmerAnimation.isRunning()) {
			return;
		}

		var rotateRunnable = new ArgsRunnable(this, view, false, 12);
		ShimmerTextView shim = (ShimmerTextView) view;

		if (!shim.y.i) {
			shim.setAnimationSetupCallback(new ResourceLookup(15, rotateRunnable));
		} else {
			rotateRunnable.run();
		}
	}

}
