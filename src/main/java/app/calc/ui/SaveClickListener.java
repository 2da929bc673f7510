/*
 * Handles Save in the birthday dialog. With a name entered, it loads the list stored under
 * "EVENTS" and appends one entry built by appendWithSeparator from the name and "#", followed by
 * the dobField text. It then writes the list back under the same key, shows a toast and cancels
 * the dialog.
 */
package app.calc.ui;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

import app.util.TextHelper;

public class SaveClickListener implements DialogInterface.OnClickListener {
    public final AgeFragment fragment;
    public final EditText nameInput;

    public SaveClickListener(AgeFragment ageFragment,EditText nameField) {
        this.fragment = ageFragment;
        this.nameInput = nameField;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (!TextHelper.isEmpty(this.nameInput)) {
            AgeFragment ageFragment = this.fragment;
            // If nothing is stored yet, the in-memory list is cleared so only the new entry is
            // saved. Otherwise the stored list replaces it, so earlier birthdays are kept.
            if (ageFragment.eventStore.loadStringList(ageFragment.context, "EVENTS") != null) {
                AgeFragment ageFragment2 = this.fragment;
                ageFragment2.eventNames = ageFragment2.eventStore.loadStringList(ageFragment2.context, "EVENTS");
            } else {
                this.fragment.eventNames.clear();
            }
            ArrayList<String> arrayList = this.fragment.eventNames;
            StringBuilder sb = new StringBuilder();
            TextHelper.appendWithSeparator(this.nameInput, sb, "#");
            sb.append(this.fragment.dobField.getText().toString());
            arrayList.add(sb.toString());
            AgeFragment ageFragment3 = this.fragment;
            ageFragment3.eventStore.saveStringList(ageFragment3.context, ageFragment3.eventNames, "EVENTS");
            Toast.makeText(this.fragment.context, "Birthday saved successfully!", Toast.LENGTH_LONG).show();
            dialog.cancel();
            // Returning here skips the "Please enter name" toast below.
            return;
        }
        Toast.makeText(this.fragment.context, "Please enter name", Toast.LENGTH_LONG).show();
    }
}
