/*
 * Finds the Java annotation that corresponds to a Kotlin annotation name on an annotation source
 * and wraps it in a converter. createAnnotationConverter checks the deprecation case first and
 * then looks the name up in typeMappings. Any annotation it finds goes to createValueConverter,
 * which picks the converter kind from the annotation's class id. A null result means no converter
 * applies.
 */
package unnamed;

import java.util.Map;

public abstract class AnnotationConverters {
   public static final NameUtils MESSAGE_NAME = NameUtils.of("message");
   public static final NameUtils ALLOWED_TARGETS_NAME = NameUtils.of("allowedTargets");
   public static final NameUtils VALUE_NAME = NameUtils.of("value");
   /**
    * Pairs each Kotlin annotation name with the Java annotation name that is searched for on the
    * source; deprecation is not listed here and has its own branch below.
    */
   public static final Map typeMappings = CoroutineUtils.mapOf(
      new ArrowPosition[]{
         new ArrowPosition(KotlinAnnotationNames.TARGET, JavaAnnotationNames.TARGET),
         new ArrowPosition(KotlinAnnotationNames.RETENTION, JavaAnnotationNames.RETENTION),
         new ArrowPosition(KotlinAnnotationNames.MUST_BE_DOCUMENTED, JavaAnnotationNames.DOCUMENTED)
      }
   );

   public static Converter createAnnotationConverter(ItemQuery kotlinName, AnnotationSource source, RequestBuilder builder) {
      kotlinName.getClass();
      source.getClass();
      builder.getClass();
      // When the Java Deprecated annotation is missing, control falls through to the table lookup
      // rather than returning at once.
      if (kotlinName.equals(KotlinAnnotationNames.DEPRECATED)) {
         ItemQuery deprecatedName = JavaAnnotationNames.DEPRECATED;
         deprecatedName.getClass();
         AnnotationValue deprecatedAnnotation = source.findAnnotation(deprecatedName);
         if (deprecatedAnnotation != null) {
            return new NestedAnnotationConverter(deprecatedAnnotation, builder);
         }
      }

      ItemQuery javaName = (ItemQuery)typeMappings.get(kotlinName);
      if (javaName != null) {
         AnnotationValue annotation = source.findAnnotation(javaName);
         if (annotation != null) {
            // The flag is always false on this path; only direct callers of createValueConverter
            // can pass true.
            return createValueConverter(builder, annotation, false);
         }
      }

      return null;
   }

   public static Converter createValueConverter(RequestBuilder builder, AnnotationValue value, boolean flag) {
      value.getClass();
      builder.getClass();
      // The class id comes from the annotation's own type, so the branch chosen below depends on
      // what was found, not on the requested Kotlin name.
      u61 classId = ClassIdLookup.classIdOf(zya.V(zya.S(value.annotation)));
      if (classId.equals(u61.j(JavaAnnotationNames.TARGET))) {
         return new TargetAnnotationConverter(value, builder);
      } else if (classId.equals(u61.j(JavaAnnotationNames.RETENTION))) {
         return new LazyAnnotationValues(value, builder);
      } else if (classId.equals(u61.j(JavaAnnotationNames.DOCUMENTED))) {
         return new MappedAnnotationConverter(builder, value, KotlinAnnotationNames.MUST_BE_DOCUMENTED);
      } else {
         // A Java Deprecated annotation yields null here, so it is converted only through the
         // NestedAnnotationConverter branch above; any other class gets the generic converter, the
         // only one that receives the flag.
         return (Converter)(classId.equals(u61.j(JavaAnnotationNames.DEPRECATED)) ? null : new GenericAnnotationConverter(builder, value, flag));
      }
   }
}
