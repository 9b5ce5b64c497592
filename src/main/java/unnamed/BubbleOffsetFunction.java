/*
 * Maps an anchor position to an offset for a bubble, using one of three rules chosen by kind
 * together with the owner's anchors and alignments. Positions are read by ordinal: 0 uses the
 * start anchor, 1 leaves the value at its default, and 2 uses the end anchor. Any other ordinal
 * goes to Unreachable.fail. Kind 0 returns a LongValue; the other kinds return a DelayTimer.
 */
package unnamed;

public final class BubbleOffsetFunction extends LambdaBase implements UnaryFunction {
  public final int kind;
  public final BubbleNode owner;
  public final long offset;

  public BubbleOffsetFunction(BubbleNode owner, long offset, int kind) {
    super(1);
    this.kind = kind;
    this.owner = owner;
    this.offset = offset;
  }

  @Override
  public final Object apply(Object value) {
    switch (this.kind) {
      case 0: {
        long result = this.offset;
        // Ordinal 0 passes the offset through the start anchor's transform and ordinal 2 through
        // the end anchor's. A missing mapping or transform keeps the offset as given.
        switch (((AnchorPosition) value).ordinal()) {
          case 0: {
            OffsetMapping mapping = this.owner.startAnchor.style.offsetMapping;
            if (mapping != null) {
              UnaryFunction transform = mapping.transform;
              if (transform != null) {
                result = ((LongValue) transform.apply(new LongValue(result))).value;
              }
            }
            break;
          }

          case 1:
            break;

          case 2: {
            OffsetMapping mapping = this.owner.endAnchor.style.offsetMapping;
            if (mapping != null) {
              UnaryFunction transform = mapping.transform;
              if (transform != null) {
                result = ((LongValue) transform.apply(new LongValue(result))).value;
              }
            }
            break;
          }

          default:
            Unreachable.fail();
            return null;
        }
        return new LongValue(result);
      }

      case 1: {
        AnchorPosition position = (AnchorPosition) value;
        long result = 0;
        // If either alignment is missing, or the two are equal, there is no shift and the result
        // is a zero timer.
        if (this.owner.alignment == null || this.owner.targetAlignment() == null || ObjectUtils.areEqual(this.owner.alignment, this.owner.targetAlignment()))
          return new DelayTimer(0);

        switch (position.ordinal()) {
          case 0:
          case 1:
            break;

          case 2: {
            OffsetMapping mapping = this.owner.endAnchor.style.offsetMapping;
            if (mapping != null) {
              long mapped = ((LongValue) mapping.transform.apply(new LongValue(this.offset))).value;
              TimeAdjuster target = this.owner.targetAlignment();
              // Calling getClass here throws a NullPointerException at once if the alignment is
              // null.
              target.getClass();
              long aligned = target.align(this.offset, mapped, LayoutDirection.Ltr);
              TimeAdjuster current = this.owner.alignment;
              current.getClass();
              // Both alignments place the same offset and mapped end value left to right, and
              // DelayTimer.minus combines them with the target's result first. Only position 2
              // with an end mapping can get a non-zero value.
              result = DelayTimer.minus(aligned, current.align(this.offset, mapped, LayoutDirection.Ltr));
            }
            break;
          }

          default:
            Unreachable.fail();
            return null;
        }
        return new DelayTimer(result);
      }

      default: {
        AnchorPosition position = (AnchorPosition) value;
        OffsetProvider startProvider = this.owner.startAnchor.style.offsetProvider;
        // Both provider offsets are computed up front whatever the position, each being 0 when its
        // anchor has no provider.
        long startOffset = startProvider != null ? ((DelayTimer) startProvider.transform.apply(new LongValue(this.offset))).value : 0;
        OffsetProvider endProvider = this.owner.endAnchor.style.offsetProvider;
        long endOffset = endProvider != null ? ((DelayTimer) endProvider.transform.apply(new LongValue(this.offset))).value : 0;
        long result = 0;
        switch (position.ordinal()) {
          case 0:
            // Falling into case 1 only breaks, so position 0 keeps the start offset. For example,
            // an offset of 10 whose start provider maps it to 4 yields a timer of 4.
            result = startOffset;
            // falls through

          case 1:
            break;

          case 2:
            result = endOffset;
            break;

          default:
            Unreachable.fail();
            return null;
        }
        return new DelayTimer(result);
      }
    }
  }
}
