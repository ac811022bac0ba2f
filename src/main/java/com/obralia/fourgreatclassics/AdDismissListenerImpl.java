/*
 * Passed to showAdIfAvailable on each foreground event, and dismissal triggers no further action.
 */
package com.obralia.fourgreatclassics;

public final class AdDismissListenerImpl implements MainApp.AdDismissListener {

    @Override
    public void onAdDismissed() {
        // nothing to do
    }
}
