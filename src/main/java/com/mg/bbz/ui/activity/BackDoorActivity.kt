/*
 * Shows a switch and a button. Pressing the button toasts the switch state and asks for
 * confirmation; only after Yes does it store the switch value in SharedBaseInfo.hasCaught and
 * relaunch the app.
 */
package com.mg.bbz.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.mg.bbz.R
import com.mg.global.SharedBaseInfo
import kotlinx.android.synthetic.main.activity_back_door.*
import org.jetbrains.anko.alert
import org.jetbrains.anko.noButton
import org.jetbrains.anko.yesButton

class BackDoorActivity : AppCompatActivity() {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_back_door)

		button.setOnClickListener { showDialog() }
	}

	private fun showDialog() {
		ToastUtils.showLong(if (switch_caught.isChecked) "开" else "关")
		alert("Hi", "change?") {
			yesButton {
				// The switch is read when Yes is pressed, so the stored value is the switch state
				// at that moment.
				SharedBaseInfo.instance.hasCaught = switch_caught.isChecked
				AppUtils.relaunchApp()
			}
			// Pressing No leaves the stored value unchanged.
			noButton {
			}
		}.show()
	}

}
