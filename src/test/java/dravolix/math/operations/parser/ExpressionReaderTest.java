/*
 * Drives the reader through the rules it relies on: local variables made on first use, operands
 * joined by importance, prefix operands, function calls, missing arguments that only show on
 * evaluation, and the positions that syntax errors report.
 */
package dravolix.math.operations.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import dravolix.math.operations.ConstantNumber;
import dravolix.math.operations.MathException;
import dravolix.math.operations.Operation;
import dravolix.math.operations.OperatorArgumentMissingException;
import dravolix.math.operations.parser.exceptions.SyntaxErrorException;
import dravolix.math.operations.parser.exceptions.UnknownExpressionArgumentException;

import org.junit.Test;

public class ExpressionReaderTest {

    ExpressionReader reader = ExpressionReader.getInstance(null, null);

    double eval(String expression) throws MathException {
        return reader.readOperation(expression).result();
    }

    @Test
    public void readsSetsAndEvaluatesLocalVariable() throws MathException {
        Operation operation = reader.readOperation("x*2");
        reader.getOperatorSource().getLocalVariable("x").setOperation(new ConstantNumber(4));
        assertEquals(8, operation.result(), 0);
        assertEquals(6.283, eval("2*PI"), 0.001);
    }

    @Test
    public void joinsOperandsByImportanceLeftmostFirst() throws MathException {
        // 4^2 joins first, then 3*16, then 2+48 = 50; among equal operands the leftmost joins
        // first, so 10-4-3 is (10-4)-3 = 3.
        assertEquals(50, eval("2+3*4^2"), 0);
        assertEquals(3, eval("10-4-3"), 0);
        assertEquals(3, eval("7%4"), 0);
        Operation group = reader.readOperation("(1+2)*3");
        assertEquals(9, group.result(), 0);
        assertEquals("(1.0+2.0)*3.0", group.toString());
    }

    @Test
    public void prefixOperandTakesTheNextOperation() throws MathException {
        // A leading operand takes only the single atom after it: -2+5 is (-2)+5 = 3, and in 2*-3
        // the minus takes the 3 before * joins.
        assertEquals(3, eval("-2+5"), 0);
        assertEquals(-6, eval("2*-3"), 0);
        assertEquals(1, eval("1<>1 | !(2=3)"), 0);
        assertEquals(1, eval("1<2 & 3>=3"), 0);
    }

    @Test
    public void readsFunctionCalls() throws MathException {
        assertEquals(10, eval("If(2>1, 10, 20)"), 0);
        Operation max = reader.readOperation("Max(3, Abs(-7))");
        assertEquals(7, max.result(), 0);
        assertEquals("Max(3.0,Abs(-7.0))", max.toString());
        assertEquals(10, eval("Add(1,2,3,4)"), 0);
        assertEquals(120, eval("Factorial(5)"), 0);
        assertEquals(5.109094217170944E19, eval("Factorial(21)"), 0);
        assertEquals(Double.POSITIVE_INFINITY, eval("Factorial(100000)"), 0);
        assertEquals(4, eval("sqrt(16)"), 0);
    }

    @Test
    public void missingArgumentsAreReportedOnEvaluation() throws MathException {
        Operation max = reader.readOperation("Max(1)");
        assertThrows(OperatorArgumentMissingException.class, max::result);
        // 2* reads as the operand * with nothing on its right; reading succeeds and the missing
        // argument is only thrown by result().
        Operation times = reader.readOperation("2*");
        assertThrows(OperatorArgumentMissingException.class, times::result);
        assertThrows(OperatorArgumentMissingException.class, reader.readOperation("1&")::result);
    }

    @Test
    public void reportsSyntaxErrorsWithPosition() {
        assertEquals(0, assertThrows(UnknownExpressionArgumentException.class,
                () -> reader.readOperation("foo(2)")).getPosition());
        // For (1+2 the position is the opening parenthesis at 0; in 1+2) the outer sequence stops
        // at the stray ) at index 3.
        assertEquals(0, assertThrows(SyntaxErrorException.class,
                () -> reader.readOperation("(1+2")).getPosition());
        assertEquals(3, assertThrows(SyntaxErrorException.class,
                () -> reader.readOperation("1+2)")).getPosition());
        // After 2 the reader expects an operand at index 2, so # and 3 both fail there; in 1+# the
        // # at 2 is an unknown character where an operation was expected, and a blank expression
        // is empty.
        assertEquals(2, assertThrows(SyntaxErrorException.class,
                () -> reader.readOperation("2 # 3")).getPosition());
        assertEquals(2, assertThrows(SyntaxErrorException.class,
                () -> reader.readOperation("2 3")).getPosition());
        assertEquals(2, assertThrows(SyntaxErrorException.class,
                () -> reader.readOperation("1+#")).getPosition());
        assertThrows(SyntaxErrorException.class, () -> reader.readOperation(" "));
    }
}
