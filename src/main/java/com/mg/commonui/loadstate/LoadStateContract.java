/*
 * Groups the callbacks a load-state controller reads. A data provider reports whether data exists
 * and gives the retry action plus optional resources and flags. A button provider supplies the
 * empty page's button, and show/hide hooks drive a custom empty view.
 */
package com.mg.commonui.loadstate;

import android.view.View;

public class LoadStateContract {

    public interface CustomizedEmptyViewCallback {
        void onEmptyShown();

        void onEmptyHidden();
    }

    public interface DataProvider {
        boolean hasData();

        View.OnClickListener getRetryListener();

        /**
         * A return of 0 means no override, and the controller then uses its stock empty text and
         * icon.
         */
        default int getEmptyTextRes() {
            return 0;
        }

        default int getEmptyIconRes() {
            return 0;
        }

        default int getTopMarginRes() {
            return 0;
        }

        /**
         * Boxed so null is possible; the controller treats a null here like true.
         */
        default Boolean isAutoHide() {
            return true;
        }

        default Boolean isOverlay() {
            return false;
        }
    }

    public interface EmptyBtnIntentProvider {
        int getButtonTextRes();

        View.OnClickListener getButtonListener();
    }
}
