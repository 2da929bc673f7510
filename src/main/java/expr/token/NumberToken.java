/*
 * Number token holding a double, either given directly or parsed from a char slice: "12.5+3" with
 * start 0 and length 4 gives 12.5.
 */
package expr.token;

public final class NumberToken extends Token {

    public final double value;

    public NumberToken(final char[] expression, int start, int length) {

        super(NUMBER);

        value = Double.parseDouble(String.valueOf(expression, start, length));
    }

    public NumberToken(final double value) {

        super(NUMBER);

        this.value = value;
    }

}
