// Stand-in for the App Inventor runtime's Button: an Android button firing Click, TouchDown and TouchUp.
package com.google.appinventor.components.runtime;

import android.view.MotionEvent;

public class Button extends AndroidViewComponent {
  private final android.widget.Button button;

  public Button(Form container) {
    this(container, new android.widget.Button(container));
  }

  private Button(Form container, android.widget.Button button) {
    super(container, button);
    this.button = button;
    button.setOnClickListener(v -> container.dispatch(this, "Click"));
    button.setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        container.dispatch(this, "TouchDown");
      } else if (event.getAction() == MotionEvent.ACTION_UP) {
        container.dispatch(this, "TouchUp");
      }
      return false;
    });
  }

  public void Text(String text) { button.setText(text); }

  public void FontSize(float size) { button.setTextSize(size); }

  public void BackgroundColor(int argb) { button.setBackgroundColor(argb); }

  public void TextColor(int argb) { button.setTextColor(argb); }
}
