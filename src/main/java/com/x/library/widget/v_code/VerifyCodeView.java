/*
 * A six-box verification code entry laid over a single EditText. Its text watcher copies the typed
 * text into code, mirrors each character into its own TextView, highlights the underline of the
 * next empty box and notifies the listener. While the view is attached to a window, a scheduled
 * task writes a "|" into the next empty box on each run. It also posts a delayed message that
 * clears the "|", which gives a blinking caret. The supportPaste flag only switches the EditText's
 * cursor visibility and long-click.
 */
package com.x.library.widget.v_code;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.x.library.R;
import com.x.library.base.BaseContextHandler;
import com.app.library.utils.MessageSender;
import com.app.library.utils.TaskScheduler;


/**
 * @description 共用验证码（自定义控件）
 */
public class VerifyCodeView extends RelativeLayout {
    private int unfocusedColor;
    private int focusedColor;

    private EditText editText;
    /**
     * Holds the latest EditText text. It stays null until the first change, and the caret task
     * treats null as empty.
     */
    private String code;
    private TextView[] digitViews;
    private View[] underlineViews;
    /**
     * Clears the caret mark. Its pending messages are dropped in onDetachedFromWindow.
     */
    private BaseContextHandler messageHandler;

    private boolean supportPaste = true;

    private OnInputCompleteListener onInputCompleteListener;

    public interface OnInputCompleteListener {
        /**
         * 输入完毕
         */
        void onInputComplete(String verifyCode);
        /**
         * 输入未完毕
         */
        void onInputIncomplete(String verifyCode);
    }

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Message 1 carries the box that got the caret. The box is blanked only if it still shows
        // "|", so a digit typed in the meantime is kept.
        messageHandler = new BaseContextHandler(context) {
            @Override
            public void handleMessage(Context context,Message msg) {
                if (msg.what == 1) {
                    TextView cursorView = (TextView) msg.obj;
                    // 假如碰到光标，则闪烁
                    if ("|".equals(cursorView.getText().toString())) {
                        cursorView.setText("");
                    }
                }
            }
        };

        unfocusedColor = ContextCompat.getColor(context, R.color.verify_code_unfocused);
        focusedColor = ContextCompat.getColor(context, R.color.verify_code_focused);

        View.inflate(context, R.layout.view_verify_code, this);
        // The layout has to provide these six ids. Changing CODE_LENGTH also means changing these
        // lookups, or later setText calls hit null entries.
        digitViews = new TextView[CODE_LENGTH];
        digitViews[0] = findViewById(R.id.tv0);
        digitViews[1] = findViewById(R.id.tv1);
        digitViews[2] = findViewById(R.id.tv2);
        digitViews[3] = findViewById(R.id.tv3);
        digitViews[4] = findViewById(R.id.tv4);
        digitViews[5] = findViewById(R.id.tv5);

        editText = findViewById(R.id.edit_text_view);
        underlineViews = new View[CODE_LENGTH];
        underlineViews[0] = findViewById(R.id.view1);
        underlineViews[1] = findViewById(R.id.view2);
        underlineViews[2] = findViewById(R.id.view3);
        underlineViews[3] = findViewById(R.id.view4);
        underlineViews[4] = findViewById(R.id.view5);
        underlineViews[5] = findViewById(R.id.view6);

        // supportPaste stays true when the attribute is absent or the view is built from code
        // without attrs.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeView);
            supportPaste = typedArray.getBoolean(R.styleable.VerifyCodeView_supportPaste, supportPaste);
            typedArray.recycle();
        }
        // Cursor visibility and long press both follow supportPaste. setSupportPaste keeps them in
        // step later.
        editText.setCursorVisible(supportPaste);
        editText.setLongClickable(supportPaste);
        setupTextWatcher();
    }



    /**
     * The number of boxes. The arrays, the redraw loop and the completion check all use it.
     */
    private static final int CODE_LENGTH = 6;
//光标定时器
    private TaskScheduler.Task2 cursorTimer = new TaskScheduler.Task2(0L, 0L, 1000L, true) {
        @Override
        public void onStart() {
        }

        @Override
        public void onProgress(long timeStampMS) {
            // The caret goes into the box just after the typed text. For example, code "123" gives
            // index 3. With six or more characters, no box gets a caret.
            int index;
            if (TextUtils.isEmpty(code)) {
                index = 0;
            } else {
                index = code.length();
            }
            // 光标闪烁。
            if (index < digitViews.length) {
                digitViews[index].setText("|");
                // messageHandler clears the "|" 300 ms later, so on each run it shows only
                // briefly.
                MessageSender.getInstance().sendMessageDelayed(messageHandler, 1, digitViews[index], 300L);
            }
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onComplete() {
        }
    };

  //获取editview的内容
    public String getEditContent() {
        // Returns the raw text. It is null before any edit and is not cut to six characters.
        return code;
    }

    private void setupTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                code = editText.getText().toString();
                // The listener is called before the boxes are redrawn. Six or more characters
                // count as complete and only the first six are passed, so "1234567" gives
                // onInputComplete("123456").
                if (onInputCompleteListener != null) {
                    if (code.length() >= CODE_LENGTH) {
                        onInputCompleteListener.onInputComplete(code.substring(0, CODE_LENGTH));
                    } else {
                        onInputCompleteListener.onInputIncomplete(code);
                    }
                }
                // Box i shows character i or is blank, which also wipes a leftover "|". Only the
                // underline at index equal to the length gets the focused color, so once six are
                // typed none is highlighted.
                int length = code.length();
                for (int i = 0; i < CODE_LENGTH; i++) {
                    if (i < length) {
                        digitViews[i].setText(String.valueOf(code.charAt(i)));
                    } else {
                        digitViews[i].setText("");
                    }
                    if (i == length) {
                        underlineViews[i].setBackgroundColor(focusedColor);
                    } else {
                        underlineViews[i].setBackgroundColor(unfocusedColor);
                    }
                }
            }
        });
    }



    //    光标定时任务的注册与销毁
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The caret task runs only while attached. onDetachedFromWindow removes it and drops any
        // pending clear messages.
        TaskScheduler.getInstance().addTask(cursorTimer);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        TaskScheduler.getInstance().removeTask(cursorTimer);
        MessageSender.getInstance().removeCallbacksAndMessages(messageHandler, null);
    }

    public void setOnInputCompleteListener(OnInputCompleteListener onInputCompleteListener) {
        this.onInputCompleteListener = onInputCompleteListener;
    }

    public void setSupportPaste(boolean supportPaste) {
        // Returns early when the value is unchanged, so the EditText is touched only on a real
        // change.
        if (this.supportPaste == supportPaste) {
            return;
        }
        this.supportPaste = supportPaste;
        editText.setCursorVisible(supportPaste);
        editText.setLongClickable(supportPaste);
    }
}
