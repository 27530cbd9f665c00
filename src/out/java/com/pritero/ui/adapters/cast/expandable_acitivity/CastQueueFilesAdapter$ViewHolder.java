/*
 * Holds a binding object for a RecyclerView item; the item view is the binding's logger field,
 * which must be a MaterialCardView or construction throws ClassCastException.
 */
package com.pritero.ui.adapters.cast.expandable_acitivity;

import androidx.recyclerview.widget.RecyclerView$ViewHolder;

import com.google.android.material.card.MaterialCardView;

import org.koin.core.instance.ResolutionContext;

public final class CastQueueFilesAdapter$ViewHolder extends RecyclerView$ViewHolder {

    public final ResolutionContext binding;

    public CastQueueFilesAdapter$ViewHolder(ResolutionContext binding) {
        super((MaterialCardView) binding.logger);
        this.binding = binding;
    }
}
