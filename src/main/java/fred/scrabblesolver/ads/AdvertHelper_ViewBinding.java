package fred.scrabblesolver.ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fred.scrabblesolver.francais.R;

/**
 * Assigns the six views AdvertHelper reads. Each one is found in source by the resource id named
 * like its field, with the expected widget type.
 */
public class AdvertHelper_ViewBinding implements Unbinder {

  public AdvertHelper_ViewBinding(AdvertHelper target, View source) {
      target.sponsoredLabel = Utils.c(source, R.id.sponsoredLabel, "field 'sponsoredLabel'", TextView.class);
      target.title = Utils.c(source, R.id.title, "field 'title'", TextView.class);
      target.description = Utils.c(source, R.id.description, "field 'description'", TextView.class);
      target.advertiser = Utils.c(source, R.id.advertiser, "field 'advertiser'", TextView.class);
      target.icon = Utils.c(source, R.id.icon, "field 'icon'", ImageView.class);
      target.callToAction = Utils.c(source, R.id.callToAction, "field 'callToAction'", Button.class);
  }

}
