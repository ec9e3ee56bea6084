// Stand-in for the App Inventor runtime's Form: a screen as an Activity. It keeps the form environment the
// frames call, builds what the screen's $define hands on, dispatches events to their handlers, and shows
// a handler's error to the person instead of crashing.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

public class Form extends Activity implements Component {
  private final Map<Symbol, Object> formEnvironment = new HashMap<>();
  private final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
  private final Set<String> events = new HashSet<>();
  private final List<Object[]> components = new ArrayList<>();
  private final List<Object[]> globalVars = new ArrayList<>();
  private final List<Object> afterCreation = new ArrayList<>();
  private final Map<Component, String> names = new IdentityHashMap<>();
  private final List<BiConsumer<Integer, Intent>> resultHandlers = new ArrayList<>();
  LinearLayout layout;

  /** Lays the screen out, lets $define hand on its parts, builds them, then fires Initialize. */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    String name = getClass().getSimpleName();
    addToFormEnvironment(Symbol.valueOf(name), this);
    $define();
    try {
      for (Object[] c : components) {
        Form container = (Form) lookupInFormEnvironment((Symbol) c[0]);
        Component component = ((Class<? extends Component>) c[1]).getConstructor(Form.class).newInstance(container);
        names.put(component, c[2].toString());
        addToFormEnvironment((Symbol) c[2], component);
        Field field = getClass().getDeclaredField(c[2].toString());
        field.setAccessible(true);
        field.set(this, component);
        for (Object thunk : (Object[]) c[3]) ((ModuleMethod) thunk).apply();
      }
      for (Object[] v : globalVars) addToGlobalVarEnvironment((Symbol) v[0], ((ModuleMethod) v[1]).apply());
      for (Object thunk : afterCreation) ((ModuleMethod) thunk).apply();
    } catch (Throwable e) {
      throw new IllegalStateException("Screen " + name + " could not be built", e);
    }
    dispatchEvent(this, name, "Initialize", new Object[0]);
  }

  /** The screen registers its components, events and thunks here. */
  public void $define() {}

  public void androidLogForm(Object message) { Log.i(getClass().getSimpleName(), String.valueOf(message)); }

  public void addToFormEnvironment(Symbol name, Object object) { formEnvironment.put(name, object); }

  public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, null); }

  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  public boolean isBoundInFormEnvironment(Symbol name) { return formEnvironment.containsKey(name); }

  public void addToGlobalVarEnvironment(Symbol name, Object object) { globalVarEnvironment.put(name, object); }

  public void addToEvents(Object componentName, Object eventName) { events.add(componentName + "$" + eventName); }

  /** Declares a component: its container's name, its class, its name and the thunks setting its properties. */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunks) {
    components.add(new Object[] {containerName, componentType, componentName, initThunks});
  }

  public void addToGlobalVars(Object var, Object valueThunk) { globalVars.add(new Object[] {var, valueThunk}); }

  public void addToFormDoAfterCreation(Object thunk) { afterCreation.add(thunk); }

  public void sendError(Object message) { Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show(); }

  public void processException(Object exception) {
    Throwable e = (Throwable) exception;
    androidLogForm(Log.getStackTraceString(e));
    sendError(e.getMessage() == null ? e.toString() : e.getMessage());
  }

  /** Applies the handler registered for the event, if any; its error goes to processException. */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    if (!events.contains(componentName + "$" + eventName)) {
      return false;
    }
    try {
      ((ModuleMethod) lookupHandler(componentName, eventName)).apply(args);
    } catch (Throwable e) {
      processException(e);
    }
    return true;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /**
   * This stub only sends the request and fires no event afterwards, unlike App Inventor's Form,
   * which fires PermissionGranted or PermissionDenied once the person answers.
   */
  public void AskForPermission(String permissionName) { requestPermissions(new String[] {permissionName}, 0); }

  public void Title(String title) { setTitle(title); }

  public void BackgroundColor(int argb) { layout.setBackgroundColor(argb); }

  void dispatch(Component component, String eventName, Object... args) {
    dispatchEvent(component, names.get(component), eventName, args);
  }

  void startActivityForResult(Intent intent, BiConsumer<Integer, Intent> resultHandler) {
    resultHandlers.add(resultHandler);
    startActivityForResult(intent, resultHandlers.size() - 1);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    resultHandlers.get(requestCode).accept(resultCode, data);
  }
}
