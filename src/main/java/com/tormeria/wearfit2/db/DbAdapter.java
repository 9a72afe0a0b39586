/*
 * Stores run records as text columns in a wakeup table inside a database file under the app's base
 * path. These columns hold start and end points, path line, distance, both speeds, duration and
 * date. A caller builds the adapter, calls open() to put a writable database into db, then
 * inserts, queries or deletes, and finally calls close(). Every data method reads db, so calling
 * one before open() meets a null field. The nested DatabaseHelper creates the table the first time
 * the file is opened.
 */
package com.tormeria.wearfit2.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.tormeria.wearfit2.util.AppPath;

public class DbAdapter {
	private static final String DATABASE_PATH = AppPath.getBasePath() + "/wakeup";
	/**
	 * This full path, not a bare file name, is what DatabaseHelper passes to SQLiteOpenHelper as
	 * the database name.
	 */
	static final String DATABASE_NAME = DATABASE_PATH + "/" + "wakeup.db";
	private static final int DATABASE_VERSION = 1;
	private static final String RECORD_TABLE = "wakeup";
	public static final String KEY_ROWID = "id";
	public static final String KEY_DISTANCE = "distance";
	public static final String KEY_DURATION = "duration";
	public static final String KEY_SPEED = "averagespeed";
	public static final String KEY_STRAT = "stratpoint";
	public static final String KEY_END = "endpoint";
	public static final String KEY_DATE = "date";
	public static final String KEY_LINE = "pathline";
	public static final String KEY_SPEED2 = "speed";
	private DatabaseHelper dbHelper;
	private SQLiteDatabase db;
	/**
	 * Every column, numeric-looking ones included, is declared STRING and filled from String
	 * arguments. "if not exists" lets the statement run against an existing table without failing.
	 */
	private static final String RECORD_CREATE = "create table if not exists "
			+ RECORD_TABLE
			+ "(id integer primary key autoincrement,"
			+ KEY_STRAT
			+ " STRING,"
			+ KEY_END
			+ " STRING,"
			+ KEY_LINE
			+ " STRING,"
			+ KEY_DISTANCE
			+ " STRING,"
			+ KEY_SPEED2
			+ " STRING,"
			+ KEY_DURATION
			+ " STRING,"
			+ KEY_SPEED
			+ " STRING,"
			+ KEY_DATE + " STRING);";

	/**
	 * Kept only to build the helper; no other method reads it.
	 */
	private Context mCtx = null;

	public DbAdapter(Context ctx) {
		this.mCtx = ctx;
		dbHelper = new DatabaseHelper(mCtx);
	}

	public DbAdapter open() throws SQLException {
		db = dbHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		dbHelper.close();
	}

	/**
	 * Returns every column in table order, unlike getallrecord, whose projection fixes the order;
	 * the caller must close the returned cursor.
	 */
	public Cursor getall() {
		Cursor cur = db.rawQuery("SELECT * FROM " + RECORD_TABLE, null);
		return cur;
	}

	public boolean delete(long rowId) {
		// True only when at least one row had this id; an unknown id deletes nothing and gives
		// false.
		return db.delete(RECORD_TABLE, KEY_ROWID + "=" + rowId, null) > 0;
	}

	/**
	 * Returns the new row id, or -1 when SQLiteDatabase.insert fails.
	 */
	public long createrecord(String distance, String duration, String averageSpeed, String pathline, String stratpoint,
			String endpoint, String date, String speed) {
		ContentValues initialValues = new ContentValues();
		initialValues.put(KEY_DISTANCE, distance);
		initialValues.put(KEY_DURATION, duration);
		initialValues.put(KEY_SPEED, averageSpeed);
		initialValues.put(KEY_LINE, pathline);
		initialValues.put(KEY_STRAT, stratpoint);
		initialValues.put(KEY_END, endpoint);
		initialValues.put(KEY_DATE, date);
		initialValues.put(KEY_SPEED2, speed);
		return db.insert(RECORD_TABLE, null, initialValues);
	}

	public Cursor getallrecord() {
		return db.query(RECORD_TABLE, new String[] { KEY_ROWID, KEY_DISTANCE,
				KEY_DURATION, KEY_SPEED, KEY_LINE, KEY_STRAT, KEY_END, KEY_DATE, KEY_SPEED2 }, null, null,null,null,null);
	}
	/**
	 * Removes every row whose date text matches exactly, however many there are; the date is bound
	 * as an argument rather than spliced into the SQL.
	 */
	public void deleteRecord(String date) {
		db.delete(RECORD_TABLE, KEY_DATE + "=?", new String[] { date });
	}
	/**
	 * Static so it needs no adapter instance; it reads only the outer class's static constants.
	 */
	public static class DatabaseHelper extends SQLiteOpenHelper {
		public DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL(RECORD_CREATE);
			Log.i("zgy","数据库onCreate");//起初安装应用时会执行
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion,
				int newVersion) {
			Log.i("zgy","数据库升级");
		}

		private void upgradeToVersion2(SQLiteDatabase db) {
			//在表格中添加列，注意：新列添加到表的结尾，表中列的位置不会改变
			db.execSQL("ALTER TABLE "+RECORD_TABLE+" ADD COLUMN "+KEY_SPEED2+" STRING");
		}
	}

}
