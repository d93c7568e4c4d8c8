package com.example.module_core.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModel;

/**
 * View model of one BaseActivity. The activity hands itself over before initView, so context,
 * strings, toasts and navigation all go through that activity.
 */
public class BaseViewModel extends ViewModel {
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** The owning activity. */
    public Context getContext() {
        return activity;
    }

    public String getString(@StringRes int resId) {
        return activity.getString(resId);
    }

    public void toastShow(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    public void finish() {
        activity.finish();
    }

    public void startActivity(Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /** Called by BaseActivity.onDestroy. */
    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
