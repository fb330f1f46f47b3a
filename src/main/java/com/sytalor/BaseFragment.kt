/*
 * Fragment base that builds its view through getLayoutView, by default inflating getLayoutId into
 * the container, then runs the four abstract hooks once the view exists. View models come from a
 * private store kept per fragment instance, and onDestroy clears it only when the host activity is
 * finishing.
 */
package com.sytalor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * Fragment基类. After the view is created: getExtra, onViewCreated, initListener, onActivityCreated.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Owned by the fragment itself, so getViewModel works from property initialisers, before attach.
     */
    private val vmStore = ViewModelStore()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return getLayoutView(container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getExtra()
        onViewCreated()
        initListener()
        onActivityCreated()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null or non-finishing activity leaves the store untouched; clear() calls onCleared on
        // each view model held.
        if (activity?.isFinishing == true) {
            vmStore.clear()
        }
    }

    open fun getLayoutView(container: ViewGroup?): View = layoutInflater.inflate(getLayoutId(), container, false)

    /**
     * The default 0 names no layout, so a subclass must override this or getLayoutView, since
     * inflating 0 throws.
     */
    open fun getLayoutId(): Int = 0

    abstract fun getExtra()

    abstract fun onViewCreated()

    abstract fun initListener()

    abstract fun onActivityCreated()

    open fun loginIn() {}

    open fun loginOut() {}

    fun <T : ViewModel> getViewModel(cls: Class<T>): T =
        ViewModelProvider(vmStore, ViewModelProvider.NewInstanceFactory()).get(cls)
}
