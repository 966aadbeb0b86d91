/*
 * Lets a fragment claim a key press; by default it declines it.
 */
package loan.util.back

import android.view.KeyEvent

interface FragmentOnKeyDownSupport {
    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean{
        return false
    }
}
