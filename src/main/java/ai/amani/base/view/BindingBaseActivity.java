/*
 * Activity base that, when created, sets a white status bar with dark icons, inflates
 * getContentView() through data binding into binding, and only then calls initLayout, so binding
 * is ready inside initLayout.
 */
package ai.amani.base.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BindingBaseActivity<T extends ViewDataBinding> extends BaseActivity {

   public T binding;

    public T getBinding() {
        return binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.WHITE);

        binding = DataBindingUtil.setContentView(this, getContentView());
        initLayout(savedInstanceState);
    }
}
