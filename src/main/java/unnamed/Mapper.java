/*
 * Single-method contract that maps a SourceValue to a MappedResult.
 */
package unnamed;

public interface Mapper {
    MappedResult map(SourceValue sourceValue);
}
