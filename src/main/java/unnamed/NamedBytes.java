/*
 * Holds a name and a byte array, both stored exactly as passed.
 */
package unnamed;

public final class NamedBytes {

    public final byte[] data;
    public final String name;

    public NamedBytes(String name, byte[] data) {
        this.data = data;
        this.name = name;
    }
}
