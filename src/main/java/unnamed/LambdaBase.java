/*
 * Base for function objects that keep a fixed arity and render their text form through the
 * reflection factory.
 */
package unnamed;

import java.io.Serializable;

public abstract class LambdaBase implements FunctionBase, Serializable {

    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final String toString() {
        return Reflection.factory.renderLambdaToString(this);
    }

}
