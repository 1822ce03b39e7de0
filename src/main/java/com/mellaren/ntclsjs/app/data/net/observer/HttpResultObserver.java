/*
 * Observer that unwraps the code, message and data reply that Gson fills into Reply, and routes it
 * to two abstract callbacks.
 */
package com.mellaren.ntclsjs.app.data.net.observer;

import com.mellaren.ntclsjs.app.base.BasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Code 0 gives onResult(data), else onError(message); so does a failed call. */
public abstract class HttpResultObserver<T> implements Observer<HttpResultObserver.Reply<T>> {
    private final BasePresenter<?> mPresenter;

    public HttpResultObserver(BasePresenter<?> presenter) {
        mPresenter = presenter;
    }

    public abstract void onResult(T response);

    public abstract void onError(String errMsg);

    @Override
    public void onSubscribe(Disposable d) {
        // Hands the subscription to the presenter, whose detachView disposes it along with its
        // other requests.
        mPresenter.addRequest(d);
    }

    @Override
    public void onNext(Reply<T> reply) {
        if (reply.code == 0) {
            onResult(reply.data);
        } else {
            onError(reply.message);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed call reaches the String overload; getMessage() may be null and is passed on
        // unchanged.
        onError(e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    /**
     * The fields are package-private and set by Gson through reflection from the JSON keys code,
     * message and data.
     */
    public static class Reply<T> {
        int code;
        String message;
        T data;
    }
}
