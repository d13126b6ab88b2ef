/*
 * RecyclerView holder that carries a data binding for its row; the constructor leaves binding
 * null, so callers assign it after creating the holder.
 */
package com.cat.language.keyboard.wallpaper.base;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public ViewDataBinding binding;

    public BindingViewHolder(View view) {
        super(view);
    }
}
