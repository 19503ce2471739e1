// Stand-in for Kawa 1.x gnu.kawa.functions.Format: formats ~A directives (each shows the next value).
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int start, Object[] formatAndValues) {
    String[] pieces = formatAndValues[start].toString().split("~A", -1);
    StringBuilder out = new StringBuilder(pieces[0]);
    for (int i = 1; i < pieces.length; i++)
      out.append(formatAndValues[start + i]).append(pieces[i]);
    return out.toString();
  }
}
