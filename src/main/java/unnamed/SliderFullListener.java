package unnamed;

/**
 * What a swipe button's seek bar reports a full swipe to; the seek bar reads its
 * {@link WrappedCallback#target}.
 */
public interface SliderFullListener {
}
