/*
 * Defines eight exp4j operators and looks them up by symbol and operand count. A static block
 * fills the OPERATORS table once, at class load. getOperator only picks slots from that table and
 * returns null for an unknown symbol, which the OperatorToken constructor rejects.
 */
package expr.operator;

import net.objecthunter.exp4j.operator.Operator;

public abstract class Operators {
    public static final Operator[] OPERATORS;
    /**
     * Plus and minus share a symbol, so the operand count chooses the form: ('-', 1) gives slot 6,
     * negation, and ('-', 2) gives slot 1, subtraction. Other symbols ignore the count.
     */
    public static Operator getOperator(char op, int numberOfOperands) {
        switch (op) {
            case '%':
                return OPERATORS[5];
            case '*':
                return OPERATORS[2];
            case '+':
                // unary plus
                if (numberOfOperands == 1) {
                    return OPERATORS[7];
                }
                return OPERATORS[0];
            case '-':
                // unary minus
                if (numberOfOperands == 1) {
                    return OPERATORS[6];
                }
                return OPERATORS[1];
            case '/':
                return OPERATORS[3];
            case '^':
                return OPERATORS[4];
        }
        // unknown operator
        return null;
    }

    static {
        // The constructor arguments are symbol, operand count, left associativity and precedence.
        // Precedence is 500 for + and -, 1000 for *, / and %, 5000 for the signs and 10000 for ^.
        // Of the binary operators, only ^ is right-associative.
        OPERATORS = new Operator[8];

        // Create standard operators
        OPERATORS[0] = new Operator("+", 2, true, 500) {
            @Override
            public double apply(double... args) {
                return args[0] + args[1];
            }
        };
        OPERATORS[1] = new Operator("-", 2, true, 500) {
            @Override
            public double apply(double... args) {
                return args[0] - args[1];
            }
        };

        OPERATORS[6] = new Operator("-", 1, false, 5000) {
            @Override
            public double apply(double... args) {
                return -args[0];
            }
        };
        OPERATORS[7] = new Operator("+", 1, false, 5000) {
            @Override
            public double apply(double... args) {
                return args[0];
            }
        };

        OPERATORS[2] = new Operator("*", 2, true, 1000) {
            @Override
            public double apply(double... args) {
                return args[0] * args[1];
            }
        };
        OPERATORS[3] = new Operator("/", 2, true, 1000) {
            @Override
            public double apply(double... args) {
                // A zero divisor throws ArithmeticException instead of letting the double division
                // produce Infinity or NaN.
                if (args[1] == 0d) {
                    throw new ArithmeticException("Division by zero!");
                }
                return args[0] / args[1];
            }
        };
        OPERATORS[4] = new Operator("^", 2, false, 10000) {
            @Override
            public double apply(double... args) {
                return Math.pow(args[0], args[1]);
            }
        };
        OPERATORS[5] = new Operator("%", 2, true, 1000) {
            @Override
            public double apply(double... args) {
                if (args[1] == 0d) {
                    throw new ArithmeticException("Division by zero!");
                }
                // Java's remainder keeps the sign of the dividend: 7 % 3 = 1 and -7 % 3 = -1.
                return args[0] % args[1];
            }
        };
    }
}
