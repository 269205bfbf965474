/*
 * A clear button bound to an EditText through setEditText. It watches that field's text and
 * empties the field when tapped. A tap clears the text, refocuses the field and reports the click
 * to the analytics helper. Text changes fade the icon out when the field becomes empty, and fade
 * it back in when the field gains non-blank text. setEditText must be called first: until then
 * editText is null, and both the click path and the show path do nothing.
 */
package com.x.library.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.x.library.R;
import animation.VisibilityAnimationListener;

/**
 * 清除图标
 */

public class CleanImageView extends AppCompatImageView implements TextWatcher, View.OnClickListener {


    public interface CleanedListener{

    }

    /**
     * Null until setEditText is called; onClick and the show branch both check it.
     */
    public EditText editText;

    public CleanImageView(Context context) {
        this(context,null);
    }

    public CleanImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CleanImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bindClick();
    }

    private void bindClick() {
        this.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Clearing the text fires onTextChanged with an empty sequence, which starts the hide
        // animation.
        if (editText != null) {
            editText.setText("");
            editText.requestFocus();
            editText.findFocus();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence == null ||charSequence.length() == 0 ) {
            // The hide runs only while the icon is visible, so repeated empty-text events do not
            // restart it.
            if (getVisibility() == View.VISIBLE) {
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.hide);
                //为动画设置监听
                VisibilityAnimationListener animationListener = new VisibilityAnimationListener(true,this);
                animation.setAnimationListener(animationListener);
                startAnimation(animation);
            }
        } else {
            // The trimmed text is checked so that a field holding only spaces keeps the icon
            // hidden. The GONE check stops the animation from replaying while the icon is already
            // shown.
            if (getVisibility() == View.GONE && editText != null && !TextUtils.isEmpty(editText.getText().toString().trim())) {
                // Made visible before the animation starts so that the show animation has
                // something to draw.
                setVisibility(View.VISIBLE);
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.show);
                VisibilityAnimationListener animationListener = new VisibilityAnimationListener(false,this);
                animation.setAnimationListener(animationListener);
                startAnimation(animation);

            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public void setOnCleanedListener(CleanedListener listener){
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
        if (editText != null) {
            editText.addTextChangedListener(this);
            // The initial state uses the untrimmed length, so a field with only whitespace starts
            // with the icon visible.
            if (this.editText.getText() == null || this.editText.getText().toString().length() == 0)
                setVisibility(View.GONE);
            else setVisibility(View.VISIBLE);
        }
    }

}
