/*
 * BaseQuickAdapter base whose default holders wrap a ViewBinding of the subclass's VB type,
 * inflated into the parent. BaseBindingHolder keeps that binding so item code can fetch it typed
 * through getViewBinding.
 */
package com.sytalor

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dylanc.viewbinding.base.ViewBindingUtil

@Suppress("UNCHECKED_CAST")
abstract class BaseBindingQuickAdapter<T, VB : ViewBinding> : BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder> {
    /**
     * layoutResId defaults to -1 because onCreateDefViewHolder builds item views from the binding
     * and never reads it.
     */
    constructor(data: List<T>, layoutResId: Int = -1) : super(layoutResId, data)
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingQuickAdapter.BaseBindingHolder {
        val binding: VB = ViewBindingUtil.inflateWithGeneric(this, parent)
        return BaseBindingHolder(binding)
    }

    class BaseBindingHolder : BaseViewHolder {
        private val binding: ViewBinding
        constructor(binding: ViewBinding) : super(binding.root) {
            this.binding = binding
        }

        /**
         * Wraps a plain item view in a binding whose root is that view, so holders made from a
         * View still carry a binding.
         */
        constructor(itemView: View) : this(object : ViewBinding {
            override fun getRoot(): View = itemView
        })

        @Suppress("UNCHECKED_CAST")
        fun <VB : ViewBinding> getViewBinding(): VB {
            // Unchecked cast: VB must match the binding type this holder was built with, or a
            // ClassCastException surfaces where the result is used.
            return binding as VB
        }
    }
}
