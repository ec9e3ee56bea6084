/*
 * Runs the photo screen. $define only registers the screen's parts with Form, and Form.onCreate
 * then builds each component in the order given, stores it in the field of the same name and
 * applies its property thunks. Next it runs the two after-creation thunks (title and background)
 * and then fires Initialize, which asks for the camera. The static thunks reach the screen through
 * $instance, and the event handlers are found by the key "component$Event". Tomar foto hands off
 * to the camera app. When that app returns a picture, AfterPicture shows the file in Imagen1, and
 * Atrás closes the screen.
 */
package valvadex.ai_maki_yedra.mi_banco_de_recursos_fotoaudiovideo_gps;

import android.Manifest;
import android.graphics.Color;
import android.view.ViewGroup.LayoutParams;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Camera;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Image;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.io.IOException;

/** The photo screen: takes a picture with the camera app and shows it. */
public class Screen1 extends Form {
  /** The open screen, for the static property thunks. */
  static Screen1 $instance;
  /**
   * The frame runs this screen's procedures by selector number; its $main is pointed at this
   * screen in the initializer below.
   */
  final Screen1$frame $frame = new Screen1$frame();
  /**
   * Form.onCreate fills these four fields by reflection, matching each field name to the Symbol
   * given to addToComponents, so a rename must change both; they are null until then.
   */
  Button btnFoto;
  Button btnAtras;
  Camera Cámara1;
  Image Imagen1;

  {
    // Runs at construction, so $main is set before onCreate calls $define.
    $frame.$main = this;
  }

  /**
   * The frame chooses the procedure by the selector number, which must match the one the frame
   * expects; the name only labels the procedure, for example in WrongType messages.
   */
  private ModuleMethod method(int selector, String name) { return new ModuleMethod($frame, selector, name); }

  @Override
  public void $define() {
    // Set first because the static thunks read $instance when onCreate applies them after $define
    // returns; opening another Screen1 overwrites it.
    $instance = this;
    Symbol screen = Symbol.valueOf("Screen1");
    // After-creation thunks run once every component is built, in the order they were added here.
    addToFormDoAfterCreation(method(15, "lambda2"));
    addToFormDoAfterCreation(method(17, "lambda3"));
    // The property thunks run in array order, right after btnFoto is built; the order of these
    // calls sets the row order, btnFoto then btnAtras then Imagen1.
    addToComponents(screen, Button.class, Symbol.valueOf("btnFoto"), new Object[] {method(19, "lambda4"),
        method(20, "lambda5"), method(21, "lambda6"), method(22, "lambda7"), method(23, "lambda8"), method(24, "lambda9")});
    addToComponents(screen, Button.class, Symbol.valueOf("btnAtras"), new Object[] {method(26, "lambda10"),
        method(27, "lambda11"), method(28, "lambda12"), method(29, "lambda13"), method(30, "lambda14"), method(31, "lambda15")});
    // The camera takes no thunks and adds no row to the screen.
    addToComponents(screen, Camera.class, Symbol.valueOf("Cámara1"), new Object[0]);
    addToComponents(screen, Image.class, Symbol.valueOf("Imagen1"), new Object[] {method(34, "lambda16"), method(35, "lambda17")});
    // Without the addToEvents entry, dispatchEvent returns false and never looks up the handler
    // bound on the next line.
    addToEvents(screen, Symbol.valueOf("Initialize"));
    addToFormEnvironment(Symbol.valueOf("Screen1$Initialize"), method(18, "Screen1$Initialize"));
    addToEvents(Symbol.valueOf("btnFoto"), Symbol.valueOf("Click"));
    addToFormEnvironment(Symbol.valueOf("btnFoto$Click"), method(25, "btnFoto$Click"));
    addToEvents(Symbol.valueOf("btnAtras"), Symbol.valueOf("Click"));
    addToFormEnvironment(Symbol.valueOf("btnAtras$Click"), method(32, "btnAtras$Click"));
    addToEvents(Symbol.valueOf("Cámara1"), Symbol.valueOf("AfterPicture"));
    addToFormEnvironment(Symbol.valueOf("Cámara1$AfterPicture"), method(33, "Cámara1$AfterPicture"));
  }

  static Object lambda2() { $instance.Title("Foto"); return Values.empty; }

  static Object lambda3() { $instance.BackgroundColor(Color.WHITE); return Values.empty; }

  static Object lambda4() { $instance.btnFoto.Text("Tomar foto"); return Values.empty; }

  static Object lambda5() { $instance.btnFoto.FontSize(18); return Values.empty; }

  /**
   * MATCH_PARENT is -1, which is why Screen1Test expects "-1x150".
   */
  static Object lambda6() { $instance.btnFoto.Width(LayoutParams.MATCH_PARENT); return Values.empty; }

  static Object lambda7() { $instance.btnFoto.Height(150); return Values.empty; }

  /**
   * Gives ff3f51b5 as ARGB, the background that Screen1Test checks.
   */
  static Object lambda8() { $instance.btnFoto.BackgroundColor(Color.rgb(0x3F, 0x51, 0xB5)); return Values.empty; }

  static Object lambda9() { $instance.btnFoto.TextColor(Color.WHITE); return Values.empty; }

  static Object lambda10() { $instance.btnAtras.Text("Atrás"); return Values.empty; }

  static Object lambda11() { $instance.btnAtras.FontSize(14); return Values.empty; }

  static Object lambda12() { $instance.btnAtras.Width(LayoutParams.MATCH_PARENT); return Values.empty; }

  static Object lambda13() { $instance.btnAtras.Height(120); return Values.empty; }

  static Object lambda14() { $instance.btnAtras.BackgroundColor(Color.LTGRAY); return Values.empty; }

  static Object lambda15() { $instance.btnAtras.TextColor(Color.BLACK); return Values.empty; }

  static Object lambda16() { $instance.Imagen1.Width(LayoutParams.MATCH_PARENT); return Values.empty; }

  static Object lambda17() { $instance.Imagen1.Height(600); return Values.empty; }

  public Object Screen1$Initialize() {
    // The answer to the request is not handled, so TakePicture can run before the person replies.
    AskForPermission(Manifest.permission.CAMERA);
    return Values.empty;
  }

  public Object btnFoto$Click() throws IOException {
    // Any IOException reaches Form.dispatchEvent, which passes it to processException instead of
    // closing the screen; if the photo is cancelled, AfterPicture is never fired.
    Cámara1.TakePicture();
    return Values.empty;
  }

  public Object btnAtras$Click() {
    finish();
    return Values.empty;
  }

  public Object Cámara1$AfterPicture(Object image) {
    // The image argument is the file path of the new picture; each photo replaces the last one, so
    // the second photo in Screen1Test shows a different file.
    Imagen1.Picture((String) image);
    return Values.empty;
  }
}
