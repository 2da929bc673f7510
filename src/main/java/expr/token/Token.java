package expr.token;

/**
 * A token of an expression. Its type is one of:
 * - NUMBER
 * - OPERATOR (for {+|-|*|...})
 * - FUNCTION
 * - OPEN_PAREN, CLOSE_PAREN
 * - VARIABLE
 * - SEPARATOR
 */

public abstract class Token {

    /**
     * Type codes run from 1 to 7; the constructor does not check that type is one of them.
     */
    public final static int NUMBER = 1;
    public final static int OPERATOR = 2;
    public final static int FUNCTION = 3;
    public final static int OPEN_PAREN = 4;
    public final static int CLOSE_PAREN = 5;
    public final static int VARIABLE = 6;
    public final static int SEPARATOR = 7;

    public final int type;

    public Token(int type) {
        this.type = type;
    }
}
