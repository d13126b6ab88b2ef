package language.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.LanguageItemBase

/** Holds one language row's binding and the adapter it belongs to. */
class LanguageViewHolder(val adapter: LanguageAdapter, val binding: LanguageItemBase) :
    RecyclerView.ViewHolder(binding.root)
