@file:JvmName("TextViewMarkdown")

package unnamed

import android.widget.TextView

// The markdown text of a TextView, for Kotlin callers (Java callers use TextViewExtensionsKt);
// with no text given, the view's own text is rendered.
fun TextView.setEvsavelMarkDownText(text: CharSequence = this.text) =
        TextViewExtensionsKt.setEvsavelMarkDownText(this, text)
