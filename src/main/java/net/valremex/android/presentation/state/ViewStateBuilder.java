/*
 * Fluent builder that collects the four state views for a ViewStateSwitcher. Each setter returns
 * the builder for chaining, and any view left unset stays null, which the switcher skips.
 */
package net.valremex.android.presentation.state;

import android.view.View;

public class ViewStateBuilder {

    private View loadingView;
    private View errorView;
    private View emptyView;
    private View contentView;

    /**
     * Each call makes a new switcher from the views set so far.
     */
    public ViewStateSwitcher build() {
        return new ViewStateSwitcher(loadingView, errorView, emptyView, contentView);
    }

    public ViewStateBuilder loadingView(View loadingView) {
        this.loadingView = loadingView;
        return this;
    }

    public ViewStateBuilder errorView(View errorView) {
        this.errorView = errorView;
        return this;
    }

    public ViewStateBuilder emptyView(View emptyView) {
        this.emptyView = emptyView;
        return this;
    }

    public ViewStateBuilder contentView(View contentView) {
        this.contentView = contentView;
        return this;
    }
}
