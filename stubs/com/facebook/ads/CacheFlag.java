// Stand-in for the Facebook Audience Network SDK's CacheFlag: what an interstitial would pre-cache.
package com.facebook.ads;

public enum CacheFlag {
    VIDEO
}
