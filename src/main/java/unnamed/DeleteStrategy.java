package unnamed;

/**
 * How the system's approval of a delete request covers the items: one request for the whole
 * batch (API 30 and above), or a grant for a single item that is then retried (API 29).
 */
public enum DeleteStrategy {
    SystemDeletesBatch,
    GrantsSingleItem
}
