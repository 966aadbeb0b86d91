/*
 * Placeholder view that inflates a message view and a button into itself and is placed over its
 * parent's content. The controller calls showMessage to reveal the message and set its text and
 * icon, setButton to set the button text and listener, and hideViews to blank both. The last text
 * and icon ids are cached, so repeated identical calls skip the redraw.
 */
package com.mg.commonui.loadstate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.mg.commonui.R;

/**
 * 加载错误状态view
 */
public class LoadStatePage extends ConstraintLayout {

    private TextView messageView;
    private NoDoubleClickButton button;
    private int lastTextRes;
    private int lastIconRes;
    private View.OnClickListener clickListener;
    /**
     * Dimension resource id, or 0 for none.
     */
    private int topMarginRes;

    public LoadStatePage(Context context) {
        this(context,0);
    }

    public LoadStatePage(Context context,int topMarginRes) {
        super(context);
        this.topMarginRes=topMarginRes;
        initViews(context);
    }

    public void setOverlay(boolean overlay){

    }

    private void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_load_state, this);
        messageView = view.findViewById(R.id.tv_msg);
        button = view.findViewById(R.id.btn);
        button.setOnClickListener(clickListener);
        // Clickable, so taps on the page are consumed instead of reaching the views underneath.
        setClickable(true);
        setBackgroundColor(getResources().getColor(R.color.color_FF43BEFF));
        // topMarginRes is tested first, so getDimension never receives 0. Only the sign of the
        // dimension matters: any positive value moves the message to a vertical bias of 0.192. The
        // cast needs the message view's params to be ConstraintLayout params.
        if(topMarginRes!=0&& getResources().getDimension(topMarginRes)>0) {
            LayoutParams layoutParams = (LayoutParams) messageView.getLayoutParams();
            layoutParams.verticalBias=0.192f;
            messageView.setLayoutParams(layoutParams);
        }

    }

    public void showMessage(int msgRes, int drawableRes) {
        showMessageView();
        updateMessage(msgRes, drawableRes);
    }

    public void setButton(int msgRes, View.OnClickListener clickListener) {
        setBtnText(msgRes);
        setListener(clickListener);
    }

    /**
     * The button becomes visible again only through setButton with a non-null listener, and the
     * message only through showMessage.
     */
    public void hideViews() {
        button.setVisibility(GONE);
        messageView.setVisibility(GONE);
    }

    private void setBtnText(int msgRes) {
        button.setText(msgRes);
    }

    private void setListener(View.OnClickListener clickListener) {
        // A null listener hides the button, while the clickListener field keeps the previous
        // non-null one.
        if (clickListener == null) {
            button.setVisibility(GONE);
            button.setOnClickListener(null);
        } else {
            button.setVisibility(VISIBLE);
            this.clickListener = clickListener;
            button.setOnClickListener(clickListener);
        }

    }

    private void showMessageView() {
        messageView.setVisibility(View.VISIBLE);
    }

    /**
     * Text and icon are rewritten when either id differs from the last pair.
     */
    private void updateMessage(int msgRes, int drawableRes) {
        // Example: two showMessage calls with the same error text and icon redraw only once. Both
        // cached ids start at 0, so the first call with non-zero ids always writes.
        if (msgRes != lastTextRes || drawableRes != lastIconRes) {
            lastTextRes = msgRes;
            lastIconRes = drawableRes;
            messageView.setText(msgRes);
            messageView.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        }
    }

    public void onRemove() {


    }
}
