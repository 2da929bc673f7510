/*
 * Marker token for an argument separator, carrying only the SEPARATOR type.
 */
package expr.token;

public class SeparatorToken extends Token {
    public SeparatorToken() {
        super(SEPARATOR);
    }
}
