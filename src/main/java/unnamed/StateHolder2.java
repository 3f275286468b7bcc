/*
 * Holds an enabled flag and a TriState field, with no behaviour.
 */
package unnamed;

public final class StateHolder2 {
   public boolean enabled;
   public TriState invalidLyricsMessage;
}
