// Stand-in for Google Mobile Ads' AdRequest and its Builder. It carries nothing: no ad is fetched in this build.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
