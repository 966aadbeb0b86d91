/*
 * Creates view models for ViewModelProvider: TaskViewModel gets the given CommonService passed in,
 * and any other class falls back to the default no-argument construction.
 */
package com.mg.bbz.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mg.bbz.network.api.CommonService
import com.mg.bbz.viewmodel.work.TaskViewModel

class ViewModelFactory(private val commonService: CommonService) :
    ViewModelProvider.NewInstanceFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(TaskViewModel::class.java))
            TaskViewModel(commonService) as T
        else super.create(modelClass)
    }
}
