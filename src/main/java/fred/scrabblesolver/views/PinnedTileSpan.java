/*
 * Tile span built on the pinned-tile drawable resource instead of the plain tile.
 */
package fred.scrabblesolver.views;

import android.content.Context;

import fred.scrabblesolver.francais.R;

class PinnedTileSpan extends TileSpan {
    public PinnedTileSpan(Context context) {
        super(context, R.drawable.tile_pinned);
    }
}
