/*
 * Six value kinds: int, boolean, boolean and int arrays, string and date.
 */
package unnamed;

public enum ValueType {
    INT,
    BOOLEAN,
    BOOLEAN_ARRAY,
    INT_ARRAY,
    STRING,
    DATE
}
