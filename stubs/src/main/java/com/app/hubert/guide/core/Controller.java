// Stand-in for the NewbieGuide library, which isn't served: shows a guide's pages as an overlay over the activity and removes it.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;

public class Controller {
    private final Builder builder;
    private final SharedPreferences prefs;
    private int index;
    private Overlay overlay;

    Controller(Builder builder) {
        this.builder = builder;
        this.prefs = builder.activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
    }

    void show() {
        int shown = prefs.getInt(builder.label, 0);
        if (builder.pages.isEmpty() || shown >= builder.showCounts) {
            return;
        }
        prefs.edit().putInt(builder.label, shown + 1).apply();
        index = 0;
        showPage();
    }

    /** Takes the guide off the screen. */
    public void remove() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            final Overlay gone = overlay;
            final ViewGroup parent = (ViewGroup) gone.getParent();
            Animation exit = gone.page.exitAnimation;
            if (exit == null) {
                parent.removeView(gone);
            } else {
                exit.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        parent.post(() -> parent.removeView(gone));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                gone.startAnimation(exit);
            }
        }
        // Nobody is told that the guide was removed, or earlier that it was shown. The NewbieGuide
        // library offers an OnGuideChangedListener for both, with onShowed and onRemoved.
        overlay = null;
    }

    private void showPage() {
        remove();
        if (index >= builder.pages.size()) {
            return;
        }
        ViewGroup decor = (ViewGroup) builder.activity.getWindow().getDecorView();
        overlay = new Overlay(builder.activity, builder.pages.get(index));
        decor.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (overlay.page.enterAnimation != null) {
            overlay.startAnimation(overlay.page.enterAnimation);
        }
    }

    private void next() {
        index++;
        showPage();
    }

    private class Overlay extends FrameLayout {
        final GuidePage page;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int[] location = new int[2];
        private final int[] own = new int[2];

        Overlay(Context context, GuidePage page) {
            super(context);
            this.page = page;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        private RectF bounds(View view) {
            view.getLocationInWindow(location);
            getLocationInWindow(own);
            float left = location[0] - own[0];
            float top = location[1] - own[1];
            return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(page.backgroundColor);
            for (int i = 0; i < page.highlights.size(); i++) {
                canvas.drawRoundRect(bounds(page.highlights.get(i)), 12, 12, clear);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return true;
            }
            for (int i = 0; i < page.highlights.size(); i++) {
                if (bounds(page.highlights.get(i)).contains(event.getX(), event.getY())) {
                    HighlightOptions options = page.options.get(i);
                    if (options != null && options.onClickListener != null) {
                        options.onClickListener.onClick(page.highlights.get(i));
                    } else {
                        next();
                    }
                    return true;
                }
            }
            if (page.everywhereCancelable) {
                next();
            }
            return true;
        }
    }
}
