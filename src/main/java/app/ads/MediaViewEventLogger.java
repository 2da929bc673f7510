/*
 * Logs each MediaView playback event at info level under the tag Name, one fixed message per
 * callback. Only onVolumeChange adds data: a change to 0.5 logs "MediaViewEvent: Volume 0.5". It
 * holds no state, so one instance can serve any number of views. NativeAdLoadedListener attaches a
 * new one to each native ad's media view.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;

public final class MediaViewEventLogger implements MediaViewListener {
    @Override
    public void onPlay(MediaView mediaView) {
        Log.i("Name", "MediaViewEvent: Play");
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float f) {
        StringBuilder append = new StringBuilder().append("MediaViewEvent: Volume ");
        append.append(f);
        Log.i("Name", append.toString());
    }

    @Override
    public void onPause(MediaView mediaView) {
        Log.i("Name", "MediaViewEvent: Paused");
    }

    @Override
    public void onComplete(MediaView mediaView) {
        Log.i("Name", "MediaViewEvent: Completed");
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {
        Log.i("Name", "MediaViewEvent: EnterFullscreen");
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
        Log.i("Name", "MediaViewEvent: ExitFullscreen");
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
        Log.i("Name", "MediaViewEvent: FullscreenBackground");
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
        Log.i("Name", "MediaViewEvent: FullscreenForeground");
    }
}
