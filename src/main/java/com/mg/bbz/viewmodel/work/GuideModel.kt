/*
 * Holds one guide string as LiveData for screens to observe.
 */
package com.mg.bbz.viewmodel.work

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GuideModel : ViewModel() {

    val guide = MutableLiveData<String>()
}
