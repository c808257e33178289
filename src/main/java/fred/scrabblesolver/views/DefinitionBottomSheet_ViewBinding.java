/*
 * Connects a DefinitionBottomSheet to its layout. The constructor looks up the three required
 * views by id and type, failing if any is missing, and assigns them to the sheet's fields.
 */
package fred.scrabblesolver.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fred.scrabblesolver.francais.R;

public class DefinitionBottomSheet_ViewBinding implements Unbinder {
  private DefinitionBottomSheet target;

  public DefinitionBottomSheet_ViewBinding(DefinitionBottomSheet target, View source) {
    this.target = target;
    target.word = Utils.findRequiredViewAsType(source, R.id.word, "field 'word'", TextView.class);
    target.placeholder = Utils.findRequiredViewAsType(source, R.id.text_placeholder, "field 'placeholder'", ImageView.class);
    target.definition = Utils.findRequiredViewAsType(source, R.id.definition, "field 'definition'", TextView.class);
  }

  @Override
  public void unbind() {
    DefinitionBottomSheet target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.word = null;
    target.placeholder = null;
    target.definition = null;
  }
}
