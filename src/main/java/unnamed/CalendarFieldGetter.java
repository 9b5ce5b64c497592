/*
 * Reads one field of the calendar held by an IdGenerator, chosen by fieldIndex, and returns it
 * boxed as an Integer each time a() runs.
 */
package unnamed;

// Lambda wrapper used to access specific Calendar fields by index.
public final class CalendarFieldGetter extends LambdaBase implements Function0 {

    public final int fieldIndex;
    public final IdGenerator calendar;

    public CalendarFieldGetter(IdGenerator calendar, int fieldIndex) {
        super(0);
        this.fieldIndex = fieldIndex;
        this.calendar = calendar;
    }

    @Override
    public final Object a() {
        switch (this.fieldIndex) {
            case 0:
                return Integer.valueOf(this.calendar.calendar.get(5));
            case 1:
                return Integer.valueOf(this.calendar.calendar.get(11));
            case 2:
                return Integer.valueOf(this.calendar.calendar.get(12));
            case 3:
                // Index 3 adds one to field 2, so a stored 0 comes back as 1.
                return Integer.valueOf(this.calendar.calendar.get(2) + 1);
            case 4:
                return Integer.valueOf(this.calendar.calendar.get(13));
            // Any index outside 0 to 4, negative ones included, lands here and reads field 1.
            default:
                return Integer.valueOf(this.calendar.calendar.get(1));
        }
    }
}
