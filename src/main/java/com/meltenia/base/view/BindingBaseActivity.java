/*
 * Activity base that inflates its layout through data binding and styles its toolbar from the
 * session's stored config. onCreate sets a white status bar with dark icons, binds the layout from
 * getContentView into binding and only then calls initLayout, so subclasses can use binding there.
 * initToolbar colours the back arrow, the title and the bar, sizes the toolbar to a tenth of the
 * screen height, and records the screen size in GeneralParameters.
 */
package com.meltenia.base.view;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltenia.R;
import ai.amani.base.utility.GeneralParameters;
import com.meltenia.base.util.SessionManager;

public abstract class BindingBaseActivity<T extends ViewDataBinding> extends BaseActivity {
    public T binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // light status bar with a white background
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(Color.WHITE);

        // binding must exist before initLayout runs; swapping these two lines would give
        // subclasses a null binding.
        binding = DataBindingUtil.setContentView(this, getContentView());
        initLayout(savedInstanceState);
    }

    @Override
    public void initToolbar(Toolbar toolbar) {
        if (toolbar != null) {
            String topBarFontColor = "#000000";
            // Uses the top bar font color when one is configured, otherwise stays black.
            if (SessionManager.getGeneralConfig(this).getTopBarFontColor() != null) {
                topBarFontColor = SessionManager.getGeneralConfig(this).getTopBarFontColor();
            }
            // The layout must contain img_back and toolbar_txt, or these lookups return null and
            // the calls below throw.
            ImageView backButton = findViewById(R.id.img_back);
            Drawable drawable = backButton.getDrawable();
            DrawableCompat.setTint(drawable, Color.parseColor(topBarFontColor));
            ((TextView) findViewById(R.id.toolbar_txt)).setTextColor(Color.parseColor(topBarFontColor));

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Color.parseColor throws IllegalArgumentException if it cannot read the stored top
            // bar color.
            window.setStatusBarColor(Color.parseColor(SessionManager.getTopBarBackground(this)));

            //changing the toolbar background color
            toolbar.setBackgroundColor(Color.parseColor(SessionManager.getTopBarBackground(this)));
            toolbar.setElevation(25);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            GeneralParameters.screenHeight = height;
            GeneralParameters.screenWidth = width;
            // For example, a display 1920 pixels tall gives a toolbar 192 pixels tall; the value
            // is also kept in GeneralParameters.topToolBar.
            int toolbarHeight = height / 10;
            GeneralParameters.topToolBar = toolbarHeight;
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            layoutParams.height = toolbarHeight;
            toolbar.setLayoutParams(layoutParams);

            final View parent = (View) backButton.getParent();  // enlarge the back button's hit area through its parent
            // Posted so the hit rect is read after layout, when the button has real bounds in its
            // parent's coordinates. For example, bounds (0,0,100,100) grow to (-200,-200,300,300),
            // so touches up to 200 pixels outside the icon still trigger it.
            parent.post(new Runnable() {
                @Override
                public void run() {
                    final Rect rect = new Rect();
                    backButton.getHitRect(rect);
                    rect.top -= 200;    // increase top hit area
                    rect.left -= 200;   // increase left hit area
                    rect.bottom += 200; // increase bottom hit area
                    rect.right += 200;  // increase right hit area
                    parent.setTouchDelegate(new TouchDelegate(rect, backButton));
                }
            });
        }
    }

    public T getBinding() {
        return binding;
    }
}
