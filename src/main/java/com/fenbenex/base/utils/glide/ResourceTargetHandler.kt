package com.fenbenex.base.utils.glide

import android.os.Handler
import android.os.Looper

/** The main-thread handler that ResourceTarget and AbsResourceTarget hand to Glide's RequestFutureTarget. */
val resourceTargetHandler = Handler(Looper.getMainLooper())
