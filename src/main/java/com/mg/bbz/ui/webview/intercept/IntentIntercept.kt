package com.mg.bbz.ui.webview.intercept

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import java.net.URISyntaxException

/**
 * 系统url scheme
 */
class IntentIntercept : UrlIntercept {
    override fun handleUrl(activity: FragmentActivity, url: String): Boolean {
        if (url.startsWith("intent://")) {
            try {
                val intent: Intent = Intent.parseUri(url,
                            Intent.URI_INTENT_SCHEME)
                // The BROWSABLE category and the cleared component and selector mean the intent
                // resolves only to browsable activities by action and data, never to a class named
                // in the URL.
                intent.addCategory("android.intent.category.BROWSABLE")
                intent.component = null
                intent.selector = null
                activity.startActivityIfNeeded(intent, -1)
            } catch (e: URISyntaxException) {
                e.printStackTrace()
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
            // Returns true even when parsing failed or no app matched.
            return true
        }
        return false
    }

}
