package com.mg.bbz.dao.helper;

import com.mg.bbz.entity.StepData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {

    private static void save(String day, int steps) {
        StepData data = new StepData();
        data.setToday(day);
        data.setStep(String.valueOf(steps));
        DBHelper.getInstance().saveStepData(data);
    }

    /** A new day's save adds a row instead of replacing the first one; a day saved again keeps one row. */
    @Test
    public void eachDayKeepsOneRowOfItsOwn() {
        DBHelper.getInstance().getStepDataDao().deleteAll();
        save("2024-03-01", 1200);
        save("2024-03-02", 800);
        save("2024-03-02", 950);

        assertEquals(1200, DBHelper.getInstance().getStepByToday("2024-03-01"));
        assertEquals(950, DBHelper.getInstance().getStepByToday("2024-03-02"));
        assertEquals(2, DBHelper.getInstance().getStepDataDao().count());
    }
}
