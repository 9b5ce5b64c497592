/*
 * Helpers that recognize Kotlin value (inline) classes from descriptors: whether a classifier or
 * type is one, what its underlying type is, and whether a property is the one backing such a
 * class. Each goes from a type to its classifier, then to the class's value-class representation,
 * and acts only when that representation is an InlineClassValue.
 */
package unnamed;

import java.util.Objects;

public abstract class InlineClassUtils {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        ClassIds.topLevel(new ItemOwner("kotlin.jvm.JvmInline"));
    }

    /**
     * Only a property without a receiver parameter can match, so extension properties always give
     * false.
     */
    public static final boolean isUnderlyingPropertyName(TypeProperty property) {
        if (property.getReceiverParameter() == null) {
            ClassifierHolder container = property.getContainingDeclaration();
            // underlyingName stays null unless the container is a class descriptor whose
            // representation is an InlineClassValue, so in every other case the final comparison
            // fails for any non-null property name.
            NameUtils underlyingName = null;
            ClassDescriptorHolder classDescriptor;
            if (container instanceof ClassDescriptorHolder) {
                classDescriptor = (ClassDescriptorHolder) container;
            } else {
                classDescriptor = null;
            }
            if (classDescriptor != null) {
                int flags = Flags.DEFAULT;
                DescriptorValue representation = classDescriptor.getValueClassRepresentation();
                InlineClassValue inlineClass;
                if (representation instanceof InlineClassValue) {
                    inlineClass = (InlineClassValue) representation;
                } else {
                    inlineClass = null;
                }
                if (inlineClass != null) {
                    underlyingName = inlineClass.underlyingPropertyName;
                }
            }
            if (ObjectUtils.areEqual(underlyingName, property.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any classifier that is not a class descriptor counts as not a value class.
     */
    public static final boolean isValueClass(ClassifierHolder classifier) {
        Objects.requireNonNull(classifier);
        return classifier instanceof ClassDescriptorHolder
                && ((ClassDescriptorHolder) classifier).getValueClassRepresentation() instanceof InlineClassValue;
    }

    public static final boolean isValueClassType(KotlinType type) {
        Objects.requireNonNull(type);
        // A type whose constructor has no declaration descriptor gives false instead of passing
        // null on.
        ClassifierSymbol classifier = type.getConstructor().getDeclarationDescriptor();
        if (classifier != null) {
            return isValueClass(classifier);
        }
        return false;
    }

    /**
     * Returns null when the classifier is not a class descriptor or the class is not a value
     * class, so callers must handle null.
     */
    public static final TypeBase getUnderlyingRepresentation(KotlinType type) {
        Objects.requireNonNull(type);
        ClassifierSymbol classifier = type.getConstructor().getDeclarationDescriptor();
        ClassDescriptorHolder classDescriptor;
        if (classifier instanceof ClassDescriptorHolder) {
            classDescriptor = (ClassDescriptorHolder) classifier;
        } else {
            classDescriptor = null;
        }
        if (classDescriptor != null) {
            int flags = Flags.DEFAULT;
            DescriptorValue representation = classDescriptor.getValueClassRepresentation();
            InlineClassValue inlineClass;
            if (representation instanceof InlineClassValue) {
                inlineClass = (InlineClassValue) representation;
            } else {
                inlineClass = null;
            }
            if (inlineClass != null) {
                return (TypeBase) inlineClass.underlyingType;
            }
        }
        return null;
    }
}
