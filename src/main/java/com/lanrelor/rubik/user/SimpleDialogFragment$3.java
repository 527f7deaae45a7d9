package com.lanrelor.rubik.user;

import android.os.Message;

import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.activitys.base.BaseLoadingActivity;

/**
 * Runs when the code picture has finished loading.
 */
class SimpleDialogFragment$3 implements NetworkedCacheableImageView.OnImageLoadedListener {
    final SimpleDialogFragment fragment;

    SimpleDialogFragment$3(SimpleDialogFragment fragment) {
        this.fragment = fragment;
    }

    public final void onImageLoaded(CacheableBitmapDrawable result) {
        // Closes the loading indicator that showValidImage opened on the host. The fragment must
        // still be attached for this; once detached there is no host to close.
        BaseLoadingActivity activity =
                (BaseLoadingActivity) fragment.getActivity();
        if (activity == null) {
            return;
        }
        Message message = null;
        activity.onLoadFinish(message);
    }
}
