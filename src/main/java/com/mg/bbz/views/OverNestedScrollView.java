/*
 * Gives a NestedScrollView a rubber-band pull at its top and bottom edges. When attached, it moves
 * its single child into an OverScrollWarpLayout and turns off the platform overscroll. While a
 * touch drag that started at an edge continues, finger movement is damped and fed to the wrapper's
 * spring scroller instead of scrolling. onInterceptTouchEvent marks such drags and claims them
 * after 20 px of movement; onTouchEvent builds up overScrollOffset, negative when pulling at the
 * top and positive at the bottom, and on release springs back and may fire OverScrollListener.
 * Flings that hit an edge get a short bounce in onOverScrolled, sized in fling().
 */
package com.mg.bbz.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

/**
 * 实现弹性滚动的NestedScrollView
 *
 */
public class OverNestedScrollView extends NestedScrollView {

   /**
    * 拖动时的阻尼比例
    */
   private static final float DRAG_RATIO = 0.25F;
   /**
    * 总是启用OverScroll效果
    */
   private static final int MODE_ALWAYS = 0;
   /**
    * 只有在内容可以滚动的情况下才启用OverScroll效果
    */
   private static final int MODE_IF_CONTENT_SCROLLS = 1;
   /**
    * 禁用OverScroll效果
    */
   private static final int MODE_NEVER = 2;
   /**
    * 过度滚动偏移量的上限，达到后不再继续拉伸
    */
   private static final int LARGE_OFFSET = 1200;
   /**
    * Marks that no pointer is tracked; it matches the -1 that findPointerIndex returns for an id
    * missing from the event.
    */
   private static final int INVALID_POINTER = -1;
   /**
    * Set by the first onOverScrolled with a nonzero scrollY while useInertance is on, and never
    * cleared in this class; fling bounces play only once it is set.
    */
   private boolean hasOverScrolled;
   /**
    * True from an ACTION_DOWN that lands at an edge until up or cancel; only then are moves
    * intercepted and turned into a stretch.
    */
   private boolean isDragging;
   /**
    * True from any event reaching onTouchEvent until the next up or cancel; fling bounces in
    * onOverScrolled are skipped while it is set.
    */
   private boolean isTouching;
   private boolean overScrollEnabled = true;
   /**
    * When set, computeScroll skips the inherited implementation; it is controlled through
    * setQuickScroll.
    */
   private boolean skipComputeScroll;
   private int activePointerId = INVALID_POINTER;
   private float lastY;
   /**
    * Bounce distance from the last fling, velocity divided by 100; onOverScrolled uses it and then
    * clears it.
    */
   private int flingOffset;
   /**
    * Running damped drag offset: each step is capped at ±20, growth stops at ±LARGE_OFFSET, and
    * the value is 0 whenever no stretch is in progress.
    */
   private int overScrollOffset;
   private OverScrollTinyListener overScrollTinyListener;
   private boolean useInertance = true;
   private OverScrollWarpLayout warpLayout;
   private OverScrollListener overScrollListener;
   private OnScrollListener scrollListener;
   private static final int DEFAULT_TRIGGER = 120;
   /**
    * The offset magnitude a release must exceed for checkOverScrollTrigger to call
    * OverScrollListener.
    */
   private int overScrollTrigger = DEFAULT_TRIGGER;
   /**
    * Holds 0, 1 or 2 as computed by updateScrollState.
    */
   private int scrollState;

   public OverNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      initOverScrollMode();
   }

   public OverNestedScrollView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public OverNestedScrollView(Context context) {
      this(context, null);
   }

   /**
    * 强制禁用父控件的OverScroll效果，使用自定义的OverScroll代替
    */
   private void initOverScrollMode() {
      // The built-in edge effect is switched off on every API level, so the only stretch drawn
      // comes from warpLayout.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
         setOverScrollMode(OVER_SCROLL_NEVER);
      } else {
         ViewCompat.setOverScrollMode(this, ViewCompat.OVER_SCROLL_NEVER);
      }
   }

   /**
    * 当处于边界时，对滚动手势进行拦截，避免子控件的滚动影响OverScroll效果。
    */
   @Override
   public boolean onInterceptTouchEvent(MotionEvent ev) {
      try {
         if(!overScrollEnabled) {
            return super.onInterceptTouchEvent(ev);
         }
         final int action = ev.getAction();
         switch(action) {
            case MotionEvent.ACTION_MOVE:
               // lastY is refreshed only on ACTION_DOWN here, so the 20 px threshold counts from
               // the touch-down point; returning true routes the rest of the gesture to
               // onTouchEvent instead of the child.
               if(isDragging && Math.abs(ev.getY() - lastY) > 20) {

                  return true;
               }
               break;
            case MotionEvent.ACTION_DOWN:
               lastY = (int) ev.getY();
               // Only a touch that starts at the top or bottom arms dragging and records which
               // pointer to follow.
               if(isAtEdge()) {
                  isDragging = true;
                  activePointerId = ev.getPointerId(0);
               }
               break;
            case MotionEvent.ACTION_CANCEL:
               if(isDragging) {
                  isDragging = false;
               }
               break;
            default:
               break;
         }
         return super.onInterceptTouchEvent(ev);
      } catch(IllegalArgumentException e) {
         e.printStackTrace();
         return false;
      }

   }


   /**
    * 重写onTouchEvent来实现滚动的回弹效果
    */
   @Override
   public boolean onTouchEvent(MotionEvent ev) {
      try {
         // Touch bookkeeping and onRelease run before the enabled check, so listeners hear
         // releases even with overscroll turned off.
         isTouching = true;
         if(ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            if(overScrollTinyListener != null) {
               overScrollTinyListener.onRelease();
            }
            isTouching = false;
         }
         /**
          * 修改Touch事件的处理逻辑，增加回弹效果
          * 如果禁用了OverScroll，直接使用父类的onTouchEvent
          */
         if(!overScrollEnabled) {
            return super.onTouchEvent(ev);
         }
         /**
          * 如果此时未处于边界位置，先记录Y方向的位置，再交给父类处理
          */
         if(!isAtEdge()) {
            lastY = (int) ev.getY();
            return super.onTouchEvent(ev);
         }
         /**
          * 进行回弹效果的处理，对事件拆分为6个处理分支
          */
         switch(ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
               activePointerId = ev.getPointerId(0);
               lastY = (int) ev.getY();
               break;
            case MotionEvent.ACTION_POINTER_DOWN:
               // The newest finger becomes the tracked pointer, and lastY restarts from it so the
               // delta does not jump between fingers.
               final int actionIndex = ev.getActionIndex();
               lastY = (int) ev.getY(actionIndex);
               activePointerId = ev.getPointerId(actionIndex);
               break;
            case MotionEvent.ACTION_CANCEL:
               /**
                * Stop OverScroll and reset values
                */
               warpLayout.reset();
               // Triggers are checked before overScrollOffset is zeroed, because the check reads
               // the offset the drag reached.
               checkOverScrollTrigger();
               overScrollOffset = 0;
               isDragging = false;
               activePointerId = INVALID_POINTER;
               break;
            case MotionEvent.ACTION_UP:
               //Stop OverScroll and reset values
               warpLayout.reset();
               checkOverScrollTrigger();
               overScrollOffset = 0;
               isDragging = false;
               activePointerId = INVALID_POINTER;
               break;
            case MotionEvent.ACTION_POINTER_UP:
               // After tracking passes to another finger, lastY is read from that finger for the
               // same reason as on pointer down.
               updateActivePointer(ev);
               if(activePointerId != MotionEvent.INVALID_POINTER_ID) {
                  lastY = (int) ev.getY(ev.findPointerIndex(activePointerId));
               }
               break;
            /**
             * 增加回弹效果的实际代码
             */
            case MotionEvent.ACTION_MOVE:
               if(isDragging) {
                  final int activePointerIndex = ev.findPointerIndex(activePointerId);
                  if(activePointerIndex == INVALID_POINTER) { break; }
                  /**
                   * 计算滑动的有效距离
                   */
                  final float y = ev.getY(activePointerIndex);
                  // A positive deltaY means the finger moved up, pulling at the bottom; a negative
                  // one means it moved down, pulling at the top.
                  int deltaY = (int) (lastY - y);
                  lastY = y;
                  // 偏移量已达上限时，不再继续向同一方向拉伸
                  if(Math.abs(overScrollOffset) >= LARGE_OFFSET && overScrollOffset * deltaY > 0) {
                     deltaY = 0;
                  }
                  // Immediately return to initial state when changing scroll direction
                  if(overScrollOffset * (overScrollOffset + deltaY) < 0) {
                     warpLayout.reset();
                     overScrollOffset = 0;
                     break;
                  }
                  // Immediately return to initial state when no longer at the matching edge
                  if((!isAtBottom() && overScrollOffset > 0) || (!isAtTop() && overScrollOffset < 0)) {
                     warpLayout.reset();
                     overScrollOffset = 0;
                     break;
                  }
                  /**
                   * 如果滑动距离和之前产生的位移量为同一正负号则应用阻尼
                   */
                  if(overScrollOffset * deltaY > 0) {
                     deltaY = (int) (deltaY * DRAG_RATIO);
                  }
                  if(overScrollOffset == 0) {
                     deltaY = (int) (deltaY * DRAG_RATIO * 0.5f);
                  }
                  // A step that damps to zero while no offset exists falls through to the parent;
                  // any other step is capped at 20 px either way.
                  if(!(overScrollOffset == 0 && deltaY == 0)) {
                     if(Math.abs(deltaY) > 20) {
                        if(deltaY > 0) {
                           deltaY = 20;
                        } else {
                           deltaY = -20;
                        }
                     }
                     overScrollOffset += deltaY;

                     // With content taller than the view, pushing up from the top or down from the
                     // bottom is ordinary scrolling, so the offset is discarded and the parent
                     // scrolls; when content fits, both edge tests hold and either direction
                     // stretches.
                     if(isAtTop() && overScrollOffset > 0 && !isAtBottom()) {
                        overScrollOffset = 0;
                        return super.onTouchEvent(ev);
                     }
                     if(isAtBottom() && overScrollOffset < 0 && !isAtTop()) {
                        overScrollOffset = 0;
                        return super.onTouchEvent(ev);
                     }
                     /**
                      * 应用回弹效果
                      */
                     warpLayout.startSpring(0, deltaY);

                     if(overScrollTinyListener != null) {
                        overScrollTinyListener.onOverScroll(deltaY, overScrollOffset);
                     }

                     // Returning true consumes the move, so the parent does not also scroll it.
                     return true;
                  }
               }
               break;
            default:
               break;
         }
         return super.onTouchEvent(ev);
      } catch(IllegalArgumentException e) {
         e.printStackTrace();
         return false;
      }
   }

   /**
    * On ACTION_POINTER_UP, if the lifting finger is the tracked one, tracking moves to index 0, or
    * to index 1 when index 0 is lifting; e.g. with three fingers and index 2 lifting, index 0
    * takes over.
    */
   private void updateActivePointer(MotionEvent ev) {
      final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
      final int pointerId = ev.getPointerId(pointerIndex);
      if(pointerId == activePointerId) {
         // This was our active pointer going up. Choose a new
         // active pointer and adjust accordingly.
         final int newPointerIndex = (pointerIndex == 0 ? 1 : 0);
         lastY = (int) ev.getY(newPointerIndex);
         activePointerId = ev.getPointerId(newPointerIndex);
      }
   }

   /**
    * 判断是否处于边界位置
    *
    * @return 是否处于边界位置
    */
   public boolean isAtEdge() {
      return isAtTop() || isAtBottom();
   }

   private boolean isAtTop() {
      return getScrollY() == 0;
   }

   private boolean isAtBottom() {
      // Bottom means the visible window ends exactly at the wrapper's height, e.g. scrollY 1200 +
      // height 800 = wrapper 2000.
      return getScrollY() + getHeight() == warpLayout.getHeight();
   }

   /**
    * 创建OverScrollWarpLayout，并将父控件的唯一子控件添加到此ViewGroup
    */
   private void initWarpLayout() {
      // The null check means the wrapping happens once; fill-viewport stretches the wrapper to the
      // view, so short content has equal heights and counts as both top and bottom.
      setFillViewport(true);
      if(warpLayout == null) {
         View child = getChildAt(0);
         warpLayout = new OverScrollWarpLayout(getContext());
         removeAllViews();
         warpLayout.addView(child);
         FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         addView(warpLayout, layoutParams);
      }
   }


   /**
    * 是否启用OverScroll效果，默认启用
    *
    * @param enable 是否启用OverScroll效果
    */
   public void setOverScroll(boolean enable) {
      this.overScrollEnabled = enable;
   }

   public void setUseInertance(boolean useInertance) {
      this.useInertance = useInertance;
   }

   @Override
   public void onAttachedToWindow() {
      // The wrapper is built before the inherited attach logic runs.
      initWarpLayout();
      super.onAttachedToWindow();
   }

   public int getScrollState() {
      updateScrollState();
      return scrollState;
   }

   /**
    * 更新滚动状态
    */
   private void updateScrollState() {

      // Reads the wrapper's spring position: 0 at rest, 1 when negative (a top pull), 2 when
      // positive (a bottom pull).
      if(warpLayout.getScrollerCurrY() == 0) {
         scrollState = 0;
      }
      if(warpLayout.getScrollerCurrY() < 0) {
         scrollState = 1;
      }
      if(warpLayout.getScrollerCurrY() > 0) {
         scrollState = 2;
      }
   }

   @Override
   protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
      return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
   }

   /**
    * 监控 NestedScrollView 的滚动事件
    */
   @Override
   protected void onScrollChanged(int l, int t, int oldl, int oldt) {
      // Scroll callbacks are held back while a drag stretch is active.
      if(scrollListener != null && overScrollOffset == 0) {
         scrollListener.onScrolled(l, t, oldl, oldt);
      }
      super.onScrollChanged(l, t, oldl, oldt);
   }

   /**
    * 当快速拖动达到边界的时候
    */
   @Override
   protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
      if(useInertance && !hasOverScrolled && scrollY != 0) {
         hasOverScrolled = true;
      }
      /**
       * OverScroll，实现回弹效果
       */
      if(clampedY && !isTouching && hasOverScrolled) {
         // A fling clamped at an edge with no finger down shifts the wrapper by flingOffset and at
         // once springs it back to 0, e.g. velocity 5000 gives a 50 px bounce; clearing the offset
         // stops a later clamp from bouncing again without a new fling.
         warpLayout.startSpring(0, flingOffset);
         warpLayout.reset();
         flingOffset = 0;
      }

      super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
   }


   public void setOverScrollListener(OverScrollListener listener) {
      this.overScrollListener = listener;
   }

   public void setOverScrollTinyListener(OverScrollTinyListener listener) {
      this.overScrollTinyListener = listener;
   }


   /**
    * 设置滚动事件的监听器
    *
    * @param scrollListener 滚动事件的监听器
    */
   public void setOnScrollListener(OnScrollListener scrollListener) {
      this.scrollListener = scrollListener;
   }

   /**
    * 设置 OverScroll 的触发阀值，小于30时忽略
    *
    * @param trigger 触发阀值
    */
   public void setOverScrollTrigger(int trigger) {
      // Values below 30 leave the previous trigger, 120 by default, in place.
      if(trigger < 30) {
         // Ignore illegal trigger values
         return;
      }
      overScrollTrigger = trigger;
   }

   private void checkOverScrollTrigger() {
      if(overScrollListener == null) {
         return;
      }
      // With trigger 120, an offset of 130 at the bottom fires onBottomOverScroll, and -130 at the
      // top fires onTopOverScroll; the two cases exclude each other.
      if(overScrollOffset > overScrollTrigger && isAtBottom()) {
         overScrollListener.onBottomOverScroll();
      }
      if(overScrollOffset < -overScrollTrigger && isAtTop()) {
         overScrollListener.onTopOverScroll();
      }
   }

   /**
    * 设置是否快速滚动，传入false时跳过computeScroll。
    *
    * @param isFast 是否快速滚动
    */
   public void setQuickScroll(boolean isFast) {
      // Passing false makes computeScroll skip the inherited scroller step, so animated scrolling
      // such as flings does not advance.
      this.skipComputeScroll = !isFast;
   }

   @Override
   public void computeScroll() {
      if(!skipComputeScroll) {
         super.computeScroll();
      }
   }

   /**
    * Returns the scrollable height
    * @return The scrollable height of the view
    */
   public int getScrollHeight() {
      // Wrapper height minus viewport height, e.g. 2000 - 800 = 1200 px of scrollable distance.
      return warpLayout.getHeight() - getHeight();
   }

   @Override
   public void fling(int velocityY) {
      // Integer division: velocity 5000 gives 50 and -3000 gives -30, so the bounce takes the sign
      // of the fling direction.
      flingOffset = (velocityY * 50) / 5000;
      super.fling(velocityY);
   }

   /**
    * OverScroll 的监听器，只有当处于过度滚动的极端位置时才会被触发
    */
   public interface OverScrollListener {
      /**
       * Called from checkOverScrollTrigger on release, at most once per release and only at the
       * edge matching the offset's sign.
       */
      void onTopOverScroll();

      void onBottomOverScroll();
   }

   /**
    * onOverScroll reports each capped step and the running total; onRelease fires on every up or
    * cancel, even with overscroll off.
    */
   public interface OverScrollTinyListener {
      /**
       * 拖动产生过度滚动时回调
       *
       * @param deltaY           本次的偏移增量
       * @param overScrollOffset 累计的偏移量
       */
      void onOverScroll(int deltaY, int overScrollOffset);

      /**
       * 手指抬起或事件取消
       */
      void onRelease();
   }

   public interface OnScrollListener {
      void onScrolled(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
   }
}
