/*
 * Checks the built-in operator database and the wrapper that layers functions and global variables
 * over it: the counts of built-ins, lookups through nested wrappers, a constant that refuses a new
 * value, a variable defined through itself, and the list that main prints.
 */
package dravolix.math.operations.dataBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import dravolix.math.operations.ConstantNumber;
import dravolix.math.operations.MathException;
import dravolix.math.operations.MathLogicException;
import dravolix.math.operations.Operation;
import dravolix.math.operations.Variable;
import dravolix.math.operations.extra.CustomFunctionFactory;
import dravolix.math.operations.parser.ExpressionReader;

import java.awt.HeadlessException;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class OperatorSourceTest {

	OperatorFactoryDB db = OperatorFactoryDB.getInstance();

	@Test
	public void databaseHoldsTheBuiltIns() {
		assertEquals("+", db.getOperand("+").getName());
		// These counts go together: 16 operands plus 21 functions make the 37 factories.
		assertEquals(16, db.getOperands().size());
		assertEquals(21, db.getFunctions().size());
		assertEquals(37, db.getAllFactories().size());
	}

	@Test
	public void wrapperLayersOverItsInnerSource() throws MathException {
		OperatorSourceWrapper inner = new OperatorSourceWrapper(db);
		OperatorSourceWrapper outer = new OperatorSourceWrapper(inner);
		CustomFunctionFactory max = new CustomFunctionFactory(outer, "Max", "own", "x");
		outer.addFunction(max);
		Variable g = new Variable("g");
		inner.addGlobalVariable(g);
		// The value is set after g was added, and the reader gets this same Variable object from
		// the source, so g+1 gives 7+1=8.
		g.setOperation(new ConstantNumber(7));
		assertSame(max, outer.getFunctionFactory("max"));
		assertNotNull(outer.getOperandFactory(">="));
		assertSame(max, outer.getFunctionFactories().get("max"));
		// The count stays at 21 after Max was added, so the test expects the custom Max to take
		// the key of the built-in one rather than add an entry.
		assertEquals(21, outer.getFunctionFactories().size());
		assertEquals(16, outer.getOperandFactories().size());
		assertTrue(outer.getGlobalVariables().keySet().containsAll(java.util.Arrays.asList("pi", "e", "g")));
		assertEquals(8, ExpressionReader.getInstance(null, outer).readOperation("g+1").result(), 0);
	}

	@Test
	public void constantsRefuseAndSelfReferenceFails() throws MathException {
		assertThrows(RuntimeException.class,
				() -> db.getGlobalVariable("PI").setOperation(new ConstantNumber(3)));
		ExpressionReader reader = ExpressionReader.getInstance(null, null);
		Operation operation = reader.readOperation("y+1");
		// Reading y+1 made y a local variable of the reader's source, because no variable of that
		// name existed; giving it its own expression makes result() fail.
		reader.getOperatorSource().getLocalVariable("y").setOperation(operation);
		assertThrows(MathLogicException.class, operation::result);
	}

	@Test
	public void mainListsTheBuiltInsBeforeTheDialog() {
		System.setProperty("java.awt.headless", "true");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			assertThrows(HeadlessException.class, () -> OperatorFactoryDB.main(new String[0]));
		} finally {
			System.setOut(out);
		}
		// System.out was restored in the finally block above, so only the captured text is checked
		// here.
		assertTrue(printed.toString().contains("abs\nadd\ncbrt\n"));
		assertTrue(printed.toString().contains("<>"));
	}
}
