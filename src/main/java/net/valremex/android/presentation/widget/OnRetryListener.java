/*
 * Callback that ErrorView runs when its retry button is tapped.
 */
package net.valremex.android.presentation.widget;

public interface OnRetryListener {
    void onRetry();
}
