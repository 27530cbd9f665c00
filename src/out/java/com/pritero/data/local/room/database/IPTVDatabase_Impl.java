package com.pritero.data.local.room.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper$Configuration;
import androidx.work.impl.WorkDatabase_Impl$1;

import com.pritero.data.local.room.dao.IPTVDao_Impl;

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
 * Room database for the "iptv" table with one lazily created DAO. It follows the same pattern as
 * the other database implementations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IPTVDatabase_Impl extends IPTVDatabase {
    public volatile IPTVDao_Impl _iPTVDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTablesMap = new HashMap<>(0);
        // Observers hear only about writes to "iptv". No shadow tables or views are mapped.
        return new InvalidationTracker(this, shadowTablesMap, viewTablesMap, "iptv");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The identity hash must match the schema in the file. Otherwise Room reports a changed
        // schema with no migration.
        RoomOpenHelper openHelper = new RoomOpenHelper(
                databaseConfiguration,
                new WorkDatabase_Impl$1(this, 1, 2),
                "0c46ed14819698525dc6a87ce76d9f4e",
                "905cd74a1539da1c3d622604d11694fd");
        Context context = databaseConfiguration.context;
        // Throws if the configuration carries no context.
        ByteStreamsKt.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper$Configuration sqliteConfiguration = new SupportSQLiteOpenHelper$Configuration(context, databaseConfiguration.name, openHelper, false);
        return databaseConfiguration.sqliteOpenHelperFactory.create(sqliteConfiguration);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        // There are no auto-migrations, and the supplied map is not read.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // The DAO requires no type converters.
        map.put(IPTVDao_Impl.class, Collections.emptyList());
        return map;
    }

    @Override
    public final IPTVDao_Impl dao() {
        IPTVDao_Impl iPTVDao_Impl;
        // The fast path reads the volatile field without locking. The locked re-check makes sure
        // only one DAO instance is ever stored.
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
