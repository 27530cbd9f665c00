/*
 * Creates, checks and opens a Room database with one table, `iptv`, holding url and filePath text
 * per row, and gives out one IPTVDao_Impl tied to it. The RoomOpenHelper delegate built in
 * createOpenHelper creates, drops and validates the table and forwards create, open and
 * destructive-migration events to registered callbacks. onOpen has to store the handle before the
 * invalidation tracker, which watches `iptv`, is initialized on it. clearAllTables deletes every
 * row in a transaction and then checkpoints and vacuums the file.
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

import com.pritero.data.local.room.dao.IPTVDao;
import com.pritero.data.local.room.dao.IPTVDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IPTVDatabase_Impl extends IPTVDatabase {
    // Filled on the first dao() call; volatile so the unlocked read in dao() never sees a
    // half-built object.
    public volatile IPTVDao_Impl _iPTVDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist, so only `iptv` is watched for changes.
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTablesMap = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTablesMap, "iptv");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Schema version is 1; the identity hash passed after the delegate must equal the one
        // written into room_master_table in createAllTables, or RoomOpenHelper will not accept the
        // file.
        RoomOpenHelper openHelper = new RoomOpenHelper(
                databaseConfiguration,
                new RoomOpenHelper.Delegate(1) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase db) {
                        // id is declared NOT NULL, which is why the validation below expects
                        // notNull true for it.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `iptv` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `filePath` TEXT NOT NULL)");
                        db.execSQL(RoomMasterTable.CREATE_QUERY);
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c46ed14819698525dc6a87ce76d9f4e')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase db) {
                        // After the table is dropped, each registered callback is told of the
                        // destructive migration; a null mCallbacks means none are registered.
                        db.execSQL("DROP TABLE IF EXISTS `iptv`");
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
                        // Order matters: the tracker is initialized on the handle just stored, and
                        // only then do callbacks receive onOpen.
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
                        DBUtil.dropFtsSyncTriggers(db);
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                        // Expected shape of `iptv`: id INTEGER, notNull, primary-key position 1;
                        // url and filePath TEXT, notNull, position 0.
                        HashMap<String, TableInfo.Column> columns1 = new HashMap<>(3);
                        columns1.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        columns1.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns1.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        TableInfo info1 = new TableInfo("iptv", columns1, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                        TableInfo existing1 = TableInfo.read(db, "iptv");
                        // A mismatch with what is found in the file returns a failed result whose
                        // text shows both shapes.
                        if (!info1.equals(existing1)) {
                            return new RoomOpenHelper.ValidationResult(false, "iptv(com.pritero.data.local.room.entity.IPTV).\n Expected:\n" + info1 + "\n Found:\n" + existing1);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                },
                "0c46ed14819698525dc6a87ce76d9f4e",
                "905cd74a1539da1c3d622604d11694fd");
        Context context = databaseConfiguration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Neither the no-backup directory nor data-loss recovery is used; the configured factory
        // creates the actual helper.
        SupportSQLiteOpenHelper.Configuration sqliteConfiguration = new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, openHelper, false, false);
        return databaseConfiguration.sqliteOpenHelperFactory.create(sqliteConfiguration);
    }

    @Override
    public final void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `iptv`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // In finally so the checkpoint runs even after a failed delete; it moves WAL contents
            // into the main file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM is not allowed inside a transaction, so it is skipped when an enclosing
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No automatic migrations are declared, so the spec map goes unused.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // The DAO needs no type converters, hence the empty list.
        map.put(IPTVDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final IPTVDao_Impl dao() {
        IPTVDao_Impl iPTVDao_Impl;
        // Lazy, thread-safe creation: the second null check under the lock makes sure only one
        // IPTVDao_Impl is ever built.
        if (this._iPTVDao != null) {
            return this._iPTVDao;
        }
        synchronized (this) {
            if (this._iPTVDao == null) {
                this._iPTVDao = new IPTVDao_Impl(this);
            }
            iPTVDao_Impl = this._iPTVDao;
        }
        return iPTVDao_Impl;
    }
}
