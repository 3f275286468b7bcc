package unnamed;

/**
 * How far a list selection reaches: RootSelected, the state ToggleAction kind 18 sets when the
 * selected set is not empty (the whole selection is acted on from the top level).
 */
public enum SelectionLevel {
    RootSelected
}
