// Stand-in for Google Mobile Ads' LoadAdError: the error an ad load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** Google Mobile Ads' ERROR_CODE_NETWORK_ERROR: what a load gets on a device that cannot reach the ad network. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
