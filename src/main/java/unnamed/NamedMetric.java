/*
 * Pairs a name with two Rulers, one labelled with the name and one with the name plus " maximum".
 * For example, "load" also yields "load maximum". toString returns the bare name.
 */
package unnamed;

public final class NamedMetric implements Metric {

    public final String name;

    public final Rulers currentValue;
    public final Rulers maximum;

    public NamedMetric(String name) {
        this.name = name;
        this.currentValue = new Rulers(name);
        String str = name.concat(" maximum");
        this.maximum = new Rulers(str);
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
