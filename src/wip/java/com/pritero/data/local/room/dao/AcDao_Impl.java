package com.pritero.data.local.room.dao;

import androidx.room.RoomDatabase;

/**
 * Holds only the database; the query callables read __db from it.
 */
public final class AcDao_Impl {
  public final RoomDatabase __db;

  public AcDao_Impl(RoomDatabase database) {
    this.__db = database;
  }
}
