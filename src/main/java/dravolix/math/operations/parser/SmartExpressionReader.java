package dravolix.math.operations.parser;

import dravolix.math.operations.ConstantNumber;
import dravolix.math.operations.Function;
import dravolix.math.operations.MathException;
import dravolix.math.operations.MyGroup;
import dravolix.math.operations.Operand;
import dravolix.math.operations.Operation;
import dravolix.math.operations.Variable;
import dravolix.math.operations.dataBase.OperatorFactoryDB;
import dravolix.math.operations.dataBase.OperatorSource;
import dravolix.math.operations.dataBase.OperatorSourceWrapper;
import dravolix.math.operations.factory.OperatorFactory;
import dravolix.math.operations.parser.exceptions.SyntaxErrorException;
import dravolix.math.operations.parser.exceptions.UnknownExpressionArgumentException;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Reads numbers, variables, function calls, parentheses and the operands of its source,
 * joining the operands to their neighbours in order of importance, leftmost first.
 * An operand with nothing on its left takes the operation right after it.
 *
 */
public class SmartExpressionReader extends ExpressionReader {

    OperatorSourceWrapper source;
    String text;
    int pos;
    Set<String> symbols;

    /**
     * @param localVariables the local variables the reader starts with, or null.
     * @param source where operators and global variables are looked up,
     *   null for {@link OperatorFactoryDB#getInstance()}.
     */
    public SmartExpressionReader(Map<String, ? extends Variable> localVariables,
            OperatorSource source) {
        this.source = new OperatorSourceWrapper(source == null ? OperatorFactoryDB.getInstance() : source);
        if (localVariables != null) {
            this.source.addLocalVariables(localVariables);
        }
    }

    public OperatorSource getOperatorSource() {
        return source;
    }

    public Operation readOperation(String expression) throws MathException {
        text = expression;
        pos = 0;
        symbols = source.getOperandFactories().keySet();
        Operation operation = readSequence();
        if (pos < text.length()) {
            throw new SyntaxErrorException("Unbalanced parenthesis", pos);
        }
        if (operation == null) {
            throw new SyntaxErrorException("Empty expression", 0);
        }
        return operation;
    }

    /**
     * Skips whitespace.
     * @return whether text is left.
     */
    private boolean skipSpaces() {
        while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
            pos++;
        }
        return pos < text.length();
    }

    /**
     * Reads up to a closing parenthesis or the end.
     * @return the operations read joined into one, null when there are none.
     */
    private Operation readSequence() throws MathException {
        // operations at even indexes, operands between them
        List<Operation> list = new Vector<Operation>();
        while (skipSpaces() && text.charAt(pos) != ')') {
            if (list.size() % 2 == 0) {
                list.add(readAtom());
            } else {
                Operand operand = readOperand();
                if (operand == null) {
                    throw new SyntaxErrorException("Operand expected", pos);
                }
                list.add(operand);
            }
        }
        while (list.size() > 1) {
            int best = 1;
            for (int i = 3; i < list.size(); i += 2) {
                if (((Operand) list.get(i)).compareTo((Operand) list.get(best)) > 0) {
                    best = i;
                }
            }
            Operand operand = (Operand) list.get(best);
            operand.set(list.get(best - 1), best + 1 < list.size() ? list.remove(best + 1) : null);
            list.remove(best - 1);
        }
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Reads a number, a variable, a function call, a parenthesis, or an operand
     * together with the operation after it.
     */
    private Operation readAtom() throws MathException {
        int start = pos;
        char c = text.charAt(pos);
        if (Character.isDigit(c)) {
            boolean point = false;
            while (pos < text.length() && (Character.isDigit(text.charAt(pos))
                    || (!point && text.charAt(pos) == '.'))) {
                point |= text.charAt(pos++) == '.';
            }
            return new ConstantNumber(Double.parseDouble(text.substring(start, pos)));
        }
        if (Character.isLetter(c) || c == '_') {
            while (pos < text.length()
                    && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_')) {
                pos++;
            }
            String name = text.substring(start, pos);
            if (skipSpaces() && text.charAt(pos) == '(') {
                OperatorFactory<Function> factory = source.getFunctionFactory(name);
                if (factory == null) {
                    throw new UnknownExpressionArgumentException("Unknown function " + name, start);
                }
                Function function = factory.getNewOperator();
                function.setOperationGroup(readGroup());
                return function;
            }
            Variable variable = source.getGlobalVariable(name);
            if (variable == null) {
                variable = source.getLocalVariable(name);
            }
            if (variable == null) {
                source.addLocalVariable(variable = new Variable(name));
            }
            return variable;
        }
        if (c == '(') {
            return readGroup();
        }
        Operand operand = readOperand();
        if (operand == null) {
            throw new SyntaxErrorException("Unknown character " + c, start);
        }
        operand.set(null, skipSpaces() && text.charAt(pos) != ')' ? readAtom() : null);
        return operand;
    }

    /**
     * Reads from an opening parenthesis to its closing one.
     * @return the comma separated operations inside.
     */
    private MyGroup readGroup() throws MathException {
        int open = pos++;
        Operation inside = readSequence();
        if (pos >= text.length()) {
            throw new SyntaxErrorException("Unbalanced parenthesis", open);
        }
        pos++;
        List<Operation> list = new Vector<Operation>();
        if (inside instanceof OperatorFactoryDB.CommaOperand) {
            list = ((OperatorFactoryDB.CommaOperand) inside).getLinkedOperations();
        } else if (inside != null) {
            list.add(inside);
        }
        return new MyGroup(list);
    }

    /**
     * Reads the longest operand symbol of the source at the current position.
     * @return a new operand, null when no symbol stands there.
     */
    private Operand readOperand() {
        String symbol = null;
        for (String s : symbols) {
            if (text.startsWith(s, pos) && (symbol == null || s.length() > symbol.length())) {
                symbol = s;
            }
        }
        if (symbol == null) {
            return null;
        }
        pos += symbol.length();
        return source.getOperandFactory(symbol).getNewOperator();
    }
}
