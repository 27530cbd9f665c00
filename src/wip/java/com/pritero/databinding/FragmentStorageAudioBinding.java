package com.pritero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ac.remote.tv.remote.control.screenmirroring.R;
import com.elvishew.xlog.XLog;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Shared by the audio, photos and video storage screens, whose layouts have the same shape.
 * classId is 0, 1 or 2 respectively, and rvAudio holds whichever list was found.
 */
public final class FragmentStorageAudioBinding implements ViewBinding {

    // Selects which of the merged layouts this binding wraps
    public final int classId;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivNoMediaFound;

    @NonNull
    public final ProgressBar pbFile;

    @NonNull
    public final RecyclerView rvAudio;

    public FragmentStorageAudioBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivNoMediaFound,
            @NonNull ProgressBar pbFile, @NonNull RecyclerView rvAudio, int classId) {
        this.classId = classId;
        this.rootView = rootView;
        this.ivNoMediaFound = ivNoMediaFound;
        this.pbFile = pbFile;
        this.rvAudio = rvAudio;
    }

    /**
     * All three layouts have a ConstraintLayout root, so the root is returned unchanged whatever
     * classId holds.
     */
    @Override
    @NonNull
    public final View getRoot() {

        int i = this.classId;

        return this.rootView;
    }

    @NonNull
    public static FragmentStorageAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // parent only supplies layout parameters. attachToRoot is false, so the caller must add
        // the view itself.
        View inflate = inflater.inflate(R.layout.fragment_storage_audio, parent, false);
        // i follows the id currently being looked up, so the exception below names the first
        // missing view.
        int i = R.id.iv_no_media_found;
        ShapeableImageView noMediaView = (ShapeableImageView) XLog.findChildViewById(R.id.iv_no_media_found, inflate);
        if (noMediaView != null) {
            i = R.id.pb_file;
            ProgressBar progressBar = (ProgressBar) XLog.findChildViewById(R.id.pb_file, inflate);
            if (progressBar != null) {
                i = R.id.rv_audio;

                RecyclerView audioList = (RecyclerView) XLog.findChildViewById(R.id.rv_audio, inflate);
                if (audioList != null) {
                    return new FragmentStorageAudioBinding((ConstraintLayout)

                            inflate, noMediaView, progressBar, audioList, 0);
                }
            }
        }
        // Thrown when any of the three required views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentStorageAudioBinding inflatePhotos(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Same lookup as inflate, except the list id is rv_storage_photos and classId is 1.
        View inflate = inflater.inflate(R.layout.fragment_storage_photos, parent, false);
        int i = R.id.iv_no_media_found;
        ShapeableImageView noMediaView = (ShapeableImageView) XLog.findChildViewById(R.id.iv_no_media_found, inflate);
        if (noMediaView != null) {
            i = R.id.pb_file;
            ProgressBar progressBar = (ProgressBar) XLog.findChildViewById(R.id.pb_file, inflate);
            if (progressBar != null) {
                i = R.id.rv_storage_photos;
                RecyclerView photosList = (RecyclerView) XLog.findChildViewById(R.id.rv_storage_photos, inflate);
                if (photosList != null) {
                    return new FragmentStorageAudioBinding((ConstraintLayout) inflate, noMediaView, progressBar, photosList, 1);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentStorageAudioBinding inflateVideos(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // Same lookup again, with rv_videos as the list id and classId 2.
        View inflate = inflater.inflate(R.layout.fragment_storage_video, parent, false);
        int i = R.id.iv_no_media_found;
        ShapeableImageView noMediaView = (ShapeableImageView) XLog.findChildViewById(R.id.iv_no_media_found, inflate);
        if (noMediaView != null) {
            i = R.id.pb_file;
            ProgressBar progressBar = (ProgressBar) XLog.findChildViewById(R.id.pb_file, inflate);
            if (progressBar != null) {
                i = R.id.rv_videos;
                RecyclerView videosList = (RecyclerView) XLog.findChildViewById(R.id.rv_videos, inflate);
                if (videosList != null) {
                    return new FragmentStorageAudioBinding((ConstraintLayout)
                            inflate, noMediaView, progressBar, videosList, 2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
