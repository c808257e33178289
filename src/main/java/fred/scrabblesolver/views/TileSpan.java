/*
 * Image span that replaces a character with a tile drawable and paints the character centred on
 * it. getSize measures the current drawable and stretches the line's font metrics to fit the tile.
 * draw shifts the canvas so the tile sits centred on the text, then draws the letter over it. The
 * pinned flag chooses between two drawables loaded at construction.
 */
package fred.scrabblesolver.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import fred.scrabblesolver.francais.R;

class TileSpan extends ImageSpan {
    private final Context context;
    /**
     * Refreshed on each getSize call from whichever drawable the pinned flag selects.
     */
    private int tileWidth;
    private int tileHeight;
    private Rect bounds;
    private Drawable tileDrawable;
    private Drawable pinnedDrawable;
    private boolean pinned;

    public TileSpan(Context context) {
        this(context, R.drawable.tile);
    }

    private int getBaselineOffset(Paint.FontMetricsInt fontMetrics) {
        // Centres the tile in the band from ascent to descent. Example: ascent -30, descent 10 and
        // tileHeight 48 give -30 + (40 - 48) / 2 = -34, so the tile reaches 4 px past each edge.
        return fontMetrics.ascent + (fontMetrics.descent - fontMetrics.ascent - tileHeight) / 2;
    }

    private void measureTile() {
        bounds = getDrawable().getBounds();
        tileWidth = bounds.width();
        tileHeight = bounds.height();
    }

    private void loadDrawables() {
        pinnedDrawable = context.getResources().getDrawable(R.drawable.tile_pinned);
        // Bounds at the intrinsic size let measureTile read the real tile dimensions.
        pinnedDrawable.setBounds(0, 0, pinnedDrawable.getIntrinsicWidth(), pinnedDrawable.getIntrinsicHeight());

        tileDrawable = context.getResources().getDrawable(R.drawable.tile);
        tileDrawable.setBounds(0, 0, tileDrawable.getIntrinsicWidth(), tileDrawable.getIntrinsicHeight());
    }

    public boolean isPinned() {
        return pinned;
    }

    public void togglePinned() {
        pinned = !pinned;
    }

    public TileSpan(Context context, int tileSrc) {
        super(context, tileSrc);
        this.context = context;
        loadDrawables();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
        paint.getFontMetricsInt(fontMetrics);
        y += getBaselineOffset(fontMetrics);
        // Places the tile's top-left corner at x and the offset baseline; the translate back
        // restores the canvas for later spans.
        canvas.translate(x, y);
        drawable.draw(canvas);
        String charString = text.subSequence(start, end).toString();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        canvas.drawText(
            charString,
            drawable.getBounds().width()/2,
            (int)(drawable.getBounds().height()/2 - (paint.descent() + paint.ascent()) / 2),
            paint);
        canvas.translate(-x, -y);
    }

    @Override
    public Drawable getDrawable() {
        return pinned ? pinnedDrawable : tileDrawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics) {
        measureTile();

        if (fontMetrics == null) {
            return this.tileWidth;
        }

        int baselineOffset = getBaselineOffset(fontMetrics);
        int height = baselineOffset + tileHeight;
        // In the example above, ascent becomes -34 and descent becomes -34 + 48 = 14, so the line
        // has room for the whole tile.
        if (baselineOffset < fontMetrics.ascent) {
            fontMetrics.ascent = baselineOffset;
        }
        if (baselineOffset < fontMetrics.top) {
            fontMetrics.top = baselineOffset;
        }
        if (height > fontMetrics.descent) {
            fontMetrics.descent = height;
        }
        if (height > fontMetrics.bottom) {
            fontMetrics.bottom = height;
        }
        return tileWidth;
    }
}
