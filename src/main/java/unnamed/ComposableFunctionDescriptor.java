/*
 * A function descriptor that carries five extra values, given at construction, alongside the base
 * descriptor data, and hands them out through single-letter getters. T0 builds a copy for a new
 * owner, kind, annotations, name and source. The copy reuses the same five values and carries over
 * the inherited O field.
 */
package unnamed;

public final class ComposableFunctionDescriptor extends y38 implements td2 {
    public final dt5 visibility;
    public final bo5 dispatchReceiver;
    public final de2 dispatchReceiverParameter;
    public final TicketProto sourceElement;
    public final g04 typeParameters;

    public ComposableFunctionDescriptor(p32 containingDeclaration, y38 original, ir annotations, ct5 name, int kind, TicketProto classProto, dt5 typeTable, bo5 versionRequirementTable, g04 containerSource, de2 receiverParameter, d98 newSource) {
        // When newSource is null, the base class receives the default d98.g instead.
        super(containingDeclaration, original, annotations, name, kind, newSource == null ? d98.g : newSource);
        this.sourceElement = classProto;
        this.visibility = typeTable;
        this.dispatchReceiver = versionRequirementTable;
        this.typeParameters = containerSource;
        this.dispatchReceiverParameter = receiverParameter;
    }

    @Override
    public final x1 A() {
        return this.sourceElement;
    }

    @Override
    public final bo5 M() {
        return this.dispatchReceiver;
    }

    @Override
    public final dt5 S() {
        return this.visibility;
    }

    @Override
    public final de2 T() {
        return this.dispatchReceiverParameter;
    }

    @Override
    public final ji3 T0(int kind, ir newAnnotations, p32 newOwner, hi3 newSource, ct5 newName, d98 originalSource) {
        // newSource must be a y38 or null; any other type throws ClassCastException here.
        y38 originalFunction = (y38) newSource;
        // If no new name is given, the copy keeps this descriptor's name.
        if (newName == null) {
            newName = getName();
        }
        // The five extra values are passed by reference, so the original and the copy share the
        // same objects.
        ComposableFunctionDescriptor composableLambdaClassDescriptor = new ComposableFunctionDescriptor(newOwner, originalFunction, newAnnotations, newName, kind, this.sourceElement, this.visibility, this.dispatchReceiver, this.typeParameters, this.dispatchReceiverParameter, originalSource);
        // The constructor does not set the inherited field O, so it is copied to the new instance
        // explicitly.
        composableLambdaClassDescriptor.O = O;
        return composableLambdaClassDescriptor;
    }
}
