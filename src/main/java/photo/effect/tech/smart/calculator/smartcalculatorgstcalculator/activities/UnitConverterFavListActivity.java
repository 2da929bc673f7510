/*
 * Shows the unit-conversion favourites stored under the "FAV_CONVERT_LIST" key as a list. Tapping
 * a favourite opens the converter preset to it, and the user can delete single entries or all of
 * them. onCreate loads the saved list of maps into favList and binds favAdapter to that same list
 * object. Each delete path then changes favList in place, writes it back through prefsHelper and
 * calls notifyDataSetChanged so the screen follows. Each map carries a "fav_unit_name" of the form
 * "<from> To <to>" and a "fav_unit_category", which both adapters show in two text views per row.
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;

import app.ads.NativeBannerAdLoader;
import app.calculator.core.PrefsHelper;

import java.util.ArrayList;
import java.util.Map;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class UnitConverterFavListActivity extends AppCompatActivity {

    /**
     * Main list of favourites; onCreate gives it favAdapter, the empty-state view, and the tap and
     * long-press handlers.
     */
    public ListView mListView;
    /**
     * Backing data for both favAdapter and the edit dialog's adapter. onCreate replaces it once
     * with the loaded list, before favAdapter is built. After that it is only changed in place
     * with remove and clear. The adapters hold a reference to this exact list, so reassigning the
     * field would leave them showing the old contents.
     */
    public ArrayList<Map<String, Object>> favList = new ArrayList<>();
    /**
     * Created in onCreate; loads and saves the favourites and builds the custom dialog title
     * views.
     */
    public PrefsHelper prefsHelper;
    public SimpleAdapter favAdapter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Handles three menu ids. Edit opens a dialog where tapping a row deletes it, clear-all asks
     * for confirmation first, and home behaves like back. Any other id returns false so the
     * framework can handle it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.mnu_edit_fav:
                this.favList.size();
                // The edit dialog has its own adapter and row layout but shares favList, so a
                // removal shows in both lists once each adapter is notified.
                final SimpleAdapter simpleAdapter = new SimpleAdapter(this, this.favList, R.layout.fav_listview_edit_row, new String[]{"fav_unit_name", "fav_unit_category"}, new int[]{R.id.unit_name, R.id.unit_category});
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View inflate = getLayoutInflater().inflate(R.layout.list_view, null);
                ListView listView = inflate.findViewById(R.id.lv);
                TextView textView = inflate.findViewById(R.id.emptyList);
                textView.setText("No Favourites");
                listView.setEmptyView(textView);
                listView.setAdapter(simpleAdapter);
                // Setting the builder's AlertParams fields directly makes the inflated layout the
                // dialog body and the helper's view its title, as setView and setCustomTitle
                // would.
                builder.P.mView = inflate;
                View createDialogTitle = this.prefsHelper.createDialogTitle("Edit Favoutite  List");
                builder.P.mCustomTitleView = createDialogTitle;
                final AlertDialog dialog = builder.create();
                dialog.show();
                // A tap in the edit dialog deletes that favourite at once, with no confirmation,
                // and saves the shorter list. It then refreshes both the dialog list and the main
                // list behind it; the dialog stays open until Cancel is pressed.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView adapterView, View view, int position, long rowId) {
                        UnitConverterFavListActivity.this.favList.remove(position);
                        UnitConverterFavListActivity.this.prefsHelper.saveMapList(UnitConverterFavListActivity.this, UnitConverterFavListActivity.this.favList, "FAV_CONVERT_LIST");
                        simpleAdapter.notifyDataSetChanged();
                        UnitConverterFavListActivity.this.favAdapter.notifyDataSetChanged();
                    }
                });
                inflate.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                return false;
            case R.id.mnu_clear_all_fav:
                AlertDialog.Builder confirmBuilder = new AlertDialog.Builder(this);
                View createDialogTitle2 = this.prefsHelper.createDialogTitle("Delete All Favourites");
                AlertController.AlertParams alertParams = confirmBuilder.P;
                alertParams.mCustomTitleView = createDialogTitle2;
                alertParams.mMessage = "Are you sure you want to delete all favourite items?";
                confirmBuilder.P.mIconId = R.drawable.ic_delete_black_20dp;
                DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Removes the stored key instead of saving an empty list, then empties
                        // favList in place so favAdapter falls back to the empty-state view.
                        UnitConverterFavListActivity.this.prefsHelper.removeSaved(UnitConverterFavListActivity.this, "FAV_CONVERT_LIST");
                        UnitConverterFavListActivity.this.favList.clear();
                        UnitConverterFavListActivity.this.favAdapter.notifyDataSetChanged();
                    }
                };
                AlertController.AlertParams alertParams2 = confirmBuilder.P;
                alertParams2.mPositiveButtonText = "Yes";
                alertParams2.mPositiveButtonListener = onClickListener;
                alertParams2.mNegativeButtonText = "No";
                // With a null negative listener, "No" only dismisses the dialog and nothing is
                // deleted.
                alertParams2.mNegativeButtonListener = null;
                confirmBuilder.show();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper must exist before the favourites are loaded below and before any dialog title
        // is built.
        prefsHelper = new PrefsHelper(this);
        prefsHelper.getThemeColor();
        setContentView(R.layout.activity_unit_converter_fav_list);
        NativeAdLayout nativeAdLayout = findViewById(R.id.banner_container);
        NativeBannerAdLoader fbBannerAdLoader = new NativeBannerAdLoader();
        // Loads a native banner ad into the banner container; this does not depend on the
        // favourites list.
        fbBannerAdLoader.loadBannerAd(getApplicationContext(), nativeAdLayout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mListView = findViewById(R.id.fav_unit_lv);
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            favList = prefsHelper.loadMapList(this, "FAV_CONVERT_LIST");
            favAdapter = new SimpleAdapter(this, this.favList, R.layout.fav_listview_row, new String[]{"fav_unit_name", "fav_unit_category"}, new int[]{R.id.unit_name, R.id.unit_category}) {
                @Override
                public View getView(int i, View view, ViewGroup viewGroup) {
                    View view2 = super.getView(i, view, viewGroup);
                    // Colours rows by index parity after super.getView has filled the two text
                    // views: positions 1, 3, … get "#ffffff" and positions 0, 2, … get "#f5f8fa".
                    view2.setBackgroundColor(Color.parseColor(i % 2 == 1 ? "#ffffff" : "#f5f8fa"));
                    return view2;
                }
            };
            // Shown in place of the list while favList is empty, including right after clear-all.
            TextView textView = findViewById(R.id.emptyList);
            textView.setText("No Favourites");
            mListView.setEmptyView(textView);
            mListView.setAdapter(favAdapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
                    // Opens the converter with the favourite's category and its two unit names as
                    // presets, plus "req_from_activity" naming this screen.
                    Intent intent = new Intent(UnitConverterFavListActivity.this, UnitConvertorActivity.class);
                    Map map = UnitConverterFavListActivity.this.favList.get(position);
                    String category = map.get("fav_unit_category").toString();
                    String favName = map.get("fav_unit_name").toString();
                    // Favourite names read "<from> To <to>", split at the first " To ". For "Metre
                    // To Foot", indexOf gives 5, so from is substring(0, 5) = "Metre" and to is
                    // substring(9) = "Foot". A name with no " To " makes substring throw.
                    String fromUnit = favName.substring(0, favName.indexOf(" To "));
                    String toUnit = favName.substring(favName.indexOf(" To ") + 4);
                    intent.putExtra("unit_category", category);
                    intent.putExtra("default_from_unit", fromUnit);
                    intent.putExtra("default_to_unit", toUnit);
                    intent.putExtra("req_from_activity", "UnitConverterFavListActivity");
                    UnitConverterFavListActivity.this.startActivity(intent);
                }
            });
            // A long press asks for confirmation before deleting. Returning true consumes the
            // event, so the tap handler does not also open the converter.
            mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(UnitConverterFavListActivity.this);
                    View createDialogTitle = UnitConverterFavListActivity.this.prefsHelper.createDialogTitle("Delete Favourite");
                    AlertController.AlertParams alertParams = builder.P;
                    alertParams.mCustomTitleView = createDialogTitle;
                    alertParams.mMessage = "Do you want to delete this favourite?";
                    builder.P.mIconId = R.drawable.ic_delete_black_20dp;
                    DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // position was captured when the dialog opened; on Yes that index is
                            // removed from favList, the list is saved and favAdapter refreshes.
                            UnitConverterFavListActivity.this.favList.remove(position);
                            UnitConverterFavListActivity.this.prefsHelper.saveMapList(UnitConverterFavListActivity.this, UnitConverterFavListActivity.this.favList, "FAV_CONVERT_LIST");
                            UnitConverterFavListActivity.this.favAdapter.notifyDataSetChanged();
                        }
                    };
                    AlertController.AlertParams alertParams2 = builder.P;
                    alertParams2.mPositiveButtonText = "Yes";
                    alertParams2.mPositiveButtonListener = onClickListener;
                    alertParams2.mNegativeButtonText = "No";
                    alertParams2.mNegativeButtonListener = null;
                    builder.show();
                    return true;
                }
            });
            mListView.setAdapter(favAdapter);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.convert_fav_menu, menu);
        // Returning true makes the inflated menu appear in the action bar.
        return true;
    }

}
