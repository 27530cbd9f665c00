package com.pritero.data.local.room.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper$Configuration;
import androidx.work.impl.WorkDatabase_Impl$1;

import com.pritero.data.local.room.dao.TvDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.io.ByteStreamsKt;

/**
 * Room database that tracks five tables through a single lazily created DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TvDatabase_Impl extends TvDatabase {
    public volatile TvDao_Impl _tvDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTablesMap = new HashMap<>(0);
        // Only these five tables trigger invalidation callbacks. A table left off this list would
        // not notify observers of its changes.
        return new InvalidationTracker(this, shadowTablesMap, viewTablesMap, "remote_new", "ac_configuration", "saved_remote", "location", "remote");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The identity hash is checked against the stored schema. A schema edit that keeps this
        // hash without a migration is not detected.
        RoomOpenHelper openHelper = new RoomOpenHelper(
                databaseConfiguration,
                new WorkDatabase_Impl$1(this, 1, 3),
                "1dc7c1b7f28a6ec1855bd1a516d4e887",
                "47e7e8411ce287a898c35894984b16cc");
        Context context = databaseConfiguration.context;
        // Throws when the configuration has no context.
        ByteStreamsKt.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper$Configuration sqliteConfiguration = new SupportSQLiteOpenHelper$Configuration(context, databaseConfiguration.name, openHelper, false);
        return databaseConfiguration.sqliteOpenHelperFactory.create(sqliteConfiguration);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        // No auto-migrations exist, and the map parameter goes unused.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // No type converters are required by the DAO.
        map.put(TvDao_Impl.class, Collections.emptyList());
        return map;
    }

    @Override
    public final TvDao_Impl dao() {
        TvDao_Impl tvDao_Impl;
        // Checking the volatile field before locking avoids synchronizing on every call. The
        // second check under the lock keeps creation to one instance.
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
