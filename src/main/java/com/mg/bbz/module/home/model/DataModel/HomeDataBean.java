/*
 * Holds the home page's values as private fields with plain getters and setters, plus two nested
 * types: PanelDatasBean for each gauge mark, and UserGoldsBean, a subclass of the package's bubble
 * class that adds no member. No method computes anything, so the int flags read 0 and the texts
 * and list read null until set.
 */
package com.mg.bbz.module.home.model.DataModel;

import java.util.List;

/**
 * The home page: today's steps and what can be exchanged, the gold, the gauge's marks (panelDatas) and flags for the dialogs.
 */
public class HomeDataBean {
    private int stepCount;
    private int totalUseStep;
    private int stepsGoldVideoConfig;
    /**
     * gold is an int count while goldMoney is text. The bean keeps both as given and never derives
     * one from the other, so they agree only if they are set together.
     */
    private int gold;
    private String goldMoney;
    private int stepBtnType;
    private int hasStepsGold;
    /**
     * getPanelDatas hands out the list itself, not a copy, so sorting or changing it through the
     * getter changes this bean. It is null, not empty, when never set.
     */
    private List<PanelDatasBean> panelDatas;
    private String scaleCode;
    private String stageContent;
    /**
     * drawType, redPacketFlag and isSameDeviceLogin are int flags that default to 0, so a missing
     * flag cannot be told apart from one set to 0.
     */
    private int drawType;
    private int redPacketFlag;
    private int isSameDeviceLogin;

    public int getStepCount() {
        return stepCount;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public int getTotalUseStep() {
        return totalUseStep;
    }

    public void setTotalUseStep(int totalUseStep) {
        this.totalUseStep = totalUseStep;
    }

    public int getStepsGoldVideoConfig() {
        return stepsGoldVideoConfig;
    }

    public void setStepsGoldVideoConfig(int stepsGoldVideoConfig) {
        this.stepsGoldVideoConfig = stepsGoldVideoConfig;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getGoldMoney() {
        return goldMoney;
    }

    public void setGoldMoney(String goldMoney) {
        this.goldMoney = goldMoney;
    }

    public int getStepBtnType() {
        return stepBtnType;
    }

    public void setStepBtnType(int stepBtnType) {
        this.stepBtnType = stepBtnType;
    }

    public int getHasStepsGold() {
        return hasStepsGold;
    }

    public void setHasStepsGold(int hasStepsGold) {
        this.hasStepsGold = hasStepsGold;
    }

    public List<PanelDatasBean> getPanelDatas() {
        return panelDatas;
    }

    public void setPanelDatas(List<PanelDatasBean> panelDatas) {
        this.panelDatas = panelDatas;
    }

    public String getScaleCode() {
        return scaleCode;
    }

    public void setScaleCode(String scaleCode) {
        this.scaleCode = scaleCode;
    }

    public String getStageContent() {
        return stageContent;
    }

    public void setStageContent(String stageContent) {
        this.stageContent = stageContent;
    }

    public int getDrawType() {
        return drawType;
    }

    public void setDrawType(int drawType) {
        this.drawType = drawType;
    }

    public int getRedPacketFlag() {
        return redPacketFlag;
    }

    public void setRedPacketFlag(int redPacketFlag) {
        this.redPacketFlag = redPacketFlag;
    }

    public int getIsSameDeviceLogin() {
        return isSameDeviceLogin;
    }

    public void setIsSameDeviceLogin(int isSameDeviceLogin) {
        this.isSameDeviceLogin = isSameDeviceLogin;
    }

    /** The gold bubble, as SetTexView names it. */
    public static class UserGoldsBean extends com.mg.bbz.module.home.model.DataModel.UserGoldsBean {
    }

    /**
     * A mark of the gauge: the step count, its code and its gold.
     */
    public static class PanelDatasBean {
        /**
         * scale and gold are ints that read 0 when unset, so a mark with no scale sits at 0 steps.
         */
        private int scale;
        private String code;
        private int gold;

        public int getScale() {
            return scale;
        }

        public void setScale(int scale) {
            this.scale = scale;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }
    }
}
