package com.bririno.ui.components.masked;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.bririno.R;

/**
 * EditText that lays what is typed out over a mask given in XML (attribute mask), where each '#'
 * takes one typed character and every other character of the mask is shown between them. For the
 * mask "# # # #", typing 1234 shows "1 2 3 4". Input beyond the mask's '#' places is dropped.
 */
public class MaskedEditText extends EditText {

    private static final char PLACEHOLDER = '#';

    private String mask;
    /**
     * s.replace fires afterTextChanged again. This flag makes that inner call return at once.
     */
    private boolean formatting;

    public MaskedEditText(Context context) {
        // No attributes means no mask: the text is not formatted, and getTextWithoutMask returns
        // it unchanged.
        super(context);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
        mask = a.getString(R.styleable.MaskedEditText_mask);
        a.recycle();
        if (mask == null) {
            return;
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                // Mask "# # # #" with text "1 2 35": unmask drops the spaces to give "1235", and
                // applyMask gives "1 2 3 5".
                String formatted = applyMask(unmask(s.toString()));
                if (!formatted.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                    // The cursor always goes to the end, even after an edit in the middle.
                    setSelection(s.length());
                }
            }
        });
        // Text set from XML is laid out over the mask as well.
        setText(getText());
    }

    /**
     * The typed characters alone, without the mask's separators.
     */
    public String getTextWithoutMask() {
        return unmask(getText().toString());
    }

    private String unmask(String text) {
        if (mask == null) {
            return text;
        }
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Any character that appears in the mask, other than '#', is dropped even when typed.
            // With mask "##-##", a typed '-' is lost.
            if (c == PLACEHOLDER || mask.indexOf(c) < 0) {
                raw.append(c);
            }
        }
        return raw.toString();
    }

    private String applyMask(String raw) {
        StringBuilder formatted = new StringBuilder();
        int next = 0;
        // Stops after the last typed character, so no separator trails: raw "12" gives "1 2", not
        // "1 2 ". Characters beyond the mask's last '#' are never reached and are dropped.
        for (int i = 0; i < mask.length() && next < raw.length(); i++) {
            char m = mask.charAt(i);
            if (m == PLACEHOLDER) {
                formatted.append(raw.charAt(next++));
            } else {
                formatted.append(m);
            }
        }
        return formatted.toString();
    }
}
