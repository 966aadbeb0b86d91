/*
 * Shows one gold item on the home screen and steps it through timed phases computed from
 * server-supplied times. setUserGold styles and binds the bean, derives three remaining durations,
 * then runs a small state machine: a hidden wait, a visible mm:ss countdown, a visible replace
 * window, then an onTimeFinish callback. An RxJava one-second interval times each phase, and its
 * completion re-enters updateCountdownState; that same Disposable is cancelled when the view hides
 * or flies away. While countdown text is shown, clicks go to the hint callback, otherwise to the
 * gold callback; flyToView animates the item into another view and then restores it.
 */
package com.mg.bbz.views.baibu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.erongdu.wireless.tools.utils.DateUtil;
import com.erongdu.wireless.tools.utils.ToastUtil;
import com.mg.bbz.GlideApp;
import com.mg.bbz.R;
import com.mg.bbz.module.home.model.DataModel.UserGoldsBean;
import com.mg.bbz.utils.LogUtil;
import com.mg.bbz.utils.SizeUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class HomeGoldView extends LinearLayout {
    private static String logTag = "CCJ_TAG";
    TextView goldNameText;
    TextView goldNumText;
    TextView timeText;
    ImageView goldImage;

    String goldText = "";

    UserGoldsBean userGold;
    ValueAnimator shakeAnimator;
    AnimatorSet flyAnimator;
    Vibrator vibrator;
    SimpleTarget<Drawable> goldTarget;

    /**
     * Phases of the timer state machine: updateCountdownState moves PRE_DELAY to DELAY to
     * COUNTDOWN to REPLACE and ends at IDLE, skipping any phase whose remaining time is not
     * positive.
     */
    private interface Phase {
        int IDLE = -1;
        int PRE_DELAY = 0;
        int DELAY = 1;
        int COUNTDOWN = 2;
        int REPLACE = 3;
    }

    /**
     * Remaining milliseconds for each phase, filled by calculateTimeWindows; startCountdown turns
     * them into whole seconds.
     */
    private long delayRemaining = 0;
    private long countdownRemaining = 0;
    private long replaceRemaining = 0;

    Disposable timerDisposable;
    /**
     * Minute and second parts of the countdown still on screen; while non-null, a click goes to
     * onHintClick instead of onGoldClick.
     */
    String[] timeParts;
    CountDownTimer countDownTimer;

    int phase = Phase.PRE_DELAY;
    OnClickCallBack clickCallBack;

    public HomeGoldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_gold, this);
        initViews(context);
        setupClickListener();
    }

    /**
     * Cancels the phase timer, then over 200 ms shrinks, fades and moves the view so its center
     * lands on the target's center.
     */
    public void flyToView(View target) {
        cancelCountdown();
        // The previous set is dropped without being cancelled; removing its listeners keeps its
        // end handler from running later.
        if (flyAnimator != null) {
            flyAnimator.removeAllListeners();
            flyAnimator = null;
        }
        flyAnimator = new AnimatorSet();

        int[] offsets = calculateFlyOffset(this, target);
        flyAnimator.playTogether(
                ObjectAnimator.ofFloat(this, "translationX", offsets[0])
                ,
                ObjectAnimator.ofFloat(this, "translationY", offsets[1])
                ,
                ObjectAnimator.ofFloat(this, "scaleX", 1, 0)
                ,
                ObjectAnimator.ofFloat(this, "scaleY", 1, 0)
                ,
                ObjectAnimator.ofFloat(this, "alpha", 1, 0)
        );
        flyAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Restores translation, scale and alpha so the view sits in its original spot,
                // ready to be bound and shown again.
                setTranslationX(0);
                setTranslationY(0);
                setScaleX(1);
                setScaleY(1);
                setAlpha(1);

            }
        });
        flyAnimator.setDuration(200);
        flyAnimator.start();
    }

    /**
     * Returns the center-to-center distance in screen pixels. Example: this view at (100,200)
     * sized 40x40 has center (120,220); a target at (300,50) sized 20x20 has center (310,60); the
     * offsets are (190,-160). If anything throws, both offsets stay 0 and the view shrinks in
     * place.
     */
    private int[] calculateFlyOffset(View myView, View target) {
        int[] offsets = new int[2];
        try {
            int[] myLoc = getScreenLocation(myView);
            int[] targetLoc = getScreenLocation(target);
            int myW = myView.getWidth();
            int myH = myView.getHeight();
            int myLeft = myLoc[0] + myW / 2;
            int myTop = myLoc[1] + myH / 2;

            int targetW = target.getWidth();
            int targetH = target.getHeight();
            int targetLeft = targetLoc[0] + targetW / 2;
            int targetTop = targetLoc[1] + targetH / 2;

            offsets[0] = targetLeft - myLeft;
            offsets[1] = targetTop - myTop;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return offsets;
    }

    private int[] getScreenLocation(View myView) {
        int[] location = new int[2];
        myView.getLocationOnScreen(location);
        return location;
    }

    private void setupClickListener() {
        // Starts hidden and disabled; setUserGold decides later when it shows.
        setVisibility(false);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no gold bound yet, a click only shows a toast.
                if (userGold == null) {
                    ToastUtil.showToast("空数据");
                    return;
                }
                // While countdown parts exist, the click only reports the remaining time and the
                // gold callback is skipped.
                boolean dis = dispatchHints();
                if (dis) {
                    return;
                }
                if (clickCallBack != null) {
                    clickCallBack.onGoldClick(HomeGoldView.this, userGold);
                }
            }
        });
    }

    private void initViews(Context context) {
        setOrientation(VERTICAL);
        goldNumText = findViewById(R.id.tv_num);
        goldNameText = findViewById(R.id.tv_gold_name);
        timeText = findViewById(R.id.tv_time);
        goldImage = findViewById(R.id.iv_gold);
    }

    /**
     * Picks where in the ±20 px vertical sway each type starts; any other type keeps the current
     * animator, or builds the type 2 curve when none exists. The animator is not started here;
     * setVisibility(true) starts it.
     */
    public void createShakeAnimator(int type) {
        switch (type) {
            case 1:
                shakeAnimator = ValueAnimator.ofFloat(0.00F, -20.00F, 0.00F, 20.00F, 0.00F);
                break;

            case 2:
                shakeAnimator = ValueAnimator.ofFloat(0.00F, 20.00F, 0.00F, -20.00F, 0.00F);
                break;
            case 3:
                shakeAnimator = ValueAnimator.ofFloat(-20.00F, 0.00F, 20.00F, 0.00F, -20.00F);
                break;
            case 4:
                shakeAnimator = ValueAnimator.ofFloat(20.00F, 0.00F, -20.00F, 0.00F, 20.00F);
                break;
            default:
                if (shakeAnimator == null) {
                    shakeAnimator = ValueAnimator.ofFloat(0.00F, 20.00F, 0.00F, -20.00F, 0.00F);
                }
                break;
        }
        shakeAnimator.setInterpolator(new LinearInterpolator());
        // One sway cycle takes 2 s and repeats until setVisibility(false) cancels it.
        shakeAnimator.setDuration(2000);
        shakeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        shakeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                HomeGoldView.this.setTranslationY((Float) animation.getAnimatedValue());
            }
        });
    }

    /**
     * Ties the enabled state to visibility, so a hidden item does not react to clicks.
     */
    public void setVisibility(boolean visible) {
        setEnabled(visible);
        if (visible) {
            this.setVisibility(VISIBLE);
            if (shakeAnimator == null) return;
            if (!shakeAnimator.isRunning()) shakeAnimator.start();
        } else {
            // Hiding also disposes the phase timer, so a caller that hides and then starts a timer
            // must hide first.
            cancelCountdown();

            timeText.setVisibility(GONE);
            // INVISIBLE keeps the layout slot, so neighbouring views do not shift while the item
            // waits.
            this.setVisibility(INVISIBLE);
            if (shakeAnimator == null) return;
            if (shakeAnimator.isRunning()) shakeAnimator.cancel();
        }
    }

    /**
     * Only type 7 gets a number: the gold amount when getShowGoldTag() is 1, otherwise a question
     * mark; every other type shows empty text.
     */
    private void bindGold(UserGoldsBean amountBean, boolean needClear) {
        String url = amountBean.getImgUrl();
        goldText = "";
        final int type = amountBean.getType();
        if (type == 7) {
            if (amountBean.getShowGoldTag() == 1) {
                goldText += amountBean.getGold();
            } else {
                goldText = "?";
            }
        }
        goldNumText.setText(goldText);
        // Clearing the earlier Glide target stops a slow load for a previous gold from landing on
        // this item after it is rebound.
        if (goldTarget != null) {
            GlideApp.with(HomeGoldView.this).clear(goldTarget);
        }
        goldTarget = GlideApp.with(HomeGoldView.this).load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                goldImage.setImageResource(R.mipmap.bg_gold_defaul);
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                goldImage.setImageDrawable(resource);
            }
        });
    }

    /**
     * Style values saved by setStyle and applied on the next setUserGold; 0 and null mean not set,
     * so a color whose int value is 0 cannot be applied this way.
     */
    int goldNameColor = 0;
    int goldNumColor = 0;
    int timeColor = 0;
    Drawable timeBackground;

    private void applyStyle() {
        if (goldNameColor != 0) this.goldNameText.setTextColor(goldNameColor);
        if (goldNumColor != 0) this.goldNumText.setTextColor(goldNumColor);
        if (timeColor != 0) this.timeText.setTextColor(timeColor);
        if (timeBackground != null) this.timeText.setBackground(timeBackground);
    }

    /**
     * Rebinds the item: null hides it; otherwise it resets text, image and timers, recomputes the
     * phase windows and runs the state machine from PRE_DELAY.
     */
    public void setUserGold(UserGoldsBean gold) {
        //应用样式
        applyStyle();

        if (gold == null) {//不可见
            setVisibility(false);
            return;
        }
        userGold = gold;
        if (shakeAnimator == null) {
            // The animator is kept once built, so only the first bound gold's type picks the
            // sway's starting point.
            createShakeAnimator(gold.getType());
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            timeParts = null;
        }

        // Amounts of 1000 or more use 16 sp text, smaller ones 18 sp.
        if (gold.getGold() >= 1000) {
            goldNumText.setTextSize(16);
        } else {
            goldNumText.setTextSize(18);
        }
        goldNumText.setText("");

        if (gold.getShow()) {
            goldNameText.setText(gold.getName());
            goldNameText.setVisibility(VISIBLE);
        } else {
            goldNameText.setVisibility(GONE);
        }
        bindGold(gold, true);
        calculateTimeWindows(gold);
        updateCountdownState();
    }

    /**
     * Turns server timestamps into phase lengths, each measured from whichever is later, the
     * server time or the previous boundary. Example: server 1000, delay 5000, countdown 65000,
     * replace 125000 give delayRemaining 4000, countdownRemaining 60000 and replaceRemaining
     * 60000. With server 70000 instead, the delay and countdown values are negative and
     * replaceRemaining is 55000, so only the replace phase runs.
     */
    private void calculateTimeWindows(UserGoldsBean gold) {
        phase = Phase.PRE_DELAY;
        delayRemaining = gold.getDelayTime() - gold.getServerTime();
        if (gold.getServerTime() > gold.getDelayTime()) {
            countdownRemaining = gold.getCountdownTime() - gold.getServerTime();
        } else {
            countdownRemaining = gold.getCountdownTime() - gold.getDelayTime();
        }
        if (gold.getServerTime() > gold.getCountdownTime()) {
            replaceRemaining = gold.getReplaceTime() - gold.getServerTime();
        } else {
            replaceRemaining = gold.getReplaceTime() - gold.getCountdownTime();
        }
    }

    public void setOnClickCallBack(OnClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public void setTimeColor(int color) {
        this.timeText.setTextColor(color);
    }

    /**
     * Color.parseColor throws IllegalArgumentException on an unknown color format. The time label
     * gets a 7 dp rounded background, and nothing changes on screen until setUserGold calls
     * applyStyle.
     */
    public void setStyle(int goldNameColor, int goldNumColor, String timeColor8, String colorBackGround) {
        this.goldNameColor = goldNameColor;
        this.goldNumColor = goldNumColor;
        timeColor = Color.parseColor(timeColor8);
        int timeBackground = Color.parseColor(colorBackGround);
        GradientDrawable timeBackgroundDrawable = new GradientDrawable();
        timeBackgroundDrawable.setCornerRadius((float) SizeUtil.dp2px(getContext(), 7.0));
        timeBackgroundDrawable.setColor(timeBackground);
        this.timeBackground = timeBackgroundDrawable;
    }

    private boolean dispatchHints() {
        if (timeParts != null && clickCallBack != null) {
            clickCallBack.onHintClick(timeParts);
            return true;
        }
        return false;
    }

    /**
     * A case whose phase has no time left falls through into the next one. Each timer's completion
     * calls back here with the phase already advanced, so the switch resumes where it left off.
     */
    private void updateCountdownState() {
        switch (phase) {
            case Phase.PRE_DELAY:
                if (delayRemaining > 0) {
                    // Hides before starting the timer, because setVisibility(false) cancels the
                    // current timer and would otherwise dispose the new one.
                    setVisibility(false);
                    phase = Phase.DELAY;
                    startCountdown(delayRemaining);
                    return;
                }
            case Phase.DELAY:
                if (countdownRemaining > 0) {
                    phase = Phase.COUNTDOWN;
                    // Shows the full remaining time at once, since the interval emits its first
                    // tick only after one second.
                    setBtnTime(countdownRemaining / 1000);
                    timeText.setVisibility(VISIBLE);
                    setVisibility(true);
                    startCountdown(countdownRemaining);
                    return;
                }
            case Phase.COUNTDOWN:
                timeText.setVisibility(GONE);
                timeParts = null;
                setVisibility(true);
                if (replaceRemaining > 0) {
                    phase = Phase.REPLACE;
                    startCountdown(replaceRemaining);
                } else {
                    phase = Phase.IDLE;

                    // Equal countdown and replace times end here without a finish callback.
                    if (userGold.getCountdownTime() == userGold.getReplaceTime()) {
                        return;
                    }

                    // This branch fires the finish callback only if the server time is already
                    // past the replace time.
                    if (userGold.getServerTime() > userGold.getReplaceTime()) {
                        if (clickCallBack != null) {
                            LogUtil.e("===========onTimeFinish=========================1 " + userGold.getServerTime() + "   rel=== " + userGold.getReplaceTime());
                            clickCallBack.onTimeFinish(HomeGoldView.this, userGold);
                        }
                    }
                }
                break;
            case Phase.REPLACE:
                // The replace window has run out; the owner gets onTimeFinish with the current
                // gold.
                phase = Phase.IDLE;
                if (clickCallBack != null) {
                    LogUtil.e("===========onTimeFinish=========================2");
                    clickCallBack.onTimeFinish(HomeGoldView.this, userGold);
                }
        }
    }

    /**
     * Updates the label only in the COUNTDOWN phase; ticks during DELAY and REPLACE change
     * nothing. A value of 0 clears timeParts and hides the label, so after the last tick clicks
     * reach the gold callback again.
     */
    private void setBtnTime(long duration) {
        if (phase == Phase.COUNTDOWN) {
            if (duration > 0) {
                timeParts = DateUtil.toMinuteAndSecond(duration);
                String timeText0 = timeParts[0] + ":" + timeParts[1];
                timeText.setText(timeText0);
                timeText.setVisibility(VISIBLE);
            } else {
                timeParts = null;
                timeText.setVisibility(GONE);
            }
        }
    }

    // A sway running when the screen closes is paused, and goes on if the view is shown again.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (shakeAnimator != null) shakeAnimator.resume();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (shakeAnimator != null) shakeAnimator.pause();
        super.onDetachedFromWindow();
    }

    /**
     * Disposing the interval also stops its completion, so the state machine halts in its current
     * phase.
     */
    public void cancelCountdown() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }

    }

    /**
     * Durations under one second skip the timer and advance the state machine right away.
     * Otherwise the interval ticks once per second, for as many ticks as whole seconds, each
     * mapped to the seconds left: 60000 ms emits 59, 58, down to 0, then completion calls
     * updateCountdownState. Ticks are produced on the computation scheduler and delivered on the
     * main thread, where the view is touched.
     */
    private void startCountdown(long duration) {
        // Disposing any running timer first keeps two timers from advancing the phase twice.
        cancelCountdown();
        long seconds = duration / 1000;
        if (seconds < 1) {
            updateCountdownState();
        } else {
            timerDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                    .take(seconds)
                    .map(aLong -> seconds - aLong - 1)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            setBtnTime(aLong);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                        }
                    }, new Action() {


                        @Override
                        public void run() throws Exception {
                            updateCountdownState();
                        }

                    });
        }
    }

    /**
     * Owner callbacks: a tap on an active gold, a tap while the countdown is shown, and the end of
     * the timed windows.
     */
    public interface OnClickCallBack {
        void onGoldClick(HomeGoldView HomeGoldView, UserGoldsBean userGold);

        void onHintClick(String[] timeParts);

        void onTimeFinish(HomeGoldView homeGoldView, UserGoldsBean userGold);
    }
}
