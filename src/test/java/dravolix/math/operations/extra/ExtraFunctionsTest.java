/*
 * Exercises functions built from expression text: custom functions added to a shared wrapper
 * source, a dynamic function whose body is set after it was read, and Sigma summing a function
 * over a range of indexes.
 */
package dravolix.math.operations.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import dravolix.math.operations.ConstantNumber;
import dravolix.math.operations.MathException;
import dravolix.math.operations.MathLogicException;
import dravolix.math.operations.MyGroup;
import dravolix.math.operations.Operation;
import dravolix.math.operations.dataBase.OperatorFactoryDB;
import dravolix.math.operations.dataBase.OperatorSourceWrapper;
import dravolix.math.operations.parser.ExpressionReader;

import java.util.Collections;

import org.junit.Test;

public class ExtraFunctionsTest {

	OperatorSourceWrapper source = new OperatorSourceWrapper(OperatorFactoryDB.getInstance());

	double eval(String expression) throws MathException {
		// Each call gets a new reader, but all of them use the same wrapper, so functions added to
		// the source earlier in a test are found by later calls.
		return ExpressionReader.getInstance(null, source).readOperation(expression).result();
	}

	@Test
	public void customFunctionFactoryBindsArgumentsInNameOrder() throws MathException {
		CustomFunctionFactory sq = new CustomFunctionFactory(source, "sq", "square", "x^2");
		source.addFunction(sq);
		source.addFunction(new CustomFunctionFactory(source, "diff", "difference", "b-a"));
		assertEquals(1, sq.getDefaultArgumentCount());
		assertEquals(10, eval("sq(3)+1"), 0);
		// Arguments bind to variables in name order: diff(3,10) gives a=3 and b=10, so b-a=7.
		// Sigma(1,3,sq()) sums 1+4+9=14, and two arguments to sq fail.
		assertEquals(7, eval("diff(3,10)"), 0);
		assertEquals(14, eval("Sigma(1,3,sq())"), 0);
		assertThrows(MathLogicException.class, () -> eval("sq(2,3)"));
	}

	@Test
	public void customFunctionMadeDirectly() throws MathException {
		CustomFunction inc = new CustomFunction("inc", "x+1");
		inc.setOperationGroup(new MyGroup(Collections.singletonList(new ConstantNumber(5))));
		assertEquals(6, inc.result(), 0);
	}

	@Test
	public void dynamicFunctionTakesItsExpressionLater() throws MathException {
		ExpressionReader reader = DynamicExpressionReader.getInstance();
		Operation fact = reader.readOperation("fact(5)");
		// No expression is set yet, so the call gives 0; setting one afterwards changes the result
		// of the operation that was already read.
		assertEquals(0, fact.result(), 0);
		DynamicFunctionFactory factory = DynamicFunctionFactory.getDynamicFunctionFactories(
				reader.getOperatorSource().getFunctionFactories()).get("fact");
		factory.setExpression("If(n<=1,1,n*fact(n-1))");
		assertEquals(120, fact.result(), 0);
	}

	@Test
	public void sigmaHandsTheFunctionEachIndex() throws MathException {
		assertEquals(1 + Math.sqrt(2) + Math.sqrt(3) + 2, eval("Sigma(1,4,Sqrt())"), 1e-9);
		assertThrows(MathException.class, () -> eval("Sigma(4,1,Sqrt())"));
	}
}
