// Stand-in for the Facebook Audience Network SDK's Ad: marker type of every ad. No ad ever loads
// here (no network).
package com.facebook.ads;

public interface Ad {
}
