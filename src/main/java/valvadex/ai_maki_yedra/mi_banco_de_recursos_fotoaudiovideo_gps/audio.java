/*
 * Runs the audio screen and is built by Form.onCreate in the same way as Screen1. The record
 * button has no Click handler. Pressing it starts the recorder and releasing it stops the
 * recorder. The finished file arrives through AfterSoundRecorded and becomes the player's Source.
 * That Source is the only state shared between handlers: Reproducir plays it and Compartir shares
 * the same path, so each new recording replaces the one played and shared. If nothing has been
 * recorded yet, both actions fail inside their handlers. dispatchEvent turns each failure into a
 * message on screen, and the screen stays open.
 */
package valvadex.ai_maki_yedra.mi_banco_de_recursos_fotoaudiovideo_gps;

import android.Manifest;
import android.graphics.Color;
import android.view.ViewGroup.LayoutParams;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.SoundRecorder;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.io.IOException;

/** The audio screen: records while the button is held, plays and shares the last recording. */
public class audio extends Form {
  /** The open screen, for the static property thunks. */
  static audio $instance;
  /**
   * The frame runs this screen's procedures by selector number; $main is set to this screen in the
   * initializer.
   */
  final audio$frame $frame = new audio$frame();
  /**
   * Form.onCreate fills each of these fields by reflection, so every field name must equal the
   * Symbol passed to addToComponents.
   */
  Button btnGrabar;
  Button btnPlay;
  Button btnCompartir;
  Button btnAtras;
  SoundRecorder GrabadorDeSonidos1;
  Player Reproductor1;
  Sharing Compartir1;

  {
    $frame.$main = this;
  }

  /**
   * The selector must be one the frame dispatches on; the name labels the procedure in error
   * messages.
   */
  private ModuleMethod method(int selector, String name) { return new ModuleMethod($frame, selector, name); }

  @Override
  public void $define() {
    // The static thunks read $instance when onCreate applies them, so it must be set before
    // $define returns.
    $instance = this;
    Symbol screen = Symbol.valueOf("audio");
    addToFormDoAfterCreation(method(15, "lambda2"));
    addToFormDoAfterCreation(method(17, "lambda3"));
    // The thunks run in array order, so selectors 39 and 40 (the colours) run last even though
    // their numbers are not consecutive with the rest.
    addToComponents(screen, Button.class, Symbol.valueOf("btnGrabar"), new Object[] {method(19, "lambda4"),
        method(20, "lambda5"), method(21, "lambda6"), method(22, "lambda7"), method(39, "lambda20"), method(40, "lambda21")});
    // btnPlay, btnCompartir and btnAtras get no colour thunks, so AudioTest shows their
    // backgrounds as "plain" with the default text colour.
    addToComponents(screen, Button.class, Symbol.valueOf("btnPlay"), new Object[] {method(25, "lambda8"),
        method(26, "lambda9"), method(27, "lambda10"), method(28, "lambda11")});
    addToComponents(screen, Button.class, Symbol.valueOf("btnCompartir"), new Object[] {method(30, "lambda12"),
        method(31, "lambda13"), method(32, "lambda14"), method(33, "lambda15")});
    addToComponents(screen, Button.class, Symbol.valueOf("btnAtras"), new Object[] {method(35, "lambda16"),
        method(36, "lambda17"), method(37, "lambda18"), method(38, "lambda19")});
    // The recorder, player and sharing parts take no thunks and add no row; AudioTest shows only
    // the four buttons.
    addToComponents(screen, SoundRecorder.class, Symbol.valueOf("GrabadorDeSonidos1"), new Object[0]);
    addToComponents(screen, Player.class, Symbol.valueOf("Reproductor1"), new Object[0]);
    addToComponents(screen, Sharing.class, Symbol.valueOf("Compartir1"), new Object[0]);
    addToEvents(screen, Symbol.valueOf("Initialize"));
    addToFormEnvironment(Symbol.valueOf("audio$Initialize"), method(18, "audio$Initialize"));
    // Only TouchDown and TouchUp are registered for btnGrabar, so dispatchEvent returns false for
    // a click on it.
    addToEvents(Symbol.valueOf("btnGrabar"), Symbol.valueOf("TouchDown"));
    addToFormEnvironment(Symbol.valueOf("btnGrabar$TouchDown"), method(23, "btnGrabar$TouchDown"));
    addToEvents(Symbol.valueOf("btnGrabar"), Symbol.valueOf("TouchUp"));
    addToFormEnvironment(Symbol.valueOf("btnGrabar$TouchUp"), method(24, "btnGrabar$TouchUp"));
    addToEvents(Symbol.valueOf("btnPlay"), Symbol.valueOf("Click"));
    addToFormEnvironment(Symbol.valueOf("btnPlay$Click"), method(29, "btnPlay$Click"));
    addToEvents(Symbol.valueOf("btnCompartir"), Symbol.valueOf("Click"));
    addToFormEnvironment(Symbol.valueOf("btnCompartir$Click"), method(34, "btnCompartir$Click"));
    addToEvents(Symbol.valueOf("btnAtras"), Symbol.valueOf("Click"));
    addToFormEnvironment(Symbol.valueOf("btnAtras$Click"), method(41, "btnAtras$Click"));
    // The key must equal "GrabadorDeSonidos1$AfterSoundRecorded", which lookupHandler builds from
    // the component name and the event.
    addToEvents(Symbol.valueOf("GrabadorDeSonidos1"), Symbol.valueOf("AfterSoundRecorded"));
    addToFormEnvironment(Symbol.valueOf("GrabadorDeSonidos1$AfterSoundRecorded"),
        method(42, "GrabadorDeSonidos1$AfterSoundRecorded"));
  }

  static Object lambda2() { $instance.Title("Audio"); return Values.empty; }

  static Object lambda3() { $instance.BackgroundColor(Color.WHITE); return Values.empty; }

  static Object lambda4() { $instance.btnGrabar.Text("Mantener para grabar"); return Values.empty; }

  static Object lambda5() { $instance.btnGrabar.FontSize(18); return Values.empty; }

  static Object lambda6() { $instance.btnGrabar.Width(LayoutParams.MATCH_PARENT); return Values.empty; }

  static Object lambda7() { $instance.btnGrabar.Height(200); return Values.empty; }

  static Object lambda8() { $instance.btnPlay.Text("Reproducir"); return Values.empty; }

  static Object lambda9() { $instance.btnPlay.FontSize(16); return Values.empty; }

  static Object lambda10() { $instance.btnPlay.Width(LayoutParams.MATCH_PARENT); return Values.empty; }

  static Object lambda11() { $instance.btnPlay.Height(140); return Values.empty; }

  static Object lambda12() { $instance.btnCompartir.Text("Compartir"); return Values.empty; }

  static Object lambda13() { $instance.btnCompartir.FontSize(16); return Values.empty; }

  static Object lambda14() { $instance.btnCompartir.Width(LayoutParams.MATCH_PARENT); return Values.empty; }

  static Object lambda15() { $instance.btnCompartir.Height(140); return Values.empty; }

  static Object lambda16() { $instance.btnAtras.Text("Atrás"); return Values.empty; }

  static Object lambda17() { $instance.btnAtras.FontSize(14); return Values.empty; }

  static Object lambda18() { $instance.btnAtras.Width(LayoutParams.MATCH_PARENT); return Values.empty; }

  static Object lambda19() { $instance.btnAtras.Height(120); return Values.empty; }

  /**
   * Gives ffd32f2f, the red background that AudioTest expects.
   */
  static Object lambda20() { $instance.btnGrabar.BackgroundColor(Color.rgb(0xD3, 0x2F, 0x2F)); return Values.empty; }

  static Object lambda21() { $instance.btnGrabar.TextColor(Color.WHITE); return Values.empty; }

  public Object audio$Initialize() {
    // Nothing waits for the answer; the record button can be pressed before the person replies.
    AskForPermission(Manifest.permission.RECORD_AUDIO);
    return Values.empty;
  }

  public Object btnGrabar$TouchDown() throws IOException {
    // A failure to start, including IOException, goes through dispatchEvent to processException
    // instead of closing the screen.
    GrabadorDeSonidos1.Start();
    return Values.empty;
  }

  public Object btnGrabar$TouchUp() {
    // The file is not ready here; it arrives through AfterSoundRecorded.
    GrabadorDeSonidos1.Stop();
    return Values.empty;
  }

  public Object GrabadorDeSonidos1$AfterSoundRecorded(Object sound) throws IOException {
    // Replaced on every recording; AudioTest checks that a second recording gives a different,
    // existing file.
    Reproductor1.Source((String) sound);
    return Values.empty;
  }

  public Object btnPlay$Click() {
    // Before any recording there is no source, and AudioTest expects the toast "The player has no
    // source to play" plus an IllegalStateException logged under the tag audio.
    Reproductor1.Start();
    return Values.empty;
  }

  public Object btnCompartir$Click() throws IOException {
    // Reads the path back from the player, so the file shared is the same one Reproducir plays;
    // before any recording AudioTest expects "No file to share: ".
    Compartir1.ShareFile(Reproductor1.Source());
    return Values.empty;
  }

  public Object btnAtras$Click() {
    finish();
    return Values.empty;
  }
}
