/*
 * Declares a Room database that holds only the remote table of ACIRRemoteEntity and reaches it
 * through the dao accessor.
 */
package com.pritero.data.local.room.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.pritero.data.local.room.dao.AcDao_Impl
import com.pritero.data.local.room.entity.ACIRRemoteEntity

@Database(entities = [ACIRRemoteEntity::class], version = 1, exportSchema = false)
abstract class AcDatabase : RoomDatabase() {
    abstract fun dao(): AcDao_Impl
}
