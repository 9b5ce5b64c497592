/*
 * Caches a radius-dependent value derived from the size of an offset: update picks the target, or
 * previous when there is none, as current, recomputes lastCenter on every run and recomputes
 * progress only when the size differs from lastSize. startAngle is fixed at 15 degrees, so
 * equality and hashing in practice vary only with radius.
 */
package unnamed;

public final class ArcPosition {
    public PackedOffset current;
    public long lastCenter;
    public long lastSize;
    public PackedOffset previous;
    public float progress;
    public final float radius;
    public final float startAngle;
    public PackedOffset target;

    public ArcPosition(float f) {
        this.radius = f;
        // (-75 + 90) / 180 * π, i.e. 15 degrees, about 0.2618 radians.
        this.startAngle = (-Math.abs(-75.0f) + 90.0f) / 180.0f * 3.1415927f;
        this.lastSize = 0L;
        this.lastCenter = 9205357640488583168L;
        PackedOffset unspecified = PackedOffset.UNSPECIFIED;
        this.previous = unspecified;
        this.current = unspecified;
    }

    public final void update() {
        // update does nothing while previous.g() returns true.
        if (this.previous.g()) {
            return;
        }
        PackedOffset target = this.target;
        if (target == null) {
            target = this.previous;
        }
        this.current = target;
        this.lastCenter = FloatVector.f(this.previous.e() ^ (-9223372034707292160L), this.current.c());
        long size = this.current.d();
        // progress depends only on the size, so it is recomputed only when SizeUtils.a reports a
        // different size.
        if (SizeUtils.a(this.lastSize, size)) {
            return;
        }
        this.lastSize = size;
        // Width sits in the high 32 bits and height in the low 32 bits of the packed size, each
        // stored as float bits.
        float halfWidth = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float halfHeight = Float.intBitsToFloat((int) (this.lastSize & 4294967295L)) / 2.0f;
        float distance = (float) Math.sqrt((float) Math.pow(halfWidth, 2.0d) + (float) Math.pow(halfHeight, 2.0d));
        // Example: a 100 by 100 size gives halves of 50, distance ≈ 70.71 and acos(50 / 70.71) =
        // 45°; 45° − 15° = 30°, cos 30° ≈ 0.866, so progress ≈ 0.866 * 70.71 * 2 + radius ≈ 122.47
        // + radius.
        this.progress = (float) Math.cos((float) Math.acos(halfWidth / distance) - this.startAngle) * distance * 2.0f + this.radius;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ArcPosition.class != obj.getClass()) {
            return false;
        }
        ArcPosition arcPosition = (ArcPosition) obj;
        // Only radius and the constant startAngle are compared; the offsets and cached values play
        // no part.
        return this.radius == arcPosition.radius && this.startAngle == arcPosition.startAngle;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.startAngle) + (Float.hashCode(this.radius) * 31);
    }
}
