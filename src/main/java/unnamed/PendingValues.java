/*
 * update always records the raw pair in lastStart and lastEnd and sets hasUpdate, then copies the
 * pair into start and end, crossed over when reversed. Integer.MIN_VALUE in either argument leaves
 * its target unchanged, so reversed with (5, MIN_VALUE) sets only end to 5.
 */
package unnamed;

/**
 * Holds start and end values, swapped when reversed.
 */
public final class PendingValues {
    public int start;
    public int end;
    public int lastStart;
    public int lastEnd;
    public int defaultStart;
    public int defaultEnd;
    public boolean reversed;
    public boolean hasUpdate;

    public final void update(int newStart, int newEnd) {
      lastStart = newStart;
      lastEnd = newEnd;
      hasUpdate = true;

      if (reversed) {
        if (newEnd != Integer.MIN_VALUE) {
          start = newEnd;
        }
        if (newStart != Integer.MIN_VALUE) {
          end = newStart;
        }
      } else {
        if (newStart != Integer.MIN_VALUE) {
          start = newStart;
        }
        if (newEnd != Integer.MIN_VALUE) {
          end = newEnd;
        }
      }
    }
  }
