/*
 * Singleton function reference that makes the next channel segment. It takes an id and the
 * previous segment, then builds a ChannelSegment linked to that previous one.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends FunctionReference implements SuspendFunction2 {
	 public static final CreateSegmentFunction CREATE_SEGMENT;

	   @Override
	   public final Object invoke(Object id, Object prev) {
	      long longValue = ((Number) id).longValue();
	      ChannelSegment segment = (ChannelSegment) prev;
	      ChannelSegment nullSegment = SegmentHolder.NULL_SEGMENT;
	      // A null previous segment, or a null y on it, throws NullPointerException. The new
	      // segment reuses the previous one's y and starts with 0.
	      return new ChannelSegment(longValue, segment, Objects.requireNonNull(segment.y), 0);
	   }

	   public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
	      super(arity, owner, name, signature, flags);
	   }

	   static {
	      int flags = 1;
	      int arity = 2;
	      // The signature states one long and one ChannelSegment argument returning
	      // ChannelSegment, matching arity 2.
	      CREATE_SEGMENT = new CreateSegmentFunction(arity, SegmentHolder.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", flags);
	   }
	}
