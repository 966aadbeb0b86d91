/*
 * Sets up the greenDAO schema, which holds only the STEP_DATA table, at schema version 1. The
 * static create and drop helpers delegate to StepDataDao, and both constructors register
 * StepDataDao so that its config lands in the shared daoConfigMap. Every session is built from
 * that map. OpenHelper creates the tables when a database file is first opened. DevOpenHelper
 * handles a version change by dropping every table and recreating it, so all stored rows are lost.
 * newDevSession chains these pieces: it opens a writable database, wraps it in a DaoMaster and
 * returns a session.
 */
package com.mg.bbz.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends org.greenrobot.greendao.AbstractDaoMaster {
    /**
     * Passed both to the base class and to DatabaseOpenHelper; raising it makes onUpgrade run when
     * an existing database file is opened.
     */
    public static final int schemaVersion = 1;

    @Override
    public AbstractDaoSession newSession() {
        // Both newSession and createSession default to the Session identity scope, so within one
        // session each key maps to a single cached entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type,daoConfigMap);
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        StepDataDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        StepDataDao.dropTable(db, ifExists);
    }

    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.createSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, schemaVersion);
        // DaoSession takes StepDataDao's config from daoConfigMap and clones it, so a DAO that is
        // not registered here would make session creation fail with a NullPointerException.
        registerDaoClass(StepDataDao.class);
    }

    public DaoSession createSession() {
        return new DaoSession(db, IdentityScopeType.Session,daoConfigMap);
    }

    public DaoSession createSession(IdentityScopeType type) {
        return new DaoSession(db, type,daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, schemaVersion);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, schemaVersion);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + schemaVersion);
            // The false flag means a plain CREATE TABLE is used, which fails if the table already
            // exists; onCreate is only expected on a fresh file.
            createAllTables(db, false);
        }
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS lets the drop succeed even when the table is absent; onCreate then
            // rebuilds an empty schema at the new version.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
