/*
 * a() calls owner.a.f() unconditionally, while b() calls owner.a.b() only when owner.b.get() is
 * non-null.
 */
package unnamed;

public final class ResourceReleaser implements t88 {
    public final ns8 owner;

    public ResourceReleaser(ns8 playbackSurfaceListener) {
        this.owner = playbackSurfaceListener;
    }

    public final void a() {
        this.owner.a.f();
    }

    public final void b() {
        ns8 owner = this.owner;
        if (owner.b.get() != null) {
            owner.a.b();
        }
    }
}
