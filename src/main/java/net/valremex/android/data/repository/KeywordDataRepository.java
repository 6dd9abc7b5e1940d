/*
 * Exposes the two keyword endpoints of ApiService as cold Observables. Each subscription enqueues
 * one ApiCall, and ApiCallback emits the returned list once and then completes, or fails with a
 * RetrofitException.
 */
package net.valremex.android.data.repository;

import java.util.List;

import net.valremex.android.data.api.ApiService;
import net.valremex.android.domain.entity.Keyword;
import net.valremex.android.domain.repository.KeywordRepository;

import retrofit.Callback;
import rx.Observable;

/**
 * Search keywords: the popular ones, and suggestions for a typed text.
 */
public class KeywordDataRepository implements KeywordRepository {

    private final ApiService api;

    public KeywordDataRepository(ApiService api) {
        this.api = api;
    }

    @Override
    public Observable<List<Keyword>> getPopularKeywords() {
        return Observable.create(new ApiCall<List<Keyword>>() {
            @Override
            void enqueue(Callback<List<Keyword>> callback) {
                // This call takes no arguments, so every subscription sends the same request
                // again; nothing is cached here.
                api.popularKeywords(callback);
            }
        });
    }

    @Override
    public Observable<List<Keyword>> getKeywordSuggestions(final String text) {
        return Observable.create(new ApiCall<List<Keyword>>() {
            @Override
            void enqueue(Callback<List<Keyword>> callback) {
                // text goes through unchanged; nothing here trims it or skips the request.
                api.suggestKeywords(text, callback);
            }
        });
    }
}
