// Stand-in for the Google Mobile Ads SDK's wrapper (renamed in the build) that carries an app's
// VideoController.VideoLifecycleCallbacks to the SDK side; it only holds them.
package internal;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleCallbacksWrapper {
    public final VideoController.VideoLifecycleCallbacks callbacks;

    public VideoLifecycleCallbacksWrapper(VideoController.VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
