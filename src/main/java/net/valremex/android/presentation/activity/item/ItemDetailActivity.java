/*
 * Pages through item details. newIntent passes a title, a loader id and a start position. onCreate
 * looks the loader up in ModelRegistry and subscribes to its load on an io thread. The result goes
 * to ItemDetailPageListAction with the start position on the main thread, and onDestroy
 * unsubscribes. Tapping the tutorial overlay records it in user prefs, and event-bus registration
 * between onResume and onPause lets follow errors show a toast.
 */
package net.valremex.android.presentation.activity.item;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import net.valremex.android.R;
import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.follow.FollowErrorEvent;
import net.valremex.android.domain.follow.UserPrefsInteractor;
import net.valremex.android.presentation.activity.BaseActivity;
import net.valremex.android.presentation.annotation.Screen;
import net.valremex.android.presentation.model.BaseListModel;
import net.valremex.android.presentation.model.ModelRegistry;

import rx.Subscription;
import rx.android.app.AppObservable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * アイテム詳細アクティビティ
 */
@Screen(id = R.layout.activity_item_detail)
public class ItemDetailActivity extends BaseActivity {

    @InjectView(R.id.pager)
    ViewPager mPager;

    @InjectView(R.id.tutorial)
    View mTutorial;

    ItemDetailPagerAdapter pagerAdapter;
    BaseListModel itemLoader;

    boolean loaded;

    private Subscription subscription;

    private UserPrefsInteractor tutorialPrefs;

    public static Intent newIntent(final Context context, final String title, final String loaderId, final int position) {
        final Intent intent = new Intent(context, ItemDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("loader_id", loaderId);
        intent.putExtra("initial_position", position);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tutorialPrefs = Interactors.getUserPrefsInteractor();
        // The stored flag is read on every creation, so once the tutorial is passed the overlay
        // starts hidden.
        mTutorial.setVisibility(tutorialPrefs.isTutorialPassed() ? View.GONE : View.VISIBLE);

        // Setup the title
        final String title = getIntent().getStringExtra("title");
        setTitle(title);

        // Setup the loader content id and the start position
        final String loaderId = getIntent().getStringExtra("loader_id");
        // A missing extra falls back to 0, the first page.
        final int position = getIntent().getIntExtra("initial_position", 0);
        pagerAdapter = new ItemDetailPagerAdapter(getSupportFragmentManager());

        itemLoader = ModelRegistry.find(loaderId);
        if (itemLoader == null) {
            // No loader is registered for this id, so close the screen.
            finish();
        } else {
            // The work is subscribed on Schedulers.io() and observed on the main thread.
            // bindActivity ties delivery to this activity. The Subscription is kept so onDestroy
            // can cancel it.
            subscription = AppObservable.bindActivity(this, itemLoader.load())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ItemDetailPageListAction(this, position), new ItemDetailErrorAction(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // subscription stays null when onCreate took the finish() branch, hence the check.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Registration is held only between onResume and onPause, as in BrandFollowActivity.
     */
    @Override
    protected void onPause() {
        super.onPause();
        getEventBus().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getEventBus().register(this);
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(final FollowErrorEvent event) {
        // Runs only while registered, that is between onResume and onPause.
        Toast.makeText(this, R.string.brand_follow_error, Toast.LENGTH_SHORT).show();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.tutorial)
    public void onTutorialClick() {
        // Persisting the flag before hiding the overlay means later creations of this screen skip
        // the tutorial.
        tutorialPrefs.setTutorialPassed(true);
        mTutorial.setVisibility(View.GONE);
    }

}
