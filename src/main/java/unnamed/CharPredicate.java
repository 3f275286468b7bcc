package unnamed;

/**
 * Adds no members to Base and only groups character predicates.
 */
public interface CharPredicate extends Base {
}
