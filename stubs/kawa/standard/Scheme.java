// Stand-in for Kawa 1.x kawa.standard.Scheme: the Scheme language and its apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;
import java.util.ArrayList;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  public static Scheme getInstance() {
    return instance;
  }

  /** (apply proc list): calls proc with the list's items. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] procAndList) throws Throwable {
      ArrayList<Object> args = new ArrayList<>();
      for (Object rest = procAndList[1]; rest != LList.Empty; rest = ((Pair) rest).getCdr())
        args.add(((Pair) rest).getCar());
      return ((Procedure) procAndList[0]).applyN(args.toArray());
    }
  };

  /** (proc): calls proc with no arguments. */
  public static final Procedure applyToArgs = new Procedure() {
    // Drops arguments after proc; Kawa's applyToArgs passes them.
    @Override
    public Object applyN(Object[] proc) throws Throwable {
      return ((Procedure) proc[0]).apply0();
    }
  };
}
