/*
 * Renders one value to a string with a shared TypeRenderer, and kind sets the type the value is
 * read as: 0 for type arguments, 1 for declarations, any other value for types.
 */
package unnamed;

public final class FormatFunction
        extends LambdaBase
        implements Function1 {
    public final int kind;
    public final TypeRenderer formatter;

    @Override
    public final Object invoke(Object val) {

        switch (kind) {
            default: {
                KotlinType kt = (KotlinType) val;
                return formatter.renderType(kt);
            }
            case 1: {
                DeclarationRef declaration = (DeclarationRef) val;
                return formatter.renderDeclaration(declaration);
            }
            case 0: {
                TypeArgument argument = (TypeArgument) val;
                String result;
                // A star argument prints as "*" without consulting the renderer.
                if (argument.isStar()) {
                    result = "*";
                } else {
                    result = formatter.renderType(argument.getType());
                    // Variance 1 adds no prefix; any other variance puts its label and a space
                    // before the rendered type, giving "<label> <type>".
                    if (argument.getVariance() != 1) {
                        result = StringUtils2.varianceLabel(argument.getVariance()) + " " + result;
                    }
                }
                return result;
            }
        }
    }

    public FormatFunction(TypeRenderer renderer, int kind) {
        super(1);
        this.formatter = renderer;
        this.kind = kind;
    }
}
