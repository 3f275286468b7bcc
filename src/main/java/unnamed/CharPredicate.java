package unnamed;

import java.util.function.Predicate;

/**
 * Adds no members to Predicate and only groups character predicates.
 */
public interface CharPredicate extends Predicate {
}
