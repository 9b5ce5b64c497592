/*
 * Base for named objects that each subclass can duplicate through copy().
 */
package unnamed;

public abstract class Prototype {
    public final String name;

    public abstract Prototype copy();

    public Prototype(String name) {
        this.name = name;
    }
}
