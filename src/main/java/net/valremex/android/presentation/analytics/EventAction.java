/*
 * Action names for analytics events. Each constant carries a label, and toString returns that
 * label instead of the constant's name. AnalyticsTracker calls toString to fill the event action,
 * so the label text is what gets reported, and renaming a constant leaves the sent value
 * unchanged.
 */
package net.valremex.android.presentation.analytics;

public enum  EventAction {

    SHOW_MENU("メニュー表示"),
    CLICK_BUTTON("ボタン押下"),
    SHOW_PAGE("ページ表示"),
    SEARCH_KEYWORD("検索キーワード"),
    SEARCH_CONDITION("検索条件"),
    PAGE_POSITION("表示ページ位置"),
    LIKE("ライク"),
    UNLIKE("ライク解除"),
    SHARE("シェア"),
    CLICK_ITEM("アイテム押下"),
    TAB("タブ"),
    FOLLOW("フォロー"),
    UNFOLLOW("フォロー解除"),
    SHOWING_ID("表示ID"),
    BRAND("ブランド"),
    REFER_EXTERNAL_LINK("外部リンク参照"),
    REFER_EXTERNAL_LINK_URL("外部リンクURL"),
    CLICK_RELATED_ITEM("関連アイテム押下"),
    CLICK_KEYWORD("キーワード押下"),
    CLICK_SEARCH("検索押下"),
    FIRE("作動"),
    SELECT_TARGET_GENDER("閲覧性別選択"),
    LOGOUT("ログアウト"),
    DELETE_GUEST_USER("プレ会員削除"),
    FIX("確定"),
    AGE("年代"),
    SEX("性別"),
    MEN("MEN"),
    WOMEN("WOMEN"),
    ALL("ALL"),
    BIRTHDAY("入力生年月日"),
    PREFECTURE("入力都道府県"),
    LOGIN_REGISTRATION("ログイン／登録"),
    OLD_USER_REGIST("旧ユーザー登録"),
    INDIVIDUAL_ACCESS("個別アクセス"),
    UUID("UUID"),
    USER_STATUS("会員ステータス"),
    DISPLAY_NUM("表示枚数"),
    LOADED_NUM("読み込み枚数"),
    USING_SNS("使用SNS"),
    OPEN_NOTIFICATION("通知押下")
    ;

    private final String label;

    private EventAction(String label) {
        this.label = label;
    }

    /**
     * name() still returns identifiers such as OPEN_NOTIFICATION when the constant itself is
     * needed.
     */
    @Override
    public String toString() {
        return label.toString();
    }
}
