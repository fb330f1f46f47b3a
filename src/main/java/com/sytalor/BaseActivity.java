package com.sytalor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sytalor.manager.ActivityStackManager;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity基类. Written in Java so subclasses may override getExtra with Intent or Intent?.
 * onCreate runs: content view, getExtra, initView, initData, setListener.
 */
public abstract class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    public Context mContext = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.getInstance().addActivity(this);
        View view = getLayoutView();
        if (view != null) {
            setContentView(view);
        } else {
            setContentView(getLayoutid());
        }
        getExtra(getIntent());
        initView();
        initData();
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityStackManager.getInstance().removeActivity(this);
    }

    /**
     * 布局view, null means the layout id is used
     */
    public View getLayoutView() {
        return null;
    }

    public abstract int getLayoutid();

    public abstract void getExtra(Intent intent);

    public abstract void initView();

    public abstract void initData();

    public abstract void setListener();

    /**
     * View models take no Application argument, so the plain NewInstanceFactory builds them.
     */
    public <T extends ViewModel> T getViewModel(Class<T> cls) {
        return new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(cls);
    }

    /**
     * Shows the title on the bar; its back button finishes this page.
     */
    public void initToolBar(View toolbar, String title) {
        TextView tvTitle = toolbar.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        toolbar.findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    /**
     * 权限申请: granted at once calls permissonsGranted, otherwise asks the user
     */
    public void checkPerssions(int requestCode, String[] perms) {
        if (EasyPermissions.hasPermissions(this, perms)) {
            permissonsGranted(requestCode);
        } else {
            EasyPermissions.requestPermissions(this, "", requestCode, perms);
        }
    }

    public void permissonsGranted(int requestCode) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets EasyPermissions call onPermissionsGranted/Denied and the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }
}
