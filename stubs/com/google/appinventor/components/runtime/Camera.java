// Stand-in for the App Inventor runtime's Camera: asks the camera app for a picture and fires AfterPicture.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;
import java.io.IOException;

public class Camera implements Component {
  private final Form form;

  public Camera(Form form) { this.form = form; }

  /** The camera app writes the picture to a new file of the app's; a cancelled picture fires nothing. */
  public void TakePicture() throws IOException {
    File file = File.createTempFile("foto", ".jpg", form.getExternalFilesDir(null));
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
    form.startActivityForResult(intent, (resultCode, data) -> {
      if (resultCode == Activity.RESULT_OK) {
        form.dispatch(this, "AfterPicture", file.getAbsolutePath());
      }
    });
  }
}
