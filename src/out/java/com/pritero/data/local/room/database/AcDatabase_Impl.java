package com.pritero.data.local.room.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper$Configuration;
import androidx.work.impl.WorkDatabase_Impl$1;

import com.pritero.data.local.room.dao.AcDao_Impl;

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
 * Room database with one lazily created DAO. Its invalidation tracker watches only the "remote"
 * table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AcDatabase_Impl extends AcDatabase {
    public volatile AcDao_Impl _acDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTablesMap = new HashMap<>(0);
        // Only writes to "remote" notify observers. The two empty maps mean there are no shadow
        // tables and no views.
        return new InvalidationTracker(this, shadowTablesMap, viewTablesMap, "remote");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Room checks the stored identity hash against these to catch a schema that changed
        // without a migration.
        RoomOpenHelper openHelper = new RoomOpenHelper(
                databaseConfiguration,
                new WorkDatabase_Impl$1(this, 1, 1),
                "c325d947eca40e7f3977955a4b09add3",
                "787256f130d8c3535c836c408ca46766");
        Context context = databaseConfiguration.context;
        // Throws at once if the configuration has no context.
        ByteStreamsKt.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper$Configuration sqliteConfiguration = new SupportSQLiteOpenHelper$Configuration(context, databaseConfiguration.name, openHelper, false);
        return databaseConfiguration.sqliteOpenHelperFactory.create(sqliteConfiguration);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        // No auto-migrations are declared, so the map argument is ignored.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // The DAO is registered with an empty list, meaning it needs no type converters.
        map.put(AcDao_Impl.class, Collections.emptyList());
        return map;
    }

    @Override
    public final AcDao_Impl dao() {
        AcDao_Impl acDao_Impl;
        // Double-checked locking. The volatile field lets callers skip the lock once the DAO
        // exists. The re-check inside the lock stops two threads from each creating one.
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
