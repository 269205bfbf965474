/*
 * Abstract migration step that carries a start and end version; subclasses implement migrate
 * against the given SqlDatabase.
 */
package migration

import sqlite.SqlDatabase

@Suppress("PropertyName")
abstract class DbMigration(@JvmField val startVersion: Int, @JvmField val endVersion: Int) {

    /**
     * 迁移逻辑
     * @param db database
     */
    abstract fun migrate(db: SqlDatabase)

}
