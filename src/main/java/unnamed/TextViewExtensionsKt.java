package unnamed;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.utils.EvsavelMarkdown;

import java.util.List;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(d1 = "\0,\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\r\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0003\u001a\u001a\u0010\u0002\u001a\u00020\u0003*\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00012\u0006\u0010\u0006\u001a\u00020\u0007\u001a\u0012\u0010\b\u001a\u00020\u0003*\u00020\u00042\u0006\u0010\t\u001a\u00020\n\u001a\u0012\u0010\b\u001a\u00020\u0003*\u00020\u00042\u0006\u0010\t\u001a\u00020\u0001\u001a\u0014\u0010\u000b\u001a\u00020\u0003*\u00020\u00042\b\u0010\f\u001a\u0004\u0018\u00010\u0001\u001a&\u0010\r\u001a\u00020\u0003*\u00020\u00042\u0006\u0010\t\u001a\u00020\u00012\b\b\u0003\u0010\u000e\u001a\u00020\u00072\b\b\u0002\u0010\u000f\u001a\u00020\u0010\u001a\u001a\u0010\u0011\u001a\u00020\u0003*\u00020\u00042\u0006\u0010\t\u001a\u00020\u00012\u0006\u0010\u0011\u001a\u00020\u0001\u001a\u0014\u0010\u0012\u001a\u00020\u0003*\u00020\u00042\b\b\u0002\u0010\t\u001a\u00020\u0001\"\u000e\u0010\0\u001a\u00020\u0001X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"SPAN", "", "setCustomEllipsis", "", "Landroid/widget/TextView;", "ellipsis", "maxLine", "", "setEvsavelMarkDownText", "text", "", "setTextOrHide", "textContent", "spanLastWord", "color", "setBold", "", "spanText", "underLine", "ExampleApp_partnerRelease"})
public final class TextViewExtensionsKt {

    public static final void setEvsavelMarkDownText(TextView $receiver, String text) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Context context = $receiver.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        $receiver.setText(new EvsavelMarkdown(context).render(text));
    }

    public static final void setEvsavelMarkDownText(TextView $receiver, CharSequence text) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Context context = $receiver.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        $receiver.setText(new EvsavelMarkdown(context).render(text.toString()));
    }

    public static final void setCustomEllipsis(TextView view, String ellipsis, int maxLine) {
        Intrinsics.checkParameterIsNotNull(view, "$receiver");
        Intrinsics.checkParameterIsNotNull(ellipsis, "ellipsis");
        if (view.getTag() == null) {
            view.getText();
        }
        final TextView $receiver = view;
        view.getViewTreeObserver().addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                $receiver.getViewTreeObserver().removeGlobalOnLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) this);
                if (maxLine <= 0) {
                    truncate($receiver.getLayout().getLineEnd(0));
                } else {
                    if ($receiver.getLineCount() >= maxLine) {
                        truncate($receiver.getLayout().getLineEnd(maxLine - 1));
                        return;
                    }
                    TextView textView = $receiver;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append($receiver.getText());
                    stringBuilder.append("");
                    textView.setText((CharSequence) stringBuilder.toString());
                }
            }

            // Cuts the text so that the ellipsis ends at the given offset.
            private final void truncate(int end) {
                TextView textView = $receiver;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append($receiver.getText().subSequence(0, end - (ellipsis.length() + 1)));
                stringBuilder.append(ellipsis);
                textView.setText((CharSequence) stringBuilder.toString());
            }
        });
    }

    // Default arguments: bit 2 selects the primary color, bit 4 disables bold.
    public static void spanLastWord(TextView textView, String text, int color, boolean setBold, int defaults, Object marker) {
        String textArg = text;
        int colorArg = color;
        boolean setBoldArg = setBold;
        if ((defaults & 2) != 0) {
            colorArg = R.color.primary_color;
        }
        if ((defaults & 4) != 0) {
            setBoldArg = false;
        }
        spanLastWord(textView, textArg, colorArg, setBoldArg);
    }

    public static final void spanLastWord(TextView $receiver, String text, @ColorRes int color, boolean setBold) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(text, "text");
        SpannableString spannable = new SpannableString(text);
        List words = StringsKt.split(text, new String[]{" "}, false, 0);
        String lastWord = (String) words.get(words.size() - 1);
        int start = StringsKt.indexOf(text, lastWord, 0, false);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor($receiver.getContext(), color)), start, ((String) words.get(words.size() - 1)).length() + start, 33);
        if (setBold) {
            spannable.setSpan(new StyleSpan(1), start, ((String) words.get(words.size() - 1)).length() + start, 33);
        }
        $receiver.setText((CharSequence) spannable);
    }

    public static final void spanText(TextView $receiver, String text, String spanText) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(spanText, "spanText");
        SpannableString spannable = new SpannableString(text);
        int start = StringsKt.indexOf(text, spanText, 0, false);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor($receiver.getContext(), R.color.primary_color)), start, spanText.length() + start, 33);
        $receiver.setText((CharSequence) spannable);
    }

    public static final void setTextOrHide(TextView $receiver, String textContent) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        if (textContent != null) {
            String shownText = null;
            if (!StringsKt.isBlank((CharSequence) textContent)) {
                shownText = textContent;
            }
            $receiver.setText((CharSequence) shownText);
            return;
        }
        ViewAnimationsKt.hide((View) $receiver);
    }

    // Default argument: bit 1 selects an empty text.
    public static void underLine(TextView textView, String text, int defaults, Object marker) {
        if ((defaults & 1) != 0) {
            text = "";
        }
        underLine(textView, text);
    }

    public static final void underLine(TextView $receiver, String text) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(text, "text");
        SpannableString spannable = new SpannableString(text.length() > 0 ? (CharSequence) text : $receiver.getText());
        spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), 0);
        $receiver.setText((CharSequence) spannable);
    }
}
