/*
 * Single shared BaseStub instance that adds no behavior of its own.
 */
package unnamed;

public final class DefaultStub extends BaseStub {
    public static final DefaultStub INSTANCE = new DefaultStub();
}
