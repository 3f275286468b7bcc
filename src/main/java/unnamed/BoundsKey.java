/*
 * Uses a rounded rectangle as a key whose equality and hash depend only on the rectangle. When
 * SupportUtils.isUniform rejects the rectangle, a path holding the rounded rectangle is also built
 * once at construction; otherwise the handle stays null. toRect drops the corners and returns the
 * plain edges.
 */
package unnamed;

public final class BoundsKey extends NodeWalker {
    public final RoundRect bounds;
    public final PathHandle handle;

    public BoundsKey(RoundRect bounds) {
        this.bounds = bounds;
        PathHandle handle;
        if (!SupportUtils.isUniform(bounds)) {
            handle = PathFactory.create();
            PathHandle.addRoundRect(handle, bounds);
        } else {
            handle = null;
        }
        this.handle = handle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BoundsKey) {
                RoundRect other = ((BoundsKey) obj).bounds;
                if (this.bounds.equals(other)) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.bounds.hashCode();
    }

    @Override
    public final Bounds toRect() {
        RoundRect rect = this.bounds;
        return new Bounds(rect.left, rect.top, rect.right, rect.bottom);
    }
}
