/*
 * An immutable holder of one NavigationLayout whose equality, hash and string form all come from
 * that layout.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationSettings {
    public final NavigationLayout layout;

    public NavigationSettings() {
        // Each default instance gets its own newly built layout.
        this(new NavigationLayout());
    }

    public final NavigationLayout getLayout() {
        return this.layout;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigationSettings)) {
            return false;
        }
        NavigationSettings navigationSettings = (NavigationSettings) obj;
        return Intrinsics.areEqual(this.layout, navigationSettings.layout);
    }

    public final int hashCode() {
        return this.layout.hashCode();
    }

    public final String toString() {
        return "NavigationSettings(layout=" + this.layout + ")";
    }

    public NavigationSettings(NavigationLayout layout) {
        this.layout = layout;
    }
}
