/*
 * Builds a native ad's view inside a NativeAdLayout once the SDK reports that ad loaded. The
 * holder links the pieces: its nativeAd must be the loaded ad, its context inflates
 * native_ad_unit, and the listener stores the inflated container and media view back into it.
 * onAdLoaded fills the text views from the ad's metadata and adds the AdChoices options view. It
 * then registers the icon, media and call-to-action views for clicks and tags each view with its
 * role. The other callbacks only log or do nothing.
 */
package app.ads;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class NativeAdLoadedListener implements NativeAdListener {

    public final NativeAdHolder holder;
    public final NativeAdLayout adLayout;

    public NativeAdLoadedListener(NativeAdHolder holder, NativeAdLayout adLayout) {
        this.holder = holder;
        this.adLayout = adLayout;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nad = holder.nativeAd;
        NativeAd nativeAd;
        NativeAdLayout nativeAdLayout;

        // Ignores a callback for any ad but the holder's current one, and returns when the holder
        // has no ad.
        if (nad == null || nad != ad) {
            return;
        }
        Log.e("load", ":" + ":");
        // Made visible before the view is built, so a layout hidden earlier shows again on each
        // matching load.
        adLayout.setVisibility(View.VISIBLE);
        nativeAd = holder.nativeAd;
        nativeAdLayout = adLayout;
        // Unregister last ad
        nativeAd.unregisterView();
        // Inflated with attachToRoot false and added explicitly; the holder keeps the container
        // for the lookups below.
        nativeAdLayout.addView(holder.container = (LinearLayout) LayoutInflater.from(holder.context)
                .inflate(R.layout.native_ad_unit, nativeAdLayout, false));


        // The AdChoices container is emptied first so that it holds only the new options view, at
        // index 0.
        LinearLayout adChoicesContainer = holder.container.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView2 = new AdOptionsView(holder.context, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView((View) adOptionsView2, 0);
        String aspectRatioLog =
                "Aspect ratio of ad: " + nativeAd.getAspectRatio();
        Log.d("Name", aspectRatioLog);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = (MediaView) holder.container.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle2 = (TextView) holder.container.findViewById(R.id.native_ad_title);
        TextView nativeAdBody2 = (TextView) holder.container.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel2 = (TextView) holder.container.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdSocialContext2 = (TextView) holder.container.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction2 = (Button) holder.container.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        holder.mediaView = (MediaView) holder.container.findViewById(R.id.native_ad_media);
        // Playback events of the media view only go to the log.
        holder.mediaView.setListener(new MediaViewEventLogger());
        nativeAdSocialContext2.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction2.setText(nativeAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction2.setVisibility(
                nativeAd.hasCallToAction() ? View.VISIBLE
                        : View.INVISIBLE);
        // The title view shows the advertiser name.
        nativeAdTitle2.setText(nativeAd.getAdvertiserName());
        nativeAdBody2.setText(nativeAd.getAdBodyText());
        sponsoredLabel2.setText(R.string.sponsored);

        // Create a list of clickable views
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdIcon);
        clickableViews.add(holder.mediaView);
        clickableViews.add(nativeAdCallToAction2);

        // Register the icon, media and call-to-action views for clicks.
        nativeAd.registerViewForInteraction(
                nativeAdLayout,
                holder.mediaView,
                nativeAdIcon,
                clickableViews);
        // Each tag marks the view's role for the ad SDK; the sponsored label gets none.
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle2, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody2, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext2, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction2, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Errors are only logged, and the layout keeps its visibility; NativeBannerAdLoader hides
        // its layout instead.
        Log.e("error", error.getErrorMessage() + "::");
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
