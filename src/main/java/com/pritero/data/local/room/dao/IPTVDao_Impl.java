/*
 * Implements IPTVDao on the iptv table. The insert and delete methods run synchronously inside
 * their own transaction, so they fail if a suspending transaction is active. The two reads return
 * LiveData whose queries run in IPTVDaoQueryCallable and refresh after any change to iptv.
 */
package com.pritero.data.local.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pritero.data.local.room.entity.IPTV;

import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class IPTVDao_Impl implements IPTVDao {
  public final RoomDatabase __db;
  public final TvInsertionAdapter __insertionAdapterOfIPTV;
  public final TvDeletionAdapter __deletionAdapterOfIPTV;

  public IPTVDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfIPTV = new TvInsertionAdapter(database, 2);
    this.__deletionAdapterOfIPTV = new TvDeletionAdapter(this, database, 1);
  }

  @Override
  public final int removePlayList(IPTV iptv) {
    RoomDatabase roomDatabase = this.__db;
    // The check must come before beginTransaction so a blocking write is never started inside a
    // suspending transaction.
    roomDatabase.assertNotSuspendingTransaction();
    roomDatabase.beginTransaction();
    try {
      TvDeletionAdapter deletionAdapter = this.__deletionAdapterOfIPTV;
      SupportSQLiteStatement acquire = deletionAdapter.acquire();
      try {
        deletionAdapter.bind(acquire, iptv);
        // Number of rows deleted; 0 when no stored row matches the given IPTV.
        int executeUpdateDelete = acquire.executeUpdateDelete();
        // The statement goes back to the adapter before the commit is marked; the catch below
        // releases it on failure too.
        deletionAdapter.release(acquire);
        roomDatabase.setTransactionSuccessful();
        return executeUpdateDelete;
      } catch (Throwable th) {
        deletionAdapter.release(acquire);
        // Rethrowing skips setTransactionSuccessful, so endTransaction rolls back the delete.
        throw th;
      }
    } finally {
      roomDatabase.endTransaction();
    }
  }

  @Override
  public final void insert(IPTV iptv) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, the transaction is never marked successful and endTransaction rolls
      // it back.
      __insertionAdapterOfIPTV.insert(iptv);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final LiveData<List<IPTV>> getAllIPTVs() {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM iptv", 0);
    // Branch 0 of IPTVDaoQueryCallable maps every iptv row to an IPTV.
    return __db.getInvalidationTracker().createLiveData(new String[]{"iptv"}, false, (Callable) new IPTVDaoQueryCallable(this, query, 0));
  }

  @Override
  public final LiveData<Integer> getDefaultPlaylistCount(String url) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM iptv WHERE url = ?", 1);
    query.bindString(1, url);
    // Branch 1 reads the single count value, which is null only if no row or a NULL value comes
    // back.
    return __db.getInvalidationTracker().createLiveData(new String[]{"iptv"}, false, (Callable) new IPTVDaoQueryCallable(this, query, 1));
  }
}
