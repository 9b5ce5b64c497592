/*
 * Wraps one captured object as a single-argument callback and picks the behaviour from a kind code
 * fixed at construction. invoke casts the argument and the target to the types that kind expects,
 * then acts on the target and returns Unit.INSTANCE, or looks something up and returns it. Kinds 0
 * and 4 return a found value, and kind 3 returns Unit or null. A kind and target of the wrong
 * types only fail when invoke runs, with a ClassCastException.
 */
package unnamed;

public final class CallbackAdapter2 implements Function1 {
    /**
     * Selects the branch in invoke: 0 through 6 have their own cases, and any other value,
     * negatives included, falls to the default renderer branch.
     */
    public final int kind;
    /**
     * Captured object, cast differently per kind; only the kind 6 branch checks it for null.
     */
    public Object target;

    public CallbackAdapter2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Without a target only the flag callback (kind 6) is usable; it skips the null holder.
    public CallbackAdapter2() {
        kind = 6;
    }

    @Override
    public final Object invoke(Object arg) {
        Object result = null;

        switch (kind) {
            case 0:
                Source source = (Source) arg;
                Holder holder = (Holder) target;
                // getClass is called only so that a null argument fails at once with a
                // NullPointerException.
                source.getClass();
                return (ProvidedValue) holder.target.value.get();

            case 1:
                ((Canceller) target).cancel();
                return Unit.INSTANCE;

            case 2:
                DrawingState drawingState = (DrawingState) arg;
                ConstraintState constraintState = (ConstraintState) target;

                drawingState.getClass();

                Anchor x = drawingState.parent.anchor;
                Anchor y = constraintState.anchor;

                // The start anchor follows the parent's anchor, the end anchor follows the
                // constraint state's anchor, and the bias entry is set to 0.
                drawingState.startAnchor.linkTo(x);
                drawingState.endAnchor.linkTo(y);
                drawingState.container.put("hRtlBias", new FloatValue(0.0F));

                return Unit.INSTANCE;

            case 3:
                Identity identity = (Identity) arg;
                // A null identity is reported instead of added; if the report call returns, result
                // stays null and invoke returns null.
                if (identity != null) {
                    Resolver resolver = (Resolver) target;
                    resolver.collector.add(identity);
                    result = Unit.INSTANCE;
                } else
                    Logger4.reportNullArgument("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
                break;

            case 4:
                NameUtils name = (NameUtils) arg;
                ItemSchema schema = (ItemSchema) target;

                StateType trace = schema.getModule();
                ItemOwner fqName = Builtins.packageName;
                // A null member scope is reported with code 11, and throw null then raises a
                // NullPointerException.
                Descriptor inner = trace.getPackage(fqName).memberScope;
                if (inner == null) {
                    ItemSchema.reportNullResult(11);
                    throw null;
                }
                Declaration d = inner.findClassifier(name, 4);

                if (d != null) {
                    // A found declaration must be a Schedule2; any other type raises an
                    // AssertionError that names both.
                    if (!(d instanceof Schedule2)) {
                        throw new AssertionError("Must be a class descriptor " + name + ", but was " + d);
                    } else
                        result = (Schedule2) d;

                    break;
                } else
                    Unreachable.fail("Built-in class ", fqName.child(name), " is not found");
                break;

            case 5:
                ((Completion) target).resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;

            case 6:
                boolean b = (boolean) arg;
                FlagHolder holder1 = (FlagHolder) target;
                if (holder1 != null) {
                    holder1.flag = b;
                }
                return Unit.INSTANCE;

            default:
                float[] fArray = ((FloatHolder) arg).values;
                Renderer renderer = (Renderer) target;
                // The values are passed on only while the renderer is attached; otherwise nothing
                // happens, but Unit is still returned.
                if (renderer.isAttached()) {
                    WordConverter builder = SpeedFormatter.ownerOf(renderer);
                    builder.transform(renderer, fArray);
                }
                return Unit.INSTANCE;
        }

        return result;
    }
}
