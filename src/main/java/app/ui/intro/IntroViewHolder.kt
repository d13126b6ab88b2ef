package app.ui.intro

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IntroItemBinding

/** Holds one intro page's binding. */
class IntroViewHolder(val binding: IntroItemBinding) : RecyclerView.ViewHolder(binding.root)
