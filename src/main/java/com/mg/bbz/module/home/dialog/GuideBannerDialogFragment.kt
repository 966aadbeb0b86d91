/*
 * Shows a dialog holding an auto-looping, auto-playing banner carousel with a row of dot
 * indicators, built from a list of BannerBean. setBanners must run before onViewCreated, because
 * both the pager and the dots are built from that list exactly once. Each page shows a close
 * button that dismisses the dialog, and loads the bean's image through the SVGA parser, Fresco or
 * Glide, chosen by view type and value. Selecting a page swaps and rotates the dot drawables, and
 * tapping a page passes the matching bean to PushJumpUtil.
 */
package com.mg.bbz.module.home.dialog

import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.mg.bbz.R
import com.mg.bbz.module.home.model.DataModel.BannerBean
import com.mg.bbz.utils.ConvertUtil
import com.mg.bbz.utils.PushJumpUtil
import com.mg.bbz.views.radius.RadiusImageView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.fenbenex.base.utils.parser
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter
import com.zhpan.bannerview.holder.HolderCreator
import com.zhpan.bannerview.holder.ViewHolder
import loan.dialog.CommonDialog
import java.io.File
import java.net.URL

class GuideBannerDialogFragment : CommonDialog() {
    private lateinit var bannerPager: BannerViewPager<BannerBean, ViewHolder<BannerBean>>
    /**
     * Empty until setBanners is called; if it never is, the pager is created with no pages and no
     * dots are drawn.
     */
    private var banners: List<BannerBean> = listOf()
    /**
     * Index of the dot currently shown as checked; starts at 0 to match the first dot, which
     * onViewCreated draws checked.
     */
    private var currentPosition = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Taps outside the dialog do not close it, but the back key still cancels it because the
        // dialog stays cancelable.
        return Dialog(requireActivity(), R.style.dialog).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(true)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_guide_banner, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Dots are drawn only for two or more banners; onPageSelected checks the same condition,
        // so it never asks for a dot child that was not added.
        if (banners.size > 1) {
            // One LayoutParams instance is shared by every dot: a 7dp square with an 8dp end
            // margin.
            val lp = LinearLayout.LayoutParams(ConvertUtil.dip2px(requireContext(), 7f), ConvertUtil.dip2px(requireContext(), 7f))
            lp.marginEnd = ConvertUtil.dip2px(requireContext(), 8f)
            for (i in banners.indices) {
                val image = ImageView(requireContext())
                image.layoutParams = lp
                if (i == 0) {
                    image.setImageResource(R.drawable.bg_indicator_check)
                } else {
                    image.setImageResource(R.drawable.bg_indicator_normal)
                }
                // Dots are added in banner order, so child index i of this row is the dot for
                // banner i, which onPageSelected relies on when it calls getChildAt.
                requireView().findViewById<LinearLayout>(com.mg.phonecall.R.id.views).addView(image)
            }
        }

        bannerPager = view.findViewById(R.id.banner_view)

        // Pages auto-scroll every 3000 ms with a 1000 ms scroll animation, and sit 20dp apart with
        // 23dp of the neighbouring pages revealed at the sides.
        bannerPager.setCanLoop(true)
            .setInterval(3000)
            .setScrollDuration(1000)
            .setAutoPlay(true)
            .setPageStyle(8)
            .setPageMargin(ConvertUtil.dip2px(requireContext(), 20f))
            .setRevealWidth(ConvertUtil.dip2px(requireContext(), 23f))
            .setIndicatorVisibility(8)
            .setHolderCreator(object : HolderCreator<ViewHolder<BannerBean>> {
                override fun createViewHolder(): ViewHolder<BannerBean> {
                    return object : ViewHolder<BannerBean> {
                        override fun getLayoutId(): Int {
                            return R.layout.banner_view
                        }

                        override fun onBind(
                            itemView: View,
                            data: BannerBean?,
                            position: Int,
                            pageSize: Int
                        ) {
                            // Every page carries its own close button, and each one dismisses the
                            // whole dialog rather than a single page.
                            val close = itemView.findViewById<ImageView>(R.id.iv_close)
                            close.visibility = View.VISIBLE
                            close.setOnClickListener {
                                dismiss()
                            }
                            val banner = itemView.findViewById<RadiusImageView>(R.id.iv_banner)
                            // A colour resource fills the view until the bean's image arrives; the
                            // corner radius is applied before any load.
                            banner.setImageResource(R.color.appdownloader_detail_download_blue)
                            banner.setCornerRadius(14f)
                            data?.apply {
                                val context = itemView.context
                                val url: Any = image
                                val imgView: ImageView = banner
                                val transformations = arrayOf<Transformation<Bitmap>>()
                                // SVGA files go through the shared parser, other images through Fresco or Glide
                                if (imgView is SVGAImageView && url is String && url.endsWith("svga")) {
                                    // The parser is a shared top-level variable, created on first
                                    // use and then reused by later pages.
                                    if (parser == null) {
                                        parser = SVGAParser(context)
                                    }
                                    // Parsing runs asynchronously; the drawable is set and the
                                    // animation started only in onComplete, and an error is only
                                    // logged.
                                    parser?.parse(URL(url), object : SVGAParser.ParseCompletion {
                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                            val drawable = SVGADrawable(videoItem)
                                            imgView.setImageDrawable(drawable)
                                            imgView.startAnimation()
                                        }

                                        override fun onError() {
                                            Log.e("ImageUtils", "setSvgaImgData err")
                                        }
                                    })
                                } else if (imgView is SimpleDraweeView) {
                                    val uri = when (url) {
                                        is String -> url
                                        is File -> {
                                            Log.i("fresco", url.path)
                                            "file://" + url.path
                                        }
                                        is Int -> "res://com.mg.bbz/$url"
                                        else -> url.toString()
                                    }
                                    Log.i("fresco", uri)
                                    val controller = Fresco.newDraweeControllerBuilder()
                                        .setUri(uri)
                                        .setAutoPlayAnimations(true)
                                        .build()
                                    imgView.controller = controller
                                } else {
                                    // Fallback for a view that is neither an SVGA view with an
                                    // svga URL nor a SimpleDraweeView; Glide loads the value
                                    // directly into it.
                                    val builder = Glide.with(context).load(url)
                                    val options = RequestOptions()
                                    if (transformations.isNotEmpty()) {
                                        options.transform(MultiTransformation(*transformations))
                                    }
                                    builder.apply(options)
                                    builder.into(imgView)
                                }
                            }
                        }
                    }
                }
            })
            .setOnPageChangeListener(object : OnPageChangeListenerAdapter() {
                // Example: with currentPosition 0 and page 1 selected, dot 0 becomes normal and
                // rotates 0 to 90, dot 1 becomes checked and rotates 0 to 45, and currentPosition
                // becomes 1.
                override fun onPageSelected(position: Int) {
                    if (banners.size > 1) {
                        // If the same position is selected again, only that dot is reset to
                        // checked and rotated, with no previous dot to clear.
                        if (currentPosition != position) {
                            val cur = requireView().findViewById<LinearLayout>(com.mg.phonecall.R.id.views)
                                .getChildAt(currentPosition) as ImageView
                            cur.setImageResource(R.drawable.bg_indicator_normal)
                            rotateIndicator(cur, 90f)
                        }
                        val post = requireView().findViewById<LinearLayout>(com.mg.phonecall.R.id.views)
                            .getChildAt(position) as ImageView
                        post.setImageResource(R.drawable.bg_indicator_check)
                        rotateIndicator(post, 45f)
                        currentPosition = position
                    }
                }
            })
            .setOnPageClickListener(object : BannerViewPager.OnPageClickListener {
                override fun onPageClick(position: Int) {
                    // The position indexes banners directly, so it must stay within the list that
                    // was passed to create.
                    PushJumpUtil.jump(activity, banners[position])
                }
            })
            .create(banners)
    }

    /**
     * Only stores the list; calling it after the view is created neither rebuilds the pager nor
     * redraws the dots.
     */
    fun setBanners(banners: List<BannerBean>){
        this.banners = banners
    }

    /**
     * The animation always starts from 0 degrees, so a dot that was already rotated snaps back to
     * 0 before it turns to the new angle.
     */
    private fun rotateIndicator(cur: ImageView, degree: Float) {
        ObjectAnimator.ofFloat(cur,"rotation",0f,degree).apply {
            start()
        }
    }

    /**
     * Only delegates to the parent; no view references are released here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
