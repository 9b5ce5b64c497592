/*
 * Keeps the arguments of one of four row composables so that invoke(composer, changed) can call it
 * again with the same values. Each constructor fixes kind and spreads its parameters over the
 * shared owner, label, payload, two booleans, callback and two ints. The same field therefore
 * means different things per kind, and invoke casts each one back by kind. The Integer second
 * argument is unboxed but not otherwise read. Each re-call passes firstInt or secondInt with bit 1
 * set, through jja.d0.
 */
package unnamed;

/**
 * Restart lambda shared by four composables; {@code kind} picks which one is called again.
 */
public final class ComposeLambda implements ph3 {
    /**
     * Holds 0, 1, 2 or 3, depending on which constructor ran. invoke treats any value other than 0
     * to 2 as 3.
     */
    public final int kind;
    public final Object owner;
    public final String label;
    public final Object payload;
    public final boolean enabledA;
    public final boolean enabledB;
    public final qh3 callback;
    public final int firstInt;
    public final int secondInt;

    /**
     * Kind 1: firstInt is re-passed with bit 1 set through jja.d0, and secondInt is passed
     * unchanged as the last argument.
     */
    public ComposeLambda(mn5 modifier, String label, String displayName, boolean isSelected, boolean showItemId, bh3 onItemSelect, int destroyDelay, int index) {
        this.kind = 1;
        this.owner = modifier;
        this.label = label;
        this.payload = displayName;
        this.enabledA = isSelected;
        this.enabledB = showItemId;
        this.callback = onItemSelect;
        this.firstInt = destroyDelay;
        this.secondInt = index;
    }

    /**
     * Kind 3: owner holds a String and payload an Integer, and invoke's default branch casts them
     * back to those types.
     */
    public ComposeLambda(String label, String nominalValue, Integer icon, boolean keepFocusWhileDisabled, boolean singleLine, zg3 onValueChange, int visualTransformation, int $changed) {
        this.kind = 3;
        this.label = label;
        this.owner = nominalValue;
        this.payload = icon;
        this.enabledA = keepFocusWhileDisabled;
        this.enabledB = singleLine;
        this.callback = onValueChange;
        this.firstInt = visualTransformation;
        this.secondInt = $changed;
    }

    /**
     * Kind 0 differs from the others: secondInt carries the value combined with 1, and firstInt is
     * passed as a plain int among the middle arguments.
     */
    public ComposeLambda(mn5 modifier, boolean enabled, ls5 error, int max, String label, boolean readOnly, zg3 onValueChange, int visualTransformation) {
        this.kind = 0;
        this.owner = modifier;
        this.enabledA = enabled;
        this.payload = error;
        this.firstInt = max;
        this.label = label;
        this.enabledB = readOnly;
        this.callback = onValueChange;
        this.secondInt = visualTransformation;
    }

    /**
     * Kind 2: both callback and payload hold zg3 callbacks, and they go to dialogRow in that
     * order.
     */
    public ComposeLambda(mn5 modifier, String label, boolean enabled, boolean secondaryLabel, zg3 openDialog, zg3 openOnBoardingDialog, int nominalValue, int $changed) {
        this.kind = 2;
        this.owner = modifier;
        this.label = label;
        this.enabledA = enabled;
        this.enabledB = secondaryLabel;
        this.callback = openDialog;
        this.payload = openOnBoardingDialog;
        this.firstInt = nominalValue;
        this.secondInt = $changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch(this.kind) {
            case 0: {
                mn5 modifier = (mn5)this.owner;
                ls5 error = (ls5)this.payload;
                zg3 onValueChange = (zg3)this.callback;
                ck3 $composer = (ck3)p0;
                ((Integer)p1).intValue();
                // Bit 1 is set on the stored int before jja.d0 sees it; for example, a stored 6
                // becomes 7.
                int $dirty = jja.d0(this.secondInt | 1);
                ParcelWriter.stateRow(modifier, this.enabledA, error, this.firstInt, this.label, this.enabledB, onValueChange, $composer, $dirty);
                return pl9.a;
            }
            case 1: {
                mn5 modifier = (mn5)this.owner;
                String success = (String)this.payload;
                bh3 onItemSelect = (bh3)this.callback;
                ck3 $composer = (ck3)p0;
                ((Integer)p1).intValue();
                int $dirty = jja.d0(this.firstInt | 1);
                ParcelWriter.selectionRow(modifier, this.label, success, this.enabledA, this.enabledB, onItemSelect, $composer, $dirty, this.secondInt);
                return pl9.a;
            }
            case 2: {
                mn5 modifier = (mn5)this.owner;
                zg3 openDialog = (zg3)this.callback;
                zg3 openOnBoardingDialog = (zg3)this.payload;
                ck3 $composer = (ck3)p0;
                ((Integer)p1).intValue();
                int $dirty = jja.d0(this.firstInt | 1);
                ParcelWriter.dialogRow(modifier, this.label, this.enabledA, this.enabledB, openDialog, openOnBoardingDialog, $composer, $dirty, this.secondInt);
                return pl9.a;
            }
            default: {
                String modifier = (String)this.owner;
                Integer success = (Integer)this.payload;
                zg3 onValueChange = (zg3)this.callback;
                ck3 $composer = (ck3)p0;
                ((Integer)p1).intValue();
                int $dirty = jja.d0(this.firstInt | 1);
                // label comes first here, followed by the String kept in owner, matching iconRow's
                // parameter order.
                LabeledComposables.iconRow(this.label, modifier, success, this.enabledA, this.enabledB, onValueChange, $composer, $dirty, this.secondInt);
                return pl9.a;
            }
        }
    }
}
