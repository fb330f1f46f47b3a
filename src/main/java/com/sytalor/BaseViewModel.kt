/*
 * Base ViewModel tied to the app-wide SytalorApplication instance, exposed as appContext.
 */
package com.sytalor

import androidx.lifecycle.AndroidViewModel

open class BaseViewModel : AndroidViewModel(SytalorApplication.app) {

    val appContext = getApplication<SytalorApplication>()

}
