// Stand-in for the App Inventor runtime's Image: shows a picture file in an ImageView.
package com.google.appinventor.components.runtime;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class Image extends AndroidViewComponent {
  public Image(Form container) { super(container, new ImageView(container)); }

  public void Picture(String path) { ((ImageView) view).setImageBitmap(BitmapFactory.decodeFile(path)); }
}
