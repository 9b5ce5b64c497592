/*
 * Holds one shared PoolImpl, created with argument 25, for reuse.
 */
package unnamed;

public abstract class SegmentPools {
		public static final PoolImpl DEFAULT_POOL = new PoolImpl(25);
	
		public SegmentPools() {
		}
	}
