/*
 * Ordinal-indexed tables that give each RowSeparator and CompartmentSeparator constant a fixed
 * case number starting at 1, for use in switch statements; for example, BOTH maps to 3 in the row
 * table. A slot left at 0 belongs to a constant not listed here.
 */
package unnamed;

import dk.valviza.nda.repo.model.offer.CompartmentSeparator;
import dk.valviza.nda.repo.model.offer.RowSeparator;

public abstract class SeparatorSwitchMaps {
    public static final int[] $SwitchMap$dk$dsb$nda$repo$model$offer$RowSeparator;
    public static final int[] $SwitchMap$dk$dsb$nda$repo$model$offer$CompartmentSeparator;

    static {
        // Sized from values() at class load, so every ordinal of the loaded enum falls inside the
        // array.
        int[] rowCases = new int[RowSeparator.values().length];
        // Each assignment has its own try, so a constant missing at run time only leaves its slot
        // at 0 and does not stop class initialisation or the remaining entries.
        try {
            rowCases[RowSeparator.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            rowCases[RowSeparator.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            rowCases[RowSeparator.BOTH.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            rowCases[RowSeparator.RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$dk$dsb$nda$repo$model$offer$RowSeparator = rowCases;
        // The compartment table repeats the same scheme with six case numbers, from NONE = 1 up to
        // HALF_SEPARATOR = 6.
        int[] compartmentCases = new int[CompartmentSeparator.values().length];
        try {
            compartmentCases[CompartmentSeparator.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            compartmentCases[CompartmentSeparator.OPEN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            compartmentCases[CompartmentSeparator.GLASS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            compartmentCases[CompartmentSeparator.CLOSED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            compartmentCases[CompartmentSeparator.SEPARATOR.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            compartmentCases[CompartmentSeparator.HALF_SEPARATOR.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$dk$dsb$nda$repo$model$offer$CompartmentSeparator = compartmentCases;
    }
}
