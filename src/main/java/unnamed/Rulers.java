/*
 * Groups four Ruler values: innermost start and end, and rect start and end. There are two ways to
 * build one. Given an array of child Rulers, each of the four is built from the matching ruler of
 * every child. Given a string, all four rulers are built with null content. kind records which
 * constructor was used, and toString uses it to decide how payload is cast and printed.
 */
package unnamed;

import java.io.Serializable;

public final class Rulers {
    /**
     * 0 means payload is a Rulers array, and 1 means payload is a String. toString relies on this
     * pairing to cast payload.
     */
    public final int kind;
    public final Serializable payload;
    public final Ruler innermostStart;
    public final Ruler innermostEnd;
    public final Ruler rectStart;
    public final Ruler rectEnd;

    /**
     * The children's rulers are read at construction time, so each child must already be fully
     * built.
     */
    public Rulers(Rulers[] rulersArr) {
        this.kind = 0;
        this.payload = rulersArr;
        int length = ((Rulers[]) this.payload).length;
        Ruler[] rulerArr = new Ruler[length];
        for (int i = 0; i < length; i++) {
            rulerArr[i] = ((Rulers[]) this.payload)[i].getInnermostStart();
        }
        // Start rulers use Ruler kind 1 over a RulerList, and end rulers use Ruler kind 0 over a
        // RulerArray. The second constructor argument is 0 for the innermost pair and 1 for the
        // rect pair.
        this.innermostStart = new Ruler(1, new RulerList(rulerArr, 0));
        int length2 = ((Rulers[]) this.payload).length;
        Ruler[] rulerArr2 = new Ruler[length2];
        for (int i2 = 0; i2 < length2; i2++) {
            rulerArr2[i2] = ((Rulers[]) this.payload)[i2].getInnermostEnd();
        }
        this.innermostEnd = new Ruler(0, new RulerArray(rulerArr2, 0));
        int length3 = ((Rulers[]) this.payload).length;
        Ruler[] rulerArr3 = new Ruler[length3];
        for (int i3 = 0; i3 < length3; i3++) {
            rulerArr3[i3] = ((Rulers[]) this.payload)[i3].getRectStart();
        }
        this.rectStart = new Ruler(1, new RulerList(rulerArr3, 1));
        int length4 = ((Rulers[]) this.payload).length;
        Ruler[] rulerArr4 = new Ruler[length4];
        for (int i4 = 0; i4 < length4; i4++) {
            rulerArr4[i4] = ((Rulers[]) this.payload)[i4].getRectEnd();
        }
        this.rectEnd = new Ruler(0, new RulerArray(rulerArr4, 1));
    }

    public final Ruler getInnermostEnd() {
        return this.innermostEnd;
    }

    public final Ruler getInnermostStart() {
        return this.innermostStart;
    }

    public final Ruler getRectEnd() {
        return this.rectEnd;
    }

    public final Ruler getRectStart() {
        return this.rectStart;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Prints the children inside "innermostOf(" and ")" using Joiner.
                return Joiner.join((Rulers[]) this.payload, "innermostOf(", ")", null, 57);
            default:
                // Prints the stored string inside "RectRulers(" and a closing parenthesis.
                return HttpUtils.surround(')', "RectRulers(", (String) this.payload);
        }
    }

    /**
     * Leaf form: the rulers keep the same kinds as in the array form (1 for start, 0 for end) but
     * carry null content instead of child lists.
     */
    public Rulers(String str) {
        this.kind = 1;
        this.payload = str;
        this.innermostStart = new Ruler(1, null);
        this.innermostEnd = new Ruler(0, null);
        this.rectStart = new Ruler(1, null);
        this.rectEnd = new Ruler(0, null);
    }
}
