/*
 * Declares one callback that takes a node, a cursor and a continuation and returns an object.
 */
package unnamed;

public interface ContinuationHandler 
        extends q92 {
    Object handle(Node node, nh cursor, wq1 continuation);
}
