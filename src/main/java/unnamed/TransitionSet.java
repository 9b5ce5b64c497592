/*
 * Groups child transitions into one transition that forwards configuration, value capture, targets
 * and lifecycle calls to each child. The flags field remembers which of interpolator, propagation,
 * path motion and epicenter callback were set on the group, so addTransition can give a child
 * added later the same settings. start either runs every child at once or, when playTogether is
 * false, chains them through listeners so each begins after the previous one ends. cancel and
 * pause reuse one snapshot array between calls.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class TransitionSet extends BaseTransition {
    /**
     * Set to the number of children when start runs with at least one child.
     */
    public int childCount;
    /**
     * Bit 1 marks an interpolator, 2 a propagation, 4 a path motion and 8 an epicenter callback as
     * set on the group.
     */
    public int flags = 0;
    public boolean isStarted = false;
    public boolean playTogether = true;
    public ArrayList transitions = new ArrayList();
    /**
     * Snapshot array reused by cancel and pause; it is taken out of the field while in use, so a
     * nested call allocates its own, and it is emptied afterwards so it holds no children.
     */
    public BaseTransition[] childArrayCache = null;

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (isValidTarget(view)) {
            Iterator it = this.transitions.iterator();
            while (it.hasNext()) {
                BaseTransition transition = (BaseTransition) it.next();
                if (transition.isValidTarget(view)) {
                    transition.captureEndValues(transitionValues);
                    transitionValues.targetedTransitions.add(transition);
                }
            }
        }
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (isValidTarget(view)) {
            Iterator it = this.transitions.iterator();
            while (it.hasNext()) {
                BaseTransition transition = (BaseTransition) it.next();
                if (transition.isValidTarget(view)) {
                    transition.captureStartValues(transitionValues);
                    transitionValues.targetedTransitions.add(transition);
                }
            }
        }
    }

    @Override
    public final BaseTransition clone() {
        TransitionSet transitionSet = (TransitionSet) super.clone();
        transitionSet.transitions = new ArrayList();
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            BaseTransition clone = ((BaseTransition) this.transitions.get(i)).clone();
            transitionSet.transitions.add(clone);
            clone.parent = transitionSet;
        }
        return transitionSet;
    }

    @Override
    public final void createAnimators(ViewGroup viewGroup, VariantHolder variantHolder, VariantHolder variantHolder2, ArrayList arrayList, ArrayList arrayList2) {
        long startDelay = this.startDelay;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            BaseTransition transition = (BaseTransition) this.transitions.get(i);
            if (startDelay > 0 && (this.playTogether || i == 0)) {
                long childDelay = transition.startDelay;
                if (childDelay > 0) {
                    transition.setStartDelay(childDelay + startDelay);
                } else {
                    transition.setStartDelay(startDelay);
                }
            }
            transition.createAnimators(viewGroup, variantHolder, variantHolder2, arrayList, arrayList2);
        }
    }

    @Override
    public final String toIndentedString(String str) {
        String indentedString = super.toIndentedString(str);
        for (int i = 0; i < this.transitions.size(); i++) {
            indentedString = indentedString + "\n" + ((BaseTransition) this.transitions.get(i)).toIndentedString(str.concat("  "));
        }
        return indentedString;
    }

    @Override
    public final void captureValues(TransitionValues transitionValues) {
        super.captureValues(transitionValues);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((BaseTransition) this.transitions.get(i)).captureValues(transitionValues);
        }
    }

    @Override
    public final void setEpicenterCallback(EpicenterCallback epicenterCallback) {
        this.epicenterCallback = epicenterCallback;
        this.flags |= 8;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((BaseTransition) this.transitions.get(i)).setEpicenterCallback(epicenterCallback);
        }
    }

    @Override
    public final void setInterpolator(TimeInterpolator timeInterpolator) {
        this.flags |= 1;
        ArrayList arrayList = this.transitions;
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((BaseTransition) this.transitions.get(i)).setInterpolator(timeInterpolator);
            }
        }
        this.interpolator = timeInterpolator;
    }

    @Override
    public final void setPathMotion(UtilityHub utilityHub) {
        super.setPathMotion(utilityHub);
        this.flags |= 4;
        if (this.transitions != null) {
            for (int i = 0; i < this.transitions.size(); i++) {
                ((BaseTransition) this.transitions.get(i)).setPathMotion(utilityHub);
            }
        }
    }

    @Override
    public final void setPropagation(TransitionPropagation propagation) {
        this.propagation = propagation;
        this.flags |= 2;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((BaseTransition) this.transitions.get(i)).setPropagation(propagation);
        }
    }

    @Override
    public final void setStartDelay(long j) {
        this.startDelay = j;
    }

    /**
     * Re-parents the child, then applies the group's duration when it is zero or more and each
     * setting whose flag bit is set, so children added late match earlier ones.
     */
    public final void addTransition(BaseTransition transition) {
        this.transitions.add(transition);
        transition.parent = this;
        long duration = this.duration;
        if (duration >= 0) {
            transition.setDuration(duration);
        }
        if ((this.flags & 1) != 0) {
            transition.setInterpolator(this.interpolator);
        }
        if ((this.flags & 2) != 0) {
            transition.setPropagation(this.propagation);
        }
        if ((this.flags & 4) != 0) {
            transition.setPathMotion(this.pathMotion);
        }
        if ((this.flags & 8) != 0) {
            transition.setEpicenterCallback(this.epicenterCallback);
        }
    }

    @Override
    public final BaseTransition addListener(TransitionListener listener) {
        super.addListener(listener);
        return this;
    }

    @Override
    public final void cancel() {
        super.cancel();
        BaseTransition[] cached = this.childArrayCache;
        this.childArrayCache = null;
        if (cached == null) {
            cached = new BaseTransition[this.transitions.size()];
        }
        BaseTransition[] children = (BaseTransition[]) this.transitions.toArray(cached);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            children[i].cancel();
        }
        Arrays.fill(children, (Object) null);
        this.childArrayCache = children;
    }

    @Override
    public final void pause(View view) {
        super.pause(view);
        BaseTransition[] cached = this.childArrayCache;
        this.childArrayCache = null;
        if (cached == null) {
            cached = new BaseTransition[this.transitions.size()];
        }
        BaseTransition[] children = (BaseTransition[]) this.transitions.toArray(cached);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            children[i].pause(view);
        }
        Arrays.fill(children, (Object) null);
        this.childArrayCache = children;
    }

    @Override
    public final void resume(View view) {
        super.resume(view);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((BaseTransition) this.transitions.get(i)).resume(view);
        }
    }

    @Override
    public final void start() {
        if (this.transitions.isEmpty()) {
            markStarted();
            end();
            return;
        }
        TransitionSetListener setListener = new TransitionSetListener();
        setListener.owner = this;
        Iterator it = this.transitions.iterator();
        while (it.hasNext()) {
            ((BaseTransition) it.next()).attachListener(setListener);
        }
        this.childCount = this.transitions.size();
        if (!this.playTogether) {
            // chain the children so each one starts when the previous one ends
            for (int i = 1; i < this.transitions.size(); i++) {
                ((BaseTransition) this.transitions.get(i - 1)).attachListener(new TransitionSetListener((BaseTransition) this.transitions.get(i)));
            }
            // Only the first child is started here; the listeners chained above start the rest.
            BaseTransition first = (BaseTransition) this.transitions.get(0);
            if (first != null) {
                first.start();
                return;
            }
            return;
        }
        // Parallel mode starts every child in list order.
        Iterator it2 = this.transitions.iterator();
        while (it2.hasNext()) {
            ((BaseTransition) it2.next()).start();
        }
    }

    @Override
    public final void setDuration(long j) {
        ArrayList arrayList;
        this.duration = j;
        if (j >= 0 && (arrayList = this.transitions) != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((BaseTransition) this.transitions.get(i)).setDuration(j);
            }
        }
    }

    @Override
    public final void addTarget(View view) {
        for (int i = 0; i < this.transitions.size(); i++) {
            ((BaseTransition) this.transitions.get(i)).addTarget(view);
        }
        this.targets.add(view);
    }

    @Override
    public final void removeTarget(View view) {
        for (int i = 0; i < this.transitions.size(); i++) {
            ((BaseTransition) this.transitions.get(i)).removeTarget(view);
        }
        this.targets.remove(view);
    }
}
