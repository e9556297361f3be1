// Stand-in for Play Billing's ConsumeParams: the token of the purchase to consume (its Builder is inlined in
// the app, which sets the field itself).
package com.android.billingclient.api;

public class ConsumeParams {
    public String purchaseToken;

    public static class Builder {
    }
}
