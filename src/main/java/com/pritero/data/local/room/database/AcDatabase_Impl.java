/*
 * Creates, checks and opens a Room database holding one table, `remote`, and gives out a single
 * AcDao_Impl bound to it. createOpenHelper wraps a RoomOpenHelper whose delegate creates, drops
 * and validates that table and passes lifecycle events on to registered callbacks; the factory in
 * the configuration then builds the real SQLite helper around it. The invalidation tracker watches
 * `remote` so observers hear of writes, which is why onOpen stores the database handle before
 * setting the tracker up. clearAllTables empties the table in one transaction and then compacts
 * the file, and dao() builds the DAO lazily, once.
 */
package com.pritero.data.local.room.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.pritero.data.local.room.dao.AcDao;
import com.pritero.data.local.room.dao.AcDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AcDatabase_Impl extends AcDatabase {
    // Set by dao() once the DAO exists; volatile so a thread reading it outside the lock sees a
    // fully built instance rather than a stale null.
    public volatile AcDao_Impl _acDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no shadow tables or views, so only the `remote`
        // name given below is tracked for change notifications.
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTablesMap = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTablesMap, "remote");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate carries schema version 1 and the table hooks; the first trailing string is
        // the identity hash, which RoomOpenHelper compares with the value stored in
        // room_master_table when the file is opened, and the second is a legacy hash.
        RoomOpenHelper openHelper = new RoomOpenHelper(
                databaseConfiguration,
                new RoomOpenHelper.Delegate(1) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase db) {
                        // _id has no NOT NULL, so an insert may leave it null and SQLite assigns
                        // the next AUTOINCREMENT rowid; every other column rejects null.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `remote` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `fragment` TEXT NOT NULL, `button_fragment` TEXT NOT NULL, `device` TEXT NOT NULL, `brand` TEXT NOT NULL, `frequency` TEXT NOT NULL, `main_frame` TEXT NOT NULL)");
                        db.execSQL(RoomMasterTable.CREATE_QUERY);
                        // INSERT OR REPLACE keeps a single identity row in the master table,
                        // however often creation runs.
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c325d947eca40e7f3977955a4b09add3')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase db) {
                        // Used for destructive migration; after the drop each registered callback
                        // gets onDestructiveMigration, and mCallbacks is null when none were
                        // registered.
                        db.execSQL("DROP TABLE IF EXISTS `remote`");
                        if (mCallbacks != null) {
                            for (RoomDatabase.Callback callback : mCallbacks) {
                                callback.onDestructiveMigration(db);
                            }
                        }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        if (mCallbacks != null) {
                            for (RoomDatabase.Callback callback : mCallbacks) {
                                callback.onCreate(db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase db) {
                        // The handle must be stored before the invalidation tracker is initialized
                        // on it, and callbacks see onOpen only after both steps.
                        mDatabase = db;
                        internalInitInvalidationTracker(db);
                        if (mCallbacks != null) {
                            for (RoomDatabase.Callback callback : mCallbacks) {
                                callback.onOpen(db);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase db) {
                        // Runs before migrations are applied and removes any FTS sync triggers
                        // kept in the file.
                        DBUtil.dropFtsSyncTriggers(db);
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                        // Column arguments are name, type, notNull, primary-key position, default
                        // value and origin; the whole shape is compared with what TableInfo.read
                        // finds in the open file.
                        HashMap<String, TableInfo.Column> columns1 = new HashMap<>(7);
                        // notNull is false and key position 1 because the CREATE statement gives
                        // _id no NOT NULL; the six other columns are notNull true with position 0.
                        columns1.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        columns1.put("fragment", new TableInfo.Column("fragment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns1.put("button_fragment", new TableInfo.Column("button_fragment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns1.put("device", new TableInfo.Column("device", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns1.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns1.put("frequency", new TableInfo.Column("frequency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns1.put("main_frame", new TableInfo.Column("main_frame", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        TableInfo info1 = new TableInfo("remote", columns1, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                        TableInfo existing1 = TableInfo.read(db, "remote");
                        // Any difference in columns, types, nullability or key position fails
                        // validation, and the message shows both the expected and the found shape.
                        if (!info1.equals(existing1)) {
                            return new RoomOpenHelper.ValidationResult(false, "remote(com.pritero.data.local.room.entity.ACIRRemoteEntity).\n Expected:\n" + info1 + "\n Found:\n" + existing1);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                },
                "c325d947eca40e7f3977955a4b09add3",
                "787256f130d8c3535c836c408ca46766");
        Context context = databaseConfiguration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The two false flags keep the file out of the no-backup directory and disallow data-loss
        // recovery.
        SupportSQLiteOpenHelper.Configuration sqliteConfiguration = new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, openHelper, false, false);
        return databaseConfiguration.sqliteOpenHelperFactory.create(sqliteConfiguration);
    }

    @Override
    public final void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `remote`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally even if the delete failed; the full WAL checkpoint folds the journal
            // into the main file before compaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so when a caller's outer transaction is
            // still open the rows are deleted but the file is not compacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // There are no automatic migrations, so the spec map is ignored.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(AcDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final AcDao_Impl dao() {
        AcDao_Impl acDao_Impl;
        // Double-checked creation: the fast path skips the lock once the DAO exists, and the
        // second check inside the lock stops two racing threads from each building one, so every
        // call returns the same instance.
        if (this._acDao != null) {
            return this._acDao;
        }
        synchronized (this) {
            if (this._acDao == null) {
                this._acDao = new AcDao_Impl(this);
            }
            acDao_Impl = this._acDao;
        }
        return acDao_Impl;
    }
}
