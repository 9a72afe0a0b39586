/*
 * Keeps run paths in the runPathData table described by RunDataInfo and turns rows back into
 * RunRecord objects. getInstance hands out one shared helper bound to the application context,
 * though the public constructor also allows separate instances. Each method fetches a database
 * from the helper into the db field, which only passes a handle within a call. insertRunPathData
 * closes it afterwards, while the three readers leave it open. Stored location strings are decoded
 * with Util.parseLocation and parseLocations. Distance is stored as a float but handed back in its
 * String form.
 */
package com.tormeria.wearfit2.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.tormeria.wearfit2.bean.RunRecord;
import com.tormeria.wearfit2.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RunDataHelper extends SQLiteOpenHelper {
	
	/**
	 * Created lazily by getInstance; the method is synchronized so two threads arriving together
	 * cannot each build a helper.
	 */
	private static RunDataHelper instance;
	
	public static synchronized RunDataHelper getInstance(Context context) {  
        if (instance == null) {  
            // The application context lives as long as the process, so the static instance does
            // not keep an Activity alive.
            instance = new RunDataHelper(context.getApplicationContext());  
        }  
        return instance;  
    }
	
	/**
	 * Overwritten at the start of every method, so it carries no state from one call to the next.
	 */
	private SQLiteDatabase db;

	public RunDataHelper(Context context) {
		super(context, RunDataInfo.DATABASE_NAME, null, RunDataInfo.DATABASE_VERSION);
		Log.i("zgy","RunDataHelper---");
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(RunDataInfo.CREATE_RUN_PATH_DATA);
		Log.i("zgy","onCreate");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.i("zgy","onUpgrade");
		// Upgrading drops the table, so every stored run is lost whenever DATABASE_VERSION rises;
		// onCreate then rebuilds it empty.
		db.execSQL("DROP TABLE IF EXISTS " + RunDataInfo.TABLE_RUN_PATH_DATA);
		onCreate(db);

	}
	
	//增加
	public long insertRunPathData(String startPoint, String endPoint, String pathLine, float distance, String duration, String averageSpeed, String date) {  
		// Stays 0 when the database is not open, so that case returns 0 rather than insert's -1;
		// otherwise it holds the new row id or -1.
		long id = 0;
	    db = this.getWritableDatabase();  
	    if (db.isOpen()) {  
	        ContentValues values = new ContentValues();  
	        values.put(RunDataInfo.STARTPOINT, startPoint);  
	        values.put(RunDataInfo.ENDPOINT, endPoint);  
	        values.put(RunDataInfo.PATHLINE, pathLine);  
	        values.put(RunDataInfo.DISTANCE, distance);  
	        values.put(RunDataInfo.DURATION, duration);
	        values.put(RunDataInfo.AVERAGESPEED, averageSpeed);
	        values.put(RunDataInfo.DATE, date);
	        id = db.insert(RunDataInfo.TABLE_RUN_PATH_DATA, null, values);  
	        // Closes the helper's shared connection; the next getWritableDatabase or
	        // getReadableDatabase call opens it again.
	        db.close();  
	    }  
	    return id;  
	}
	
    //通过ID查找
	public RunRecord findRunPathDataById(int id) {
	    db = this.getReadableDatabase();  
	    String selection = RunDataInfo.ID + "=?";  
	    String[] selectionArgs = new String[] { String.valueOf(id) };  
	    Cursor cursor = db.query(RunDataInfo.TABLE_RUN_PATH_DATA, getColumns(), selection, selectionArgs, null, null, null);  
	    // With no row for this id the blank RunRecord comes back as is, so a miss never shows as
	    // null.
	    RunRecord runPathData = new RunRecord();  
	    if (cursor.moveToNext()) {  
	    	runPathData.setId(cursor.getInt(cursor.getColumnIndex(RunDataInfo.ID)));  
	    	runPathData.setStartPoint(Util.parseLocation(cursor.getString(cursor.getColumnIndex(RunDataInfo.STARTPOINT))));  
	    	runPathData.setEndPoint(Util.parseLocation(cursor.getString(cursor.getColumnIndex(RunDataInfo.ENDPOINT))));  
	    	runPathData.setPathLinePoints(Util.parseLocations(cursor.getString(cursor.getColumnIndex(RunDataInfo.PATHLINE))));  
	    	// The float column is read back and turned into text: a stored 3.5 becomes "3.5".
	    	runPathData.setDistance(String.valueOf(cursor.getFloat(cursor.getColumnIndex(RunDataInfo.DISTANCE))));  
	    	runPathData.setDuration(cursor.getString(cursor.getColumnIndex(RunDataInfo.DURATION)));  
	    	runPathData.setAverageSpeed(cursor.getString(cursor.getColumnIndex(RunDataInfo.AVERAGESPEED)));  
	    	runPathData.setDate(cursor.getString(cursor.getColumnIndex(RunDataInfo.DATE)));  
	    }  
	    cursor.close();
	    return runPathData;  
	}

	/**
	 * One projection shared by the three readers; they look each column up by name, so reordering
	 * this array changes none of them.
	 */
	private String[] getColumns() {
		String[] columns = { RunDataInfo.ID, RunDataInfo.STARTPOINT,  
	            RunDataInfo.ENDPOINT, RunDataInfo.PATHLINE, RunDataInfo.DISTANCE, RunDataInfo.DURATION,  
	            RunDataInfo.AVERAGESPEED, RunDataInfo.DATE };
		return columns;
	}
	
	public List<RunRecord> queryRecordAll() {
	    List<RunRecord> recordList = new ArrayList<RunRecord>();  
	    db = this.getReadableDatabase();  
	    Cursor cursor = db.query(RunDataInfo.TABLE_RUN_PATH_DATA, getColumns(), null, null, null, null, null);
	    while (cursor.moveToNext()) {  
	    	RunRecord runPathData = new RunRecord();  
	    	runPathData.setId(cursor.getInt(cursor.getColumnIndex(RunDataInfo.ID)));  
	    	runPathData.setStartPoint(Util.parseLocation(cursor.getString(cursor.getColumnIndex(RunDataInfo.STARTPOINT))));  
	    	runPathData.setEndPoint(Util.parseLocation(cursor.getString(cursor.getColumnIndex(RunDataInfo.ENDPOINT))));  
	    	runPathData.setPathLinePoints(Util.parseLocations(cursor.getString(cursor.getColumnIndex(RunDataInfo.PATHLINE))));  
	    	runPathData.setDistance(String.valueOf(cursor.getFloat(cursor.getColumnIndex(RunDataInfo.DISTANCE))));  
	    	runPathData.setDuration(cursor.getString(cursor.getColumnIndex(RunDataInfo.DURATION)));  
	    	runPathData.setAverageSpeed(cursor.getString(cursor.getColumnIndex(RunDataInfo.AVERAGESPEED)));  
	    	runPathData.setDate(cursor.getString(cursor.getColumnIndex(RunDataInfo.DATE)));  
	    	recordList.add(runPathData);  
	    }
	    cursor.close();
	    // Reverses the order the rows were read in; if they arrive by ascending id, the newest run
	    // ends up first.
	    Collections.reverse(recordList);
	    return recordList;  
	}
	
	//查询最后一个记录
	public RunRecord getLastRecord() {
	    db = this.getReadableDatabase();  
	    // Sorting by id descending with limit "1" picks the most recently inserted row, since
	    // autoincrement ids only grow.
	    Cursor cursor = db.query(RunDataInfo.TABLE_RUN_PATH_DATA, getColumns(), null, null, null, null, RunDataInfo.ID + " DESC", "1");
	    // Left blank when the table is empty, so the caller gets an empty record, not null.
	    RunRecord runPathData = new RunRecord();  
	    if (cursor.moveToNext()) {  
	    	runPathData.setId(cursor.getInt(cursor.getColumnIndex(RunDataInfo.ID)));  
	    	runPathData.setStartPoint(Util.parseLocation(cursor.getString(cursor.getColumnIndex(RunDataInfo.STARTPOINT))));  
	    	runPathData.setEndPoint(Util.parseLocation(cursor.getString(cursor.getColumnIndex(RunDataInfo.ENDPOINT))));  
	    	runPathData.setPathLinePoints(Util.parseLocations(cursor.getString(cursor.getColumnIndex(RunDataInfo.PATHLINE))));  
	    	runPathData.setDistance(String.valueOf(cursor.getFloat(cursor.getColumnIndex(RunDataInfo.DISTANCE))));  
	    	runPathData.setDuration(cursor.getString(cursor.getColumnIndex(RunDataInfo.DURATION)));  
	    	runPathData.setAverageSpeed(cursor.getString(cursor.getColumnIndex(RunDataInfo.AVERAGESPEED)));  
	    	runPathData.setDate(cursor.getString(cursor.getColumnIndex(RunDataInfo.DATE)));  
	    }
	    cursor.close();
	    return runPathData;  
	}
	
}
