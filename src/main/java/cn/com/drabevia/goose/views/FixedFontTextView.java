/*
 * A TextView that wraps every text it is given in a typeface span chosen by a font-size code, with
 * static helpers that classify a string by its first character. setFontSize only stores the code,
 * and setText picks the span, so a new code applies to text set afterwards. The nested span class
 * swaps a paint's typeface and fakes any bold or italic that the new face lacks.
 */
package cn.com.drabevia.goose.views;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.com.drabevia.goose.font.FontsUtil;

import strings.NativeBridge;

public class FixedFontTextView extends TextView {
    public static final int FONT_TYPE_REGULAR = 0;
    public static final int FONT_TYPE_MEDIUM = 0;
    public static final int FONT_TYPE_BOLD = 0;
    private int fontSize = 0;

    static {
        NativeBridge.a(FixedFontTextView.class, 1585);
    }

    /**
     * Only the first character is checked, so the string must be non-empty; charAt(0) throws on
     * empty input. CJK punctuation, general punctuation and fullwidth forms also count, so '，'
     * gives true.
     */
    public static boolean isChinese(String string) {
        Character.UnicodeBlock ub=Character.UnicodeBlock.of(string.charAt(0));
        if(ub==Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS||ub==Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                ||ub== Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A||ub== Character.UnicodeBlock.GENERAL_PUNCTUATION
                ||ub== Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION||ub== Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS){
            return true;
        }
        return false;
    }

    public static boolean isEnglish(String string) {
        // Only ASCII letters match: 65–90 are 'A'–'Z' and 97–122 are 'a'–'z'. Accented letters
        // give false, and empty input throws.
        if ((string.charAt(0) >= 65 && string.charAt(0) <= 90) || (string.charAt(0) >= 97 && string.charAt(0) <= 122)) {
            return true;
        } else {
            return false;
       }
    }

    public static boolean isNumber(String string) {
        // Only ASCII digits '0'–'9' (48–57) in the first character match, so fullwidth digits give
        // false.
        if ((string.charAt(0) >= 48 && string.charAt(0) <= 57) ) {
            return true;
        }
        return false;
   }

    public FixedFontTextView(Context context) {
        super(context);
    }

    public FixedFontTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedFontTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    /**
     * invalidate redraws the current text but does not rebuild its span. The new code is used at
     * the next setText.
     */
    public void setFontSize(int fontSize){
        this.fontSize = fontSize;
        invalidate();
    }


    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null text becomes an empty builder with no span. Code 0 maps to span Three, 1 to Two and
        // 2 to One, and any other code leaves the text without a span. The span covers the whole
        // text.
        SpannableStringBuilder SpanString = new SpannableStringBuilder(text == null ? "" : text);        if (text != null) {
            if (fontSize == 0) {
                SpanString.setSpan(FontsUtil.getInstance().createTypefaceSpanThree(), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if (fontSize == 1) {
                SpanString.setSpan(FontsUtil.getInstance().createTypefaceSpanTwo(), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else if (fontSize == 2) {
                SpanString.setSpan(FontsUtil.getInstance().createTypefaceSpanOne(), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(SpanString, type);
    }

    public class CustomTypefaceSpan extends TypefaceSpan {
        private Typeface typeface;

        protected CustomTypefaceSpan() {
            super((String) null);
        }

        private void applyTypeface(Paint paint, Typeface newType) {
            int oldStyle;
            Typeface old = paint.getTypeface();
            if (old == null) {
                oldStyle = 0;
            } else {
                oldStyle = old.getStyle();
            }
            // The new face is given the style bits that the old face has and the new one lacks.
            // For example, an old BOLD_ITALIC (3) face over a NORMAL (0) face gives fake 3, so
            // fake bold is set and the text is skewed by -0.25.
            int fake = oldStyle & ~newType.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }
            if ((fake & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }
            paint.setTypeface(newType);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Drawing and measuring apply the same change, so measured widths match what is drawn.
            applyTypeface(ds, typeface);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            applyTypeface(paint, typeface);
        }
    }


}
