/*
 * Base screen whose onCreate inflates getLayoutId, builds mBinding from the subclass's third type
 * argument, sets the action bar from getToolbarConfig with an up arrow, and passes the intent
 * extras to initExtras. It then injects and attaches the presenter before initView and initData
 * run. Subclasses override the empty hooks; a raw subclass gets the blank layout, a null binding
 * and the activity's own title.
 */
package com.mellaren.ntclsjs.app.base;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.mellaren.ntclsjs.R;
import com.mellaren.ntclsjs.app.App;
import com.mellaren.ntclsjs.app.base.delegate.IView;
import com.mellaren.ntclsjs.app.config.ToolbarConfig;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.inject.Inject;

public abstract class BaseActivity<V extends IView, P extends BasePresenter<V>, B> extends Activity {
    @Inject
    protected P mPresenter;
    protected B mBinding;

    public int getLayoutId() {
        return R.layout.activity_blank;
    }

    public ToolbarConfig getToolbarConfig() {
        return new ToolbarConfig(R.drawable.ic_back_arrow_black, getTitle().toString());
    }

    public void initView() {
    }

    public void initData() {
    }

    /**
     * Returning false skips App.inject and attachView, leaving mPresenter null.
     */
    public boolean inject() {
        return true;
    }

    public void initExtras(Bundle extras) {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(root);
        mBinding = bind(this, root);
        ToolbarConfig toolbar = getToolbarConfig();
        ActionBar actionBar = getActionBar();
        actionBar.setTitle(toolbar.title);
        actionBar.setHomeAsUpIndicator(toolbar.icon);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Runs before injection, so initExtras cannot use mPresenter, while initView and initData
        // can.
        initExtras(getIntent().getExtras());
        // attachView runs only when both calls return true; otherwise mPresenter stays null, which
        // the check in onDestroy allows for.
        if (inject() && App.inject(this)) {
            mPresenter.attachView((V) this);
        }
        initView();
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /** The third type argument, made from root; none for a raw subclass. */
    @SuppressWarnings("unchecked")
    static <B> B bind(Object screen, View root) {
        // Only the runtime class's direct superclass is read. Its type argument at index 2 must be
        // a class with a public (View) constructor, such as ActivityBindingAlipayBinding; any
        // reflective failure is rethrown as IllegalStateException.
        Type type = screen.getClass().getGenericSuperclass();
        try {
            return type instanceof ParameterizedType ? (B) ((Class<?>) ((ParameterizedType) type)
                    .getActualTypeArguments()[2]).getConstructor(View.class).newInstance(root) : null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
