package net.valremex.android.data.repository;

import retrofit.Callback;
import rx.Observable;
import rx.Subscriber;

/**
 * Makes one ApiService call per subscription, so Observable.create(new ApiCall…) is cold.
 */
abstract class ApiCall<T> implements Observable.OnSubscribe<T> {

    @Override
    public void call(Subscriber<? super T> subscriber) {
        enqueue(new ApiCallback<T>(subscriber));
    }

    /**
     * Starts the ApiService call with the given callback.
     */
    abstract void enqueue(Callback<T> callback);
}
