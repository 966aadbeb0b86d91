package com.mg.bbz.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One day's step count in table STEP_DATA (StepDataDao): the day as "yyyy-MM-dd" and its steps as text.
 * A new row has no id; the database gives it one on insert.
 */
@Entity
public class StepData {
    @Id(autoincrement = true)
    private Long id;
    private String today;
    private String step;

    public StepData(Long id, String today, String step) {
        this.id = id;
        this.today = today;
        this.step = step;
    }

    public StepData() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }
}
