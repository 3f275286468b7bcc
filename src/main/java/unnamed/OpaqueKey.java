/*
 * Wraps a string key so that equality and hash depend only on that key: two OpaqueKeys with equal
 * strings are equal.
 */
package unnamed;

public final class OpaqueKey {

    public final String key;

    public OpaqueKey(String key) {
        // key must not be null, because equals and hashCode call methods on it.
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof OpaqueKey)
                || !key.equals(((OpaqueKey) other).key)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return "OpaqueKey(key=" + key + ')';
    }

}
