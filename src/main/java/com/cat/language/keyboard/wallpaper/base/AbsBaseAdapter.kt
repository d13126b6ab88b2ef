package com.cat.language.keyboard.wallpaper.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.dispatch.MultiTypeDiffCallback
import java.util.concurrent.Executors

/**
 * T is the item type, VB the row's binding and VH the holder type the subclass binds with. The
 * shared MultiTypeDiffCallback compares items of any type.
 */
@Suppress("UNCHECKED_CAST")
abstract class AbsBaseAdapter<T, VB : ViewBinding, VH : RecyclerView.ViewHolder>(
    @param:LayoutRes val layoutId: Int,
    diff: MultiTypeDiffCallback
) : ListAdapter<T, VH>(
    AsyncDifferConfig.Builder(diff as DiffUtil.ItemCallback<T>)
        .setBackgroundThreadExecutor(diffExecutor)
        .build()
) {
    /**
     * Holds only the binding of the most recently created holder. Per-item bindings live in each
     * BindingViewHolder.
     */
    lateinit var binding: ViewDataBinding

    abstract fun bindItem(binding: VB, position: Int, data: T, holder: VH)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate(layoutInflater, layoutId, parent, false)
        return BindingViewHolder(binding.root).also {
            it.binding = binding
        } as VH
    }

    final override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder is BindingViewHolder) {
            bindItem(holder.binding as VB, position, getItem(position), holder)
        }
    }

    final override fun submitList(list: List<T>?) {
        // A fresh copy means resubmitting the same list after changing it is still diffed, not
        // skipped as the same instance. Null becomes an empty list.
        super.submitList(ArrayList(list ?: emptyList()))
    }

    companion object {
        // One background thread shared by every adapter instance for list diffing.
        private val diffExecutor = Executors.newSingleThreadExecutor()
    }
}
