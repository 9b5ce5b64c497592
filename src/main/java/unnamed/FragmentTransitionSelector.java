/*
 * Maps a variant number to one fixed enter or exit transition. Each of variants 0 to 28 takes a
 * ColorCurve and returns either slideInto or slideOutOf, with direction 0 or 1 and the same
 * tween(300, 6, null) spec. Several variants build identical transitions, so callers choose by
 * number rather than by distinct behaviour. Any other variant treats the argument as a
 * FragmentContainerView and returns Unit without acting on it.
 */
package unnamed;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentTransitionSelector implements Function1 {
    /**
     * Fixed at construction, so every call to invoke takes the same branch.
     */
    public final int variant;

    public FragmentTransitionSelector(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            // Variants 0 to 3 cover all four combinations: slideInto 1, slideOutOf 0, slideInto 0,
            // slideOutOf 1.
            case 0:
                ColorCurve open = (ColorCurve) obj;
                open.getClass();
                // Any change to the shared tween arguments has to be repeated in every branch to
                // keep the transitions consistent.
                return ColorCurve.slideInto(open, 1, ArrayUtils.tween(300, 6, null));
            case 1:
                ColorCurve open2 = (ColorCurve) obj;
                open2.getClass();
                return ColorCurve.slideOutOf(open2, 0, ArrayUtils.tween(300, 6, null));
            // Same spec as variant 0, but with direction 0.
            case 2:
                ColorCurve open3 = (ColorCurve) obj;
                open3.getClass();
                return ColorCurve.slideInto(open3, 0, ArrayUtils.tween(300, 6, null));
            case 3:
                ColorCurve open4 = (ColorCurve) obj;
                open4.getClass();
                return ColorCurve.slideOutOf(open4, 1, ArrayUtils.tween(300, 6, null));
            // Variants 4 to 7 follow one cycle: slideOutOf 1, slideInto 1, slideOutOf 0, slideInto
            // 0.
            case 4:
                ColorCurve open5 = (ColorCurve) obj;
                open5.getClass();
                return ColorCurve.slideOutOf(open5, 1, ArrayUtils.tween(300, 6, null));
            case 5:
                ColorCurve open6 = (ColorCurve) obj;
                open6.getClass();
                return ColorCurve.slideInto(open6, 1, ArrayUtils.tween(300, 6, null));
            case 6:
                ColorCurve open7 = (ColorCurve) obj;
                open7.getClass();
                return ColorCurve.slideOutOf(open7, 0, ArrayUtils.tween(300, 6, null));
            case 7:
                ColorCurve open8 = (ColorCurve) obj;
                open8.getClass();
                return ColorCurve.slideInto(open8, 0, ArrayUtils.tween(300, 6, null));
            // Variants 8 to 11 repeat the same cycle as 4 to 7.
            case 8:
                ColorCurve open9 = (ColorCurve) obj;
                open9.getClass();
                return ColorCurve.slideOutOf(open9, 1, ArrayUtils.tween(300, 6, null));
            case 9:
                ColorCurve open10 = (ColorCurve) obj;
                open10.getClass();
                return ColorCurve.slideInto(open10, 1, ArrayUtils.tween(300, 6, null));
            case 10:
                ColorCurve open11 = (ColorCurve) obj;
                open11.getClass();
                return ColorCurve.slideOutOf(open11, 0, ArrayUtils.tween(300, 6, null));
            case 11:
                ColorCurve open12 = (ColorCurve) obj;
                open12.getClass();
                return ColorCurve.slideInto(open12, 0, ArrayUtils.tween(300, 6, null));
            // Variants 12 and 13 start that cycle again, then 14 jumps to slideInto 0.
            case 12:
                ColorCurve open13 = (ColorCurve) obj;
                open13.getClass();
                return ColorCurve.slideOutOf(open13, 1, ArrayUtils.tween(300, 6, null));
            case 13:
                ColorCurve open14 = (ColorCurve) obj;
                open14.getClass();
                return ColorCurve.slideInto(open14, 1, ArrayUtils.tween(300, 6, null));
            case 14:
                ColorCurve open15 = (ColorCurve) obj;
                open15.getClass();
                return ColorCurve.slideInto(open15, 0, ArrayUtils.tween(300, 6, null));
            // Variant 15 is slideOutOf 1 and 16 is slideOutOf 0, so 16 and 17 pair as the
            // direction-0 exit and enter.
            case 15:
                ColorCurve open16 = (ColorCurve) obj;
                open16.getClass();
                return ColorCurve.slideOutOf(open16, 1, ArrayUtils.tween(300, 6, null));
            case 16:
                ColorCurve open17 = (ColorCurve) obj;
                open17.getClass();
                return ColorCurve.slideOutOf(open17, 0, ArrayUtils.tween(300, 6, null));
            case 17:
                ColorCurve open18 = (ColorCurve) obj;
                open18.getClass();
                return ColorCurve.slideInto(open18, 0, ArrayUtils.tween(300, 6, null));
            // Variants 18 to 21 and 22 to 25 each repeat the cycle slideOutOf 1, slideInto 1,
            // slideOutOf 0, slideInto 0.
            case 18:
                ColorCurve open19 = (ColorCurve) obj;
                open19.getClass();
                return ColorCurve.slideOutOf(open19, 1, ArrayUtils.tween(300, 6, null));
            case 19:
                ColorCurve open20 = (ColorCurve) obj;
                open20.getClass();
                return ColorCurve.slideInto(open20, 1, ArrayUtils.tween(300, 6, null));
            case 20:
                ColorCurve open21 = (ColorCurve) obj;
                open21.getClass();
                return ColorCurve.slideOutOf(open21, 0, ArrayUtils.tween(300, 6, null));
            case 21:
                ColorCurve open22 = (ColorCurve) obj;
                open22.getClass();
                return ColorCurve.slideInto(open22, 0, ArrayUtils.tween(300, 6, null));
            case 22:
                ColorCurve open23 = (ColorCurve) obj;
                open23.getClass();
                return ColorCurve.slideOutOf(open23, 1, ArrayUtils.tween(300, 6, null));
            case 23:
                ColorCurve open24 = (ColorCurve) obj;
                open24.getClass();
                return ColorCurve.slideInto(open24, 1, ArrayUtils.tween(300, 6, null));
            case 24:
                ColorCurve open25 = (ColorCurve) obj;
                open25.getClass();
                return ColorCurve.slideOutOf(open25, 0, ArrayUtils.tween(300, 6, null));
            case 25:
                ColorCurve open26 = (ColorCurve) obj;
                open26.getClass();
                return ColorCurve.slideInto(open26, 0, ArrayUtils.tween(300, 6, null));
            // Variant 26 is the same slideInto 0 as 25, and 27 and 28 end with slideOutOf 1 and
            // slideInto 1.
            case 26:
                ColorCurve open27 = (ColorCurve) obj;
                open27.getClass();
                return ColorCurve.slideInto(open27, 0, ArrayUtils.tween(300, 6, null));
            case 27:
                ColorCurve open28 = (ColorCurve) obj;
                open28.getClass();
                return ColorCurve.slideOutOf(open28, 1, ArrayUtils.tween(300, 6, null));
            case 28:
                ColorCurve open29 = (ColorCurve) obj;
                open29.getClass();
                return ColorCurve.slideInto(open29, 1, ArrayUtils.tween(300, 6, null));
            // Any variant outside 0 to 28, negatives included, lands here; the argument is cast to
            // FragmentContainerView, so passing a ColorCurve would throw ClassCastException.
            default:
                FragmentContainerView fragmentContainerView = (FragmentContainerView) obj;
                fragmentContainerView.getClass();
                // Nothing is done with the container beyond the null check.
                return Unit.INSTANCE;
        }
    }
}
