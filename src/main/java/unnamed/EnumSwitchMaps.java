/*
 * Builds lookup tables in the static initializer that turn an enum position into a case number
 * starting at 1, for use by switch statements. Each table is an int array sized to its enum's
 * value count. Slots that are not written stay 0.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    /**
     * Indexed by SelectionState position. Positions 0 to 3 map to cases 1 to 4 in order.
     */
    public static final int[] $SwitchMap$unnamed$SelectionState;
    /**
     * Indexed by ViewMode position. The order is not straight; see the writes below.
     */
    public static final int[] $SwitchMap$unnamed$ViewMode;

    static {
        int[] selectionStateMap = new int[SelectionState.values().length];
        // Each write has its own try block catching only NoSuchFieldError, so one failed entry
        // does not stop the others. An index past the array end would still throw, because that
        // error is not caught.
        try {
            selectionStateMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            selectionStateMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            selectionStateMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            selectionStateMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$SelectionState = selectionStateMap;
        // The length comes from IntEnums.valuesOf(4). The writes cover slots 0 to 3 out of order,
        // so position 2 maps to case 2 and position 1 to case 4.
        int[] fourValueMap = new int[IntEnums.valuesOf(4).length];
        try {
            fourValueMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            fourValueMap[2] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            fourValueMap[3] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            fourValueMap[1] = 4;
        } catch (NoSuchFieldError unused) {
        }
        // ViewMode positions are remapped: 0 to 1, 1 to 2, 4 to 3, 2 to 4, 3 to 5 and 5 to 6. A
        // switch on position 4 therefore reaches the third case. ViewMode needs at least six
        // values, since slot 5 is written directly.
        int[] viewModeMap = new int[ViewMode.values().length];
        try {
            viewModeMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            viewModeMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            viewModeMap[4] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            viewModeMap[2] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            viewModeMap[3] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            viewModeMap[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        // ItemKind positions 0 to 6 map to cases 1 to 7 in order, so the enum needs at least seven
        // values.
        int[] itemKindMap = new int[ItemKind.values().length];
        try {
            itemKindMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            itemKindMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            itemKindMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            itemKindMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            itemKindMap[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            itemKindMap[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            itemKindMap[6] = 7;
        } catch (NoSuchFieldError unused) {
        }
        // The ViewMode field receives the ViewMode map.
        $SwitchMap$unnamed$ViewMode = viewModeMap;
        // Six slots filled in order with cases 1 to 6.
        int[] sixValueMap = new int[IntEnums.valuesOf(6).length];
        try {
            sixValueMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sixValueMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sixValueMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sixValueMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sixValueMap[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sixValueMap[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        // SizeClass positions 0 to 2 map to cases 1 to 3.
        int[] sizeClassMap = new int[SizeClass.values().length];
        try {
            sizeClassMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sizeClassMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            sizeClassMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        // EdgeMode positions 0 to 3 map to cases 1 to 4.
        int[] edgeModeMap = new int[EdgeMode.values().length];
        try {
            edgeModeMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            edgeModeMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            edgeModeMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            edgeModeMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        // Position 0 is written last and gets case 3, while positions 1 and 2 get cases 1 and 2.
        int[] threeValueMap = new int[IntEnums.valuesOf(3).length];
        try {
            threeValueMap[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            threeValueMap[2] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            threeValueMap[0] = 3;
        } catch (NoSuchFieldError unused) {
        }
    }
}
