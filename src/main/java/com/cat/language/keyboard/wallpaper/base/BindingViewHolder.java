package com.cat.language.keyboard.wallpaper.base;

import android.view.View;

import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public f_2 binding;

    public BindingViewHolder(View view) {
        super(view);
    }
}
