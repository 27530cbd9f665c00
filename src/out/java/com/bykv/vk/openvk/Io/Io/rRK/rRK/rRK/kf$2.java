/*
 * Runnable that performs one deferred action chosen by its class id. Ids 1 to 4 each apply the
 * stored integer to a UI or service target: scrolling a list, scrolling a calendar, cancelling a
 * notification, or updating a navigation item's indicator. Id 0 does nothing visible. Any other id
 * treats the target as a MetadataRepo carrying install-referrer state and the integer as a setup
 * response code. It then notifies a completion handler and may close the connection.
 */
package com.bykv.vk.openvk.Io.Io.rRK.rRK.rRK;

import android.content.Context;

import androidx.emoji2.text.MetadataRepo;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.navigation.NavigationBarItemView;
import com.singular.sdk.internal.InstallReferrer.SLGoogleReferrer;
import com.singular.sdk.internal.InstallReferrer.SLInstallReferrerCompletionHandler;
import com.singular.sdk.internal.SingularLog;

import kotlinx.coroutines.flow.SharingConfig;

public final class kf$2 implements Runnable {
    public final int $r8$classId;
    /**
     * Target object whose concrete type depends on the class id; each branch casts it.
     */
    public final Object rRK;
    /**
     * Integer payload: a scroll position, notification id, indicator value or referrer response
     * code, depending on the class id.
     */
    public final int Io;

    /**
     * Fixes the class id at 1, so run scrolls this recycler view smoothly to the position.
     */
    public kf$2(final int position, final RecyclerView recyclerView) {
        this.Io = position;
        this.rRK = recyclerView;
        this.$r8$classId = 1;
    }

    /**
     * The caller picks the branch; an id outside 0 to 4 sends run into the referrer handling below
     * the first switch.
     */
    public kf$2(final int value, final int classId, final Object target) {
        this.$r8$classId = classId;
        this.rRK = target;
        this.Io = value;
    }

    @Override
    public final void run() {
        switch ($r8$classId) {
            case 4: {
                ((NavigationBarItemView) rRK).updateActiveIndicatorLayoutParams(Io);
                return;
            }
            case 3: {
                ((MaterialCalendar) rRK).recyclerView.smoothScrollToPosition(Io);
                return;
            }
            case 2: {
                ((SystemForegroundService) rRK).mNotificationManager.cancel(Io);
                return;
            }
            case 1: {
                ((RecyclerView) rRK).smoothScrollToPosition(Io);
                return;
            }
            case 0: {
                // Always fails; the failure is swallowed.
                try {
                    throw null;
                } catch (Throwable ignored) {
                    return;
                }
            }
        }

        // Handles the install referrer setup response code.
        SingularLog logger = SLGoogleReferrer.logger;
        // Code 0 first tries to fetch the referrer through the object in mMetadataList, logging
        // any failure and carrying on. Every other code logs and calls _access$300 with the
        // context in mRootNode. Each case then passes SLGoogleReferrer.installReferrer to the
        // completion handler.
        switch (Io) {
            case 0:
                try {
                    MetadataRepo._access$100((MetadataRepo) rRK, (SharingConfig) ((MetadataRepo) rRK).mMetadataList);
                } catch (Throwable e) {
                    logger.error("google onInstallReferrerSetupFinished: failed to get referrer value");
                }

                ((SLInstallReferrerCompletionHandler) ((MetadataRepo) rRK).mEmojiCharArray).onInstallReferrerReceived(SLGoogleReferrer.installReferrer);
                break;
            case 1:
                logger.debug("google onInstallReferrerSetupFinished: SERVICE_UNAVAILABLE");

                MetadataRepo._access$300((MetadataRepo) rRK, (Context) ((MetadataRepo) rRK).mRootNode);

                ((SLInstallReferrerCompletionHandler) ((MetadataRepo) rRK).mEmojiCharArray).onInstallReferrerReceived(SLGoogleReferrer.installReferrer);
                break;
            case 2:
                logger.debug("google onInstallReferrerSetupFinished: FEATURE_NOT_SUPPORTED");

                MetadataRepo._access$300((MetadataRepo) rRK, (Context) ((MetadataRepo) rRK).mRootNode);

                ((SLInstallReferrerCompletionHandler) ((MetadataRepo) rRK).mEmojiCharArray).onInstallReferrerReceived(SLGoogleReferrer.installReferrer);
                break;
            case 3:
                logger.error("google onInstallReferrerSetupFinished: DEVELOPER_ERROR");

                MetadataRepo._access$300((MetadataRepo) rRK, (Context) ((MetadataRepo) rRK).mRootNode);

                ((SLInstallReferrerCompletionHandler) ((MetadataRepo) rRK).mEmojiCharArray).onInstallReferrerReceived(SLGoogleReferrer.installReferrer);
                break;
            default:
                // For example, response code 7 logs its value and takes the same path as codes 1
                // to 3.
                logger.debug("Unexpected response code of install referrer response %d", Integer.valueOf(Io));

                MetadataRepo._access$300((MetadataRepo) rRK, (Context) ((MetadataRepo) rRK).mRootNode);

                ((SLInstallReferrerCompletionHandler) ((MetadataRepo) rRK).mEmojiCharArray).onInstallReferrerReceived(SLGoogleReferrer.installReferrer);
                break;
        }
        // Runs after the handler is notified, and ends the connection only when it reports ready.
        if (((SharingConfig) ((MetadataRepo) rRK).mMetadataList).isReady()) {
            ((SharingConfig) ((MetadataRepo) rRK).mMetadataList).endConnection();
        }
    }
}
