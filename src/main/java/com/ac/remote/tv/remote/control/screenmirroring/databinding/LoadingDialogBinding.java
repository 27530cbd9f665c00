/*
 * Binds the loading dialog's root view and its progress text view for typed access. bind searches
 * rootView for text_processing and throws a NullPointerException naming that resource when it is
 * absent. The root is kept as a plain View, so no cast is involved.
 */
package com.ac.remote.tv.remote.control.screenmirroring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for loading_dialog (AskToWatchAdDialog's "loading ad" dialog): a progress text.
 */
public final class LoadingDialogBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final MaterialTextView textProcessing;

    public LoadingDialogBinding(@NonNull View rootView, @NonNull MaterialTextView textProcessing) {
        this.rootView = rootView;
        this.textProcessing = textProcessing;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingDialogBinding bind(@NonNull View rootView) {
        int id = R.id.text_processing;
        MaterialTextView textProcessing = ViewBindings.findChildViewById(rootView, id);
        if (textProcessing == null) {
            // getResourceName turns the numeric id into its full resource name for the error
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LoadingDialogBinding(rootView, textProcessing);
    }
}
