// Stand-in for Kawa's gnu.expr.ModuleMethod: a module's procedure by selector, matched before it is applied.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
  /** A match code of this plus n refuses argument n (1-based). */
  static final int WRONG_TYPE = -786432;
  public final ModuleBody module;
  public final int selector;
  public final String name;

  public ModuleMethod(ModuleBody module, int selector, String name) {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  /** Matches the arguments with the module's matchN, then applies what matched with its applyN. */
  public Object apply(Object... args) throws Throwable {
    CallContext c = new CallContext();
    int code = ModuleBody.NO_MATCH;
    switch (args.length) {
      case 0: code = module.match0(this, c); break;
      case 1: code = module.match1(this, args[0], c); break;
      case 2: code = module.match2(this, args[0], args[1], c); break;
      case 4: code = module.match4(this, args[0], args[1], args[2], args[3], c); break;
    }
    int n = code - WRONG_TYPE;
    if (n >= 1 && n <= args.length) {
      throw new WrongType(null, name, n, args[n - 1]);
    } else if (code < 0) {
      throw ModuleBody.noSuch(this, args.length);
    }
    switch (c.pc) {
      case 0: return module.apply0(this);
      case 1: return module.apply1(this, c.value1);
      case 2: return module.apply2(this, c.value1, c.value2);
      default: return module.apply4(this, c.value1, c.value2, c.value3, c.value4);
    }
  }
}
