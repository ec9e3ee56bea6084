// Stand-in for the App Inventor runtime's Player: plays its Source file with MediaPlayer.
package com.google.appinventor.components.runtime;

import android.media.MediaPlayer;
import java.io.IOException;

/**
 * Start throws until Source prepares a file; the form goes unused.
 */
public class Player implements Component {
  private final MediaPlayer player = new MediaPlayer();
  private String source = "";

  public Player(Form form) {}

  public String Source() { return source; }

  public void Source(String path) throws IOException {
    player.reset();
    player.setDataSource(path);
    player.prepare();
    source = path;
  }

  public void Start() {
    if (source.isEmpty()) {
      throw new IllegalStateException("The player has no source to play");
    }
    player.start();
  }
}
