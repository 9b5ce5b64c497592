/*
 * Turns a target value into an animated state that can be read during composition. animateDp and
 * animateFloat resolve their default label and spec from the defaults bitmask, then delegate to
 * animateValue. animateValue remembers an animation object, a channel and effects across
 * compositions. A side effect built from the channel and the current target runs after each
 * composition, and a launched coroutine holding the channel, the animation object and the current
 * spec drives the animation. The remember calls in animateValue read slots in call order, so their
 * sequence must stay the same between compositions.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationDefaults2 {
    /**
     * Shared default spec. animateFloat detects it by identity (==), not by equality, so only this
     * exact instance triggers the remembered 0.01 threshold spring.
     */
    public static final ScreenRouter DEFAULT_SPRING = ArrayUtils.createSpec(0.0f, 0.0f, null, 7);

    static {
        Map thresholds = VisibilityThresholds.thresholds;
        ArrayUtils.createSpec(0.0f, 0.0f, new Dp(0.4f), 3);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
    }

    public static final ValueHolder animateDp(float target, DpAnimationSpec spec, Composer composer, int changed, int defaults) {
        // Bit 4 of defaults marks the label as defaulted and selects "DpAnimation"; otherwise the
        // fixed label "Fade height" is used.
        String label = (defaults & 4) != 0 ? "DpAnimation" : "Fade height";
        // Moves the caller's change bits into the positions animateValue expects for its
        // parameters. The defaults value of 8 makes animateValue drop the threshold to null.
        return animateValue(new Dp(target), Converters.DP, spec, null, label, composer, changed << 3 & 0x380 | changed << 6 & 0xe000, 8);
    }

    public static final ValueHolder animateFloat(float target, Mapper spec, String label, Composer composer, int changed, int defaults) {
        ScreenRouter defaultSpring = DEFAULT_SPRING;
        // Bit 2 means no spec was supplied, so the shared default spring takes its place.
        if ((defaults & 2) != 0) {
            spec = defaultSpring;
        }
        String resolvedLabel = (defaults & 8) != 0 ? "FloatAnimation" : label;
        // The default spring is replaced by a remembered spring with a 0.01 visibility threshold.
        // It is rebuilt only on first composition or when composer.changed reports a changed
        // threshold. The two distinct group keys keep each branch's slots apart.
        if (spec == defaultSpring) {
            composer.startReplaceableGroup(1144115775);
            boolean thresholdChanged = composer.changed(0.01f);
            Object remembered = composer.rememberedValue();
            if (thresholdChanged || remembered == ComposerCache.EMPTY) {
                remembered = ArrayUtils.createSpec(0.0f, 0.0f, 0.01f, 3);
                composer.updateRememberedValue(remembered);
            }
            spec = (ScreenRouter) remembered;
            composer.endReplaceableGroup(false);
        } else {
            composer.startReplaceableGroup(1144225701);
            composer.endReplaceableGroup(false);
        }
        // The threshold goes in as null and defaults as 0, so animateValue applies no threshold
        // override on this path.
        return animateValue(target, Converters.FLOAT, spec, null, resolvedLabel, composer, changed << 3 & 0xe000, 0);
    }

    public static final ValueHolder animateValue(Object target, TwoWayConverter converter, Mapper spec, Float threshold, String label, Composer composer, int changed, int defaults) {
        if ((defaults & 8) != 0) {
            threshold = null;
        }
        Object rememberedState = composer.rememberedValue();
        EmptyValue empty = ComposerCache.EMPTY;
        if (rememberedState == empty) {
            rememberedState = ComposeUiUtils.mutableStateOf(null);
            composer.updateRememberedValue(rememberedState);
        }
        ValueHolder stateHolder = (MutableState2) rememberedState;
        Object rememberedAnimatable = composer.rememberedValue();
        if (rememberedAnimatable == empty) {
            // Created only on first composition, from the initial target; later targets are not
            // passed to this constructor.
            rememberedAnimatable = new AnimatedValue(target, converter, threshold);
            composer.updateRememberedValue(rememberedAnimatable);
        }
        AnimatedValue animatable = (AnimatedValue) rememberedAnimatable;
        MutableState2 listenerState = ComposeUiUtils.rememberStateOf(null, composer);
        // A spring spec takes over the given visibility threshold.
        if (threshold != null && spec instanceof ScreenRouter) {
            ScreenRouter spring = (ScreenRouter) spec;
            // The spring is rebuilt only when the thresholds differ, keeping its damping ratio and
            // stiffness. For example, a spring with threshold 0.01 and a given 0.5 becomes a new
            // spring with threshold 0.5.
            if (!ObjectUtils.areEqual(spring.visibilityThreshold, threshold)) {
                float dampingRatio = spring.dampingRatio;
                float stiffness = spring.stiffness;
                spec = new ScreenRouter(dampingRatio, stiffness, threshold);
            }
        }
        MutableState2 specState = ComposeUiUtils.rememberStateOf(spec, composer);
        Object rememberedChannel = composer.rememberedValue();
        if (rememberedChannel == empty) {
            rememberedChannel = Tasks.createChannel(-1, 6, null);
            composer.updateRememberedValue(rememberedChannel);
        }
        Channel channel = (Channel) rememberedChannel;
        // The non-short-circuit | evaluates every changedInstance call, so each one records its
        // slot on every composition. The send action is rebuilt when either the channel or the
        // target instance changes.
        boolean sendChanged = composer.changedInstance(channel) | composer.changedInstance(target);
        Object rememberedSend = composer.rememberedValue();
        if (sendChanged || rememberedSend == empty) {
            rememberedSend = new ActionDispatcher1(3, channel, target);
            composer.updateRememberedValue(rememberedSend);
        }
        TextCard.sideEffect((Function0) rememberedSend, composer);
        // The coroutine is recreated when the channel, the animation object or either state object
        // changes, while the launched effect itself is keyed on the channel only.
        boolean launchChanged = composer.changedInstance(channel) | composer.changedInstance(animatable) | composer.changed(specState) | composer.changed(listenerState);
        Object rememberedLaunch = composer.rememberedValue();
        if (launchChanged || rememberedLaunch == empty) {
            TripBookingCoroutine coroutine = new TripBookingCoroutine(channel, animatable, specState, listenerState, null);
            composer.updateRememberedValue(coroutine);
            rememberedLaunch = coroutine;
        }
        TextCard.launchedEffect((SuspendFunction2) rememberedLaunch, composer, channel);
        ValueHolder value = (ValueHolder) stateHolder.getValue();
        // Prefers the value in the first remembered state when it is set; otherwise returns the
        // animation object's own state.
        return value == null ? animatable.state : value;
    }
}
