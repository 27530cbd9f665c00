/*
 * A Runnable with no captured state: the id alone picks one of ten actions. Most are static calls
 * into unrelated helpers. One does nothing, one only touches a field, and one checks a shared
 * loading dialog. Since nothing else is stored, two instances with the same id behave identically.
 */
package com.applovin.impl.sdk;

import android.app.Dialog;

import com.applovin.impl.yp;
import com.connectsdk.service.webos.lgcast.common.utils.Logger;
import com.example.ads.admobs.utils.AdsExtensionsKt$$ExternalSyntheticLambda7;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.multi.tv.utils.RunUtil;
import com.pritero.utils.dialogs_helpers.LoadingDialogHelper;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;

public final /* synthetic */ class j$$ExternalSyntheticLambda4 implements Runnable {
    public final /* synthetic */ int $r8$classId;

    /**
     * The id is the only state; it is fixed at construction.
     */
    public /* synthetic */ j$$ExternalSyntheticLambda4(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final void run() {
        // Dispatches to the lambda body selected by the class id.
        switch (this.$r8$classId) {
            case 0:
                yp.c();
                return;
            case 1:
                // Empty lambda body.
                break;
            case 2:
                Logger.$r8$lambda$lUyNxKmZciA94FuD_0vkRijsjUw();
                // Using break instead of return has the same effect here, since no code follows
                // the switch.
                break;
            case 3:
                Logger.$r8$lambda$DHLGHPfHvzc_6Trjh92OnGyPesc();
                return;
            case 4:
                {
                    // Reading the field only forces class initialization.
                    int clinit = AlarmManagerSchedulerBroadcastReceiver.$r8$clinit;
                    return;
                }
            case 5:
                {
                    // Reads the static dialog once into a local, so the null check and isShowing()
                    // apply to the same object even if the field changes meanwhile.
                    Dialog loader = LoadingDialogHelper.loader;
                    if (loader != null && loader.isShowing()) {
                        // Only a non-null, visible dialog schedules another lambda 500 ms later; a
                        // null or hidden dialog makes this case a no-op.
                        RunUtil.runOnUIDelayed(new AdsExtensionsKt$$ExternalSyntheticLambda7(null, 2), 500L);
                    }
                    return;
                }
            case 6:
                AnalyticsClient.$r8$lambda$hexssqHwo0GlnSC4K_oOemjjXiY();
                return;
            case 7:
                VungleThreadPoolExecutor.$r8$lambda$sviqPIoGi4k63oqXGqdXvIsbAW0();
                return;
            case 8:
                VungleThreadPoolExecutor.$r8$lambda$DkD9y3C6tj94QgMZ_0Z3K2q9n70();
                return;
            // Id 9 and any unmatched value run this call.
            default:
                VungleThreadPoolExecutor.$r8$lambda$3C8MitC2LG1dNu7LOPSb8WuL7Cw();
                return;
        }
    }
}
