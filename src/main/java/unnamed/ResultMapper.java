/*
 * Single-method interface mapping a NullabilityAnnotationCollector to a MappedResult.
 */
package unnamed;

public interface ResultMapper {
    MappedResult map(NullabilityAnnotationCollector input);
}
