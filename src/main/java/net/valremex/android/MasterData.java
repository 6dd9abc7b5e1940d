/*
 * Holds fixed lookup tables that a static initializer builds once: prefectures keyed by number,
 * two genders, age groups keyed by range strings, and sex filters that include an entry for all.
 * Each getter returns the stored list itself rather than a copy. Every caller therefore shares the
 * same mutable ArrayList, and a change made through one getter's result is seen everywhere.
 */
package net.valremex.android;

import java.util.ArrayList;
import java.util.List;

import net.valremex.android.domain.entity.AgeGroup;
import net.valremex.android.domain.entity.AmountLabel;
import net.valremex.android.domain.entity.ItemStock;
import net.valremex.android.domain.entity.KeyLabel;

public class MasterData {
    /**
     * Filled with codes 1 through 47 in order, then 99, for 48 entries; list position and code
     * differ, so index 47 holds code 99.
     */
    private static final List<AmountLabel> prefectures = new ArrayList<>();
    /**
     * Two entries, codes 1 and 2.
     */
    private static final List<ItemStock> genders;
    private static final List<AgeGroup> ageRanges;
    private static final List<KeyLabel> sexFilters;
    private static final KeyLabel allSexFilter;

    static {
        prefectures.add(new AmountLabel(1, "北海道"));
        prefectures.add(new AmountLabel(2, "青森県"));
        prefectures.add(new AmountLabel(3, "岩手県"));
        prefectures.add(new AmountLabel(4, "宮城県"));
        prefectures.add(new AmountLabel(5, "秋田県"));
        prefectures.add(new AmountLabel(6, "山形県"));
        prefectures.add(new AmountLabel(7, "福島県"));
        prefectures.add(new AmountLabel(8, "茨城県"));
        prefectures.add(new AmountLabel(9, "栃木県"));
        prefectures.add(new AmountLabel(10, "群馬県"));
        prefectures.add(new AmountLabel(11, "埼玉県"));
        prefectures.add(new AmountLabel(12, "千葉県"));
        prefectures.add(new AmountLabel(13, "東京都"));
        prefectures.add(new AmountLabel(14, "神奈川県"));
        prefectures.add(new AmountLabel(15, "新潟県"));
        prefectures.add(new AmountLabel(16, "富山県"));
        prefectures.add(new AmountLabel(17, "石川県"));
        prefectures.add(new AmountLabel(18, "福井県"));
        prefectures.add(new AmountLabel(19, "山梨県"));
        prefectures.add(new AmountLabel(20, "長野県"));
        prefectures.add(new AmountLabel(21, "岐阜県"));
        prefectures.add(new AmountLabel(22, "静岡県"));
        prefectures.add(new AmountLabel(23, "愛知県"));
        prefectures.add(new AmountLabel(24, "三重県"));
        prefectures.add(new AmountLabel(25, "滋賀県"));
        prefectures.add(new AmountLabel(26, "京都府"));
        prefectures.add(new AmountLabel(27, "大阪府"));
        prefectures.add(new AmountLabel(28, "兵庫県"));
        prefectures.add(new AmountLabel(29, "奈良県"));
        prefectures.add(new AmountLabel(30, "和歌山県"));
        prefectures.add(new AmountLabel(31, "鳥取県"));
        prefectures.add(new AmountLabel(32, "島根県"));
        prefectures.add(new AmountLabel(33, "岡山県"));
        prefectures.add(new AmountLabel(34, "広島県"));
        prefectures.add(new AmountLabel(35, "山口県"));
        prefectures.add(new AmountLabel(36, "徳島県"));
        prefectures.add(new AmountLabel(37, "香川県"));
        prefectures.add(new AmountLabel(38, "愛媛県"));
        prefectures.add(new AmountLabel(39, "高知県"));
        prefectures.add(new AmountLabel(40, "福岡県"));
        prefectures.add(new AmountLabel(41, "佐賀県"));
        prefectures.add(new AmountLabel(42, "長崎県"));
        prefectures.add(new AmountLabel(43, "熊本県"));
        prefectures.add(new AmountLabel(44, "大分県"));
        prefectures.add(new AmountLabel(45, "宮崎県"));
        prefectures.add(new AmountLabel(46, "鹿児島県"));
        prefectures.add(new AmountLabel(47, "沖縄県"));
        // Because 99 breaks the run of consecutive codes, finding an entry by code minus one works
        // only for codes 1 to 47.
        prefectures.add(new AmountLabel(99, "国外"));

        genders = new ArrayList<>();
        genders.add(new ItemStock(1, "男性"));
        genders.add(new ItemStock(2, "女性"));

        ageRanges = new ArrayList<>();
        // Keys use an inclusive lo..hi form. The groups run without gaps from 0 upward, and the
        // last key, 60.., has no upper bound.
        ageRanges.add(new AgeGroup("0..19", "10代以下"));
        ageRanges.add(new AgeGroup("20..24", "20~24"));
        ageRanges.add(new AgeGroup("25..29", "25~29"));
        ageRanges.add(new AgeGroup("30..34", "30~34"));
        ageRanges.add(new AgeGroup("35..39", "35~39"));
        ageRanges.add(new AgeGroup("40..49", "40~"));
        ageRanges.add(new AgeGroup("50..59", "50~"));
        ageRanges.add(new AgeGroup("60..", "60~"));

        sexFilters = new ArrayList<>();
        sexFilters.add(new KeyLabel("men", "MEN"));
        sexFilters.add(new KeyLabel("women", "WOMEN"));
        // The all filter has a null key, so code that reads the key must handle null. It is also
        // the third list entry, so a filter picked from getSexFilters() can be compared to
        // getAllSexFilter() with ==.
        allSexFilter = new KeyLabel(null, "ALL");
        sexFilters.add(allSexFilter);
    }

    public static List<AmountLabel> getPrefectures() {
        return prefectures;
    }

    public static List<ItemStock> getGenders() {
        return genders;
    }

    /**
     * Returns men, women and the all filter, in that order.
     */
    public static List<KeyLabel> getSexFilters() {
        return sexFilters;
    }

    public static List<AgeGroup> getAgeRanges() {
        return ageRanges;
    }

    public static KeyLabel getAllSexFilter() {
        return allSexFilter;
    }
}
