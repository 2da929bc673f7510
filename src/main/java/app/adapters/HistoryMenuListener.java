/*
 * Handles the popup menu of one history row, whose expression, list position, storage key, dialog
 * title and note view are captured by the constructor; onMenuItemClick dispatches on the chosen
 * item id. Copy and share pass the expression to the adapter's shareHelper, and insert starts
 * MainActivity with it. Delete removes the row from the adapter's list and rewrites the stored
 * history. The note item opens a dialog that reads and writes a note keyed by recordKey. The
 * listener reads and changes HistoryAdapter's public fields directly, so the two share the list
 * state.
 */
package app.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class HistoryMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final HistoryAdapter adapter;
    public final String expression;
    public final TextView noteView;
    public final int position;
    public final String title;
    public final String recordKey;

    public HistoryMenuListener(HistoryAdapter adapter, String expression, int position, String recordKey, String title, TextView textView) {
        this.adapter = adapter;
        this.expression = expression;
        this.position = position;
        this.recordKey = recordKey;
        this.title = title;
        this.noteView = textView;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        final Intent intent = new Intent(adapter.context, MainActivity.class);
        switch (item.getItemId()) {
            case R.id.mnuCopyHisRecord:
                adapter.shareHelper.copyToClipboard(expression);
                break;
            case R.id.mnuDeleteHisRecord:
                // position must still index this record in historyItems. It is set when the menu
                // is built.
                adapter.historyItems.remove(position);
                // Redraws the list at once, before the stored copies are updated.
                adapter.notifyDataSetChanged();
                // The stored history is in the opposite order to historyItems, so a reversed copy
                // is rebuilt after the removal and saved under EXP_HISTORY. For items [a, b, c]
                // with b deleted, [c, a] is saved.
                adapter.reversedHistory = new ArrayList(adapter.historyItems);
                Collections.reverse(adapter.reversedHistory);
                // Clears the value stored under recordKey, the same key the note dialog reads with
                // getSavedString.
                adapter.historyStore.removeSaved(adapter.context, recordKey);
                adapter.historyStore.saveStringList(adapter.context, adapter.reversedHistory, "EXP_HISTORY");
                break;
            case R.id.mnuHisNote:
                final View noteLayout = View.inflate(adapter.context, R.layout.layout_popup_note, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                final EditText noteInput = noteLayout.findViewById(R.id.editNote);
                final TextView noteLabel = noteLayout.findViewById(R.id.tvNote);
                builder.setCustomTitle(adapter.createTitleView(title));
                builder.setView(noteLayout);
                String savedString = adapter.historyStore.getSavedString(adapter.context, recordKey);
                // A non-empty saved string opens the dialog read-only with the note in a label and
                // an EDIT NOTE button. An empty one opens straight into the input field with SAVE
                // NOTE.
                if (savedString.length() > 0) {
                    noteLabel.setText(savedString);
                    noteLabel.setVisibility(View.VISIBLE);
                    noteInput.setVisibility(View.GONE);
                    // These button listeners do nothing. The real handler is set on the button
                    // after show(), which replaces the dialog's own click handling, so a click no
                    // longer closes the dialog by itself and a failed check can keep it open.
                    builder.setPositiveButton("EDIT NOTE", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                } else {
                    noteInput.requestFocus();
                    builder.setPositiveButton("SAVE NOTE", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                }
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                // getButton only returns the positive button once show() has built the dialog, so
                // the handler below must be attached after show().
                final AlertDialog historyDialog = builder.create();
                historyDialog.show();
                // Captured by the handler to fill the input field when the dialog switches to edit
                // mode.
                final String str = savedString;
                final Button saveButton = historyDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                saveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The button's label holds the mode. EDIT NOTE swaps the label for the
                        // filled input field and relabels the button SAVE NOTE while the dialog
                        // stays open. SAVE NOTE checks the input and then stores it.
                        if (saveButton.getText().toString().equals("EDIT NOTE")) {
                            noteInput.setVisibility(View.VISIBLE);
                            noteLabel.setVisibility(View.GONE);
                            noteInput.setText(str);
                            noteInput.requestFocus();
                            saveButton.setText("SAVE NOTE");
                        } else if (saveButton.getText().toString().equals("SAVE NOTE")) {
                            // An empty input stores nothing, keeps the dialog open and asks for
                            // text with a toast.
                            if (noteInput.length() <= 0) {
                                noteInput.requestFocus();
                                Toast.makeText(adapter.context, "Please enter a short description", Toast.LENGTH_LONG).show();
                                return;
                            }
                            // Store the note under this record's key
                            SharedPreferences.Editor editor = adapter.context.getSharedPreferences("user_saved_prefs", Context.MODE_PRIVATE).edit();
                            editor.putString(recordKey, noteInput.getText().toString());
                            // commit writes synchronously. The row's note view is then set
                            // directly, so the list shows the new note without reloading.
                            editor.commit();
                            noteView.setText(noteInput.getText().toString());
                            Toast.makeText(adapter.context, "Note saved", Toast.LENGTH_LONG).show();
                            historyDialog.dismiss();
                        }
                    }
                });
                break;
            case R.id.mnuInsertExpression:
                // MainActivity receives the expression under the EXPRESSION extra.
                intent.putExtra("EXPRESSION", expression);
                adapter.context.startActivity(intent);
                break;
            case R.id.mnuShareHisRecord:
                adapter.shareHelper.shareText(expression);
                break;
        }
        // Returns true for every item id, including ids that match no case, so each click counts
        // as handled.
        return true;
    }
}
