package com.mg.bbz;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/** The app's Glide module: Glide's compiler generates com.mg.bbz.GlideApp from it. */
@GlideModule
public final class MyGlideModule extends AppGlideModule {
}
