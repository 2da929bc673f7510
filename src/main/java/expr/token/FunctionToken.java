/*
 * Token typed FUNCTION that carries the ExprFunction a call refers to.
 */
package expr.token;

import expr.function.ExprFunction;

public class FunctionToken extends Token {

    public final ExprFunction function;

    public FunctionToken(ExprFunction function) {

        super(FUNCTION);

        this.function = function;
    }
}
