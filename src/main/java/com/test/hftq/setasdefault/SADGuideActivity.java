/*
 * Shows a guide screen with two texts, each built from a formatted string resource with one
 * inserted phrase colored. For each text, onCreate formats the resource with the phrase, finds
 * where that phrase sits in the result, and colors exactly that range with highlight_color. If the
 * phrase is not found, the view keeps its layout text. Close and next go to ButtonClickListener
 * indices 0 and 1, and the back key does nothing.
 */
package com.test.hftq.setasdefault;

import delegates.LazyFactory;

import kotlin.Lazy;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.ui.base.BaseActivity;

import com.test.hftq.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import text.StringUtils;

import guideui.ButtonClickListener;
import guideui.InitCallback;

public class SADGuideActivity extends BaseActivity {
    public final Lazy titleText = LazyFactory.lazy(new InitCallback(this, 0));
    public final Lazy subtitleText = LazyFactory.lazy(new InitCallback(this, 1));
    public final Lazy closeButton = LazyFactory.lazy(new InitCallback(this, 2));
    public final Lazy nextButton = LazyFactory.lazy(new InitCallback(this, 3));

    // Back navigation is disabled on this screen.
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sadguide);
        Object[] objArr = new Object[1];
        String string = getString(R.string.default_file_manager);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Trimmed before being inserted, so the later search looks for exactly the text that was
        // placed into the sentence.
        String string2 = StringUtils.trim(string).toString();
        objArr[0] = string2;
        String string3 = getString(R.string.back_to_default, objArr);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        int index = StringUtils.indexOf(string3, string2, 0, false, 6);
        // A negative index means the phrase was not found. Otherwise the span covers [index, index
        // + length); for example, a 12-character name found at 5 colors characters 5 through 16.
        if (index >= 0) {
            int length = string2.length() + index;
            SpannableStringBuilder spannableString = new SpannableStringBuilder(string3);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.highlight_color)), index, length, 33);
            Object value = this.titleText.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            ((TextView) value).setText(spannableString);
        }
        // Unlike the title phrase, this one is inserted and searched without trimming, so both
        // steps use the same untrimmed text.
        String string4 = getString(R.string.supported_formats);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        String string5 = getString(R.string.formats_txt_pdf_doc_docx_ppt_p, string4);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        int index2 = StringUtils.indexOf(string5, string4, 0, false, 6);
        if (index2 >= 0) {
            int length2 = string4.length() + index2;
            SpannableStringBuilder spannableString2 = new SpannableStringBuilder(string5);
            spannableString2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.highlight_color)), index2, length2, 33);
            Object value2 = this.subtitleText.getValue();
            Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
            ((TextView) value2).setText(spannableString2);
        }
        // Close uses index 0 and next uses index 1 of the same listener class.
        Object value3 = this.closeButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value3, "getValue(...)");
        ((ImageButton) value3).setOnClickListener(new ButtonClickListener(this, 0));
        Object value4 = this.nextButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value4, "getValue(...)");
        ((Button) value4).setOnClickListener(new ButtonClickListener(this, 1));
    }
}
