/*
 * Shows a placeholder page over a root ViewGroup for empty, error and offline states, and removes
 * or blanks that page when content is present. A DataProvider says whether data exists and
 * supplies the retry action and optional resources. handleResponse and refreshState pick a state
 * and pass it to showState. showState attaches a LoadStatePage with layout params suited to the
 * root's type, sets its message and icon, and binds its button. setRootView2 must run once before
 * any placeholder is shown, because attaching throws while no root is set. currentState keeps the
 * last state, so a repeated state does not redraw an attached page.
 */
package com.mg.commonui.loadstate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.erongdu.wireless.tools.utils.NetworkUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.mg.commonui.R;

import loan.BaseApplication;

import retrofit2.Response;

public class LoadStateController implements ILoadState {

    /**
     * Annotation used as a holder of int constants, whose members are implicitly public static
     * final; it also tags showState's parameter.
     */
    public @interface VIEW_TYPE {
        int HIDDEN = -1;
        int CONTENT = 0;
        int EMPTY = 1;
        int ERROR = 2;
        int NETWORK_ERROR = 3;
    }

    /**
     * Starts as HIDDEN, so the first CONTENT from setRootView2 counts as a change.
     */
    private int currentState = VIEW_TYPE.HIDDEN;
    private ViewGroup rootView;

    private final LoadStateContract.DataProvider dataProvider;
    /**
     * Read once in the constructor, so a provider that later returns another listener is not
     * consulted again.
     */
    private final View.OnClickListener retryListener;
    private LoadStateContract.EmptyBtnIntentProvider emptyBtnIntentProvider;
    private LoadStateContract.CustomizedEmptyViewCallback customizedEmptyViewCallback;
    private LoadStatePage loadStatePage;
    /**
     * True from the moment a custom empty view is shown until the next showState, which then calls
     * onEmptyHidden once and clears the flag.
     */
    private boolean emptyCallbackPending;


    public LoadStateController(LoadStateContract.DataProvider dataProvider) {
        this.dataProvider = dataProvider;
        this.retryListener = dataProvider.getRetryListener();
    }

    public LoadStateController setEmptyBtnIntentProvider(LoadStateContract.EmptyBtnIntentProvider emptyBtnIntentProvider) {
        this.emptyBtnIntentProvider = emptyBtnIntentProvider;
        return this;
    }

    public LoadStateController setCustomizedEmptyViewCallback(LoadStateContract.CustomizedEmptyViewCallback mCustomizedEmptyViewCallback) {
        this.customizedEmptyViewCallback = mCustomizedEmptyViewCallback;
        return this;
    }

    /**
     * 将要设置状态页面的布局
     */
    public void setRootView2(ViewGroup root) {
        // Only one root per controller: a second call throws even when it passes the same view.
        if (rootView != null) {
            throw new IllegalArgumentException("mRootView is not null");
        }
        rootView = root;
        // The page is built from the root's context with the provider's top margin id. The CONTENT
        // call that follows attaches it with its views hidden when auto-hide is on, and shows
        // nothing when auto-hide is off.
        loadStatePage = new LoadStatePage(this.rootView.getContext(),dataProvider.getTopMarginRes());
        // isOverlay is boxed, so null is treated the same as false.
        if(dataProvider.isOverlay()!=null&&dataProvider.isOverlay()){
            loadStatePage.setOverlay(true);
        }
        // 初始化状态
        showState(VIEW_TYPE.CONTENT);
    }

    @Override
    public void handleResponse(Response response) {
        // Acts only when the provider reports no data; when data is already on screen, a failed
        // response changes nothing.
        if (!dataProvider.hasData()) {
            // A null response means there was no HTTP reply at all, so connectivity alone decides
            // between offline and generic error.
            if (response == null) {
                if (!NetworkUtil.isNetworkConnected(BaseApplication.getAppContext())) {
                    showState(VIEW_TYPE.NETWORK_ERROR);
                } else {
                    showState(VIEW_TYPE.ERROR);
                }
                return;
            }
            showState(getErrorState(response.code()));
        }
    }

    @Override
    public void refreshState() {
        // With data, the page is detached through HIDDEN; without data, either the custom empty
        // view or the stock EMPTY page is shown.
        if (dataProvider.hasData()) {
            showState(VIEW_TYPE.HIDDEN);
            return;
        }
        showCustomizedEmpty();
    }

    private static int getErrorState(int code) {
        // Example: status 500 while online gives ERROR. Any code while offline, or a code of 0 or
        // less, gives NETWORK_ERROR.
        if (!NetworkUtil.isNetworkConnected(BaseApplication.getAppContext()) || code <= 0) {
            return VIEW_TYPE.NETWORK_ERROR;
        } else {
            return VIEW_TYPE.ERROR;
        }
    }

    private View.OnClickListener wrapRetryListener(View.OnClickListener retryListener) {
        // The wrapper is never null, so the reload button is shown for error states even when
        // retryListener is null; clicks then do nothing.
        return v -> onRetryClick(retryListener, v);
    }

    private void onRetryClick(View.OnClickListener retryListener, View v) {
        if (retryListener != null) {
            // Offline retries only show a toast and leave the error page in place.
            if (!NetworkUtil.isNetworkConnected(BaseApplication.getAppContext())) {
                ToastUtil.showToastRes(R.string.app_network_error);

            } else {
                // CONTENT is shown first, so the error text is cleared or the page removed before
                // the reload starts.
                showState(VIEW_TYPE.CONTENT);
                retryListener.onClick(v);

            }
        }
    }

    private void showState(@VIEW_TYPE int state) {
        // Each placeholder state redraws only when it differs from currentState or the page has
        // been detached. For example, a second ERROR on an attached page does nothing.
        if (state == VIEW_TYPE.EMPTY) {
            int emptyTextRes = R.string.placeholder_empty;
            int emptyIconRes = R.drawable.placeholder_empty;
            // A provider value of 0 keeps the stock empty text and icon.
            if (dataProvider.getEmptyTextRes() != 0) {
                emptyTextRes = dataProvider.getEmptyTextRes();
            }
            if (dataProvider.getEmptyIconRes() != 0) {
                emptyIconRes = dataProvider.getEmptyIconRes();
            }
            if (currentState != state || !isPageAttached()) {
                showPlaceholder(emptyTextRes, emptyIconRes);
                bindButton(state);
            }
        } else if (state == VIEW_TYPE.ERROR) {
            if (currentState != state || !isPageAttached()) {
                showPlaceholder(R.string.placeholder_error, R.drawable.placeholder_error);
                bindButton(state);
            }
        } else if (state == VIEW_TYPE.NETWORK_ERROR) {
            if (currentState != state || !isPageAttached()) {
                showPlaceholder(R.string.placeholder_error_network, R.drawable.icon_no_network);
                bindButton(state);
            }
        } else if (state == VIEW_TYPE.CONTENT) {
            // With auto-hide explicitly false, CONTENT removes the page entirely. With true or
            // null, the page stays attached with its message and button hidden.
            if (dataProvider.isAutoHide() != null && !dataProvider.isAutoHide()) {
                hideLoadState();
            } else if (currentState != state || !isPageAttached()) {
                attachPageToRoot();
                loadStatePage.hideViews();
            }
        } else if (state == VIEW_TYPE.HIDDEN) {
            hideLoadState();
        }

        // Runs after any state is shown, so the custom empty view is told it is hidden the first
        // time another state follows it.
        if (customizedEmptyViewCallback != null && emptyCallbackPending) {
            customizedEmptyViewCallback.onEmptyHidden();
            emptyCallbackPending = false;
        }
        // Recorded only after the branches, so the comparisons above see the previous state.
        currentState = state;
    }

    private void showCustomizedEmpty() {
        // With a custom empty view, the stock page is removed and the callback shows its own view;
        // currentState is left as it was.
        if (customizedEmptyViewCallback != null) {
            hideLoadState();
            customizedEmptyViewCallback.onEmptyShown();
            emptyCallbackPending = true;
        } else {
            showState(VIEW_TYPE.EMPTY);
        }
    }

    public void hideLoadState() {
        // Does nothing when the page has no parent, and calls onRemove before detaching it.
        if (isPageAttached()) {
            loadStatePage.onRemove();
            rootView.removeView(loadStatePage);
        }
    }

    private void showPlaceholder(final int msgRes, final int drawableRes) {
        // Attaching first means a page removed by HIDDEN, or by CONTENT with auto-hide off, is
        // added back before its text changes.
        attachPageToRoot();
        ((LoadStatePage) this.loadStatePage).showMessage(msgRes, drawableRes);
    }

    private void attachPageToRoot() {
        if (isPageAttached()) {
            return;
        }
        // Reached only for a page that is not yet attached; without a root there is nowhere to add
        // it.
        if (rootView == null) {
            throw new IllegalArgumentException("you must call setRootView(ViewGroup root) first");
        }
        // The first matching type wins. ToolBar is tested first and gets index 1, which places the
        // page after its first child. A root of any ViewGroup type not listed here gets no page
        // added.
        if (rootView instanceof ToolBar) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            rootView.addView(loadStatePage, 1, linearParams);
        } else if (rootView instanceof ConstraintLayout) {
            // A size of 0 with all four edges tied to the parent makes the page fill the
            // ConstraintLayout.
            ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(0, 0);
            constraintParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            constraintParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            constraintParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            constraintParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            rootView.addView(loadStatePage, constraintParams);

        } else if (rootView instanceof RelativeLayout) {
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            rootView.addView(loadStatePage, relativeParams);
        } else if (rootView instanceof LinearLayout) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            // Index 0 puts the page before the root's existing children.
            rootView.addView(loadStatePage, 0, linearParams);
        } else if (rootView instanceof FrameLayout) {
            FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            rootView.addView(loadStatePage, frameParams);
        } else if (rootView instanceof CoordinatorLayout) {
            CoordinatorLayout.LayoutParams frameParams = new CoordinatorLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            rootView.addView(loadStatePage, frameParams);
        }

    }

    private boolean isPageAttached() {
        // Any parent counts, and this class only ever adds the page to rootView.
        return rootView != null && loadStatePage != null && loadStatePage.getParent() != null;
    }


    private void bindButton(int state) {
        // EMPTY uses the provider's button when one is set. Otherwise it sets the reload text with
        // a null listener, which makes LoadStatePage hide the button. Every other state gets the
        // reload text wired to the retry wrapper.
        if (state == VIEW_TYPE.EMPTY) {
            if (emptyBtnIntentProvider != null) {
                ((LoadStatePage) loadStatePage).setButton(emptyBtnIntentProvider.getButtonTextRes(),
                        emptyBtnIntentProvider.getButtonListener());
            } else {
                ((LoadStatePage) loadStatePage).setButton(R.string.placeholder_reload, null);
            }
        } else {
            ((LoadStatePage) loadStatePage).setButton(R.string.placeholder_reload, wrapRetryListener(retryListener));
        }
    }

}
