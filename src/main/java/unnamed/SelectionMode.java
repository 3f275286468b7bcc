package unnamed;

/**
 * Where the song whose menu is open was picked. Only a song picked in the library's song lists
 * (Library) can be deleted from the device.
 */
public enum SelectionMode {
    Library
}
