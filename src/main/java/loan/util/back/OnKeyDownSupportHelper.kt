/*
 * Hands a key press from an activity, or from a fragment to its child fragments, to those that
 * implement FragmentOnKeyDownSupport. Both overloads walk the list the same way and stop at the
 * first fragment that returns true.
 */
package loan.util.back

import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class OnKeyDownSupportHelper {

    companion object{

        @JvmStatic
        fun dispatchKeyDown(activity: FragmentActivity, keyCode: Int, event: KeyEvent): Boolean {
            // Reversing tries the last-listed fragment first. any stops at the first true result
            // and yields false when the list is empty or no fragment consumes the key.
            return activity.supportFragmentManager.fragments
                .filterIsInstance<FragmentOnKeyDownSupport>()
                .reversed()
                .any {
                    it.onKeyDown(keyCode, event)
                }
        }


        @JvmStatic
        fun dispatchKeyDown(fragment: Fragment, keyCode: Int, event: KeyEvent): Boolean {
            return fragment.childFragmentManager.fragments
                .filterIsInstance<FragmentOnKeyDownSupport>()
                .reversed()
                .any {
                    it.onKeyDown(keyCode, event)
                }
        }
    }

}
