/*
 * Opens the favourites list from the converter home when stored favourites exist, and otherwise
 * shows a "No Favourites" alert. The list is read from preferenceStore under the
 * "FAV_CONVERT_LIST" key, and a null or empty list both count as no favourites.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import android.app.AlertDialog;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.ConverterHomeActivity;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitConverterFavListActivity;

public class FavouritesClickListener implements View.OnClickListener { private final ConverterHomeActivity activity; public FavouritesClickListener(ConverterHomeActivity activity){this.activity=activity;}
 /**
  * loadMapList is called twice, once for the null check and once for isEmpty. The Ok button's
  * empty handler just lets the alert close when tapped.
  */
 @Override public void onClick(View v){if (activity.preferenceStore.loadMapList(activity, "FAV_CONVERT_LIST")!=null && !activity.preferenceStore.loadMapList(activity, "FAV_CONVERT_LIST").isEmpty()){ activity.showInterstitialAd(new Intent(activity, UnitConverterFavListActivity.class)); } else { AlertDialog.Builder builder=new AlertDialog.Builder(activity); builder.setCustomTitle(activity.preferenceStore.createDialogTitle("Favourites")); builder.setMessage("No Favourites"); builder.setIcon(R.mipmap.logo); builder.setPositiveButton("Ok", new DialogInterface.OnClickListener(){@Override public void onClick(DialogInterface dialog, int which){}}); builder.show(); } } }
