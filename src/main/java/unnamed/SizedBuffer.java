/*
 * Index subclass that only passes its size to the parent constructor.
 */
package unnamed;

public final class SizedBuffer extends Index {

    public SizedBuffer(int size) {
        super(size);
    }

}
