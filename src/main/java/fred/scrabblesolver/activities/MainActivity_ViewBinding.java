package fred.scrabblesolver.activities;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.b_2;
import butterknife.b.c_2;

import com.google.android.material.appbar.AppBarLayout;

import fred.scrabblesolver.francais.R;
import fred.scrabblesolver.views.NoResultsView;
import fred.scrabblesolver.views.ScrabbleEditText;

public class MainActivity_ViewBinding implements Unbinder {

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    target.loadingProgressBar = c_2.c(source, R.id.loading_progress, "field 'loadingProgressBar'", ContentLoadingProgressBar.class);

    View view;
    // One view serves both the solveButton field and the solve click handler.
    view = c_2.b(source, R.id.button_solve, "field 'solveButton' and method 'solve'");
    target.solveButton = c_2.a(view, R.id.button_solve, "field 'solveButton'", Button.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.solve();
      }
    });

    view = c_2.b(source, R.id.scrabble_rack, "field 'scrabbleEditText' and method 'IMEdone'");
    target.scrabbleEditText = c_2.a(view, R.id.scrabble_rack, "field 'scrabbleEditText'", ScrabbleEditText.class);
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return target.IMEdone();
      }
    });

    target.rootView = c_2.b(source, R.id.root_view, "field 'rootView'");
    target.appBarLayout = c_2.c(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.resultsRecyclerView = c_2.c(source, R.id.results, "field 'resultsRecyclerView'", RecyclerView.class);
    target.lazyLoadFrame = c_2.c(source, R.id.lazyLoadFrame, "field 'lazyLoadFrame'", FrameLayout.class);
    target.noResultsView = c_2.c(source, R.id.no_results_view, "field 'noResultsView'", NoResultsView.class);

    // The settings, clear and insert-blank views are looked up only for their click listeners and
    // keep no field on target.
    view = c_2.b(source, R.id.button_settings, "method 'openSettings'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.openSettings();
      }
    });

    view = c_2.b(source, R.id.button_clear, "method 'clear'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.clear();
      }
    });

    view = c_2.b(source, R.id.button_insert_blank, "method 'insertBlank'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.insertBlank();
      }
    });
  }
}
