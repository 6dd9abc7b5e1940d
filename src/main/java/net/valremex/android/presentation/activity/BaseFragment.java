/*
 * Base for the app's fragments on top of RxFragment. onCreateView inflates the layout named by the
 * subclass's Screen annotation, and onViewCreated binds views into it with ButterKnife.
 * onActivityCreated then injects eventBus from the application component, which is reached through
 * the host activity. The host must be a BaseActivity, because getApplicationController casts to
 * it.
 */
package net.valremex.android.presentation.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import net.valremex.android.ApplicationComponent;
import net.valremex.android.ApplicationController;
import net.valremex.android.presentation.annotation.Screen;

/**
 * Application BaseFragment.
 */
public abstract class BaseFragment extends rx.android.app.support.RxFragment {

    de.greenrobot.event.EventBus eventBus;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getAppComponent().inject(this);
    }

    /**
     * Ties the observable to this fragment's lifecycle events, taken from RxFragment's
     * lifecycle().
     */
    protected <T> rx.Observable<T> bindToLifecycle(rx.Observable<T> observable) {
        return rx.android.lifecycle.LifecycleObservable.bindFragmentLifecycle(lifecycle(), observable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets subclasses contribute items to the options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a Screen annotation this returns null, so the fragment has no view of its own.
        Screen annotation = getClass().getAnnotation(Screen.class);
        View view = null;
        if (annotation != null) {
            view = LayoutInflater.from(getActivity()).inflate(annotation.id(), null);
        }
        return view;
    }

    protected ApplicationController getApplicationController() {
        return ((BaseActivity) getActivity()).getApplicationController();
    }

    protected ApplicationComponent getAppComponent() {
        return getApplicationController().getComponent();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.inject(this, view);
    }
}
