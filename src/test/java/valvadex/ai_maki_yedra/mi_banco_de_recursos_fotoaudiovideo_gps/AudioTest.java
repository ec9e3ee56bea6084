/*
 * Drives the audio screen under Robolectric through Start. Each test opens the screen by name,
 * holds and releases the record button by its text, and clicks buttons by text. The asserts check
 * the text Start.show prints for the screen's layout, the device requests, the player and the
 * messages.
 */
package valvadex.ai_maki_yedra.mi_banco_de_recursos_fotoaudiovideo_gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {
  /** Opens audio by name and records while the button is held, that many times. */
  static audio recorded(int times) throws Exception {
    // Opened by class name, since Start uses the launcher intent only for Screen1.
    audio form = (audio) Start.open("audio");
    for (int i = 0; i < times; i++) {
      // One press followed by one release makes one recording, so times=2 leaves the second file
      // as the player's source.
      Start.step(form, "press:Mantener para grabar");
      Start.step(form, "release:Mantener para grabar");
    }
    return form;
  }

  @Test
  public void opensWithItsSettingsAndAsksForTheMicrophone() throws Exception {
    // Each row is width x height, text, size, then background/text colour; "player:" with nothing
    // after it means one player exists whose source matches none of the app's files.
    assertEquals("screen Audio ffffffff\n"
        + "  -1x200 [Mantener para grabar] 18.0 ffd32f2f/ffffffff\n"
        + "  -1x140 [Reproducir] 16.0 plain/ff191c1e\n"
        + "  -1x140 [Compartir] 16.0 plain/ff191c1e\n"
        + "  -1x120 [Atrás] 14.0 plain/ff191c1e\n"
        + "  asked the device: android.content.pm.action.REQUEST_PERMISSIONS"
        + " Bundle[{android.content.pm.extra.REQUEST_PERMISSIONS_NAMES=[android.permission.RECORD_AUDIO]}]\n"
        + "  player:\n",
        Start.show(recorded(0)));
  }

  @Test
  public void eachRecordingWhileHeldBecomesThePlayersSource() throws Exception {
    audio form = recorded(1);
    String first = form.Reproductor1.Source();
    Start.step(form, "press:Mantener para grabar");
    Start.step(form, "release:Mantener para grabar");
    // Checks that a second hold replaces the source rather than keeping the first file.
    assertNotEquals(first, form.Reproductor1.Source());
    assertTrue(new File(form.Reproductor1.Source()).isFile());
    assertTrue(Start.show(form).contains("player: " + form.Reproductor1.Source() + "\n"));
  }

  @Test
  public void playsTheLastRecording() throws Exception {
    audio form = recorded(2);
    Start.step(form, "click:Reproducir");
    assertTrue(Start.show(form).contains("player: " + form.Reproductor1.Source() + " playing\n"));
  }

  @Test
  public void sharesTheLastRecordingThroughTheChooser() throws Exception {
    audio form = recorded(2);
    Start.step(form, "click:Compartir");
    assertTrue(Start.show(form).contains("android.intent.action.CHOOSER Bundle[{android.intent.extra.INTENT=Intent { "
        + "act=android.intent.action.SEND typ=*/* flg=0x1 clip={*/* {U(file)}} (has extras) }}] "
        + "android.intent.action.SEND Bundle[{android.intent.extra.STREAM=file://" + form.Reproductor1.Source() + "}]\n"));
  }

  @Test
  public void backClosesTheScreen() throws Exception {
    audio form = recorded(0);
    Start.step(form, "click:Atrás");
    assertTrue(form.isFinishing());
  }

  @Test
  public void playingOrSharingBeforeRecordingShowsTheErrorAndTheScreenGoesOn() throws Exception {
    audio form = recorded(0);
    Start.step(form, "click:Reproducir");
    // show resets the toast, so the later check sees only the share message.
    assertTrue(Start.show(form).endsWith("message: The player has no source to play\n"));
    assertTrue(ShadowLog.getLogsForTag("audio").get(0).msg.startsWith("java.lang.IllegalStateException"));
    Start.step(form, "click:Compartir");
    assertTrue(Start.show(form).endsWith("message: No file to share: \n"));
    // A failing handler must leave the screen open.
    assertFalse(form.isFinishing());
  }
}
