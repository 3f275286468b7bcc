/*
 * Walks a string one char at a time, starting from index 0.
 */
package unnamed;

import kotlin.collections.CharIterator;

public final class StringCharIterator extends CharIterator {

    public final String text;

    /**
     * Position of the next char; calling nextChar at the end makes charAt throw
     * StringIndexOutOfBoundsException.
     */
    public int index;

    public StringCharIterator(String text) {
        this.text = text;
    }

    @Override
    public final char nextChar() {
        return text.charAt(index++);
    }

    @Override
    public final boolean hasNext() {
        return index < text.length();
    }

}
