package com.example.module_core.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Binds the layout, attaches the view model to this activity and to the layout variable, then
 * calls initView. The view model is cleared in onDestroy.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V mBinding;
    protected VM mViewModel;
    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mViewModel = getViewModel();
        mViewModel.setActivity(this);
        mBinding.setVariable(getViewModelId(), mViewModel);
        mImmersionBar = ImmersionBar.with(this);
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewModel.onCleared();
    }

    /** Status and navigation bar settings of this activity; subclasses configure and init() it. */
    public ImmersionBar getImmersionBar() {
        return mImmersionBar;
    }

    public void toastShow(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected abstract int getLayoutId();

    protected abstract VM getViewModel();

    /** The BR id of the layout variable that holds the view model. */
    protected abstract int getViewModelId();

    protected abstract void initView(@Nullable Bundle savedInstanceState);
}
