/*
 * Feeds a ListView with a five-column table in which each row is a HashMap read by the keys month,
 * principal, interest, payment and balance. getCount and getItem index directly into the list
 * given to the constructor. getView reuses row views through a ViewHolder kept in the view's tag,
 * so the five TextViews of a row are looked up only when it is first inflated.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class LoanDetailsAdapter extends BaseAdapter {
    public Activity activity;
    /**
     * The caller's list is kept by reference, so its changes appear after notifyDataSetChanged.
     */
    public ArrayList<HashMap> items;

    public LoanDetailsAdapter(Activity activity, ArrayList<HashMap> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        View rowView = view;
        if (rowView == null) {
            // Inflated with a null parent, so the layout params of the row's root are not resolved
            // against the list.
            rowView = this.activity.getLayoutInflater().inflate(R.layout.loan_details_list_view_row, null);
            holder = new ViewHolder();
            holder.monthText = (TextView) rowView.findViewById(R.id.monthText);
            holder.principalText = (TextView) rowView.findViewById(R.id.principalText);
            holder.interestText = (TextView) rowView.findViewById(R.id.interestText);
            holder.paymentText = (TextView) rowView.findViewById(R.id.paymentText);
            holder.balanceText = (TextView) rowView.findViewById(R.id.balanceText);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        // Every map must hold all five keys: a missing key returns null and toString throws.
        // Values show through their own toString, so a Double 1250.5 appears as "1250.5".
        HashMap hashMap = this.items.get(position);
        holder.monthText.setText(hashMap.get("month").toString());
        holder.principalText.setText(hashMap.get("principal").toString());
        holder.interestText.setText(hashMap.get("interest").toString());
        holder.paymentText.setText(hashMap.get("payment").toString());
        holder.balanceText.setText(hashMap.get("balance").toString());
        return rowView;
    }

    public class ViewHolder {
        public TextView balanceText;
        public TextView interestText;
        public TextView monthText;
        public TextView paymentText;
        public TextView principalText;

        public ViewHolder() {
        }
    }
}
