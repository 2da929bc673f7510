/*
 * Token typed VARIABLE that holds a variable name.
 */
package expr.token;

public class VariableToken extends Token {
    public final String name;
    public VariableToken(final String varName) {
        super(VARIABLE);
        this.name = varName;
    }
}
