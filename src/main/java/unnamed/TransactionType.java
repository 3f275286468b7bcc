/*
 * Three transaction modes, declared in the order DEFERRED, IMMEDIATE, EXCLUSIVE.
 */
package unnamed;

public enum TransactionType {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE
    ;

}
