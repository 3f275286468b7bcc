package unnamed;

/**
 * A section key of the legacy track list (title letter, play count or time bucket); a HeaderRow
 * is emitted each time the key changes.
 */
public interface ListRow {
}
