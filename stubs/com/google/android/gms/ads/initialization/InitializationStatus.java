// Stand-in for the Google Mobile Ads SDK's InitializationStatus, handed to
// OnInitializationCompleteListener. Nothing reads it, so it has no members.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
