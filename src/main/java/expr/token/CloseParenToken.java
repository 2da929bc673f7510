/*
 * Marker token for a closing parenthesis, carrying only the CLOSE_PAREN type.
 */
package expr.token;

public class CloseParenToken extends Token {
    public CloseParenToken() {
        super(CLOSE_PAREN);
    }
}
