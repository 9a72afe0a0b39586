/*
 * Holds the database name, version, table and column names, and the CREATE statement that
 * RunDataHelper uses.
 */
package com.tormeria.wearfit2.db;

public class RunDataInfo {
	
	public static final String DATABASE_NAME = "RunDatabase.db";
	/**
	 * Read when RunDataHelper is built; a value above the stored database's version makes the
	 * helper drop and rebuild the table.
	 */
	public static int DATABASE_VERSION = 1;

	public static String ID = "id";
	public static String TABLE_RUN_PATH_DATA = "runPathData";
	public static String STARTPOINT = "startpoint";
	public static String ENDPOINT = "endpoint";
	/**
	 * All points of a run, stored as one varchar for Util.parseLocations to split.
	 */
	public static String PATHLINE = "pathline";//所有点
	
	public static String DISTANCE = "distance"; //距离
	public static String DURATION = "duration"; //时间
	public static String AVERAGESPEED = "averagespeed";//平均速度

	public static String DATE = "date";//日期
	
	//创建表格
	public static final String CREATE_RUN_PATH_DATA = "create table " 
	+ TABLE_RUN_PATH_DATA + "("
    + ID + " integer primary key autoincrement,"
    + STARTPOINT + " varchar,"
    + ENDPOINT + " varchar,"
    + PATHLINE + " varchar,"
    + DISTANCE + " float,"
    + DURATION + " varchar,"
    + AVERAGESPEED + " varchar,"
    + DATE + " varchar"
    + ");";

}
