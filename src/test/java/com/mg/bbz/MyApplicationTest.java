/*
 * Checks that the application named in the manifest runs its start-up. Both singletons must point
 * to it, Koin must serve CommonService, and the step database must be open.
 */
package com.mg.bbz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.database.sqlite.SQLiteDatabase;

import com.mg.bbz.dao.helper.DBHelper;
import com.mg.bbz.network.api.CommonService;

import org.koin.java.KoinJavaComponent;

import loan.BaseApplication;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void applicationFromTheManifestRunsItsStartUp() {
        // Robolectric builds TestMyApplication, which extends MyApplication, so this cast holds.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getInstance());
        assertSame(app, BaseApplication.getInstance());
        assertNotNull(KoinJavaComponent.get(CommonService.class));
        // The raw database is cast to SQLiteDatabase only to ask whether its connection is open.
        assertTrue(((SQLiteDatabase) DBHelper.getInstance().getStepDataDao().getDatabase().getRawDatabase()).isOpen());
    }
}
