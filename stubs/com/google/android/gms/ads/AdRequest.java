// Stand-in for the Google Mobile Ads SDK's AdRequest: an empty request made by its Builder. It also
// holds the stand-in's one test switch: loads answer "no fill" unless a test calls setTestFill(true).
package com.google.android.gms.ads;

public final class AdRequest {
    private static volatile boolean testFill;

    private AdRequest() {
    }

    /**
     * For tests only: true makes later loads deliver a blank ad, false (the default) makes them
     * answer "no fill". Nothing in the app calls it.
     */
    public static void setTestFill(boolean fill) {
        testFill = fill;
    }

    /**
     * Whether loads started now deliver a blank ad (see setTestFill).
     */
    static boolean isTestFill() {
        return testFill;
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
