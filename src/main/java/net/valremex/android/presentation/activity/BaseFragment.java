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
public abstract class BaseFragment extends f.a.a.a.a_2 {

    b.a.a.c_2 configHolder;

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        getAppComponent().inject(this);
    }

    protected <T> f.a_2<T> bindToLifecycle(f.a_2<T> observable) {
        return f.a.c.b_2.a(Q(), observable);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        c(true);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without @Screen this returns a null view.
        Screen annotation = getClass().getAnnotation(Screen.class);
        View view = null;
        if (annotation != null) {
            // Inflating with a null parent discards the root element's layout params.
            view = LayoutInflater.from(i()).inflate(annotation.id(), null);
        }
        return view;
    }

    protected ApplicationController getApplicationController() {
        // The host activity must be a BaseActivity, or this throws ClassCastException.
        return ((BaseActivity) i()).getApplicationController();
    }

    protected ApplicationComponent getAppComponent() {
        return getApplicationController().getComponent();
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        // Views are bound only after super runs, so overrides that read them must call super
        // first.
        ButterKnife.inject(this, view);
    }
}
