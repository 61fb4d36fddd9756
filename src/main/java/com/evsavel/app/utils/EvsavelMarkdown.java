/*
 * Turns the server's markdown into styled text. One regular expression walks the normalized text:
 * plain text between matches is copied as it is, and each match is added without its markers and
 * covered by one span. Spans never nest, because each match is consumed whole before the next one
 * is searched for.
 */
package com.evsavel.app.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Turns the markdown the server writes its texts in into styled text for a TextView: **bold**,
 * *italic* (or _italic_) and [links](url); blank lines separate paragraphs, other line breaks are
 * kept. Anything else is shown as written.
 */
public class EvsavelMarkdown {

    /**
     * The alternatives are tried left to right, so ** is checked before a single *, and "**a**"
     * becomes bold a. The groups are: 1 bold, 2 and 3 italic, 4 link text, 5 a url without spaces
     * or ')'. The reluctant .+? stops at the first closing marker, and . does not cross a line
     * break.
     */
    private static final Pattern INLINE = Pattern.compile(
            "\\*\\*(.+?)\\*\\*|\\*(.+?)\\*|_(.+?)_|\\[([^\\]]+)\\]\\(([^)\\s]+)\\)");

    private final Context context;

    @Inject
    public EvsavelMarkdown(@Named("ApplicationContext") Context context) {
        this.context = context;
    }

    public CharSequence render(String markdown) {
        SpannableStringBuilder out = new SpannableStringBuilder();
        // A null input gives empty styled text rather than an exception.
        if (markdown == null) {
            return out;
        }
        // Windows line ends become \n, whitespace at both ends is removed, and runs of three or
        // more newlines shrink to one blank line: "a\n\n\n\nb" becomes "a\n\nb".
        String text = markdown.replace("\r\n", "\n").trim().replaceAll("\n{3,}", "\n\n");
        Matcher matcher = INLINE.matcher(text);
        int last = 0;
        while (matcher.find()) {
            // Copies the plain text between the end of the previous match and the start of this
            // one.
            out.append(text, last, matcher.start());
            int start = out.length();
            if (matcher.group(1) != null) {
                out.append(matcher.group(1));
                out.setSpan(new StyleSpan(Typeface.BOLD), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (matcher.group(2) != null || matcher.group(3) != null) {
                out.append(matcher.group(2) != null ? matcher.group(2) : matcher.group(3));
                out.setSpan(new StyleSpan(Typeface.ITALIC), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Only the link alternative is left here, so groups 4 and 5 are both set; the
                // URLSpan opens group 5 when the text is clicked.
                out.append(matcher.group(4));
                out.setSpan(new URLSpan(matcher.group(5)), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            last = matcher.end();
        }
        // Adds the text after the last match; when nothing matched this is the whole text.
        out.append(text, last, text.length());
        return out;
    }

    public CharSequence parse(String markdown) {
        return render(markdown);
    }
}
