/*
 * Click handler that plays button feedback and opens the system chooser with a plain-text
 * ACTION_SEND intent recommending the app. The message body embeds the value of getPackageName, so
 * it follows whatever package is installed.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class ShareAppListener implements View.OnClickListener {
    public final MainActivity activity;
    public ShareAppListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.preferences.playButtonFeedback();
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Smart Calculator : GST Calculator");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "\nSmart Calculator : GST Calculator. I use this app, and found very useful. You should give it a try too!\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n");
            // Any exception while building or starting the chooser is swallowed, so a failed share
            // leaves the screen as it was and shows no message.
            activity.startActivity(Intent.createChooser(sharingIntent, "choose one"));
        } catch (Exception ignored) {
        }
    }
}
