/*
 * Exposes exactly one keyframe, the first element of the given list, through the keyframe-provider
 * interface. Start and end progress come from that keyframe, the provider never reports empty, and
 * hasNext holds until the keyframe reports finished.
 */
package unnamed;

import java.util.List;

public final class SingleKeyframeWrapper implements KeyframeProvider {
    public final Keyframe keyframe;

    public float lastProgress = -1.0F;

    /**
     * Only element 0 is kept, so further elements are ignored.
     */
    public SingleKeyframeWrapper(List list) {
        this.keyframe = (Keyframe) list.get(0);
    }

    @Override
    public float getStartProgress() {
        return this.keyframe.getStartProgress();
    }

    @Override
    public float getEndProgress() {
        return this.keyframe.getEndProgress();
    }

    @Override
    public Keyframe getKeyframe() {
        return this.keyframe;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Returns true only when progress equals the last value seen; otherwise it records the value
     * and returns false, so with lastProgress starting at -1 the first call returns false for any
     * other progress.
     */
    @Override
    public boolean isCachedProgress(float progress) {
        if (this.lastProgress == progress) {
            return true;
        }
        this.lastProgress = progress;
        return false;
    }

    @Override
    public boolean hasNext(float progress) {
        Keyframe keyframe = this.keyframe;
        boolean finished = keyframe.isFinished();
        return !finished;
    }
}
