/*
 * Gathers type nodes with their resolved annotation qualifiers, and works out the nullability
 * implied by a type parameter's upper bounds. collectTypes resolves the root type's qualifiers
 * against the context's default qualifiers, wraps the type in a QualifiedTypeNode and flattens the
 * tree depth first through collect, using a ChildrenFunction bound to this instance.
 * boundsNullability and nullabilityOf are static and need no instance.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class NullabilityAnnotationCollector {
   /**
    * These fields are typed Object because each constructor stores different kinds of values in
    * them; code that reads them casts, as collectTypes does with context.
    */
   public final Object container;
   public final Object context;
   public final Object applicability;
   public final boolean isCovariant;
   public final boolean skipRawTypes;

   /**
    * appContext and callback must be non-null, while name is stored without a check.
    */
   public NullabilityAnnotationCollector(Context appContext, String name, OpenHelperCallback callback, boolean isCovariant, boolean skipRawTypes) {
      Objects.requireNonNull(appContext);
      Objects.requireNonNull(callback);
      this.container = appContext;
      this.context = name;
      this.applicability = callback;
      this.isCovariant = isCovariant;
      this.skipRawTypes = skipRawTypes;
   }

   // Adds the node and then, depth first, every node reachable through the children function.
   public static void collect(Object node, ArrayList list, ChildrenFunction children) {
      list.add(node);
      // A null children result marks a leaf. Each node is added before its children, so a root R
      // with children A (which has child C) and B gives R, A, C, B.
      Iterable iterable = (Iterable) children.invoke(node);
      if (iterable != null) {
         for (Object child : iterable) {
            collect(child, list, children);
         }
      }
   }

   /**
    * Returns null unless typeParameter is a LazyTypeParameter with at least one upper bound that
    * is not an error type; otherwise it picks which bounds to judge, decides their nullability and
    * reports whether enhanced bounds were used.
    */
   public static NullabilityResult boundsNullability(TypeParameterRef typeParameter) {
      Objects.requireNonNull(typeParameter);
      if (typeParameter instanceof LazyTypeParameter) {
         List upperBounds = ((AbstractTypeParameter) typeParameter).getUpperBounds();
         if (!upperBounds.isEmpty()) {
            Iterator iterator = upperBounds.iterator();
            while (iterator.hasNext()) {
               // The loop only looks for the first bound that is not an error type; the body
               // returns, so the bounds after it are never checked here.
               if (!TypeSystemOps.isError((TypeMarker) iterator.next())) {
                  List bounds;
                  resolved: {
                     // If any bound has a definite nullability from nullabilityOf, the declared
                     // bounds are used as they are.
                     noneWithNullability: {
                        if (!upperBounds.isEmpty()) {
                           Iterator boundIterator = upperBounds.iterator();
                           do {
                              if (!boundIterator.hasNext()) {
                                 break noneWithNullability;
                              }
                           } while (nullabilityOf((TypeMarker) boundIterator.next()) == null);
                           bounds = upperBounds;
                           break resolved;
                        }
                     }
                     if (upperBounds.isEmpty()) {
                        return null;
                     }
                     // Otherwise each bound that has an enhancement contributes it, in order, and
                     // if no bound has one the result is null.
                     Iterator enhancedIterator = upperBounds.iterator();
                     while (true) {
                        if (!enhancedIterator.hasNext()) {
                           return null;
                        }
                        TypeMarker bound = (TypeMarker) enhancedIterator.next();
                        Objects.requireNonNull(bound);
                        if (TypeEnhancements.getEnhancement((KotlinType) bound) != null) {
                           ArrayList enhancedBounds = new ArrayList<>();
                           bounds = enhancedBounds;
                           for (TypeMarker upperBound : (List<TypeMarker>) upperBounds) {
                              Objects.requireNonNull(upperBound);
                              KotlinType enhanced = TypeEnhancements.getEnhancement((KotlinType) upperBound);
                              if (enhanced != null) {
                                 enhancedBounds.add(enhanced);
                              }
                           }
                           break;
                        }
                     }
                  }
                  Nullability nullability;
                  decided: {
                     allNullable: {
                        // The result is NOT_NULL as soon as one chosen bound is not a nullable
                        // type, and NULLABLE only when all are; e.g. a nullable bound followed by
                        // a non-nullable one gives NOT_NULL.
                        if (!bounds.isEmpty()) {
                           Iterator boundIterator = bounds.iterator();
                           do {
                              if (!boundIterator.hasNext()) {
                                 break allNullable;
                              }
                           } while (TypeSystemOps.isNullableType((TypeMarker) boundIterator.next()));
                           nullability = Nullability.NOT_NULL;
                           break decided;
                        }
                     }
                     nullability = Nullability.NULLABLE;
                  }
                  // The flag is true only when the enhanced list replaced the declared bounds,
                  // since only then is bounds a different list.
                  return new NullabilityResult(nullability, bounds != upperBounds);
               }
            }
         }
      }
      return null;
   }

   /**
    * Checks a flexible type's lower bound, or the type itself if it is not flexible, for NULLABLE,
    * then the upper bound for NOT_NULL; a flexible type with a non-nullable lower bound and a
    * nullable upper bound gives null, meaning no definite nullability.
    */
   public static Nullability nullabilityOf(TypeMarker type) {
      Objects.requireNonNull(type);
      FlexibleType flexible = TypeSystemOps.asFlexibleType(type);
      TypeBase lower;
      if (flexible == null || (lower = TypeSystemOps.lowerBound(flexible)) == null) {
         lower = TypeSystemOps.asSimpleType(type);
         Objects.requireNonNull(lower);
      }
      if (TypeSystemOps.isMarkedNullable(lower)) {
         return Nullability.NULLABLE;
      }
      FlexibleType flexibleUpper = TypeSystemOps.asFlexibleType(type);
      TypeBase upper;
      if (flexibleUpper == null || (upper = TypeSystemOps.upperBound(flexibleUpper)) == null) {
         upper = TypeSystemOps.asSimpleType(type);
         Objects.requireNonNull(upper);
      }
      if (!TypeSystemOps.isMarkedNullable(upper)) {
         return Nullability.NOT_NULL;
      }
      return null;
   }

   public ArrayList collectTypes(TypeMarker type) {
      ResolverContext resolverContext = (ResolverContext) this.context;
      // Qualifiers come from the type's own annotations, resolved against the context's lazily
      // computed default qualifiers.
      TypeQualifiers defaults = (TypeQualifiers) ((Lazy) resolverContext.defaultQualifiers).getValue();
      AnnotationQualifierResolver resolver = ((ResolverComponents) resolverContext.components).qualifierResolver;
      Objects.requireNonNull(type);
      TypeQualifiers qualifiers = resolver.extractQualifiers(defaults, ((KotlinType) type).getAnnotations());
      QualifiedTypeNode root = new QualifiedTypeNode(type, qualifiers, null);
      // The root has a null parent; ChildrenFunction variant 2 is bound to this collector and
      // supplies each node's children to collect.
      ChildrenFunction children = new ChildrenFunction(2, this);
      ArrayList list = new ArrayList<>(1);
      collect(root, list, children);
      return list;
   }

   /**
    * Only context is checked for null; container and applicability may be null.
    */
   public NullabilityAnnotationCollector(TypeContainer container, boolean isCovariant, ResolverContext context, ApplicabilityType applicability, boolean skipRawTypes) {
      Objects.requireNonNull(context);
      this.container = container;
      this.isCovariant = isCovariant;
      this.context = context;
      this.applicability = applicability;
      this.skipRawTypes = skipRawTypes;
   }
}
