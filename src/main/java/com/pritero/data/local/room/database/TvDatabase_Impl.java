/*
 * Creates, checks and opens a Room database of five tables — `remote_new`, `ac_configuration`,
 * `saved_remote`, `location` and `remote` — and gives out one TvDao_Impl bound to it.
 * createOpenHelper supplies a RoomOpenHelper delegate that creates, drops and validates all five
 * tables and passes lifecycle events to registered callbacks. The same five names appear in the
 * invalidation tracker, createAllTables, dropAllTables, validation and clearAllTables, so these
 * lists are kept in step. onOpen stores the handle before starting the tracker, and clearAllTables
 * empties every table in one transaction before compacting the file.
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

import com.pritero.data.local.room.dao.TvDao;
import com.pritero.data.local.room.dao.TvDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TvDatabase_Impl extends TvDatabase {
    // Set on the first dao() call; volatile so a thread that reads it without the lock sees the
    // finished object.
    public volatile TvDao_Impl _tvDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Shadow and view maps are empty; the five listed tables are the ones whose writes reach
        // observers.
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTablesMap = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTablesMap, "remote_new", "ac_configuration", "saved_remote", "location", "remote");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Schema version 1; the first hash after the delegate is the identity written into
        // room_master_table by createAllTables and compared against it when the file opens.
        RoomOpenHelper openHelper = new RoomOpenHelper(
                databaseConfiguration,
                new RoomOpenHelper.Delegate(1) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase db) {
                        // The primary key here is `index`, not `_id`; `_id` is a plain nullable
                        // column, and every column but `index` may be null, with frequency stored
                        // as INTEGER.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `remote_new` (`index` INTEGER NOT NULL, `_id` INTEGER, `remote_fragments` TEXT, `remote_button_fragments` TEXT, `device_category` TEXT, `brand_model` TEXT, `frequency` INTEGER, `ir_remote_frame` TEXT, PRIMARY KEY(`index`))");
                        // Both columns are NOT NULL, and `index` is the whole primary key.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `ac_configuration` (`index` INTEGER NOT NULL, `brandConfigurationList` TEXT NOT NULL, PRIMARY KEY(`index`))");
                        // id is an AUTOINCREMENT key without NOT NULL, and all six text columns
                        // accept null.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_remote` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `device_category` TEXT, `remote_type` TEXT, `device_location` TEXT, `predefined_remote_name` TEXT, `user_defined_remote_name` TEXT, `connectable_device` TEXT)");
                        // Both columns are NOT NULL, so validation expects notNull true for id as
                        // well.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `locationName` TEXT NOT NULL)");
                        // Same column set as `remote_new` carries in spirit but differs in names
                        // and types: frequency is TEXT here and every non-key column is NOT NULL.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `remote` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `fragment` TEXT NOT NULL, `button_fragment` TEXT NOT NULL, `device` TEXT NOT NULL, `brand` TEXT NOT NULL, `frequency` TEXT NOT NULL, `main_frame` TEXT NOT NULL)");
                        db.execSQL(RoomMasterTable.CREATE_QUERY);
                        // INSERT OR REPLACE keeps just one identity row however many times
                        // creation runs.
                        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1dc7c1b7f28a6ec1855bd1a516d4e887')");
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase db) {
                        // No table declares a foreign key, so the drop order carries no
                        // constraint.
                        db.execSQL("DROP TABLE IF EXISTS `remote_new`");
                        db.execSQL("DROP TABLE IF EXISTS `ac_configuration`");
                        db.execSQL("DROP TABLE IF EXISTS `saved_remote`");
                        db.execSQL("DROP TABLE IF EXISTS `location`");
                        db.execSQL("DROP TABLE IF EXISTS `remote`");
                        // Each registered callback is told of the destructive migration once all
                        // five tables are gone; mCallbacks is null when none were registered.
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
                        // The handle must be assigned before the tracker is initialized on it, and
                        // callbacks are notified last.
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
                        // Runs before migrations are applied and removes any FTS sync triggers in
                        // the file.
                        DBUtil.dropFtsSyncTriggers(db);
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                        // Tables are checked in order and the method returns at the first
                        // mismatch, so if `remote_new` differs, the later four are not read at all
                        // and only its message is shown.
                        HashMap<String, TableInfo.Column> columns1 = new HashMap<>(8);
                        // Column arguments are name, type, notNull, primary-key position, default
                        // value and origin; `index` is notNull with key position 1.
                        columns1.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        // _id has key position 0 here, because in this table it is an ordinary
                        // nullable column.
                        columns1.put("_id", new TableInfo.Column("_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns1.put("remote_fragments", new TableInfo.Column("remote_fragments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns1.put("remote_button_fragments", new TableInfo.Column("remote_button_fragments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns1.put("device_category", new TableInfo.Column("device_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns1.put("brand_model", new TableInfo.Column("brand_model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        // INTEGER, unlike the TEXT frequency column expected for `remote` below;
                        // swapping the two would fail validation.
                        columns1.put("frequency", new TableInfo.Column("frequency", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns1.put("ir_remote_frame", new TableInfo.Column("ir_remote_frame", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        TableInfo info1 = new TableInfo("remote_new", columns1, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                        TableInfo existing1 = TableInfo.read(db, "remote_new");
                        // Any difference in column names, types, nullability or key position
                        // yields a failed result naming the entity and showing both shapes.
                        if (!info1.equals(existing1)) {
                            return new RoomOpenHelper.ValidationResult(false, "remote_new(com.pritero.data.local.room.entity.TVIRRemoteEntity).\n Expected:\n" + info1 + "\n Found:\n" + existing1);
                        }
                        // Reached only when `remote_new` matched; both columns are notNull, with
                        // `index` as the sole key.
                        HashMap<String, TableInfo.Column> columns2 = new HashMap<>(2);
                        columns2.put("index", new TableInfo.Column("index", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        columns2.put("brandConfigurationList", new TableInfo.Column("brandConfigurationList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        TableInfo info2 = new TableInfo("ac_configuration", columns2, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                        TableInfo existing2 = TableInfo.read(db, "ac_configuration");
                        if (!info2.equals(existing2)) {
                            return new RoomOpenHelper.ValidationResult(false, "ac_configuration(com.pritero.data.local.room.entity.ACIRBrandsConfiguration).\n Expected:\n" + info2 + "\n Found:\n" + existing2);
                        }
                        // Expected `saved_remote` shape: id at key position 1 but notNull false,
                        // matching the CREATE statement without NOT NULL.
                        HashMap<String, TableInfo.Column> columns3 = new HashMap<>(7);
                        columns3.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        columns3.put("device_category", new TableInfo.Column("device_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns3.put("remote_type", new TableInfo.Column("remote_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns3.put("device_location", new TableInfo.Column("device_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns3.put("predefined_remote_name", new TableInfo.Column("predefined_remote_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns3.put("user_defined_remote_name", new TableInfo.Column("user_defined_remote_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns3.put("connectable_device", new TableInfo.Column("connectable_device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        TableInfo info3 = new TableInfo("saved_remote", columns3, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                        TableInfo existing3 = TableInfo.read(db, "saved_remote");
                        if (!info3.equals(existing3)) {
                            return new RoomOpenHelper.ValidationResult(false, "saved_remote(com.pritero.data.local.room.entity.SavedRemoteEntity).\n Expected:\n" + info3 + "\n Found:\n" + existing3);
                        }
                        // Here id is notNull true because `location` declares it NOT NULL, so the
                        // same AUTOINCREMENT key differs in nullability between the two tables.
                        HashMap<String, TableInfo.Column> columns4 = new HashMap<>(2);
                        columns4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        columns4.put("locationName", new TableInfo.Column("locationName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        TableInfo info4 = new TableInfo("location", columns4, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                        TableInfo existing4 = TableInfo.read(db, "location");
                        if (!info4.equals(existing4)) {
                            return new RoomOpenHelper.ValidationResult(false, "location(com.pritero.data.local.room.entity.LocationEntity).\n Expected:\n" + info4 + "\n Found:\n" + existing4);
                        }
                        // Last check: `remote` expects a nullable _id key and six NOT NULL text
                        // columns.
                        HashMap<String, TableInfo.Column> columns5 = new HashMap<>(7);
                        columns5.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
                        columns5.put("fragment", new TableInfo.Column("fragment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns5.put("button_fragment", new TableInfo.Column("button_fragment", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns5.put("device", new TableInfo.Column("device", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns5.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns5.put("frequency", new TableInfo.Column("frequency", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        columns5.put("main_frame", new TableInfo.Column("main_frame", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                        TableInfo info5 = new TableInfo("remote", columns5, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                        TableInfo existing5 = TableInfo.read(db, "remote");
                        if (!info5.equals(existing5)) {
                            return new RoomOpenHelper.ValidationResult(false, "remote(com.pritero.data.local.room.entity.ACIRRemoteEntity).\n Expected:\n" + info5 + "\n Found:\n" + existing5);
                        }
                        // Only reached when all five tables matched.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                },
                "1dc7c1b7f28a6ec1855bd1a516d4e887",
                "47e7e8411ce287a898c35894984b16cc");
        Context context = databaseConfiguration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The no-backup directory and data-loss recovery are both turned off; the configured
        // factory builds the actual helper.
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
            // All five deletes share one transaction, so a failure in any of them rolls back the
            // rest.
            _db.execSQL("DELETE FROM `remote_new`");
            _db.execSQL("DELETE FROM `ac_configuration`");
            _db.execSQL("DELETE FROM `saved_remote`");
            _db.execSQL("DELETE FROM `location`");
            _db.execSQL("DELETE FROM `remote`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally even when a delete failed; the WAL checkpoint writes journal
            // contents into the main file first.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite forbids VACUUM inside a transaction, so when an outer transaction is still
            // open the file is left uncompacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No automatic migrations exist, so the spec map is unused.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // The DAO is registered with an empty list: it requires no type converters.
        map.put(TvDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final TvDao_Impl dao() {
        TvDao_Impl tvDao_Impl;
        // Double-checked creation: the unlocked read handles later calls, and the check inside the
        // lock keeps two threads from building two DAOs.
        if (this._tvDao != null) {
            return this._tvDao;
        }
        synchronized (this) {
            if (this._tvDao == null) {
                this._tvDao = new TvDao_Impl(this);
            }
            tvDao_Impl = this._tvDao;
        }
        return tvDao_Impl;
    }
}
