/*
 * Serves as the harness for the other tests and can also run alone. Run alone, start opens the
 * screen named by -Dscreen, prints it, then applies each step from -Dsteps and prints the screen
 * again after each one. open installs the media-player hooks and resets the static player list
 * before the activity is built, so the list holds only the players of that screen. step turns a
 * verb into a click, a touch or a camera answer on the live activity. show reads the layout that
 * Form put in the content view and removes the pending started activities and the toast as it
 * reports them. Each call therefore reports only what is new since the last one.
 */
package valvadex.ai_maki_yedra.mi_banco_de_recursos_fotoaudiovideo_gps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import com.google.appinventor.components.runtime.Form;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The start: opens a screen under Robolectric, as the launcher would (Screen1) or by name, and prints what it
 * shows. -Dsteps takes what a person does, one after another: click:TEXT, press:TEXT and release:TEXT on a
 * button; photo or cancel as the camera app's answer. Robolectric plays the device: recordings last a second.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  /**
   * Static, so it holds over tests; open clears it before each screen is built.
   */
  static final List<ShadowMediaPlayer> players = new ArrayList<>();

  @Test
  public void start() throws Exception {
    Form form = open(System.getProperty("screen", "Screen1"));
    System.out.println(show(form));
    // "".split(",") gives one empty string, which isBlank skips, so no steps means no extra
    // output.
    for (String step : System.getProperty("steps", "").split(",")) {
      if (!step.isBlank()) {
        step(form, step.trim());
        System.out.println("> " + step.trim() + "\n" + show(form));
      }
    }
  }

  static Form open(String screen) throws Exception {
    String app = RuntimeEnvironment.getApplication().getPackageName();
    // Screen1 is reached through the launcher intent; any other name must equal a class's simple
    // name, as "audio" does.
    Intent intent = screen.equals("Screen1")
        ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app)
        : new Intent().setClassName(app, app + "." + screen);
    players.clear();
    // Each player reports a 1000 ms length and no preparation delay, and the create listener
    // records its shadow; both must be set before buildActivity, because players can be made
    // during onCreate.
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup takes the activity through create, start and resume, so Initialize has already run
    // when the form is returned.
    return (Form) Robolectric.buildActivity(type, intent).setup().get();
  }

  static void step(Form form, String step) throws Exception {
    // The limit of 2 keeps any further colon in the button text; "photo" and "cancel" give a
    // single element.
    String[] verb = step.split(":", 2);
    ShadowActivity activity = shadowOf(form);
    if (verb[0].equals("click")) {
      button(form, verb[1]).performClick();
    } else if (verb[0].equals("press") || verb[0].equals("release")) {
      // Press and release are separate steps with separate events, so a hold spans two steps.
      long now = SystemClock.uptimeMillis();
      int action = verb[0].equals("press") ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP;
      button(form, verb[1]).dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    } else {
      // Any other verb answers the newest camera request and removes it, so a "click:Tomar foto"
      // step must come first.
      Intent camera = activity.getNextStartedActivityForResult().intent;
      if (verb[0].equals("photo")) {
        // Writes a one-colour 320x240 JPEG at quality 90 to the path the camera intent named, as
        // the camera app would.
        Bitmap picture = Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF2196F3);
        String path = camera.<android.net.Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getPath();
        try (FileOutputStream out = new FileOutputStream(path)) {
          picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
      }
      // The picture travels through EXTRA_OUTPUT, so the data Intent is null; any verb other than
      // photo counts as a cancel.
      activity.receiveResult(camera, verb[0].equals("photo") ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
    }
  }

  static View button(Form form, String text) {
    for (View view : views(form)) {
      // The text must match exactly, and the first matching Button wins.
      if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
        return view;
      }
    }
    // Thrown when no button has that text.
    throw new IllegalArgumentException("No button " + text);
  }

  static List<View> views(Form form) {
    List<View> views = new ArrayList<>();
    // The content view's first child is the LinearLayout that Form set with setContentView.
    ViewGroup layout = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
    for (int i = 0; i < layout.getChildCount(); i++) {
      views.add(layout.getChildAt(i));
    }
    return views;
  }

  /** What the screen shows, with its settings, and what it asked of the device since the last look. */
  static String show(Form form) {
    // Needs at least one row, since the layout is found as the parent of the first row.
    View layout = (View) views(form).get(0).getParent();
    StringBuilder s = new StringBuilder("screen " + form.getTitle() + " " + colour(layout) + (form.isFinishing() ? " (closed)" : "") + "\n");
    for (View view : views(form)) {
      // -1 here means MATCH_PARENT.
      s.append("  ").append(view.getLayoutParams().width).append("x").append(view.getLayoutParams().height);
      if (view instanceof Button) {
        Button button = (Button) view;
        // getTextSize is in pixels; FontSize 18 prints as 18.0 in these tests.
        s.append(" [").append(button.getText()).append("] ").append(button.getTextSize()).append(" ")
            .append(colour(button)).append("/").append(Integer.toHexString(button.getCurrentTextColor())).append("\n");
      } else {
        // Any row that is not a button is read as an ImageView; its drawable is null before a
        // picture is set, which prints "none".
        BitmapDrawable picture = (BitmapDrawable) ((ImageView) view).getDrawable();
        s.append(" image: ").append(picture == null ? "none" : shadowOf(picture.getBitmap()).getCreatedFromPath()
            + " " + picture.getBitmap().getWidth() + "x" + picture.getBitmap().getHeight()).append("\n");
      }
    }
    // Each call removes the started intents it prints.
    for (Intent i; (i = shadowOf(form).getNextStartedActivity()) != null; ) {
      // A chooser carries the real request in EXTRA_INTENT, which is printed after it.
      Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
      s.append("  asked the device: ").append(i.getAction()).append(" ").append(i.getExtras())
          .append(inner == null ? "" : " " + inner.getAction() + " " + inner.getExtras()).append("\n");
    }
    for (ShadowMediaPlayer player : players) {
      s.append("  player:");
      // Prints the app file whose data source equals the player's, so a player with no source
      // prints nothing after "player:".
      for (File file : form.getExternalFilesDir(null).listFiles()) {
        s.append(DataSource.toDataSource(file.getPath()).equals(player.getDataSource()) ? " " + file.getPath() : "");
      }
      s.append(player.isReallyPlaying() ? " playing\n" : "\n");
    }
    if (ShadowToast.getLatestToast() != null) {
      s.append("  message: ").append(ShadowToast.getTextOfLatestToast()).append("\n");
      // Reset so each message is reported once.
      ShadowToast.reset();
    }
    return s.toString();
  }

  static String colour(View view) {
    // Only a ColorDrawable background gives an ARGB value; the default button background prints
    // "plain".
    return view.getBackground() instanceof ColorDrawable
        ? Integer.toHexString(((ColorDrawable) view.getBackground()).getColor()) : "plain";
  }
}
