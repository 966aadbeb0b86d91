/*
 * Shows one content view in a PopupWindow at positions derived from an anchor or root view. Every
 * show method except showDropDown calls createPopup first. createPopup dismisses any window
 * already open and builds a new one with a transparent background, outside-touch dismissal and
 * focus. Placement methods turn the anchor's window coordinates into absolute x and y for
 * showAtLocation.
 */
package com.mg.bbz.views;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.mg.bbz.R;
import com.mg.bbz.utils.DeviceUtil;
import com.mg.bbz.utils.SizeUtil;

/**
 * 气泡辅助类
 */
public class PopWindHelper {

    /**
     * Used only for dp conversion and screen width in the model-based placement.
     */
    private Activity activity;
    /**
     * 气泡弹出的内容view
     */
    private View contentView;

    /**
     * 气泡窗口
     */
    private PopupWindow popupWindow;

    public PopWindHelper(Activity activity, View contentView) {
        this.contentView = contentView;
        this.activity = activity;
    }

    /**
     * @param anchor 锚点view
     */
    public void showDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }


    /**
     * 带偏移展示在锚点下方
     *
     * @param anchor 锚点view
     */
    public void showDropDownOffset(View anchor, int xOffsetDp, int yOffsetDp) {
        createPopup(WIDTH_WRAP_CONTENT);
        popupWindow.showAsDropDown(anchor, xOffsetDp, yOffsetDp);
    }

    public void showAt(View anchor, int gravity, int x, int y) {
        createPopup(WIDTH_WRAP_CONTENT);
        popupWindow.showAtLocation(anchor, gravity, x, y);
    }

    public void dismissPopup() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void showAboveAnchor(View anchor) {
        showAboveAnchor(anchor, 0, 0);
    }


    /**
     * 显示在锚点上方，可以指定偏移位置
     *
     * @param anchor  锚点view
     * @param xOffset 横向偏移
     * @param yOffset 纵向偏移
     */
    public void showAboveAnchor(View anchor, int xOffset, int yOffset) {
        createPopup(WIDTH_WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimationAlpha);
        // Measuring with UNSPECIFIED yields the content's natural height before it is shown, which
        // is what lets its bottom edge sit on the anchor's top.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int h = contentView.getMeasuredHeight();
        int w = contentView.getWidth();
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // Example: anchor at (100, 500), content 120 px tall and offsets (20, 10) place the window
        // at (80, 370); larger offsets move it left and up.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY,
                location[0] - xOffset,
                location[1]
                        - h - yOffset
        );
    }

    public void showAboveAnchor(View anchor, int xOffset, int yOffset, int model) {
        createPopup(WIDTH_WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimationAlpha);
        // Gap in pixels kept between the window position and the anchor's top.
        int margin = 10;

        contentView.measure(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        int offsetDp_35 = SizeUtil.dp2px(activity, 35.0F);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // Each branch subtracts half of xOffset from its reference x, which centres a window of
        // that width; y is always the anchor top minus yOffset minus the margin.
        switch (model) {

            case 1: {
                //向右偏移35dp
                popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY,
                        location[0] + anchor.getWidth() / 2 - xOffset / 2 + offsetDp_35,
                        location[1]
                                - yOffset - margin);
            }
            break;
            case 2: {
                //显示位置在屏幕水平中间
                int screenWidth = DeviceUtil.getScreenWidth(activity);
                popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY,
                        screenWidth /2 - xOffset / 2,
                        location[1]
                                - yOffset - margin);
            }
            break;
            case 3: {
                //向左偏移35dp
                popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY,
                        location[0] + anchor.getWidth() / 2 - xOffset / 2 - offsetDp_35,
                        location[1]
                                - yOffset - margin);
            }
            break;

            // Example: anchor at x 100 and 80 px wide with xOffset 200 gives x 100 + 40 - 100 =
            // 40; model 1 would add 35dp and model 3 subtract it.
            default:
                popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY,
                        location[0] + anchor.getWidth() / 2 - xOffset / 2,
                        location[1]
                                - yOffset - margin);

                break;
        }
    }

    public void showAtBottom(View rootView) {
        // Full-width window pinned to the bottom-left of the root view's window.
        createPopup(WIDTH_MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimationAlpha);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
    }

    public void showAtTop(View rootView) {
        createPopup(WIDTH_MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimationAlpha);
        // The top variant is pushed down by the offset from getTopOffset().
        popupWindow.showAtLocation(rootView, Gravity.TOP | Gravity.LEFT, 0,
                getTopOffset());
    }

    public void setPopupFocusable(boolean focusable) {
        // Outside-touch dismissal and focus are switched on or off together.
        if (focusable) {
            // 设置PopupWindow可获得焦点
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
        } else {
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(false);
        }
    }

    private static final int WIDTH_WRAP_CONTENT = 0;
    private static final int WIDTH_MATCH_PARENT = 1;

    /**
     * 自动创建popWindow
     */
    public void createPopup(int widthFlag) {
        // Dismissing and dropping the previous window means a repeated show does not leave an
        // earlier window open.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (widthFlag == WIDTH_WRAP_CONTENT) {
            // 创建PopupWindow对象
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else if (widthFlag == WIDTH_MATCH_PARENT) {
            // 创建PopupWindow对象
            popupWindow = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // 需要设置一下此参数，点击外边可消失
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setPopupFocusable(true);
    }

    private int getTopOffset() {
        // 25dp converted with the system display density, e.g. density 3.0 gives 75 px.
        return Math.round(25F * Resources.getSystem().getDisplayMetrics().density);
    }
}
