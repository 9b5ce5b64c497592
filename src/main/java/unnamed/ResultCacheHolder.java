/*
 * Holds a shared placeholder ResultPath plus per-instance cache and pending-request slots.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultCacheHolder {

		/**
		 * Built once, with Object.class for every type and a single step holding an empty list.
		 */
		public static final ResultPath EMPTY_PATH = new ResultPath(Object.class, Object.class, Object.class,
				Collections.singletonList(new ResultStep(Object.class, Object.class, Object.class, Collections.EMPTY_LIST,
				new MultiTranscoder(9), null)), null);

		public final ArrayMap lruCache = new ArrayMap(0);

		public final AtomicReference pendingRequest = new AtomicReference();
	}
