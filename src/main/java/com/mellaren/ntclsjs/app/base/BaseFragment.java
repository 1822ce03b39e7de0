/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the layout without attaching it to
 * the container, builds the binding through BaseActivity.bind, injects and attaches the presenter,
 * then runs initView and initData; onDestroyView detaches the presenter again.
 */
package com.mellaren.ntclsjs.app.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mellaren.ntclsjs.app.App;
import com.mellaren.ntclsjs.app.base.delegate.IView;

import javax.inject.Inject;

public abstract class BaseFragment<V extends IView, P extends BasePresenter<V>, B> extends Fragment {
    @Inject
    protected P mPresenter;
    protected B mBinding;

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        mBinding = BaseActivity.bind(this, root);
        // Unlike BaseActivity, the result is not checked and attachView follows regardless, so
        // AppComponent must list this fragment's exact class for mPresenter to be set.
        App.inject(this);
        mPresenter.attachView((V) this);
        initView();
        initData();
        return root;
    }

    @Override
    public void onDestroyView() {
        mPresenter.detachView();
        super.onDestroyView();
    }
}
