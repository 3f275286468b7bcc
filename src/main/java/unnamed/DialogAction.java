/*
 * Declares two constant values, Back and Done, with no fields or behavior.
 */
package unnamed;

public enum DialogAction {
   Back,
   Done;
}
