/*
 * Checks that SharedBaseInfo keeps its values in the "basic_params" preferences and not only in
 * the object. Each test writes through one instance and reads through a second one opened on the
 * same file. This works like a restart. The second test reads the file as plain SharedPreferences,
 * so it checks the stored key names themselves.
 */
package com.mg.global;

import android.content.Context;
import android.content.SharedPreferences;

import com.mg.bbz.module.home.model.DataModel.MainTabListRec;
import com.mg.bbz.module.home.model.DataModel.MainTabRec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class SharedBaseInfoTest {

    /**
     * Every call wraps the same preferences file, so two instances share what is stored, while the
     * fields of one are never seen by the other.
     */
    private static SharedBaseInfo open() {
        return new SharedBaseInfo(RuntimeEnvironment.getApplication().getSharedPreferences("basic_params", Context.MODE_PRIVATE));
    }

    /** What the splash and the push receiver write, the main screen reads back after a restart under the same name. */
    @Test
    public void aValueWrittenIsReadBackUnderItsOneName() {
        // The first-view flag, the registration id and a tab list holding one tab are written
        // here. The tab list is a whole object and not a single value.
        SharedBaseInfo written = open();
        written.setFirstView(false);
        written.setRegistrationId("reg-1");
        MainTabRec tab = new MainTabRec();
        tab.setLinkAddr("menu_mine");
        MainTabListRec tabs = new MainTabListRec();
        tabs.setData(Collections.singletonList(tab));
        written.setMainTabListRec(tabs);

        // This is a fresh instance, so the values below can only come from the preferences file.
        // The tab list must come back whole, with its first tab still holding linkAddr
        // "menu_mine".
        SharedBaseInfo read = open();
        assertFalse(read.isFirstView());
        assertEquals("reg-1", read.getRegistrationId());
        assertEquals("menu_mine", read.getMainTabListRec().getData().get(0).getLinkAddr());
    }

    /** removeBasicInfo drops the device number and the isLind flag it names (it once removed "isLand"). */
    @Test
    public void removeBasicInfoDropsTheDeviceAndTheLindFlag() {
        SharedBaseInfo info = open();
        info.setDevice_no("device-9");
        info.setLind(true);
        // commit writes the removal at once, so the new instance opened next already sees it.
        info.edit().removeBasicInfo().commit();

        // Reading through the SharedPreferences interface checks the raw keys "device_no" and
        // "isLind", not the getters.
        SharedPreferences read = open();
        assertFalse(read.contains("device_no"));
        assertFalse(read.contains("isLind"));
    }
}
