package unnamed;

/**
 * A list row or button of the playlist screens: a stable key, the name shown for it and the value
 * it stands for. Compared by all three fields, so lists of rows can be diffed by equality.
 */
public final class NamedKey {
    public final String key;
    public final String name;
    public final Object value;

    public NamedKey(String key, String name, Object value) {
        key.getClass();
        name.getClass();
        this.key = key;
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedKey)) {
            return false;
        }
        NamedKey that = (NamedKey) other;
        return this.key.equals(that.key) && this.name.equals(that.name)
                && (this.value == null ? that.value == null : this.value.equals(that.value));
    }

    @Override
    public final int hashCode() {
        return (this.key.hashCode() * 31 + this.name.hashCode()) * 31 + (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final String toString() {
        return "NamedKey(key=" + this.key + ", name=" + this.name + ", value=" + this.value + ")";
    }
}
