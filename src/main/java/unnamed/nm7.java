/*
 * Declares eight operations on protobuf messages, taking Object or com.google.protobuf.b arguments
 * and a Wrapper2 writer.
 */
package unnamed;

public interface nm7 {
    void a(Object message, Object other);

    void b(Object message);

    boolean c(Object message);

    com.google.protobuf.b d();

    int e(com.google.protobuf.b message);

    int f(com.google.protobuf.b message);

    boolean g(com.google.protobuf.b message, com.google.protobuf.b other);

    void h(Object message, Wrapper2 writer);
}
