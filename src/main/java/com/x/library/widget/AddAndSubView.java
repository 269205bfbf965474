/*
 * Builds a horizontal quantity stepper from a minus image, a weighted numeric EditText and a plus
 * image, which init creates, styles, adds and wires in that order. Clicking either image adds or
 * subtracts a step from the shared num field and refuses results below zero. NumTextWatcher reacts
 * to every text change: it swaps the button images, strips leading zeros, rejects "." and
 * negatives, restores the caret and tells the NumChangeListener. setNumBySelection and the watcher
 * share fromSelection and cursorPosition, so a value pushed in from outside keeps the caret beside
 * the same digits.
 */
package com.x.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.x.library.R;
import com.app.library.utils.DisplayUtils;
import com.app.library.utils.InputFilterHelper;
import com.app.library.utils.ValueConverter;

import java.lang.reflect.Field;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 描述：计数控件
 */
public class AddAndSubView extends LinearLayout {


    /**
     * Increment used by both buttons. While it is 0, the first click on a non-empty field derives
     * it from the decimals of num, and it is kept from then on.
     */
    public double step = 0;
    /**
     * Filled from the initNum XML attribute; when it is non-empty, the watcher also trims the
     * fractional part after each change.
     */
    public String initNum = "";


    public ImageView addButton;
    public ImageView subButton;
    public EditText editText;

    public NumTextWatcher textWatcher;

    public Context context;


    /**
     * Told of each change of the typed number (without its spaces; "" when the field is emptied).
     */
    public interface NumChangeListener {
        void onNumChange(View view, String num);
    }

    /**
     * Called at the end of each afterTextChanged run that gets that far, including runs caused by
     * setText inside this class.
     */
    private NumChangeListener onNumChangeListener;

    public void setOnNumChangeListener(NumChangeListener onNumChangeListener) {
        this.onNumChangeListener = onNumChangeListener;
    }

    public AddAndSubView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * initNum is read before init, so it is already set when the watcher is attached.
     */
    public AddAndSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddAndSubView);
            String num = typedArray.getString(R.styleable.AddAndSubView_initNum);
            if (!TextUtils.isEmpty(num)) {
                initNum = num;
            }
            typedArray.recycle();
        }
        init();
    }

    /**
     * Last accepted value. It is written by setNum, setNumBySelection, the buttons and the
     * watcher, and the buttons read it as the base for the next step, so it can differ from the
     * field text.
     */
    public String num;

    /**
     * Both buttons share one LayoutParams with wrap width and full height, while the EditText gets
     * zero width and weight 1 so it fills whatever the two images leave.
     */
    public final void styleViews() {
        LayoutParams addParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        addButton.setLayoutParams(addParams);
        subButton.setLayoutParams(addParams);
        addButton.setAdjustViewBounds(true);
        subButton.setAdjustViewBounds(true);


        LayoutParams textParams = new LayoutParams(
                0, LayoutParams.MATCH_PARENT);
        textParams.weight = 1;
        editText.setLayoutParams(textParams);
        editText.setGravity(Gravity.CENTER);
        editText.setBackgroundColor(getResources().getColor(R.color.edit_background));
        editText.setTextColor(getResources().getColor(R.color.edit_text));
        editText.setHint("");
        editText.setHintTextColor(ContextCompat.getColor(context, R.color.edit_hint));

        // Points TextView's private cursor drawable field at edit_cursor by reflection; if the
        // field is missing or inaccessible, the exception is swallowed and the platform cursor
        // stays.
        try {
            Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
            f.setAccessible(true);
            f.set(editText, R.drawable.edit_cursor);
        } catch (Exception ignored) {
        }


    }

    /**
     * 设置数量
     */
    public void setNum(String num) {
        // setText runs NumTextWatcher synchronously, which may rewrite num again, for example
        // "007" becomes "7".
        this.num = num;
        editText.setText(num);
    }

    /**
     * fromSelection tells the next afterTextChanged to keep cursorPosition instead of reading the
     * selection; the watcher resets it to false on every run.
     */
    public boolean fromSelection = false;
    public int cursorPosition = 0;

    // 设置数量，并尽量保持光标所在的位置
    public void setNumBySelection(String num) {
        // Set before any setText below, so the watcher run it triggers uses the cursorPosition
        // computed here.
        fromSelection = true;
        this.num = num;
        if (editText.isFocusable()) {
            if (TextUtils.isEmpty(num)) {
                cursorPosition = 0;
                editText.setText(num);
            } else {
                cursorPosition = editText.getSelectionStart();
                // A caret at the start stays at 0, and a caret at the end moves to the end of the
                // new text.
                if (cursorPosition == 0)
                    editText.setText(num);
                else if (cursorPosition == editText.getText().toString().length()) {
                    cursorPosition = num.length();
                    editText.setText(num);
                } else {
                    // Counts the non-space characters left of the caret in the old text, then
                    // walks num until the same non-space prefix has been consumed. Example: old
                    // "12 345" with the caret at 4 gives "123", and in new "1 2345" the prefix
                    // matches at i = 4, so the caret lands after the 3. If the match completes
                    // only at the very end, the loop never breaks and cursorPosition keeps the old
                    // selection index.
                    String pString = editText.getText().toString().substring(0, cursorPosition);
                    pString = pString.replace(" ", "");
                    String str = num;
                    char[] numberCharArray = str.toCharArray();
                    String str1 = "";
                    for (int i = 0; i < numberCharArray.length; i++) {
                        if (str1.equals(pString)) {
                            cursorPosition = i;
                            break;
                        }

                        if (!String.valueOf(numberCharArray[i]).equals(" ")) {
                            str1 = str1 + String.valueOf(numberCharArray[i]);
                        }
                    }

                    editText.setText(num);
                }
            }
        } else {
            // Without focusability, the caret is simply put at the end of the new text.
            cursorPosition = TextUtils.isEmpty(num) ? 0 : num.length();
            editText.setText(num);
        }
    }

    /**
     * 获取编辑框
     */
    public EditText getEditText() {
        return editText;
    }

    /**
     * 获取数量
     */
    public String getNum() {
        // Spaces are removed, and an empty field or the literal text "null" reads as "0".
        if (!editText.getText().toString().equals("null") && editText.getText().toString() != null && !TextUtils.isEmpty(editText.getText().toString())) {
            return editText.getText().toString().replace(" ", "");
        } else {
            return "0";
        }
    }

    /**
     * 获取数量，可以为空
     */
    public String getNumNull() {
        // Unlike getNum, an empty field returns "" here; only the text "null" maps to "0".
        if (!editText.getText().toString().equals("null") && editText.getText().toString() != null) {
            return editText.getText().toString().replace(" ", "");
        } else {
            return "0";
        }
    }

    public void setTextSize(int size) {
        editText.setTextSize(size);
    }

    public void setTextSize(int unit, int size) {
        editText.setTextSize(unit, size);
    }

    /**
     * createViews must run first because styleViews, addChildViews and setListeners all
     * dereference the children it builds.
     */
    public final void init() {
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.drawable.add_and_sub_bg);
        createViews();
        styleViews();
        addChildViews();
        setListeners();
        // Starts with the empty-field images, the same ones afterTextChanged shows for empty text.
        setButtonBgResource(com.velnenor.android.uikit.R.drawable.sub_empty, com.velnenor.android.uikit.R.drawable.add_empty);
        // getDimension already returns pixels, so the size is applied with the pixel unit to avoid
        // scaling it twice.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.edit_text_size));

    }

    /**
     * Images set here last only until the next text change, when afterTextChanged switches to its
     * own normal or empty images.
     */
    public void setButtonBgResource(int subResId, int addResId) {
        subButton.setImageResource(subResId);
        addButton.setImageResource(addResId);
    }

    /**
     * Takes the add drawable first, the reverse of setButtonBgResource's sub-then-add order;
     * setButtonBgColor below does the same.
     */
    public void setButtonBgDrawable(Drawable addDrawable, Drawable subDrawable) {
        subButton.setBackground(subDrawable);
        addButton.setBackground(addDrawable);
    }

    public void setButtonBgColor(int addColor, int subColor) {
        subButton.setBackgroundColor(subColor);
        addButton.setBackgroundColor(addColor);
    }

    public void setEditBackgroundColor(int color) {
        editText.setBackgroundColor(color);
    }

    public void setEditBackground(Drawable backgroundDrawable) {
        editText.setBackground(backgroundDrawable);
    }

    /**
     * Also switches the hint colour from edit_hint to hint_text.
     */
    public void setHint(String hint) {
        editText.setHintTextColor(getResources().getColor(R.color.hint_text));
        editText.setHint(hint);
    }

    public final void createViews() {
        addButton = new ImageView(context);
        subButton = new ImageView(context);
        editText = new EditText(context);
        // ButtonClickListener compares these tags to pick the direction, which lets both images
        // share one listener class.
        addButton.setTag("+");
        subButton.setTag("-");
        // Decimal input is allowed by default; setFilters can narrow it to whole numbers.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setText("");
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setSingleLine();
    }

    /**
     * 0 只能输入整数，>0 可以输入小数
     */
    public void setFilters(int flag) {
        // A negative flag leaves the input type and filters untouched.
        if (flag == 0) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (flag > 0) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            InputFilterHelper.addMaxLengthFilter(editText, flag, 20);
        }
    }

    public void setPosition(int position1) {
        position = position1;
    }

    /**
     * Static, so setPosition on any instance changes what every AddAndSubView puts into an empty
     * field on the next click.
     */
    public static int position = 0;

    public final void addChildViews() {
        // Child order fixes the layout: minus on the left, field in the middle, plus on the right.
        addView(subButton);
        addView(editText);
        addView(addButton);
    }

    public final void moveCursorToEnd() {
        String text = editText.getText().toString();
        if (text.length() > 0) {
            editText.setSelection(text.length());
        }
    }

    public final void setListeners() {
        addButton.setOnClickListener(new ButtonClickListener());
        subButton.setOnClickListener(new ButtonClickListener());
        textWatcher = new NumTextWatcher();
        editText.addTextChangedListener(textWatcher);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public class ButtonClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Making the field focusable and focusing it means a tap on either image also puts the
            // caret in the field.
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            String number = editText.getText().toString().replace(" ", "");
            // An empty field is filled with getStepText(position), for example "0.01" for position
            // 2, whichever image was pressed.
            if (number == null || number.equals("")) {

                editText.setText(getStepText(position));
                moveCursorToEnd();

            } else {

                // Example: num "2.35" has two decimals, so stepStr becomes "0.01"; num "5" or "2."
                // yields a step of 1.
                if (step == 0) {
                    String[] str = num.split("\\.");
                    if (str.length == 2) {
                        int number1 = str[1].length();
                        String stepStr = "0.";
                        for (int i = 0; i < number1; i++) {
                            if (i == number1 - 1) {
                                stepStr = stepStr + "1";
                            } else {
                                stepStr = stepStr + "0";
                            }
                        }
                        step = ValueConverter.getInstance().toDouble(stepStr);
                    } else {
                        step = 1;
                    }
                }


                // The base is num, the last stored value, not the field text read into number
                // above.
                double init = ValueConverter.getInstance().toDouble(num);
                double tmp;
                if (v.getTag().equals("+")) {
                    tmp = init + step;
                    // A result below zero shows a message and leaves both the field and num
                    // unchanged.
                    if (tmp < 0) {
                        DisplayUtils.getInstance().showMessage(context, R.string.num_less_than_zero);
                        return;
                    }
                    // formatNumber hides floating-point noise, so 0.1 + 0.2 (0.30000000000000004)
                    // is shown as "0.3".
                    num = formatNumber(tmp);
                    editText.setText(num);
                    moveCursorToEnd();
                } else if (v.getTag().equals("-")) {
                    tmp = init - step;
                    if (tmp < 0) {
                        DisplayUtils.getInstance().showMessage(context, R.string.num_less_than_zero);
                        return;
                    }
                    num = formatNumber(tmp);
                    editText.setText(num);
                    moveCursorToEnd();
                }
            }
        }


    }

    /**
     * Maps 0 to "1" and 1..9 to ten to the minus that power, for example 3 gives "0.001"; any
     * other value gives "".
     */
    public final String getStepText(int position1) {
        if (position1 == 0) {
            return "1";
        } else if (position1 == 1) {
            return "0.1";
        } else if (position1 == 2) {
            return "0.01";
        } else if (position1 == 3) {
            return "0.001";
        } else if (position1 == 4) {
            return "0.0001";
        } else if (position1 == 5) {
            return "0.00001";
        } else if (position1 == 6) {
            return "0.000001";
        } else if (position1 == 7) {
            return "0.0000001";
        } else if (position1 == 8) {
            return "0.00000001";
        } else if (position1 == 9) {
            return "0.000000001";
        }
        return "";
    }

    /**
     * Returns "" for empty, "--" or "null" text, and returns strings without a point unchanged;
     * other objects are first printed with 15 decimals. Trailing zeros of the fraction are then
     * dropped, so "12.3400" gives "12.34", "5.000" gives "5" and ".5" gives "0.5".
     */
    public String stripTrailingZeros(Object obj) {

        String str = ValueConverter.getInstance().toText(obj);
        if (TextUtils.isEmpty(str) || "--".equals(str) || "null".equals(str.toLowerCase())) {
            return "";
        }
        if (null != obj && obj instanceof String) {
            str = ValueConverter.getInstance().toText(obj);
            if (!str.contains(".")) {
                return str;
            }
        } else {
            double dbv = ValueConverter.getInstance().toDouble(obj);
            str = String.format(Locale.ENGLISH, "%.15f", dbv);
        }
        String[] tabs = str.split("\\.");

        if (null == tabs || tabs.length == 0) {
            return str;
        }
        if (tabs.length == 1) {
            return tabs[0];
        }

        if (TextUtils.isEmpty(tabs[0])) {
            tabs[0] = "0";
        }
        boolean startWriteFlag = false;
        int leng = tabs[1].length();
        String tmpStr = "";

        // Scans the fraction from the right, skipping zeros until the first digit 1 to 9; from
        // there on, digits are kept.
        for (int i = leng - 1; i > -1; i--) {
            char c = tabs[1].charAt(i);
            if (c == '0' && !startWriteFlag) {
                continue;
            }

            if (c < ':' && c > '0') {
                startWriteFlag = true;
            }

            if (startWriteFlag) {
                tmpStr = c + tmpStr;
            }

        }
        boolean isEmptyStr = TextUtils.isEmpty(tmpStr);
        if (isEmptyStr) {
            return tabs[0];
        } else {
            return tabs[0] + "." + tmpStr;
        }
    }

    public final String formatNumber(double number) {
        NumberFormat nf = NumberFormat
                .getInstance(Locale.ENGLISH);
        nf.setMaximumFractionDigits(10);
        nf.setGroupingUsed(false);
        return nf.format(number);
    }

    /**
     * Reacts to every change of the field, including those this class makes with setText or by
     * editing the Editable, so its branches can run re-entrantly.
     */
    public class NumTextWatcher implements TextWatcher {

        public int CursorStart = 0;
        public String lastText = "";

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // Records caret and text before the change so afterTextChanged can recognise a
            // deletion and what it removed.
            CursorStart = editText.getSelectionStart();
            lastText = editText.getText().toString();

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Normal images for any text and empty images for an empty field; this overrides
            // whatever setButtonBgResource set.
            if (!TextUtils.isEmpty(s.toString())) {
                subButton.setImageResource(com.velnenor.android.uikit.R.drawable.sub_normal);
                addButton.setImageResource(com.velnenor.android.uikit.R.drawable.add_normal);
            } else {
                subButton.setImageResource(com.velnenor.android.uikit.R.drawable.sub_empty);
                addButton.setImageResource(com.velnenor.android.uikit.R.drawable.add_empty);
            }


            // When setNumBySelection triggered this run, its computed cursorPosition is kept
            // instead of the current selection.
            if (!fromSelection) {
                cursorPosition = editText.getSelectionStart();
            }
            fromSelection = false;

            String str = s.toString().trim();

            str = str.replace(" ", "");
            if (str != null && !str.equals("") && !str.equals("--")) {

                // Leading zeros are stripped only from whole numbers whose value is not zero:
                // "007" becomes "7", "00" becomes "0", and "0.5" or "0.00" is left alone. The
                // setText re-enters this watcher before the rest of this run continues.
                if (!"0".equals(str)) {
                    if (!"0".equals(stripTrailingZeros(str))) {
                        if (!str.contains(".")) {

                            String str1 = str.replaceFirst("^0+(?!$)", ""); // 去掉开头的0
                            if (!str.equals(str1)) {
                                editText.setText(str1);
                                str = str1;
                            }
                        }
                    }
                }

                // A lone point is cleared, and this run returns without calling the listener.
                if (str.equals(".")) {

                    editText.setText("");
                    return;
                }
                // A negative value shows a toast and empties the field, and num keeps its previous
                // value.
                if (ValueConverter.getInstance().toDouble(str) < 0) {
                    Toast.makeText(context, R.string.input_less_than_zero, Toast.LENGTH_SHORT).show();
                    editText.setText("");
                } else {
                    int length = editText.getText().toString().length();

                    // Clamps the caret to the current text, which may be shorter after the
                    // leading-zero rewrite.
                    if (cursorPosition > length) {
                        cursorPosition = length;
                    }

                    editText.setSelection(cursorPosition);
                    num = str;

                    // Detects a deletion whose removed span starts with a space, such as a
                    // backspace over a separator. num then also drops the character just before
                    // the caret and the caret moves back one, while the field's own text is not
                    // rewritten here.
                    if (lastText.length() > editText.getText().toString().length() && cursorPosition <= CursorStart) {

                        if (lastText.substring(cursorPosition, CursorStart).startsWith(" ") && cursorPosition != 0) {

                            String oldStr = editText.getText().toString();
                            String newStr1 = oldStr.substring(0, cursorPosition - 1);
                            String newStr2 = oldStr.substring(cursorPosition); // 新字符串后一半部分
                            num = (newStr1 + newStr2).replace(" ", "");

                            --cursorPosition;

                            editText.setSelection(cursorPosition);
                        }
                    }
                    CursorStart = cursorPosition;
                    lastText = editText.getText().toString();
                }


            } else {
                // The "--" placeholder is cleared; that setText runs the watcher again with empty
                // text.
                if (str.equals("--")) {
                    editText.setText("");
                }
            }
            // The listener gets "" for empty or "--" input and otherwise num, which may be the
            // space-deletion result above rather than the field text.
            if (onNumChangeListener != null) {
                onNumChangeListener.onNumChange(AddAndSubView.this, TextUtils.isEmpty(str) || str.equals("--") ? "" : num);
            }


            // With initNum set, when more than one digit follows a point that is not the first
            // character, the character two places after the point is deleted, so "1.23" becomes
            // "1.2". The deletion edits s directly and fires this watcher again.
            if (!TextUtils.isEmpty(initNum)) {
                String editable = s.toString();
                int temp = editable.indexOf(".");
                if (temp <= 0) {
                    return;
                }
                int beginLength = 1;
                if (editable.length() - temp - beginLength > 1) {
                    s.delete(temp + beginLength + 1, temp + 2 + 1);
                }
            }
        }
    }

}
