/*
 * Dialog with one row per stock of an item. newInstance parcels the item into the arguments,
 * onCreate unwraps it and keeps its stock list, onCreateDialog turns that list into source-name
 * rows, and onClick logs the choice and opens it. The arguments survive recreation, so a restored
 * dialog rebuilds its stocks the same way.
 */
package net.valremex.android.presentation.activity.item;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import java.util.List;

import net.valremex.android.domain.entity.Item;
import net.valremex.android.domain.entity.Stock;
import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.analytics.EventAction;
import net.valremex.android.presentation.state.ShareHelper;

import org.parceler.Parcels;

/**
 * Lists an item's stocks by source name; the picked one opens as the single-stock source button
 * does. The whole item is parcelled, since stocks have no wrapper of their own.
 */
public class ItemStockDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    /**
     * Set in onCreate, which runs before onCreateDialog, and read by both later callbacks.
     */
    private List<Stock> stocks;

    public static ItemStockDialogFragment newInstance(Item item) {
        final ItemStockDialogFragment fragment = new ItemStockDialogFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("item", Parcels.wrap(item));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Item item = Parcels.unwrap(getArguments().getParcelable("item"));
        stocks = item.getStocks();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The names are filled in stock order, so the row index that onClick receives as 'which'
        // is the same index in stocks.
        final String[] names = new String[stocks.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = stocks.get(i).getSourceName();
        }
        return new AlertDialog.Builder(getActivity()).setItems(names, this).create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        final Stock stock = stocks.get(which);
        // Each pick logs two events, the source name and then the item URL, before the URL is
        // opened.
        AnalyticsTracker.trackEvent(getActivity(), EventAction.REFER_EXTERNAL_LINK, stock.getSourceName());
        AnalyticsTracker.trackEvent(getActivity(), EventAction.REFER_EXTERNAL_LINK_URL, stock.getItemUrl());
        ShareHelper.openUrl(getActivity(), stock);
    }
}
