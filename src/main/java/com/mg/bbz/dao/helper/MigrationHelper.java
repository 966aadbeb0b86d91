/*
 * Rebuilds DAO tables for a new schema while keeping the rows in columns the old and new layouts
 * share. For each DAO class, DaoConfig supplies the new table name and its column list.
 * getColumnNames then reads the columns actually present, by asking a one-row SELECT for its
 * column names. migrate fixes the order of the steps: it copies into "<TABLE>_TEMP", drops and
 * recreates every table, then copies the rows back and drops the temp table.
 */
package com.mg.bbz.dao.helper;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.mg.bbz.dao.DaoMaster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * MigrationHelper
 * 当表结构变化的时候，升级表的包含不变得数据 简单说一下它的实现原理，首先将老版数据库表的数据放到临时中间表中，
 * 待原始表删除后，再创建新的表，并且将临时中间表中的内容插入到新的数据库表以后删除临时表，
 * 这样我们就完成了数据库的升级保存并更新。
 */
public class MigrationHelper {

    private static final String ERROR_MESSAGE = "MIGRATION HELPER - CLASS DOESN'T MATCH WITH THE CURRENT PARAMETERS";

    @SafeVarargs
    public static void migrate(StandardDatabase db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        // The copy must finish before dropAllTables deletes the source. createAllTables then uses
        // a plain CREATE because the tables were just dropped.
        copyToTempTable(db, daoClasses);
        // This drops and recreates every table DaoMaster knows, not only those in daoClasses, so a
        // table left out of daoClasses comes back empty.
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, false);
        restoreFromTempTable(db, daoClasses);
    }

    /**
     * 将需要迁移的表的数据复制到临时表中
     *
     * @param db         数据库
     * @param daoClasses 数据库对应表的类
     */
    @SafeVarargs
    private static void copyToTempTable(StandardDatabase db, Class<? extends AbstractDao<?, ?>>... daoClasses) {

        for (int i = 0; i < daoClasses.length; i++) {
            DaoConfig dao = new DaoConfig(db, daoClasses[i]);
            String tableName = dao.tablename;
            String tempTableName = dao.tablename.concat("_TEMP");
            ArrayList<String> properties = new ArrayList<>();
            StringBuilder createTableStringBuilder = new StringBuilder();
            createTableStringBuilder.append("CREATE TABLE ").append(tempTableName).append(" (");

            SQLiteDatabase sqLiteDatabase = db.getSQLiteDatabase();
            String tablePropertyName;
            String tableProperty = "";
            for (Property property : dao.properties) {
                tablePropertyName = property.columnName;
                // A column missing from the old table, such as one newly added to the DAO, is left
                // out of both the temp table and the copy.
                if (getColumnNames(sqLiteDatabase,tableName).contains(tablePropertyName)) {
                    properties.add("\"" + tablePropertyName + "\"");
                } else {
                    continue;
                }
                String type = null;

                try {
                    type = getTypeByClass(property.type);
                } catch (Exception ignored) {

                }

                // tableProperty is empty for the first column and "," after it, giving for example
                // CREATE TABLE STEP_DATA_TEMP ("_id" INTEGER PRIMARY KEY,"TODAY" TEXT,"STEP"
                // TEXT);
                createTableStringBuilder.append(tableProperty).append("\"").append(tablePropertyName).append("\"").append(" ").append(type);

                // Only the primary key marker is carried over; AUTOINCREMENT and NOT NULL are not,
                // because the temp table just holds the data until it is restored.
                if (property.primaryKey) {
                    createTableStringBuilder.append(" PRIMARY KEY");
                }
                tableProperty = ",";
            }
            createTableStringBuilder.append(");");
            /**  创建新的临时表  */
            sqLiteDatabase.execSQL(createTableStringBuilder.toString());

            // The same quoted column list appears on both sides of the statement, so each value
            // lands in the column of the same name.
            String insertTableStringBuilder = "INSERT INTO " + tempTableName + " (" + TextUtils.join(",", properties) + ") SELECT " + TextUtils.join(",", properties) + " FROM " + tableName + ";";
            /**  从已有的数据库表中导入数据  */
            db.getSQLiteDatabase().execSQL(insertTableStringBuilder);
        }
    }

    /**
     * Maps a property's Java type to an SQLite column type; any type not listed here, for example
     * int.class or Double.class, throws with the class name.
     */
    private static String getTypeByClass(Class<?> type) throws Exception {
        if (type.equals(String.class)) {
            return "TEXT";
        }
        if (type.equals(Long.class) || type.equals(Integer.class) || type.equals(long.class)) {
            return "INTEGER";
        }
        if (type.equals(Boolean.class)) {
            return "BOOLEAN";
        }

        Exception exception = new Exception(ERROR_MESSAGE.concat(" - Class: ").concat(type.toString()));
        throw exception;
    }

    @SafeVarargs
    private static void restoreFromTempTable(StandardDatabase db, Class<? extends AbstractDao<?, ?>>... daoClasses) {

        for (Class migrationClass : daoClasses) {
            DaoConfig dao = new DaoConfig(db, migrationClass);
            String tableName = dao.tablename;
            String tempTableName = dao.tablename.concat("_TEMP");
            ArrayList<String> properties = new ArrayList<>();
            SQLiteDatabase sqLiteDatabase = db.getSQLiteDatabase();
            for (int j = 0; j < dao.properties.length; j++) {
                String columnName = dao.properties[j].columnName;
                // Only columns present in both the new DAO and the temp table are copied. For
                // example, if the new DAO adds a NOTE column to (_id, TODAY, STEP), NOTE stays out
                // of the INSERT and gets no value from the old rows.
                if (getColumnNames(sqLiteDatabase,tempTableName).contains(columnName)) {
                    properties.add("\"" + columnName + "\"");
                }
            }
            String insertTableStringBuilder = "INSERT INTO " + tableName + " (" + TextUtils.join(",", properties) + ") SELECT " + TextUtils.join(",", properties) + " FROM " + tempTableName + ";";
            String dropTableStringBuilder = "DROP TABLE " + tempTableName;
            // The temp table is dropped only after the INSERT returns; if the INSERT throws, the
            // drop is never reached and the temp table stays.
            db.getSQLiteDatabase().execSQL(insertTableStringBuilder);
            db.getSQLiteDatabase().execSQL(dropTableStringBuilder);
        }
    }

    /**
     * 获取表中的所有字段名
     *
     * @param database  数据库
     * @param tableName 表名
     * @return 字段名列表
     */
    private static List<String> getColumnNames(SQLiteDatabase database, String tableName) {

        List<String> columnNames = new ArrayList<>();
        Cursor cursor = null;
        try {
            /**  查询一行数据，返回的cursor中columns就有所有的字段名  */
            cursor = database.rawQuery("SELECT * FROM " + tableName + " limit 1", null);
            if (cursor != null) {
                columnNames = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
            }
        } catch (Exception e) {
            Log.v(tableName, e.getMessage(), e);
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return columnNames;
    }
}
