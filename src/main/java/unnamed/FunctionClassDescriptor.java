/*
 * Describes a synthetic function class of a given arity inside a containing package, with its name
 * supplied by the function kind. The constructor builds one type parameter per argument and a
 * final R, indexed from 0 to arity, and getTypeParameters returns that list. Two helper objects
 * built from this descriptor back the unsubstituted and refined scope getters. Every other query
 * returns a fixed answer: no constructors, no nested classes, no primary constructor, no source,
 * the EMPTY annotation set, public visibility, and not data, inline, sealed, expect, actual,
 * external, fun or value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FunctionClassDescriptor extends AbstractClassNode {
   /**
    * Class ids for Function and KFunction in their built-in packages. These are static, so all
    * instances share them.
    */
   public static final ClassIdentifier functionClassId = new ClassIdentifier(BuiltInPackages.functionPackage, NameUtils.identifier("Function"));
   public static final ClassIdentifier kFunctionClassId = new ClassIdentifier(BuiltInPackages.kFunctionPackage, NameUtils.identifier("KFunction"));
   public final StorageProvider storageManager;
   public final ContainingPackage containingDeclaration;
   /**
    * Function kind that supplies the class name for the given arity.
    */
   public final FunctionKindInfo typeParamProvider;
   /**
    * Number of value parameters. With 0, the class has only the type parameter R.
    */
   public final int arity;
   public final FunctionTypeConstructorNode memberScope;
   public final FunctionScopeNode typeConstructor;
   public final List parameters;

   public FunctionClassDescriptor(StorageProvider storageManager, PackageFragmentNode containingDeclaration, FunctionKindInfo functionKind, int arity) {
      super(storageManager, functionKind.classNameFor(arity));
      this.storageManager = storageManager;
      this.containingDeclaration = containingDeclaration;
      this.typeParamProvider = functionKind;
      this.arity = arity;
      this.memberScope = new FunctionTypeConstructorNode(this);
      this.typeConstructor = new FunctionScopeNode(storageManager, this);
      ArrayList typeParameters = new ArrayList<>();
      // With arity 2, the loop below adds P1 at index 0 and P2 at index 1, and R then gets index
      // 2.
      CalendarDateState receiver = new CalendarConfig(1, arity, 1);
      ArrayList units = new ArrayList<>(CollectionSizes.sizeOrDefault(receiver, 10));
      Iterator iterator = receiver.iterator();

      // one type parameter P1..Pn per argument, then the return type R
      while (((IntRangeIterator) iterator).hasMore) {
         // The index is the list size before the add, which keeps indexes contiguous from 0.
         typeParameters.add(TypeParameterFactory.create(this, 2, NameUtils.identifier("P" + ((PrimitiveIntIterator) iterator).nextInt()), typeParameters.size(), this.storageManager));
         units.add(UnitValue.INSTANCE);
      }

      typeParameters.add(TypeParameterFactory.create(this, 3, NameUtils.identifier("R"), typeParameters.size(), this.storageManager));
      this.parameters = CollectionUtils.copyToList(typeParameters);
   }

   @Override
   public final boolean isData() {
      return false;
   }

   @Override
   public final boolean isInline() {
      return false;
   }

   @Override
   public final boolean isExpect() {
      return false;
   }

   @Override
   public final int getFunctionKind() {
      return 2;
   }

   @Override
   public final DeclarationVisibility getVisibility() {
      return DeclarationVisibility.PUBLIC;
   }

   @Override
   public final ElementSource getSource() {
      ElementSource source = ElementSources.NO_SOURCE;
      return source;
   }

   @Override
   public final AnnotationSet getAnnotations() {
      return RequestBodies.EMPTY;
   }

   @Override
   public final boolean isCompanionObject() {
      return false;
   }

   @Override
   public final DeclarationNode getContainingDeclaration() {
      return this.containingDeclaration;
   }

   @Override
   public final Collection getConstructors() {
      return EmptyItemList.INSTANCE;
   }

   @Override
   public final MemberScopeNode getStaticScope() {
      return EmptyMemberScopeNode.INSTANCE;
   }

   @Override
   public final boolean isSealed() {
      return false;
   }

   @Override
   public final boolean isValueClass() {
      return false;
   }

   @Override
   public final List getTypeParameters() {
      return this.parameters;
   }

   @Override
   public final boolean isFun() {
      return false;
   }

   @Override
   public final String toString() {
      // Prints just the class name, the one the kind built for this arity.
      String text = this.getName().asString();
      return text;
   }

   @Override
   public final TypeConstructorNode getUnsubstitutedMemberScope() {
      return this.memberScope;
   }

   @Override
   public final int getClassKindCode() {
      return 4;
   }

   @Override
   public final MemberScopeNode getRefinedMemberScope(TypeRefinement kotlinTypeRefiner) {
      return this.typeConstructor;
   }

   @Override
   public final Collection getContainedClasses() {
      return EmptyItemList.INSTANCE;
   }

   @Override
   public final ConstructorNode getPrimaryConstructor() {
      // Null here matches the empty collection returned by getConstructors.
      return null;
   }

   @Override
   public final ValueClassInfo getValueClassRepresentation() {
      return null;
   }

   @Override
   public final boolean isExternal() {
      return false;
   }

   @Override
   public final boolean isActual() {
      return false;
   }
}
