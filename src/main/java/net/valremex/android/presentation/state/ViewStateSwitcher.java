/*
 * Shows one of four views by state. Every switch first sets all views to GONE and then makes the
 * chosen one VISIBLE, so at most one view shows at a time. Null views are ignored, so a state
 * without a view leaves everything hidden.
 */
package net.valremex.android.presentation.state;

import android.view.View;

public class ViewStateSwitcher {

    private final View loadingView;
    private final View errorView;
    private final View emptyView;
    private final View contentView;

    public ViewStateSwitcher(View loadingView, View errorView, View emptyView, View contentView) {
        this.loadingView = loadingView;
        this.errorView = errorView;
        this.emptyView = emptyView;
        this.contentView = contentView;
    }

    private void showState(ViewState state) {

        // Hiding everything first means the previous state's view never stays visible, whatever
        // the previous state was.
        hide(loadingView, errorView, emptyView, contentView);

        switch (state) {

            case LOADING:
                show(loadingView);
                break;

            case ERROR:
                show(errorView);
                break;

            case EMPTY:
                show(emptyView);
                break;

            case CONTENT:
                show(contentView);
                break;

            case INIT:
                // leave all hidden
                break;
        }
    }

    /**
     * Skips nulls so callers can pass views that were never set.
     */
    private void show(View... v) {
        for (View view : v) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    private void hide(View... v) {
        for (View view : v) {
            if (view != null) {
                // GONE rather than INVISIBLE, so hidden views also give up their layout space.
                view.setVisibility(View.GONE);
            }
        }
    }

    public void showLoading() {
        showState(ViewState.LOADING);
    }

    public void showError() {
        showState(ViewState.ERROR);
    }

    public void showEmpty() {
        showState(ViewState.EMPTY);
    }

    public void showContent() {
        showState(ViewState.CONTENT);
    }
}
