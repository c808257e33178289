/*
 * Bottom-sheet dialog exposing a word label, a placeholder image and a definition text view;
 * ButterKnife's binding class fills these package-private fields from the layout.
 */
package fred.scrabblesolver.views;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import fred.scrabblesolver.francais.R;

public class DefinitionBottomSheet extends BottomSheetDialog {

    @BindView(R.id.word) TextView word;

    @BindView(R.id.text_placeholder) ImageView placeholder;

    @BindView(R.id.definition) TextView definition;

    protected DefinitionBottomSheet() {
        super(null);
    }

}
