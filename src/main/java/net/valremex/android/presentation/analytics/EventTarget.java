/*
 * Labels for what an analytics event acts on; toString returns the label, which the EventTarget
 * overload of AnalyticsTracker.trackEvent sends as the event label.
 */
package net.valremex.android.presentation.analytics;

public enum EventTarget {

    SEARCH("検索"),
    SETTING("設定"),
    MENU("メニュー"),
    NOTIFICATION("お知らせ"),
    ACTIVE("起動"),
    COMEBACK("復帰"),
    GUEST_USER("プレ会員"),
    ACTUAL_USER("本会員"),
    FACEBOOK("Facebook"),
    TWITTER("Twitter"),
    PRIVACY("プライバシーポリシー押下"),
    TERMS("利用規約押下"),
    CONTACT("お問い合わせ押下"),
    LOGOUT("ログアウト"),
    PROFILE_CHANGE("プロフィール変更");

    private final String label;

    private EventTarget(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label.toString();
    }
}
