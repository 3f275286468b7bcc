package unnamed;

/** App on/off state of a switch row; CallbackAdapter kind 3 writes the new value into it. */
public final class SwitchState {
    public boolean checked;
}
