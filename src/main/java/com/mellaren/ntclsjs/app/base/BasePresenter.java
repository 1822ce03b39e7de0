package com.mellaren.ntclsjs.app.base;

import com.mellaren.ntclsjs.app.base.delegate.IView;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/** Detaching the view disposes its requests, so none answers a view that has gone. */
public class BasePresenter<V extends IView> {
    private final CompositeDisposable mRequests = new CompositeDisposable();
    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
        // clear, unlike dispose, leaves the composite usable, so requests made after a later
        // attachView are still tracked.
        mRequests.clear();
    }

    public V getView() {
        return mView;
    }

    public void addRequest(Disposable request) {
        mRequests.add(request);
    }
}
