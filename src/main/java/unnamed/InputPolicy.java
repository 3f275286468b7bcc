/*
 * Three input policies: default, user input, or user input prevented.
 */
package unnamed;

public enum InputPolicy {
    Default,
    UserInput,
    PreventUserInput
}
