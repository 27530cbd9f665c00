package com.pritero.data.local.room.dao;

import androidx.room.RoomDatabase;

/**
 * Holds the database and three statement adapters; the int passed to each adapter picks the table
 * it writes.
 */
public final class TvDao_Impl {
    public final RoomDatabase __db;

    public final TvInsertionAdapter __insertionAdapterOfSavedRemoteEntity;

    public final TvInsertionAdapter __insertionAdapterOfLocationEntity;

    public final TvDeletionAdapter __deletionAdapterOfSavedRemoteEntity;

    public TvDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Flag 0 inserts into saved_remote and flag 1 into location; both share one adapter class.
        this.__insertionAdapterOfSavedRemoteEntity = new TvInsertionAdapter(roomDatabase, 0);
        this.__insertionAdapterOfLocationEntity = new TvInsertionAdapter(roomDatabase, 1);
        this.__deletionAdapterOfSavedRemoteEntity = new TvDeletionAdapter(this, roomDatabase, 0);
    }
}
