/*
 * Holds a video lifecycle callback and a controller delegate under one lock, and forwards the
 * callback to the delegate once both are set, in either order. If the callback is set first, it is
 * stored until setVideoController supplies a delegate, which then receives it wrapped.
 */
package com.google.android.gms.ads;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import internal.VideoControllerDelegate;
import internal.VideoLifecycleCallbacksWrapper;

import javax.annotation.concurrent.GuardedBy;

import util.AdLog;

/**
 * 广告视频的控制器。
 */
public final class VideoController {
    @GuardedBy("lock")
    public VideoControllerDelegate controller;

    @GuardedBy("lock")
    public VideoLifecycleCallbacks videoLifecycleCallbacks;

    /**
     * Guards both fields. Java monitors are reentrant, so setVideoController can call
     * setVideoLifecycleCallbacks while it already holds this lock.
     */
    public final Object lock = new Object();

    /**
     * 视频生命周期回调的基类。
     */
    public static abstract class VideoLifecycleCallbacks {
        public void onVideoStart() {
        }

        public void onVideoPlay() {
        }

        public void onVideoEnd() {
        }
    }

    /**
     * 设置用于接收视频生命周期事件的回调。
     */
    public void setVideoLifecycleCallbacks(@RecentlyNonNull VideoLifecycleCallbacks video_callbacks) {
        synchronized (lock) {
            videoLifecycleCallbacks = video_callbacks;
            // With no delegate yet, the callback is only stored, and setVideoController forwards
            // it later.
            if (controller == null) return;
            try {
                controller.setVideoLifecycleCallbacks(new VideoLifecycleCallbacksWrapper(video_callbacks));
            } catch (RemoteException e) {
                // A remote failure is logged and swallowed. The callback stays stored and is sent
                // again on the next setVideoController call.
                AdLog.log("Unable to call setVideoLifecycleCallbacks on video controller.", e);
            }
        }
    }

    /**
     * 设置底层视频控制器，并重新应用已设置的回调。
     */
    public final void setVideoController(VideoControllerDelegate act) {
        synchronized (lock) {
            controller = act;
            if (videoLifecycleCallbacks != null) setVideoLifecycleCallbacks(videoLifecycleCallbacks);
        }
    }
}
