/*
 * Holds the app's one connection to the "mgbbz" database and its single DaoSession, and is created
 * on the first getInstance call. The constructor opens the file through the private DevOpenHelper.
 * On upgrade that helper migrates STEP_DATA through MigrationHelper, keeping columns that survive;
 * on downgrade it drops and recreates the tables. saveStepData keeps at most one row per day, and
 * getStepByToday reads that row's step count back as an int.
 */
package com.mg.bbz.dao.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.mg.bbz.dao.DaoMaster;
import com.mg.bbz.dao.DaoSession;
import com.mg.bbz.dao.StepDataDao;
import com.mg.bbz.entity.StepData;
import com.mg.bbz.utils.LogUtil;

import java.util.List;

import loan.BaseApplication;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

public class DBHelper {

    private static class Instance {
        /**
         * The holder class is initialised only when Instance.instance is first read, so the JVM
         * builds the DBHelper once, on the first getInstance call.
         */
        static DBHelper instance = new DBHelper();
    }

    private static final String DB_NAME = "mgbbz";
    private final SQLiteDatabase database;
    private final DaoMaster daoMaster;
    private final DaoSession daoSession;

    private DBHelper() {
        database = new DevOpenHelper(BaseApplication.getContext(), DB_NAME, null).getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.createSession();
    }


    public static DBHelper getInstance() {
        return Instance.instance;
    }

    /**
     * 步行步数dao
     */
    public StepDataDao getStepDataDao() {
        return daoSession.getStepDataDao();
    }

    /**
     * 存储步数
     */
    public synchronized void saveStepData(StepData stepData) {
        // For example, a step of "-12" is stored as "0"; step must be non-null here, because
        // contains is called on it directly.
        if (stepData.getStep().contains("-")) {
            stepData.setStep("0");
        }
        // A new StepData for a day that already has a row replaces that row: one row a day.
        List<StepData> sameDay = stepData.getId() == null ? queryByToday(stepData.getToday()) : null;
        if (sameDay != null && !sameDay.isEmpty()) {
            stepData.setId(sameDay.get(0).getId());
        }
        // With an id copied from the existing row, the REPLACE overwrites that day's row instead
        // of adding a second one.
        getStepDataDao().insertOrReplace(stepData);
    }

    /**
     * 根据日期查询步数信息
     */
    public List<StepData> queryByToday(String today) {
        return getStepDataDao().queryBuilder().where(StepDataDao.Properties.today.eq((Object) today)).list();
    }

    /**
     * For example, a single row with step "1200" returns 1200, and no row returns 0; a non-numeric
     * step makes parseInt throw NumberFormatException.
     */
    public int getStepByToday(String today) {
        List<StepData> stepDataList = getStepDataDao().queryBuilder().where(StepDataDao.Properties.today.eq((Object) today)).list();
        StepData stepData;
        if (!stepDataList.isEmpty()){
            if (stepDataList.size()==1){
                stepData = stepDataList.get(0);
                if (stepData!=null){
                    return Integer.parseInt(stepData.getStep());
                }
            } else {
                // When several rows share one day, each is passed to delete() and 0 is returned.
                for (StepData stepData1 : stepDataList) {
                    getStepDataDao().delete(stepData1);
                }
                LogUtil.e("数据库错误，正常当天只会存在一条数据");
            }
        }
        return 0;
    }


    public void release() {

    }


    private class DevOpenHelper extends DaoMaster.DevOpenHelper {
        DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * The SQLiteDatabase is wrapped in a StandardDatabase so that DaoMaster's static helper
         * can use it; onCreate then rebuilds the tables empty.
         */
        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            /**  降级时重建数据库  */
            DaoMaster.dropAllTables(new StandardDatabase(db), true);
            onCreate(db);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            /**  升级时重建数据库  */
            if (oldVersion >= newVersion) {
                // An equal or lower version leaves the schema and data untouched.
                return;
            }
            // Rows are kept in every column that exists in both the old and the new STEP_DATA
            // layout.
            MigrationHelper.migrate((StandardDatabase) db, StepDataDao.class);
        }
    }

}
