// Stand-in for the Google Mobile Ads SDK's video controller interface (renamed in the build): the
// SDK side that VideoController hands its lifecycle callbacks to.
package internal;

import android.os.RemoteException;

public interface VideoControllerDelegate {

    void setVideoLifecycleCallbacks(VideoLifecycleCallbacksWrapper callbacks) throws RemoteException;
}
