/*
 * Letter-rack input that draws each character as a tile and lets the user pin tiles by tapping
 * them. Typed text passes through AllCaps, then a filter that wraps each letter or space in a
 * TileSpan, then a 9-character limit. PinGestureListener turns a tap into a character offset and
 * flips that tile's pinned state. getTiles turns the text and its pins into a LetterRack.
 */
package fred.scrabblesolver.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.snackbar.Snackbar;

import fred.scrabblesolver.KeyboardUtils;
import fred.scrabblesolver.francais.R;
import fred.scrabblesolver.letters.LetterRack;
import fred.scrabblesolver.spans.SpanBuilder;

public class ScrabbleEditText extends AppCompatEditText {
    private GestureDetector gestureDetector;

    public ScrabbleEditText(final Context context, AttributeSet attrs) {
        super(context, attrs);

        gestureDetector = new GestureDetector(context, new PinGestureListener());

        // Drops any character that is not a letter or space and gives each kept one a new span; a
        // character typed over the same character that carried a PinnedTileSpan stays pinned.
        InputFilter tiledFilter = (source, start, end, dest, dstart, dend) -> {
            SpanBuilder builder = new SpanBuilder();
            while (start < end) {
                char c = source.charAt(start);
                if (Character.isLetter(c) || Character.isSpaceChar(c)) {
                    if (dest.length() > (dstart + start) && c == dest.charAt(dstart + start) &&
                        dest.getSpans(dstart + start, dstart + start + 1, PinnedTileSpan.class).length > 0) {
                        builder.appendStyled(c, new PinnedTileSpan(context));
                    } else {
                        builder.appendStyled(c, new TileSpan(context));
                    }
                }
                start++;
            }
            return builder;
        };

        setFilters(new InputFilter[] {
            new InputFilter.AllCaps(),
            tiledFilter,
            new InputFilter.LengthFilter(9),
        });
    }

    private void togglePinned(int offset) {
        // Relies on the filter giving every character a TileSpan; with none, indexing [0] throws.
        TileSpan span = getEditableText().getSpans(offset, offset + 1, TileSpan.class)[0];
        span.togglePinned();
        requestLayout();
        invalidate();
    }

    private float getCharWidth() {
        // Average character width on the first line, which treats every tile as equally wide.
        return getLayout().getLineWidth(0) / getLayout().getLineEnd(0);
    }

    public LetterRack getTiles() {
        Editable editable = getEditableText();
        LetterRack tiles = new LetterRack(editable);
        for (int i = 0; i < editable.length(); i++) {
            TileSpan span = editable.getSpans(i, i+1, TileSpan.class)[0];
            if (span.isPinned()) {
                tiles.pin(i);
            }
        }
        return tiles;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        KeyboardUtils.hideKeyboard(this, getContext());
        gestureDetector.onTouchEvent(event);
        // Always returns true after feeding the movement method, so the view consumes each touch
        // while the cursor still moves.
        getMovementMethod().onTouchEvent(this, getEditableText(), event);
        return true;
    }

    class PinGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Counts tiles from the left padding. Example: with 40px tiles and 4px padding, a tap at
            // x=100 gives (100 - 4) / 40 = 2.
            int offset = (int)((e.getX() - getTotalPaddingLeft() + getScrollX()) / getCharWidth());
            // Taps past the last tile are ignored, and a blank cannot be pinned, so it shows a
            // message instead.
            if (offset < getText().length()) {
                if (getText().charAt(offset) == ' ') {
                    Snackbar.make(ScrabbleEditText.this, getContext().getString(R.string.blanks_cant_pin), Snackbar.LENGTH_SHORT).show();
                } else {
                    togglePinned(offset);
                }
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // A long press pins or unpins just like a tap.
            onSingleTapUp(e);
        }
    }
}
