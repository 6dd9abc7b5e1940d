package net.valremex.android.data.repository;

import net.valremex.android.data.error.RetrofitException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import rx.Subscriber;

/**
 * Hands one Retrofit result to a Subscriber: the body (null for Void), then completion. A failure
 * goes to onError as a RetrofitException.
 */
class ApiCallback<T> implements Callback<T> {

    private final Subscriber<? super T> subscriber;

    ApiCallback(Subscriber<? super T> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void success(T body, Response response) {
        subscriber.onNext(body);
        subscriber.onCompleted();
    }

    @Override
    public void failure(RetrofitError error) {
        subscriber.onError(new RetrofitException(error));
    }
}
