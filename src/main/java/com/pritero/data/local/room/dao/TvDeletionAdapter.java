/*
 * Builds and binds one-parameter DELETE statements that remove a row by its id. classId 0 targets
 * saved_remote and any other value targets iptv. bind and createQuery branch on the same classId,
 * so the bound id always meets the table it belongs to. Room takes the SQL from createQuery, then
 * calls bind for each entity passed to handle.
 */
package com.pritero.data.local.room.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritero.data.local.room.entity.IPTV;
import com.pritero.data.local.room.entity.SavedRemoteEntity;

public final class TvDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    public final Object dao;
    /**
     * Fixed at construction. TvDao_Impl passes 0.
     */
    public final int classId;

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        int i = this.classId;
        switch (i) {
            case 0:
                SavedRemoteEntity savedRemoteEntity = (SavedRemoteEntity) obj;
                // A null id binds NULL. Since id = NULL is never true in SQL, the delete removes
                // nothing and handle reports 0.
                if (savedRemoteEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                    return;
                } else {
                    // The Integer id is unboxed and widened to long for bindLong.
                    supportSQLiteStatement.bindLong(1, savedRemoteEntity.getId().intValue());
                    return;
                }
            default:
                supportSQLiteStatement.bindLong(1, ((IPTV) obj).getId());
                return;
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        int i = this.classId;
        switch (i) {
            case 0:
                return "DELETE FROM `saved_remote` WHERE `id` = ?";
            default:
                return "DELETE FROM `iptv` WHERE `id` = ?";
        }
    }

    public TvDeletionAdapter(Object dao, RoomDatabase database, int i) {
        super(database);
        this.classId = i;
        this.dao = dao;
    }
}
