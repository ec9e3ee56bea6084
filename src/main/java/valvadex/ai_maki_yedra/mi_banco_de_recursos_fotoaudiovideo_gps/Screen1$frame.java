/*
 * Routes calls on the Screen1 form's procedure objects to their Java targets, using the integer
 * selector each ModuleMethod carries. For a call with N arguments, matchN checks the count and
 * argument types, stores the arguments, the method and the count in the CallContext, and returns 0
 * or a negative rejection code. applyN then runs the selected target with the same N arguments.
 * Selectors bound to form behaviour go through the $main instance, while the rest call static
 * lambdaN methods on Screen1. Any selector a switch does not list falls through to the ModuleBody
 * default for that arity.
 */
package valvadex.ai_maki_yedra.mi_banco_de_recursos_fotoaudiovideo_gps;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public
class Screen1$frame extends ModuleBody
{
    /**
     * Form instance that every instance-bound selector calls into. It must be assigned before such
     * a selector is applied, because a null here makes those cases throw NullPointerException
     * while the static lambda cases still run.
     */
    Screen1 $main;
    /**
     * Runs a zero-argument procedure and hands back the target's value unchanged, so handler
     * results reach the caller exactly as produced.
     */
    public Object apply0(ModuleMethod method)
      throws Throwable
    {
      switch (method.selector)
      {
      default: 
        return super.apply0(method);
      case 15: 
        return Screen1.lambda2();
      case 16: 
        // $define has no result, so the empty multiple-values object is returned as the call's
        // value; the other void cases in this class do the same.
        this.$main.$define();
        return Values.empty;
      case 17: 
        return Screen1.lambda3();
      case 18: 
        return this.$main.Screen1$Initialize();
      case 19: 
        return Screen1.lambda4();
      case 20: 
        return Screen1.lambda5();
      case 21: 
        return Screen1.lambda6();
      case 22: 
        return Screen1.lambda7();
      case 23: 
        return Screen1.lambda8();
      case 24: 
        return Screen1.lambda9();
      case 25: 
        return this.$main.btnFoto$Click();
      case 26: 
        return Screen1.lambda10();
      case 27: 
        return Screen1.lambda11();
      case 28: 
        return Screen1.lambda12();
      case 29: 
        return Screen1.lambda13();
      case 30: 
        return Screen1.lambda14();
      case 31: 
        return Screen1.lambda15();
      case 32: 
        return this.$main.btnAtras$Click();
      case 34: 
        return Screen1.lambda16();
      case 35: 
        return Screen1.lambda17();
      }
    }
    
    /**
     * Runs one-argument procedures. Selector 3 appears both here and in apply2, once with only the
     * symbol and once with a second argument, so the argument count decides which
     * lookupInFormEnvironment overload runs.
     */
    public Object apply1(ModuleMethod method, Object arg)
      throws Throwable
    {
      switch (method.selector)
      {
      default: 
        return super.apply1(method, arg);
      case 1: 
        this.$main.androidLogForm(arg);
        return Values.empty;
      case 3: 
      {
        Symbol symbol;
        try
        {
          // The cast is repeated here because apply1 can be reached without going through match1.
          // A non-Symbol is reported as WrongType naming argument 1 of lookup-in-form-environment
          // instead of a bare ClassCastException, while a null passes the cast and reaches the
          // form method.
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg);
        }
        return this.$main.lookupInFormEnvironment(symbol);
      }
      case 5: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
        }
        // The primitive boolean is turned into one of the two shared Boolean instances, since the
        // method must return an Object.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 10: 
        this.$main.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 11: 
        this.$main.sendError(arg);
        return Values.empty;
      case 12: 
        // No Throwable cast is made here. match1 rejects non-Throwable values for selector 12, but
        // a direct apply1 call passes any object through to processException.
        this.$main.processException(arg);
        return Values.empty;
      case 33: 
        return this.$main.Cámara1$AfterPicture(arg);
      }
    }
    
    /**
     * Runs two-argument procedures. Selectors 2, 3 and 6 need a Symbol first and report a failed
     * cast as WrongType at position 1. Selectors 7, 9 and 14 pass both arguments through without
     * any check.
     */
    public Object apply2(ModuleMethod method, Object arg1, Object arg2)
      throws Throwable
    {
      switch (method.selector)
      {
      default: 
        return super.apply2(method, arg1, arg2);
      case 2: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.$main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 6: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 3: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return this.$main.lookupInFormEnvironment(symbol, arg2);
      }
      case 7: 
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 9: 
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 14: 
        return this.$main.lookupHandler(arg1, arg2);
      }
    }
    
    /**
     * Runs four-argument procedures. Selector 8 forwards its arguments untouched. Selector 13
     * casts all four in order, so the first failing cast decides which position WrongType reports;
     * for example, a String as the first argument fails at position 1 even if the later ones are
     * wrong too.
     */
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable
    {
      switch (method.selector)
      {
      default: 
        return super.apply4(method, arg1, arg2, arg3, arg4);
      case 8: 
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 13: 
      {
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try
        {
          componentName = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try
        {
          eventName = (String)arg3;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try
        {
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      }
    }
    
    /**
     * Accepts a zero-argument call for each listed selector with no checks, records the method
     * with pc 0 as the stored argument count, and returns 0 to signal a match. The listed
     * selectors are the same ones apply0 handles.
     */
    public int match0(ModuleMethod method, CallContext context)
    {
      switch (method.selector)
      {
      default: 
        return super.match0(method, context);
      case 15: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 16: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 17: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 18: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 19: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 20: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 21: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 22: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 23: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 24: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 25: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 26: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 27: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 28: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 29: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 30: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 31: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 32: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 34: 
        context.proc = method;
        context.pc = 0;
        return 0;
      case 35: 
        context.proc = method;
        context.pc = 0;
        return 0;
      }
    }
    
    /**
     * pc records how many values were stored, here 1. Selectors 3, 5 and 12 test the type first
     * and, on failure, return -786431, the code for a bad first argument, without writing to the
     * context. A null argument also fails these instanceof tests.
     */
    public int match1(ModuleMethod method, Object arg, CallContext context)
    {
      switch (method.selector)
      {
      default: 
        return super.match1(method, arg, context);
      case 1: 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 3: 
        if (!(arg instanceof Symbol)) {
          return -786431;
        }
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 5: 
        if (!(arg instanceof Symbol)) {
          return -786431;
        }
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 10: 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 11: 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 12: 
        if (!(arg instanceof Throwable)) {
          return -786431;
        }
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      case 33: 
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
    }
    
    /**
     * Only the first argument is type-checked, and only for selectors 2, 3 and 6; the second
     * argument is stored whatever its type.
     */
    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
    {
      switch (method.selector)
      {
      default: 
        return super.match2(method, arg1, arg2, context);
      case 2: 
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 3: 
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 6: 
        if (!(arg1 instanceof Symbol)) {
          return -786431;
        }
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 7: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 9: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      case 14: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
    }
    
    /**
     * For selector 13 each argument is stored as soon as it passes, so after a rejection the
     * earlier value slots already hold arguments while proc and pc stay unset. Example: a
     * Component, a String and an Integer give filled value1 and value2 and a return of -786429.
     */
    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
    {
      switch (method.selector)
      {
      default: 
        return super.match4(method, arg1, arg2, arg3, arg4, context);
      case 8: 
        context.value1 = arg1;
        context.value2 = arg2;
        context.value3 = arg3;
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
      case 13: 
        // each negative code marks the position of the rejected argument
        if (!(arg1 instanceof Component)) {
          return -786431;
        }
        context.value1 = arg1;
        if (!(arg2 instanceof String)) {
          return -786430;
        }
        context.value2 = arg2;
        if (!(arg3 instanceof String)) {
          return -786429;
        }
        context.value3 = arg3;
        if (!(arg4 instanceof Object[])) {
          return -786428;
        }
        context.value4 = arg4;
        context.proc = method;
        context.pc = 4;
        return 0;
      }
    }
}
