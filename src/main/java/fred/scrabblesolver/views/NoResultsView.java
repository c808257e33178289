/*
 * Panel for empty results, hidden with GONE; showTiles makes it visible and shows its warning line
 * only when the given rack has pinned tiles.
 */
package fred.scrabblesolver.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import fred.scrabblesolver.francais.R;
import fred.scrabblesolver.letters.LetterRack;

public class NoResultsView extends FrameLayout {
    public NoResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    public void showTiles(LetterRack tiles) {
        // Expects a child with id pinning_warning, because findViewById returns null otherwise.
        View warning = findViewById(R.id.pinning_warning);
        warning.setVisibility(tiles.hasPinned() ? VISIBLE : GONE);
        setVisibility(View.VISIBLE);
    }
}
