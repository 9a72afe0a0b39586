/*
 * Opens a database whose file name and version the caller chooses, and creates one clock2 table on
 * first open: an auto-increment _id followed by status, hour, minute, repeat, mode and seven
 * per-weekday INTEGER flags.
 */
package com.tormeria.wearfit2.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
	
	public static final String TABLE_NAME = "clock2";
		
	/**
	 * Each weekday is its own INTEGER column, so a repeat schedule is stored as seven separate
	 * values rather than one combined number.
	 */
	private final String sql = "create table " + TABLE_NAME +"(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
			"status INTEGER,hour INTEGER,minute INTEGER,repeat INTEGER,mode INTEGER," +
			"isSundayChecked INTEGER," +
			"isMondayChecked INTEGER," +
			"isTuesdayChecked INTEGER," +
			"isWednesdayChecked INTEGER," +
			"isThursdayChecked INTEGER," +
			"isFridayChecked INTEGER," +
			"isSaturdayChecked INTEGER)";
	

	public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
			int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
