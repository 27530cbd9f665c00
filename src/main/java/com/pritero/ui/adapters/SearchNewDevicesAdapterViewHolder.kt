/*
 * Holds one RecyclerView row, keeping its generated binding and using clRoot as the row's item
 * view.
 */
package com.pritero.ui.adapters

import androidx.recyclerview.widget.RecyclerView

import com.pritero.databinding.StorageFolderItemBinding

class SearchNewDevicesAdapterViewHolder(val binding: StorageFolderItemBinding) :
    RecyclerView.ViewHolder(binding.clRoot)
