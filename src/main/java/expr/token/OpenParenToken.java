/*
 * Marker token for an opening parenthesis, carrying only the OPEN_PAREN type.
 */
package expr.token;

public class OpenParenToken extends Token {
    public OpenParenToken() {
        super(OPEN_PAREN);
    }
}
