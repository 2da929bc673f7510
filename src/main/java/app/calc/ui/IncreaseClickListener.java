/*
 * Computes a percentage increase from SimplePercentFragment's number and percent fields. It stores
 * the intermediate and formatted values on the fragment, then shows the result sentence in
 * percentResultTv and the amount added in additionalText, which it makes visible.
 */
package app.calc.ui;

import android.view.View;
import android.widget.TextView;

import app.util.TextHelper;

public class IncreaseClickListener implements View.OnClickListener {
    public final SimplePercentFragment screen;

    public IncreaseClickListener(SimplePercentFragment screen) {
        this.screen = screen;
    }

    public void onClick(View v) {
        // Both fields must hold text, or the click is ignored.
        if (!TextHelper.isEmpty(this.screen.numberEt) && !TextHelper.isEmpty(this.screen.percentValueEt)) {
            try {
                SimplePercentFragment fragment = this.screen;
                fragment.lastValue = Double.valueOf(fragment.numberEt.getText().toString());
                SimplePercentFragment fragment2 = this.screen;
                fragment2.tempValue = Double.valueOf(fragment2.percentValueEt.getText().toString());
                SimplePercentFragment fragment3 = this.screen;
                // Example: number 250 and percent 8 give 250 * 8 / 100 = 20, and the result line
                // adds it to make 270.
                fragment3.cachedValue = Double.valueOf((fragment3.lastValue.doubleValue() * this.screen.tempValue.doubleValue()) / 100.0d);
                SimplePercentFragment fragment4 = this.screen;
                fragment4.value = fragment4.helper.formatRounded(fragment4.lastValue.doubleValue(), 2);
                SimplePercentFragment fragment5 = this.screen;
                fragment5.text = fragment5.helper.formatRounded(fragment5.tempValue.doubleValue(), 2);
                SimplePercentFragment fragment6 = this.screen;
                fragment6.resultText = fragment6.helper.formatRounded(fragment6.lastValue.doubleValue() + this.screen.cachedValue.doubleValue(), 2);
                this.screen.percentResultTv.setText(this.screen.text + "% increase in " + this.screen.value + " = " + this.screen.resultText);
                TextView textView = this.screen.additionalText;
                StringBuilder sb = new StringBuilder();
                // Unlike the decrease listener, no sign is written, so the added amount shows as
                // 20 in the example above.
                sb.append("Difference = ");
                sb.append(this.screen.helper.formatRounded(this.screen.cachedValue.doubleValue(), 2));
                textView.setText(sb.toString());
                this.screen.additionalText.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                // A parse failure happens before any view is written, so the screen keeps its old
                // result and only the message is printed.
                System.out.println(e.getMessage());
            }
        }
    }
}
