/*
 * Abstract base whose volatile field shares a compiled SQLite statement across threads.
 */
package com.bykv.vk.openvk.Io.Io.rRK.rRK.rRK;

import android.database.sqlite.SQLiteStatement;

public abstract class kf {
    public volatile SQLiteStatement Qka;

}
