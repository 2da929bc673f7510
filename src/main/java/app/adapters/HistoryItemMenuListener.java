/*
 * Handles the choices on a GST history row's popup menu. Copy and share pass the display record to
 * the adapter's share helper. Delete removes the row from the adapter's list, drops what
 * historyStore keeps under the entry's key and saves the rest, reversed, under GST_HISTORY. The
 * note choice opens a dialog titled through the adapter and gives its save button to
 * NoteDialogClickListener, which reads this listener's key and note view.
 */
package app.adapters;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class HistoryItemMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final int position;
    /**
     * recordKey is the full entry string; the note is read, saved and removed under it.
     */
    public final String record, recordKey;
    public final TextView noteView;
    public final HistoryAdapter adapter;

    public HistoryItemMenuListener(HistoryAdapter adapter, String record, int position, String recordKey, TextView noteView) {
        this.adapter = adapter;
        this.record = record;
        this.position = position;
        this.recordKey = recordKey;
        this.noteView = noteView;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent = new Intent(adapter.context, MainActivity.class);

        switch (item.getItemId()) {
            case R.id.mnuCopyHisRecord:
                adapter.shareHelper.copyToClipboard(record);
                return true;

            // The same steps as removeItem, plus removing the saved key; the displayed list [C, B,
            // A] becomes [B, A] after deleting C and is stored as [A, B].
            case R.id.mnuDeleteHisRecord:
                //remove record from history list and also from sharedpreference
                adapter.historyItems.remove(position);
                adapter.notifyDataSetChanged();

                adapter.reversedHistory = new ArrayList<String>(adapter.historyItems);
                Collections.reverse(adapter.reversedHistory);

                adapter.historyStore.removeSaved(adapter.context, recordKey);

                adapter.historyStore.saveStringList(adapter.context, adapter.reversedHistory, "GST_HISTORY");
                return true;

            case R.id.mnuHisNote:
                View promptView = View.inflate(adapter.context, R.layout.layout_popup_note, null);
                AlertDialog.Builder recNoteDialog = new AlertDialog.Builder(adapter.context);

                final EditText editNote = (EditText) promptView.findViewById(R.id.editNote);
                final TextView tvNote = (TextView) promptView.findViewById(R.id.tvNote);

                recNoteDialog.setCustomTitle(adapter.createTitleView("Transaction note"));

                recNoteDialog.setView(promptView);

                String itemNote = adapter.historyStore.getSavedString(adapter.context, recordKey);
                String buttonLable = "";
                String notePreviouslySaved = "";

                // The label chosen here is the state NoteDialogClickListener reads back, so both
                // strings must match its checks exactly.
                if (itemNote.length() > 0) {
                    notePreviouslySaved = itemNote;
                    buttonLable = "EDIT NOTE";
                    tvNote.setText(notePreviouslySaved); //show the existing note
                    tvNote.setVisibility(View.VISIBLE);
                    editNote.setVisibility(View.GONE); //hide the edit field
                } else {
                    editNote.requestFocus();
                    buttonLable = "SAVE NOTE";
                }

                // The empty handler only gives the dialog its positive button; clicks go to the
                // listener fitted after the dialog is shown.
                recNoteDialog.setPositiveButton(buttonLable, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });

                recNoteDialog.setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });

                final AlertDialog alertDialog = recNoteDialog.create();
                alertDialog.show();

                //Replace the positive button handler after show so the dialog stays open on click
                final Button actionBtn = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                actionBtn.setOnClickListener(new NoteDialogClickListener(this, actionBtn, editNote, tvNote, notePreviouslySaved, alertDialog));
                return true;

            case R.id.mnuShareHisRecord:
                adapter.shareHelper.shareText(record);
                return true;

            default:
                // Unknown items are still reported as handled.
                return true;
        }
    }
}
