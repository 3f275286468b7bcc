package unnamed;

/**
 * How a library page shows its items: as a list of rows or as a grid of tiles. The name is stored
 * in the settings, so the constant names must stay as they are.
 */
public enum ViewMode {
    List,
    Tile
}
