package net.valremex.android.domain.state;

import net.valremex.android.domain.entity.User;

/**
 * 検索結果を共有するチャネル.
 */
public interface ResultCache {
    /**
     * Stores a single result, which getResult hands back until clear is called.
     */
    void setResult(User result);
    User getResult();
    void clear();
}
