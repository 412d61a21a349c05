/*
 * Abstract Room database; DtoRoomDatabase_Impl supplies its download table.
 */
package com.lormeno.nexx4.android.mobile.data.downloader;

import androidx.room.RoomDatabase;

public abstract class DtoRoomDatabase extends RoomDatabase {
}
