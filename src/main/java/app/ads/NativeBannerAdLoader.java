/*
 * Loads a native banner ad and builds its view inside the given NativeAdLayout when it arrives.
 * loadBannerAd stores the context and a new ad in fields, then starts a load that caches all
 * media, with an anonymous listener that reads those fields back. Each call replaces bannerAd, so
 * callbacks from an earlier ad no longer match and are ignored. On load, the layout's children are
 * replaced by the filled native_banner_ad_unit view, which is then registered for clicks; on error
 * the layout is hidden.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class NativeBannerAdLoader {
    /**
     * Set on each successful load to the banner view just inflated.
     */
    public LinearLayout adContainer;
    public NativeBannerAd bannerAd;
    public Context context;

    public void loadBannerAd(Context ctx, final NativeAdLayout adLayout) {
        context = ctx;
        // The placement id is read from the NATIVE_BANNER_FB string resource.
        bannerAd = new NativeBannerAd(ctx, ctx.getResources().getString(R.string.NATIVE_BANNER_FB));
        bannerAd.loadAd(
                bannerAd.buildLoadAdConfig()
                        .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                        .withAdListener(new NativeAdListener() {
                            @Override
                            public void onAdLoaded(Ad ad) {

                                // Drops the callback unless it belongs to the ad created by the
                                // latest loadBannerAd call on this loader.
                                if (bannerAd == null || bannerAd != ad) {
                                    return;
                                }
                                // Unregister last ad
                                bannerAd.unregisterView();

                                // Inflate the ad view and add it into the ad layout.
                                adContainer = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.native_banner_ad_unit, adLayout, false);
                                // Clearing the layout first leaves only the newest banner in it
                                // after repeated loads.
                                adLayout.removeAllViews();
                                adLayout.addView(adContainer);

                                // Add the AdOptionsView
                                RelativeLayout adChoicesContainer = (RelativeLayout) adContainer.findViewById(R.id.ad_choices_container);
                                // The options view is added at index 0 of its emptied container.
                                AdOptionsView adOptionsView = new AdOptionsView(context, bannerAd, adLayout);
                                adChoicesContainer.removeAllViews();
                                adChoicesContainer.addView(adOptionsView, 0);

                                // Create native UI using the ad metadata.
                                TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
                                TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
                                TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
                                Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

                                // Set the Text.
                                nativeAdCallToAction.setText(bannerAd.getAdCallToAction());
                                // INVISIBLE rather than GONE keeps the button's space when the ad
                                // has no call to action.
                                nativeAdCallToAction.setVisibility(
                                        bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                                // The title shows the advertiser name, and the social context goes
                                // to its own view.
                                nativeAdTitle.setText(bannerAd.getAdvertiserName());
                                nativeAdSocialContext.setText(bannerAd.getAdSocialContext());

                                // Only the call-to-action button is clickable.
                                ArrayList<View> clickableViews = new ArrayList<>();
                                clickableViews.add(nativeAdCallToAction);
                                MediaView nativeIconView = adContainer.findViewById(R.id.native_icon_view);
                                ImageView imageViewIcon = (ImageView) adContainer.findViewById(R.id.image_view_icon_view);

                                // The MediaView shows the icon and the ImageView is hidden;
                                // registerViewForInteraction gets the MediaView as the icon view.
                                nativeIconView.setVisibility(View.VISIBLE);
                                imageViewIcon.setVisibility(View.GONE);

                                bannerAd.registerViewForInteraction(adLayout, nativeIconView, clickableViews);

                                sponsoredLabel.setText(R.string.sponsored);

                            }

                            @Override
                            public void onError(Ad ad, AdError error) {
                                // Errors of any ad other than the current bannerAd are ignored,
                                // as in onAdLoaded.
                                if (bannerAd != ad) {
                                    return;
                                }
                                // Hide the ad layout when the ad fails
                                adLayout.setVisibility(View.GONE);
                            }

                            // Clicks, impressions and media downloads need no action here.
                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                            }

                            @Override
                            public void onMediaDownloaded(Ad ad) {
                            }
                        })
                        .build());

    }
}
