/*
 * A value pair of two nullable objects; equals accepts any Pair2 and compares both slots with
 * Objects.equals.
 */
package unnamed;

import java.util.Objects;

public final class Pair2 {

    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 other = (Pair2) obj;
        return java.util.Objects.equals(other.first, this.first) && java.util.Objects.equals(other.second, this.second);
    }

    @Override
    public int hashCode() {
        Object firstField = this.first;
        int first = (firstField != null) ? firstField.hashCode() : 0;
        Object secondField = this.second;
        int second = (secondField != null) ? secondField.hashCode() : 0;
        // XOR ignores order and cancels equal parts: (a, b) and (b, a) hash alike, and a pair of
        // two equal values hashes to 0.
        return first ^ second;
    }

    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
