/*
 * Display states a ViewStateSwitcher can show; INIT hides every view.
 */
package net.valremex.android.presentation.state;

enum ViewState {
    INIT, LOADING, ERROR, EMPTY, CONTENT
}
