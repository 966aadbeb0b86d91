/*
 * Drives the coin-icon animations of a building screen through the views of one binding. Each
 * new-tag flight scales up ivNew and flies it to the next of seven icon slots in round-robin
 * order. When that flight ends and no removal is running, it shows the slot's icon and restarts
 * three prebuilt row animators that bob the rows up and back. removeCoins cancels the flight and
 * the rows, flies every visible icon to ivRemove with a stagger, and clears the removing flag when
 * the last one lands. Two separate calls play a Lottie coin-gain clip that cycles through five
 * asset groups, and a short upward nudge that hides a clicked view.
 */
package com.mg.bbz.module.building.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieAnimationView
import com.mg.phonecall.databinding.FragmentBuildingBinding
import org.jetbrains.anko.dip

/**
 * The row animators are built once in init and restarted for each landed icon; currentAnimator
 * holds only the latest vertical flight, so only that flight can be cancelled later.
 */
class BuildingAnim(
    private val binding: FragmentBuildingBinding,
    owner: LifecycleOwner
){

    //所有图标
    private val icons = listOf(
        binding.ivLine1Ic1, binding.ivLine1Ic3, binding.ivLine1Ic2, binding.ivLine2Ic1,
        binding.ivLine2Ic2, binding.ivLine3Ic1, binding.ivLine3Ic2
    )

    //当前正在执行得动画
    private var currentAnimator : ValueAnimator?=null

    //每行图标的延迟执行动画
    private val lineAnimators = ArrayList<ValueAnimator>()

    //是否在删除
    private var removing = false

    //金币收获动画分组序号
    private var groupIndex = 1

    private fun startLineAnimators(){
        lineAnimators.forEach { 
            it.start()
        }
    }
    init {
        // The value is negative and converted from dp, so 0 → offY → 0 lifts a row and sets it
        // back at rest; at density 2, offY is -30 px.
        val offY = -binding.root.context.dip(15).toFloat()
        val bottom2ToCenterTop1 = ValueAnimator.ofFloat(0f, offY, 0f).apply {
            duration = 400
            interpolator = DecelerateInterpolator(1.0f)
            addUpdateListener {
                val v = it.animatedValue as Float
                binding.ivLine1Ic1.translationY = v
                binding.ivLine1Ic2.translationY = v
                binding.ivLine1Ic3.translationY = v
            }
        }
        lineAnimators.add(bottom2ToCenterTop1)
        val bottom2ToCenterTop2 = ValueAnimator.ofFloat(0f, offY, 0f).apply {
            duration = 400
            interpolator = DecelerateInterpolator(1.0f)
            addUpdateListener {

                val v = it.animatedValue as Float
                binding.ivLine2Ic1.translationY = v
                binding.ivLine2Ic2.translationY = v
            }
            // With the 40 ms delay on row three, the rows bob in a top-down ripple rather than
            // together.
            startDelay = 20
        }
        lineAnimators.add(bottom2ToCenterTop2)

        val bottom2ToCenterTop3 = ValueAnimator.ofFloat(0f, offY, 0f).apply {
            duration = 400
            interpolator = DecelerateInterpolator(1.0f)
            addUpdateListener {

                val v = it.animatedValue as Float
                binding.ivLine3Ic1.translationY = v
                binding.ivLine3Ic2.translationY = v
            }
            startDelay = 40
        }
        lineAnimators.add(bottom2ToCenterTop3)
    }

    private var iconIndex = 0

    fun playNewTagFlight() {
        // With seven icons, the eighth call (iconIndex 7) targets position 0 again.
        val position = iconIndex % icons.size  // 保证索引不越界，循环使用 icons
        val newTag = icons[position]
        iconIndex++  // 更新索引为下一个位置
        binding.ivNew.visibility = View.VISIBLE

        //开始放大
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 600
            addUpdateListener {
                val v = it.animatedValue as Float
                binding.ivNew.scaleX = v
                binding.ivNew.scaleY = v

            }
        }.start()
        //移动到X

        //移动x 需要减去newTag 当前移动了的位置即 translationX
        val newTagXFix = newTag.x - newTag.translationX
        val newIconXFix =
            newTagXFix - (binding.ivNew.x - binding.ivNew.translationX)

        // This horizontal animator is not stored, so removeCoins can stop only the vertical
        // flight.
        ObjectAnimator.ofFloat(binding.ivNew, "translationX", 0f, newIconXFix).apply {
            duration = 800
        }.start()
        //移动y
        val newTagYFix = newTag.y - newTag.translationY
        val newIconYFixTemp =
            newTagYFix - (binding.ivNew.y - binding.ivNew.translationY)
        //移动y有加速效果
        currentAnimator = ObjectAnimator.ofFloat(binding.ivNew, "translationY", 0f, newIconYFixTemp).apply {
                // The anticipate curve first pulls ivNew the opposite way and then overshoots
                // toward the target row.
                interpolator = AnticipateInterpolator(2.5f)
                duration = 800
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    // Android calls onAnimationEnd after onAnimationCancel as well, so a flight
                    // cancelled by removeCoins still makes its target icon visible, and the
                    // removal loop then flies that icon too.
                    override fun onAnimationEnd(animation: Animator) {
                        newTag.visibility = View.VISIBLE
                        if (!removing) {  //如果不是删除模式，第一个动画完了就开始下一个动画
                            binding.ivNew.visibility = View.INVISIBLE
                            startLineAnimators()
                        }

                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {
                        binding.ivNew.visibility = View.INVISIBLE
                    }

                })
            }
        currentAnimator?.start()
    }



    /**
     * 删除所有金币
     */
    fun removeCoins(){
        // This restarts the round-robin, so the next flight after a removal lands on icons[0].
        iconIndex = 0
        // This must be set before the cancel below, so the end callback of the cancelled flight
        // skips the row bob.
        removing = true
        //停止当前正在执行得动画
        currentAnimator?.cancel()
        //停止行动画
        lineAnimators.forEach {
            it.cancel()
        }
        //每个要删除的view的Y移动动画
        val mutableListOf = mutableListOf<ObjectAnimator>()
        //可见图标的序号，用于错开延迟
        var removeCount = 0
        icons.forEach { view ->
            if (view.visibility == View.VISIBLE) {
                //移动x 需要减去newTag 当前移动了的位置即 translationX
                val newTagXFix = view.x - view.translationX
                // The target is ivRemove's x as drawn, translation included, measured from the
                // icon's layout x.
                val removeCenterXFix =
                    binding.ivRemove.x - newTagXFix
                ObjectAnimator.ofFloat(view, "translationX", 0f, removeCenterXFix).apply {
                    duration = 500
                    // The third visible icon (removeCount 2) starts 160 ms after the first.
                    startDelay = 80 * removeCount.toLong()
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // This snaps the icon back to its slot; the matching Y animator hides
                            // it at the same moment.
                            view.translationX = 0f
                        }

                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {
                        }
                    })
                }.apply { start()
                }

                //移动y
                val centerTagYFix = view.y - view.translationY
                val removeCenterYFix =
                    binding.ivRemove.y - centerTagYFix
                //移动到删除图标位置
                mutableListOf.add(
                    ObjectAnimator.ofFloat(view, "translationY", 0f, removeCenterYFix).apply {
                        duration = 500
                        startDelay = 80 * removeCount.toLong()
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                view.translationY = 0f
                                // The icon is hidden and back at rest, so a later flight only
                                // needs to make it visible again.
                                view.visibility = View.INVISIBLE
                            }

                            override fun onAnimationRepeat(animation: Animator) {}
                            override fun onAnimationCancel(animation: Animator) {}
                        })
                    }.apply { start() }
                )
                removeCount++

            }
        }
        //最后一个动画
        mutableListOf.findLast {
            // This picks the last Y animator, which has the longest delay and therefore ends last.
            true
        }?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Until this point, any flight that ends leaves ivNew visible and does not start
                // the row bob.
                removing = false
            }

            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
        })?: run {
            // This runs when no icon was visible, so removing is cleared at once.
            removing = false

        }


    }


    fun getCoin(){
            //播放金币收获结动画
            val canvas = binding.laGetGold
            // Each call adds a new full-size Lottie view (-1 is MATCH_PARENT) to laGetGold, so
            // rapid calls stack overlapping clips.
            val imageView = LottieAnimationView(canvas.context)
        imageView.setAnimation("anim/building_gold_get/group$groupIndex/data.json")
        imageView.setImageAssetsFolder("anim/building_gold_get/images")
            imageView.addAnimatorListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // removeViewInLayout detaches the view without requesting a new layout pass.
                    canvas.removeViewInLayout(imageView)
                }

                override fun onAnimationCancel(animation: Animator) {                }

                override fun onAnimationRepeat(animation: Animator) {                }

            })
            canvas.addView(imageView, -1, -1)
        imageView.playAnimation()
        // The group cycles 1, 2, 3, 4, 5 and then back to 1.
        groupIndex = if (groupIndex < 5) groupIndex+1 else 1
    }

    // 点击播放金币动画，往上走一下的动画
    fun showClickGetProgressGold(view: View){
        // The -10 is in pixels, not dp, and the translation is not reset afterwards, so the view
        // stays raised while GONE.
        ObjectAnimator.ofFloat(view, "translationY", 0f, -10f).apply {
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {
                }
            })
        }.apply { start() }
    }
}
