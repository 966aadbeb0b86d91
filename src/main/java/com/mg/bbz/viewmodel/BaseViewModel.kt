/*
 * Empty open ViewModel subclass that other view models can extend.
 */
package com.mg.bbz.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
