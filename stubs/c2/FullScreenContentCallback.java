// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (renamed c2 in the build): what
// a full-screen ad reports about its showing. Every method does nothing unless overridden.
package c2;

public abstract class FullScreenContentCallback {

    /**
     * The ad was dismissed.
     */
    public void a() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    /**
     * The ad was shown.
     */
    public void c() {
    }
}
