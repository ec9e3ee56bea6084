// Stand-in for Kawa's gnu.expr.ModuleBody: the defaults a frame falls back on for selectors it lacks.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Each matchN here returns NO_MATCH and each applyN throws noSuch's IllegalArgumentException,
 * naming the method and argument count; there is no match3.
 */
public abstract class ModuleBody {
  /** No procedure of this arity has the selector. */
  public static final int NO_MATCH = -1;

  public int match0(ModuleMethod method, CallContext context) { return NO_MATCH; }

  public int match1(ModuleMethod method, Object arg, CallContext context) { return NO_MATCH; }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context) { return NO_MATCH; }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context) {
    return NO_MATCH;
  }

  public Object apply0(ModuleMethod method) throws Throwable { throw noSuch(method, 0); }

  public Object apply1(ModuleMethod method, Object arg) throws Throwable { throw noSuch(method, 1); }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable { throw noSuch(method, 2); }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    throw noSuch(method, 4);
  }

  static IllegalArgumentException noSuch(ModuleMethod method, int count) {
    return new IllegalArgumentException("'" + method.name + "' takes no " + count + " argument(s)");
  }
}
