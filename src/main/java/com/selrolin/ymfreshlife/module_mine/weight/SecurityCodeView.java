/*
 * Collects a six-character code through an EditText with a hidden cursor and shows each character
 * in its own TextView. Every text change is moved into codeBuffer and the EditText is emptied
 * again. The delete key removes the last buffered character. The listener gets onInputComplete
 * when six characters are present, and onInputChanged(true) after each deletion.
 */
package com.selrolin.ymfreshlife.module_mine.weight;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrolin.ymfreshlife.module_mine.R;

public class SecurityCodeView extends RelativeLayout {

    private EditText editText;
    private TextView[] codeViews;
    private String editContent;
    private InputCompleteListener inputCompleteListener;
    private StringBuffer codeBuffer = new StringBuffer();
    /**
     * Mirrors the buffer length, except that it starts at 6 and is reset to 6 while the buffer is
     * empty.
     */
    private int count = 6;
    public EditText getEditText() {
        return editText;
    }

    public SecurityCodeView(Context context) {
        this(context, null);
    }

    public SecurityCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecurityCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View.inflate(context, R.layout.view_security_code, this);
        editText = (EditText) findViewById(R.id.et);
        // Sized while count is still 6, so exactly six boxes exist; the layout must contain all
        // six ids.
        codeViews = new TextView[count];
        codeViews[0] = (TextView) findViewById(R.id.item_code_iv1);
        codeViews[1] = (TextView) findViewById(R.id.item_code_iv2);
        codeViews[2] = (TextView) findViewById(R.id.item_code_iv3);
        codeViews[3] = (TextView) findViewById(R.id.item_code_iv4);
        codeViews[4] = (TextView) findViewById(R.id.item_code_iv5);
        codeViews[5] = (TextView) findViewById(R.id.item_code_iv6);
        // The cursor is hidden because the typed characters appear in the boxes, not in the
        // EditText.
        editText.setCursorVisible(false);
        initListeners();
    }

    // 设置输入和删除监听
    private void initListeners() {

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 最多保存六位，已满六位时清空输入框
                if (!s.toString().equals("")) {
                    // Once six characters are stored, new input is thrown away and the field is
                    // emptied.
                    if (codeBuffer.length() > 5) {
                        editText.setText("");
                        return;
                    }
                    // Appends only as many characters as still fit. For example, with 4 stored,
                    // pasting "123" appends "12".
                    codeBuffer.append(s, 0, Math.min(s.length(), 6 - codeBuffer.length()));
                    // This setText("") fires afterTextChanged again with empty text, which the
                    // outer check ignores.
                    editText.setText("");// 设置editText内容为空，然后再setText逐个显示
                    count = codeBuffer.length();
                    editContent = codeBuffer.toString();

                    // The listener fires before the boxes are redrawn in this pass, and receives
                    // the full six-character string.
                    if (codeBuffer.length() == 6 && inputCompleteListener != null) {
                        // 当第六位数字输入进去后,codeBuffer长度变成6，执行输入完成的方法
                        inputCompleteListener.onInputComplete(editContent);
                    }
                    // Only boxes 0 to length-1 are rewritten here; boxes freed by deletion are
                    // cleared in deleteLastCode.
                    for(int i=0;i<codeBuffer.length();i++) {
                        // 根据输入的数字，显示
                        codeViews[i].setText(String.valueOf(editContent.charAt(i)));
                    }
                }
            }
        });

        // 按下删除按钮时清除codeBuffer末尾的一位，并重新设置setText
        editText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Every DEL key-down is consumed whatever deleteLastCode returns, so the EditText
                // never handles delete itself. DEL key-up and all other keys return false.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (deleteLastCode()) {
                            return true;
                        }
                        return true;
                    }
                }
                return false;
            }
        });

    }
    // 删除验证码
    public boolean deleteLastCode(){
        // 计数归零时重置为6
        if(count==0){
           // When count has reached 0, this press only resets count to 6 and leaves the empty
           // buffer alone.
           count=6;
            return true;
        }else if (codeBuffer.length() > 0) {
            // Here count equals the buffer length, so this removes the last character. For
            // example, "123" with count 3 becomes "12".
            codeBuffer.delete(count - 1, count);
            count--;
            editContent =codeBuffer.toString();
            // After the removal, the new length is the index of the box that just became free.
            codeViews[codeBuffer.length()].setText("");
            if (inputCompleteListener != null) {
                inputCompleteListener.onInputChanged(true);
            }
        }
        // Returned after a deletion and when the buffer is empty with count not 0.
        return false;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    // 设置监听方法，在第六位输入完成后触发
    public void setInputCompleteListener(
            InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public String getEditContent() {
        // Null until the first character is entered.
        return editContent;
    }

    public interface InputCompleteListener {
        void onInputComplete(String code);
        void onInputChanged(boolean state);
    }
}
