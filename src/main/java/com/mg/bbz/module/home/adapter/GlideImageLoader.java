/*
 * Adapts Glide to the banner library's image loader. createImageView builds a view that fills its
 * parent and stretches the image to fit, and displayImage loads a banner bean's image URL into
 * that view.
 */
package com.mg.bbz.module.home.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.mg.bbz.module.home.model.DataModel.BannerBean;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Paths that are not BannerBean instances are ignored, so the view stays empty.
        if (path instanceof BannerBean) {
            BannerBean bean = (BannerBean) path;
            LogUtils.e("msg=========" + bean.getImage());
            Glide.with(context).load(bean.getImage()).into(imageView);
        }

    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        return imageView;
    }
}
