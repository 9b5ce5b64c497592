package unnamed;

/**
 * Told once when a swipe button has been swiped to its end.
 */
public interface SliderFullDelegate {
    void onSliderFull();
}
