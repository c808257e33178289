/*
 * Binds MainActivity's annotated fields to views found under a source view and wires their click
 * and editor-action handlers. Construction fails if a required view is missing or has the wrong
 * type. unbind reverses the work by detaching listeners and nulling every bound field, and it may
 * run only once.
 */
package fred.scrabblesolver.activities;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import fred.scrabblesolver.francais.R;
import fred.scrabblesolver.views.NoResultsView;
import fred.scrabblesolver.views.ScrabbleEditText;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;
  private View source;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;
    this.source = source;
    target.loadingProgressBar = Utils.findRequiredViewAsType(source, R.id.loading_progress, "field 'loadingProgressBar'", ContentLoadingProgressBar.class);

    View view;
    // The view is looked up once and used both as the solveButton field and as the host of the
    // solve click listener.
    view = Utils.findRequiredView(source, R.id.button_solve, "field 'solveButton' and method 'solve'");
    target.solveButton = Utils.castView(view, R.id.button_solve, "field 'solveButton'", Button.class);
    // ButterKnife's debouncing listener drops a click that arrives while another click is still
    // being handled, so solve cannot start twice from one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.solve();
      }
    });

    view = Utils.findRequiredView(source, R.id.scrabble_rack, "field 'scrabbleEditText' and method 'IMEdone'");
    target.scrabbleEditText = Utils.castView(view, R.id.scrabble_rack, "field 'scrabbleEditText'", ScrabbleEditText.class);
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // IMEdone's result is returned to the editor, so true marks the action as consumed.
        return target.IMEdone();
      }
    });

    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.resultsRecyclerView = Utils.findRequiredViewAsType(source, R.id.results, "field 'resultsRecyclerView'", RecyclerView.class);
    target.lazyLoadFrame = Utils.findRequiredViewAsType(source, R.id.lazyLoadFrame, "field 'lazyLoadFrame'", FrameLayout.class);
    target.noResultsView = Utils.findRequiredViewAsType(source, R.id.no_results_view, "field 'noResultsView'", NoResultsView.class);

    // The settings, clear and blank buttons have no fields; only their click listeners are bound.
    view = Utils.findRequiredView(source, R.id.button_settings, "method 'openSettings'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.openSettings();
      }
    });

    view = Utils.findRequiredView(source, R.id.button_clear, "method 'clear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clear();
      }
    });

    view = Utils.findRequiredView(source, R.id.button_insert_blank, "method 'insertBlank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.insertBlank();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared before anything else, so a second unbind call throws instead of repeating
    // the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.scrabbleEditText.setOnEditorActionListener(null);
    // The four clickable buttons are found again through source, because three of them are not
    // held in fields.
    for (int id : new int[] {R.id.button_solve, R.id.button_settings, R.id.button_clear, R.id.button_insert_blank}) {
      source.findViewById(id).setOnClickListener(null);
    }
    // source is needed by the loop above, so it is cleared only after that loop.
    source = null;
    target.loadingProgressBar = null;
    target.solveButton = null;
    target.scrabbleEditText = null;
    target.rootView = null;
    target.appBarLayout = null;
    target.resultsRecyclerView = null;
    target.lazyLoadFrame = null;
    target.noResultsView = null;
  }
}
