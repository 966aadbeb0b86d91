package com.mg.bbz.step;

/**
 * 项目名称: BBZ
 * 描述: Callback interface for updating the UI
 */

public interface UpdateUiCallBack {
    /**
     * update the UI
     * @param stepCount
     */
    void updateUi(int stepCount);
}
