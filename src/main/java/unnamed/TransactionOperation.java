/*
 * Five transaction commands: END, ROLLBACK, and the exclusive, immediate and deferred begin modes.
 */
package unnamed;

public enum TransactionOperation {
   END,
   ROLLBACK,
   BEGIN_EXCLUSIVE,
   BEGIN_IMMEDIATE,
   BEGIN_DEFERRED;
}
