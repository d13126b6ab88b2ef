package com.cat.language.keyboard.wallpaper.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.dispatch.MultiTypeDiffCallback
import java.util.concurrent.Executors

abstract class AbsBaseAdapter(
    @param:LayoutRes val layoutId: Int,
    diff: MultiTypeDiffCallback<Any>
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(diff)
        .setBackgroundThreadExecutor(Executors.newSingleThreadExecutor())
        .build()
) {
    /**
     * Holds only the binding of the most recently created holder. Per-item bindings live in each
     * BindingViewHolder.
     */
    lateinit var binding: ViewDataBinding

    abstract fun bindItem(binding: ViewBinding, position: Int, item: Any?, holder: RecyclerView.ViewHolder)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate(layoutInflater, layoutId, parent, false)
        return BindingViewHolder(binding.root).also {
            it.binding = binding
        }
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BindingViewHolder) {
            bindItem(holder.binding as ViewBinding, position, getItem(position), holder)
        }
    }

    final override fun submitList(list: List<Any>?) {
        // A fresh copy means resubmitting the same list after changing it is still diffed, not
        // skipped as the same instance. Null becomes an empty list.
        super.submitList(ArrayList(list ?: emptyList()))
    }
}
