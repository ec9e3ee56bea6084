// Stand-in for the App Inventor runtime's Sharing: offers a file to other apps through the share chooser.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;
import java.io.File;
import java.io.FileNotFoundException;

public class Sharing implements Component {
  private final Form form;

  public Sharing(Form form) { this.form = form; }

  public void ShareFile(String path) throws FileNotFoundException {
    File file = new File(path);
    if (!file.isFile()) {
      throw new FileNotFoundException("No file to share: " + path);
    }
    Intent send = new Intent(Intent.ACTION_SEND).setType("*/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
    form.startActivity(Intent.createChooser(send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null));
  }
}
