/*
 * Solvers for quadratic, 2×2 and 3×3 linear equations that return their answers as string arrays.
 * Each numeric answer is passed through the shared NumberFormatter2's roundTo at 8 places; the
 * no-argument formatter is enough because roundTo reads no settings. solveLinear3x3 applies
 * Cramer's rule through determinant3, while solveLinear2x2 uses closed-form expressions.
 */
package app.calculator.core;

public class EquationSolver {
    public NumberFormatter2 calc = new NumberFormatter2();
    /**
     * Cofactor expansion along the first row; the identity matrix gives 1.
     */
    public static double determinant3(double [][] a) {


        return a[0][0] *(a[1][1] * a[2][2] - a[2][1]*a[1][2])
                - a[0][1] * (a[1][0] * a [2][2] - a[1][2]*a[2][0])
                +
                a[0][2] * (a[1][0] * a[2][1] - a[1][1] * a[2][0]);

    }

    /**
     * Roots of a x² + b x + c = 0, with the +√D root in slot 0. With a = 0 the division yields an
     * infinite or NaN value, which roundTo cannot parse, so a NumberFormatException is thrown.
     * Example: a=1, b=-3, c=2 gives D = 1 and the roots "2.0" and "1.0".
     */
    public String[] solveQuadratic(double a, double b, double c) {

        // Find discriminant
        double D = (b * b) - 4 * a * c;

        // If discriminant is positive
        String result[]= new String[2];
        if (D > 0)
        {
            result[0]="" + calc.roundTo((-b + Math.sqrt(D)) / (2 * a),8);
            result[1]=""+ calc.roundTo(((-b - Math.sqrt(D)) / (2 * a)),8);
        }

        // If discriminant is equal to 0
        else if (D == 0) {
            result[0] = "" + calc.roundTo(-b / (2 * a),8);
            result[1] = "" + calc.roundTo(-b / (2 * a),8);
        }
        // If discriminant is negative
        else {
            // A negative discriminant gives a complex pair as text: a=1, b=2, c=5 gives D = -16,
            // then "-1.0 + 2.0i" and "-1.0 - 2.0i".
            result[0] = calc.roundTo(-b / (2 * a),8) + " + " + calc.roundTo(Math.sqrt(-D) / (2 * a),8) + "i";
            result[1] = calc.roundTo(-b / (2 * a),8) + " - " + calc.roundTo(Math.sqrt(-D) / (2 * a),8) + "i";
        }
        return result;
    }


    /**
     * Each row of d holds a x + b y + c z = k, with k in column 3. A unique solution fills slots 1
     * to 3 and leaves slot 0 null; a zero determinant fills only slot 0 with a message.
     */
    public String[] solveLinear3x3(double[][] d) {
        String[] result = new String[4];
        double[][] x = {{d[0][0],d[0][1],d[0][2]},{d[1][0],d[1][1],d[1][2]},{d[2][0],d[2][1],d[2][2]}};
        double[][] Dx = {{d[0][3],d[0][1],d[0][2]},{d[1][3],d[1][1],d[1][2]},{d[2][3],d[2][1],d[2][2]}};
        double[][] Dy = {{d[0][0],d[0][3],d[0][2]},{d[1][0],d[1][3],d[1][2]},{d[2][0],d[2][3],d[2][2]}};
        double[][] Dz = {{d[0][0],d[0][1],d[0][3]},{d[1][0],d[1][1],d[1][3]},{d[2][0],d[2][1],d[2][3]}};

        // Each variable is its column-replaced determinant divided by det(A). For diag(2,3,4) with
        // constants 2, 6 and 8, this gives 24/24, 48/24 and 48/24, so x = 1, y = 2 and z = 2.
        double nx = determinant3(x);
        double nDx = determinant3(Dx);
        double nDy = determinant3(Dy);
        double nDz = determinant3(Dz);
        if(nx == 0) {
            if(nDx == 0 && nDy == 0 &&nDz == 0) {
                result[0] = "Infinite solutions" ;
            }
            else if(nDx != 0 || nDy != 0 ||nDz != 0) {
                result[0] = "No solutions" ;
            }
            else {
                return  result;
            }
        }
        else {
            result[1] = String.valueOf(calc.roundTo(nDx / nx, 8));
            result[2] = String.valueOf(calc.roundTo(nDy / nx, 8));
            result[3] = String.valueOf(calc.roundTo(nDz / nx, 8));

        }
        return result;
    }

    /**
     * Solves A1 x + B1 y = C1 and A2 x + B2 y = C2. Slot 0 holds a message, and slots 1 and 2 hold
     * x and y, which are "0.0" when there is no unique solution. Example: x + y = 3 and x - y = 1
     * give 2.0 and 1.0.
     */
    public String[] solveLinear2x2(double A1,double B1,double C1,double A2,double B2, double C2) {
        String result[] = new String[3];
        if( (A1==0 && B1==0 && C1==0) || (A2==0 && B2==0 && C2==0)) { // 0x+0y+0=0
            // x=0,y=0
            // infinite solutions
            result[0]="The equation has infinite solution";
        }
        else if( ((A1==0&&B1==0)) && (C1!=0) || ((A2==0&&B2==0) && (C2 != 0)) ) { // 0x+0y+3
            // no solution
            result[0] = ("The equation has no solution");
        }
        else if(B1*A2-A1*B2 == 0) { // parallel or the same line, e.g. x+y=1 and 2x+2y=5
            // A zero determinant means the lines are parallel or identical; they coincide only
            // when both cross-products with the constants also vanish.
            result[0] = (A1*C2-A2*C1 == 0 && B1*C2-B2*C1 == 0) ? "The equation has infinite solution" : "The equation has no solution";
        }
        else
        {

            double x,y;
            // can be solved.
            if(A1==0) {
                result[0] = ("The equation has unique solution");
                y=C1/B1; x=(C2-B2*y)/A2;
            }
            else if(A2==0) {
                result[0] = ("The equation has unique solution");
                y=C2/B2; x=(C1-B1*y)/A1;
            }
            else if(B1==0)
            {
                result[0] = ("The equation has unique solution");
                x=C1/A1; y=(C2-A2*x)/B2;
            }
            else if(B2==0)
            {
                result[0] = ("The equation has unique solution");
                x=C2/A2; y=(C1-A1*x)/B1;
            }
            else
            {
                result[0] = ("The equation has unique solution");
                x=(B1*C2-B2*C1)/(B1*A2-A1*B2);
                y=(C1*A2-C2*A1)/(B1*A2-A1*B2);
            }
            result[1] = Double.toString(calc.roundTo(x,8));
            result[2] = Double.toString(calc.roundTo(y,8));
            return result;



        }
        result[1] =  Double.toString(calc.roundTo(0.0,8));
        result[2] =  Double.toString(calc.roundTo(0.0,8));
        return result;
    }
}
