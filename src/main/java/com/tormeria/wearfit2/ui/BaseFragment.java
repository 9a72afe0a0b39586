package com.tormeria.wearfit2.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the circle fragments: each time the view is made it runs initData (binding), initViews,
 * initListener and loadData in that order.
 */
public abstract class BaseFragment extends Fragment {

    protected View view;
    protected Activity activity;
    protected Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        context = getContext();
        view = inflater.inflate(setLayout(), container, false);
        initData();
        initViews(savedInstanceState);
        initListener();
        loadData();
        return view;
    }

    protected abstract int setLayout();

    protected abstract void initData();

    protected abstract void initViews(Bundle savedInstanceState);

    protected void initListener() {
    }

    protected void loadData() {
    }
}
