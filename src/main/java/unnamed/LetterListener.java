package unnamed;

/**
 * Receives the letter picked on a QuickBarEx letter strip. Returns whether a row for that letter
 * was found.
 */
public interface LetterListener {
    boolean selectItem(String letter);
}
