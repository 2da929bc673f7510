/*
 * Drives the note dialog's positive button as a two-step control, using the button's own label as
 * its state. From EDIT NOTE it swaps the read-only note for an edit field filled with the saved
 * note and relabels the button SAVE NOTE. From SAVE NOTE it stores non-empty text under the menu
 * listener's record key, copies it to the row's note view and closes the dialog.
 */
package app.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class NoteDialogClickListener implements View.OnClickListener {

    public final Button actionButton;
    public final EditText editText;
    public final TextView noteText;
    public final String savedNote;
    public final AlertDialog dialog;
    public final HistoryItemMenuListener menuListener;

    public NoteDialogClickListener(HistoryItemMenuListener menuListener, Button actionButton, EditText editText, TextView noteText, String savedNote, AlertDialog dialog) {
        this.menuListener = menuListener;
        this.actionButton = actionButton;
        this.editText = editText;
        this.noteText = noteText;
        this.savedNote = savedNote;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View user) {
        if (actionButton.getText().toString().equals("EDIT NOTE")) {
            editText.setVisibility(View.VISIBLE);
            noteText.setVisibility(View.GONE);
            editText.setText(savedNote);
            editText.requestFocus();
            actionButton.setText("SAVE NOTE");
        } else if (actionButton.getText().toString().equals("SAVE NOTE")) {
            // The length counts every character, so spaces alone pass; empty text keeps the dialog
            // open with a prompt.
            if (editText.length() > 0) {
                SharedPreferences.Editor editor = menuListener.adapter.context.getSharedPreferences("user_saved_prefs", Context.MODE_PRIVATE).edit();
                editor.putString(menuListener.recordKey, editText.getText().toString());
                // commit writes synchronously, before the row and the toast are updated.
                editor.commit();
                // update the note shown in the list row
                menuListener.noteView.setText(editText.getText().toString());
                Toast.makeText(menuListener.adapter.context, "Note saved", Toast.LENGTH_LONG).show();
                dialog.dismiss();
            } else {
                editText.requestFocus();
                Toast.makeText(menuListener.adapter.context, "Please enter a short description", Toast.LENGTH_LONG).show();
            }
        }
    }
}
