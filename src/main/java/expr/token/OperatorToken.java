/*
 * Token typed OPERATOR that wraps one exp4j Operator. A null operator, such as
 * Operators.getOperator returns for an unknown symbol, is rejected with IllegalArgumentException.
 */
package expr.token;

import net.objecthunter.exp4j.operator.Operator;

public class OperatorToken extends Token {

    public final Operator operator;

    // Constructor taking a reference to the operator
    public OperatorToken(Operator operator) {

        super(OPERATOR);

        if (operator == null)
            throw new IllegalArgumentException("Operator is unknown for token.");

        this.operator = operator;
    }


}
