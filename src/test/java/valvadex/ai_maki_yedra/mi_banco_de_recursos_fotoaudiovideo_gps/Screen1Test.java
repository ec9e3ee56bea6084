/*
 * Drives the photo screen under Robolectric through Start. The tests cover opening from the
 * launcher with the camera request, a picture that replaces the previous one, a cancelled picture
 * that leaves the image empty, and Atrás closing the screen.
 */
package valvadex.ai_maki_yedra.mi_banco_de_recursos_fotoaudiovideo_gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.provider.MediaStore;
import com.google.appinventor.components.runtime.Form;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  @Test
  public void opensFromTheLauncherWithItsSettingsAndAsksForTheCamera() throws Exception {
    // The image row reads "none" until a picture arrives.
    assertEquals("screen Foto ffffffff\n"
        + "  -1x150 [Tomar foto] 18.0 ff3f51b5/ffffffff\n"
        + "  -1x120 [Atrás] 14.0 ffcccccc/ff000000\n"
        + "  -1x600 image: none\n"
        + "  asked the device: android.content.pm.action.REQUEST_PERMISSIONS"
        + " Bundle[{android.content.pm.extra.REQUEST_PERMISSIONS_NAMES=[android.permission.CAMERA]}]\n",
        Start.show(Start.open("Screen1")));
  }

  @Test
  public void showsThePhotoTakenAndTheNextReplacesIt() throws Exception {
    Form form = Start.open("Screen1");
    for (int i = 0; i < 2; i++) {
      Start.step(form, "click:Tomar foto");
      // peek leaves the request in place, so the following "photo" step can still take it and
      // answer it.
      Uri output = shadowOf(form).peekNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
      Start.step(form, "photo");
      // 320x240 is the size of the bitmap that Start writes; the second loop pass checks that the
      // new file replaces the first.
      assertTrue(Start.show(form).contains("image: " + output.getPath() + " 320x240\n"));
    }
  }

  @Test
  public void cancelledPhotoShowsNothing() throws Exception {
    Form form = Start.open("Screen1");
    Start.step(form, "click:Tomar foto");
    Start.step(form, "cancel");
    // A cancelled result fires no AfterPicture, so no picture is shown.
    assertTrue(Start.show(form).contains("image: none\n"));
  }

  @Test
  public void backClosesTheScreen() throws Exception {
    Form form = Start.open("Screen1");
    Start.step(form, "click:Atrás");
    assertTrue(form.isFinishing());
  }
}
