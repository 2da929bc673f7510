package expr.function;

/**
 * Base for named functions; apply receives the arguments, and an argCount of 0 is allowed.
 */
public abstract class ExprFunction {


    public final String name;


    public final int argCount;


    public abstract double apply(double... args);

    public ExprFunction(String name, int argCount) {

        // check if number of arguments is less than 0
        if (argCount < 0) {
            throw new IllegalArgumentException("The number of function arguments can not be less than 0 for '" + name + "'");
        }


        // the name must be non-empty, made of letters, digits and '_', and must not start with a digit

        boolean valid = name != null && name.length() != 0;
        if (valid) {
            for (int i = 0, len = name.length(); i < len; ++i) {
                final char c = name.charAt(i);
                // A digit passes only when i > 0, so "log2" and "my_fn" pass but "2x" fails;
                // Character.isLetter also admits non-ASCII letters.
                if (!Character.isLetter(c) && c != '_' && (!Character.isDigit(c) || i <= 0)) {
                    valid = false;
                    break;
                }
            }
        }
        if (!valid) {
            throw new IllegalArgumentException("The function name '" + name + "' is invalid");
        }

        this.name = name;
        this.argCount = argCount;
    }
}
