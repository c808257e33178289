package fred.scrabblesolver.spans;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * SpannableStringBuilder whose spanned appends cover exactly the appended text and return this
 * builder, so calls can be chained.
 */
public class SpanBuilder extends SpannableStringBuilder {
    public SpanBuilder appendSpanned(CharSequence text, Object span, int flags) {
        // Records the old end so the span starts there. Appending "cd" to "ab" spans 2 to 4.
        int length = this.length();
        this.append(text);
        this.setSpan(span, length, this.length(), flags);
        return this;
    }

    @Override
    public SpannableStringBuilder append(CharSequence text, Object span, int flags) {
        return appendSpanned(text, span, flags);
    }

    public SpanBuilder appendStyled(Object text, Object styleSpan) {
        // String.valueOf turns null into "null". With exclusive bounds, text typed at either edge
        // of the span is not styled.
        this.appendSpanned(String.valueOf(text), styleSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }
}
