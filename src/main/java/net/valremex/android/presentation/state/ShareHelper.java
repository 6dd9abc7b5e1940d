/*
 * Builds share and view intents for items. Share sends a plain-text subject and link and gives two
 * known packages their own text. It then opens a chooser that lists every matching activity as an
 * explicit labelled target, sorted by label. openUrl opens a stock's item URL in whatever handles
 * ACTION_VIEW.
 */
package net.valremex.android.presentation.state;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.valremex.android.R;
import net.valremex.android.domain.entity.Item;
import net.valremex.android.domain.entity.Stock;

public class ShareHelper {

    public static void share(Context context, Item item) {

        String subject = item.getTitle();
        // Both templates take the subject first and the URL second; the second template adds a
        // fixed hashtag.
        String text = "%s %s";
        String twitterText = "%s %s #valremex";
        String itemUrl = item.getValremexUrl();

        String title = context.getString(R.string.menu_share);

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, subject);
        share.putExtra(Intent.EXTRA_TEXT, String.format(text, subject, itemUrl));

        PackageManager pm = context.getPackageManager();
        // MATCH_DEFAULT_ONLY limits the results to activities that declare the default category.
        List<ResolveInfo> resolvedInfoList = pm.queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolvedInfoList.isEmpty()) {
            // With no targets the plain chooser is shown, which also keeps the remove below from
            // running on an empty list.
            context.startActivity(Intent.createChooser(share, title));
            return;
        }

        List<LabeledIntent> intentList = new ArrayList<>();
        Collections.sort(resolvedInfoList, new ResolveInfo.DisplayNameComparator(context.getPackageManager())); // Sort targets by their display label

        for (ResolveInfo resInfo : resolvedInfoList) {

            // Each target gets its own copy, so text set for one package does not carry over to
            // the others.
            Intent sendIntent = new Intent(share);
            String packName = resInfo.activityInfo.packageName;
            switch (packName) {

                case "com.twitter.android":
                    sendIntent.putExtra(Intent.EXTRA_TEXT, String.format(twitterText, subject, itemUrl));
                    break;

                case "com.facebook.katana":
                    // This package receives only the URL as its text.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, itemUrl);
                    break;
            }
            // Setting the class makes the intent explicit to this one activity.
            sendIntent.setClassName(packName, resInfo.activityInfo.name);
            intentList.add(new LabeledIntent(sendIntent, packName, resInfo.loadLabel(pm), resInfo.icon));
        }

        // the last target becomes the chooser's main intent
        Intent openInChooser = Intent.createChooser(intentList.remove(intentList.size() - 1), title);
        // the remaining targets are offered as initial intents
        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new LabeledIntent[intentList.size()]));

        context.startActivity(openInChooser);
    }

    public static void openUrl(Context context, Stock itemStock) {

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(itemStock.getItemUrl()));
        context.startActivity(intent);
    }
}
