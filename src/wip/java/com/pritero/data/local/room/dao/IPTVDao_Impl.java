package com.pritero.data.local.room.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.WorkTagDao_Impl$1;

import com.pritero.data.local.room.entity.IPTV;

public final class IPTVDao_Impl {
  public final RoomDatabase __db;
  public final WorkTagDao_Impl$1 __insertionAdapterOfIPTV;
  public final TvDao_Impl$3 __deletionAdapterOfIPTV;

  public IPTVDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfIPTV = new WorkTagDao_Impl$1(this, database, 7);
    this.__deletionAdapterOfIPTV = new TvDao_Impl$3(this, database, 1);
  }

  /**
   * Deletes the given playlist in its own transaction and returns how many rows were removed, 0
   * when nothing matched.
   */
  public final int removePlayList(IPTV iptv) {
    RoomDatabase roomDatabase = this.__db;
    // Room throws here if this runs inside a suspending transaction.
    roomDatabase.assertNotSuspendingTransaction();
    roomDatabase.beginTransaction();
    try {
      TvDao_Impl$3 deletionAdapter = this.__deletionAdapterOfIPTV;
      SupportSQLiteStatement acquire = deletionAdapter.acquire();
      try {
        deletionAdapter.bind(acquire, iptv);
        int executeUpdateDelete = acquire.executeUpdateDelete();
        // The statement is released on success before the commit is marked, and in the catch on
        // failure.
        deletionAdapter.release(acquire);
        roomDatabase.setTransactionSuccessful();
        return executeUpdateDelete;
      } catch (Throwable th) {
        deletionAdapter.release(acquire);
        throw th;
      }
    } finally {
      // Rolls back unless setTransactionSuccessful was reached.
      roomDatabase.internalEndTransaction();
    }
  }
}
