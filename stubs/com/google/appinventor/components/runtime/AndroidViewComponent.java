// Stand-in for the App Inventor runtime's AndroidViewComponent: a component shown as a view on its screen.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent implements Component {
  final View view;

  AndroidViewComponent(Form container, View view) {
    this.view = view;
    container.layout.addView(view);
  }

  /** Pixels, or a LayoutParams size such as MATCH_PARENT. */
  public void Width(int width) {
    view.getLayoutParams().width = width;
    view.requestLayout();
  }

  public void Height(int height) {
    view.getLayoutParams().height = height;
    view.requestLayout();
  }
}
