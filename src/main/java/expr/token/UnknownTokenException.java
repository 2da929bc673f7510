/*
 * Exception that names an unknown function or variable and gives its position in the expression.
 */
package expr.token;

public class UnknownTokenException extends IllegalArgumentException {

    public final String name;

    public final String message;


    public UnknownTokenException(String expression, int pos, int offset) {

        final int length = expression.length();
        final int end = pos + offset - 1;
        // The end index is pos + offset - 1, capped at the length: in "2+foo" with pos 2 and
        // offset 4, end is 5 and the name is foo.
        this.name = expression.substring(pos, length >= end ? end : length);
        this.message = "Unknown function or variable '" + this.name + "' at pos " + pos + " in expression '" + expression + "'";
    }

    @Override
    public String getMessage() {
        return this.message;
    }

}
