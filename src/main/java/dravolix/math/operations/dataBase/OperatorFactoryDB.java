/*
 * Builds one shared registry of the parser's operators: the constants PI and e, symbol operands
 * such as + or <=, and named functions such as Sin or Sigma. Loading the class creates the only
 * instance. Its constructor fills the inherited name-keyed maps through setUpOperators. Callers
 * reach it through getInstance and ask for a factory by name, and each factory's getNewOperator
 * returns a new operator object. An operand computes its value from its previous and next
 * neighbours in the expression, while a function reads its numbered arguments through
 * getOperation. Logical results are the doubles 1 and 0, and any nonzero input counts as true.
 */
package dravolix.math.operations.dataBase;

import dravolix.math.operations.Constant;
import dravolix.math.operations.ConstantNumber;
import dravolix.math.operations.Function;
import dravolix.math.operations.MathException;
import dravolix.math.operations.MathLogicException;
import dravolix.math.operations.MyGroup;
import dravolix.math.operations.Operand;
import dravolix.math.operations.Operation;
import dravolix.math.operations.Operator;
import dravolix.math.operations.OperatorArgumentMissingException;
import dravolix.math.operations.factory.OperatorFactory;
import dravolix.math.operations.factory.OperatorFactoryImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * The constructor is private, so getInstance is the only way to reach the registry, and the
 * instance already exists once the class has loaded.
 */
public class OperatorFactoryDB extends OperatorSourceImpl {

    /**
     * Truth values returned by the comparison and logical operators. If, And, Or and ! test
     * against FALSE, so every nonzero number acts as true.
     */
    public static final int TRUE = 1;
    public static final int FALSE = 0;
    /**
     * Set by the static block below. Its null initializer runs first only because it is declared
     * above that block, so moving this field lower would wipe out the instance.
     */
    static OperatorFactoryDB db = null;
    public static final String PACKAGE_AUTHOR = "Sample Author";
    public static final String PACKAGE_NAME = "Math Parser";
    public static final String PACKAGE_VERSION = "2.7";

    static {
        // Runs once while the class loads: it prints the banner and then builds the instance, so
        // the first getInstance call already sees a populated registry.
        System.out.println(PACKAGE_AUTHOR + "\t" + PACKAGE_NAME + "\t" + PACKAGE_VERSION);
        db = new OperatorFactoryDB();
    }

    private OperatorFactoryDB() {
        super();
        // The maps must exist before setUpOperators runs, because registration writes into them.
        // The lookups below read them by string key.
        operands = new HashMap<String, OperatorFactory<Operand>>();
        functions = new HashMap<String, OperatorFactory<Function>>();
        setUpOperators();
    }

	/**
	 * Copies the factories into a new list, so callers can edit or sort it without changing the
	 * registry. The order is whatever the hash map yields.
	 */
	public List<OperatorFactory<Operand>> getOperands() {
        return new Vector<OperatorFactory<Operand>>(operands.values());
    }

	public List<OperatorFactory<Function>> getFunctions() {
        return new Vector<OperatorFactory<Function>>(functions.values());
    }

    /**
     * Registers everything once. Each factory is an anonymous subclass whose getNewOperator
     * creates a new object on every call, so no operator instance is shared between expressions.
     */
    private void setUpOperators() {
        addGlobalVariable(new Constant("PI", new ConstantNumber(Math.PI)));
        addGlobalVariable(new Constant("e", new ConstantNumber(Math.E)));
        // Operand factories take a symbol and a help text. Multi-character symbols such as >= and
        // <> are separate entries alongside > and <.
        addOperand(new OperatorFactoryImpl<Operand>("+", "Adds two operations") {

            @Override
            public Operand getNewOperator() {
                return new PlusOperand();
            }
        });
        addOperand(new OperatorFactoryImpl<Operand>("-", "Subtracts two operations from each other.") {

            @Override
            public Operand getNewOperator() {
                return new MinusOperand();
            }
        });
        addOperand(new OperatorFactoryImpl<Operand>("*", "Multiplies two operations.") {

            @Override
            public Operand getNewOperator() {
                return new MultiplyOperand();
            }
        });
        addOperand(new OperatorFactoryImpl<Operand>("/", "Divides two operations.") {

            @Override
            public Operand getNewOperator() {
                return new DivideOperand();
            }
        });
        addOperand(new OperatorFactoryImpl<Operand>("%", "Mod") {

            @Override
            public Operand getNewOperator() {
                return new ModOperand();
            }
        });
        addOperand(new OperatorFactoryImpl<Operand>("^", "Power: Use it in the form of x^y.") {

            @Override
            public Operand getNewOperator() {
                return new PowerOperand();
            }
        });
        addOperand(new OperatorFactoryImpl<Operand>(",", "Seperates between Function arguments.") {

            @Override
            public Operand getNewOperator() {
                return new CommaOperand();
            }
        });
        addOperand(new OperatorFactoryImpl<Operand>("<", "Less Than.") {

            @Override
            public Operand getNewOperator() {
                return new LessThanOperand();
            }
        });
        addOperand(new OperatorFactoryImpl<Operand>(">", "Greater Than") {

            @Override
            public Operand getNewOperator() {
                return new GreaterThanOperand();
            }
        });
        addOperand(new OperatorFactoryImpl<Operand>("=", "Equal sign, logical operation.") {

            @Override
            public Operand getNewOperator() {
                return new EqualOperand();
            }
        });
        addOperand(new OperatorFactoryImpl<Operand>(">=", "Greater Than or Equal.") {

            @Override
            public Operand getNewOperator() {
                return new GreaterThanOrEqualOperand();
            }
        });
        addOperand(new OperatorFactoryImpl<Operand>("<=", "Less Than or Equal.") {

            @Override
            public Operand getNewOperator() {
                return new LessThanOrEqualOperand();
            }
        });
        addOperand(new OperatorFactoryImpl<Operand>("<>", "Does not equal.") {

            @Override
            public Operand getNewOperator() {
                return new DoesNotEqualOperand();
            }
        });
        addOperand(new OperatorFactoryImpl<Operand>("&", "And Operand") {

            @Override
            public Operand getNewOperator() {
                return new AndOperand();
            }
        });
        addOperand(new OperatorFactoryImpl<Operand>("|", "Or Operand") {

            @Override
            public Operand getNewOperator() {
                return new OrOperand();
            }
        });
        addOperand(new OperatorFactoryImpl<Operand>("!", "Negative Logical (!) Operand") {

            @Override
            public Operand getNewOperator() {
                return new NegativeLogicalMarkOperand();
            }
        });
        //functions
        addFunction(new OperatorFactoryImpl<Function>("Exp", "Exponential Function.", 1) {

            @Override
            public Function getNewOperator() {
                // Function factories take a third value that matches the count passed to
                // checkReady in result(): 1 here, 2 for Max and 3 for If.
                return new Function("Exp") {

                    @Override
                    public double result() throws MathException {
                        checkReady(1);
                        return Math.exp(getOperation(0).result());
                    }

                };
            }
        });
        // Registered with -1 instead of a fixed count. result() skips checkReady and sums however
        // many arguments are present, so Add(1,2,3) gives 6 and no arguments give 0.
        addFunction(new OperatorFactoryImpl<Function>("Add", "Adds all arguments.", -1) {

            @Override
            public Function getNewOperator() {
                return new Function("Add") {

                    @Override
                    public double result() throws MathException {
                        double d = 0;
                        for (int i = 0; i < this.getCurrentArgumentCount(); i++) {
                            d += this.getOperation(i).result();
                        }
                        return d;
                    }

                };
            }
        });
        // Only the chosen branch is evaluated: with a true condition the third argument is never
        // computed. A condition of 0.5 counts as true because only exactly 0 selects the else
        // branch.
        addFunction(new OperatorFactoryImpl<Function>("If", "If Statement, evaluates the first argument,if true, returns the value of the second argument, else returns the value to the third Argument", 3) {

            @Override
            public Function getNewOperator() {
                return new Function("If") {

                    @Override
                    public double result() throws MathException {
                        checkReady(3);
                        if (this.getOperation(0).result() != FALSE) {
                            return this.getOperation(1).result();
                        } else {
                            return this.getOperation(2).result();
                        }
                    }
                };
            }
        });
        addFunction(new OperatorFactoryImpl<Function>("Log", "Log Function", 1) {

            @Override
            public Function getNewOperator() {
                return new Function("Log") {

                    @Override
                    public double result() throws MathException {
                        checkReady(1);
                        // Math.log is the natural logarithm. Log(0) gives negative infinity and a
                        // negative argument gives NaN, with no exception.
                        return Math.log(this.getOperation(0).result());
                    }
                };
            }
        });
        addFunction(new OperatorFactoryImpl<Function>("Max", "Maximum Function.", 2) {

            @Override
            public Function getNewOperator() {
                return new Function("Max") {

                    @Override
                    public double result() throws MathException {
                        checkReady(2);
                        // Both arguments are always evaluated, and Math.max returns NaN if either
                        // one is NaN.
                        return Math.max(this.getOperation(0).result(), this.getOperation(1).result());
                    }
                };
            }
        });
        addFunction(new OperatorFactoryImpl<Function>("Min", "Minimum Function", 2) {

            @Override
            public Function getNewOperator() {
                return new Function("Min") {

                    @Override
                    public double result() throws MathException {
                        checkReady(2);
                        return Math.min(this.getOperation(0).result(), this.getOperation(1).result());
                    }
                };
            }
        });
        addFunction(new OperatorFactoryImpl<Function>("Abs", "returns the Absolute value.", 1) {

            @Override
            public Function getNewOperator() {
                return new Function("Abs") {

                    @Override
                    public double result() throws MathException {
                        checkReady(1);
                        return Math.abs(this.getOperation(0).result());
                    }
                };
            }
        });
        addFunction(new OperatorFactoryImpl<Function>("Cos", "Cosine Function.", 1) {

            @Override
            public Function getNewOperator() {
                return new Function("Cos") {

                    @Override
                    public double result() throws MathException {
                        checkReady(1);
                        // The trigonometric functions take radians, so degree input needs Radian
                        // first: Cos(Radian(60)) is about 0.5.
                        return Math.cos(this.getOperation(0).result());
                    }
                };
            }
        });
        addFunction(new OperatorFactoryImpl<Function>("Sin", "returns sin value", 1) {

            @Override
            public Function getNewOperator() {
                return new Function("Sin") {

                    @Override
                    public double result() throws MathException {
                        checkReady(1);
                        return Math.sin(this.getOperation(0).result());
                    }
                };
            }
        });
        addFunction(new OperatorFactoryImpl<Function>("Sqrt", "Squre root Value.", 1) {

            @Override
            public Function getNewOperator() {
                return new Function("Sqrt") {

                    @Override
                    public double result() throws MathException {
                        checkReady(1);
                        // A negative argument yields NaN instead of an error.
                        return Math.sqrt(this.getOperation(0).result());
                    }
                };
            }
        });
        addFunction(new OperatorFactoryImpl<Function>("Tan", "returns the tan value.", 1) {

            @Override
            public Function getNewOperator() {
                return new Function("Tan") {

                    @Override
                    public double result() throws MathException {
                        checkReady(1);
                        return Math.tan(this.getOperation(0).result());
                    }
                };
            }
        });
        addFunction(new OperatorFactoryImpl<Function>("Degree", "Convertes Radian to Degree", 1) {

            @Override
            public Function getNewOperator() {
                return new Function("Degree") {

                    @Override
                    public double result() throws MathException {
                        checkReady(1);
                        // Degree(PI) gives 180.
                        return Math.toDegrees(this.getOperation(0).result());
                    }
                };
            }
        });
        addFunction(new OperatorFactoryImpl<Function>("Radian", "Convertes Degree to Radian.", 1) {

            @Override
            public Function getNewOperator() {
                return new Function("Radian") {

                    @Override
                    public double result() throws MathException {
                        checkReady(1);
                        return Math.toRadians(this.getOperation(0).result());
                    }
                };
            }
        });
        addFunction(new OperatorFactoryImpl<Function>("Factorial", "Returns the factorial for a given number.", 1) {

            @Override
            public Function getNewOperator() {
                return new Function("Factorial") {

                    @Override
                    public double result() throws MathException {
                        // The argument is cast to long, which truncates toward zero, so
                        // Factorial(4.9) computes 4! = 24.
                        checkReady(1);
						//do factorial
                        return fac((long) this.getOperation(0).result());
                    }

                    // Recursive product. Inputs at or below 1, negatives included, give 1. Inputs
                    // above 170 give positive infinity at once, because 171! exceeds the largest
                    // double; this also limits recursion to at most 170 calls.
                    private double fac(long i) {
                        if (i <= 1) {
                            return 1;
                        }
                        if (i > 170) {
                            return Double.POSITIVE_INFINITY;
                        }
                        return i * fac(i - 1);
                    }
                };
            }
        });
        addFunction(new OperatorFactoryImpl<Function>("Random", "Returns a random value between 0 and 1.",0) {

            @Override
            public Function getNewOperator() {
                return new Function("Random") {

                    @Override
                    public double result() throws MathException {
                        // Takes no arguments and calls no checkReady. Each evaluation draws a new
                        // value in the range [0, 1).
                        return Math.random();
                    }

                    private long fac(long i) {
                        if (i == 1) {
                            return 1;
                        }
                        return i * fac(i - 1);
                    }
                };
            }
        });

        addFunction(new OperatorFactoryImpl<Function>("Ceil", "Returns the smallest (closest to negative infinity) double value that is greater than or equal to the argument and is equal to a mathematical integer.", 1) {

            @Override
            public Function getNewOperator() {
                return new Function("Ceil") {

                    @Override
                    public double result() throws MathException {
                        checkReady(1);
                        // Ceil(-1.5) is -1.0.
                        return Math.ceil(this.getOperation(0).result());
                    }

                };
            }
        });
        addFunction(new OperatorFactoryImpl<Function>("Floor", "Returns the largets (closest to positive infinity) double value that is less than or equal to the argument and is equal to a mathematical integer.", 1) {

            @Override
            public Function getNewOperator() {
                return new Function("Floor") {

                    @Override
                    public double result() throws MathException {
                        checkReady(1);
                        // Floor(-1.5) is -2.0.
                        return Math.floor(this.getOperation(0).result());
                    }

                };
            }
        });

        addFunction(new OperatorFactoryImpl<Function>("Cbrt", "Quobe root Value.", 1) {

            @Override
            public Function getNewOperator() {
                return new Function("Cbrt") {

                    @Override
                    public double result() throws MathException {
                        checkReady(1);
                        // Unlike Sqrt, a negative input works: Cbrt(-8) is -2.
                        return Math.cbrt(this.getOperation(0).result());
                    }
                };
            }
        });

        addFunction(new OperatorFactoryImpl<Function>("Rint", "Returns the closest integer value, weather it larger or smaller.", 1) {

            @Override
            public Function getNewOperator() {
                return new Function("Rint") {

                    @Override
                    public double result() throws MathException {
                        checkReady(1);
                        // Math.rint sends halves to the even neighbour, so Rint(2.5) is 2.0 and
                        // Rint(3.5) is 4.0.
                        return Math.rint(this.getOperation(0).result());
                    }
                };
            }
        });

        addFunction(new OperatorFactoryImpl<Function>("Signum", "Returns 1 if the value is greater than 0, -1 if the value is less than 0.", 1) {

            @Override
            public Function getNewOperator() {
                return new Function("Signum") {

                    @Override
                    public double result() throws MathException {
                        checkReady(1);
                        // Returns 0 for zero and NaN for NaN.
                        return Math.signum(this.getOperation(0).result());
                    }
                };
            }
        });
        addFunction(new OperatorFactoryImpl<Function>("Sigma", "Sigma Function", 3) {

            @Override
            public Function getNewOperator() {
                return new Function("Sigma") {

                    @Override
                    public double result() throws MathException {
                        checkReady(3);
                        try {
                            // Both bounds are truncated to int, so bounds of 1.9 and 3.2 make the
                            // loop run a = 1, 2, 3.
                            int first = (int) this.getOperation(0).result();
                            int last = (int) this.getOperation(1).result();
                            if (first > last) {
                                throw new MathLogicException("Sigma Function first argument must NOT be larger than the second.", this);
                            }
                            // The third argument must itself be a Function. Any other operation
                            // fails this cast, and that failure is caught below like any other.
                            Function f = (Function) this.getOperation(2);
                            double result = 0;
                            for (int a = first; a <= last; a++) {
                                // Each pass gives f a new one-item argument group holding the
                                // counter a. With bounds 1 and 3 and f being Sqrt, the sum is
                                // Sqrt(1) + Sqrt(2) + Sqrt(3).
                                f.setOperationGroup(new MyGroup(Collections.singletonList(new ConstantNumber(a))));
                                result += f.result();
                            }
                            return result;
                        } catch (Throwable t) {
                            // Every failure is printed here, including the MathLogicException for
                            // reversed bounds, and then rethrown as a MathException that keeps the
                            // original as its cause.
                            System.out.println("Somethinf is wrong: " + t.getMessage());
                            throw new MathException("Something is wrong with the Sigma Function.", t);
                        }

                    }
                };
            }
        });

    }

    @Override
    public OperatorFactory<Operand> getOperandFactory(String name) {
        // Operand lookup matches the symbol exactly, with no trimming and no case change.
        return operands.get(name);
    }

    @Override
    public OperatorFactory<Function> getFunctionFactory(String name) {
        // Function lookup trims and lowercases the name first, so " SIN " is looked up as "sin".
        return functions.get(name.trim().toLowerCase());
    }

    /**
     * Uses the same key handling as getFunctionFactory (trim, then lowercase), but searches the
     * operand map. Returns a new operand from the factory, or null when nothing is registered
     * under that key.
     */
    public Operand getOperand(String name) {
        OperatorFactory<Operand> factory = operands.get(name.trim().toLowerCase());
        if (factory != null) {
            return factory.getNewOperator();
        }
        return null;
    }

    public static OperatorFactoryDB getInstance() {
        // Returns the instance built while the class loaded; nothing is created lazily here.
        return db;
    }

    /**
     * Merges both maps into a new one. Functions are added after operands, so if a name is in
     * both, the function factory wins.
     */
    public Map<String, OperatorFactory<? extends Operator>> getAllFactories() {
        Map<String, OperatorFactory<? extends Operator>> map = new HashMap<String, OperatorFactory<? extends Operator>>();
        map.putAll(operands);
        map.putAll(functions);
        return map;
    }

    /*
     * Operands
     */
    static class PlusOperand extends Operand {

        /**
         * Precedence comes from the Operand constant PLUS. MinusOperand reuses PLUS, so + and -
         * share one level, just as / and % share MULTIPLY with *.
         */
        PlusOperand() {
            super(PLUS, "+");
        }

        @Override
        public double result() throws MathException {
            // A missing side counts as 0, which lets + act as a unary sign: +5 evaluates as 0 + 5.
            return (getPrevious() != null ? getPrevious().result() : 0)
                    + (getNext() != null ? getNext().result() : 0);
        }
    }

    static class MinusOperand extends Operand {

        MinusOperand() {
            super(PLUS, "-");
        }

        public double result() throws MathException {
            // The same defaulting makes unary minus work: -5 evaluates as 0 - 5 = -5.
            return (getPrevious() != null ? getPrevious().result() : 0)
                    - (getNext() != null ? getNext().result() : 0);
        }
    }

    static class MultiplyOperand extends Operand {

        MultiplyOperand() {
            super(MULTIPLY, "*");
        }

        public double result() throws MathException {
            // Unlike + and -, this operator needs both sides. checkReady runs before either
            // neighbour is dereferenced.
            checkReady();
            return getPrevious().result() * getNext().result();
        }
    }

    static class DivideOperand extends Operand {

        DivideOperand() {
            super(MULTIPLY, "/");
        }

        public double result() throws MathException {
            checkReady();
            // Double division never throws: 1/0 gives positive infinity and 0/0 gives NaN.
            return getPrevious().result() / getNext().result();
        }
    }

    static class ModOperand extends Operand {

        ModOperand() {
            super(MULTIPLY, "%");
        }

        public double result() throws MathException {
            checkReady();
            // The double remainder keeps the sign of the dividend: -7%3 gives -1, and 7.5%2 gives
            // 1.5.
            return getPrevious().result() % getNext().result();
        }
    }

    static class PowerOperand extends Operand {

        PowerOperand() {
            super(POWER, "^");
        }

        public double result() throws MathException {
            checkReady();
            // Math.pow(2, 0.5) is about 1.414. A negative base with a fractional exponent gives
            // NaN.
            return Math.pow(getPrevious().result(), getNext().result());
        }
    }

    static class GreaterThanOperand extends Operand {

        GreaterThanOperand() {
            // All six comparisons share the literal precedence 4000. And uses 2300, Or uses 2000
            // and ! uses 5000.
            super(4000, ">");
        }

        public double result() throws MathException {
            checkReady();
            return getPrevious().result() > getNext().result() ? TRUE : FALSE;
        }
    }

    static class LessThanOperand extends Operand {

        LessThanOperand() {
            super(4000, "<");
        }

        public double result() throws MathException {
            checkReady();
            return getPrevious().result() < getNext().result() ? TRUE : FALSE;
        }
    }

    static class EqualOperand extends Operand {

        EqualOperand() {
            super(4000, "=");
        }

        public double result() throws MathException {
            checkReady();
            // The double comparison is exact: the computed value of 0.1+0.2 compared with 0.3
            // yields FALSE, and NaN never equals anything.
            return getPrevious().result() == getNext().result() ? TRUE : FALSE;
        }
    }

    static class GreaterThanOrEqualOperand extends Operand {

        GreaterThanOrEqualOperand() {
            super(4000, ">=");
        }

        public double result() throws MathException {
            checkReady();
            return getPrevious().result() >= getNext().result() ? TRUE : FALSE;
        }
    }

    static class LessThanOrEqualOperand extends Operand {

        LessThanOrEqualOperand() {
            super(4000, "<=");
        }

        public double result() throws MathException {
            checkReady();
            return getPrevious().result() <= getNext().result() ? TRUE : FALSE;
        }
    }

    static class DoesNotEqualOperand extends Operand {

        DoesNotEqualOperand() {
            super(4000, "<>");
        }

        public double result() throws MathException {
            checkReady();
            // Returns TRUE whenever either side is NaN, the opposite of EqualOperand.
            return getPrevious().result() != getNext().result() ? TRUE : FALSE;
        }
    }

    static class OrOperand extends Operand {

        OrOperand() {
            super(2000, "|");
        }

        public double result() throws MathException {
            checkReady();
            // Java's && stops early: a nonzero left side makes the test fail, so the right side is
            // never evaluated and the result is TRUE. Otherwise the result is TRUE only when the
            // right side is nonzero.
            if (getPrevious().result() == FALSE && getNext().result() == FALSE) {
                return FALSE;
            }
            return TRUE;
        }
    }

    static class AndOperand extends Operand {

        AndOperand() {
            super(2300, "&");
        }

        public double result() throws MathException {
            checkReady();
            // Short-circuits the other way: a left side of 0 returns FALSE without evaluating the
            // right side, and 2&3 gives TRUE.
            return (getPrevious().result() != FALSE
                    && getNext().result() != FALSE) ? TRUE : FALSE;
        }
    }

    static class NegativeLogicalMarkOperand extends Operand {

        NegativeLogicalMarkOperand() {
            super(5000, "!");
        }

        public double result() throws MathException {
            // A prefix operator, so only the next neighbour is required and any previous neighbour
            // is ignored. !0 gives TRUE and !2.5 gives FALSE.
            if (getNext() == null) {
                throw new OperatorArgumentMissingException(getName() + " is missing an argument", this);
            }
            if (getNext().result() != FALSE) {
                return FALSE;
            }
            return TRUE;
        }
    }

    public static class CommaOperand extends Operand {

        CommaOperand() {
            super(COMMA, ",");
        }

        public double result() {
            // The comma's own numeric value is always 0. The operations it separates are reached
            // through getLinkedOperations.
            return 0;
        }

        /**
         * Flattens a chain of commas into its operands in left-to-right order. Whether a,b,c nests
         * as (a,b),c or as a,(b,c), the list is [a, b, c]. A null neighbour is added to the list
         * as null.
         */
        public List<Operation> getLinkedOperations() {
            List<Operation> list = new Vector<Operation>();
            if (getPrevious() instanceof CommaOperand) {
                list.addAll(((CommaOperand) getPrevious()).getLinkedOperations());
            } else {
                list.add(getPrevious());
            }

            if (getNext() instanceof CommaOperand) {
                list.addAll(((CommaOperand) getNext()).getLinkedOperations());
            } else {
                list.add(getNext());
            }
            return list;
        }

        @Override
        public String toString() {
            // Wraps the inherited text in parentheses, so a comma node prints as (…) around
            // whatever Operand.toString produces.
            StringBuffer buf = new StringBuffer();
            buf.append("(");
            buf.append(super.toString());
            buf.append(")");
            return buf.toString();
        }
    }

    /**
     * Prints the function names sorted, then the operand names in hash-map order, then shows the
     * banner in a Swing dialog. The banner was already printed once when the class loaded.
     */
    public static void main(String[] args) {
        Vector<String> list = new Vector<String>(OperatorFactoryDB.getInstance().getFunctionFactories().keySet());
        Collections.sort(list);
        for (String f : list) {
            System.out.println(f);
        }
        list = new Vector<String>(OperatorFactoryDB.getInstance().getOperandFactories().keySet());
        for (String f : list) {
            System.out.println(f);
        }
        JOptionPane.showMessageDialog(null, PACKAGE_AUTHOR + "\t" + PACKAGE_NAME + "\t" + PACKAGE_VERSION);
    }
}
