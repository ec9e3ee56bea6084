/*
 * Runs the same checks for both screens. Each check builds a ModuleMethod on that screen's frame
 * from a selector number and a procedure name, then applies it directly. The test expects a result
 * from lookup, dispatch and error reporting, and a WrongType when an argument has the wrong type.
 * The WrongType message names the argument's position and the procedure, and it carries no cause,
 * which shows the argument was refused before the procedure ran.
 */
package valvadex.ai_maki_yedra.mi_banco_de_recursos_fotoaudiovideo_gps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Form;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Both frames: the form's procedures applied through a ModuleMethod, matched before they are applied. */
@RunWith(RobolectricTestRunner.class)
public class FrameTest {
  @Test
  public void proceduresApplyThroughTheFrameAndRefuseWrongTypesByPosition() throws Throwable {
    for (String screen : new String[] {"Screen1", "audio"}) {
      Form form = Start.open(screen);
      // Each screen has its own frame class, so the frame is taken from the concrete screen.
      ModuleBody frame = form instanceof Screen1 ? ((Screen1) form).$frame : ((audio) form).$frame;
      // Selectors 3 and 13 must be the numbers each frame uses for these two procedures.
      ModuleMethod lookup = new ModuleMethod(frame, 3, "lookup-in-form-environment");
      ModuleMethod dispatch = new ModuleMethod(frame, 13, "dispatchEvent");
      Object back = lookup.apply(Symbol.valueOf("btnAtras"));

      // btnAtras registers no TouchDown on either screen, so dispatch reports false.
      assertEquals(Boolean.FALSE, dispatch.apply(back, "btnAtras", "TouchDown", new Object[0]));
      // Click is registered, so dispatch reports true and the handler closes the screen.
      assertEquals(Boolean.TRUE, dispatch.apply(back, "btnAtras", "Click", new Object[0]));
      assertTrue(form.isFinishing());
      new ModuleMethod(frame, 12, "process-exception").apply(new IllegalStateException("falló"));
      // process-exception is expected to show the exception's message as a toast.
      assertEquals("falló", ShadowToast.getTextOfLatestToast());

      // A String where a Symbol is expected.
      WrongType refused = assertThrows(WrongType.class, () -> lookup.apply("btnAtras"));
      assertTrue(refused.getMessage().startsWith("Argument #1 (btnAtras) to 'lookup-in-form-environment'"));
      assertNull("refused by the match, before apply", refused.getCause());
      // The fourth argument must be an Object[]; a String is refused as argument #4.
      refused = assertThrows(WrongType.class, () -> dispatch.apply(back, "btnAtras", "Click", "no args"));
      assertTrue(refused.getMessage().startsWith("Argument #4 (no args) to 'dispatchEvent'"));
      // lambda2 takes no arguments, so one extra argument gives IllegalArgumentException rather
      // than WrongType.
      assertThrows(IllegalArgumentException.class, () -> new ModuleMethod(frame, 15, "lambda2").apply("extra"));
    }
  }
}
