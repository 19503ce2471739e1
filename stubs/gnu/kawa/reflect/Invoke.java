// Stand-in for Kawa 1.x gnu.kawa.reflect.Invoke: (make class-name arg) constructs the class with arg.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;

public class Invoke {
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] classAndArgs) throws Throwable {
      // Takes the first constructor with that many parameters, ignoring argument types, unlike
      // Kawa's overload resolution.
      for (Constructor<?> constructor : Class.forName(classAndArgs[0].toString()).getConstructors())
        if (constructor.getParameterCount() == classAndArgs.length - 1)
          return constructor.newInstance(java.util.Arrays.copyOfRange(classAndArgs, 1, classAndArgs.length));
      throw new NoSuchMethodException("constructor of " + classAndArgs[0]);
    }
  };
}
