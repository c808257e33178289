/*
 * Binds the AdvertHelper view fields to children of the ad layout and clears them again. The
 * constructor looks up each child by id and casts it to the field's type, so a missing view or a
 * wrong type fails at construction. unbind nulls every field and the target, and a second call
 * throws because the target is already gone.
 */
package fred.scrabblesolver.ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fred.scrabblesolver.francais.R;

public class AdvertHelper_ViewBinding implements Unbinder {
  private AdvertHelper target;

  public AdvertHelper_ViewBinding(AdvertHelper target, View source) {
      this.target = target;
      target.sponsoredLabel = Utils.findRequiredViewAsType(source, R.id.sponsoredLabel, "field 'sponsoredLabel'", TextView.class);
      target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
      target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
      target.advertiser = Utils.findRequiredViewAsType(source, R.id.advertiser, "field 'advertiser'", TextView.class);
      target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
      target.callToAction = Utils.findRequiredViewAsType(source, R.id.callToAction, "field 'callToAction'", Button.class);
  }

  @Override
  public void unbind() {
      AdvertHelper target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
      target.sponsoredLabel = null;
      target.title = null;
      target.description = null;
      target.advertiser = null;
      target.icon = null;
      target.callToAction = null;
  }
}
