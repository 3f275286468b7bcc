/*
 * Lists the database lifecycle callbacks: configure, create, upgrade, downgrade, open.
 */
package unnamed;

public enum DatabaseCallbackType {
   ON_CONFIGURE,
   ON_CREATE,
   ON_UPGRADE,
   ON_DOWNGRADE,
   ON_OPEN;
}
