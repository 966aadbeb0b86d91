/*
 * Maps StepData objects to the STEP_DATA table, which has three columns: an autoincrement integer
 * _id plus TODAY and STEP text. The AbstractDao base class calls bindValues to fill insert and
 * update statements, and calls readKey and readEntity to turn cursor rows back into entities. In
 * both directions the columns sit at offset, offset+1 and offset+2, in the same order as the
 * Properties ordinals. After an insert, updateKeyAfterInsert writes the new row id back into the
 * entity.
 */
package com.mg.bbz.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.mg.bbz.entity.StepData;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STEP_DATA".
 */
public class StepDataDao extends org.greenrobot.greendao.AbstractDao<StepData, Long> {

    public static final String TABLENAME = "STEP_DATA";

    /**
     * Properties of entity StepData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 must match the column order in createTable, the bind slots (ordinal + 1)
         * and the cursor offsets.
         */
        public final static Property id = new Property(0, long.class, "id", true, "_id");
        public final static Property today = new Property(1, String.class, "today", false, "TODAY");
        public final static Property step = new Property(2, String.class, "step", false, "STEP");
    }


    public StepDataDao(DaoConfig config) {
        super(config);
    }
    
    public StepDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, ifNotExists=true yields CREATE TABLE IF NOT EXISTS "STEP_DATA" (...), which
        // leaves an existing table untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"STEP_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 0: id
                "\"TODAY\" TEXT," + // 1: today
                "\"STEP\" TEXT);"); // 2: step
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STEP_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, StepData entity) {
        // Mirrors the SQLiteStatement overload below; bind slot n holds the column with ordinal
        // n-1.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String today = entity.getToday();
        if (today != null) {
            stmt.bindString(2, today);
        }
 
        String step = entity.getStep();
        if (step != null) {
            stmt.bindString(3, step);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, StepData entity) {
        // Bindings are cleared first so that a null id, today or step leaves its slot NULL instead
        // of keeping the previous row's value; a NULL _id gets a new row id.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String today = entity.getToday();
        if (today != null) {
            stmt.bindString(2, today);
        }
 
        String step = entity.getStep();
        if (step != null) {
            stmt.bindString(3, step);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is declared NOT NULL, so it is read without an isNull check.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public StepData readEntity(Cursor cursor, int offset) {
        // id comes from getLong, so every entity built here has a non-null id, while today and
        // step become null when their columns are NULL.
        StepData entity = new StepData(
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // today
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // step
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, StepData entity, int offset) {
        // Refreshes an existing object in place using the same column mapping as the constructor
        // path.
        entity.setId(cursor.getLong(offset + 0));
        entity.setToday(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStep(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(StepData entity, long rowId) {
        // For example, inserting an entity whose id is null and getting rowId 5 sets its id to 5,
        // so later updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(StepData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(StepData entity) {
        // False for a StepData that was never saved; insertOrReplace then binds no id, and SQLite
        // picks one.
        return entity.getId() != null;
    }

}
