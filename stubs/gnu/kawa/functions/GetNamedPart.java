// Stand-in for Kawa 1.x gnu.kawa.functions.GetNamedPart: (object:name) gives a procedure that calls
// the object's public method of that name with as many arguments as it is given.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] objectAndName) {
      return new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
          Object target = objectAndName[0];
          for (Method method : target.getClass().getMethods())
            if (method.getName().equals(objectAndName[1].toString()) && method.getParameterCount() == args.length) {
              try {
                return method.invoke(target, args);
              } catch (InvocationTargetException e) {
                throw e.getCause();
              }
            }
          throw new NoSuchMethodException(target.getClass().getName() + "." + objectAndName[1]);
        }
      };
    }
  };
}
